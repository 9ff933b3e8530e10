/*
 * Result of one FNDFS page fetch. It keeps the page number, length and encoding taken from the
 * response headers, and the still-open HTTP connection. The body is read only when openPageStream
 * is called, and closePageStream closes the stream and disconnects. The line count stays -1 unless
 * a count was requested.
 */
package oracle.apps.fnd.cp.fileops;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;

import oracle.apps.fnd.common.VersionInfo;

public class FNDFSPageInfo implements PageInfo
{
    public static final String RCS_ID = "$Header: FNDFSPageInfo.java 120.0 2005/05/07 07:03:19 appldev noship $";  
    public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.oam.cp.fileops");
    
    private String m_fileName;
    private String m_fileNode;
    private BigInteger m_offset;
    private BigInteger m_length;
    private InputStream m_pageStream;
    private HttpURLConnection m_urlConn;
    private String m_encoding;


    private BigInteger m_lineCount;

    public FNDFSPageInfo(String fileNode, String fileName)
    {
        m_fileNode = fileNode;
        m_fileName = fileName;
        m_offset = null;
        m_length = null;
        m_pageStream = null;

        // -1 marks that no line count was computed for this page.
        m_lineCount = BigInteger.valueOf(-1);
    }


    public BigInteger getOffset()
    {
        return m_offset;
    }

    public void setOffset(BigInteger offset)
    {
        this.m_offset = offset;
    }


    public BigInteger getLength()
    {
        return m_length;
    }

    public void setLength(BigInteger length)
    {
        this.m_length = length;
    }


    public InputStream openPageStream()
    throws IOException
    {
        // The stream is fetched once; later calls return the same stream until it is closed.
        if (m_pageStream == null)
        {
            m_pageStream = m_urlConn.getInputStream();
        }

        return m_pageStream;
    }

    public void setPageStream(InputStream is)
    {
        m_pageStream = is;
    }

    /**
     * Must follow openPageStream. Afterwards the stream and connection are both null, so the page
     * cannot be reopened or closed again.
     */
    public void closePageStream()
    throws IOException
    {
        m_pageStream.close();
        m_pageStream = null;
        
        m_urlConn.disconnect();
        m_urlConn = null;
    }


    public void setPageConnection(HttpURLConnection urlConn)
    {
        m_urlConn = urlConn;
    }


    public String getPageEncoding()
    {
        return m_encoding;
    }

    public void setPageEncoding(String encoding)
    {
        m_encoding = encoding;
    }


    public BigInteger getLineCount()
    {
        return m_lineCount;
    }

    public void setLineCount(BigInteger lineCount)
    {
        m_lineCount = lineCount;
    }

}
