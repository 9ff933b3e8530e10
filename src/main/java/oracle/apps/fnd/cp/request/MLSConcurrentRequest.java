package oracle.apps.fnd.cp.request;

import java.sql.Connection;
import java.sql.Date;
import java.text.ParseException;
import java.util.Vector;

import oracle.apps.fnd.framework.OANLSServices;

/**
 * MLSConcurrentRequest class implements API to submit and modify
 * a concurrent request
 */

public class MLSConcurrentRequest
{
  /**
   * Every method hands on to ConcurrentRequest on the same connection.
   */
  public static final String RCS_ID =
    "$Header: MLSConcurrentRequest.java 120.4.12020000.2 2015/02/27 20:15:30 dev2 ship $";
  /**
   * Constants for Job setting
   * 
   */
  public static final String CANCEL_FLAG         = "C";
  public static final String HOLD_FLAG           = "H";
  public static final String REPEAT_EVERY_MONTH  = "MONTHS";
  public static final String REPEAT_EVERY_DAY    = "DAYS";
  public static final String REPEAT_EVERY_HOUR   = "HOURS";
  public static final String REPEAT_EVERY_MINUTE = "MINUTES";
  public static final String REPEAT_INTERVAL_START = "START";
  public static final String REPEAT_INTERVAL_END = "END";
  public static final String DO_NOT_SHOW          = "NO";
  public static final String SHOW                 = "YES";
  public static final String SHOW_ON_ERROR        = "ERROR";
  public static final String SHOW_ON_WARNING      = "WARNING";
  

  /**
   * Constructor
   * @param connection 
   */
  public MLSConcurrentRequest(Connection connection)
  {
    mRequest = new ConcurrentRequest(connection);
  }

  private final ConcurrentRequest mRequest;

  /**
   * Submit concurrent request.
   * @param  appName Short name of the application under which the program is defined
   * @param  programName Short name of the concurrent program
   * @param  description A description of the concurrent request
   * @param  startTime Start time of the concurrent request.
   *                   The format is dd-mon-yyyy hh24:mi:ss.
   *                   An empty start time start the concurrent request immediately
   * @param  subRequest If the TRUE value passed, the new concurrent request
   *    will be a sub-request of the active request.
   * @param  arguments  Program parameters
   * @return Request ID of the concurrent request
   * @exception RequestSubmissionException
   */    
  public int submitRequest( 
                            String appName,
                            String programName,
                            String description,
                            String startTime,
                            boolean subRequest,
                            Vector arguments) 
    throws RequestSubmissionException
  {
    return mRequest.submitRequest(appName, programName, description, startTime, subRequest, arguments);
  }

  /**
   * Add a layout for the concurrent request to submit
   * @param  templateAppName Template application
   * @param  templateCode Template code
   * @param  templateLanguage Template language
   * @param  templateTerritory Template territory
   * @param  templateFormat Output format
   * @param  templateOutputType Output type
   * @exception Exception.
   */
   public void addLayout (String templateAppName, 
                         String templateCode, 
                         String templateLanguage,
                         String templateTerritory,
                         String templateFormat,
                         String templateOutputType   
               )
    throws Exception
  {
    mRequest.addLayout(templateAppName, templateCode, templateLanguage, templateTerritory, templateFormat, templateOutputType);
  }





  /**
   * Add a notify to the notification list
   * @param  recipient Name of the notification recipient.
   * @param  saveAll Save the layout for everyone 
   * @param  submitterNotify
   * @param  onError
   * @exception AddNotifyException
   */
  public void addNotification( String recipient, 
                               boolean saveAll,
                               boolean submitterNotify,
                               boolean onError)
    throws AddNotifyException
  {
    mRequest.addNotification(recipient, saveAll, submitterNotify, onError);
  }


  /**
   * Sets the org id to the concurrent request 
   * @param  orgID
   * @exception Exception
   */
  public void setOrgID(String orgID) throws Exception
  {
    mRequest.setOrgID(orgID);
  }



  /**
	 * Add a notify to the notification list
	 * @param  recipient Name of the notification recipient.
  	 * @exception AddNotifyException
	 */
	public void addNotification( String recipient)
	  throws AddNotifyException
	{
		mRequest.addNotification(recipient);
	}

	/**
	 * Add a printer to the printer list.
	 * @param  printer Name of the printer.
	 * @param  copies Number of copies.
	 * @param  style Printer style.
	 * @exception AddPrinterException If the syntax is invalid.  
	 */
	public void addPrinter( String printer, int copies, String style )
	  throws AddPrinterException
	{
		mRequest.addPrinter(printer, copies, style);
	}

  /**
   * Add a language for the concurrent request to submit
   * @param  templateLanguage Template language
   * @param  templateTerritory Template territory
   * @param  templateFormat Output format
   * @param  templateOutputType Output type
   * @exception Exception.
   */
  public void addLanguage (String templateLanguage,
                         String templateTerritory,
                         String templateFormat,
                         String templateOutputType
               )
    throws Exception
  {
    mRequest.addLanguage(templateLanguage, templateTerritory, templateFormat, templateOutputType);
  }

  
	/**
	 * Save printer options to be used to override the settings in the 
	 * concurrent program.  Specifying empty strings for the parameters
	 * means to use the default settings from the concurrent program.
	 * @param  printer Name of the printer.
	 * @param  style Printer style.
	 * @param  copies Number of copies.
	 * @param  wrapping Wrapping
	 * @param  saveOutput Save output
	 * @param  printOutput Print output
	 * @exception SetPrintOptionsException
	 */
	public void setPrintOptions( String printer,
	                             String style,
	                             int copies,
	                             boolean wrapping,
	                             String saveOutput,
	                             String printOutput )
	  throws SetPrintOptionsException
	{
		mRequest.setPrintOptions(printer, style, copies, wrapping, saveOutput);
	}  
	
