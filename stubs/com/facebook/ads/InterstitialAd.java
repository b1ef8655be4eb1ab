/* Stand-in for the Facebook Audience Network SDK. */
package com.facebook.ads;

import android.content.Context;
import android.widget.Toast;

public class InterstitialAd {

    private final Context context;
    private final String placementId;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void loadAd() {
        // Ready at once, unlike the SDK, which loads over the network.
        loaded = true;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        Toast.makeText(context, "FAN interstitial: " + placementId, Toast.LENGTH_SHORT).show();
    }
}
