/*
 * Checked exception with four strings: fetch method, error component, code and message. toString
 * joins them and getMessage returns the same text. For example, an HTTP 404 from FNDFSFileFetch
 * reads "METHOD=FNDFS,ERROR=HTTP,CODE=404,VALUE=".
 */
package oracle.apps.fnd.cp.fileops;

import oracle.apps.fnd.common.VersionInfo;

public class FileFetchException extends Exception
{
    public static final String RCS_ID = "$Header: FileFetchException.java 120.0 2005/05/07 07:03:25 appldev noship $";
    public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.oam.cp.fileops");
    
    private String m_fetchMethod;
    private String m_errorComponent;
    private String m_errorCode;
    private String m_errorMessage;

    public FileFetchException(String fetchMethod, String errorComponent,
                              String errorCode, String errorMessage)
    {
        m_fetchMethod = fetchMethod;
        m_errorComponent = errorComponent;
        m_errorCode = errorCode;
        m_errorMessage = errorMessage;
    }

    public String getFetchMethod()
    {
        return m_fetchMethod;
    }

    public String getErrorComponent()
    {
        return m_errorComponent;
    }

    public String getErrorCode()
    {
        return m_errorCode;
    }

    public String getErrorMessage()
    {
        return m_errorMessage;
    }

    public String toString()
    {
        return "METHOD=" + m_fetchMethod + "," +
               "ERROR=" + m_errorComponent + "," +
               "CODE=" + m_errorCode + "," +
               "VALUE=" + m_errorMessage;
    }

    /**
     * No message is passed to the superclass, so this override is what gives logs and stack traces
     * the four fields.
     */
    public String getMessage()
    {
        return toString();
    }
}
