/*
 * Represents one stored value of a service component's configuration parameter: it is read from a
 * view and written back through a stored package procedure. The constructor hands the select text,
 * where clause and the update and delete call texts to the base class. populateEOUsingResultSet
 * fills an object from one row of that select, and prepareCallableStatementForUpdate binds the
 * fields into the update call. The component parameter id is not kept in a field here but as the
 * base class primary key. Values of parameters flagged as encrypted can be encrypted through
 * SecurityUtils when set, and decrypt offers the reverse.
 */
package oracle.apps.fnd.cp.gsc.server;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.gsc.SecurityUtils;

public final class SvcComponentParamValEO extends GenericSvcComponentEO
{

  public static final String RCS_ID = "$Header: SvcComponentParamValEO.java 120.0 2005/05/07 06:53:05 appldev ship $";
  /**
   * Evaluated once when the class is initialized, so loading the class records its version string
   * with VersionInfo as a side effect.
   */
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.gsc.server");

  private String mAllowReloadFlag;
  /**
   * UNINITIALIZED_INT marks an id that has not been set yet; populateEOUsingResultSet or
   * setComponentId replaces it.
   */
  private int mComponentId = UNINITIALIZED_INT;
  private String mCustomizationLevel;
  private String mDefaultParameterValue;
  private String mEncryptedFlag;
  private String mParameterDescription;
  private String mParameterDisplayName;
  private int mParameterId = UNINITIALIZED_INT;
  private String mParameterName;
  private String mParameterValue;
  private String mRequiredFlag;

  /**
   * Package-private so SvcComponentParamValsVO can reuse it with its own where and order by
   * clauses, which is why the text ends in a space. Every column named here must match a name read
   * in populateEOUsingResultSet.
   */
  static final String SELECT_STMT = "SELECT " + " allow_reload_flag, " + "component_id, " + "component_parameter_id, " + "created_by, " + "customization_level, " + "default_parameter_value, " + "encrypted_flag, " + "object_version_number, " + "parameter_description, " + "parameter_display_name, " + "parameter_id, " + "parameter_name, " + "parameter_value, " + "required_flag" + " FROM " + " fnd_svc_comp_param_vals_v ";

  /**
   * Shared with SvcComponentParamValsVO through setDeleteStmt; it has no where clause of its own.
   */
  static final String DELETE_STMT = "DELETE FROM  fnd_svc_comp_param_vals ";

  /**
   * Binds the component parameter id, the primary key, as the only parameter.
   */
  private static final String WHERE_CLAUSE = "WHERE " + "    component_parameter_id = :1 ";

  /**
   * Positions 1 to 8 must match the bind order in prepareCallableStatementForUpdate; adding a
   * procedure argument means adding a bind there too.
   */
  private static final String UPDATE_CALLABLE_STMT = "{ " + "CALL " + "  FND_SVC_COMP_PARAM_VALS_PKG.UPDATE_ROW " + " ( " + "   x_component_parameter_id => :1 " + " , x_component_id => :2 " + " , x_parameter_id => :3 " + " , x_parameter_value => :4 " + " , x_customization_level => :5 " + " , x_object_version_number => :6 " + " , x_last_updated_by => :7 " + " , x_last_update_login => :8 " + " )}";

  private static final String DELETE_CALLABLE_STMT = "{ " + "CALL " + "  FND_SVC_COMP_PARAM_VALS_PKG.DELETE_ROW " + " ( " + " x_component_parameter_id => :1 " + " )}";


  // ******** CONSTRUCTORS ********


  public SvcComponentParamValEO()
  {
    super();

    // The base class keeps these texts; this class reads them only through its own constants.
    setSelectStmt(SELECT_STMT);
    setWhereClause(WHERE_CLAUSE);
    setUpdateCallableStmt(UPDATE_CALLABLE_STMT);
    setDeleteCallableStmt(DELETE_CALLABLE_STMT);
  }


  // ******** OVERRIDDEN METHODS ********


