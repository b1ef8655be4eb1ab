/*
 * Blocks on a non-cancelable progress dialog while one Volley GET downloads the config JSON,
 * copies its GUID, Exit and three ad-network sections into Constant, calls appUtils.initAds, and
 * after a one-second delay replaces itself with StartActivity. Both the parse failure path and the
 * network error path go through retryLoad. getData must run after appUtils is built, since the
 * success listener uses it.
 */
package com.cysatix.oltbattlesimulato;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches the remote config into Constant, then opens StartActivity. On a network or parse error
 * it relaunches itself.
 */
public class SplashActivity extends AppCompatActivity {

    /**
     * Created anew in each getData call and dismissed either on success or in retryLoad.
     */
    private ProgressDialog progressDialog;
    AppUtils appUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        appUtils = new AppUtils(this);

        getData();

    }

    public void getData() {

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait....");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.show();

        // A new queue is made for each call, and both listeners stop it once the single response
        // arrives.
        RequestQueue requestQueue = Volley.newRequestQueue(this);

        StringRequest request = new StringRequest
                (
                        Request.Method.GET
                        , Constant.adsJson
                        , new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        requestQueue.stop();
                        try {
                            JSONObject objNet = new JSONObject(response);

                            // Keys are read in order. A missing key throws and skips every later
                            // assignment and initAds.
                            Constant.guidData = objNet.getJSONArray("GUID");
                            Constant.exitJson = objNet.getJSONObject("Exit");

                            JSONObject adMobJson = objNet.getJSONObject("AdMob");
                            Constant.isAdMob = adMobJson.getBoolean("activated");
                            Constant.adMobBannerId = adMobJson.getString("banner");
                            Constant.adMobNativeId = adMobJson.getString("native");
                            Constant.adMobInterstitialId = adMobJson.getString("interstitial");

                            JSONObject fanJson = objNet.getJSONObject("FAN");
                            Constant.isFan = fanJson.getBoolean("activated");
                            Constant.fanBannerId = fanJson.getString("banner");
                            Constant.fanNativeId = fanJson.getString("native");
                            Constant.fanInterstitialId = fanJson.getString("interstitial");

                            JSONObject tapDaqJson = objNet.getJSONObject("TapDaq");
                            Constant.appId = tapDaqJson.getString("appId");
                            Constant.clientKey = tapDaqJson.getString("clientKey");
                            Constant.placementTag = tapDaqJson.getString("placementTag");

                            // initAds runs only after every key above has been read, so all ad
                            // flags and IDs are set before it is called.
                            appUtils.initAds();

                        } catch (JSONException e) {
                            e.printStackTrace();
                            retryLoad();
                            // The return skips the dismiss and the StartActivity launch below,
                            // leaving retryLoad to dismiss the dialog and relaunch.
                            return;
                        }
                        progressDialog.dismiss();
                        // The Handler is built on the main thread, where Volley delivers
                        // responses, so the launch runs there one second later; finish() removes
                        // the splash from the back stack.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                startActivity(new Intent(SplashActivity.this, StartActivity.class));
                                finish();
                            }
                        }, 1000);
                    }
                }
                        , new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Any Volley failure, such as a timeout or an HTTP error status, ends here
                        // and takes the same retry path as a bad JSON body.
                        requestQueue.stop();
                        retryLoad();
                    }
                }
                );

        requestQueue.add(request);

    }

    /**
     * Relaunches this activity after one second, which sends the request again. There is no
     * retry limit.
     */
    private void retryLoad() {
        progressDialog.dismiss();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(SplashActivity.this, SplashActivity.class));
                finish();
            }
        }, 1000);
        // The toast shows at once, while the relaunch waits for the posted Runnable.
        Toast.makeText(this, "Check your internet connection Or server issue", Toast.LENGTH_SHORT).show();
    }
}
