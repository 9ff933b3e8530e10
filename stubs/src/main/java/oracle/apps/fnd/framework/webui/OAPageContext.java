// Stand-in for the vendor's page context: the page host's view of one request, its session and transaction.
package oracle.apps.fnd.framework.webui;

import com.sun.java.util.collections.HashMap;
import java.util.Date;
import java.util.Dictionary;
import java.util.Hashtable;
import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OANLSServices;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.layout.OAPageLayoutBean;
import oracle.cabo.ui.RenderingContext;

/**
 * Declares only the request, transaction, session, bean, message, list-of-values and navigation
 * methods this program calls, a subset of the framework's OAPageContext interface, which also has
 * many others.
 */
public interface OAPageContext {

    // Request parameters
    String getParameter(String name);

    void putParameter(String name, String value);

    void removeParameter(String name);

    // Transaction, transient and session values
    Object getTransactionValue(String name);

    void putTransactionValue(String name, Object value);

    void removeTransactionValue(String name);

    Object getTransactionTransientValue(String name);

    void putTransactionTransientValue(String name, Object value);

    Object getSessionValue(String name);

    void putSessionValue(String name, Object value);

    void removeSessionValue(String name);

    // Application modules and beans
    OAApplicationModule getApplicationModule(OAWebBean webBean);

    OAApplicationModule getRootApplicationModule();

    void releaseRootApplicationModule();

    OAWebBean getRootWebBean();

    OAPageLayoutBean getPageLayoutBean();

    String getRootRegionCode();

    int findChildIndex(OAWebBean parent, String childId);

    RenderingContext getRenderingContext();

    // Session context
    String getProfile(String name);

    OANLSServices getOANLSServices();

    String getCurrentLanguage();

    Date getCurrentDBDate();

    String getApplicationJSP();

    String getCurrentUrl();

    String getCurrentUrlForRedirect();

    // Messages and logging
    String getMessage(String appShortName, String messageName, MessageToken[] tokens);

    void putDialogMessage(OAException message);

    boolean isLoggingEnabled(int level);

    void writeDiagnostics(String module, String text, int level);

    // List of values
    boolean isLovEvent();

    String getLovInputSourceId();

    Dictionary getLovCriteriaItems();

    Hashtable getLovResultsFromSession(String lovInputId);

    // Navigation
    void forwardImmediately(String url, String functionName, byte menuContextAction,
            String menuName, HashMap parameters, boolean retainAM, String addBreadCrumb);

    void forwardImmediately(String functionName, byte menuContextAction, String menuName,
            HashMap parameters, boolean retainAM, String addBreadCrumb);

    void forwardImmediatelyToCurrentPage(HashMap parameters, boolean retainAM, String addBreadCrumb);

    void setForwardURL(String url, String functionName, byte menuContextAction, String menuName,
            HashMap parameters, boolean retainAM, String addBreadCrumb, byte messagingLevel);

    void setForwardURL(String functionName, byte menuContextAction, String menuName,
            HashMap parameters, boolean retainAM, String addBreadCrumb, byte messagingLevel);

    void setForwardURLToCurrentPage(HashMap parameters, boolean retainAM, String addBreadCrumb,
            byte messagingLevel);

    void setRedirectURL(String url);

    void setRedirectURL(String url, boolean retainAM);

    void setRedirectURL(String url, boolean retainAM, String addBreadCrumb);

    void sendRedirect(String url);

    void redirectToDialogPage(OADialogPage dialogPage);

    void redirectToDialogPage(byte messageType, OAException description, OAException instruction,
            String okButtonUrl, String noButtonUrl);
}
