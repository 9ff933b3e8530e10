/*
 * Runs an interactive console menu that switches diagnostics on or off for running concurrent
 * managers of five kinds. execute stores the database context and UI in fields, then loops on a
 * category menu and hands each choice to one handler per kind until the user picks 6. Each handler
 * checks that the target manager is running, reads its current level through ConcurrentManager,
 * asks the user, and writes a new level back. The ICM and CRM are single fixed managers. Output
 * Post-Processor, Request-Processing and Transaction managers are listed, filtered to the running
 * ones, and chosen by number.
 */
package oracle.apps.fnd.cp.cpadmin.commands.diag.manager;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.cpadmin.CPCommand;
import oracle.apps.fnd.cp.cpadmin.InputHelper;
import oracle.apps.fnd.cp.cpadmin.ui.CommandLineUI;
import oracle.apps.fnd.cp.manager.ConcurrentManager;
import oracle.apps.fnd.cp.util.CPDatabaseContext;
import oracle.jdbc.OraclePreparedStatement;

/**
 * The private handlers read _dbc and _ui, which are set only at the start of execute, so the
 * handlers must run from within an execute call.
 */
public class SetManagerDiag implements CPCommand
{
	public static final String RCS_ID = "$Header: SetManagerDiag.java 120.0.12020000.1 2015/05/12 18:40:02 jmorrow noship $";
	public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.cpadmin.commands.diag.manager");

	/**
	 * The option numbers in this text must match the switch cases in execute, with 6 as the exit
	 * choice.
	 */
	private static final String MGR_CATEGORIES = "1. ICM\n2. CRM\n3. Output Post-Processor\n4. Request-Processing Managers\n5. Transaction Managers\n6. Cancel and return to menu\n\nSet diagnostics for: ";
	/**
	 * Options 1 to 4 index crmDiagValues at opt-1, 5 clears the level and 6 cancels, so this text
	 * and that array must stay in step.
	 */
	private static final String CRM_LEVELS = "1. Basic diagnostics (level 1)\n2. Level 2 diagnostics\n3. Level 3 diagnostics\n4. Full diagnostics\n5. Turn off diagnostics\n6. Cancel and return to menu\n\nSet diagnostic level: ";
	/**
	 * Level codes written for CRM options 1 to 4; for example option 3 writes crmDiagValues[2],
	 * which is "G".
	 */
	private String[] crmDiagValues = {"A", "C", "G", "?"};

    private CPDatabaseContext _dbc;
	private CommandLineUI _ui;
	
	public SetManagerDiag()
	{
		
	}
	
	public String getName()
	{
		return "Set Manager Diagnostics";
	}

	public String getDescription()
	{
		return "Turn diagnostics on/off for specific managers";
	}

	public String getHelpText()
	{
		return "";
	}

	/**
	 * Returns true only after the user picks 6. Any other number outside 1 to 5 falls to the empty
	 * default, and the menu is shown again.
	 */
	public boolean execute(String[] args, CPDatabaseContext dbc, CommandLineUI ui)
	{
		int opt;
		
		// The handlers take no parameters and read these fields instead.
		_dbc = dbc;
		_ui = ui;
		
		while(true)
		{
			opt = InputHelper.getNumericInput(ui, MGR_CATEGORIES);
			if(opt == 6)
			{
				return true;
			}
	
			switch(opt)
			{
			case 1 :
				setICMDiag();
				break;
			case 2 :
				setCRMDiag();
				break;
			case 3 :
				setOPPDiag();
				break;
			case 4 :
				setRPMDiag();
				break;
			case 5 :
				setTMDiag();
				break;
			default :
			}

			// A blank line separates a handler's output from the next menu.
			ui.displayResult("\n");
		}

	}

	private void setICMDiag()
	{
        ConcurrentManager mgr;
        String curDiag;

        _ui.displayResult("\n");

        mgr = new ConcurrentManager(0, 1);
        if(!mgr.isRunning(_dbc))
        {
        	_ui.displayResult("The ICM is not currently running. You will need to start the ICM before changing diagnostic levels.");
        	return;
        }
        // Any value other than "Y", including null, counts as off, so that branch offers to write
        // "Y".
        curDiag = mgr.getDiagLevel(_dbc);
        if("Y".equals(curDiag))
        {
        	if(InputHelper.getYesNoInput(_ui, "Diagnostics are currently turned on for the ICM. Turn diagnostics off?").equals("Y"))
        	{
        		mgr.setDiagLevel("N", _dbc);
        		_ui.displayResult("Turned off ICM diagnostics.");
        	}
        }
        else
        {
        	if(InputHelper.getYesNoInput(_ui, "Diagnostics are currently turned off for the ICM. Turn diagnostics on?").equals("Y"))
        	{
        		mgr.setDiagLevel("Y", _dbc);
        		_ui.displayResult("Turned on ICM diagnostics.");
        	}
        }
	}
	
