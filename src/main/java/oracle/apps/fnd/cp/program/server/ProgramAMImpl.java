package oracle.apps.fnd.cp.program.server;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.Vector;

import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.request.ConcurrentRequest;
import oracle.apps.fnd.cp.request.RequestSubmissionException;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;
import oracle.apps.fnd.framework.server.OADBTransaction;
import oracle.apps.fnd.framework.server.OADBTransactionImpl;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.Key;
import oracle.jbo.Row;
import oracle.jbo.ViewObject;
import oracle.jbo.domain.Number;
import oracle.jbo.server.EntityImpl;

// ---------------------------------------------------------------------
// ---     Application module for concurrent program definitions.
// ---     Handles the movement of data between the database and the front end,
// ---     such as retrieving, updating and inserting new records
// ---------------------------------------------------------------------
public class ProgramAMImpl extends OAApplicationModuleImpl
{
    public static final String RCS_ID = "$Header: ProgramAMImpl.java 120.10 2008/12/23 17:31:12 devuser ship $";
    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "%packagename%") ; 


    public static void main(String[] args)
    {
        launchTester("oracle.apps.fnd.cp.program.server", "ProgramAMLocal");
    }

    /**
     * This is the default constructor
     */
    public ProgramAMImpl()
    {
    }

    /**** Container's getter for IncompTypeVO ****/
    public OAViewObjectImpl getIncompTypeVO()
    {
        return (OAViewObjectImpl)findViewObject("IncompTypeVO");
    }

    /**** Container's getter for ParameterSecurityRangeVO ****/
    public OAViewObjectImpl getParameterSecurityRangeVO()
    {
        return (OAViewObjectImpl)findViewObject("ParameterSecurityRangeVO");
    }

    /**** Container's getter for ProgramTypeVO ****/
    public OAViewObjectImpl getProgramTypeVO()
    {
        return (OAViewObjectImpl)findViewObject("ProgramTypeVO");
    }

    /**** Container's getter for OnsiteConsumerGroupVO ****/
    public OAViewObjectImpl getOnsiteConsumerGroupVO()
    {
        return (OAViewObjectImpl)findViewObject("OnsiteConsumerGroupVO");
    }

    /**** Container's getter for OnsiteOptimizerModeVO ****/
    public OAViewObjectImpl getOnsiteOptimizerModeVO()
    {
        return (OAViewObjectImpl)findViewObject("OnsiteOptimizerModeVO");
    }

    /**** Container's getter for RequestFormatVO ****/
    public OAViewObjectImpl getRequestFormatVO()
    {
        return (OAViewObjectImpl)findViewObject("RequestFormatVO");
    }

    /**** Container's getter for RequestRefreshPortletVO ****/
    public OAViewObjectImpl getRequestRefreshPortletVO()
    {
        return (OAViewObjectImpl)findViewObject("RequestRefreshPortletVO");
    }

    /**** Container's getter for OnsiteSecurityGroupVO ****/
    public OAViewObjectImpl getOnsiteSecurityGroupVO()
    {
        return (OAViewObjectImpl)findViewObject("OnsiteSecurityGroupVO");
    }

    /**** Container's getter for ApplicationVO ****/
    public OAViewObjectImpl getApplicationVO()
    {
        return (OAViewObjectImpl)findViewObject("ApplicationVO");
    }

    /**** Container's getter for OnsiteInfoVO ****/
    public OnsiteInfoVOImpl getOnsiteInfoVO()
    {
        return (OnsiteInfoVOImpl)findViewObject("OnsiteInfoVO");
    }


    /**** Container's getter for RequestTypeVO ****/
    public OAViewObjectImpl getRequestTypeVO()
    {
        return (OAViewObjectImpl)findViewObject("RequestTypeVO");
    }

    /**** Container's getter for RequestMLSFunctionVO ****/
    public OAViewObjectImpl getRequestMLSFunctionVO()
    {
        return (OAViewObjectImpl)findViewObject("RequestMLSFunctionVO");
    }

    /**** Container's getter for IncompScopeVO ****/
    public OAViewObjectImpl getIncompScopeVO()
    {
        return (OAViewObjectImpl)findViewObject("IncompScopeVO");
    }

    /**
     * Save the information.
     */
    public void submitProgram()
    {
	OADBTransaction transaction = this.getOADBTransaction();
	handleIncompatibility();
	validateRangeSegment();
	updateDescriptiveFlexField();	
	// Commit the transaction.
	transaction.commit();
    }


    // Keeps incompatibilities symmetric: compares each row with the posted values of its entity
    // and inserts, updates or removes the reverse incompatibility accordingly.
    public void handleIncompatibility()
    {
	OADBTransaction transaction = this.getOADBTransaction();
	IncompatibleProgramVOImpl incompatibleProgramVO =
	    (IncompatibleProgramVOImpl)findViewObject("IncompatibleProgramVO");	
	if (incompatibleProgramVO != null)
	{	    
	    int rowFetchedCount = incompatibleProgramVO.getFetchedRowCount();
	    incompatibleProgramVO.reset();
	    // The loop runs once per row counted before reset, so rows added during the pass by
	    // insertData are not visited; a null from next() is skipped rather than ending the loop.
	    for (int i = 0; i < rowFetchedCount; i++)
	    {                        
		OAViewRowImpl row = (OAViewRowImpl)incompatibleProgramVO.next();       
		if (row != null)
		{   
		    Number concurrentProgramId = (Number)row.getAttribute("RunningConcurrentProgramId");
		    Number applicationId = (Number)row.getAttribute("RunningApplicationId");
		    Number toRunConProgId = (Number)row.getAttribute("ToRunConcurrentProgramId");
		    Number toRunApplId = (Number)row.getAttribute("ToRunApplicationId");
		    Object[] keyW = new Object[] { applicationId, concurrentProgramId, toRunApplId, toRunConProgId };
		    // Looks up the entity by the row's current key in running-then-to-run order:
		    // application id, program id, to-run application id, to-run program id.
		    EntityImpl entity = (EntityImpl)transaction.findByPrimaryKey("oracle.apps.fnd.cp.program.server.IncompatibleProgramEO", 
										 new Key(keyW));
		    //now to check if incompatibility is already specified the other way
		    Object[] key = new Object[] { toRunApplId, toRunConProgId, applicationId, concurrentProgramId };
		    // The same four ids with running and to-run sides swapped; a hit means the reverse
		    // incompatibility already exists.
		    EntityImpl incompatEntity2 =
			(EntityImpl)transaction.findByPrimaryKey("oracle.apps.fnd.cp.program.server.IncompatibleProgramEO", 
								 new Key(key));
		    // if the reverse key combination is not found, insert or update it
		    if (incompatEntity2 == null)
		    {	
			//get the posted values of keys
			int toRunConcProgIdIndex = entity.getAttributeIndexOf("ToRunConcurrentProgramId");
			int toRunApplIdIndex = entity.getAttributeIndexOf("ToRunApplicationId");
			int runningTypeIndex = entity.getAttributeIndexOf("RunningType");
			int incompTypeIndex = entity.getAttributeIndexOf("IncompatibilityType");
			Number oldToRunConcProId =
			    (Number)((IncompatibleProgramEOImpl)entity).getPostedAttr(toRunConcProgIdIndex);
			Number oldToRunApplId = (Number)((IncompatibleProgramEOImpl)entity).getPostedAttr(toRunApplIdIndex);
			// Posted values are the ones last written to the database, so equality here means the
			// to-run side was not changed since the last post and only the reverse row is missing.
			if (toRunConProgId.equals(oldToRunConcProId) && toRunApplId.equals(oldToRunApplId))
			{//both toRunProgId and toRunApplId are matching
			    incompatibleProgramVO.insertData(toRunConProgId, toRunApplId, 
							     (String)row.getAttribute("RunningType"), 
							     concurrentProgramId, applicationId, 
							     (String)row.getAttribute("IncompatibilityType"), 
							     rowFetchedCount);
			    // "B" is written on the to-run program once it gains a reverse incompatibility.
			    updateQueueMethodCode(toRunConProgId, toRunApplId, "B");
			}
			else if (!toRunConProgId.equals(oldToRunConcProId) || !toRunApplId.equals(oldToRunApplId))
			{//one of the key values is changed
			    // Key of the reverse row that matched the old to-run program before it was
			    // changed.
			    Object[] key1 = new Object[] { oldToRunApplId, oldToRunConcProId, applicationId, concurrentProgramId };
			    EntityImpl entity1 =
				(EntityImpl)transaction.findByPrimaryKey("oracle.apps.fnd.cp.program.server.IncompatibleProgramEO", 
									 new Key(key1));
			    //check whether the running program matches the posted values
			    if (concurrentProgramId.equals(oldToRunConcProId) && applicationId.equals(oldToRunApplId))
			    {
				incompatibleProgramVO.insertData(toRunConProgId, toRunApplId, 
								 (String)row.getAttribute("RunningType"), 
								 concurrentProgramId, applicationId, 
								 (String)row.getAttribute("IncompatibilityType"), 
								 rowFetchedCount);
			    }
			    else
			    { 			       
				//update the reverse entity with the values from the view object
				entity1.setAttribute("RunningConcurrentProgramId", 
						     toRunConProgId);
				entity1.setAttribute("RunningApplicationId", 
						     toRunApplId);
				entity1.setAttribute("RunningType", 
						     row.getAttribute("RunningType"));
				entity1.setAttribute("IncompatibilityType", 
						     row.getAttribute("IncompatibilityType"));
			
			    }
			    // The old to-run program goes back to "I", which updateQueueMethodCode applies
			    // only when exactly one serial row remains for it.
			    updateQueueMethodCode(oldToRunConcProId, oldToRunApplId, "I");
			    updateQueueMethodCode(toRunConProgId, toRunApplId, "B");
			}
		    }
		    else
		    {//bi-direction search happened and record was found
			int toRunConcProgIdIndex = entity.getAttributeIndexOf("ToRunConcurrentProgramId");
			int toRunApplIdIndex = entity.getAttributeIndexOf("ToRunApplicationId");
			int runningTypeIndex = entity.getAttributeIndexOf("RunningType");
			int incompTypeIndex = entity.getAttributeIndexOf("IncompatibilityType");
			Number oldToRunConcProId =
			    (Number)((IncompatibleProgramEOImpl)entity).getPostedAttr(toRunConcProgIdIndex);
			Number oldToRunApplId = (Number)((IncompatibleProgramEOImpl)entity).getPostedAttr(toRunApplIdIndex);
			//if posted values are not matching with view object values
			if (!toRunConProgId.equals(oldToRunConcProId) || !toRunApplId.equals(oldToRunApplId))
			{
			    // The reverse row already exists, so the stale one pointing at the old to-run
			    // program is removed instead of being rewritten.
			    Object[] key1 = new Object[] { oldToRunApplId, oldToRunConcProId, applicationId, concurrentProgramId };		   
			    EntityImpl entity1 =
				(EntityImpl)transaction.findByPrimaryKey("oracle.apps.fnd.cp.program.server.IncompatibleProgramEO", 
									 new Key(key1));
			    entity1.remove();
			    updateQueueMethodCode(oldToRunConcProId, oldToRunApplId, "I");
			    updateQueueMethodCode(concurrentProgramId, applicationId, "B");
			}
		    }
		}
	    }
	}
    }

    /**
     * Delete Incompatibility
     */
    public void deleteIncompatibility(String currentRowId)
    {
	// currentRowId identifies the incompatibility row to delete; its reverse incompatibility is removed as well
	OADBTransaction transaction = this.getOADBTransaction();
	IncompatibleProgramVOImpl incompViewObject1Impl = getIncompatibleProgramVO();
	Number keyCurrentRowId = null;
	try
	{
	    // A null or empty id leaves keyCurrentRowId null, and the first row compared below then
	    // throws a NullPointerException.
	    if (currentRowId != null && !"".equals(currentRowId))
	    {
		// Number(String) throws SQLException on text that is not numeric; it is rethrown as an
		// OAException with the database message.
		keyCurrentRowId = new Number(currentRowId);
	    }
	}
	catch (SQLException e)
	{ 
		throw new OAException("FND", e.getMessage()); 
	}
	
	int rowsFetched = incompViewObject1Impl.getFetchedRowCount();
	incompViewObject1Impl.reset();
	for (int i = 0; i < rowsFetched; i++)
	{
	    OAViewRowImpl row = (OAViewRowImpl)incompViewObject1Impl.next();
	    // if currentrowId matches
	    if (keyCurrentRowId.equals((Number)row.getAttribute("CurrRowId")))
	    {
		Number incompatRefToRunProgId = (Number)row.getAttribute("ToRunConcurrentProgramId");
		Number incompatRefToRunApplId = (Number)row.getAttribute("ToRunApplicationId");
		Number incompatRef = (Number)row.getAttribute("RunningConcurrentProgramId");
		Number incompatRefRunningAppId = (Number)row.getAttribute("RunningApplicationId");
		if (incompatRef != null || incompatRefRunningAppId != null)
		{
		    // The running program is set to "I" before its rows are removed; the reset applies
		    // only when exactly one serial row is found for it.
		    updateQueueMethodCode(incompatRef, incompatRefRunningAppId, "I");
		    if (incompatRefToRunProgId != null && incompatRefToRunApplId != null)
		    {
			// A program incompatible with itself has no separate reverse row, so the reverse
			// lookup and removal are skipped.
			if (!incompatRef.equals(incompatRefToRunProgId) || !incompatRefRunningAppId.equals(incompatRefToRunApplId))
			{
			    Object[] key =
				new Object[] { incompatRefToRunApplId, incompatRefToRunProgId, incompatRefRunningAppId, incompatRef };
				// Key with running and to-run sides swapped, finding the reverse incompatibility.
				EntityImpl incompatEntity =
				(EntityImpl)transaction.findByPrimaryKey("oracle.apps.fnd.cp.program.server.IncompatibleProgramEO", 
									 new Key(key));
			    if (incompatEntity != null)
			    {
				incompatEntity.remove();
			    }
			    updateQueueMethodCode(incompatRefToRunProgId, incompatRefToRunApplId, "I");
			}
		    }
		}	
		// The row itself is removed after its reverse, whatever the null checks above decided.
		row.remove();	
		break;
	    }
	}        
    }

 
    // Removes incompatibility rows without a program to run and fills in the running program of new rows
    public void removeNullIncompatibility()
    {
	IncompatibleProgramVOImpl incompatVO = 
	    (IncompatibleProgramVOImpl)findViewObject("IncompatibleProgramVO");
	ViewObject conProgVO = findViewObject("ConcurrentProgramVO");
	Row conProgRow = conProgVO.getCurrentRow();
	// Assumes ConcurrentProgramVO has a current row; without one this throws a
	// NullPointerException.
	Number concProgId = (Number)conProgRow.getAttribute("ConcurrentProgramId");
	Number applicationId = (Number)conProgRow.getAttribute("ApplicationId");
	
	if (incompatVO != null)
	{
	    int rowFetched = incompatVO.getFetchedRowCount();
	    incompatVO.reset();
	    for (int i = 0; i < rowFetched; i++)
	    {                        
		OAViewRowImpl currRow = (OAViewRowImpl)incompatVO.next();
		if (currRow != null)
		{
		    Number runningConcProgId = (Number)currRow.getAttribute("RunningConcurrentProgramId");
		    Number runningApplId = (Number)currRow.getAttribute("RunningApplicationId");
		    Number toRunConProgId = (Number)currRow.getAttribute("ToRunConcurrentProgramId");
		    Number toRunApplId = (Number)currRow.getAttribute("ToRunApplicationId");		   
		    // A row is dropped only when both to-run ids are empty; a row with just one of them
		    // set is kept.
		    if (toRunConProgId == null && toRunApplId == null)
		    {
			// to run program id and to run application is null
			incompatVO.removeCurrentRow();
		    }
		    else if (currRow.getAttribute("RunningConcurrentProgramId") == null && 
			     currRow.getAttribute("RunningApplicationId") == null)
		    {
			// running program id and running application id are null
			currRow.setAttribute("RunningConcurrentProgramId", concProgId);
			currRow.setAttribute("RunningApplicationId", applicationId);
			updateQueueMethodCode(concProgId, applicationId, "B");
		    }
		}
	    }
	}
    }

    //Update Queue method of Concurrent Program using the Concurrent Serial table
    public void updateQueueMethodCode(Number conc_program_id, Number appl_id, String queueMethod)
    {
	OADBTransaction transaction = this.getOADBTransaction();	
	// For "I" the method first counts serial rows where the program is the running side and leaves
	// the code unchanged unless that count is exactly 1.
	if ("I".equals(queueMethod))
	{   
	    // A view object built at run time on FND_CONCURRENT_PROGRAM_SERIAL with bind parameters :1
	    // = application id and :2 = program id; it is removed on every path so the name can be
	    // created again on the next call.
	    ViewObject vo =
		createViewObjectFromQueryClauses("IncompProgTestVO", 
																			   "oracle.apps.fnd.cp.program.server.IncompatibleProgramEO", 
																			   "RUNNING_CONCURRENT_PROGRAM_ID as RunningConcurrentProgramId, RUNNING_APPLICATION_ID as RunningApplicationId, TO_RUN_CONCURRENT_PROGRAM_ID as ToRunConcurrentprogramId, TO_RUN_APPLICATION_ID as ToRunApplicationId ", 
																			   "FND_CONCURRENT_PROGRAM_SERIAL", 
																			   "running_application_id = :1 and running_concurrent_program_id = :2", 
																			   null);

	    if (vo != null)
	    {

		// Parameter 0 binds :1 (application id) and parameter 1 binds :2 (program id), matching
		// the where clause order.
		vo.setWhereClauseParam(0, appl_id);
		vo.setWhereClauseParam(1, conc_program_id);
		vo.executeQuery();
		//  update the queue method only when exactly one incompatibility row is found
		int rowFetched = vo.getFetchedRowCount();
		if (rowFetched != 1)
		{
		   vo.remove(); //remove the view object
		   return;
		}
	    }
	   vo.remove();	
	}
	
	// Both ids are needed to build the ConcurrentProgramEO key; with either null nothing is
	// updated.
	if (conc_program_id != null && appl_id != null)
	{
	    Object[] key = new Object[] { appl_id, conc_program_id };
	    EntityImpl entity =
		(EntityImpl)transaction.findByPrimaryKey("oracle.apps.fnd.cp.program.server.ConcurrentProgramEO", 
							 new Key(key));
	    if (entity != null)
	    {
		entity.setAttribute("QueueMethodCode", queueMethod);
	    }
	}
    }

    /**** Container's getter for ConcurrentProgramVO ****/
    public ConcurrentProgramVOImpl getConcurrentProgramVO()
    {
        return (ConcurrentProgramVOImpl)findViewObject("ConcurrentProgramVO");
    }

    /**** Container's getter for IncompatibleProgramVO ****/
    public IncompatibleProgramVOImpl getIncompatibleProgramVO()
    {
        return (IncompatibleProgramVOImpl)findViewObject("IncompatibleProgramVO");
    }

    /**** Container's getter for ExecutableNameVO ****/
    public ExecutableNameVOImpl getExecutableNameVO()
    {
        return (ExecutableNameVOImpl)findViewObject("ExecutableNameVO");
    }


    /**** Container's getter for RequestPrintStyleVO ****/
    public RequestPrintStyleVOImpl getRequestPrintStyleVO()
    {
        return (RequestPrintStyleVOImpl)findViewObject("RequestPrintStyleVO");
    }

    /**** Container's getter for ParamDescFlexColVO ****/
    public ParamDescFlexColVOImpl getParamDescFlexColVO()
    {
        return (ParamDescFlexColVOImpl)findViewObject("ParamDescFlexColVO");
    }

  
    //Registers, freezes and compiles the parameter flex field of the current program
    public void updateDescriptiveFlexField()
    {
	String recordState =
	    (String)((OADBTransactionImpl)getOADBTransaction()).getValue("tProgramState");
	ConcurrentProgramVOImpl concurrentProgramVO = getConcurrentProgramVO();
	Row conProgRow = concurrentProgramVO.getCurrentRow();
	Number conProgApplId = (Number)conProgRow.getAttribute("ApplicationId");
	String conProgName = (String)conProgRow.getAttribute("ConcurrentProgramName");
	String blnEnabledFlag = (String)conProgRow.getAttribute("EnabledFlag");
	String srsFlag=(String)conProgRow.getAttribute("SrsFlag");
	// The parameter flexfield of a program is named "$SRS$." followed by the program short name,
	// e.g. "$SRS$.XXREP".
	String dffName = "$SRS$." + (String)conProgName;
	String applShortName = null;
	
     
	ParamDescFlexColVOImpl paramDescFlexColVO= getParamDescFlexColVO(); 
	// If the program is not used in SRS, then the executable parameters should not exist. Else throw an error
	if (paramDescFlexColVO.isPreparedForExecution() && paramDescFlexColVO.getFetchedRowCount() != 0&& "N".equals(srsFlag))
	{
	    throw new OAException( "FND","FND_CP_SRS_ENABLE_REQ"); // If SrsFlag is disable, there should not be any parameters to submit
           
	}	
	
	OAViewObjectImpl applViewObject = getApplicationVO();
        // clear old WHERE clause and set new WHERE clause
        applViewObject.setWhereClause(null);
        applViewObject.setWhereClauseParams(null);
        applViewObject.setWhereClause("application_id=:1");
        applViewObject.setWhereClauseParam(0,conProgApplId); 
        applViewObject.executeQuery();
        // If no application matches, applShortName stays null and is passed on as such.
        if (applViewObject.hasNext())	
	{
	    Row currRow = (Row)applViewObject.next();
	    applShortName = (String)currRow.getAttribute("ApplicationShortName");
	}
	// tProgramState is read from the transaction; any value other than "NewCreation" or "Updation"
	// leaves the flexfield untouched.
	if ("NewCreation".equals(recordState))
	{
		// A new program has no flex yet, hence it needs to be registered first.
		createFlexField(conProgName, applShortName);//Register the flex field
		// freeze flex field 
		freezeDescFlexField(conProgApplId, dffName, blnEnabledFlag);
		// compile flex field 
		compileDescFlexField(conProgApplId, dffName, applShortName);
	}
	else if ("Updation".equals(recordState))
	{
		// If the parameters were changed, the flex needs to be frozen and compiled again.
		if (paramDescFlexColVO.isDirty())
		{
		    // freeze flex field 				
			freezeDescFlexField(conProgApplId, dffName, blnEnabledFlag);
	       	// compile flex field 				
			compileDescFlexField(conProgApplId, dffName, applShortName);
		}
	}
    }

    /**
     * Checks that range parameters match up in order: every "L" must be closed by a later "H", and
     * "P" parameters must come in twos; the first unmatched one is reported by its end user column
     * name.
     */
    public void validateRangeSegment()
    {
	ParamDescFlexColVOImpl paramDescFlexColVO = getParamDescFlexColVO();
	if (paramDescFlexColVO == null)
	{MessageToken[] tkns = new MessageToken[] {new MessageToken("VONAME", "ParamDescFlexColVO") };
		    throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND", 
									tkns); 
	}
	ConcurrentProgramVOImpl concurrentProgramVO =getConcurrentProgramVO();  
	if(concurrentProgramVO == null)
	{	  
		 MessageToken[] tkns = new MessageToken[] {new MessageToken("VONAME", "ConcurrentProgramVO") };
          		throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND", 
							tkns); 
	}
	// Every low range parameter needs a following high one, pair parameters come in twos
	LinkedList lowList =  new LinkedList();
	LinkedList pairList =  new LinkedList();
	LinkedList hiList =  new LinkedList();
	Number appsid=null;
	// If getConcProgInfo returns null, appsid stays null and stringValue() below throws a
	// NullPointerException.
	Hashtable concprog = (Hashtable) concurrentProgramVO.invokeMethod("getConcProgInfo");
	String concprogname ="";
	if(concprog!=null)
	{
	concprogname = (String)concprog.get("ConcurrentProgramName");
	appsid = (Number)concprog.get("ApplicationId");
	}
	paramDescFlexColVO.initQuery(appsid.stringValue(),concprogname);
	Row pvTmp = paramDescFlexColVO.first();
	// A program without parameters passes the check.
	if(pvTmp==null)
		return;
	do     
	{
	    String str=(String) pvTmp.getAttribute("RangeCode");
	    if("L".equals(str))
	   {
		lowList.add(pvTmp);
	   }
	    else if("H".equals(str))
	    {
		// An "H" closes the oldest open "L"; an "H" with no open "L" is kept as an error.
		if (lowList.size()> 0 )
		{
		    lowList.removeFirst();
		}
		else
		{
		    hiList.add(pvTmp);
		}
	   }
	    else if("P".equals(str))
	    {
		// "P" rows alternate: the first opens a pair and the next closes it, so an odd count
		// leaves one behind.
		if (pairList.size() == 0 )
		{
		    pairList.add(pvTmp);
		}
		else
		{
		    pairList.removeFirst();
		}
	   }
	}
	while((pvTmp=paramDescFlexColVO.next())!=null) ;  
	// Errors are checked in this order, so an unmatched low hides unmatched high or pair errors.
	if(lowList.size()>0)
	{
	Row rTemp = (Row)lowList.get(0);
	String endUserCol = (String)rTemp.getAttribute("EndUserColumnName");
	MessageToken[] tkns = new MessageToken[] {new MessageToken("COLNAME", endUserCol) };
	throw new OAException("FND", "FNDCP-LOW RANGE VALIDATION ERR", tkns);
	}

	else if    (hiList.size()>0)
	{
	Row rTemp = (Row)hiList.get(0);
	String endUserCol = (String)rTemp.getAttribute("EndUserColumnName");
	MessageToken[] tkns = new MessageToken[] {new MessageToken("COLNAME", endUserCol) };
	throw new OAException("FND", "FNDCP-HI RANGE VALIDATION ERR", tkns);
	}
	else if    (pairList.size()>0)
	{
	Row rTemp = (Row)pairList.get(0);
	String endUserCol = (String)rTemp.getAttribute("EndUserColumnName");
	MessageToken[] tkns = new MessageToken[] {new MessageToken("COLNAME", endUserCol) };
	throw new OAException("FND", "FNDCP-PAIR RANGE VALIDATIONERR", tkns);
	}
	return;

    }  

    /* Called from updateDescriptiveFlexField.
     * Removes the compiled definition and submits a request to compile the
     * descriptive flex field again.
     */
    public void compileDescFlexField(Number applicationId, String dffName, String applShortName)
    {
	// It is a public method and can be called independently, so initQuery again
	FndCompiledDescFlexVOImpl fndCompiledDescFlexVO = getFndCompiledDescFlexVO(); 
	// The existing compiled definition is removed so the flexfield compiles from the current
	// definition.
	fndCompiledDescFlexVO.initQuery(applicationId, dffName);
	if (fndCompiledDescFlexVO.hasNext())
	{
	    fndCompiledDescFlexVO.next();
	    fndCompiledDescFlexVO.removeCurrentRow();
	}
	        
	// Get connection from the transaction object to submit the concurrent request.
	Connection conn = ((OADBTransactionImpl)getOADBTransaction()).getJdbcConnection();
	ConcurrentRequest request = new ConcurrentRequest(conn); 
	int requestId = 0; 
	//vector for storing request parameter list.
	java.util.Vector  requestParam = new java.util.Vector();
	requestParam.addElement("D");
	requestParam.addElement(applShortName);
	requestParam.addElement(dffName);
	try
	{
	    requestId = request.submitRequest("FND", "FDFCMPD", // Request name
					      // short name
					      "Compile Descriptive Flexfield", // Request description
					      null, // Start time
					      false, // Sub-request
					      requestParam); // List of request paramaters

	}
	catch (RequestSubmissionException e)
	{ 
		throw new OAException(e.getMessage()); 
	}
	// Request ids 0 and -1 mean no request was submitted and are turned into an error; any other
	// id is accepted.
	if (!(requestId == 0 || requestId == -1))
	{
	    return;
	}
	else
	{
	    throw new OAException("FND", "FND_CP_COMPILE_REQ_NOT_SUBMIT");
	}
	
    }


    /**
     * Called from updateDescriptiveFlexField.
     * Sets the freeze flag of the flex field definition through FndDescFlexVO.
     */
    public void freezeDescFlexField(Number applicationId, String dffName, String enabledFlag)
    {
	FndDescFlexVOImpl fndDescFlexVO = getFndDescFlexVO();

	fndDescFlexVO.initQuery(applicationId, dffName);
	if (fndDescFlexVO.hasNext())
	{
	    Row row = fndDescFlexVO.next();
	    // The freeze flag is set to the program's enabled flag, so a disabled program leaves the
	    // definition unfrozen; nothing happens if no definition row is found.
	    row.setAttribute("FreezeFlexDefinitionFlag", enabledFlag);
	}              
    }

    /**
     * Called from updateDescriptiveFlexField.
     * Register the descriptive flex field using database packages.
     */
    public void createFlexField(String conProgName, String applShortName)
    {
	getOADBTransaction();        
        // define the sql statement
	CallableStatement st = null;

	// Get connection from the transaction object to call the PL/SQL stored procedures.
	Connection conn = ((OADBTransactionImpl)getOADBTransaction()).getJdbcConnection();  
	String dffName = "$SRS$." + (String)conProgName;
	 
	try 
	{ 
	// sets the PL/SQL session mode used by the flex field API
	  st = conn.prepareCall("declare begin fnd_flex_dsc_api.set_session_mode('customer_data'); end;");
	  // executing the statement
	  st.execute();
	  //Release the statement right away.
	  st.close();
  
	  // The flexfield title is the flexfield name itself; it is built on FND_SRS_MASTER.
	  st = conn.prepareCall("declare begin fnd_flex_dsc_api.register(appl_short_name => :1, flexfield_name => :2,"
				  + "title => :3,description => null,table_appl_short_name => 'FND',"
				  + "table_name => 'FND_SRS_MASTER',structure_column => 'STRUCTURE_COLUMN',protected_flag => 'S'); end;");
	  st.setString(1, applShortName);
	  st.setString(2, dffName);
	  st.setString(3, dffName);
	  // executing the statement
	  st.execute();
	  //Release the statement right away.
	  st.close();
  
	  // Context field defaults: ':' separator, not required, no override, definition frozen.
	  st = conn.prepareCall("declare begin fnd_flex_dsc_api.setup_context_field(appl_short_name => :1,"
				  + "flexfield_name => :2,segment_separator => ':',"
				  + "prompt => 'Context Value',default_value => null,"
				  + "reference_field => null,value_required => 'N',override_allowed => 'N',"
				  + "freeze_flexfield_definition => 'Y'); end;");
	  st.setString(1, applShortName);
	  st.setString(2, dffName);
	  // executing the statement
	  st.execute();
	  //Release the statement right away.
	  st.close();
	} 
	catch (SQLException e) 
	{ 
		throw new OAException("FND", e.getMessage());
	} 
	finally 
	{
		// The statement is closed again on the error path; a failure while closing is ignored so
		// the original error is the one thrown.
		try
		{if (st != null) st.close();} 
		catch (SQLException e) 
		{
		}
	}
	 
    }

    public FndCompiledDescFlexVOImpl getFndCompiledDescFlexVO()
    {
        return (FndCompiledDescFlexVOImpl)findViewObject("FndCompiledDescFlexVO");
    }

    public FndDescFlexVOImpl getFndDescFlexVO()
    {
        return (FndDescFlexVOImpl)findViewObject("FndDescFlexVO");
    }

    /**
     * 
     * Container's getter for ParamDefaultTypeDescriptionVO
     */
    public ParamDefaultTypeDescriptionVOImpl getParamDefaultTypeDescriptionVO()
    {
        return (ParamDefaultTypeDescriptionVOImpl)findViewObject("ParamDefaultTypeDescriptionVO");
    }

    
    /**
     * 
     * Container's getter for ProgramYesNoVO
     */
    public OAViewObjectImpl getProgramYesNoVO()
    {
        return (OAViewObjectImpl)findViewObject("ProgramYesNoVO");
    }


    /**
     * Container's getter for ParamValueSetNameVO.
     */
    public ParamValueSetNameVOImpl getParamValueSetNameVO()
    {
        return (ParamValueSetNameVOImpl)findViewObject("ParamValueSetNameVO");
    }

    /**
     * 
     * Container's getter for OnsiteLogLevelVO.
     */
    public OAViewObjectImpl getOnsiteLogLevelVO()
    {
        return (OAViewObjectImpl)findViewObject("OnsiteLogLevelVO");
    }
    


    /**
     * Container's getter for CPAnnotationVO.
     */
    public CPAnnotationVOImpl getCPAnnotationVO()
    {
	return (CPAnnotationVOImpl)findViewObject("CPAnnotationVO");
    }


    /**
     * Container's getter for AnnotationRowCountVO.
     */
    public AnnotationRowCountVOImpl getAnnotationRowCountVO()
    {
	return (AnnotationRowCountVOImpl)findViewObject("AnnotationRowCountVO");
    }


    /**
     * Container's getter for TemplateCodeVO.
     */
    public TemplateCodeVOImpl getTemplateCodeVO()
    {
	return (TemplateCodeVOImpl)findViewObject("TemplateCodeVO");
    }


    /**
     * Container's getter for ApplicationLOVVO1.
     */
    public ApplicationLOVVOImpl getApplicationLOVVO1()
    {
	return (ApplicationLOVVOImpl)findViewObject("ApplicationLOVVO1");
    }

    public void setSrsFlagValues(String srsFlag,String AllowDisabledValuesflag)
    {
	// Sets the SRS usage and AllowDisabledValues flags on the current program row
	ConcurrentProgramVORowImpl currRow = (ConcurrentProgramVORowImpl)getConcurrentProgramVO().getCurrentRow();
	// With no current program row, both flags are left unset without error.
	if (currRow !=null)
	{
	    currRow.setUseInSrs(srsFlag);

	    currRow.setAllowDisabledValues(AllowDisabledValuesflag);
	    
	}
    }


    /**
     * Returns the variable value for OnsiteInstanceVO.
     * @return variable value for OnsiteInstanceVO
     */
    public OnsiteInstanceVOImpl getOnsiteInstanceVO()
    {
        return (OnsiteInstanceVOImpl)findViewObject("OnsiteInstanceVO");
    }

    /**
     * Returns the variable value for OnsiteNodeNameVO.
     * @return variable value for OnsiteNodeNameVO
     */
    public OnsiteNodeNameVOImpl getOnsiteNodeNameVO()
    {
        return (OnsiteNodeNameVOImpl)findViewObject("OnsiteNodeNameVO");
    }
}
