// Stand-in for the customization context: holds whether user-level customizations apply.
package oracle.adf.mds;

public class CustContextImpl {
    private boolean userCustFlag;

    public CustContextImpl() {
    }

    public void setUserCustFlag(boolean userCustFlag) {
        this.userCustFlag = userCustFlag;
    }
}
