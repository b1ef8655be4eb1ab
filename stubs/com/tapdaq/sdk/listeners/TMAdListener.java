/* Stand-in for the TapDaq SDK. */
package com.tapdaq.sdk.listeners;

import com.tapdaq.sdk.adnetworks.TDMediatedNativeAd;

public class TMAdListener {

    public void didLoad(TDMediatedNativeAd ad) {
    }
}
