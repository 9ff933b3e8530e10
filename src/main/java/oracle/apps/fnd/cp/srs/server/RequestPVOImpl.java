/*
 * View object with no query logic of its own; besides version registration it only declares two
 * public methods whose bodies are empty, so calling them changes nothing.
 */
package oracle.apps.fnd.cp.srs.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class RequestPVOImpl extends OAViewObjectImpl
{
	public static final String RCS_ID=
        "$Header: RequestPVOImpl.java 120.1 2011/12/28 20:35:24 bjones ship $";
	public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.srs.server");

	/**This is the default constructor (do not remove)
	 */
	public RequestPVOImpl()
	{
	}


  public void sampleRequestPVOImplExportable(){
  }

  public void sampleRequestPVOImplExportable2(String x){
}
}
