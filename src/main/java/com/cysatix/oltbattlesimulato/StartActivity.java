/*
 * Inflates activity_start and makes its btnStart button launch GuideListActivity through an
 * explicit Intent.
 */
package com.cysatix.oltbattlesimulato;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Opened by SplashActivity once the config is fetched. Start opens the guide list.
 */
public class StartActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        findViewById(R.id.btnStart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This screen does not finish itself, so pressing back on the guide list returns
                // here, and each tap starts another list.
                startActivity(new Intent(StartActivity.this, GuideListActivity.class));
            }
        });
    }
}
