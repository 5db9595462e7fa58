// Stand-in for the GMS connection result; only passed along in a Status.
package com.google.android.gms.common;

public final class ConnectionResult {
}
