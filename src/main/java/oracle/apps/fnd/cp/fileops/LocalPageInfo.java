package oracle.apps.fnd.cp.fileops;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;

import oracle.apps.fnd.common.VersionInfo;

/**
 * This class implements the PageInfo interface
 * for pages fetched from a local file.
 */

public class LocalPageInfo implements PageInfo
{
    /**
     * The version string is recorded once, when the class is initialised.
     */
    public static final String RCS_ID = "$Header: LocalPageInfo.java 120.0 2005/05/07 07:03:32 appldev noship $";
    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID,"oracle.apps.fnd.oam.cp.fileops");
   

    private String m_fileName;       // file name of the page.
    /**
     * The page number actually returned. After a last-page request this is the real page and not
     * -1.
     */
    private BigInteger m_offset;          // offset of the page
    private BigInteger m_length;          // length of the page
    private InputStream m_pageStream;     // contents of the page in the form of a binary stream.
    private String     m_encoding;        // encoding of the file being sent
    private BigInteger m_lineCount;
    
    /**
     * Constructor accepting just the file name of the page.
     */
    public LocalPageInfo(String fileName)
    {
        m_fileName = fileName;
        m_offset = null;
        m_length = null; 
        m_pageStream  = null;
        // -1 marks a line count that was never set. The fetch sets it only when a count was
        // requested.
        m_lineCount = BigInteger.valueOf(-1); // initialize to -1
    }

    /**
     * Gets the offset of the page. This may not be same as the 
     * offset requested for the page.
     */
    public BigInteger getOffset()
    {
        return m_offset;
    }

    public void setOffset(BigInteger offset)
    {
        m_offset = offset;
    }

    /**
     * Gets the length of the page. This may not be 
     * same as the length requested for the page.
     */
    public BigInteger getLength()
    {
        return m_length;
    }

    public void setLength(BigInteger length)
    {
        m_length = length;
    }

    /**
     * Gets an InputStream to the content of the page.
     */
    public InputStream openPageStream() throws IOException
    {
        // Returns the same stream on each call, not a new one. After closePageStream this returns
        // null.
        return m_pageStream;
    }

    public void setPageStream(InputStream pageStream)
    {
        m_pageStream = pageStream;
    }

    /**
     *  Closes the stream returned by openPageStream.
     */

    public void closePageStream() throws IOException
    {
        // Throws NullPointerException if no stream was set or if it was already closed. A second
        // close is therefore not allowed.
        m_pageStream.close();
        m_pageStream = null;
    }

    /**
     * Returns the charset being used for the file.
     * Could be null if the encoding used is same as
     * the default vm encoding.
     */
    public String getPageEncoding()
    {
        return m_encoding;
    }

    public void setPageEncoding(String fileEncoding)
    {
        m_encoding = fileEncoding;
    }


    /**
     * Returns the line count of the file, or -1 if it
     * has not been set.
     */
    public BigInteger getLineCount()
    {
        return m_lineCount;
    } 

    /**
     * Carries the total number of lines in the file, not the number of lines on the page.
     */
    public void setLineCount(BigInteger value)
    {
        m_lineCount = value;
    }
}
