/*
 * Controller for a page that edits WebDAV delivery rows for a request set program. On page load it
 * re-runs two lookup view objects and reads RequestSetProgramId from the first row of RSetPVO1. It
 * passes that id to the application module's populateWebDAVVO. On form submit it picks one branch
 * from the request parameters: delete, add a row to CPWebDAVVO through handleInsertRow, or call
 * insertWebDAVVO1 for the goto, prgSelectionChange and update events. Both request phases depend
 * on RSetPVO1 holding a first row.
 */
package oracle.apps.fnd.cp.rset.webui;

import java.io.Serializable;

import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OARow;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.table.OAAdvancedTableBean;
import oracle.jbo.Row;

/*
 * ***************
 * Purpose  : Controller for WebDAV Delivery Create new row
 * ***************
 */
public class WebDAVDeliveryCO extends OAControllerImpl {
	public static final String RCS_ID = "$Header: WebDAVDeliveryCO.java 120.0 2011/04/01 10:22:13 devuser1 noship $";
	public static final boolean RCS_ID_RECORDED =
			VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

	public void processRequest(OAPageContext pageContext, OAWebBean webBean) {
		super.processRequest(pageContext, webBean);

		OAApplicationModule am = pageContext.getApplicationModule(webBean);

		// The encoding and auth-type lookups are queried again on every page render, so their
		// lists reflect current data.
		OAViewObject vo = (OAViewObject) am.findViewObject("EncodingLookupVO");
		// re-executing the lookup queries
		vo.executeQuery();

		vo = (OAViewObject) am.findViewObject("AuthTypeLookupVO");
		vo.executeQuery();
		vo = (OAViewObject) am.findViewObject("CPWebDAVVO");

		// When CPWebDAVVO has fetched nothing yet, a max fetch size of 0 stops it from fetching
		// rows on its own before populateWebDAVVO fills it.
		if (vo.getFetchedRowCount() == 0)
			vo.setMaxFetchSize(0);

		OAViewObject rVO = (OAViewObject) am.findViewObject("RSetPVO1");
		// Without RSetPVO1 no program id can be read, so the request fails with a translated
		// message whose VONAME token is RSetPVO.
		if (rVO == null) {
			MessageToken tokens[] = { new MessageToken("VONAME", "RSetPVO") };

			throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND", tokens);
		}
		Row rRow = rVO.first();
		oracle.jbo.domain.Number rID = (oracle.jbo.domain.Number) rRow.getAttribute("RequestSetProgramId");
		// The Class array must match the argument list in order and type for the reflective call
		// to resolve populateWebDAVVO(Number).
		am.invokeMethod("populateWebDAVVO", new Serializable[] { rID },
				new Class[] { oracle.jbo.domain.Number.class });

	}

	public void processFormRequest(OAPageContext pageContext, OAWebBean webBean) {
		super.processFormRequest(pageContext, webBean);

		OAApplicationModule am = pageContext.getApplicationModule(webBean);
		OAAdvancedTableBean tBean = (OAAdvancedTableBean) webBean
				.findIndexedChildRecursive("CPWebDAVTableRG");

		String event = pageContext.getParameter("event");

		// Delete is checked first, so a submit that carries deleteWebDAV never reaches the add-row
		// or event branches, whatever its event.
		if (pageContext.getParameter("deleteWebDAV") != null) {

			am.invokeMethod("deleteWebDAVServer");

		} else if (tBean.getName().equals(pageContext.getParameter("source"))
				&& "addRows".equals(event)) {
			OAViewObject rViewObject = (OAViewObject) am
					.findViewObject("RSetPVO1");
			oracle.jbo.domain.Number rID = (oracle.jbo.domain.Number) ((OARow) rViewObject
					.first()).getAttribute("RequestSetProgramId");
			String progName = null, userProgName = null;

			String filter = null;
			filter = "RequestSetProgramId";
			// getFilteredRows matches the cached rows of RSetProgramVO1 whose RequestSetProgramId
			// equals the id's string form; when none match, both names stay null and
			// handleInsertRow gets nulls.
			Row[] rws = ((OAViewObject) am.findViewObject("RSetProgramVO1"))
					.getFilteredRows(filter, rID.toString());
			if (rws != null && rws.length > 0) {
				progName = (String) rws[0].getAttribute("Userprogramname");
				userProgName = (String) rws[0].getAttribute("UserStageName");

			}
			// The Serializable values and the Class array at the next line are parallel and must
			// keep the same order: id, then the Userprogramname value, then the UserStageName
			// value.
			Serializable param[] = { rID, progName, userProgName };

			Class c[] = { oracle.jbo.domain.Number.class, String.class,	String.class };

			((OAViewObject) am.findViewObject("CPWebDAVVO")).invokeMethod(
					"handleInsertRow", param, c);

		}

		else if ("goto".equals(event) || "prgSelectionChange".equals(event)
				|| "update".equals(event)) {

			// These navigation and update events go through insertWebDAVVO1 rather than adding a
			// new row.
			am.invokeMethod("insertWebDAVVO1");

		}

	}
}
