/*
 * Holds one row of attributes: a row key, program names and ids, a parent request id, and a set of
 * Boolean flags. Each attribute has a typed getter and setter that reads or writes
 * getAttributeInternal/setAttributeInternal at the index constant declared for it. The two
 * invoke-accessor overrides map those same indices to the typed methods, so index-based access and
 * named access reach the same stored value. RSetParametersDFVOImpl reads COPY_SET_RENDER from the
 * first RSetPVO1 row to choose between copying arguments from a parent request and building rows
 * from defaults.
 */
package oracle.apps.fnd.cp.rset.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.server.AttributeDefImpl;

/***************************************************************************
 * This is the Impl class for Concurrent/program name in request set page
 ***************************************************************************/
public class RSetPVORowImpl extends OAViewRowImpl
{

  // Position of each attribute within an array of attributes
  public static final int ROWKEY = 0;
  /**
   * Version header string, passed with the package name to VersionInfo.recordClassVersion when the
   * class is initialized; the returned flag is kept as a public constant.
   */
  public static final String RCS_ID = "$Header: RSetPVORowImpl.java 120.5.12020000.4 2015/02/27 21:00:15 rroe ship $";
    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.rset.server");

  /**
   * Indices 0 to 13 must follow the attribute order of the view object definition, because every
   * accessor and both switch statements address attributes only by these positions.
   */
  public static final int OPTIONSRNRENDER = 1;
  public static final int USERCONCURRENTPROGRAMNAME = 2;
  public static final int CONCURRENTPROGRAMNAME = 3;
  public static final int REQUESTSETPROGRAMID = 4;
  /**
   * Read by name as COPY_SET_RENDER on the first RSetPVO1 row, where true switches parameter rows
   * to being copied from a parent request.
   */
  public static final int COPY_SET_RENDER = 5;
  public static final int NEW_SET_RENDER = 6;
  public static final int PARENTREQUESTID = 7;
  public static final int SCH_READ_ONLY = 8;
  public static final int SUBMIT_BURST_RENDER = 9;
  public static final int PREVIEW_RENDER = 10;
  public static final int RECALC_PARAMS_COPY_RENDER = 11;
  public static final int RECALC_PARAMS_SCH_RENDER = 12;
  public static final int NLS_SORT_RENDER = 13;

    

  //*******************************************************************
  //   METHODS
  //*******************************************************************
  //  Accessor Methods for each field
  //*******************************************************************

  /**displays the RowKey attribute
   * Row ID
   * @return oracle.jbo.domain.Number.
   */
  public oracle.jbo.domain.Number getRowKey()
  {
    // The cast requires a Number to be stored at index 0; a null passes through the cast
    // unchanged.
    return (oracle.jbo.domain.Number)getAttributeInternal(ROWKEY);
  }

  /**sets the RowKey attribute
   * Row ID
   */
  public void setRowKey(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(ROWKEY, value);
  }

  /**displays the OptionsRNRender attribute
   * Concurrent Program
   * @return Boolean.
   */
  public Boolean getOptionsRNRender()
  {
    // Returns the Boolean object as stored, so callers that unbox it must allow for null.
    return (Boolean)getAttributeInternal(OPTIONSRNRENDER);
  }

  /**sets the OptionsRNRender attribute
   * Concurrent Program
   */
  public void setOptionsRNRender(Boolean value)
  {
    setAttributeInternal(OPTIONSRNRENDER, value);
  }

  /**displays the UserConcurrentProgramName attribute
   * ProgramName
   * @return String.
   */
  public String getUserConcurrentProgramName()
  {
    return (String)getAttributeInternal(USERCONCURRENTPROGRAMNAME);
  }

  /**sets the UserConcurrentProgramName attribute
   * ProgramName
   */
  public void setUserConcurrentProgramName(String value)
  {
    setAttributeInternal(USERCONCURRENTPROGRAMNAME, value);
  }

  /**displays the ConcurrentProgramName attribute
   * ConcurrentProgramName
   * @return String.
   */
  public String getConcurrentProgramName()
  {
    return (String)getAttributeInternal(CONCURRENTPROGRAMNAME);
  }

