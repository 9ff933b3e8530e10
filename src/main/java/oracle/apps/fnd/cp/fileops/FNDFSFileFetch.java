package oracle.apps.fnd.cp.fileops;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.sql.Connection;
import java.sql.SQLException;

import oracle.apps.fnd.common.VersionInfo;
import oracle.jdbc.OracleCallableStatement;

/**
 * Fetches one page of a concurrent-processing file over HTTP from the FNDWRR, using a URL built by
 * fnd_webfile.get_url in the database.
 */
public class FNDFSFileFetch
{
    public static final String RCS_ID = "$Header: FNDFSFileFetch.java 120.6 2005/12/08 02:32:37 bldusr noship $";
    public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.oam.cp.fileops");

    private FNDFSFileInfo m_fileInfo;

    private static final String PAGE_SIZE_PROFILE_OPTION = "OAM_LINES_PER_PAGE";
    private static final String FNDWRR_OFFSET_HEADER = "Page-Number";
    private static final String FNDWRR_LENGTH_HEADER = "Page-Length";
    private static final String FNDWRR_EOF_HEADER = "EOF-Flag";
    private static final String FNDWRR_FNDFS_ERROR_HEADER = "FNDFS-Error";
    private static final String FNDWRR_CONTENT_TYPE_HEADER = "Content-Type";

    private static final BigInteger one = new BigInteger("1");
    private static final BigInteger negativeOne = new BigInteger("-1");

    /*------------------------------------------------------------------*
     *                          Constructor                        *
     *------------------------------------------------------------------*/
    public FNDFSFileFetch(FileInfo fileInfo)
    {
        // The cast fails with ClassCastException for any FileInfo that is not an FNDFSFileInfo.
        m_fileInfo = (FNDFSFileInfo) fileInfo;
    }


    /*------------------------------------------------------------------*
     *                          getPage() method                        *
     *------------------------------------------------------------------*/

