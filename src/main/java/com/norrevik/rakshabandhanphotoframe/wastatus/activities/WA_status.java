/*
 * Hosts status content under two tabs, images and videos, each backed by a fragment in a pager
 * that is kept in step with the tabs. It loads a banner ad and creates a StatusController that is
 * started at once. The download button hands its work to that controller. When the controller
 * reports a downloads click through the listener it was given, the listener opens
 * DownloadedStoriesActivity.
 */
package com.norrevik.rakshabandhanphotoframe.wastatus.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.ads.banner.BannerAds;
import app.ads.banner.StatusController;

import com.google.android.material.tabs.TabLayout;
import com.norrevik.rakshabandhanphotoframe.R;
import com.norrevik.rakshabandhanphotoframe.adutils.AdConfig;
import com.norrevik.rakshabandhanphotoframe.status.fragments.StatusImagesFragment;
import com.norrevik.rakshabandhanphotoframe.status.fragments.StatusVideosFragment;

public class WA_status extends androidx.appcompat.app.AppCompatActivity {
    TabLayout tabLayout;
    ViewPager viewPager;
    ImageView downloadButton;
    ImageView backButton;
    LinearLayout adLayout;
    /**
     * Set once in onCreate before the download button's listener is attached, so the button always
     * finds it assigned.
     */
    StatusController statusController;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wastatus);

        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.pager);
        downloadButton = findViewById(R.id.download_status);
        backButton = findViewById(R.id.iv_back);

        adLayout = findViewById(R.id.linearAds);

        BannerAds.loadBanner(this,adLayout,null,
                AdConfig.BannerWaStatusId,
                AdConfig.BannerWaStatusNetwork,
                AdConfig.BannerWaStatusFallback,
                50);

        // Built with this activity, the status ad settings, a true flag and the downloads
        // listener; start() is called straight after construction.
        statusController = new StatusController(this, AdConfig.WaStatusFallback,AdConfig.WaStatusId,AdConfig.WaStatusNetwork,
                true, new DownloadsClickListener());

        statusController.start();

        TabLayout.Tab statusImages = tabLayout.newTab();
        statusImages.setText("Images");
        tabLayout.addTab(statusImages);

        TabLayout.Tab statusVideos = tabLayout.newTab();
        statusVideos.setText("Videos");
        tabLayout.addTab(statusVideos);

        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // The page count comes from the number of tabs. Each extra tab needs a matching case in getItem,
        // or getItem returns null for it.
        StatusPagerAdapter adapter = new StatusPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());

        viewPager.setAdapter(adapter);

        // Swiping the pager selects the matching tab.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        // Selecting a tab moves the pager to that tab's index; the other two callbacks are left
        // empty.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The activity does no download work itself; each tap calls the controller's download().
        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                statusController.download();
            }
        });
    }

    /**
     * Same scheme as the tab adapter in DownloadedStoriesActivity: position 0 gives the images
     * fragment, position 1 the videos fragment, and the count is the tab count passed in.
     */
    public class StatusPagerAdapter extends FragmentPagerAdapter {
        int tabCount;

        public StatusPagerAdapter(FragmentManager fm, int tabCount) {
            super(fm);
            this.tabCount = tabCount;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return new StatusImagesFragment();
                case 1:
                    return new StatusVideosFragment();
                default:
                    return null;
            }
        }

        @Override
        public int getCount() {
            return tabCount;
        }
    }

    /**
     * A non-static inner class, so it can start an activity from the enclosing WA_status instance.
     */
    private class DownloadsClickListener implements StatusController.OnDownloadsClickListener {

        @Override
        public void onDownloadsClick() {

            // This activity is not finished here, so going back from the downloads screen returns
            // to the status tabs.
            startActivity(new Intent(WA_status.this, DownloadedStoriesActivity.class));
        }

    }
}
