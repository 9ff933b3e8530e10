// Stand-in for the vendor's dialog page description: holds the message, button URLs and button settings set on it.
package oracle.apps.fnd.framework.webui;

import oracle.apps.fnd.framework.OAException;

public class OADialogPage {

    private final byte messageType;
    private final OAException description;
    private final OAException instruction;
    private final String okButtonUrl;
    private final String noButtonUrl;
    private String okButtonItemName;
    private String noButtonItemName;
    private String okButtonLabel;
    private String noButtonLabel;
    private boolean okButtonToPost;
    private boolean noButtonToPost;
    private boolean postToCallingPage;

    public OADialogPage(byte messageType, OAException description, OAException instruction,
            String okButtonUrl, String noButtonUrl) {
        this.messageType = messageType;
        this.description = description;
        this.instruction = instruction;
        this.okButtonUrl = okButtonUrl;
        this.noButtonUrl = noButtonUrl;
    }

    public void setOkButtonItemName(String name) {
        okButtonItemName = name;
    }

    public void setNoButtonItemName(String name) {
        noButtonItemName = name;
    }

    public void setOkButtonLabel(String label) {
        okButtonLabel = label;
    }

    public void setNoButtonLabel(String label) {
        noButtonLabel = label;
    }

    public void setOkButtonToPost(boolean post) {
        okButtonToPost = post;
    }

    public void setNoButtonToPost(boolean post) {
        noButtonToPost = post;
    }

    public void setPostToCallingPage(boolean post) {
        postToCallingPage = post;
    }
}
