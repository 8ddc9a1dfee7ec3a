/*
 * Tests DownloadedStoriesActivity as reached from WA_status' download button: its two tabs, banner
 * container and back button. It also covers the image and video lists built from files in
 * FileUtils.saveDirectory and FileUtils.savedVideosDirectory. Tapping a row's thumbnail starts the
 * matching viewer at that row, which the test then builds from the captured intent. The share and
 * WhatsApp buttons send the row's file as a FileProvider URI, and row 0 holds the newer file.
 */
package com.norrevik.rakshabandhanphotoframe.wastatus.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norrevik.rakshabandhanphotoframe.R;
import com.norrevik.rakshabandhanphotoframe.RobolectricHost;
import com.norrevik.rakshabandhanphotoframe.adapter.MediaRepository;
import com.norrevik.rakshabandhanphotoframe.status.fragments.DownloadedImagesFragment;
import com.norrevik.rakshabandhanphotoframe.status.fragments.DownloadedVideosFragment;
import com.norrevik.rakshabandhanphotoframe.ui.utils.FileUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;

/** The downloaded stories screen, opened from WA_status, and the viewers its two lists open. */
public class DownloadedStoriesActivityTest extends RobolectricHost {

    /** Opens the screen the way the app does: WA_status' download button. */
    private AppCompatActivity open() {
        // setup() takes the activity through create, start and resume, so its views and click
        // listeners exist before the tap.
        Activity status = Robolectric.buildActivity(WA_status.class).setup().get();
        status.findViewById(R.id.download_status).performClick();
        Intent intent = shadowOf(status).getNextStartedActivity();
        assertEquals(DownloadedStoriesActivity.class.getName(), intent.getComponent().getClassName());
        // The stories screen is built from the captured intent, so whatever WA_status put in it
        // reaches the activity.
        AppCompatActivity stories = Robolectric.buildActivity(DownloadedStoriesActivity.class, intent).setup().get();
        idle();
        return stories;
    }

    /** The row of the list in the tab's fragment, laid out so its rows exist. */
    private static View row(AppCompatActivity activity, Class<? extends Fragment> tab, int position) {
        // The list stays null if no fragment of the tab's class is attached, and the measure call
        // then fails.
        RecyclerView list = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(fragment)) {
                list = fragment.getView().findViewById(R.id.recyclerView_image);
            }
        }
        // A RecyclerView creates view holders only once it is laid out; without this,
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The rows' buttons ignore taps for two seconds of the app's clock, the wall clock. */
    private static void waitOutDebounce() throws InterruptedException {
        // 2100 ms clears the two-second window with 100 ms to spare.
        Thread.sleep(2100);
    }

    private static Uri uri(Activity activity, File file) {
        // Uses the same authority the app uses, the package name plus ".provider", so the URIs
        // compare equal.
        return FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
    }

    @Test
    public void opensFromWaStatusWithTabsBannerAndBack() {
        AppCompatActivity stories = open();
        TabLayout tabs = stories.findViewById(R.id.tab_layout);
        ViewPager pager = stories.findViewById(R.id.pager);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Images", tabs.getTabAt(0).getText());
        assertEquals("Videos", tabs.getTabAt(1).getText());
        assertEquals(2, pager.getAdapter().getCount());
        tabs.getTabAt(1).select();
        // Selecting a tab moves the pager to that page.
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.VISIBLE, stories.findViewById(R.id.linearAds).getVisibility());

        stories.findViewById(R.id.iv_back).performClick();
        assertTrue(stories.isFinishing());
    }

    @Test
    public void imagesTabOpensTheTappedImageAndSendsItsFile() throws Exception {
        File older = file(FileUtils.saveDirectory, "older.jpg", 1000);
        File newer = file(FileUtils.saveDirectory, "newer.png", 2000);
        file(FileUtils.saveDirectory, "notes.txt", 3000);
        AppCompatActivity stories = open();

        // Row 1 is older.jpg; the viewer opens at that position among two image pages, with
        // notes.txt left out.
        row(stories, DownloadedImagesFragment.class, 1).findViewById(R.id.iStatus_ivLogo).performClick();
        Intent intent = shadowOf(stories).getNextStartedActivity();
        assertEquals(DownloadImageDisplayActivity.class.getName(), intent.getComponent().getClassName());
        DownloadImageDisplayActivity viewer = Robolectric.buildActivity(DownloadImageDisplayActivity.class, intent)
                .setup().get();
        assertEquals(2, viewer.pager.getAdapter().getCount());
        assertEquals(1, viewer.pager.getCurrentItem());

        // Each row-button tap below follows a wait, so the debounce does not swallow it.
        waitOutDebounce();
        row(stories, DownloadedImagesFragment.class, 0).findViewById(R.id.iStatus_ivShare).performClick();
        Intent chooser = shadowOf(stories).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(uri(stories, newer), send.getParcelableExtra(Intent.EXTRA_STREAM));

        // Registers an activity in WhatsApp's package that accepts ACTION_SEND of images, so the
        // app finds WhatsApp installed and sends straight to it.
        ComponentName whatsapp = new ComponentName("com.whatsapp", "com.whatsapp.ContactPicker");
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("image/*");
        shadowOf(stories.getPackageManager()).addActivityIfNotPresent(whatsapp);
        shadowOf(stories.getPackageManager()).addIntentFilterForActivity(whatsapp, filter);
        waitOutDebounce();
        row(stories, DownloadedImagesFragment.class, 1).findViewById(R.id.iStatus_ivWhatsapp).performClick();
        send = shadowOf(stories).getNextStartedActivity();
        assertEquals("com.whatsapp", send.getPackage());
        // Row 1's WhatsApp button sends older.jpg in an intent targeted by package, not wrapped in
        // a chooser.
        assertEquals(uri(stories, older), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void videosTabOpensTheTappedVideo() throws Exception {
        File older = file(FileUtils.savedVideosDirectory, "older.mp4", 1000);
        file(FileUtils.savedVideosDirectory, "newer.mp4", 2000);
        // An image in saveDirectory must not show in the videos tab, which lists two rows.
        file(FileUtils.saveDirectory, "image.jpg", 3000);
        AppCompatActivity stories = open();
        ((TabLayout) stories.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // Lets the tab change settle before the videos list is read.
        idle();

        row(stories, DownloadedVideosFragment.class, 1).findViewById(R.id.iStatus_ivLogo).performClick();
        Intent intent = shadowOf(stories).getNextStartedActivity();
        assertEquals(DownloadVideoDisplayActivity.class.getName(), intent.getComponent().getClassName());
        // The tap fills the static MediaRepository.sharedMedia with both videos, which the viewer
        // then reads.
        assertEquals(2, MediaRepository.sharedMedia.size());
        DownloadVideoDisplayActivity viewer = Robolectric.buildActivity(DownloadVideoDisplayActivity.class, intent)
                .setup().get();
        assertEquals(2, viewer.pager.getAdapter().getCount());
        // The viewer's current page is the tapped row's file, older.mp4.
        assertEquals(older.getPath(), viewer.mediaList.get(viewer.pager.getCurrentItem()).getPath());
    }
}
