/*
 * Holder for a request's session settings: the trace flag and the NLS language, territory,
 * codeset, numeric characters and sort. With the no-arg constructor the trace flag starts as "N"
 * and the rest as null. When ReqDetails loads a request, it writes "" for NULL numeric characters
 * and "BINARY" for a NULL sort, and copies the other columns as read.
 */
package oracle.apps.fnd.cp.request;

public class ReqSessInfo
{
    public static final String RCS_ID="$Header: ReqSessInfo.java 120.2.12020000.2 2015/02/27 20:11:11 mlee ship $";


    /**
     * The "N" default holds only until a setter or the six-argument constructor supplies a value,
     * which may be null.
     */
    String mEnableTrace;
    String mNlsLanguage;
    String mNlsTerritory;
    String mNlsCodeSet;
    String mNlsNumChar;
    String mNlsSort;

    public ReqSessInfo()
    {
        mEnableTrace = "N";
        mNlsLanguage = null;
        mNlsTerritory = null;
        mNlsCodeSet = null;
        mNlsNumChar = null;
        mNlsSort = null;
    }

    /**
     * Delegates to the full constructor with numeric characters and sort left null.
     */
    public ReqSessInfo(String enableTrace, String nlsLanguage, 
                       String nlsTerritory, String nlsCodeSet) {
        this(enableTrace, nlsLanguage, nlsTerritory, nlsCodeSet, null, null);
    }


    public ReqSessInfo(String enableTrace,
                       String nlsLanguage,
                       String nlsTerritory,
                       String nlsCodeSet,
                       String nlsNumChar,
                       String nlsSort)
    {
        mEnableTrace   = enableTrace;
        mNlsLanguage   = nlsLanguage;
        mNlsTerritory  = nlsTerritory;
        mNlsCodeSet    = nlsCodeSet;
        mNlsNumChar    = nlsNumChar;
        mNlsSort       = nlsSort;
    }
    public void setEnableTrace( String value ) { mEnableTrace = value; }
    public void setNlsLanguage( String value ) { mNlsLanguage = value; }
    public void setNlsTerritory( String value ) { mNlsTerritory = value; }
    public void setNlsCodeSet( String value ) { mNlsCodeSet = value; }
    public void setNlsNumChar( String value ) { mNlsNumChar = value; }
    public void setNlsSort(String value) { mNlsSort = value;} 

    public String  getEnableTrace() { return(mEnableTrace); }
    public String  getNlsLanguage() { return(mNlsLanguage); }
    public String  getNlsTerritory() { return(mNlsTerritory); }
    public String  getNlsCodeSet() { return(mNlsCodeSet); }
    public String getNlsNumChar() { return(mNlsNumChar); }
    public String getNlsSort(){ return mNlsSort; }

}
