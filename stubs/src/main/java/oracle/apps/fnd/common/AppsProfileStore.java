// Stand-in for the vendor's profile store: keeps values set in this session; stored values come from the database.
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
        throw new UnsupportedOperationException("stand-in: AppsProfileStore.getProfile");
    }

    @Override
    public String getSpecificProfile(String name, String userId, String responsibilityId, String applicationId) {
        throw new UnsupportedOperationException("stand-in: AppsProfileStore.getSpecificProfile");
    }

    @Override
    public synchronized boolean setProfile(String name, String value) {
        sessionValues.put(name, value);
        return true;
    }
}
