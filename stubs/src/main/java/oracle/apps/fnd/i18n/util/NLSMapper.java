// Stand-in for the vendor's NLS name mapper: converts common language, charset and territory names between Oracle, FND and Java forms.
package oracle.apps.fnd.i18n.util;

import java.util.Locale;
import java.util.Map;

public class NLSMapper {

    // Name forms, as the callers pass them: (from, to, value).
    private static final int ORACLE = 10;
    private static final int JAVA = 11;
    private static final int FND_LANGUAGE = 13;

    /** FND language code to Oracle NLS language. */
    private static final Map<String, String> LANGUAGES = Map.ofEntries(
            Map.entry("US", "AMERICAN"), Map.entry("GB", "ENGLISH"), Map.entry("D", "GERMAN"),
            Map.entry("F", "FRENCH"), Map.entry("E", "SPANISH"), Map.entry("I", "ITALIAN"),
            Map.entry("NL", "DUTCH"), Map.entry("PT", "PORTUGUESE"),
            Map.entry("PTB", "BRAZILIAN PORTUGUESE"), Map.entry("JA", "JAPANESE"),
            Map.entry("KO", "KOREAN"), Map.entry("ZHS", "SIMPLIFIED CHINESE"),
            Map.entry("ZHT", "TRADITIONAL CHINESE"));

    /** Oracle character set to Java charset. */
    private static final Map<String, String> CHARSETS = Map.ofEntries(
            Map.entry("UTF8", "UTF-8"), Map.entry("AL32UTF8", "UTF-8"), Map.entry("US7ASCII", "US-ASCII"),
            Map.entry("WE8ISO8859P1", "ISO-8859-1"), Map.entry("WE8ISO8859P15", "ISO-8859-15"),
            Map.entry("WE8MSWIN1252", "windows-1252"), Map.entry("JA16SJIS", "Shift_JIS"),
            Map.entry("JA16EUC", "EUC-JP"), Map.entry("ZHS16GBK", "GBK"), Map.entry("ZHT16BIG5", "Big5"),
            Map.entry("KO16KSC5601", "EUC-KR"));

    /** Oracle NLS language to ISO 639 language. */
    private static final Map<String, String> LOCALE_LANGUAGES = Map.ofEntries(
            Map.entry("AMERICAN", "en"), Map.entry("ENGLISH", "en"), Map.entry("GERMAN", "de"),
            Map.entry("FRENCH", "fr"), Map.entry("SPANISH", "es"), Map.entry("ITALIAN", "it"),
            Map.entry("DUTCH", "nl"), Map.entry("PORTUGUESE", "pt"), Map.entry("BRAZILIAN PORTUGUESE", "pt"),
            Map.entry("JAPANESE", "ja"), Map.entry("KOREAN", "ko"), Map.entry("SIMPLIFIED CHINESE", "zh"),
            Map.entry("TRADITIONAL CHINESE", "zh"));

    /** Oracle NLS territory to ISO 3166 country. */
    private static final Map<String, String> TERRITORIES = Map.ofEntries(
            Map.entry("AMERICA", "US"), Map.entry("UNITED KINGDOM", "GB"), Map.entry("GERMANY", "DE"),
            Map.entry("FRANCE", "FR"), Map.entry("SPAIN", "ES"), Map.entry("ITALY", "IT"),
            Map.entry("THE NETHERLANDS", "NL"), Map.entry("PORTUGAL", "PT"), Map.entry("BRAZIL", "BR"),
            Map.entry("JAPAN", "JP"), Map.entry("KOREA", "KR"), Map.entry("CHINA", "CN"),
            Map.entry("TAIWAN", "TW"), Map.entry("CANADA", "CA"));

    /** A language name converted from one form to another; null when the table has no entry. */
    public static String getLanguage(int from, int to, String language) {
        if (language == null) {
            return null;
        }
        if (from == FND_LANGUAGE && to == ORACLE) {
            return LANGUAGES.get(language.toUpperCase(Locale.ROOT));
        }
        if (from == ORACLE && to == FND_LANGUAGE) {
            for (Map.Entry<String, String> e : LANGUAGES.entrySet()) {
                if (e.getValue().equalsIgnoreCase(language)) {
                    return e.getKey();
                }
            }
            return null;
        }
        // This stub converts only between FND and Oracle language names and throws for any other
        // pair of forms; the vendor mapper converts between more forms and knows far more names
        // than these tables.
        throw new UnsupportedOperationException("stand-in: NLSMapper.getLanguage(" + from + ", " + to + ")");
    }

    /** A character set name converted from one form to another; null when the table has no entry. */
    public static String getCharset(int from, int to, String charset) {
        if (charset == null) {
            return null;
        }
        if (from == ORACLE && to == JAVA) {
            return CHARSETS.get(charset.toUpperCase(Locale.ROOT));
        }
        throw new UnsupportedOperationException("stand-in: NLSMapper.getCharset(" + from + ", " + to + ")");
    }

    /** The Java locale of an Oracle NLS language and territory; null when the language is not in the table. */
    public static Locale getLocale(String language, String territory) {
        String lang = language == null ? null : LOCALE_LANGUAGES.get(language.toUpperCase(Locale.ROOT));
        if (lang == null) {
            return null;
        }
        String country = territory == null ? null : TERRITORIES.get(territory.toUpperCase(Locale.ROOT));
        return country == null ? new Locale(lang) : new Locale(lang, country);
    }
}
