/* Stand-in for the TapDaq SDK. */
package com.tapdaq.sdk;

import android.app.Activity;
import android.widget.Toast;

import com.tapdaq.sdk.adnetworks.TDMediatedNativeAd;
import com.tapdaq.sdk.listeners.TMAdListener;

import java.util.HashSet;
import java.util.Set;

public class Tapdaq {

    private static final Tapdaq instance = new Tapdaq();
    private final Set<String> readyInterstitials = new HashSet<>();

    public static Tapdaq getInstance() {
        return instance;
    }

    /**
     * Does nothing, unlike the SDK.
     */
    public void initialize(Activity activity, String appId, String clientKey) {
    }

    public void loadInterstitial(Activity activity, String placementTag, TMAdListener listener) {
        // Ready at once; the listener is never called.
        readyInterstitials.add(placementTag);
    }

    public boolean isInterstitialReady(Activity activity, String placementTag) {
        return readyInterstitials.contains(placementTag);
    }

    public void showInterstitial(Activity activity, String placementTag, TMAdListener listener) {
        readyInterstitials.remove(placementTag);
        Toast.makeText(activity, "TapDaq interstitial: " + placementTag, Toast.LENGTH_SHORT).show();
    }

    public void loadNativeAd(Activity activity, String placementTag, TMAdListener listener) {
        // Calls back synchronously, unlike the SDK.
        listener.didLoad(new TDMediatedNativeAd("TapDaq native: " + placementTag));
    }
}