  /**sets the ConcurrentProgramName attribute
   * ConcurrentProgramName
   */
  public void setConcurrentProgramName(String value)
  {


    setAttributeInternal(CONCURRENTPROGRAMNAME, value);
  }

  /**overrides the framework getAttrInvokeAccessor() method
   * for getting the attribute value for the specified index.
   * used only for dynamic method invocation.
   */
  protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef)
    throws Exception
  {
    // Dispatches an attribute index to its typed getter, so a value read by index goes through the
    // same method as a direct call.
    switch (index)
    {
      case ROWKEY:
        return getRowKey();
      case OPTIONSRNRENDER:
        return getOptionsRNRender();
      case USERCONCURRENTPROGRAMNAME:
        return getUserConcurrentProgramName();
      case CONCURRENTPROGRAMNAME:
        return getConcurrentProgramName();
      case REQUESTSETPROGRAMID:
        return getRequestSetProgramId();
      case COPY_SET_RENDER:
        return getCOPY_SET_RENDER();
      case NEW_SET_RENDER:
        return getNEW_SET_RENDER();
      case PARENTREQUESTID:
        return getParentRequestId();
      case SCH_READ_ONLY:
        return getSCH_READ_ONLY();
      case SUBMIT_BURST_RENDER:
        return getSUBMIT_BURST_RENDER();
      case PREVIEW_RENDER:
        return getPREVIEW_RENDER();
      case RECALC_PARAMS_COPY_RENDER:
        return getRECALC_PARAMS_COPY_RENDER();
      case RECALC_PARAMS_SCH_RENDER:
        return getRECALC_PARAMS_SCH_RENDER();
      case NLS_SORT_RENDER:
        return getNLS_SORT_RENDER();

    // Any index outside 0 to 13 is left to the framework's own handling.
    default:
        return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  

  /**overrides the framework setAttrInvokeAccessor() method
   * for setting the attribute value for the specified index.
   * used only for dynamic method invocation.
   */
  protected void setAttrInvokeAccessor(int index, Object value, 
                                       AttributeDefImpl attrDef)
    throws Exception
  {
    // Casts the untyped value to the attribute's declared type before calling the typed setter; a
    // value of another type throws ClassCastException, which the throws Exception clause lets
    // propagate.
    switch (index)
    {
      case ROWKEY:
        setRowKey((oracle.jbo.domain.Number)value);
        return;
      case OPTIONSRNRENDER:
        setOptionsRNRender((Boolean)value);
        return;
      case USERCONCURRENTPROGRAMNAME:
        setUserConcurrentProgramName((String)value);
        return;
      case CONCURRENTPROGRAMNAME:
        setConcurrentProgramName((String)value);
        return;
       case REQUESTSETPROGRAMID:
         // Request set program id is typed as Number in this row, so a String value would fail the
         // cast here.
         setRequestSetProgramId((oracle.jbo.domain.Number)value);
         return;
      case COPY_SET_RENDER:
        setCOPY_SET_RENDER((Boolean)value);
      return;
      case NEW_SET_RENDER:
        setNEW_SET_RENDER((Boolean)value);
      return;
      case PARENTREQUESTID:
        setParentRequestId((oracle.jbo.domain.Number)value);
        return;
      case SCH_READ_ONLY:
        setSCH_READ_ONLY((Boolean)value);
        return;
      case SUBMIT_BURST_RENDER:
        setSUBMIT_BURST_RENDER((Boolean)value);
        return;
      case PREVIEW_RENDER:
        setPREVIEW_RENDER((Boolean)value);
      return;
      case RECALC_PARAMS_COPY_RENDER:
        setRECALC_PARAMS_COPY_RENDER((Boolean)value);
      return;
      case RECALC_PARAMS_SCH_RENDER:
        setRECALC_PARAMS_SCH_RENDER((Boolean)value);
      return;
      case NLS_SORT_RENDER:
        setNLS_SORT_RENDER((Boolean)value);
      return;

    // Indices with no case, beyond 13, fall through to the superclass setter.
    default:
        super.setAttrInvokeAccessor(index, value, attrDef);
        return;
    }
  }


  /**displays the RequestSetProgramId attribute
   * Program ID
   * @return oracle.jbo.domain.Number.
   */
  public oracle.jbo.domain.Number getRequestSetProgramId()
  {

    // Reads index 4 as a Number; the dispatch at REQUESTSETPROGRAMID in both switches routes here
    // and to the setter below.
    return (oracle.jbo.domain.Number)getAttributeInternal(REQUESTSETPROGRAMID);
  }

  /**sets the RequestSetProgramId attribute
   * Program ID
   */
  public void setRequestSetProgramId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(REQUESTSETPROGRAMID, value);
   }


  /**
   * Returns the copy flag as stored; a null means it was never set.
   */
  public Boolean getCOPY_SET_RENDER()
  {
    return (Boolean)getAttributeInternal(COPY_SET_RENDER);
  }

  public void setCOPY_SET_RENDER(Boolean value)
  {
    setAttributeInternal(COPY_SET_RENDER, value);
   
  }
  
  /**
   * Boolean flag at index 6, read and written only through
   * getAttributeInternal/setAttributeInternal like the other flags.
   */
  public Boolean getNEW_SET_RENDER()
  {
    return (Boolean)getAttributeInternal(NEW_SET_RENDER);
  }

  public void setNEW_SET_RENDER(Boolean value)
  {
    setAttributeInternal(NEW_SET_RENDER, value);
   
  }
  
  /**
   * Parent request id is held as a Number at index 7; a null passes through the cast unchanged.
   */
  public oracle.jbo.domain.Number getParentRequestId()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(PARENTREQUESTID);
  }
  
  public void setParentRequestId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(PARENTREQUESTID, value);
  }

  /**
   * Boolean at index 8; like the other flags it may be null until a setter or framework default
   * supplies a value.
   */
  public Boolean getSCH_READ_ONLY()
  {
    return (Boolean)getAttributeInternal(SCH_READ_ONLY);
  }

  public void setSCH_READ_ONLY(Boolean value)
  {
    setAttributeInternal(SCH_READ_ONLY, value);
   
  }
  
  /**
   * Flag at index 9, reachable both by this getter and by index through getAttrInvokeAccessor.
   */
  public Boolean getSUBMIT_BURST_RENDER()
  {
    return (Boolean)getAttributeInternal(SUBMIT_BURST_RENDER);
  }

  public void setSUBMIT_BURST_RENDER(Boolean value)
  {
    setAttributeInternal(SUBMIT_BURST_RENDER, value);
    
  }

  /**
   * Flag at index 10; the cast requires a Boolean to be stored there.
   */
  public Boolean getPREVIEW_RENDER()
  {
    return (Boolean)getAttributeInternal(PREVIEW_RENDER);
  }

  public void setPREVIEW_RENDER(Boolean value)
  {
    setAttributeInternal(PREVIEW_RENDER, value);
  
  }

  /**
   * Flag at index 11, paired with the index 12 flag below; each is stored independently.
   */
  public Boolean getRECALC_PARAMS_COPY_RENDER()
  {
    return (Boolean)getAttributeInternal(RECALC_PARAMS_COPY_RENDER);
  }

  public void setRECALC_PARAMS_COPY_RENDER(Boolean value)
  {
    setAttributeInternal(RECALC_PARAMS_COPY_RENDER, value);
  
  }

  /**
   * Flag at index 12; setting it does not change the index 11 flag.
   */
  public Boolean getRECALC_PARAMS_SCH_RENDER()
  {
    return (Boolean)getAttributeInternal(RECALC_PARAMS_SCH_RENDER);
  }

  public void setRECALC_PARAMS_SCH_RENDER(Boolean value)
  {
    setAttributeInternal(RECALC_PARAMS_SCH_RENDER, value);
    
  }

  /**
   * Last attribute at index 13; adding an attribute means a new constant and a new case in both
   * switches.
   */
  public Boolean getNLS_SORT_RENDER()
  {
    return (Boolean)getAttributeInternal(NLS_SORT_RENDER);
  }

  /**
   * Stores the value as given, including null, with no check.
   */
  public void setNLS_SORT_RENDER(Boolean value)
  {
    setAttributeInternal(NLS_SORT_RENDER, value);
  
     
  }
}
