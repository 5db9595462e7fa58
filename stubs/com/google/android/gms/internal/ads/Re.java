// Stand-in for a Google Mobile Ads internal view holder: gives its view.
package com.google.android.gms.internal.ads;

import android.view.View;

public interface Re {
    View J();
}
