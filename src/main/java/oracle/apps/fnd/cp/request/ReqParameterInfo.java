/*
 * Ordered list of a request's argument strings; ReqDetails appends them in argument order, and
 * null entries are allowed. getList returns the live Vector, so changes made through it alter this
 * object. removeFromList drops only the first equal element.
 */
package oracle.apps.fnd.cp.request;

import java.util.Enumeration;
import java.util.Vector;

public class ReqParameterInfo 
{
    public static final String RCS_ID="$Header: ReqParameterInfo.java 120.0 2005/05/07 06:53:46 appldev ship $";


  Vector  mList;

  public ReqParameterInfo()
  {
    mList = new Vector();
  }

  public void addToList(String element)
  {
    mList.addElement(element);
  }

  public void removeFromList(String element)
  {
    mList.removeElement(element);
  }

  public Vector getList()
  {
    return mList;
  }

  public Enumeration elements()
  {
    return mList.elements();
  }

  public boolean isEmpty()
  {
    return mList.isEmpty();
  }

}