    /**
     * @param conn A valid JDBC connection.
     */
    public PageInfo getPage(Connection conn)
    throws FileFetchException, SQLException, IOException, EmptyFileException
    {
        
        // This method calls getPageInternal to physically fetch
        // the requested page. 
        FNDFSPageInfo pageInfo = getPageInternal(conn);

        // If the caller also wants the total number of lines in
        // the file, make another call to the getPageInternal method
        // with an offset of '-1'
        if (m_fileInfo.isLineCountRequested())
        {
            // The caller's page number is put back once the last page has been asked for.
            BigInteger pageNumber = m_fileInfo.getOffset();
            m_fileInfo.setOffset(BigInteger.valueOf(-1));
            BigInteger lpp = m_fileInfo.getLength();
            // The offset header of the last page is taken as a page number and scaled by lines per
            // page; for example, last page 7 with 100 lines per page gives 700. If the header is
            // absent the offset is -1, giving a negative count.
            FNDFSPageInfo lastPage = getPageInternal(conn);
            BigInteger lineCount = lastPage.getOffset().multiply(lpp);
            // Only the number of the last page is needed, so its connection is released here.
            lastPage.openPageStream();
            lastPage.closePageStream();
            m_fileInfo.setOffset(pageNumber);
            pageInfo.setLineCount(lineCount);
        }

        return pageInfo;
    }

    
    /**
     * Returns a page whose HTTP connection is still open on success; the caller must call
     * closePageStream to release it. On any handled failure the connection is disconnected before
     * rethrowing.
     */
    private FNDFSPageInfo getPageInternal(Connection conn)
    throws FileFetchException, SQLException, IOException, EmptyFileException
    {
        // This is the internal instantiation of the getPage() method
        // --------------------------------
        // 1. Construct the URL, given the FileInfo object and the
        //    Apps JDBC connection.
        // 2. Create an HttpURLConnection object to connect to the FNDWRR.
        // 3. Call private methods to handle any exceptions returned from
        //    the FNDWRR.
        // 4. Pull out information from the HTTP headers, and construct a
        //    new PageInfo object with this information.
        // 5. If the EOF-Flag is 'Y', then we do nothing (For now).
        // 6. Return PageInfo object.
        
        HttpURLConnection urlConn = null;
        URL aURL;
        String urlString;
        BigInteger offset = null, length = null;
        String charEncoding = null;

        try
        {
            urlString = constructURLFromFileInfo(conn);
            
            // get_url returns null or empty when it cannot build a URL, and opening such a string
            // would fail with a less specific error.
            if ((urlString == null) || (urlString.equals("")))
            {
                throw new FileFetchException ("FNDFS", "FND_WEBFILE",
                                              "INVALID", 
                                              "Invalid URL to FNDWRR.");
            }

            aURL = new URL(urlString);
            urlConn = (HttpURLConnection) aURL.openConnection();

            // This is the first point where the request is actually sent, so network failures
            // surface here as IOException.
            int httpResponseCode = urlConn.getResponseCode();

            // Check the response code from the server, per the HTTP Specification.
            // Client errors (4xx) and server errors (5xx) both result in a
            // FileFetchException carrying the HTTP response code.
            // -----------------------------------------------------
            // 400 => Client is malformed.
            // 401 => Unauthorized
            // 402 => Payment required (Not used yet).
            // 403 => Forbidden. Similar to unauthorized but more specific.
            // 404 => Resource cannot be found (Perhaps typo in URL).
            // -----------------------------------------------------
            // 500 => Internal server error.
            // 501 => Not implemented.
            // 502 => Bad gateway.
            // 503 => Service unavailable.
            // 504 => Gateway timeout.

            if ((httpResponseCode >= 400) && (httpResponseCode <= 599))
            {
                throw new FileFetchException ("FNDFS", "HTTP",
                                              Integer.toString(httpResponseCode),
                                              "");
            }

            // Responses outside 2xx and 4xx/5xx (for example 3xx) skip header parsing, leaving
            // offset, length and encoding null on the returned page.
            if ((httpResponseCode >= 200) && (httpResponseCode <= 299))
            {
                // Check if the FNDWRR has thrown a FNDFS Error. If it has, then
                //    we construct a FileFetchException and throw it.
                checkForFNDFSErrors(urlConn); 

                // There are no FNDFS Errors. Parse the header fields, and put them
                // into a new FNDFSPageInfo object
                String temp = urlConn.getHeaderField(FNDWRR_OFFSET_HEADER);
                offset = getHeaderValue(temp, FNDWRR_OFFSET_HEADER);
                
                temp = urlConn.getHeaderField(FNDWRR_LENGTH_HEADER);
                // A missing header yields -1 rather than null; a non-numeric one raises
                // FileFetchException.
                length = getHeaderValue(temp, FNDWRR_LENGTH_HEADER);
                
                temp = urlConn.getHeaderField(FNDWRR_CONTENT_TYPE_HEADER);
                // A response without Content-Type leaves the encoding null (the reader's default).
                charEncoding = (temp == null) ? null : getCharset(temp);
            }
        }
        catch (MalformedURLException e)
        {
            // No connection has been opened yet when the URL is malformed, so there is nothing to
            // disconnect.
            throw new FileFetchException ("FNDFS", "FND_WEBFILE",
                                          "INCORRECT_URL", e.getMessage());
        }
        catch (IOException e)
        {
            if (urlConn != null)
            {
                urlConn.disconnect();
            }

            throw e;
        }
        catch (FileFetchException e)
        {
            if (urlConn != null)
            {
                urlConn.disconnect();
            }

            throw e;
        }
        catch (SQLException e)
        {
            if (urlConn != null)
            {
                urlConn.disconnect();
            }

            throw e;
        }


        FNDFSPageInfo retval = new FNDFSPageInfo(m_fileInfo.getSourceNodeName(),
                                                 m_fileInfo.getSourceFileName());

        // Set the values of the objects
        retval.setOffset(offset);
        retval.setLength(length);
        // Ownership of the open connection passes to the page object.
        retval.setPageConnection(urlConn);
        retval.setPageEncoding(charEncoding);
    
        return retval;
    }

    public void releaseAllResources()
    {
        m_fileInfo = null;
    }


    /*------------------------------------------------------------------*
     *                       private methods                            *
     *------------------------------------------------------------------*/

