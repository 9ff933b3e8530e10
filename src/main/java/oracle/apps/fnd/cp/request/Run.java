package oracle.apps.fnd.cp.request;

import java.util.Properties;

import oracle.adf.mds.jbo.JBODefManager;
import oracle.apps.fnd.common.AppsLog;

public class Run
{
   public static final String RCS_ID="$Header: Run.java 120.4 2011/10/28 13:28:12 mkuser ship $";


   static String Prog  = "\nYou have not specified program name";
   static String DBCStr = "\nYou have not specified dbcfile property";
   static String Usage = "\nUsage: jre  -Ddbcfile=<dbc filename with full path>  "+
                         "[ -Drequest.logfile=<logfile name> ] "+
                         "[ -Drequest.requestid=<request id> ] "+
                         "[ -Drequest.outfile=<output file name> ] "+
                         "[ -Drequest.userid=<user id>  ] "+
                         "[ -Drequest.respapplid=<resp appl id> ] "+
                         "[ -Drequest.respid=<resp id> ] "+
                         "[ -Drequest.secgrpid=<sec grp id> ] "+
                         "[ -Drequest.enabletrace=<Y/N> ] "+
                         "oracle.apps.fnd.cp.request.Run "+
                         "<program/class name>  [<parameters>] "+
                         "\n\nExample: jre -Ddbcfile=/d2/fnd/secure/appsnode_appdb.dbc  "+
                         "-Dreqeust.requestid=23453 -Drequest.logfile=./myreq.log  "+
                         "oracle.apps.fnd.cp.request.Run oracle.apps.wip.program.MyProg  "+
                         "\"TOKEN1=value1:TOKEN2=value2\" \n\n";

   //-------------------------------------------------------------------------
   /**
    *@param args Program-name and optional parameter list
    */
   public static void main(String [] args)
   {
        CpContext  ctx  = null;
        String     progname       = "";
        String     paramlist      = "";
        boolean    completed      = false;

        // The dbcfile property is required. Without it the usage text goes to stderr and the exit
        // status is 1.
        String     DbcFileValue   = System.getProperty("dbcfile");
        if (DbcFileValue == null)
        {
           System.err.println(DBCStr+Usage);
           System.exit(1);
        }

        if (args.length < 1)
        {
            System.err.println(Prog+Usage);
            System.exit(1);
        }
        else
        {
            // Only the first two arguments are used. When no parameter list is given it stays
            // null, so setParameterList is skipped.
            progname = args[0];
            if (args.length > 1)
            {
               paramlist = args[1];
            }
            else
            {
               paramlist = null;
            }
        }

         try
         {
           String reqid_string = System.getProperty("request.requestid");
           int    reqid;

           // A missing request id means 0. A non-numeric one is caught below, and the process
           // exits with status 1.
           if ( reqid_string == null )
               reqid = 0;
           else
              reqid = Integer.parseInt(reqid_string);

         // The jdbc context checking should be set to FALSE as this api is for use with
         // java concurrent programs which will not use the APPS Connection as the default
         // JDBC THIN connection type.
         // However if necessary the following code should be commented out by the applications
         // developer if they intend always using the APPS Type connection.
         Properties p = System.getProperties();
         // Overwrites any FND_JDBC_CONTEXT_CHECK value passed on the command line, and is set
         // before the context is created.
         p.put("FND_JDBC_CONTEXT_CHECK", "FALSE");
         System.setProperties(p);

         // If the system property JTFDBCFILE is not set
         // then set internally
         boolean   jtfSet = false;
         String jtfDbcFile = p.getProperty("JTFDBCFILE");
         // An existing JTFDBCFILE is kept. The dbcfile check is always true here because a null
         // value already exited.
         if((DbcFileValue != null) && (jtfDbcFile == null))
         {
           p.put("JTFDBCFILE", DbcFileValue);
           System.setProperties(p);
           jtfSet = true;
         }

         ctx = new CpContext (DbcFileValue, reqid );

         // Set the JBODefManager context
         JBODefManager.setMDSContext(ctx.getMDSContext());

         // Log Message
         if (jtfSet)
         {
           // The log comes from the context, so the note about JTFDBCFILE can only be written once
           // ctx exists.
           AppsLog logf = (AppsLog) ctx.getLog();
           if ( logf.isEnabled(3) )
           {
             String logmsg = "JTFDBCFILE System Property is not set. " +
                             "Internally setting it to dbcfile=" + DbcFileValue;
             logf.write("fnd.cp.request.Run.main.config", logmsg, 3);
           }
         }

         if (paramlist != null)
            ctx.setParameterList(paramlist);

         // The class needs an accessible no-argument constructor and must implement
         // JavaConcurrentProgram.
         JavaConcurrentProgram p1 =
           (JavaConcurrentProgram)Class.forName(progname).newInstance();
         p1.runProgram(ctx);
         completed = true;
      }
      catch (NumberFormatException nfe)
      {
        nfe.printStackTrace();
      }
      catch(LinkageError e)
      {
        e.printStackTrace();
      }
      catch(ClassNotFoundException e2)
      {
         e2.printStackTrace();
      }
      catch(IllegalAccessException e3)
      {
         e3.printStackTrace();
      }
      catch(InstantiationException e4)
      {
         e4.printStackTrace();
      }
      catch(CpContextException e5)
      {
         e5.printStackTrace();
      }
      finally
      {
         if ( ctx != null )
            ctx.requestEnd();
         // Exit status is 0 only when the program ran to completion, otherwise 1. When the
         // context exists, requestEnd runs first.
         System.exit(completed ? 0 : 1);
      }
   }

}
