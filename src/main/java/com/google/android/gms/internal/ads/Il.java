/*
 * Shared instance t logs the policy validator overlay message, then calls setVisibility(0),
 * View.VISIBLE, on what re.J() returns.
 */
package com.google.android.gms.internal.ads;

import java.util.Map;

public final class Il implements S8 {
    public static final Il t = new Il();

    @Override
    public final void e(Object obj, Map map) {
        Re re = (Re) obj;
        AdLogger.d("Show native ad policy validator overlay.");
        re.J().setVisibility(0);
    }
}