  public final String toString()
  {
    StringBuffer result
          = new StringBuffer("SvcComponentParamValEO ");

    result.append("{");
    result.append("mAllowReloadFlag=" + mAllowReloadFlag); result.append(",");
    result.append("mComponentId=" + mComponentId); result.append(",");
    // The component parameter id and object version number live in the base class, so they are
    // read through getters rather than fields.
    result.append("mComponentParameterId=" + getComponentParameterId()); result.append(",");
    result.append("mCustomizationLevel=" + mCustomizationLevel); result.append(",");
    result.append("mDefaultParameterValue=" + mDefaultParameterValue); result.append(",");
    result.append("mEncryptedFlag=" + mEncryptedFlag); result.append(",");
    result.append("mObjectVersionNumber=" + getObjectVersionNumber()); result.append(",");
    result.append("mParameterDescription=" + mParameterDescription); result.append(",");
    result.append("mParameterDisplayName=" + mParameterDisplayName); result.append(",");
    result.append("mParameterId=" + mParameterId); result.append(",");
    result.append("mParameterName=" + mParameterName); result.append(",");
    result.append("mParameterValue=" + mParameterValue); result.append(",");
    result.append("mRequiredFlag=" + mRequiredFlag);
    result.append("}");

    return result.toString();
  }


  // ******** PUBLIC STATIC (UTILITY) METHODS ********


  public static String decrypt(Connection sqlConn
                             , String cryptedPassword)
                              throws GenericSvcComponentEOException
  {
    String password = null;

    try
    {
      // Any exception from SecurityUtils is rewrapped with only its toString text, so callers see
      // a single exception type.
      password = SecurityUtils.decrypt(sqlConn, cryptedPassword);
    }
    catch (Exception ex)
    {
      throw new GenericSvcComponentEOException(ex.toString());
    }

    return password;
  }


  // ******** ABSTRACT IMPLEMENTATIONS ********


  // prepareCallableStatementForInsert() is not applicable to
  // SvcComponentParamValEO.
  protected CallableStatement prepareCallableStatementForInsert
                                ( Connection sqlConn
                                )
                                throws SQLException
  {
    return null;
  }


  // Handles updates to the fnd_svc_comp_param_vals table only
  protected CallableStatement prepareCallableStatementForUpdate
                                ( Connection sqlConn
                                )
                                throws SQLException
  {
    // Binds fields in the order of the call's named arguments. Ids that were never set are sent as
    // UNINITIALIZED_INT, not as NULL.
    CallableStatement cstmt = sqlConn.prepareCall(UPDATE_CALLABLE_STMT);
    cstmt.setInt(1, getComponentParameterId());
    cstmt.setInt(2, getComponentId());
    cstmt.setInt(3, getParameterId());
    cstmt.setString(4, getParameterValue());
    cstmt.setString(5, getCustomizationLevel());
    cstmt.setInt(6, getObjectVersionNumber());
    cstmt.setInt(7, getLastUpdatedBy());
    // The last update login is optional: an unset value is sent as SQL NULL instead of the marker
    // number.
    if (getLastUpdateLogin() != UNINITIALIZED_INT)
    {
      cstmt.setInt(8, getLastUpdateLogin());
    }
    else
    {
      cstmt.setNull(8, Types.INTEGER);
    }
    return cstmt;
  }


  public void insert(Connection sqlConn)
              throws GenericSvcComponentEOException
  {
  }


  protected void validateInsert(Connection sqlConn)
                         throws GenericSvcComponentEOException
  {
  }


  protected void populateEOUsingResultSet
                    ( GenericSvcComponentEO eo
                    , ResultSet rset
                    )
                    throws SQLException
  {
    // Fills the object passed in, not this one; the VO passes a fresh object as both receiver and
    // argument. The cast throws ClassCastException for any other EO type. For a NULL numeric
    // column JDBC getInt returns 0, so a missing id becomes 0, not UNINITIALIZED_INT.
    SvcComponentParamValEO gsceo = (SvcComponentParamValEO)eo;

    gsceo.setAllowReloadFlag(rset.getString("allow_reload_flag"));
    gsceo.setComponentId(rset.getInt("component_id"));
    // Goes through setComponentParameterId, so the key ends up in the base class primary key.
    gsceo.setComponentParameterId(rset.getInt("component_parameter_id"));
    gsceo.setCreatedBy(rset.getInt("created_by"));
    gsceo.setCustomizationLevel(rset.getString("customization_level"));
    gsceo.setDefaultParameterValue(rset.getString("default_parameter_value"));
    gsceo.setEncryptedFlag(rset.getString("encrypted_flag"));
    gsceo.setObjectVersionNumber(rset.getInt("object_version_number"));
    gsceo.setParameterDescription(rset.getString("parameter_description"));
    gsceo.setParameterDisplayName(rset.getString("parameter_display_name"));
    gsceo.setParameterId(rset.getInt("parameter_id"));
    gsceo.setParameterName(rset.getString("parameter_name"));
    gsceo.setParameterValue(rset.getString("parameter_value"));
    gsceo.setRequiredFlag(rset.getString("required_flag"));
  }


