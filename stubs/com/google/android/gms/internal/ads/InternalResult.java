// Stand-in for a Google Mobile Ads internal result value.
package com.google.android.gms.internal.ads;

public class InternalResult {
    public boolean j;
}
