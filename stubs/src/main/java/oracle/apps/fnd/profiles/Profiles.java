// Stand-in for the vendor's web-tier profile reader: reads profile values from the context's profile store.
package oracle.apps.fnd.profiles;

import oracle.apps.fnd.common.WebAppsContext;

public class Profiles {

    private final WebAppsContext context;

    public Profiles(WebAppsContext context) {
        this.context = context;
    }

    public String getProfile(String name) {
        return context.getProfileStore().getProfile(name);
    }
}
