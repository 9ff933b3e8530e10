package oracle.apps.fnd.cp.gsc;

import java.io.IOException;

import javax.servlet.GenericServlet;
import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

import oracle.apps.fnd.common.VersionInfo;

/**
 * Servlet used only to start and stop a service component container with the web container's
 * lifecycle; requests are ignored.
 */
public class ServletSvcComponentContainer extends GenericServlet
{
    
    
    public static final String RCS_ID="$Header: ServletSvcComponentContainer.java 120.0 2005/05/07 06:52:41 appldev ship $";
    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.gsc");

    
    private SvcComponentContainer mContainer;
    /**
     * Set only after start() succeeds, so destroy() never sends stop to a container that failed to
     * start.
     */
    private boolean               mContainerInitialized = false;
    
    
    public void init (ServletConfig sc)
      throws ServletException
    {
        super.init(sc);
        mContainer = new SvcComponentContainer();
        mContainer.setType("SERV");
        // Container name comes from the CONTAINER_NAME init parameter; a missing parameter passes
        // null through.
        mContainer.setName(getInitParameter("CONTAINER_NAME"));
        
        try
        {
            /* Tell the service container to start itself up
            ** and initialize theCP and the other service
            ** components that it holds.
            */
            mContainer.start();
        }
        catch (SvcComponentContainerException e)
        {
            // TODO: Need to figure out what to do here.
            e.printStackTrace();
            // On a start failure init returns normally, leaving the flag false; the servlet still
            // counts as loaded.
            return;
        }
        catch (Throwable t)
        {
            // TODO: Need to figure out what to do here.
            t.printStackTrace();
            return;
        }

        mContainerInitialized = true;
    }
    

    /* No actual servicing.  Servlet container will be used
    ** for start/stop only.
    */
    public void service (ServletRequest req, ServletResponse resp)
      throws ServletException, IOException
    {
    }

    
    public void destroy ()
    {
        if (!mContainerInitialized)
        {
            return;
        }

        try
        {
            // Stop goes through the state machine so the stopped state is recorded and its stop()
            // hook runs.
            mContainer.getStateMachine().handleEvent(StateMachine.EVENT_NAME_STOP, null);
        }
        catch (StateMachineException e)
        {
            // TODO: Need to figure out what to do here.
            e.printStackTrace();
            return;
        }
        
    }
}
