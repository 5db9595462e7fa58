// Stand-in for a Google Mobile Ads internal message handler interface.
package com.google.android.gms.internal.ads;

import java.util.Map;

public interface S8 {
    void e(Object obj, Map map);
}
