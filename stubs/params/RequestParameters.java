// Stand-in for the UMP consent request parameters.
package params;

import debug.DebugSettings;

public final class RequestParameters {
    public boolean tagForUnderAgeOfConsent;
    public String appId;
    public DebugSettings debugSettings;
}
