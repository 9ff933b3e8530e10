// Stand-in for the vendor's text-input bean type: a bean whose value can be read.
package oracle.apps.fnd.framework.webui.beans;

import oracle.apps.fnd.framework.webui.OAPageContext;

public interface OAWebBeanTextInput {

    Object getValue(OAPageContext pageContext);
}
