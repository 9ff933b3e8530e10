/*
 * Checked exception holding only a message, declared by the state machine's hooks and handleEvent
 * so failures reach callers.
 */
package oracle.apps.fnd.cp.gsc;

import oracle.apps.fnd.common.VersionInfo;

public class StateMachineException extends Exception
{
    public static final String RCS_ID="$Header: StateMachineException.java 120.0 2005/05/07 06:52:43 appldev ship $";
    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.gsc");

    public StateMachineException(String msg)
    {
        super(msg);
    }

}
