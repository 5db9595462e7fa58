// Stand-in for a Google Mobile Ads internal result listener interface.
package com.google.android.gms.internal.ads;

public interface InternalResultListener {
    void onResult(InternalResult result);
}