  // ******** BEAN GETTERS AND SETTERS ********


  private void setAllowReloadFlag(String value)
  {
    mAllowReloadFlag = value;
  }


  public String getAllowReloadFlag()
  {
    return mAllowReloadFlag;
  }


  public void setComponentId(int value)
  {
    mComponentId = value;
  }


  public int getComponentId()
  {
    return mComponentId;
  }


  public void setComponentParameterId(int value)
  {
    // The key is stored boxed as an Integer; getComponentParameterId casts it back, so the primary
    // key must not be set to any other type.
    setPrimaryKey(new Integer(value));
  }


  public int getComponentParameterId()
  {
    // A missing key reads as UNINITIALIZED_INT, which prepareCallableStatementForUpdate would then
    // bind as the key.
    if (getPrimaryKey() == null)
    {
      return UNINITIALIZED_INT;
    }
    else
    {
      return ((Integer)getPrimaryKey()).intValue();
    }
  }


  public void setCustomizationLevel(String value)
  {
    mCustomizationLevel = value;
  }


  public String getCustomizationLevel()
  {
    return mCustomizationLevel;
  }


  private void setDefaultParameterValue(String value)
  {
    mDefaultParameterValue = value;
  }


  public String getDefaultParameterValue()
  {
    return mDefaultParameterValue;
  }


  private void setEncryptedFlag(String value)
  {
    mEncryptedFlag = value;
  }


  public String getEncryptedFlag()
  {
    return mEncryptedFlag;
  }


  private void setParameterDescription(String value)
  {
    mParameterDescription = value;
  }


  public String getParameterDescription()
  {
    return mParameterDescription;
  }


  private void setParameterDisplayName(String value)
  {
    mParameterDisplayName = value;
  }


  public String getParameterDisplayName()
  {
    return mParameterDisplayName;
  }


  public void setParameterId(int value)
  {
    mParameterId = value;
  }


  public int getParameterId()
  {
    return mParameterId;
  }


  private void setParameterName(String value)
  {
    mParameterName = value;
  }


  public String getParameterName()
  {
    return mParameterName;
  }


  /**
   * Private single-argument form used by populateEOUsingResultSet and by the public three-argument
   * form below.
   */
  private void setParameterValue(String value)
  {
    mParameterValue = value;
  }


  public void setParameterValue( Connection sqlConn
                               , String parameterValue
                               , boolean encryptOnly
                               )
              throws GenericSvcComponentEOException
  {
    // Needs the encrypted flag to be loaded first: if it is still null this call throws
    // NullPointerException. Only the case of an encrypted parameter with encryptOnly true changes
    // the text; the other two cases store it unchanged.
    if (getEncryptedFlag().equals(GenericSvcComponentEO.FLAG_YES))
    {
      if (encryptOnly)
      {
        try
        {
          // Encrypted, and in need of encryption...
          this.setParameterValue(
            SecurityUtils.encrypt(sqlConn, parameterValue)
          );
        }
        catch (Exception ex)
        {
          // Encryption failures are rewrapped the same way as in decrypt, and the stored value is
          // left as it was.
          throw new GenericSvcComponentEOException(ex.toString());
        }
      }
      else
      {
        // Encrypted, but stored as given...
        this.setParameterValue(parameterValue);
      }
    }
    else
    {
      // Not encrypted...
      this.setParameterValue(parameterValue);
    }
  }


  public String getParameterValue()
  {
    return mParameterValue;
  }


  private void setRequiredFlag(String value)
  {
    mRequiredFlag = value;
  }


  public String getRequiredFlag()
  {
    return mRequiredFlag;
  }



}