	private void setCRMDiag()
	{
		ConcurrentManager mgr;
		int opt;

        _ui.displayResult("\n");
        
        mgr = new ConcurrentManager(0, 4);
        // The running check comes first, so a stopped manager never has a level written.
        if(!mgr.isRunning(_dbc))
        {
        	_ui.displayResult("The CRM is not currently running. You will need to start the CRM before changing diagnostic levels.");
        	return;
        }

        // The 1 to 6 bounds keep opt-1 within 0 to 3 for options 1 to 4.
        opt = InputHelper.getNumericInput(_ui, 1, 6, CRM_LEVELS);
        if(opt == 6)
        {
        	return;
        }

        if(opt == 5)
        {
        	// Off is stored as null rather than as one of the crmDiagValues codes.
        	mgr.setDiagLevel(null, _dbc);
        	_ui.displayResult("Turned off CRM diagnostics.");
        }
        else
        {
        	mgr.setDiagLevel(crmDiagValues[opt-1], _dbc);
        	// Reports the menu number, not the stored code; for example option 2 writes "C" and
        	// shows "level 2".
        	_ui.displayResult("Set CRM diagnostics to level %s", opt);
        }
	}

	private void setOPPDiag()
	{
        Connection conn;
        OraclePreparedStatement s = null;
        ResultSet rs = null;
        String query;

        int opt;
        ConcurrentManager mgr;
        String name;
        String curDiag;

        _ui.displayResult("\n");
        
        conn = _dbc.getJDBCConnection();

        // Selects every queue whose manager type is the service with handle FNDOPP. Each row
        // supplies a queue id and application id for a ConcurrentManager.
        query = "select concurrent_queue_id, application_id from fnd_concurrent_queues fcq, fnd_cp_services fcs where fcs.service_handle = 'FNDOPP' and fcs.service_id = fcq.manager_type";

        List mgrs = new ArrayList();
        List runningOPPs = new ArrayList();
        try
        {
            s = (OraclePreparedStatement)conn.prepareStatement(query);
            rs = s.executeQuery();
            
            while(rs.next())
            {
            	long qid = rs.getLong(1);
            	long aid = rs.getLong(2);
            	mgrs.add(new ConcurrentManager(aid, qid));
            }
        }
        catch(SQLException e)
        {
        	// On a SQL failure the method returns before any list is shown, and the finally block
        	// still closes the result set and statement.
        	_ui.displayResult("Exception running SQL: " + e);
        	return;
        }
        finally
        {
        	// Each close has its own try, so a failure closing rs does not skip closing s.
        	try
            {
                if(rs != null)
                {
                	rs.close();
                }
            }
        	catch(Exception ignored)
            {
        	}
            try
            {
                if(s != null)
                {
                    s.close();
                }
            }
            catch(Exception ignored)
            {
            }
        }

        
        // Only running OPPs get a number, so displayed number n matches runningOPPs index n-1.
        opt = 1;
        Iterator i = mgrs.iterator();
        while(i.hasNext())
        {
        	mgr = (ConcurrentManager)i.next();
        	
        	if(mgr.isRunning(_dbc))
        	{
        		name = mgr.getUserName(_dbc);
        		curDiag = mgr.getDiagLevel(_dbc);
                if(curDiag == null) curDiag = "N";
                // Normalizes the stored level to Y or N. Null becomes N, "6" becomes N, any other
                // integer such as "1" becomes Y, and a non-numeric value other than Y or N becomes
                // N.
                if(!curDiag.equals("Y") && !curDiag.equals("N"))
                {
                	// numeric OPP levels: 6 means diagnostics off
                	try
                	{
                		curDiag = Integer.parseInt(curDiag) != 6 ? "Y" : "N";
                	}
                	catch(NumberFormatException nfe)
                	{
                		curDiag = "N";
                	}
                }
        		_ui.displayResult("%3d. %-50s - %s", opt++, name, curDiag.equals("Y") ? "Diagnostics ON" : "Diagnostics OFF");
        		// Keeps the manager, name and normalized flag together, so the flag acted on below
        		// is the one that was displayed.
        		runningOPPs.add(Arrays.asList(new Object[] {mgr, name, curDiag}));
        	}
        }
        
        int maxOpt = runningOPPs.size();
        if(maxOpt == 0)
        {
        	_ui.displayResult("There are no running Output Post-Processor services.");
        	return;
        }
        // The 1 to maxOpt bounds keep get(opt-1) inside the list.
        opt = InputHelper.getNumericInput(_ui, 1, maxOpt, "Select an OPP service:");
        
        List data = (List)runningOPPs.get(opt-1);
        mgr = (ConcurrentManager)data.get(0);
        name = (String)data.get(1);
        curDiag = (String)data.get(2);
        
        if(curDiag.equals("Y"))
        {
        	if(InputHelper.getYesNoInput(_ui, "\nDiagnostics are currently turned on for the %s. Turn diagnostics off?", name).equals("Y"))
        	{
        		// OPP levels are written as numbers, "6" for off and "1" for on, unlike the Y and
        		// N written for the other managers.
        		mgr.setDiagLevel("6", _dbc);
        		_ui.displayResult("Turned diagnostics off for the %s", name);
        	}
        }
        else
        {
        	if(InputHelper.getYesNoInput(_ui, "\nDiagnostics are currently turned off for the %s. Turn diagnostics on?", name).equals("Y"))
        	{
        		mgr.setDiagLevel("1", _dbc);
        		_ui.displayResult("Turned diagnostics on for the %s", name);
        	}
        }
	}

