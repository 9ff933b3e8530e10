// Stand-in for the vendor's SAX parser: parses through the JDK's namespace-aware SAX parser into the set content handler.
package oracle.xml.parser.v2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.ContentHandler;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.ext.Locator2;
import org.xml.sax.helpers.XMLFilterImpl;

/**
 * Reads up to the first 1024 characters of the character stream to find the encoding named in an
 * XML declaration, then resets the stream and parses it with the JDK's namespace-aware SAX parser,
 * through a filter that passes events to the handler set beforehand. The filter wraps the document
 * locator so that getEncoding falls back to the declared encoding when the JDK reports none.
 */
public class SAXParser {
    private static final int PROLOG_LIMIT = 1024;
    private static final Pattern DECLARED_ENCODING =
        Pattern.compile("^\uFEFF?<\\?xml\\s[^>]*?encoding\\s*=\\s*[\"']([A-Za-z][A-Za-z0-9._-]*)[\"']");

    private ContentHandler contentHandler;

    public SAXParser() {
    }

    public void setContentHandler(ContentHandler handler) {
        contentHandler = handler;
    }

    /**
     * The JDK parser cannot see the encoding of a character stream, so the encoding named in the
     * XML declaration is what the handler's Locator2 reports from the start of the document.
     */
    public void parse(Reader reader) throws IOException, SAXException {
        BufferedReader in = new BufferedReader(reader);
        String declared = declaredEncoding(in);
        XMLReader xmlReader;
        try {
            SAXParserFactory factory = SAXParserFactory.newInstance();
            factory.setNamespaceAware(true);
            xmlReader = factory.newSAXParser().getXMLReader();
        } catch (ParserConfigurationException e) {
            throw new SAXException(e);
        }
        XMLFilterImpl filter = new XMLFilterImpl(xmlReader) {
            @Override
            public void setDocumentLocator(Locator locator) {
                super.setDocumentLocator(new DeclaredEncodingLocator(locator, declared));
            }
        };
        if (contentHandler != null) {
            filter.setContentHandler(contentHandler);
        }
        filter.parse(new InputSource(in));
    }

    private static String declaredEncoding(BufferedReader in) throws IOException {
        char[] prolog = new char[PROLOG_LIMIT];
        in.mark(PROLOG_LIMIT);
        int length = 0;
        int read;
        while (length < PROLOG_LIMIT && (read = in.read(prolog, length, PROLOG_LIMIT - length)) > 0) {
            length += read;
        }
        in.reset();
        Matcher m = DECLARED_ENCODING.matcher(new String(prolog, 0, length));
        return m.find() ? m.group(1) : null;
    }

    private static final class DeclaredEncodingLocator implements Locator2 {
        private final Locator locator;
        private final String declared;

        DeclaredEncodingLocator(Locator locator, String declared) {
            this.locator = locator;
            this.declared = declared;
        }

        @Override
        public String getEncoding() {
            String encoding = locator instanceof Locator2 ? ((Locator2) locator).getEncoding() : null;
            return encoding != null ? encoding : declared;
        }

        @Override
        public String getXMLVersion() {
            return locator instanceof Locator2 ? ((Locator2) locator).getXMLVersion() : null;
        }

        @Override
        public String getPublicId() {
            return locator.getPublicId();
        }

        @Override
        public String getSystemId() {
            return locator.getSystemId();
        }

        @Override
        public int getLineNumber() {
            return locator.getLineNumber();
        }

        @Override
        public int getColumnNumber() {
            return locator.getColumnNumber();
        }
    }
}
