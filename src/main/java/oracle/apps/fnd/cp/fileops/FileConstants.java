/*
 * Integer codes shared by the fetch classes: fetch methods, seek points and file types. The file
 * type codes also index FND_WEBFILE_TYPES.
 */
package oracle.apps.fnd.cp.fileops;

import oracle.apps.fnd.common.VersionInfo;

public class FileConstants
{
    public static final String RCS_ID = "$Header: FileConstants.java 120.0 2005/05/07 07:03:21 appldev noship $"; 
    public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.oam.cp.fileops");
    
    // Valid fetch methods
    public static final int FNDFS_FETCH_METHOD = 1;
    /**
     * Same value as the private copy in FileFetch, which switches on its own constants, so the two
     * must stay equal.
     */
    public static final int LOCAL_FETCH_METHOD = 2;

    // Valid seek points
    public static final int SEEK_BEGIN = 1;
    /**
     * SEEK_SET and SEEK_BEGIN share the value 1 and are interchangeable.
     */
    public static final int SEEK_SET = 1;
    public static final int SEEK_END = 2;
    public static final int SEEK_CUR = 3;

    // Valid file types
    public static final int PROCESS_LOG = 1;
    public static final int ICM_LOG = 2;
    public static final int REQUEST_LOG = 3;
    public static final int REQUEST_OUT = 4;
    public static final int REQUEST_MGR = 5;
    public static final int FRD_LOG = 6;
    public static final int GENERIC_LOG = 7;
    public static final int GENERIC_TRC = 8;
    public static final int GENERIC_ORA = 9;
    public static final int GENERIC_CFG = 10;
    public static final int CONTEXT_FILE = 11;
    public static final int GENERIC_TEXT = 12;
    public static final int GENERIC_BINARY = 13;

    /**
     * Entry 0 is a placeholder so that file type code n maps to entry n. For example, REQUEST_OUT
     * (4) maps to "fnd_webfile.request_out". With 14 entries, the valid codes 1 to 13 all fall in
     * range.
     */
    public static final String [] FND_WEBFILE_TYPES = {
        "",         
        "fnd_webfile.process_log",
        "fnd_webfile.icm_log",
        "fnd_webfile.request_log",
        "fnd_webfile.request_out",
        "fnd_webfile.request_mgr",
        "fnd_webfile.frd_log",
        "fnd_webfile.generic_log",
        "fnd_webfile.generic_trc",
        "fnd_webfile.generic_ora",
        "fnd_webfile.generic_cfg",
        "fnd_webfile.context_file",
        "fnd_webfile.generic_text",
        "fnd_webfile.generic_binary"
    };
}
