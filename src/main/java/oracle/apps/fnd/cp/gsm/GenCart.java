package oracle.apps.fnd.cp.gsm;

import java.sql.Connection;

import oracle.apps.fnd.common.AppsContext;

/**
 *  Sample java cartridge utilizing the Generic Cartridge
 *  Communication API (GenCartComm).  Shows how messages are read
 *  from the GSM Inbound queue and how a new status is written back.
 *  Note, when using the GenCartComm API, the application is
 *  responsible for managing the state of the inbound queue and
 *  responding to all incoming messages.
 *
 *  Run with:
 *  jre  -Ddbcfile=/d2/fnd/secure/appsnode_appdb.dbc  -Dcpid=23453
 *  -Dlogfile=./mylog.log  oracle.apps.fnd.cp.gsm.GenCart
 */
public class GenCart
{

    // ===========================================================================
    // Typical life cycle of the cartridge is as follows:
    //
    // 1. Start cartridge with the concurrent process id as a parameter
    // 2. Call the generic communication api (e.g. GenCartComm) with the
    //    concurrent process id and a JDBC connection as parameters.  The api
    //    initializes the service and retrieves its current parameters.
    // 3. Once initialized, at any time the service can change it's status by
    //    calling setQueueStatus() and pass in a status of Running, Stopped or
    //    Suspended.  The service must be responsible for managing transitions
    //    much like any other state machine.
    // 4. Service may read incoming message's by calling GetQueueMessage.
    // 5. Service must respond to all incoming requests in a timely fashion (e.g.
    //    respond to Verify messages that the parameters are ok).
    // 6. After reading an incoming message by calling GetQueueMessage, service
    //    must respond to the message, for example Verify, Suspend, Resume, Stop.
    //    If ignored, the inbound messages queue will fill up and nothing else
    //    further will happen.
    // ===========================================================================


    public static final String RCS_ID =
        "$Header: GenCart.java 120.0 2005/05/07 06:53:18 builduser ship $";


    /**
     * Printed together with Usage when the dbcfile system property is absent.
     */
    static String DBCStr = "\nYou have not specified dbcfile property";
    static String Usage =
        "\nUsage: jre  -Ddbcfile=<dbc filename with full path>  -Dcpid=<Concurrent Process ID> "+
        "-Dlogfile=<fullpath of logfile> oracle.apps.fnd.cp.gsm.GenCart "+

        "Example: "+
        "jre -Ddbcfile=/d2/fnd/secure/appsnode_appdb.dbc  -Dcpid=23453 -Dlogfile=./mylog.log  oracle.apps.fnd.cp.gsm.GenCart\n\n";



    /**
     * Reads dbcfile, cpid and logfile from system properties, not from args, then loops on the
     * inbound queue until the tracked status becomes Stopped.
     */
    public static void main(String[] args)
    {
        String dbcfile;

        dbcfile = System.getProperty("dbcfile");
        if ( dbcfile == null )
        {
            System.err.println( DBCStr + Usage );
            System.exit(1);
        }



        String logfile1      = System.getProperty("logfile");
        // A missing or non-numeric cpid throws NumberFormatException here, before the try block,
        // so it escapes the catch below and ends main with an uncaught exception.
        int cpid = Integer.parseInt(System.getProperty("cpid"));

        System.out.println( "DBC File : " + dbcfile);
        // logfile is only printed; nothing in this class writes to it.
        System.out.println( "Log File : " + logfile1);
        System.out.println( "Concurrent Process Id : " + cpid);


        try
        {
            AppsContext ctx;
            Connection  conn;



            ctx = new AppsContext(dbcfile);
            conn = ctx.getJDBCConnection();

            if (conn == null)
            {
                System.out.println("Could not able to get JDBC Connection, verify DBC File: " + dbcfile + " exists and contents in that file are correct. ");
                // Exits with status 0 even though no connection was obtained.
                System.exit(0);
            }

            // Throws GenCartCommException if Init_Service fails; after that the tracked status is
            // Running.
            GenCartComm gcomm = new GenCartComm(cpid,conn);

            System.out.println(""+gcomm.getCpId());
            System.out.println(""+gcomm.getParams());
            System.out.println(""+gcomm.getDebugLevel());


            String msg;

            // The loop ends only after setQueueStatus(STATUS_STOPPED) succeeds, because
            // getStatus() returns the locally tracked status and nothing else changes it.
            while ( !gcomm.getStatus().equals(gcomm.STATUS_STOPPED) )
            {
                // Blocks by default (blocking flag Y) until a message arrives; the message is
                // consumed when read.
                msg = gcomm.getQueueMessage();

                System.out.println("Message Received: " + msg);
                System.out.println("Current Status: " + gcomm.getStatus());


                // A null message from the queue would throw NullPointerException here, and it is
                // not among the caught exceptions.
                if (msg.equals(gcomm.MSG_VERIFY))
                {
                    //
                    // Just print out parameters
                    //
                    System.out.println("New parameters: " + gcomm.getParams());
                }
                else if (msg.equals(gcomm.MSG_SUSPEND))
                {
                    // Suspend service only if not already set to suspended
                    if (!gcomm.getStatus().equals(gcomm.STATUS_SUSPENDED))
                    {
                        System.out.println("Suspending...");
                        // The status is sent to the database first and is tracked locally only if
                        // that call succeeds.
                        gcomm.setQueueStatus(gcomm.STATUS_SUSPENDED);
                    }
                }
                else if (msg.equals(gcomm.MSG_RESUME))
                {
                    // Resume service only if currently Suspended
                    if (gcomm.getStatus().equals(gcomm.STATUS_SUSPENDED))
                    {
                        System.out.println("Resuming...");
                        // A Resume received while Running is ignored, so no redundant status
                        // update is sent.
                        gcomm.setQueueStatus(gcomm.STATUS_RUNNING);
                    }
                }
                else if (msg.equals(gcomm.MSG_STOP))
                {
                    System.out.println("Stopping...");
                    // After this succeeds the loop condition fails, so no further messages are
                    // read.
                    gcomm.setQueueStatus(gcomm.STATUS_STOPPED);
                }
                else if (msg.startsWith(gcomm.MSG_CUSTOM)) // Starts with "Custom.*"
                {
                    // Just print message - do nothing else
                    System.out.println(msg + " -> " + gcomm.getParams());
                }
            }

            System.out.println("Done.");

            // Reached only on a normal Stop; any caught exception just prints a stack trace and
            // main returns.
            System.exit(0);

        }
        catch (NumberFormatException e) { e.printStackTrace(); }
        catch (LinkageError e) { e.printStackTrace(); }
        catch (GenCartCommException e) { e.printStackTrace(); }
        catch (GenCartGetMessageException e) { e.printStackTrace(); }
        catch (GenCartSetStatusException e) { e.printStackTrace(); }

    } //main



} //GenCart
