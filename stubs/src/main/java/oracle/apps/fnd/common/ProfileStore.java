// Stand-in for the vendor's profile store interface: profile values by name.
package oracle.apps.fnd.common;

public interface ProfileStore {

    String getProfile(String name);

    /** The value at the given user, responsibility and application levels (null arguments: not given). */
    String getSpecificProfile(String name, String userId, String responsibilityId, String applicationId);

    /** Sets the value for this session; true when it was set. */
    boolean setProfile(String name, String value);
}
