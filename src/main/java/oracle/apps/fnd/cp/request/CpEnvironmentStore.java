/*
 * Environment store built on a CpContext: passes it to the AppsEnvironmentStore constructor and
 * also keeps its own reference in mCtx.
 */
package oracle.apps.fnd.cp.request;

import oracle.apps.fnd.common.AppsEnvironmentStore;

public class CpEnvironmentStore extends AppsEnvironmentStore
{
  public static final String RCS_ID = "$Header: CpEnvironmentStore.java 120.0 2005/05/07 06:53:32 builduser ship $";

  private CpContext mCtx;

  public CpEnvironmentStore(CpContext ctx)
  {
    super(ctx);

    mCtx = ctx;
  }  // CpEnvironmentStore

}  // CpEnvironmentStore
