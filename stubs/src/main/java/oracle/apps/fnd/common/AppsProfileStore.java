// Stand-in for the vendor's profile store: values set in this session, else fnd_profile.value of the context's database session.
package oracle.apps.fnd.common;

import java.util.HashMap;
import java.util.Map;

public class AppsProfileStore implements ProfileStore {

    private final AppsContext context;
    private final Map<String, String> sessionValues = new HashMap<>();

    public AppsProfileStore(AppsContext context) {
        this.context = context;
    }

    @Override
    public synchronized String getProfile(String name) {
        if (sessionValues.containsKey(name)) {
            return sessionValues.get(name);
        }
        return context.queryString("select fnd_profile.value(:1) from dual", name);
    }

    @Override
    public String getSpecificProfile(String name, String userId, String responsibilityId, String applicationId) {
        return context.queryString("select fnd_profile.value_specific(:1, :2, :3, :4) from dual",
                name, userId, responsibilityId, applicationId);
    }

    /** Puts the value into the database session (fnd_profile.put) and this store; false when the put fails. */
    @Override
    public synchronized boolean setProfile(String name, String value) {
        if (!context.callBlock("begin fnd_profile.put(:1, :2); end;", name, value)) {
            return false;
        }
        sessionValues.put(name, value);
        return true;
    }
}
