// Stand-in for the Remote Config settings builder: fetch timeout and minimum fetch interval, in seconds.
package remoteconfig;

public final class RemoteConfigSettings {
    public long fetchTimeoutInSeconds;
    public long minimumFetchIntervalInSeconds;
}
