/*
 * Names the ten positions, 0 through 9, of the array that ProgramUtils.getDefaultTemplateInfo
 * fills, so callers read each template value by name instead of by a raw number.
 */
package oracle.apps.fnd.cp.program;

import oracle.apps.fnd.common.VersionInfo;

/*
** Indices into the template information array returned by
** ProgramUtils.getDefaultTemplateInfo
*/
public interface DefaultTemplateConstants
{

   String RCS_ID = "$Header: DefaultTemplateConstants.java 120.1.12020000.1 2012/11/08 00:38:58 jsample noship $";
   /**
    * Interface fields are implicitly static and final, so this call runs once, when the interface
    * is first initialized.
    */
   boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID,"oracle.apps.fnd.cp.program");


 public final static int   TEMPLATE_OBTAINED           = 0;
 public final static int   TEMPLATE_NAME               = 1;
 public final static int   TEMPLATE_LANGUAGE           = 2;
 public final static int   FORMAT                      = 3;
 public final static int   REQUEST_LANGUAGE            = 4;
 public final static int   ISO_LANGUAGE                = 5;
 public final static int   ISO_TERRITORY               = 6;
 public final static int   TEMPLATE_APP_NAME           = 7;
 public final static int   TEMPLATE_CODE               = 8;
 public final static int   FORMAT_TYPE                 = 9;


}
