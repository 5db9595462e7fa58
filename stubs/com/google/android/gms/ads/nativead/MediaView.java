// Stand-in for the Google Mobile Ads native media view: a plain FrameLayout usable in layouts.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import media.NativeVideoHolder;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaContent(NativeVideoHolder content) {
    }

    public void setImageScaleType(ImageView.ScaleType scaleType) {
    }
}
