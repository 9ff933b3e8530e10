/*
 * Runs the layout language list-of-values query bound to a format and a language.
 */
package oracle.apps.fnd.cp.oaf.common.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

/**
 * 布局语言 LOV 视图对象实现
*/

public class LayoutLanguageLOVVOImpl extends OAViewObjectImpl {
    public static final String RCS_ID = "$Header: LayoutLanguageLOVVOImpl.java 120.0.12020000.1 2012/11/07 22:27:41 devuser noship $";

    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

    /**这是默认构造函数
     */
    public LayoutLanguageLOVVOImpl() {
    }
    
    /**
     * initQuery - 设置查询参数并执行查询
     */
    public void initQuery(String format, String language)
    {  
      // Bind values are cleared first, then positions 0 and 1 are set in the order format,
      // language, which must match the placeholders in the query.
      setWhereClauseParams(null);
      setWhereClauseParam(0, format);
      setWhereClauseParam(1, language);
      executeQuery();
    }
}
