// Stand-in for the vendor's message-text store: looks up the text of a message by application and name.
package oracle.apps.fnd.common;

public interface ResourceStore {

    String getResourceText(String applicationShortName, String messageName);
}
