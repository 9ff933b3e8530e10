package oracle.apps.fnd.cp.fileops;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.math.BigInteger;

import oracle.apps.fnd.common.VersionInfo;

/**
 * LocalFileFetch class is a class for retrieving
 * pagefiles from the local node.
 */
public class LocalFileFetch
{
    /**
     * The version string is recorded once, when the class is initialised.
     */
    public static final String RCS_ID = "$Header: LocalFileFetch.java 120.0 2005/05/07 07:03:29 appldev noship $";
    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID,"oracle.apps.fnd.oam.cp.fileops");
   
    private LocalFileInfo m_fileInfo;
    /**
     * Used to turn the 1-based page number into the count of full pages before it.
     */
    private static BigInteger s_valueOne = new BigInteger("1");

    private static final String PAGE_SIZE_PROFILE_OPTION = "OAM_LINES_PER_PAGE";
   

    /**
     * Constructor accepting the FileInfo object containing
     * the request parameters.
     */
    public LocalFileFetch(FileInfo fileInfo)
    {
        // set the fileInfo
        m_fileInfo = (LocalFileInfo) fileInfo;
    }
    
    /** 
     * Get the page described by the FileInfo from the local file.
     * A PageInfo is returned containing the page stream
     * and some other values that may be of interest to the user.
     */
    public PageInfo getPage() throws FileFetchException, IOException
    {
        return getPageInternal();
    }

    /**
     * Builds one page in memory from the local file. When the offset is -1 it is first replaced by
     * the last page number, and the file info is updated to match. Throws FileFetchException when
     * the last page cannot be found or when the file ends before the requested page begins. The
     * returned LocalPageInfo holds the page text, the encoding of the FileReader, the number of
     * lines and, when requested, the total line count.
     */
    private LocalPageInfo getPageInternal() throws FileFetchException, IOException
    {
        // readers for reading the lines out of the file.
        BufferedReader pageReader = null;
        FileReader fileReader = null;
        
        // string buffer for storing the lines being read.
        StringBuffer buffer = null;
        // individual line
        String line = null;
        // encoding of the file
        String fileEncoding = null;

        // byte array input stream. This will be set as the pagestream and
        // will be returned back to the calling process.
        ByteArrayInputStream pageStream = null;
        // long values to be used as counters
        long lineNumber = 0;
        // When a count is requested it ends as the total number of lines in the file, counting
        // from the index where the page loop stopped.
        long count = 0;
        // length of the page
        long length = 0;
        
        // create the PageInfo returned by this method
        LocalPageInfo pageInfo = null;

        // ***************** INITIALIZATION COMPLETED *****************
    
        // let's get the line separator being used by the system.
        String lineSeparator = System.getProperty("line.separator");

        // If the value of offset is -1, basically this means that the
        // the whole page containing the last log messages are to be 
        // displayed.
        if ( m_fileInfo.getOffset().intValue() == -1 )
        {
           
           // Reads the whole file once just to count pages. The page itself is then read in a
           // second pass.
           long pageOffset = getLastPageNumber();

           
           // if the page offset computed is -1, some problem must have 
           // occurred. Let's throw an error message.
           if ( pageOffset == -1 )
           {
               throw new FileFetchException("Local", "FILE_READER", "INVALID LAST PAGE",
                     "Unable to determine last page number.");
           }
           
           // Overwrites the caller's FileInfo, so after this call getOffset returns the real last
           // page number and no longer -1.
           m_fileInfo.setOffset(BigInteger.valueOf(Math.max(pageOffset, 1)));
           System.out.println(m_fileInfo.getOffset().toString());
        }

        /******************** NOW THAT THE FILEINFO IS SET, LETS INSTANTIATE A 
         *                     BUFFERED READER TO READ THE GODDAMN 
         *                     CONTENTS.
         **/
        try
        {   
            fileReader = new FileReader(m_fileInfo.getSourceFileName());
            pageReader = new BufferedReader(fileReader);
            
            // now skip the lines before the page, (offset - 1) * length lines.
            long startOffset = ((m_fileInfo.getOffset()).subtract(s_valueOne).multiply(m_fileInfo.getLength())).longValue();
            System.out.println(startOffset);

            // startOffset lines are read here; for page 1 none is skipped.
            for(lineNumber = 0; lineNumber < startOffset; lineNumber++)
            {
                if ( null == pageReader.readLine() )
                {
                    // the page number is invalid. 
                    pageReader.close();
                    // Thrown when the file ends during the skip, before the page begins.
                    throw new FileFetchException("Local", "FILE_READER", "INVALID PAGE NUMBER", 
                              "Invalid Page number provided.");
                }

            }
            
            // if we are still here that means that we have advanced our reading
            // to the first line of the required page. HURRAH!. Let's start reading 
            // the lines of the page.
            System.out.println(lineNumber);
            // The line index just past the page, offset * length. For page 3 at 500 lines per page
            // this is 1500.
            long fetchTill = (m_fileInfo.getOffset().multiply(m_fileInfo.getLength())).longValue();
            System.out.println(fetchTill);

            buffer = new StringBuffer();

            // Stops early at end of file, so the last page can be shorter than the page length.
            for ( ; lineNumber < fetchTill; lineNumber++ )
            {
                line = pageReader.readLine();
                if ( line == null )
                {
                    // No more lines left to be read.
                    break;
                }

                // now lets append the contents to the stringbuffer
                buffer.append(line);
                // now lets append the line separator
                buffer.append(lineSeparator);
            }

            // Now convert the stringbuffer into a input stream 
            // and create the bytearrayinput stream and set it
            // as the pageStream.
            pageStream = new ByteArrayInputStream(buffer.toString().getBytes());
            // The number of lines read for the page, fewer at end of file.
            length = lineNumber - startOffset;
            // The charset the FileReader used to decode the file. getBytes above encodes with the
            // platform default, and that default matches this name.
            fileEncoding = fileReader.getEncoding();
            // get the line count
            if ( m_fileInfo.isLineCountRequested() )
            {
                // keep reading the lines
                while (pageReader.readLine() != null)
                    lineNumber++;
                // lineNumber already counts the lines up to the end of the page, so this becomes
                // the total across the whole file.
                count = lineNumber;
            }

            // done with the file now
            pageReader.close();
        } 
        catch ( FileNotFoundException fE )
        {
            // if the file name is incorrect, pass the exception on
            throw fE;
        }
        catch ( IOException ioE )
        {
            // pageReader is still null if the FileReader opened but an IOException came before the
            // BufferedReader existed. In that case this close throws NullPointerException.
            pageReader.close();
            throw ioE;
        }
        catch (FileFetchException ffE)
        {
            pageReader.close();
            throw ffE;
            
        }
        // now set the values to the pageInfo now
        pageInfo = new LocalPageInfo(m_fileInfo.getSourceFileName());
        // Reports the resolved page number, so a -1 request comes back as the real last page.
        pageInfo.setOffset(m_fileInfo.getOffset());
        pageInfo.setLength(BigInteger.valueOf(length));
        pageInfo.setPageStream(pageStream);
        // set the encoding
        pageInfo.setPageEncoding(fileEncoding);

        // Without a request, the line count keeps the -1 default set by LocalPageInfo.
        if ( m_fileInfo.isLineCountRequested() )
            pageInfo.setLineCount(BigInteger.valueOf(count));

        return pageInfo;
    }
    
    /**
     * Releases all the resources being held by this object.
     */
    public void releaseAllResources()
    {
        // Once this is called the object holds no file info, and a later getPage fails with
        // NullPointerException.
        m_fileInfo = null;
    }

    /**
     * Method returns the last page number of the file represented
     * by the sourceInfo object, or -1 if the file cannot be read.
     */
    private long getLastPageNumber()
    {
        BufferedReader pageReader = null;
        FileReader fileReader = null;
       
        // index counter variable
        long pageNo = 0;

        // number of lines in the file.
        double lineCount = 0; 
        
        // Counts lines and returns ceil(lines / length). For 1201 lines at 500 per page this is
        // ceil(2.402) = 3. An empty file gives 0, and a read failure gives -1.
        try
        {   
            fileReader = new FileReader(m_fileInfo.getSourceFileName());
            pageReader = new BufferedReader(fileReader);
            
            String line = null; 
            
            // skip to the end of the file now.

            while ( (line = pageReader.readLine()) != null )
                lineCount++;
             
            // close the bufferReader now.
            pageReader.close();

            // finally lets divide the value lineCount by the page length 
            pageNo = (long) Math.ceil(lineCount/m_fileInfo.getLength().doubleValue());
            

        } 
        catch ( FileNotFoundException fE )
        {
            // if the file name is incorrect, there is no last page
            return pageNo = -1;
        }
        catch ( IOException ioE )
        {
           return pageNo = -1;    
            
        }

        // return the pageNo
        return pageNo;

    }

}
