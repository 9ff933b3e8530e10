/*
 * Checked exception signalling that a requested file has no content; it stores no message or
 * cause, and toString returns one fixed text held in a static field.
 */
package oracle.apps.fnd.cp.fileops;

import oracle.apps.fnd.common.VersionInfo;

/*
 * This Exception gets thrown when the requested file is empty
 */

public class EmptyFileException extends Exception
{                  
    public static final String RCS_ID = "$Header: EmptyFileException.java 120.0 2005/12/08 02:55 appldev noship $"; 
    public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.oam.cp.fileops");                          



    private static String ret = "Empty File";

    public String toString()
    {
        return ret;
    }   
}
