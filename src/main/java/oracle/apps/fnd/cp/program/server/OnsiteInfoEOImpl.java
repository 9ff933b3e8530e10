package oracle.apps.fnd.cp.program.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAEntityDefImpl;
import oracle.apps.fnd.framework.server.OAEntityImpl;
import oracle.jbo.Key;
import oracle.jbo.domain.Date;
import oracle.jbo.domain.Number;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;

/*******************************************************************************
 ***
 ***  Entity Object class for the Onsite Concurent Program Info.
 ***
 ********************************************************************************/
// ---------------------------------------------------------------------
// ---    File:        OnsiteInfoEOImpl
// ---    Description: Entity Object class for the Onsite Concurent Program Info.
// ---------------------------------------------------------------------
public class OnsiteInfoEOImpl extends OAEntityImpl
{
    /**
     * The header string is passed to VersionInfo.recordClassVersion on the next line, so the class
     * version is recorded when the class is initialized.
     */
    public static final String RCS_ID = "$Header: OnsiteInfoEOImpl.java 120.1 2007/12/07 22:27:18 jdoe ship $";
    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID,"%packagename%");

    /**
     *
     * This is the default constructor (do not remove)
     */
    public OnsiteInfoEOImpl()
    {
    }

    /**
     * Attribute indexes used by getAttributeInternal and setAttributeInternal and by both accessor
     * switches. Each value must match the attribute's position in the entity definition, so
     * reordering, inserting or removing a constant shifts every attribute after it.
     */
    public static final int PROGRAMAPPLICATIONID = 0;
    public static final int CONCURRENTPROGRAMID = 1;
    public static final int LASTRUNDATE = 2;
    public static final int LASTRUNREQUESTID = 3;
    public static final int OUTCOME = 4;
    public static final int LASTUPDATEDATE = 5;
    public static final int LASTUPDATEDBY = 6;
    public static final int CREATIONDATE = 7;
    public static final int CREATEDBY = 8;

    /**
     * Indexes continue from 9 without a gap. A new attribute must take the next free index, 24
     * after NODENAME1, and needs a matching case in both accessor switches.
     */
    public static final int LASTUPDATELOGIN = 9;
    public static final int MONITORENABLED = 10;
    public static final int REQUESTSCHINTERVAL = 11;
    public static final int SUCCESSFULCOMPLETION = 12;
    public static final int WARNINGCOMPLETION = 13;
    public static final int ERRORCOMPLETION = 14;
    public static final int RESETDATE = 15;
    public static final int MINRUNTIME = 16;
    public static final int MAXRUNTIME = 17;
    public static final int AVGRUNTIME = 18;
    public static final int ONFAILURELOGLEVEL = 19;
    public static final int ROWID = 20;
    public static final int SHELFLIFE = 21;
    public static final int CONNSTR1 = 22;
    public static final int NODENAME1 = 23;


    /**
     * Cached after the first lookup and shared by every instance. It is only read or written
     * inside the synchronized getDefinitionObject.
     */
    private static OAEntityDefImpl mDefinitionObject;

    /**
     * This is the default implementation of the EO base class which returns
     * the entity definition lazily initializing it as necessary.
     * @return the entity definition for this entity object.
     */
    public static synchronized EntityDefImpl getDefinitionObject()
    {
        // The method is synchronized, so concurrent first calls run findDefObject once. Later
        // calls return the cached object without another lookup.
        if( mDefinitionObject == null )
        {
            // The name must be the full package-qualified name of the entity definition. The cast
            // assumes the definition is an OAEntityDefImpl, and a different type throws
            // ClassCastException.
            mDefinitionObject = (OAEntityDefImpl)EntityDefImpl.findDefObject("oracle.apps.fnd.cp.program.server.OnsiteInfoEO");
                                            
        }
        return mDefinitionObject;
    }





        /**
         *
         * Gets the attribute value for ProgramApplicationId.
         * @return the value of ProgramApplicationId
         */
      public Number getProgramApplicationId()
        {
            // ProgramApplicationId and ConcurrentProgramId are the two values createPrimaryKey
            // combines into this entity's key, in that order.
            return (Number)getAttributeInternal(PROGRAMAPPLICATIONID);
        }

        /**
         *
         * Sets <code>value</code> as the attribute value for ProgramApplicationId.
         * @param value value to set the ProgramApplicationId
         */
        public void setProgramApplicationId(Number value)
        {
            setAttributeInternal(PROGRAMAPPLICATIONID, value);
        }







        /**
         *
         * Gets the attribute value for ConcurrentProgramId.
         * @return the value of ConcurrentProgramId
         */
       public Number getConcurrentProgramId()
        {
            return (Number)getAttributeInternal(CONCURRENTPROGRAMID);
        }

        /**
         *
         * Sets <code>value</code> as the attribute value for ConcurrentProgramId.
         * @param value value to set the ConcurrentProgramId
         */
        public void setConcurrentProgramId(Number value)
        {
            setAttributeInternal(CONCURRENTPROGRAMID, value);
        }


        /**
         *
         * Gets the attribute value for LastRunDate, using the alias name LastRunDate
         * @return the value of LastRunDate
         */
        public Date getLastRunDate()
        {
            return (Date)getAttributeInternal(LASTRUNDATE);
        }

        /**
         *
         * Sets <code>value</code> as the attribute value for LastRunDate.
         * @param value value to set the LastRunDate
         */
        public void setLastRunDate(Date value)
        {
            setAttributeInternal(LASTRUNDATE, value);
        }

        /**
         *
         * Gets the attribute value for LastRunRequestId using the alias name LastRunRequestId
         * @return the value of LastRunRequestId
         */
        public Number getLastRunRequestId()
        {
            return (Number)getAttributeInternal(LASTRUNREQUESTID);
        }

        /**
         *
         * Sets <code>value</code> as the attribute value for LastRunRequestId.
         * @param value value to set the LastRunRequestId
         */
        public void setLastRunRequestId(Number value)
        {
            setAttributeInternal(LASTRUNREQUESTID, value);
        }

        /**
         *
         * Gets the attribute value for Outcome, using the alias name Outcome
         * @return the value of Outcome
         */
        public String getOutcome()
        {
            return (String)getAttributeInternal(OUTCOME);
        }

        /**
         *
         * Sets <code>value</code> as the attribute value for Outcome.
         * @param value value to set the Outcome
         */
        public void setOutcome(String value)
        {
            setAttributeInternal(OUTCOME, value);
        }

        /**
         *
         * Gets the attribute value for LastUpdateDate, using the alias name LastUpdateDate
         * @return the value of LastUpdateDate
         */
        public Date getLastUpdateDate()
        {
            return (Date)getAttributeInternal(LASTUPDATEDATE);
        }

        /**
         *
         * Sets <code>value</code> as the attribute value for LastUpdateDate.
         * @param value value to set the LastUpdateDate
         */
        public void setLastUpdateDate(Date value)
        {
            setAttributeInternal(LASTUPDATEDATE, value);
        }


      /**
         *
         * Gets the attribute value for LastUpdatedBy, using the alias name LastUpdatedBy
         * @return the value of LastUpdatedBy
         */
        public Number getLastUpdatedBy()
        {
            return (Number)getAttributeInternal(LASTUPDATEDBY);
        }

        /**
         *
         *Sets <code>value</code> as the attribute value for LastUpdatedBy.
         * @param value value to set the LastUpdatedBy
         */
        public void setLastUpdatedBy(Number value)
        {
            setAttributeInternal(LASTUPDATEDBY, value);
        }

        /**
         *
         * Gets the attribute value for CreationDate, using the alias name CreationDate
         * @return the value of CreationDate
         */
        public Date getCreationDate()
        {
            return (Date)getAttributeInternal(CREATIONDATE);
        }

        /**
         *
         * Sets <code>value</code> as the attribute value for CreationDate.
         * @param value value to set the CreationDate
         */
        public void setCreationDate(Date value)
        {
            setAttributeInternal(CREATIONDATE, value);
        }
        /**
         *
         * Gets the attribute value for CreatedBy, using the alias name CreatedBy
         * @return the value of CreatedBy
         */
       public Number getCreatedBy()
        {
            return (Number)getAttributeInternal(CREATEDBY);
        }

        /**
         *
         * Sets <code>value</code> as the attribute value for CreatedBy.
         * @param value value to set the CreatedBy
         */
        public void setCreatedBy(Number value)
        {
            setAttributeInternal(CREATEDBY, value);
        }


        /**
         *
         * Gets the attribute value for LastUpdateLogin
         * @return the value of LastUpdateLogin
         */
        public Number getLastUpdateLogin()
        {
            return (Number)getAttributeInternal(LASTUPDATELOGIN);
        }

        /**
         *
         * Sets <code>value</code> as the attribute value for LastUpdateLogin.
         * @param value value to set the LastUpdateLogin
         */
        public void setLastUpdateLogin(Number value)
        {
            setAttributeInternal(LASTUPDATELOGIN, value);
        }

        /**
         *
         * Gets the attribute value for MonitorEnabled.
         * @return the value of MonitorEnabled
         */
        public String getMonitorEnabled()
        {
            return (String)getAttributeInternal(MONITORENABLED);
        }

        /**
         *
         * Sets <code>value</code> as the attribute value for MonitorEnabled.
         * @param value value to set the MonitorEnabled
         */
        public void setMonitorEnabled(String value)
        {
            setAttributeInternal(MONITORENABLED, value);
        }


        /**
         *
         * Gets the attribute value for RequestSchInterval
         * @return the value of RequestSchInterval
         */
        public Number getRequestSchInterval()
        {
            return (Number)getAttributeInternal(REQUESTSCHINTERVAL);
        }

        /**
         *
         * Sets <code>value</code> as the attribute value for RequestSchInterval.
         * @param value value to set the RequestSchInterval
         */
        public void setRequestSchInterval(Number value)
        {
            setAttributeInternal(REQUESTSCHINTERVAL, value);
        }


        /**
         *
         * Gets the attribute value for SuccessfulCompletion.
         * @return the value of SuccessfulCompletion
         */
        public Number getSuccessfulCompletion()
        {
            return (Number)getAttributeInternal(SUCCESSFULCOMPLETION);
        }

        /**
         *
         * Sets <code>value</code> as the attribute value for SuccessfulCompletion.
         * @param value value to set the SuccessfulCompletion
         */
        public void setSuccessfulCompletion(Number value)
       {
            setAttributeInternal(SUCCESSFULCOMPLETION, value);
        }

        /**
         *
         * Gets the attribute value for WarningCompletion.
         * @return the value of WarningCompletion
         */
        public Number getWarningCompletion()
        {
            return (Number)getAttributeInternal(WARNINGCOMPLETION);
        }

        /**
         *
         * Sets <code>value</code> as the attribute value for WarningCompletion.
         * @param value value to set the WarningCompletion
         */
        public void setWarningCompletion(Number value)
        {
            setAttributeInternal(WARNINGCOMPLETION, value);
        }

        /**
         *
         * Gets the attribute value for ErrorCompletion, using the alias name ErrorCompletion
         * @return the value of ErrorCompletion
         */
        public Number getErrorCompletion()
        {
            return (Number)getAttributeInternal(ERRORCOMPLETION);
        }

        /**
         *
         * Sets <code>value</code> as the attribute value for ErrorCompletion.
         * @param value value to set the ErrorCompletion
         */
        public void setErrorCompletion(Number value)
        {
            setAttributeInternal(ERRORCOMPLETION, value);
        }

        /**
         *
         * Gets the attribute value for ResetDate, using the alias name ResetDate
         * @return the value of ResetDate
         */
        public Date getResetDate()
        {
            return (Date)getAttributeInternal(RESETDATE);
        }

        /**
         *
         * Sets <code>value</code> as the attribute value for ResetDate.
         * @param value value to set the ResetDate
         */
        public void setResetDate(Date value)
        {
            setAttributeInternal(RESETDATE, value);
        }
			
	/**
         *
         * Gets the attribute value for MinRunTime, using the alias name MinRunTime
         * @return the value of MinRunTime
         */
        public Number getMinRunTime()
        {
            return (Number)getAttributeInternal(MINRUNTIME);
        }

        /**
         *
         * Sets <code>value</code> as the attribute value for MinRunTime.
         * @param value value to set the MinRunTime
         */
        public void setMinRunTime(Number value)
        {
            setAttributeInternal(MINRUNTIME, value);
        }
			
	/**
         *
         * Gets the attribute value for MaxRunTime, using the alias name MaxRunTime
         * @return the value of MaxRunTime
         */
        public Number getMaxRunTime()
        {
            return (Number)getAttributeInternal(MAXRUNTIME);
        }

        /**
         *
         * Sets <code>value</code> as the attribute value for MaxRunTime.
         * @param value value to set the MaxRunTime
         */
        public void setMaxRunTime(Number value)
        {
            setAttributeInternal(MAXRUNTIME, value);
        }
			
	/**
         *
         * Gets the attribute value for AvgRunTime, using the alias name AvgRunTime
         * @return the value of AvgRunTime
         */
        public Number getAvgRunTime()
        {
            return (Number)getAttributeInternal(AVGRUNTIME);
        }

        /**
         *
         * Sets <code>value</code> as the attribute value for AvgRunTime.
         * @param value value to set the AvgRunTime
         */
        public void setAvgRunTime(Number value)
        {
            setAttributeInternal(AVGRUNTIME, value);
        }
			
	/**
         *
         * Gets the attribute value for OnFailureLogLevel, using the alias name OnFailureLogLevel
         * @return the value of OnFailureLogLevel
         */
        public String getOnFailureLogLevel()
        {
            return (String)getAttributeInternal(ONFAILURELOGLEVEL);
        }

        /**
         *
          * Sets <code>value</code> as the attribute value for OnFailureLogLevel.
         * @param value value to set the OnFailureLogLevel
         */
        public void setOnFailureLogLevel(String value)
        {
            setAttributeInternal(ONFAILURELOGLEVEL, value);
        }

     /**
      * getAttrInvokeAccessor: generated method. Do not modify.
      * @param index the index identifying the attribute
      * @param attrDef the attribute
      * @return the attribute value
      * @throws Exception
      */

       protected Object getAttrInvokeAccessor(int index,
                                             AttributeDefImpl attrDef) throws Exception 
      {
        // Maps each index constant to its typed getter. Any index not listed, including one added
        // without a case here, falls through to the superclass.
        switch (index)
        {
             case PROGRAMAPPLICATIONID:
                return getProgramApplicationId();
               case CONCURRENTPROGRAMID:
                return getConcurrentProgramId();
               case LASTRUNDATE:
                return getLastRunDate();
            case LASTRUNREQUESTID:
                return getLastRunRequestId();
            case OUTCOME:
                return getOutcome();
            case LASTUPDATEDATE:
                return getLastUpdateDate();
            case LASTUPDATEDBY:
                return getLastUpdatedBy();
            case CREATIONDATE:
                return getCreationDate();
            case CREATEDBY:
                return getCreatedBy();
            case LASTUPDATELOGIN:
                return getLastUpdateLogin();
            case MONITORENABLED:
                return getMonitorEnabled();
            case REQUESTSCHINTERVAL:
                return getRequestSchInterval();
            case SUCCESSFULCOMPLETION:
                return getSuccessfulCompletion();
            case WARNINGCOMPLETION:
                return getWarningCompletion();
            case ERRORCOMPLETION:
                return getErrorCompletion();
            case RESETDATE:
                return getResetDate();
	    case MINRUNTIME:
                return getMinRunTime();
	    case MAXRUNTIME:
                return getMaxRunTime();
	    case AVGRUNTIME:
                return getAvgRunTime();
            case ONFAILURELOGLEVEL:
                return getOnFailureLogLevel();
			// RowID, ShelfLife, Connstr1 and NodeName1 sit at indexes 20 to 23. Their accessors
			// are declared after this method, not with the other getters.
			case ROWID:
                return getRowID();
			case SHELFLIFE:
                return getShelfLife();			
			case CONNSTR1:
                return getConnstr1();			
			case NODENAME1:
                return getNodeName1();			

            default:
                return super.getAttrInvokeAccessor(index, attrDef);
        }
     }

     /**
     * setAttrInvokeAccessor: generated method. Do not modify.
     * @param index the index identifying the attribute
     * @param value the value to assign to the attribute
     * @param attrDef the attribute
     * @throws Exception
     */
     protected void setAttrInvokeAccessor(int index,
                                         Object value,
                                         AttributeDefImpl attrDef) throws Exception 
      {
          // Mirrors getAttrInvokeAccessor case for case. Each cast must match the setter's
          // parameter type, or a value of the wrong type throws ClassCastException here.
          switch (index)
                  {
                       case PROGRAMAPPLICATIONID:
                                     setProgramApplicationId((Number) value);
                                    return;
          case CONCURRENTPROGRAMID:
                                         setConcurrentProgramId((Number) value);
                                         return;
                case LASTRUNDATE:
                                         setLastRunDate((Date) value);
                                         return;
                case LASTRUNREQUESTID:
                                         setLastRunRequestId((Number) value);
                                         return;
                case OUTCOME:
                                         setOutcome((String) value);
                                         return;
                case LASTUPDATEDATE:
                                         setLastUpdateDate((Date) value);
                                         return;
                case LASTUPDATEDBY:
                                         setLastUpdatedBy((Number) value);
                                         return;
                case CREATIONDATE:
                                         setCreationDate((Date) value);
                                         return;
                case CREATEDBY:
                                         setCreatedBy((Number) value);
                                         return;
                case LASTUPDATELOGIN:
                                         setLastUpdateLogin((Number) value);
                                         return;
                case MONITORENABLED:
                                         setMonitorEnabled((String) value);
                                         return;
                case REQUESTSCHINTERVAL:
                                         setRequestSchInterval((Number) value);
                                         return;
                case SUCCESSFULCOMPLETION:
                                         setSuccessfulCompletion((Number) value);
                                         return;
                case WARNINGCOMPLETION:
                                         setWarningCompletion((Number) value);
                                         return;
                case ERRORCOMPLETION:
                                         setErrorCompletion((Number) value);
                                         return;
                case RESETDATE:
                                         setResetDate((Date) value);
                                         return;
		case MINRUNTIME:
                                         setMinRunTime((Number) value);
                                         return;
		case MAXRUNTIME:
                                         setMaxRunTime((Number) value);
                                         return;
		case AVGRUNTIME:
                                         setAvgRunTime((Number) value);
                                         return;
                case ONFAILURELOGLEVEL:
                                        setOnFailureLogLevel((String) value);
                                        return;
			 // The value is cast to the fully qualified oracle.jbo.domain.RowID, because RowID is
			 // not imported in this file.
			 case ROWID:
                                        setRowID((oracle.jbo.domain.RowID) value);
                                        return;
			 case SHELFLIFE:
                                        setShelfLife((Number) value);
                                        return;
				 case CONNSTR1:
                                        setConnstr1((String) value);
                                        return;
				 case NODENAME1:
                                        setNodeName1((String) value);
                                        return;

                default:
                    super.setAttrInvokeAccessor(index, value, attrDef);
                    return;
                 }
      }
	
   /**
    *
    * Gets the attribute value for the attribute ROWID
    */
   public oracle.jbo.domain.RowID getRowID() {
      return (oracle.jbo.domain.RowID)getAttributeInternal(ROWID);
   }

   /**
    *
    * Sets <code>value</code> as the attribute value for the attribute ROWID
    * @param value value to set the ROWID
    */
   public void setRowID(oracle.jbo.domain.RowID value) {
      setAttributeInternal(ROWID, value);
   }	
	
   /**
    *
    * Gets the attribute value for the attribute ShelfLife
    */
   public oracle.jbo.domain.Number getShelfLife() {
      return (oracle.jbo.domain.Number)getAttributeInternal(SHELFLIFE);
   }

   /**
    *
    * Sets <code>value</code> as the attribute value for the attribute ShelfLife
    * @param value value to set the ShelfLife
    */
   public void setShelfLife(oracle.jbo.domain.Number value) {
      setAttributeInternal(SHELFLIFE, value);
   }	
	
	public String getConnstr1() {
      return (String)getAttributeInternal(CONNSTR1);
   }

   /**
    *
    * Sets <code>value</code> as the attribute value for the attribute ConnStr1
    * @param value value to set the ConnStr1
    */
   public void setConnstr1(String value) {
      setAttributeInternal(CONNSTR1, value);
   }	
	
	public String getNodeName1() {
      return (String)getAttributeInternal(NODENAME1);
   }

   /**
    *
    * Sets <code>value</code> as the attribute value for the attribute NodeName1
    * @param value value to set the NodeName1
    */
   public void setNodeName1(String value) {
      setAttributeInternal(NODENAME1, value);
   }
	 
	 
    /**
     * The key order must be application id then concurrent program id, the same as attribute
     * indexes 0 and 1. With the arguments swapped, a lookup looks for the wrong row.
     */
    public static Key createPrimaryKey(Number programApplicationId, Number concurrentProgramId)
    {
      return new Key(new Object[] {programApplicationId, concurrentProgramId});
    }


}
