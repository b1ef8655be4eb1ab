/*
 * A LinearLayout that can be inflated from XML through its two-argument constructor and shows a
 * TapDaq native ad as its title text.
 */
package com.cysatix.oltbattlesimulato;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tapdaq.sdk.adnetworks.TDMediatedNativeAd;

/**
 * Holds a TapDaq native ad.
 */
public class NativeAdLayout extends LinearLayout {

    public NativeAdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces all children, so after each call there is exactly one title view.
     */
    public void populate(TDMediatedNativeAd ad) {
        TextView title = new TextView(getContext());
        title.setText(ad.getTitle());
        removeAllViews();
        addView(title);
    }
}
