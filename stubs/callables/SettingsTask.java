// Stand-in for the Remote Config task that stores the config settings (fetch timeout, minimum fetch interval).
package callables;

import androidx.emoji2.text.x_2;

import java.util.concurrent.Callable;

import remoteconfig.RemoteConfig;

public final class SettingsTask implements Callable<Object> {
    public final RemoteConfig remoteConfig;
    public final int kind;
    public final x_2 settings;

    public SettingsTask(RemoteConfig remoteConfig, int kind, x_2 settings) {
        this.remoteConfig = remoteConfig;
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public Object call() {
        remoteConfig.fetchHandler.metadata.prefs.edit()
                .putLong("fetch_timeout_in_seconds", settings.a)
                .putLong("minimum_fetch_interval_in_seconds", settings.b)
                .commit();
        return null;
    }
}
