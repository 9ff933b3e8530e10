// Stand-in for the vendor's dialog page description: holds the message, button URLs and button settings that the page host shows and follows.
package oracle.apps.fnd.framework.webui;

import oracle.apps.fnd.framework.OAException;

public class OADialogPage {

    /** The settings of one button (OK/Yes or No), as the page host reads them. */
    public static final class Button {
        public final String url;
        public String itemName;
        public String label;
        public boolean toPost;

        Button(String url) {
            this.url = url;
        }
    }

    private final byte messageType;
    private final OAException description;
    private final OAException instruction;
    private final Button ok;
    private final Button no;
    private boolean postToCallingPage;

    public OADialogPage(byte messageType, OAException description, OAException instruction,
            String okButtonUrl, String noButtonUrl) {
        this.messageType = messageType;
        this.description = description;
        this.instruction = instruction;
        this.ok = new Button(okButtonUrl);
        this.no = new Button(noButtonUrl);
    }

    public void setOkButtonItemName(String name) {
        ok.itemName = name;
    }

    public void setNoButtonItemName(String name) {
        no.itemName = name;
    }

    public void setOkButtonLabel(String label) {
        ok.label = label;
    }

    public void setNoButtonLabel(String label) {
        no.label = label;
    }

    public void setOkButtonToPost(boolean post) {
        ok.toPost = post;
    }

    public void setNoButtonToPost(boolean post) {
        no.toPost = post;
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

    public boolean isPostToCallingPage() {
        return postToCallingPage;
    }

    /** The OK (Yes) button, or the No button. */
    public Button button(boolean okButton) {
        return okButton ? ok : no;
    }
}
