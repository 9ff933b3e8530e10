/*
 * Runs the layout template list-of-values query bound to a format and a language, the same binding
 * sequence as the language list.
 */
package oracle.apps.fnd.cp.oaf.common.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

/**
 * 布局模板 LOV 视图对象实现
 */

public class LayoutTemplateLOVVOImpl extends OAViewObjectImpl {
    public static final String RCS_ID = "$Header: LayoutTemplateLOVVOImpl.java 120.0.12020000.1 2012/11/07 22:37:38 devuser noship $";

    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

    /**这是默认构造函数
     */
    public LayoutTemplateLOVVOImpl() {
    }
    
    /**
     * 初始化查询
     */
    public void initQuery(String format, String language)
    {
        
        // Any exception from binding or executing is caught and dropped, so the caller gets no
        // signal of failure and the row set keeps whatever state it reached before the exception.
        try{
          setWhereClauseParams(null);
          setWhereClauseParam(0, format);
          setWhereClauseParam(1, language);
          executeQuery();
        } catch(Exception e){
          
        }
       
    }
  

}
