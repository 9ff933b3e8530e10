package oracle.apps.fnd.cp.fileops;

import java.math.BigInteger;

import oracle.apps.fnd.common.VersionInfo;

/**
 * FileInfo for a file on the local node, used by the
 * FileFetch Engine to fetch pagefiles when 
 * required.
 */
public class LocalFileInfo implements FileInfo
{
    /**
     * The version string is recorded once, when the class is initialised.
     */
    public static final String RCS_ID = "$Header: LocalFileInfo.java 120.0 2005/05/07 07:03:31 appldev noship $";
    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID,"oracle.apps.fnd.oam.cp.fileops");
   


    private String m_sourceFileName; // source file name 
    /**
     * A single field backs both the page-number and offset accessors, so setOffset and
     * setPageNumber replace each other's value.
     */
    private BigInteger m_pageNumber;
    private BigInteger m_pageSize;   // the pagesize being used.
    // whether the line count of the file is requested
    private boolean m_lineCountRequested; 
    /**
     * This field is never read or written in this class.
     */
    private int m_seekPoint;
    // specifies the fetch method to be used
    private int m_fetchMethod;
    
    public LocalFileInfo()
    {
        m_lineCountRequested = false;
        // Fetch method 2 is the default until setFetchMethod is called.
        m_fetchMethod = 2;

    }

    
    /**
     * Stores the file name and a 1-based page number, which getOffset later returns. -1 asks for
     * the last page.
     */
    public void setSourceFileInfo(String fileName, int pageNumber)
       throws IllegalArgumentException
    {
        // set the source file
        setSourceFileName(fileName);
        // set the page number 
        setPageNumber(BigInteger.valueOf(pageNumber));
    }
    
    /**
     * returns the source file name for the FileInfo Object.
     */
    public String getSourceFileName()
    {
        return m_sourceFileName;
    }

    /**
     * Sets the source file name for the FileInfo Object.
     */
    public void setSourceFileName(String name)
    {
        m_sourceFileName = name;
    }

    public BigInteger getPageNumber()
    {
        return m_pageNumber;
    }
    
    public void setPageNumber(BigInteger pageNumber)
    {
        m_pageNumber = pageNumber;
    }
   
    public void setOffset(BigInteger offset)
    {
        // Offset is a page number here, not a byte position. It shares its field with
        // setPageNumber.
        m_pageNumber = offset;
    }
    
    public BigInteger getOffset()
    {
        return m_pageNumber;
    }

    public void setLength(BigInteger pageSize)
    {
        // The page size in lines. It must be set before fetching, because the fetch multiplies it
        // and divides by it.
        m_pageSize = pageSize;
    }
    
    public BigInteger getLength()
    {
        return m_pageSize;
    }

    public boolean isLineCountRequested()
    {
        return m_lineCountRequested;
    }

    public void requestLineCount(boolean value)
    {
        m_lineCountRequested = value;
    }



    /**
     * gets the fetching mechanism that is set for the FileInfo Object.
     */
    public int getFetchMethod()
    {
        return m_fetchMethod;
    }
    
    /** 
     * sets the fetching method that is to be used when fetching the file.
     */
    public void setFetchMethod(int fetchMethod)
    {
       m_fetchMethod = fetchMethod;
    }

}
