/*
 * Holds one FNDFS page request: connection details, source node and file, file type, ID, page
 * number and page size. FNDFSFileFetch reads these to build the request URL. It also uses the
 * line-count flag to decide whether to make a second call for the last page. Offset and page
 * number are one field, so either pair of accessors changes the same request.
 */
package oracle.apps.fnd.cp.fileops;

import java.math.BigDecimal;
import java.math.BigInteger;

import oracle.apps.fnd.common.VersionInfo;

public class FNDFSFileInfo implements FileInfo
{               
    public static final String RCS_ID = "$Header: FNDFSFileInfo.java 120.0 2005/05/07 07:03:18 appldev noship $"; 
    public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.oam.cp.fileops");
    
    private int m_fileType;
    private BigDecimal m_ID;
    private String m_gwyUID;
    private String m_twoTask;
    private BigDecimal m_expiryTime;
    private String m_sourceFileName;
    private String m_sourceNodeName;
    /**
     * Page number, also exposed as the offset; 1 asks for the first page and -1 for the last,
     * which FNDFSFileFetch also uses to decide when an empty-file error applies.
     */
    private BigInteger m_pageNumber;
    /**
     * Page size in lines, set only through setLength. FNDFSFileFetch sends it as an int and
     * multiplies it by the last page number to get a line count, e.g. page 7 times 100 gives 700.
     */
    private BigInteger m_pageSize;
    private boolean m_lineCountRequested = false;
    private int m_seekPoint;
    /**
     * Defaults to FNDFS, so FileFetch sends requests to FNDFSFileFetch unless setFetchMethod picks
     * another code.
     */
    private int m_fetchMethod = FileConstants.FNDFS_FETCH_METHOD;


    public FNDFSFileInfo() {}


    public void setConnectionInfo(String gwyUID, String twoTask,
                                  BigDecimal expiryTime)
    {
        setGwyUID(gwyUID);
        setTwoTask(twoTask);
        setExpiryTime(expiryTime);
    }


    /**
     * setFileType runs third, so a bad type throws after node and file name are already stored but
     * before page number and ID change.
     */
    public void setSourceFileInfo(String sourceNodeName,
                                  String sourceFileName,
                                  int fileType,
                                  int pageNumber,
                                  BigDecimal ID)
    throws IllegalArgumentException
    {
        setSourceNodeName(sourceNodeName);
        setSourceFileName(sourceFileName);
        setFileType(fileType);
        setPageNumber(BigInteger.valueOf(pageNumber));
        setID(ID);
    }


    public int getFileType()
    {
        return m_fileType;
    }

    public void setFileType(int m_fileType)
    throws IllegalArgumentException
    {
        // Range 1 to 13 covers the file type codes in FileConstants, PROCESS_LOG through
        // GENERIC_BINARY; 0 or 14 throws and leaves the previous type in place.
        if (m_fileType >= 1 && m_fileType <= 13)
        {
            this.m_fileType = m_fileType;
        }
        else
        {
            throw new IllegalArgumentException("Invalid file type specified.");
        }
    }

    public BigDecimal getID()
    {
        return m_ID;
    }

    public void setID(BigDecimal m_ID)
    {
        this.m_ID = m_ID;
    }

    public String getGwyUID()
    {
        return m_gwyUID;
    }

    public void setGwyUID(String m_gwyUID)
    {
        this.m_gwyUID = m_gwyUID;
    }

    public String getTwoTask()
    {
        return m_twoTask;
    }

    public void setTwoTask(String m_twoTask)
    {
        this.m_twoTask = m_twoTask;
    }

    public BigDecimal getExpiryTime()
    {
        return m_expiryTime;
    }

    public void setExpiryTime(BigDecimal m_expiryTime)
    {
        this.m_expiryTime = m_expiryTime;
    }

    public String getSourceFileName()
    {
        return m_sourceFileName;
    }

    public void setSourceFileName(String m_sourceFileName)
    {
        this.m_sourceFileName = m_sourceFileName;
    }

    public String getSourceNodeName()
    {
        return m_sourceNodeName;
    }

    public void setSourceNodeName(String m_sourceNodeName)
    {
        this.m_sourceNodeName = m_sourceNodeName;
    }

    public BigInteger getPageNumber()
    {
        return m_pageNumber;
    }

    public void setPageNumber(BigInteger m_pageNumber)
    {
        this.m_pageNumber = m_pageNumber;
    }

    /**
     * Alias for setPageNumber; FNDFSFileFetch saves this value, sets -1 to fetch the last page,
     * then restores it.
     */
    public void setOffset(BigInteger offset)
    {
        this.m_pageNumber = offset;
    }

    public BigInteger getOffset()
    {
        return m_pageNumber;
    }


    public void setLength(BigInteger length)
    {
        this.m_pageSize = length;
    }

    public BigInteger getLength()
    {
        return m_pageSize;
    }


    public boolean isLineCountRequested()
    {
        return m_lineCountRequested;
    }

    /**
     * When true, each FNDFSFileFetch.getPage makes a second request for the last page to compute a
     * line count.
     */
    public void requestLineCount(boolean flag)
    {
        m_lineCountRequested = flag;
    }


    public int getFetchMethod()
    {
        return m_fetchMethod;
    }


    public void setFetchMethod(int method)
    {
        m_fetchMethod = method;
    }
}