    /**
     * Constructs the URL of the request, given the fileInfo and the
     * JDBC connection to the Apps instance.
     */
    private String constructURLFromFileInfo(Connection conn)
    throws SQLException
    {
        OracleCallableStatement call = null;
        String retval = null;

        try
        {
            // When the page size bind (:10) is null, the database falls back to the
            // OAM_LINES_PER_PAGE profile value.
            call = (OracleCallableStatement) conn.prepareCall
                ("begin :1 := fnd_webfile.get_url(file_type => :2, id => :3, gwyuid => :4, two_task => :5, expire_time => :6, source_file => :7, source_node => :8, page_no => :9, page_size => nvl(:10, fnd_profile.value(:11)), dest_file => :12, dest_node => :13); end;");
            call.setInt(2, m_fileInfo.getFileType()); // file_type
            call.setBigDecimal(3, m_fileInfo.getID());  // id
            call.setString(4, m_fileInfo.getGwyUID());  // gwyuid
            call.setString(5, m_fileInfo.getTwoTask()); // two_task
            // expire_time is passed as 5; the unit is whatever get_url expects.
            call.setInt(6, 5); // expire_time
            call.setString(7, m_fileInfo.getSourceFileName()); // source_file
            call.setString(8, m_fileInfo.getSourceNodeName());   // source_node
            // Unboxing page number and page size throws NullPointerException if either was never
            // set, before any database call.
            call.setInt(9, m_fileInfo.getPageNumber().intValue()); // page_no
            call.setInt(10, m_fileInfo.getLength().intValue()); // page_size
            call.setString(11, PAGE_SIZE_PROFILE_OPTION);    // profile
            call.setString(12, null);  // dest_file
            call.setString(13, null);  // dest_node
            // The URL is read back as VARCHAR of at most 512 characters.
            call.registerOutParameter(1, java.sql.Types.VARCHAR, 0, 512); // varchar2(512)

            call.executeQuery();
                
            retval = call.getString(1);
        }
        finally
        {
            try
            {
                // Closing is attempted even after a failed prepare; the resulting exception,
                // including a null call, is swallowed so the original SQLException propagates.
                call.close();
            }
            catch (Exception e) {}
        }

        return retval;
    }


    /**
     * Throws an exception if the FNDWRR reported an FNDFS error.
     */
    private void checkForFNDFSErrors(HttpURLConnection conn)
    throws FileFetchException, EmptyFileException
    {
        String returnedFNDFSError = conn.getHeaderField(FNDWRR_FNDFS_ERROR_HEADER);
        String temp = conn.getHeaderField(FNDWRR_FNDFS_ERROR_HEADER);

        // A header value of "0" means no error; the error text is taken from the first line of the
        // response body.
        if ((returnedFNDFSError != null) && (!temp.equals("0")))
        {
            try
            {
                // Obtain the error message from the FNDWRR
                BufferedReader reader = new BufferedReader( new InputStreamReader( conn.getInputStream() ) );
                String errorString = reader.readLine();
                reader.close();

                BigInteger pageNumber = m_fileInfo.getPageNumber();

                // Error 41 on the first page (1) or the last page (-1) is reported as an empty
                // file; on any other page it is an ordinary fetch error.
                if (returnedFNDFSError.equals("41") &&
                    ((0 == pageNumber.compareTo(one)) || (0 == pageNumber.compareTo(negativeOne))))
                {
                    throw new EmptyFileException ();
                }
                else
                {
                    throw new FileFetchException ("FNDFS", "FNDFS", returnedFNDFSError, errorString);
                }
            }
            catch (IOException e) {}
        }
    }

    /*--------------------------------------------------------*
     * private BigInteger getHeaderValue(String, String)
     * ------------------------------------------------
     * This is an internal method to get the value of a HTTP
     * header field. The return value is a BigInteger.
     *
     * If the value of a header is null, we would return the value -1
     * --------------------------------------------------------*/
    private BigInteger getHeaderValue(String temp, String which)
    throws FileFetchException
    {
        BigInteger retval = null;

        try
        {
            retval = (temp != null) ?
                new BigInteger(temp) :
                new BigInteger("-1");
        }
        catch (NumberFormatException e)
        {
            throw new FileFetchException( "FNDFS", "FNDFS", which, temp );
        }

        return retval;
    }


    private String getCharset(String s)
    {
        String retval = null;

        // Everything after "charset=" is kept, so any parameter that follows it in the header
        // stays in the result.
        int pos = s.indexOf("charset=");

        if (pos != -1)
        {
            retval = s.substring(pos+8).trim();
        }

        return retval;
    }

}
