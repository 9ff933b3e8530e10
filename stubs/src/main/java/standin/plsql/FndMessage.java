// Stand-in for the database package FND_MESSAGE: the session's current message and its tokens, rendered from FND_NEW_MESSAGES.
package standin.plsql;

import java.sql.SQLException;
import java.util.LinkedHashMap;
import java.util.Map;

public class FndMessage extends PlsqlPackage {

    /** The FND message set on the session, if any. */
    public static final class State {
        String name;
        final Map<String, String> tokens = new LinkedHashMap<>();
    }

    public FndMessage() {
        routine("get", this::get);
        routine("get_string", c -> text(c, c.str(1, "appin"), c.str(2, "namein"), Map.of()));
    }

    /** Sets the session's current FND message with its tokens (name, value, ...) and answers FALSE; other packages report errors this way. */
    static Boolean fail(Call c, String name, String... tokens) {
        State s = c.session().state(State.class);
        s.name = name;
        s.tokens.clear();
        for (int i = 0; i + 1 < tokens.length; i += 2) {
            s.tokens.put(tokens[i], tokens[i + 1]);
        }
        return false;
    }

    /** The current message's text with its tokens, then the message is cleared; null when none is set. */
    private Object get(Call c) throws SQLException {
        State s = c.session().state(State.class);
        if (s.name == null) {
            return null;
        }
        String text = text(c, "FND", s.name, s.tokens);
        s.name = null;
        return text;
    }

    /** The text in the session language with &TOKEN replaced (longest names first); the name itself when no text is stored. */
    static String text(Call c, String application, String name, Map<String, String> tokens) throws SQLException {
        Object text = c.value("select m.message_text from fnd_new_messages m, fnd_application a"
                + " where m.application_id = a.application_id and a.application_short_name = ?"
                + " and m.message_name = ? and m.language_code = userenv('LANG')", application, name);
        String result = text == null ? name : text.toString();
        for (String token : tokens.keySet().stream()
                .sorted((a, b) -> b.length() - a.length()).toList()) {
            String value = tokens.get(token);
            result = result.replace("&" + token, value == null ? "" : value);
        }
        return result;
    }
}
