package com.google.android.gms.internal.ads;

/**
 * The review request handed to the review listeners; only its kind is kept.
 */
public final class RI {
    public final int kind;

    public RI(int kind) {
        this.kind = kind;
    }
}
