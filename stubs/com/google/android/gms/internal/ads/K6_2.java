// Stand-in for a Google Mobile Ads client flag key.
package com.google.android.gms.internal.ads;

public class K6_2 {
}
