package oracle.apps.fnd.cp.rset.webui;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.nav.OATrainBean;

/**
 * Utility class to get the step # currently being processed
 * and the step # processed before.
 *
 */
public class RequestStnProcess
{

  public static final String RCS_ID =
    "$Header: RequestStnProcess.java 120.0.12020000.4 2014/01/17 22:13:26 devuser ship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.rset.webui");

  /**
   * Extract the current step value.
   *
   */
  public static int getCurrentStepValue(OAPageContext pageContext)
  {
    OATrainBean trainBean =
      (OATrainBean)pageContext.getPageLayoutBean().getLocation();
    // The rendered index is zero-based, so the first step returns 1.
    return trainBean.getSelectedTrainStepRenderedIndex() + 1;
  }

  /**
   * Get the previous step value, or -1 if none has been recorded.
   * Used to determine if it is the initial processing or "goback" was used.
   *
   */
  public static int getPreviousStepValue(OAPageContext pageContext)
  {
     Integer i = (Integer)pageContext.getTransactionValue("tpreviousStep");
     // -1 is lower than any step, so the first pass counts as moving forward.
     return i == null ? -1 : i.intValue();
  }

  /**
   * Record the given step value as the previous step.
   *
   */
  public static void recordPreviousStepValue(OAPageContext pageContext, int value)
  {
    // The value is autoboxed to Integer, which is the type getPreviousStepValue casts it back to.
    pageContext.putTransactionValue("tpreviousStep", value);
  }

   /**
   * Record the current step value.
   *
   */
  public static void recordPreviousStepValue(OAPageContext pageContext)
  {
    recordPreviousStepValue(pageContext, getCurrentStepValue (pageContext));
  }
}
