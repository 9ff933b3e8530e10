// Stand-in for the vendor's dialog page description: holds the message, button URLs and button settings that the page host shows and follows.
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

    // Read by the page host when it shows the dialog and a button is pressed.

    public byte getMessageType() {
        return messageType;
    }

    public OAException getDescription() {
        return description;
    }

    public OAException getInstruction() {
        return instruction;
    }

    public String getOkButtonUrl() {
        return okButtonUrl;
    }

    public String getNoButtonUrl() {
        return noButtonUrl;
    }

    public String getOkButtonItemName() {
        return okButtonItemName;
    }

    public String getNoButtonItemName() {
        return noButtonItemName;
    }

    public String getOkButtonLabel() {
        return okButtonLabel;
    }

    public String getNoButtonLabel() {
        return noButtonLabel;
    }

    public boolean isOkButtonToPost() {
        return okButtonToPost;
    }

    public boolean isNoButtonToPost() {
        return noButtonToPost;
    }

    public boolean isPostToCallingPage() {
        return postToCallingPage;
    }
}
