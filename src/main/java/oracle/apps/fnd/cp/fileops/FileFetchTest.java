package oracle.apps.fnd.cp.fileops;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.security.Provider;
import java.security.Security;
import java.sql.Connection;
import java.sql.DriverManager;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.util.CPContextFactory;
import oracle.jdbc.OracleDriver;

/**
 * Test program for the remote file fetch utility.
 * The program facilitates delegation of the file
 * fetching to local node as well as to a remote node.
 * The user enters at the beginning the node on which
 * the file is located and the file to be fetched.
 *
 * LOCAL as the node name implies local node.
 * Then a loop is entered in which command letters are read.
 * This is similar to user interaction with VI and other similar
 * text based editors ( on the command line so to speak :-) ). 
 * Those commands are:
 * f/F - get the first page
 * n/N - get the next page
 * p/P - get the prev page
 * l/L - get the last page
 * r/R - get the current page again
 * s/S - get the first page
 * h   - fetch nothing for this turn
 * q/Q - Exit the file fetch test utility. 
 * The upper case commands also request the line count.
 * A number fetches that page and requests the line count.
 */

public class FileFetchTest
{
    public static final String RCS_ID = "$Header: FileFetchTest.java 120.2 2008/01/14 09:19:47 devuser ship $";
    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID,"oracle.apps.fnd.oam.cp.fileops");
   
    private Connection m_conn;       // db connection to use
        
    private String m_nodeName;            // node to use for file fetching
    private String m_fileName;            // log file name
    private int    m_pageNo;              // Page number to fetch
    private boolean m_requestLineCount;   // whether pageinfo is to hold the linecount of the file.
    private BufferedReader m_in;          // standard input, read by acceptParameters and appLoop

   


    public FileFetchTest(Connection conn) 
    {
        m_conn = conn;
        m_nodeName = null;
        m_fileName = null;
        m_pageNo = 1;
        m_requestLineCount = false; 
    }

    public void acceptParameters() throws IOException
    {
        // Read the Node name and the logfile name.
        BufferedReader inStream = m_in = new BufferedReader(new InputStreamReader(System.in));
        // Reads exactly two lines from standard input, first the node name and then the file name.
        // A closed input yields null from readLine, and the trim call then throws
        // NullPointerException.
        m_nodeName = (inStream.readLine()).trim();
        m_fileName = (inStream.readLine()).trim();
    }

    public void appLoop() throws Exception
    {
        boolean continueAppLoop = true;

        // The reader of acceptParameters, so input it has already buffered is read here too.
        BufferedReader commandReader = m_in;
        
        while(continueAppLoop)
        {
            // Read the command character
            String commandStr = commandReader.readLine();
            // End of input acts like 'q', and an empty line fetches nothing for this turn.
            if ( commandStr == null )
                commandStr = "q";
            else if ( commandStr.trim().length() == 0 )
                commandStr = "h";
            // Set to false by commands that fetch nothing for this turn; m_pageNo is kept.
            boolean fetchThisTurn = true;
            // Cleared on every turn, so the line count is requested only for the command read in
            // this turn.
            m_requestLineCount = false;
            // Only the first character is matched, so "quit" acts like 'q'. A line such as "12"
            // falls to the default case because '1' has no case of its own.
            switch(commandStr.trim().charAt(0))
            {
                case 'f': 
                          // fetch the first page.
                          m_pageNo = 1;
                          break;
                case 'F':
                          // fetch the first page with the line count.
                          m_pageNo = 1;
                          m_requestLineCount = true;
                          break;
                case 'n':
                          // fetch the next page          
                          m_pageNo++;
                          break;
                case 'N':
                          // fetch the next page with the line count.
                          m_pageNo++;
                          m_requestLineCount = true;
                          break;
                // Stays at page 1 instead of going to page 0, because page 0 would give a negative
                // skip count in the local fetch.
                case 'p':
                          // fetch the previous page
                          if ( m_pageNo != 1 )
                              m_pageNo--;
                          break;
                case 'P':
                          // fetch the previous page with the line count.
                          if ( m_pageNo != 1 )
                          {
                              m_pageNo--;
                              m_requestLineCount = true;
                          }
                          break;
                case 'l':
                          // fetch the last page
                          // let's set the pageno to -1. depending on
                          // the fetching mechanism being used at the 
                          // remote end, the first line with pageno  -1 will 
                          // be the one to be handled accordingly.
                          m_pageNo = -1;
                          break;
                case 'L':
                          // fetch the last page with the line count.
                          m_pageNo = -1;
                          m_requestLineCount = true;
                          break;
                // Leaves m_pageNo unchanged, so the page stored after the previous fetch is
                // fetched again.
                case 'r':
                          // fetch the current page               
                          break;
                case 'R':
                          // fetch the current page with the line count.
                          m_requestLineCount = true;
                          break;
                case 's':
                           // fetch the first page
                           m_pageNo = 1;
                           break;
                case 'S':
                           // fetch the first page with the line count.
                           m_pageNo = 1;
                           m_requestLineCount = true;
                           break;
                case 'h':
                          // fetch nothing for this turn.
                          fetchThisTurn = false;
                          break;
                case 'q':
                case 'Q':
                          // Get me the heck out of here..
                          continueAppLoop = false;
                          break;
                default :
                          // The break sits inside the try block, so a parsed number leaves the
                          // switch before the catch. A number such as 3 fetches page 3 with the
                          // line count. Typing -100 is taken as "fetch nothing", and -1 as "last
                          // page".
                          try
                          {
                              // maybe she's entering a number. Lets try
                              // to parse it.
                              m_pageNo = (new Integer(commandStr.trim())).intValue();
                              m_requestLineCount = true;
                              break;
                          }
                          catch(NumberFormatException numE)
                          {
                              // After an unparsable command m_pageNo keeps the last page shown,
                              // so a later 'n', 'p' or 'r' works from it.
                              fetchThisTurn = false;  // the fetch process will not be
                                                      // delegated for this turn.
                          }

            }

            // The fetch runs after every command except 'q' and 'Q'. For those, m_pageNo keeps its
            // old value and one last fetch still happens before the loop ends.
            if ( fetchThisTurn && m_pageNo != -100 )
                delegateCommand();

        }

        // Algo execution done. Clean up now.

        // Close the db connection.

        m_conn.close();
    }

    /**
     * Registers the JDBC driver, opens one connection and installs the JSSE provider if it is
     * absent. It then reads the node and file names and runs the command loop. It exits with
     * status 1 on any exception and 0 otherwise.
     */
    public static final void main(String[] args)
    {
        try
        {
            // Let the driver do it's stuff at the class loading time.
            DriverManager.registerDriver(new OracleDriver());

            // Get the connection derails: the database of the dbcfile system property.
            Connection conn = CPContextFactory.makeContext().getJDBCConnection();

            
             // Start the test now.
            FileFetchTest algoEngine = new FileFetchTest(conn);

            // set the handler package for the ssl protocol 
            System.setProperty("java.protocol.handler.pkgs", "com.sun.net.ssl.internal.www.protocol");

            // The provider is added only when no provider named SunJSSE is registered, so an
            // existing registration is not duplicated. If the class is missing, the program stops
            // before any input is read.
            try 
            { 
                // try to load the provider class, unless the JDK has registered SunJSSE already.
                Class provider = (null != Security.getProvider("SunJSSE")) ? null
                                 : Class.forName("com.sun.net.ssl.internal.ssl.Provider");
                if  ( null != provider )
                {
                    // let's register the provider now.
                    if ( null == Security.getProvider("SunJSSE") )
                        Security.addProvider((Provider)provider.newInstance());
                }
            }
            catch(ClassNotFoundException cnfe) 
            {
                 // The ClassNotFoundException is wrapped in a plain Exception. The outer catch
                 // then prints it and exits with status 1.
                 throw new Exception("Unable to load the JSSE SSL stream handler.  Check classpath."+
                                  cnfe.toString());
            }
            
            // Get the user input now..
            algoEngine.acceptParameters();
            
            //  Engage the algo engine so to speak.
            algoEngine.appLoop();
        }
        catch(Exception e)
        {
            e.printStackTrace();
            System.exit(1);
        }
        System.exit(0);
    }

    // This method basically delegates the file  
    // to the appropriate node depending upon the value 
    // of variable m_nodeName. If this is equal to LOCAL 
    // delegateCommandLocal is invoked else 
    // delegateCommandRemote is invoked.

    private void delegateCommand() throws Exception
    {
        // mil..kaam shuru karein...
        if ( m_nodeName.equals("LOCAL") )
            delegateCommandLocal();
        else
            delegateCommandRemote(); 
    }


    /**
     * Fetches one 500-line page of m_fileName from this node and reads it to the end. It then
     * stores the page number the fetch reports into m_pageNo, so 'n', 'p' and 'r' work from the
     * page actually returned. For 'l', -1 becomes the real last page number.
     */
    private void delegateCommandLocal() throws Exception
    {
        // create the file info to be passed on to the engine
        FileInfo fileInfo = new LocalFileInfo();

        // set the file info
       ((LocalFileInfo)fileInfo).setSourceFileInfo(m_fileName, m_pageNo);
        
       // set the length
       ((LocalFileInfo)fileInfo).setLength(BigInteger.valueOf(500));

       // set the line count requested
       fileInfo.requestLineCount(m_requestLineCount);

        // create the file fetch object now.
        FileFetch fileReader = new FileFetch();

         // variables for page stream and page
        InputStream pageStream = null;
        // The choice among getFirstPage, getLastPage and getPage mirrors the values 1, -1 and any
        // other number that appLoop sets.
        PageInfo pageInfo = null;
        String buffer = null;
        
        // get the current time in ms
 	long startTime = System.currentTimeMillis(); 

        /************ GET PAGE */
        if ( m_pageNo == 1 )
            pageInfo = fileReader.getFirstPage(fileInfo);
        else if ( m_pageNo == -1 )
            pageInfo = fileReader.getLastPage(fileInfo);
        else
            pageInfo = fileReader.getPage(fileInfo);

        // The start and end times are taken but never used.
        long endTime = System.currentTimeMillis();
     
        /****** HURRAH!!! WE HAVE GOT OUR PAGE STREAM.*/
       
        // now get the inputstream to the page contents and read them.
        pageStream = pageInfo.openPageStream();
        // get the file encoding. Basically this is required if the default
        // encoding is turned off and the file's encoding is different from
        // the default.
        String fileEncoding = pageInfo.getPageEncoding();
        // if this is null, basically just use the default encoding
        BufferedReader pageReader = null;

        // A null encoding makes the reader fall back to the JVM default charset.
        if ( fileEncoding != null )
            pageReader = new BufferedReader(new InputStreamReader(pageStream, pageInfo.getPageEncoding()));
        else
            pageReader = new BufferedReader(new InputStreamReader(pageStream));

        // read the stream line by line
        buffer = pageReader.readLine();
        // Starts at 1 and counts one past the last read too. A page of 3 lines leaves lineCount at
        // 4, and an empty page leaves it at 1. The value is not used afterwards.
        int lineCount = 1 ;
        while ( buffer != null )
        {
            // read the next line
            buffer = pageReader.readLine();
           
            lineCount++;
                
        }

        // close the page stream now
        pageInfo.closePageStream();   

        // fetch the offset of the page from the page info. 
        BigInteger offsetValue = pageInfo.getOffset(); 

        // set this value to m_pageno. 
        m_pageNo = offsetValue.intValue();

       // Release all resources being held 

       fileReader.releaseAllResources();
      
    }
    
    /**
     * Same as delegateCommandLocal, except that the file is fetched from node m_nodeName through a
     * FileFetch built on the database connection. The page length is 500 lines.
     */
    private void delegateCommandRemote() throws Exception
    {
        // create the file info to be passed on to the engine
        FNDFSFileInfo fileInfo = new FNDFSFileInfo();

        // set the conn info
        fileInfo.setConnectionInfo(null, null, new BigDecimal(5));

        // set the file info
        fileInfo.setSourceFileInfo(m_nodeName, m_fileName, 12, 
                                   m_pageNo, null);
        
       // set the length
       ((FNDFSFileInfo)fileInfo).setLength(BigInteger.valueOf(500));

       // set the line count requested
       fileInfo.requestLineCount(m_requestLineCount);

        // create the file fetch object now.
        FileFetch fileReader = new FileFetch(m_conn);

         // variables for page stream and page
        InputStream pageStream = null;
        PageInfo pageInfo = null;
        String buffer = null;
        
        // get the current time in ms
 	long startTime = System.currentTimeMillis(); 

        /************ GET PAGE */
        if ( m_pageNo == 1 )
            pageInfo = fileReader.getFirstPage(fileInfo);
        else if ( m_pageNo == -1 )
            pageInfo = fileReader.getLastPage(fileInfo);
        else
            pageInfo = fileReader.getPage(fileInfo);

        // The end time, like the start time, is not used.
        long endTime = System.currentTimeMillis();
     
        /****** HURRAH!!! WE HAVE GOT OUR PAGE STREAM.*/
       
        // now get the inputstream to the page contents and read them.
        pageStream = pageInfo.openPageStream();
        // get the file encoding. Basically this is required if the default
        // encoding is turned off and the file's encoding is different from
        // the default.
        String fileEncoding = pageInfo.getPageEncoding();
        // if this is null, basically just use the default encoding
        BufferedReader pageReader = null;

        if ( fileEncoding != null )
            pageReader = new BufferedReader(new InputStreamReader(pageStream, pageInfo.getPageEncoding()));
        else
            pageReader = new BufferedReader(new InputStreamReader(pageStream));

        // read the stream line by line
        buffer = pageReader.readLine();
        // Ends one higher than the number of lines read, the same as in the local method.
        int lineCount = 1 ;
        while ( buffer != null )
        {
            // read the next line
            buffer = pageReader.readLine();
           
            lineCount++;
                
        }

        // close the page stream now
        pageInfo.closePageStream();   

        // fetch the offset of the page from the page info. 
        BigInteger offsetValue = pageInfo.getOffset(); 

        // set this value to m_pageno. 
        m_pageNo = offsetValue.intValue();

       // Release all resources being held 

       fileReader.releaseAllResources();
      
    }
   
}
