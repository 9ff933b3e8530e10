package oracle.apps.fnd.cp.gsf;

/**
* A Service Controller is responsible for updating services
* status info and for relaying status-change events to the
* Service Thread Manager.
*/
public interface ServiceController {

	public static final String RCS_ID = "$Header: ServiceController.java 120.0 2005/05/07 07:03:43 appldev noship $";
	public static final boolean RCS_ID_RECORDED = oracle.apps.fnd.common.VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.gsf");

	/**
	 * Accessor for the cpid of the service.
	 */
	public long getCpid();
}
