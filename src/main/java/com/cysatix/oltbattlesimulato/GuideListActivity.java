/*
 * Lists every entry of Constant.guidData as a button row; tapping a row opens DetailsActivity with
 * that row's position and shows the interstitial that onCreate asked AppUtils to load. The adapter
 * reads the shared JSONArray directly, so its item count and titles follow whatever SplashActivity
 * stored. Native ads are requested from inside onBindViewHolder on alternating binds, using the ad
 * containers that each row layout carries.
 */
package com.cysatix.oltbattlesimulato;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GuideListActivity extends AppCompatActivity {
    AppUtils appUtils;
    LinearLayout mBannerAd;
    /**
     * Flipped on every bind; starting at true means the first bind sets it to false, so ads load
     * on the 2nd, 4th, 6th bind calls. It counts binds, not positions, so scrolling back can put
     * ads on different rows.
     */
    boolean loadAd = true;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tips_list_activity);

        mBannerAd = findViewById(R.id.adBanner);
        appUtils = new AppUtils(this);
        appUtils.showBanner(mBannerAd);
        appUtils.loadInterstitial();

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        MyRecyclerViewAdapter adapter = new MyRecyclerViewAdapter(this, Constant.guidData);
        recyclerView.setAdapter(adapter);
    }

    public class MyRecyclerViewAdapter extends RecyclerView.Adapter<MyRecyclerViewAdapter.ViewHolder> {

        private JSONArray mData;
        private LayoutInflater mInflater;

        MyRecyclerViewAdapter(Context context, JSONArray data) {
            this.mInflater = LayoutInflater.from(context);
            this.mData = data;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = mInflater.inflate(R.layout.adp_tips_list, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            try {

                // position is final so the click listener below can capture it and pass it as the
                // "pos" extra that DetailsActivity reads.
                final JSONObject jsonObject = mData.getJSONObject(position);

                holder.layListBtn.startAnimation(AnimationUtils.loadAnimation(GuideListActivity.this, R.anim.bounce_click_continue));

                holder.btnTips.setText(jsonObject.getString("title"));
                holder.btnTips.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(GuideListActivity.this, DetailsActivity.class).putExtra("pos", position));
                        appUtils.showInterstitial();
                    }
                });

                // Load a native ad on every other bound item
                loadAd = !loadAd;
                if (loadAd) {
                    // A fresh native ad view is inflated for each request, with no parent, and
                    // handed to loadNative together with this holder's four containers.
                    UnifiedNativeAdView admNativeAdContainer = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.native_adm_layout, null);
                    appUtils.loadNative(admNativeAdContainer, holder.nativeAdLayout, holder.nativeFbLayout, holder.adChoicesContainer, holder.tapDaqLayout);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            // Calls length() on the shared array each time, so the list size tracks
            // Constant.guidData at the moment of the call.
            return mData.length();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            Button btnTips;
            LinearLayout layListBtn, nativeAdLayout, adChoicesContainer;
            NativeAdLayout tapDaqLayout;
            com.facebook.ads.NativeAdLayout nativeFbLayout;

            /**
             * Looks up each view once per inflated row, so onBindViewHolder can reuse them when
             * the holder is recycled.
             */
            ViewHolder(View itemView) {
                super(itemView);
                btnTips = itemView.findViewById(R.id.btnTips);
                layListBtn = itemView.findViewById(R.id.layListBtn);
                nativeAdLayout = itemView.findViewById(R.id.adMob_native);
                nativeFbLayout = itemView.findViewById(R.id.native_ad_container);
                adChoicesContainer = itemView.findViewById(R.id.ad_choices_container);
                tapDaqLayout = itemView.findViewById(R.id.native_ad);
            }
        }
    }
}
