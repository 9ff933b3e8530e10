/*
 * Runs a Perl script as a child process, building its arguments from the environment store, the
 * options, the script name and name=value parameters. Both execute methods lead to executeScript.
 * That method writes the APPS password to the script's standard input, sends stdout and stderr
 * into one output file, and polls until the process exits. stop(), called from another thread,
 * sets the flag that makes the poll kill the process.
 */
package oracle.apps.fnd.cp.util;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import oracle.apps.fnd.common.AppsContext;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.util.NameValueType;
import oracle.apps.fnd.util.ParameterList;

/**
 * An extension of the ScriptRunner class, for execution of Perl scripts.
 */
public class PerlScriptRunner extends ScriptRunner
{
  /**
   * The script's own exit status is kept in _scriptResult and is not returned.
   */
  public static final int EXECUTION_FAILED=-127;
  public static final int EXECUTION_STOPPED=-126;
  public static final int EXECUTION_ERROR=-125;
  public static final int EXECUTION_SUCCESS=0;

  public static final String RCS_ID="$Header: PerlScriptRunner.java 120.0 2005/05/07 06:58:24 appldev noship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID,
          "oracle.apps.fnd.cp.util.PerlScriptRunner");

  /**
   * quit is set by stop() and read by the polling loop. sleeptime is the poll interval in
   * milliseconds.
   */
  private boolean quit=false;
  private int sleeptime=100;
  
  public PerlScriptRunner(AppsContext ctx, String scriptname)
  {
    super(ctx, scriptname);
  }
  
  @Override
  public int execute()
  {
    return executeScript(_params, _options, _outfile);
  }

  @Override
  public int execute(ParameterList params)
  {
    // The new list replaces the stored parameters, so later calls to execute() use it.
    _params=params;
    return executeScript(_params, _options, _outfile);
  }
  
  public void stop()
  {
    quit=true;
  }
      
  private int executeScript(ParameterList sParams, String sOptions, String sFile)
  {
    // Any Throwable from here on, including an interrupted sleep, is reported as
    // PERL_EXECUTION_ERROR. Clearing quit first discards a stop() made before this run.
    try {
        //
        // build the command line
        //
        quit=false;
        
        // cmdline is only the display string saved in _cmdline. cmdargs is what actually runs,
        // passed to exec without a shell.
        StringBuffer cmdline=new StringBuffer();
        List<String> cmdargs=new ArrayList<String>();

        String adprg;
        adprg=_ctx.getEnvStore().getEnv("ADPERLPRG");
        if (adprg!=null) {
            cmdline.append(adprg).append(" ");
            // ADPERLPRG is split on whitespace, so "perl -w" becomes two arguments; the options
            // string is split the same way.
            addTokens(cmdargs, adprg);
        } else {
            cmdline.append("perl ");
            cmdargs.add("perl");
        }

        String aupath;
        aupath=_ctx.getEnvStore().getEnv("AU_TOP");
        if (aupath!=null) {
            cmdline.append("-I").append(aupath).
                    append(System.getProperty("file.separator")).append("perl ");
            cmdargs.add("-I" + aupath + System.getProperty("file.separator") + "perl");
        }
        
        // options
        if (sOptions!=null) {
            cmdline.append(sOptions).append(" ");
            addTokens(cmdargs, sOptions);
        }
        
        // scriptname
        cmdline.append(_scriptname).append(" ");
        cmdargs.add(String.valueOf(_scriptname));
        
        // parameter substitutions
        if (sParams!=null) {
            while (sParams.hasMoreElements()) {
                NameValueType pair=(NameValueType)sParams.nextElement();
                String pname=pair.getName();
                String pval=pair.getValue();
                
                StringBuffer arg=new StringBuffer();
                // Each parameter is one argument, "name=value" or just "name" when the value is
                // null. Values are not split, so spaces stay inside the argument.
                arg.append(pname);
                if (pval!=null) {
                    arg.append("=").append(pval);
                }
                cmdline.append(arg).append(" ");
                cmdargs.add(arg.toString());
            }
        } // _params
        _cmdline=cmdline.toString();
        
        String str_appspwd=get_appspwd();

        //
        // initialise output file
        //
        if (sFile==null) {
            CpUtil cpu=new CpUtil();
        
            // Without an output file, a new psr<8 digits>.tmp file is used.
            sFile=cpu.createTempFile("psr",null,null);
        }
        
        set_outfile(sFile);
        
        //
        // execute the command
        //
        
        Runtime rt=Runtime.getRuntime();
        Process p=null;
        try {
            p=rt.exec(cmdargs.toArray(new String[cmdargs.size()]));
        } catch (IOException ioex) {
            _es.addMessage("FND","PERL_EXECUTION_FAILED");
            _es.addToken("REASON",ioex.toString());
            _es.addToken("ROUTINE","PerlScriptRunner.execute");
            _es.addStackTrace(ioex);
            return EXECUTION_FAILED;
        }
        
        // perl will read the password from stdin and continue
        p.getOutputStream().write(str_appspwd.getBytes());
        // Closing standard input lets the script reach end of input after the password.
        p.getOutputStream().close();
        
        // Empties the output file. The two append streams then both write to it, so stdout and
        // stderr interleave.
        new FileOutputStream(sFile).close();
        FileOutputStream fo=new FileOutputStream(sFile,true);
        StreamConsumer sc=new StreamConsumer(p.getInputStream(),fo);
        sc.start();
        
        FileOutputStream fe=new FileOutputStream(sFile,true);
        StreamConsumer se=new StreamConsumer(p.getErrorStream(),fe);
        se.start();

        // exitValue throws IllegalThreadStateException while the process runs, and that drives the
        // poll: each miss checks quit, then sleeps. After the process exits, the loop waits for
        // both consumers to finish copying.
        do {
            try {
                _scriptResult = p.exitValue();

                // wait for the child threads to die
                while (sc.isAlive() || se.isAlive()) {
                }
                
                break;
            } catch (IllegalThreadStateException ie) {
                // The process is killed and both consumers are told to quit. Output copied so far
                // stays in the file.
                if (quit) {
                    quit=false;
                    p.destroy();
                    sc.quit();
                    se.quit();
                    fo.flush();
                    fe.flush();
                    return EXECUTION_STOPPED;
                }
                Thread.sleep(sleeptime);
            }
        } while (true);

        // flush the output files
        fo.flush();
        fe.flush();

        // Returned once the process has ended, whatever its exit status.
        return EXECUTION_SUCCESS;
    } catch (Throwable t) {
        _es.addMessage("FND","PERL_EXECUTION_ERROR");
        _es.addToken("REASON",t.toString());
        _es.addToken("ROUTINE","PerlScriptRunner.execute");
        _es.addStackTrace(t);
        return EXECUTION_ERROR;
    }
  }

  private static void addTokens(List<String> args, String s)
  {
    StringTokenizer st=new StringTokenizer(s);
    while (st.hasMoreTokens()) {
        args.add(st.nextToken());
    }
  }
} // End PerlScriptRunner
