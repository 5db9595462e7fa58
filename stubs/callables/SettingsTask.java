// Stand-in for the Remote Config task that stores the config settings (fetch timeout, minimum fetch interval).
package callables;

import java.util.concurrent.Callable;

import remoteconfig.RemoteConfig;
import remoteconfig.RemoteConfigSettings;

public final class SettingsTask implements Callable<Object> {
    public final RemoteConfig remoteConfig;
    public final int kind;
    public final RemoteConfigSettings settings;

    public SettingsTask(RemoteConfig remoteConfig, int kind, RemoteConfigSettings settings) {
        this.remoteConfig = remoteConfig;
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public Object call() {
        // Unlocked here; Firebase Remote Config commits these settings under its metadata lock.
        remoteConfig.fetchHandler.metadata.prefs.edit()
                .putLong("fetch_timeout_in_seconds", settings.fetchTimeoutInSeconds)
                .putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalInSeconds)
                .commit();
        return null;
    }
}
