/*
 * Runs the layout format list-of-values query bound to one format value.
 */
package oracle.apps.fnd.cp.oaf.common.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

/**
 * 布局格式 LOV 视图对象实现
 */

public class LayoutFormatLOVVOImpl extends OAViewObjectImpl {
    public static final String RCS_ID = "$Header: LayoutFormatLOVVOImpl.java 120.0.12020000.1 2012/11/07 22:26:14 devuser noship $";

    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

    /**这是默认构造函数
     */
    public LayoutFormatLOVVOImpl() {
    }

    /**
     * 设置查询参数并执行查询
     */
    public void initQuery(String format)
	{  
      // Clears all earlier bind values before setting position 0, so no stale parameter from a
      // previous call survives into this query.
      setWhereClauseParams(null); 
      setWhereClauseParam(0, format);  
      executeQuery();
    }
}
