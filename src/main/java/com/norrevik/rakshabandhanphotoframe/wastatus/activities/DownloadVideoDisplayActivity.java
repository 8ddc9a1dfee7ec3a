/*
 * Shows downloaded media one page at a time in a swipeable pager, starting at the index passed in
 * the "id" extra. Buttons step the pager, share the current file either generally or to WhatsApp,
 * or delete it after a confirmation dialog. Every action looks up the current file by the pager's
 * current index in the shared media list, so that list and the pager's adapter must stay in step.
 * Video playback through JZVideoPlayer is released on each page selection, on pause and after a
 * delete. A banner ad is loaded into the bottom layout during creation.
 */
package com.norrevik.rakshabandhanphotoframe.wastatus.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import cn.jzvd.JZVideoPlayer;

import app.ads.banner.BannerAds;

import com.norrevik.rakshabandhanphotoframe.R;
import com.norrevik.rakshabandhanphotoframe.adutils.AdConfig;
import com.norrevik.rakshabandhanphotoframe.adapter.MediaRepository;
import com.norrevik.rakshabandhanphotoframe.status.util.ShareUtils;
import com.norrevik.rakshabandhanphotoframe.ui.adapter.MediaPagerAdapter;
import com.norrevik.rakshabandhanphotoframe.ui.model.MediaItem;

import java.io.File;
import java.util.List;

public class DownloadVideoDisplayActivity extends BaseActivity {

    public ViewPager pager;

    /**
     * This is the same list object as MediaRepository.sharedMedia, not a copy, so removing an
     * item here also removes it from the repository's list.
     */
    public List<MediaItem> mediaList = MediaRepository.sharedMedia;

    private MediaPagerAdapter adapter;

    /**
     * Index of the page shown first, read once from the launching intent; the page listener's
     * parameter of the same name hides it inside that listener.
     */
    int position;

    LinearLayout adLayout;

    ImageView deleteButton, shareButton, prevButton, nextButton, whatsappButton;

    /**
     * Reads the width in pixels from the default display's metrics; the delete dialog uses it to
     * size itself.
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(metrics);

        return metrics.widthPixels;
    }

    /**
     * Shared by the share and WhatsApp buttons, so a tap on either blocks both for two seconds;
     * starting at 0 lets the first tap through, since the current time is far more than 2000 ms
     * after 0.
     */
    private long lastClickTime = 0;
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_downloadimagedisplay);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setNavigationBarColor(getResources().getColor(R.color.themeWhite));
        }

        adLayout = findViewById(R.id.linearAdBannerDownloadDisplayActivity);

        AdConfig.initAds(this,false);

        BannerAds.loadBanner(this,adLayout,null,
                AdConfig.BannerDownloadVideoId,
                AdConfig.BannerDownloadVideoNetwork,
                AdConfig.BannerDownloadVideoFallback,
                50);

        shareButton =  findViewById(R.id.shareimggggg);

        prevButton =  findViewById(R.id.movleft);

        nextButton =  findViewById(R.id.movright);

        deleteButton =  findViewById(R.id.copyy);

        whatsappButton =   findViewById(R.id.whatsappshareiv);

        // The launching intent must carry extras, since getInt is called on the bundle directly; a
        // missing "id" key gives 0, the first page.
        Bundle b = getIntent().getExtras();

        position = b.getInt("id",0);




        // The adapter gets the same list that the delete handler later shortens, so re-setting it
        // after a removal shows the new contents.
        adapter = new MediaPagerAdapter(DownloadVideoDisplayActivity.this, mediaList);

        pager = findViewById(R.id.pager);

        pager.setAdapter(adapter);

        // Set after the adapter so the pager has pages to move to; ViewPager clamps an index
        // outside the list to the nearest valid page.
        pager.setCurrentItem(position);

        // Every page selection releases all videos. Scrolling and state changes do nothing.
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int position) {
            }

            @Override
            public void onPageSelected(int position) {
                JZVideoPlayer.releaseAllVideos();
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ViewPager clamps the target, so on the last of 5 pages this asks for index 5 and
                // stays on 4; the previous button likewise stays on page 0.
                pager.setCurrentItem(pager.getCurrentItem() + 1);
            }
        });

        prevButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pager.setCurrentItem(pager.getCurrentItem() - 1);
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Ignore repeated taps within two seconds
                if (System.currentTimeMillis() - lastClickTime < 2000) {
                    return;
                } else {
                    lastClickTime = System.currentTimeMillis();
                    ShareUtils.shareFile(DownloadVideoDisplayActivity.this, mediaList.get(pager.getCurrentItem()).getPath());
                }
            }
        });

        whatsappButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignore repeated taps within two seconds
                if (System.currentTimeMillis() - lastClickTime < 2000) {
                    return;
                } else {
                    lastClickTime = System.currentTimeMillis();
                    int current = pager.getCurrentItem();
                    // The current index is read at tap time, so the file shared is whichever page
                    // is showing then.
                    ShareUtils.shareToWhatsapp(DownloadVideoDisplayActivity.this, mediaList.get(current).getPath());
                }
            }
        });

        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(DownloadVideoDisplayActivity.this);
                dialog.setContentView(R.layout.custom_dialog_delete);
                // With cancelling turned off, only the yes and no buttons close the dialog.
                dialog.setCancelable(false);
                // 85% of the screen width, with the height wrapping its content. For example,
                // a 1080 px wide screen gives a 918 px dialog.
                dialog.getWindow().setLayout((int) (DownloadVideoDisplayActivity.getScreenWidth(DownloadVideoDisplayActivity.this) * 0.85d), WindowManager.LayoutParams.WRAP_CONTENT);
                // A transparent window background leaves only the dialog layout's own drawing
                // visible.
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                TextView tv_yes = dialog.findViewById(R.id.tv_yes);
                TextView tv_no = dialog.findViewById(R.id.tv_no);
                tv_yes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The file is taken from the page showing when yes is tapped.
                        File file = new File(mediaList.get(pager.getCurrentItem()).getPath());
                        // A file that is already gone counts as deleted, so its page is dropped too.
                        if (!file.exists() || file.delete()) {
                            // Let the media scanner know the file is gone
                            Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                            // The broadcast carries a file URI built from the deleted file's path.
                            intent.setData(Uri.fromFile(file));
                            DownloadVideoDisplayActivity.this.sendBroadcast(intent);
                            // The index is an int, so List.remove(int) drops the entry at that
                            // position rather than searching for an equal object.
                            DownloadVideoDisplayActivity.this.mediaList.remove(pager.getCurrentItem());
                            // Re-setting the adapter makes the pager rebuild its pages from the
                            // shortened list.
                            pager.setAdapter(adapter);
                            JZVideoPlayer.releaseAllVideos();
                            // With nothing left to show, the activity closes instead of showing an
                            // empty pager.
                            if (DownloadVideoDisplayActivity.this.mediaList.size() == 0) {
                                DownloadVideoDisplayActivity.this.finish();
                            }

                        } else {
                            Toast.makeText(DownloadVideoDisplayActivity.this, "File Not Deleted", Toast.LENGTH_SHORT).show();
                            // On failure the dialog stays open, so the user can try again or tap
                            // no.
                            return;
                        }
                        // Reached only after a successful removal; the dialog is dismissed after
                        // the toast.
                        Toast.makeText(DownloadVideoDisplayActivity.this, "File Delete Successfully", Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                    }
                });
                tv_no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing here stops playback whenever the activity leaves the foreground, not only on a
        // page change.
        JZVideoPlayer.releaseAllVideos();
    }
}
