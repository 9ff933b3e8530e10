package oracle.apps.fnd.cp.program.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.Key;
import oracle.jbo.Row;

/**
 * This class is the VO for ParamDescFlexCols. This is for the SRS screen.
 *
 */
public class ParamDescFlexColVOImpl extends OAViewObjectImpl
{
   public static final String RCS_ID="$Header: ParamDescFlexColVOImpl.java 120.3 2005/12/16 10:32:27 devuser noship $";
   public static final boolean RCS_ID_RECORDED =  VersionInfo.recordClassVersion(RCS_ID,
                                                                                  "%packagename%");
   String attrib=null;

  /**
  * Intialize the view object, such as set the bind variables
  */
  public void initQuery(String applicationId, String descriptiveFlexfieldName)
  {
    // The query runs only while the view object is not yet prepared for execution. Later calls do
    // nothing until it is unprepared again.
    if(!isPreparedForExecution())
    {
      // Earlier bind values are cleared first. If either argument is null or empty, the query runs
      // with no bind values set.
      this.setWhereClauseParams(null);
      if (applicationId!=null && !applicationId.equals("") && descriptiveFlexfieldName!=null && !descriptiveFlexfieldName.equals(""))
      {
        // applicationId must be a decimal integer string, or new Integer throws
        // NumberFormatException.
        setWhereClauseParam(0,new Integer(applicationId));
        // Flexfield names are stored with the "$SRS$." prefix. addNewRow uses the same prefix so
        // that new rows match this query.
        setWhereClauseParam(1,"$SRS$."+descriptiveFlexfieldName);
      }
      executeQuery();
    }
  }
  /**
  * Removes the row last added by addNewRow.
*/
  public  void removeAddedRow()
  {
    // attrib holds the column name given out by the most recent addNewRow, for example
    // "ATTRIBUTE3". If no row has that name, nothing is removed.
    Row[] r=getFilteredRows("ApplicationColumnName",attrib);
    if ((r!=null)&&(r.length>0))
    {
      setCurrentRow(r[0]);
      removeCurrentRow();
    }
    return;
  }

  /**
  * Adds a new potential attribute row to the description flex.
  * Assigns First available attribute and column sequence number
  * as the default value for attribute and column name
 */

  public  void addNewRow(String applicationId, String descriptiveFlexfieldName)
  {
    // The result is {next free attribute, next sequence}. For example, with ATTRIBUTE1, 2 and 4 in
    // use and a highest sequence of 30, the result is {3, 40}. The first element is 0 when
    // ATTRIBUTE1 through ATTRIBUTE100 are all taken.
    int[] NextAtt=calculateNextAvailableAtt();
     // 0 means all attributes are already in use
     if(NextAtt[0]>100 || NextAtt[0]==0)  throw new OAException("FND", "SRS-TOO MANY ARGS");
    attrib="ATTRIBUTE"+NextAtt[0];
    Row row=createRow();
    row.setAttribute("ApplicationId",new Integer(applicationId));
    row.setAttribute("DescriptiveFlexfieldName","$SRS$."+descriptiveFlexfieldName);
    row.setAttribute("DescriptiveFlexContextCode","Global Data Elements");
    row.setAttribute("ApplicationColumnName",attrib);
    row.setAttribute("HideShowValue","N");
    row.setAttribute("ColumnSeqNum",new Integer(NextAtt[1]));
    last();
    insertRow(row);
    setCurrentRow(row);
  }

