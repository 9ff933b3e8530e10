package oracle.apps.fnd.cp.fileops;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;

import oracle.apps.fnd.common.VersionInfo;

/**
 * Base interface for PageInfo classes.
 */
public interface PageInfo
{
    /**
     * The version string is recorded when the interface is initialised.
     */
    public static final String RCS_ID = "$Header: PageInfo.java 120.0 2005/05/07 07:03:33 appldev noship $";
    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID,"oracle.apps.fnd.oam.cp.fileops");
   

    /**
     * Gets the offset of page being returned. May not be 
     * the offset of page being requested.
     */
    public BigInteger getOffset();
    
    /**
     * Gets the length of page being returned. May not be 
     * the length of page as requested.
     */
    public BigInteger getLength();

    /**
     * Gets an InputStream to the page contents.
     */
    public InputStream openPageStream() throws IOException;

    /**
     * Closes the stream returned by openPageStream.
     */
    public void closePageStream() throws IOException;

    /**
     * Returns the charset being used for the file.
     * Could be null if the encoding used is same as
     * the default vm encoding.
     */
    public String getPageEncoding();

    /**
     * Returns the line count for fetch operations. 
     */

    public BigInteger getLineCount();

}