	/**
	 * Set a release class for the current request submission.  A release class
	 * can be of type "Application", "Concurrency", or "Printers".
	 * @param  relclass Name of the release class.
	 * @param  relclassapp Application in which the release class is defined.
	 * @param  type Type of the release class.
	 * @param  method One of "Class", "Inst Cncr", "Inst Prgm", "Cncr", 
       "On Hold", or "Cancel".
	 * @exception SetReleaseClassException
	 */
	public void setReleaseClass( String relclass,
	                             String relclassapp,
	                             String type,
	                             String method )
	  throws SetReleaseClassException
	{
		mRequest.setReleaseClass(relclass, relclassapp, type, method);
	}

	/**
	 * Save repeat(incremental) options for re-submissions of the time job.
	 * This method can be used to set Repeat settings thru String date
	 * @param  repeatTimes Number of times to repeat.
	 * @param  period The prefix notation of time units values to space the repeats.
	 * @param  periodUnits One of "HOURS", "DAYS", or "MONTHS".
	 * @param  from One of "START", or "END".
	 * @param  incrementDate Use increment repeat calculation style.
	 * @exception SetRepeatOptionException
	 */
	public void setRepeatOptions( String repeatTimes,
	                              double period,
	                              String periodUnits,
	                              String from,
	                              String incrementDate )
	  throws SetRepeatOptionException
	{
		mRequest.setRepeatOptions(repeatTimes, period, periodUnits, from, incrementDate);
	}

	/**
	 * Save repeat(incremental) options for re-submissions of the time job.
   * This method uses int values to set repeat settings
	 * @param  repeatTimes Number of times to repeat.
	 * @param  period The prefix notation of time units values to space the repeats.
	 * @param  periodUnits One of "HOURS", "DAYS", or "MONTHS".
	 * @param  from One of "START", or "END".
	 * @param  incrementDate Use increment repeat calculation style.
	 * @exception SetRepeatOptionException
	 */
	public void setRepeatOptions( String repeatTimes,
	                              int period,
	                              String periodUnits,
	                              String from,
	                              String incrementDate )
	  throws SetRepeatOptionException
	{
		mRequest.setRepeatOptions(repeatTimes, period, periodUnits, from, incrementDate);
	}
	
	/**
	 * Save the specific schedule date and times in order for the request to 
	 * start at those times instead of right now.
	 * @param  date Specific Date
	 * @param  time Specific Time
	 * @param  on_dst Flag to adjust for daylight savings.  Leave blank if you 
	 *          do not wish to specify this.
	 * @param  nth_days_of_month Occurrences
	 * @param  services NLS services
	 * @exception ParseException Date/Time string does not match settings format.
	 * @exception SetSpecificScheduleException
	 */
	public void setSpecificSchedule( String date,
	                                 String time,
	                                 String on_dst,
	                                 int nth_days_of_month,
                                   OANLSServices services)
	  throws ParseException,
	         SetSpecificScheduleException
	{
		mRequest.setSpecificSchedule(date, time, on_dst, nth_days_of_month, services);
	}
	
	/**
	 * Save the priority option.  This supersedes the priority settings in the
	 * concurrent program.
	 * @param  printer Name of the printer.
	 * @param  wrapping Whether or not the printer will respect new-line characters in the file,
	 *                or just treat the file as a continuous stream of characters.
	 * @param  saveOutput Save output after printing
	 * @param  priority Priority of the job
	 * @exception SetRequestOptionException
	 */
	public void setRequestOptions( String printer,
	                               String wrapping,
	                               String saveOutput,
	                               String priority )
	  throws SetRequestOptionException
	{
		mRequest.setRequestOptions(printer, wrapping, saveOutput, priority);
	}

	/**
	 * Save the priority option.  This supersedes the priority settings in the
   * concurrent program.
	 * @param  printer Name of the printer.
	 * @param  wrapping Whether or not the printer will respect new-line characters in the file,
	 *                or just treat the file as a continuous stream of characters.
	 * @param  saveOutput Save output after printing
	 * @param  priority Priority of the job
	 * @param  showOption Display the request in the request window,
	 * @param  errorOnly Display only request w/ error
	 * @param  showAllOnError Display all request w/ error
	 * @exception SetRequestOptionException
	 */
	public void setRequestOptions( String printer,
	                               String wrapping,
	                               String saveOutput,
	                               String priority,
	                               String showOption,
	                               String errorOnly,
	                               String showAllOnError )
	  throws SetRequestOptionException
	{
		mRequest.setRequestOptions(printer, wrapping, saveOutput, priority, showOption, errorOnly, showAllOnError);
	}

	/**
	 * Sets the job into deferred mode or unsets it.
	 * @exception SetDeferredException
	 */
	public void setDeferred() throws SetDeferredException
	{
		mRequest.setDeferred();
	}

	/**
	 * Sets the job into deferred mode with an optional parameter to delay
	 * the start after a number of minutes.
	 * @param  minutes Number of minutes.
	 * @exception SetDeferredRequestException
	 */
	public void setDeferredRequest( int minutes )
	  throws SetDeferredRequestException
	{
		mRequest.setDeferredRequest(minutes);
	}

    /**
     * A way to convert String to a Date format.
     * @param  str Date string in dd-mon-yyyy format.
     * @param  services NLS services
     * @return Parsed date
     * @exception ParseException If the format of str is invalid.
     */
    public Date getDateFromString( String str,
                                   OANLSServices services )
      throws ParseException
    {
    	return mRequest.getDateFromString(str, services);
    }
    }