  /**
 * Calculates the next available attribute.
 * @return An interger array with first element
 * being next available attribute and second element
 * the next available column sequence number.
 */
   public int[] calculateNextAvailableAtt(){

    // The view object is reset so that the scan starts from the first row.
    reset();
    Object applicationId=null;
    Object descriptiveflexfieldname=null;
    int columnseqnum=0;
    int[] Att= new int[101];
    int l;
    int[] nextatt=new int[2];

	if (!isPreparedForExecution())
	{
		// When the view object is not prepared, it is marked prepared with a maximum fetch size of
		// 0, so no database rows are fetched for this scan.
		setMaxFetchSize(0);
		setPreparedForExecution(true);
	}
    while (hasNext())

    {
      Row lo  =next();
      // strip the "ATTRIBUTE" prefix to get the attribute number
      l=Integer.parseInt(((String)lo.getAttribute("ApplicationColumnName")).substring(9));
      Att[l]=1;
      int cseq=((oracle.jbo.domain.Number)lo.getAttribute("ColumnSeqNum")).intValue();
      if (cseq>columnseqnum) columnseqnum=cseq;
    }


  // Sequence numbers go up in steps of 10 above the highest existing one. With no rows, the first
  // sequence number is 10.
  nextatt[1]=columnseqnum+10;

   int i=1;
   boolean found=false;
    // The search covers slots 1 to 100 only. Slot 0 is never handed out.
    while ((i<101)&&(!found))
     {
        if (Att[i]==0) {
          found=true;
          nextatt[0]=i;
         }
       i++;
     } // while

 return nextatt;

   }
 /**
 * Set descripition size for the current row
 */
  public void setDescriptionSize(String descriptionSize)
  {
    getCurrentRow().setAttribute("MaximumDescriptionLen",new Integer(descriptionSize));
  } // setDescriptionSize

/**
 * Set Security Range for the current row
 */  public void setSecurityRange(String rangeCode)
  {
    getCurrentRow().setAttribute("RangeCode",rangeCode);
  }  // setSecurityRange

/**
 * Set display size for the current row
 */ public void setDisplaySize(Integer displaySize)
  {
    getCurrentRow().setAttribute("DisplaySize",displaySize);
  } // setDisplaySize

/**
 * Set concatenated description size for the current row
 */
  public void setConcatenatedDescSize(Integer concatenatedDescSize)
  {
    getCurrentRow().setAttribute("ConcatenationDescriptionLen",concatenatedDescSize);
  }  // setConcatenatedDescSize
/*
 * Set Current row of the view Object corresponding to the PK values.
 * The PK has 4 fields, corresponding to the first 4 fields of the vo.
 * Throws An OAException if no fetched row contains the
 * corresponding PK
 */
  public void setVOCurrentRow(String applicationId, String descriptiveFlexfieldName,
   String descriptiveFlexContextCode, String  applicationColumnName)
  {
    // Only rows already fetched are scanned, so a matching row that has not been fetched is not
    // found. next() makes each scanned row current, and the matching row stays current when the
    // method returns.
    int rangecount=  getFetchedRowCount();
    reset();
    for (int i=0;i<rangecount;i++) {
       Row R=next();
       // The application id is compared as the string form of the number, so applicationId must be
       // written the same way, for example "0" and not "00".
       String appid=((oracle.jbo.domain.Number)R.getAttribute("ApplicationId")).stringValue();
       String descname=(String)R.getAttribute("DescriptiveFlexfieldName");
       String descflexcont=(String)R.getAttribute("DescriptiveFlexContextCode");
       String descapp=(String)R.getAttribute("ApplicationColumnName");
       if ((applicationId.equals(appid))&&
           (descriptiveFlexfieldName.equals(descname))&&
           (descriptiveFlexContextCode.equals(descflexcont))&&
           (applicationColumnName.equals(descapp))) return;
    }

    // An exception is thrown when no fetched row matches all four key values.
    throw new OAException("Internal Error Occured ....");

} // setVOCurrentRow
/**
 * Delete the VO row matching the given PK values
 */

   public void deleteVORow(String applicationId, String descriptiveFlexfieldName,
                          String descriptiveFlexContextCode, String applicationColumnName )
   {
        setVOCurrentRow(applicationId, descriptiveFlexfieldName,
                          descriptiveFlexContextCode, applicationColumnName);

        // This removes the row that setVOCurrentRow made current. If no row matched, that method
        // has already thrown and nothing is removed.
        removeCurrentRow();
   }//deleteVORow
  /**
  * Set description for the valueset for the current row
 */
  public void setValueSetDescription(String ValueSetDescription)
  {
    getCurrentRow().setAttribute("ValueSetDescription",ValueSetDescription );
  }

 public void setFlexValSetName(String FlexValueSetName)
  {
    getCurrentRow().setAttribute("FlexValueSetName",FlexValueSetName );
  }

   // Returns the PK of the current row, falling back to the first row
   public Key getKeyforCurrentRow()
  {
    // If there is no current row, the first row is used. The method returns null only when the
    // view object has no rows.
    Row r = getCurrentRow();
    if(r == null) {
      reset();
      r =(Row)next();
    }
    if(r != null)
    {

      oracle.jbo.domain.Number applicationId = (oracle.jbo.domain.Number) r.getAttribute( "ApplicationId" ) ;
      String  descriptiveFlexfieldName = (String) r.getAttribute( "DescriptiveFlexfieldName" );
      String descriptiveFlexContextCode = (String)r.getAttribute("DescriptiveFlexContextCode") ;
      String applicationColumnName = (String)r.getAttribute("ApplicationColumnName") ;
      // The key values follow the same order as ParamDescFlexColEOImpl.createPrimaryKey.
      Key kv = new Key(new Object[] {applicationId, descriptiveFlexfieldName,descriptiveFlexContextCode,
                     applicationColumnName  });
      return kv;
    }
    else
    {
      return null;
    }
  }//getKeyforCurrentRow

  public String getParameterName() {
     // The end-user column name of the current row is returned, or null when there is no current
     // row.
     Row r = getCurrentRow();
     if (r != null) {
      return (String)r.getAttribute("EndUserColumnName" );
     } else {
       return null;
    }
  }
}
