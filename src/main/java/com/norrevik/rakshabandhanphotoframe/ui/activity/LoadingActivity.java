package com.norrevik.rakshabandhanphotoframe.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.norrevik.rakshabandhanphotoframe.R;
import com.norrevik.rakshabandhanphotoframe.adutils.AdConfig;
import com.norrevik.rakshabandhanphotoframe.wastatus.activities.WA_status;

import app.downloads.DownloadsFragment;

/**
 * The launcher. It asks for the storage permission and loads the ad ids; once they are all set,
 * AdConfig calls checkInternet, which shows the home.
 */
public class LoadingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading);
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        AdConfig.initAds(this, true);
    }

    /**
     * Shows the home: the downloads tabs and the WA Status button. DownloadsFragment shows the
     * no-internet dialog itself when offline.
     */
    public void checkInternet() {
        if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, new DownloadsFragment()).commit();
        }
        findViewById(R.id.btn_wa_status).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoadingActivity.this, WA_status.class));
            }
        });
    }
}
