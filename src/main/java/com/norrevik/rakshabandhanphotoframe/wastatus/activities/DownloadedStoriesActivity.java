/*
 * Shows downloaded images and videos under two tabs, each tab backed by a fragment in a swipeable
 * pager, with a banner ad and a back button. The tabs are added first, the pager's adapter is
 * sized from the tab count, and then two listeners link the two views both ways: a swipe moves the
 * tab indicator, and a tab tap moves the pager.
 */
package com.norrevik.rakshabandhanphotoframe.wastatus.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.ads.banner.BannerAds;

import com.google.android.material.tabs.TabLayout;
import com.norrevik.rakshabandhanphotoframe.R;
import com.norrevik.rakshabandhanphotoframe.adutils.AdConfig;
import com.norrevik.rakshabandhanphotoframe.status.fragments.DownloadedImagesFragment;
import com.norrevik.rakshabandhanphotoframe.status.fragments.DownloadedVideosFragment;

public class DownloadedStoriesActivity extends androidx.appcompat.app.AppCompatActivity {
    TabLayout tabLayout;
    ViewPager viewPager;
    LinearLayout adLayout;
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_downloadedstories);
        // The back button goes through onBackPressed, which only defers to the default handling.
        ImageView backButton = findViewById(R.id.iv_back);

        adLayout = findViewById(R.id.linearAds);

        // Ads are initialised for this activity before its banner is requested.
        AdConfig.initAds(this,false);

        BannerAds.loadBanner(this,adLayout,null,
                AdConfig.BannerDownloadStoriesId,
                AdConfig.BannerDownloadStoriesNetwork,
                AdConfig.BannerDownloadStoriesFallback,
                50);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        tabLayout = findViewById(R.id.tab_layout);

        viewPager = findViewById(R.id.pager);

        TabLayout.Tab imagesTab = tabLayout.newTab();
        imagesTab.setText("Images");
        tabLayout.addTab(imagesTab);

        TabLayout.Tab videosTab = tabLayout.newTab();
        videosTab.setText("Videos");
        tabLayout.addTab(videosTab);

        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // The page count is taken from the tab count, so adding a tab also needs a new case in getItem.
        StoriesPagerAdapter adapter = new StoriesPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());

        viewPager.setAdapter(adapter);

        // Swipes in the pager update the selected tab and its indicator.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        // Tab taps move the pager to the same index; reselecting or leaving a tab needs no action.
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

    }

    /**
     * Maps pager positions to new fragment instances, with a count fixed when the adapter is
     * built. FragmentPagerAdapter asks getItem only when a position has no fragment yet.
     */
    public class StoriesPagerAdapter extends FragmentPagerAdapter {
        int tabCount;

        public StoriesPagerAdapter(FragmentManager fm, int tabCount) {
            super(fm);
            this.tabCount = tabCount;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return new DownloadedImagesFragment();
                case 1:
                    return new DownloadedVideosFragment();
                default:
                    return null;
            }
        }

        @Override
        public int getCount() {
            return tabCount;
        }
    }
}
