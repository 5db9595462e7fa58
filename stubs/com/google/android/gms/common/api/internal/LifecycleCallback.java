// Stand-in for the GMS lifecycle callback helper: one fragment host per activity.
package com.google.android.gms.common.api.internal;

import android.app.Activity;

import java.util.WeakHashMap;

import lifecycle.ActivityHolder;
import lifecycle.FragmentHost;

public class LifecycleCallback {
    private static final WeakHashMap<Activity, FragmentHost> hosts = new WeakHashMap<>();

    /**
     * Unlike GMS, no fragment is attached to the activity; the host only lives in this weak map.
     */
    public static synchronized FragmentHost getFragment(ActivityHolder holder) {
        FragmentHost host = hosts.get(holder.activity);
        if (host == null) {
            host = new FragmentHost();
            hosts.put(holder.activity, host);
        }
        return host;
    }
}
