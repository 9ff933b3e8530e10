/*
 * Holds schedule settings as rows built in memory rather than queried. Each insertData overload
 * turns off fetching, creates a row, fills the schedule-type and repeat attributes it is given,
 * and inserts the row. insertDBDates and setSchedule then add database-time and release-class
 * values, but only to the first row. Callers are therefore expected to insert a row before calling
 * the two update methods, which do nothing when there are no rows.
 */
package oracle.apps.fnd.cp.rset.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.apps.fnd.framework.server.OAViewRowImpl;

// -----------------------------------------------------------------------------
// ---    File: ScheduleVOImpl
// -----------------------------------------------------------------------------


public class ScheduleVOImpl extends OAViewObjectImpl {

	public static final String RCS_ID = "$Header: ScheduleVOImpl.java 120.3.12020000.2 2012/07/16 15:54:53 cwhite ship $";
	public static final boolean RCS_ID_RECORDED =
		VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.rset.server");

// ---------------------------------------------------------------------
// ---Constructor
// ---------------------------------------------------------------------

	/**
	 * This is the default constructor (do not remove)
	 */
	public ScheduleVOImpl() {
	}

// ---------------------------------------------------------------------
// ---Method insertDBDates
// ---------------------------------------------------------------------

	public void insertDBDates(String dbTime, String dbEndTime) {
		
		// first() gives null when there are no rows, so without a prior insertData call the two
		// dates are not stored anywhere.
		OAViewRowImpl row = (OAViewRowImpl)first();
		// expect one
		if (row != null) {
			
			row.setAttribute("Repeatdbtime", dbTime);
			row.setAttribute("Repeatdbendtime", dbEndTime);
		}
	}

// ---------------------------------------------------------------------
// ---Method insertData
// ---------------------------------------------------------------------

	public void insertData(String nlsShedType, String repeatTime, String repeatInterval,
					String repeatUnit, String repeatType, String repeatEndTime) {

		// A max fetch size of 0 stops the view object from fetching rows from the database, so it
		// holds only rows created in code.
		setMaxFetchSize(0);

		OAViewRowImpl row = (OAViewRowImpl)this.createRow();
		row.setAttribute("Scheduletype", nlsShedType);
		row.setAttribute("Repeattime", repeatTime);
		row.setAttribute("Repeatinterval", repeatInterval);
		row.setAttribute("Repeatunit", repeatUnit);
		row.setAttribute("Repeattype", repeatType);
		row.setAttribute("Repeatendtime", repeatEndTime);

		// Each call adds another row, yet insertDBDates and setSchedule still change only the row
		// first() returns.
		this.insertRow(row);
	}
	/**
	 * Every overload takes only Strings, so the compiler picks one by argument count; five strings
	 * always reach this version.
	 */
	public void insertData(String repeatTime, String repeatInterval,
					String repeatUnit, String repeatType, String repeatEndTime) {

		setMaxFetchSize(0);

		OAViewRowImpl row = (OAViewRowImpl)this.createRow();
		// This overload takes no schedule type and always stores "P" as Scheduletype.
		row.setAttribute("Scheduletype", "P");
                row.setAttribute("Repeattime", repeatTime);
		row.setAttribute("Repeatinterval", repeatInterval);
		row.setAttribute("Repeatunit", repeatUnit);
		row.setAttribute("Repeattype", repeatType);
		row.setAttribute("Repeatendtime", repeatEndTime);

		this.insertRow(row);
	}

// ---------------------------------------------------------------------
// ---Method insertData
// ---------------------------------------------------------------------

	public void insertData(String nlsShedType, String repeatTime) {

		setMaxFetchSize(0);

		OAViewRowImpl row = (OAViewRowImpl)this.createRow();
		row.setAttribute("Scheduletype", nlsShedType);
		row.setAttribute("Repeattime", repeatTime);

		this.insertRow(row);
	}

// ---------------------------------------------------------------------
// ---Method setSchedule
// ---------------------------------------------------------------------

	public void setSchedule(String releaseClassApp, String releaseClassName,
					String releaseClassUserName, String releaseClassDesc) {

		// Like insertDBDates, this writes only to the first row and does nothing when the view
		// object is empty.
		OAViewRowImpl row = (OAViewRowImpl)first();

		if (row != null) {

			row.setAttribute("Releaseclassapp", releaseClassApp);
			row.setAttribute("Releaseclassname", releaseClassName);
			row.setAttribute("Releaseclassusername", releaseClassUserName);
			row.setAttribute("Releaseclassdesc", releaseClassDesc);
		}
	}

// ---------------------------------------------------------------------
// ---Method insertData
// ---------------------------------------------------------------------

	public void insertData(String repeatTime, String repeatEndTime, String repeatType, String nlsShedType) {

		setMaxFetchSize(0);

		// Unlike the six-argument version, this overload takes the schedule type as its last
		// argument, so callers passing four strings must put the type at the end.
		OAViewRowImpl row = (OAViewRowImpl)this.createRow();
		row.setAttribute("Scheduletype", nlsShedType);
		row.setAttribute("Repeattime", repeatTime);
		row.setAttribute("Repeatendtime", repeatEndTime);
		row.setAttribute("Repeattype", repeatType);

		this.insertRow(row);
	}
}
