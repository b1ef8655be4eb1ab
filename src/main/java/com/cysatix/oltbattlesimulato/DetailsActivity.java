/*
 * Shows one guide entry chosen by the "pos" intent extra, reading its title and details from
 * Constant.guidData, and surrounds it with banner, interstitial and native ad slots driven through
 * AppUtils. The interstitial is loaded in onCreate and shown when the user leaves with back.
 */
package com.cysatix.oltbattlesimulato;

import android.os.Bundle;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import org.json.JSONException;

public class DetailsActivity extends AppCompatActivity {

    int pos = 0;
    TextView title;
    AppUtils appUtils;
    LinearLayout mBannerAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);

        // Defaults to 0 when no extra is sent, so the first guide entry is shown;
        // GuideListActivity passes the tapped row's adapter position here.
        pos = getIntent().getIntExtra("pos", 0);

        mBannerAd = findViewById(R.id.adBanner);
        appUtils = new AppUtils(this);
        appUtils.showBanner(mBannerAd);
        appUtils.loadInterstitial();

        UnifiedNativeAdView admNativeAdContainer = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.native_adm_layout, null);
        LinearLayout nativeAdLayout = findViewById(R.id.adMob_native);
        com.facebook.ads.NativeAdLayout nativeFbLayout = findViewById(R.id.native_ad_container);
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        NativeAdLayout tapDaqLayout = findViewById(R.id.native_ad);
        appUtils.loadNative(admNativeAdContainer, nativeAdLayout, nativeFbLayout, adChoicesContainer, tapDaqLayout);

        title = findViewById(R.id.title);
        title.startAnimation(AnimationUtils.loadAnimation(this, R.anim.bounce_click_continue));

        try {
            TextView txt = findViewById(R.id.txt);
            // getJSONObject throws JSONException if pos is outside the array or a key is missing;
            // the catch only logs, so the text views keep their layout text.
            txt.setText(Constant.guidData.getJSONObject(pos).getString("details"));
            title.setText(Constant.guidData.getJSONObject(pos).getString("title"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        appUtils.showInterstitial();
    }
}
