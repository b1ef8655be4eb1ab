/* Stand-in for the Facebook Audience Network SDK. */
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

public class AdOptionsView extends TextView {

    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
        // Only a text label here, not the SDK's AdChoices icon.
        setText("AdChoices");
    }
}
