// Stand-in for the value handling the vendor's input beans share: the bean posts its value under its id and takes the posted value back.
package standin.webui;

import java.util.Map;

/** Base of the beans that hold one input value (text input, LOV input, LOV choice, hidden form value). */
public class InputBean extends BaseBean {

    /** Posts the value as text under the bean's id, unless read-only. */
    @Override
    protected void formValues(Map<String, String> into) {
        if (!readOnly()) {
            into.put(getID(), text(value()));
        }
    }

    /** Takes the parameter named by the bean's id as its value, when posted (a bound attribute only when the text changed). */
    @Override
    protected void posted(Map<String, String> parameters) {
        postedToValue(parameters);
    }

    @Override
    protected String shown() {
        return text(value());
    }
}
