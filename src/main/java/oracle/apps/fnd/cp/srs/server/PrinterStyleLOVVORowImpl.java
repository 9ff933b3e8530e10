package oracle.apps.fnd.cp.srs.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.jbo.server.ViewRowImpl;

/**
 * Row of the printer style list of values, with typed access to its three string attributes.
 */
public class PrinterStyleLOVVORowImpl extends ViewRowImpl
{
	public static final String RCS_ID=
        "$Header: PrinterStyleLOVVORowImpl.java 120.0 2005/05/07 06:55:39 devuser ship $";
	public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.srs.server");

	/**This is the default constructor (do not remove)
	 */
	public PrinterStyleLOVVORowImpl()
	{
	}


	/**Gets the attribute value for the calculated attribute PrinterStyleName
	 */
	public String getPrinterStyleName()
	{
		// The cast expects the stored PrinterStyleName value to be a String; any other type fails
		// with ClassCastException.
		return (String) getAttributeInternal("PrinterStyleName");
	}


	/**Sets <code>value</code> as attribute value for calculated attribute PrinterStyleName
	 */
	public void setPrinterStyleName(String value)
	{
		setAttributeInternal("PrinterStyleName", value);
	}


	/**Gets the attribute value for the calculated attribute UserPrinterStyleName
	 */
	public String getUserPrinterStyleName()
	{
		return (String) getAttributeInternal("UserPrinterStyleName");
	}


	/**Sets <code>value</code> as attribute value for calculated attribute UserPrinterStyleName
	 */
	public void setUserPrinterStyleName(String value)
	{
		setAttributeInternal("UserPrinterStyleName", value);
	}


	/**Gets the attribute value for the calculated attribute Description
	 */
	public String getDescription()
	{
		return (String) getAttributeInternal("Description");
	}


	/**Sets <code>value</code> as attribute value for calculated attribute Description
	 */
	public void setDescription(String value)
	{
		setAttributeInternal("Description", value);
	}
}
