package oracle.apps.fnd.cp.fileops;

import java.math.BigInteger;

import oracle.apps.fnd.common.VersionInfo;

/**
 * API for setting parameters on a FileInfo instance which is used in turn by the
 * FileFetch Engine to fetch pagefiles when 
 * required.
 */
public interface FileInfo
{
    /**
     * Recording runs when the interface is initialised.
     */
    public static final String RCS_ID = "$Header: FileInfo.java 120.0 2005/05/07 07:03:28 appldev noship $";
    /**
     * The version is recorded under the package name given here. This name differs from the
     * package this file is declared in.
     */
    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID,"oracle.apps.fnd.oam.cp.fileops");


    /**
     * Sets the file to be fetched for the FileInfo.
     */
    public void setSourceFileName(String fileName);
    
    /**
     * Gets the sourcefile name for the FileInfo.
     */
    public String getSourceFileName();


    /**
     * Set's the offset to be used to get the particular page.
     */
    public void setOffset(BigInteger offset);
    
    /**
     * Returns the offset value as set for this FileInfo.
     */
    public BigInteger getOffset();


    /**
     * Set's the length of the page.
     */
    public void setLength(BigInteger length);


    /**
     * Sets the flag that requests the line count.
     */
     public void requestLineCount(boolean value);

    /**
     * Checks if the line count is requested.
     */
     public boolean isLineCountRequested(); 

    /** 
     * sets the fetching method that is to be used when fetching the file.
     */
    public void setFetchMethod(int method);    

    /**
     * gets the fetching mechanism that is set for the FileInfo Object.
     */
    public int getFetchMethod();
}