    private void setRPMDiag()
    {
        // The manager_type value goes straight into the shared listing query; the text is used
        // only in messages.
        setRPMTMDiag(1, "Request-Processing");
    }

    private void setTMDiag()
    {
        setRPMTMDiag(3, "Transaction");
    }

	private void setRPMTMDiag(int managerType, String type)
	{
        String query;
        int opt;
        ConcurrentManager mgr;
        String name;
        String status;
        String curDiag;
        int maxOpt;
        List mgrs;
        List runningMgrs;

        opt = 1;
        // Built into a WHERE clause; for example managerType 3 gives "where manager_type = 3",
        // which is passed to getAllManagers.
        query = "where manager_type = " + managerType;
        mgrs = ConcurrentManager.getAllManagers(_dbc, false, query);

        _ui.displayResult("\n");
        runningMgrs = new ArrayList();
        for(Iterator i = mgrs.iterator(); i.hasNext();)
        {
        	mgr = (ConcurrentManager)i.next();
        	if(mgr.isRunning(_dbc))
        	{
        		curDiag = mgr.getDiagLevel(_dbc);
        		// A null level, or anything other than "Y", is shown as off.
        		status = curDiag != null && curDiag.equals("Y") ? "Diagnostics ON" : "Diagnostics OFF";
        		_ui.displayResult("%3d. %-50s - %s", opt++, mgr.getUserName(_dbc), status);
        		runningMgrs.add(mgr);
        	}
        }
        
        maxOpt = runningMgrs.size();
        if(maxOpt == 0)
        {
        	_ui.displayResult("There are no running %s managers.", type);
        	return;
        }
        
        
        opt = InputHelper.getNumericInput(_ui, 1, maxOpt, "Select a %s manager:", type);
        mgr = (ConcurrentManager)runningMgrs.get(opt - 1);
        
        name = mgr.getUserName(_dbc);
        // The level is read again after selection rather than reused from the listing, so the
        // decision uses the value stored now.
        curDiag = mgr.getDiagLevel(_dbc);
        if(curDiag != null && curDiag.equals("Y"))
        {
        	if(InputHelper.getYesNoInput(_ui, "\nDiagnostics are currently turned on for the %s. Turn diagnostics off?", name).equals("Y"))
        	{
        		mgr.setDiagLevel("N", _dbc);
        		_ui.displayResult("Turned diagnostics off for the %s", name);
        	}
        }
        else
        {
        	if(InputHelper.getYesNoInput(_ui, "\nDiagnostics are currently turned off for the %s. Turn diagnostics on?", name).equals("Y"))
        	{
        		mgr.setDiagLevel("Y", _dbc);
        		_ui.displayResult("Turned diagnostics on for the %s", name);
        	}
        }
	}
}
