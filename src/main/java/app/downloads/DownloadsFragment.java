/*
 * Hosts the downloads screen: a two-tab pager with Videos and Images tabs, plus a native ad and a
 * preloaded BannerAd when a network is available. onCreateView builds the tabs, passes their count
 * to DownloadsTabPagerAdapter, and links the pager and tab bar in both directions. When offline,
 * the no-connection dialog is shown instead of ads.
 */
package app.downloads;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norrevik.rakshabandhanphotoframe.MainApplication;
import com.norrevik.rakshabandhanphotoframe.R;
import com.norrevik.rakshabandhanphotoframe.adutils.AdConfig;

import ads.BannerAd;
import app.ads.banner.BannerSize;
import ads.NativeAd;
import app.connectivity.ConnectionUtils;
import app.model.VideoModel;
import download.video.downloader.free.WAStatus.adapters.DownloadsTabPagerAdapter;
import download.video.downloader.free.activities.VideoPlayerActivity;

import java.util.ArrayList;

public class DownloadsFragment extends Fragment {

    View rootView;
    TabLayout tabLayout;
    ViewPager viewPager;
    SharedPreferences prefs;
    LinearLayout nativeContainer;
    BannerAd ad ;
    /**
     * Read by DownloadsPlayListener when the ad closes, to start the player at playPosition.
     */
    ArrayList<VideoModel> playList;
    int playPosition;
    public DownloadsFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_downloads, container, false);

        viewPager = rootView.findViewById(R.id.viewPager);
        tabLayout = rootView.findViewById(R.id.tabLayout);
        // Tabs are added before the adapter is built because the adapter receives
        // tabLayout.getTabCount(), which is 2 here; building the adapter first would pass 0.
        TabLayout.Tab   videoTab = tabLayout.newTab();
        videoTab.setText("Videos");
        tabLayout.addTab(videoTab);
        TabLayout.Tab imageTab = tabLayout.newTab();
        imageTab.setText("Images");
        tabLayout.addTab(imageTab);

        // A limit of 2 with only two pages keeps both page fragments alive, so switching tabs does
        // not recreate them.
        viewPager.setOffscreenPageLimit(2);
        DownloadsTabPagerAdapter adapter = new DownloadsTabPagerAdapter(getChildFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(adapter);
        // Swipes update the selected tab; the tab listener below does the reverse.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {//switches the pager page when a tab is selected



            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        prefs = getActivity().getSharedPreferences("MyPrefs2", Context.MODE_PRIVATE);


        nativeContainer = rootView.findViewById(R.id.native_container_tools);

        // Ads are requested only when a network is available. Otherwise the no-connection dialog
        // is shown and ad stays null.
        if(ConnectionUtils.isNetworkAvailable(getActivity())) {

            AdConfig.initAds(getActivity(), false);

            // Fills nativeContainer with a native ad at the big banner size, using the given
            // layouts and options.
            NativeAd.show(getActivity(), nativeContainer, AdConfig.NativeVideoListTopId, AdConfig.NativeVideoListTopNetwork, AdConfig.NativeVideoListTopFallback, BannerSize.BIG,R.layout.av_ad_google_layout_150_dp, R.layout.ad_fb_layout_150_dp, MainApplication.googleNativeAdOption, MainApplication.facebookNativeAdOption);

            ad = new BannerAd(getActivity(),AdConfig.VideoItemClickFallback, AdConfig.VideoItemClickId, AdConfig.VideoItemClickNetwork, true,new DownloadsPlayListener());
            ad.load();

        }else {

            ConnectionUtils.showNoInternetDialog(getActivity());
        }



        return rootView;
    }


    /**
     * After the ad is dismissed, opens the player with playList under "videoPath" and playPosition
     * under "pos".
     */
    class DownloadsPlayListener implements BannerAd.Callback {
        @Override
        public void onAdDismissed() {


                Intent intent = new Intent(getActivity(), VideoPlayerActivity.class);
                intent.putExtra("videoPath", playList);
                intent.putExtra("pos", playPosition);
                getActivity().startActivity(intent);


        }
    }
}
