/*
 * Entry point for fetching a page of a file. It dispatches on the FileInfo fetch method. FNDFS
 * requests go through FNDFSFileFetch with the stored JDBC connection, and local requests go
 * through LocalFileFetch, which takes no connection. getFirstPage and getLastPage set the caller's
 * FileInfo offset to 1 or -1 before fetching. The last FileInfo and page returned are remembered
 * until releaseAllResources clears them.
 */
package oracle.apps.fnd.cp.fileops;

import java.io.IOException;
import java.math.BigInteger;
import java.sql.Connection;
import java.sql.SQLException;

import oracle.apps.fnd.common.VersionInfo;

public class FileFetch
{
    public static final String RCS_ID = "$Header: FileFetch.java 120.1 2005/12/08 02:33:49 bldusr noship $";   
    public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.oam.cp.fileops");
    
    /**
     * Set only by getFirstPage and getLastPage; getPage does not update it.
     */
    private FileInfo m_fileInfo = null;
    private PageInfo m_pageInfo = null;
    /**
     * Not owned here; releaseConnection and releaseAllResources only drop the reference and never
     * close it.
     */
    private Connection m_conn;

    // Determines the mechanism used to fetch a page
    private final static int FNDFS_FETCH_METHOD = 1;
    private final static int LOCAL_FETCH_METHOD = 2;

    /**
     * Leaves the connection null, so setConnection must be called before an FNDFS fetch.
     */
    public FileFetch() {}
    /*------------------------------------------------------------------*
     *                              Constructor                         *
     * @param conn a valid Apps JDBC connection (OracleConnection)       *
     *------------------------------------------------------------------*/

    public FileFetch(Connection conn)
    {
        m_conn = conn;
    }


    /*------------------------------------------------------------------*
     *                          public methods                          *
     *------------------------------------------------------------------*/
    public PageInfo getPage(FileInfo fileInfo)
    throws FileFetchException, SQLException, IOException, EmptyFileException 
    {
        return getPageInternal(fileInfo);
    }


    public PageInfo getFirstPage(FileInfo fileInfo)
    throws FileFetchException, SQLException, IOException, EmptyFileException
    {
        m_fileInfo = fileInfo;
        // Changes the caller's FileInfo, so the offset stays 1 after the call.
        m_fileInfo.setOffset(BigInteger.valueOf(1L));
        return getPage(m_fileInfo);
    }

    public PageInfo getLastPage(FileInfo fileInfo)
    throws FileFetchException, SQLException, IOException, EmptyFileException
    {
        m_fileInfo = fileInfo;
        // -1 is the offset the page classes treat as the last page.
        m_fileInfo.setOffset(BigInteger.valueOf(-1L));
        return getPage(m_fileInfo);
    }


    public void releaseAllResources()
    {
        // Drops references only; any page stream in a returned PageInfo is still the caller's to
        // close.
        m_conn = null;
        m_fileInfo = null;
        m_pageInfo = null;
    }


    public void setConnection(Connection conn)
    {
        m_conn = conn;
    }


    public void releaseConnection()
    {
        m_conn = null;
    }


    /*------------------------------------------------------------------*
     *                         private methods                          *
     *------------------------------------------------------------------*/

    private PageInfo getPageInternal(FileInfo fileInfo)
    throws FileFetchException, SQLException, IOException, EmptyFileException 
    {
        int iFetchMethod = fileInfo.getFetchMethod();
                
        switch (iFetchMethod)
        {
            case FNDFS_FETCH_METHOD:
                FNDFSFileFetch fnf = new FNDFSFileFetch(fileInfo);
                m_pageInfo = fnf.getPage(m_conn);
                // Only clears the fetcher's reference to the FileInfo; the returned page and its
                // connection stay usable.
                fnf.releaseAllResources();
                    break;
            case LOCAL_FETCH_METHOD:
                LocalFileFetch lf = new LocalFileFetch(fileInfo);
                m_pageInfo = lf.getPage();
                lf.releaseAllResources();
                break;
            // Any code other than 1 or 2, such as 3, ends here.
            default:
                    // Reached when an unknown fetch method is passed in
                throw new FileFetchException("NONE", "NONE", "NONE", "Unknown fetch method.");
        }
 
        return m_pageInfo;   
    }
}
