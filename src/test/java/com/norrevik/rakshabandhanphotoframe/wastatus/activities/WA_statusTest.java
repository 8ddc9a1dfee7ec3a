/*
 * Exercises WA_status, which lists the files in FileUtils.statusDirectory under an Images and a
 * Videos tab, from opening it off LoadingActivity to closing it with back. Row buttons open the
 * tapped file in a viewer, share it through a chooser, and send it straight to WhatsApp when an
 * activity for that is registered. They also save a copy into FileUtils.saveDirectory after a
 * progress dialog. Most time-driven steps run on Robolectric's main-looper clock, which the tests
 * move forward with idleFor instead of sleeping.
 */
package com.norrevik.rakshabandhanphotoframe.wastatus.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norrevik.rakshabandhanphotoframe.R;
import com.norrevik.rakshabandhanphotoframe.RobolectricHost;
import com.norrevik.rakshabandhanphotoframe.status.fragments.StatusImagesFragment;
import com.norrevik.rakshabandhanphotoframe.status.fragments.StatusVideosFragment;
import com.norrevik.rakshabandhanphotoframe.ui.activity.LoadingActivity;
import com.norrevik.rakshabandhanphotoframe.ui.utils.FileUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;

public class WA_statusTest extends RobolectricHost {

    private WA_status open() {
        WA_status activity = Robolectric.buildActivity(WA_status.class).setup().get();
        idle();
        return activity;
    }

    /**
     * Writes a real 4 by 4 PNG over the file, so the thumbnail loader and the content-URI read
     * have bytes to decode and compare.
     */
    private static File png(String name, long modifiedSeconds) throws Exception {
        File file = file(FileUtils.statusDirectory, name, modifiedSeconds);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Writing the bytes updates the modification time, so it is set again here, converted from
        // seconds to the milliseconds setLastModified takes: 1000 becomes 1,000,000.
        file.setLastModified(modifiedSeconds * 1000);
        return file;
    }

    /** The list of the tab's fragment, laid out so that its rows exist. */
    private static RecyclerView list(WA_status activity, Class<? extends Fragment> page) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) {
                RecyclerView list = fragment.getView().findViewById(R.id.recyclerView_image);
                // Measuring and laying out at 1080 by 1920 makes the RecyclerView bind its rows,
                // so view holders exist for the row lookups.
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 1080, 1920);
                return list;
            }
        }
        // Fails with the tab's name when no fragment of that class is attached, instead of failing
        // later on null.
        throw new AssertionError("no " + page.getSimpleName());
    }

    private static View row(RecyclerView list, int position, int id) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static void later() {
        // 1100 ms of main-looper time clears the 1 s debounce with 100 ms to spare.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    @Test
    public void homeButtonOpensTheTabsThatTapsAndSwipesMoveAndBackCloses() {
        LoadingActivity home = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        idle();
        home.findViewById(R.id.btn_wa_status).performClick();
        // The home button starts WA_status; the test builds it from that intent.
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(WA_status.class.getName(), started.getComponent().getClassName());

        WA_status status = Robolectric.buildActivity(WA_status.class, started).setup().get();
        idle();
        TabLayout tabs = status.findViewById(R.id.tab_layout);
        ViewPager pager = status.findViewById(R.id.pager);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Images", tabs.getTabAt(0).getText());
        assertEquals("Videos", tabs.getTabAt(1).getText());
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(View.VISIBLE, status.findViewById(R.id.linearAds).getVisibility());

        tabs.getTabAt(1).select();
        assertEquals(1, pager.getCurrentItem());
        // Moving the pager back to page 0 also moves the tab selection, so tabs and pager stay
        // linked both ways.
        pager.setCurrentItem(0);
        assertEquals(0, tabs.getSelectedTabPosition());

        status.findViewById(R.id.iv_back).performClick();
        assertTrue(status.isFinishing());
    }

    @Test
    public void imagesTabShowsThumbnailsAndOpensSharesAndSendsToWhatsApp() throws Exception {
        File old = png("old.png", 1000);
        png("new.jpg", 2000);
        // note.txt is the newest file but is not listed, since the images tab shows two rows.
        file(FileUtils.statusDirectory, "note.txt", 3000);
        WA_status status = open();
        RecyclerView list = list(status, StatusImagesFragment.class);
        assertEquals(2, list.getAdapter().getItemCount());
        // Image rows hide the play icon; video rows show it.
        assertEquals(View.GONE, row(list, 0, R.id.iStatus_ivPlay).getVisibility());
        ImageView thumbnail = (ImageView) row(list, 1, R.id.iStatus_ivLogo);
        // The thumbnail arrives asynchronously, so this polls up to 250 times with 20 ms sleeps,
        // about 5 s, running the main looper each round until a drawable is set.
        for (int i = 0; i < 250 && thumbnail.getDrawable() == null; i++) {
            Thread.sleep(20);
            idle();
        }
        assertNotNull(thumbnail.getDrawable());

        thumbnail.performClick();
        Intent view = shadowOf(status).getNextStartedActivity();
        assertEquals(DisplayActivityNewimages.class.getName(), view.getComponent().getClassName());
        // The "id" extra carries the tapped row's position, which the viewer takes as its start
        // page.
        assertEquals(1, view.getIntExtra("id", -1));
        DisplayActivityNewimages display = Robolectric.buildActivity(DisplayActivityNewimages.class, view).setup().get();
        assertEquals(2, display.pager.getAdapter().getCount());
        assertEquals(1, display.pager.getCurrentItem());

        later(); // the 1 s debounce starts from 0 and Robolectric's clock starts near 0
        row(list, 1, R.id.iStatus_ivShare).performClick();
        Intent chooser = shadowOf(status).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("com.norrevik.rakshabandhanphotoframe.provider", uri.getAuthority());
        assertEquals("old.png", uri.getLastPathSegment());
        // Reading the URI back through the content resolver must give the file's exact bytes, so
        // the provider maps it to the status file itself.
        assertArrayEquals(Files.readAllBytes(old.toPath()), status.getContentResolver().openInputStream(uri).readAllBytes());

        later();
        row(list, 0, R.id.iStatus_ivWhatsapp).performClick();
        assertEquals("WhatsApp is not installed", ShadowToast.getTextOfLatestToast());
        // Without WhatsApp, only the toast appears and no activity is started.
        assertNull(shadowOf(status).getNextStartedActivity());

        ComponentName whatsapp = new ComponentName("com.whatsapp", "com.whatsapp.ContactPicker");
        shadowOf(status.getPackageManager()).addActivityIfNotPresent(whatsapp);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addDataType("image/*");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(status.getPackageManager()).addIntentFilterForActivity(whatsapp, filter);
        later();
        row(list, 0, R.id.iStatus_ivWhatsapp).performClick();
        send = shadowOf(status).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.whatsapp", send.getPackage());
        // Row 0 is new.jpg; the intent targets WhatsApp's package directly with that file's URI.
        assertEquals("new.jpg", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getLastPathSegment());
    }

    @Test
    public void saveCopiesAfterTheProgressDialogAndNeverTwice() throws Exception {
        File status = png("a.png", 1000);
        RecyclerView list = list(open(), StatusImagesFragment.class);
        // The copy does not happen at the tap: a progress dialog shows first, and the saved file
        // is not there yet.
        row(list, 0, R.id.iStatus_ivSave).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        File saved = new File(FileUtils.saveDirectory, "a.png");
        assertFalse(saved.exists());

        // Two seconds of looper time let the delayed copy run and the dialog close.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(progress.isShowing());
        assertArrayEquals(Files.readAllBytes(status.toPath()), Files.readAllBytes(saved.toPath()));
        assertEquals("Status Saved", ShadowToast.getTextOfLatestToast());

        // Marks the saved copy with a distinct time, so a rewrite would show.
        saved.setLastModified(5000);
        row(list, 0, R.id.iStatus_ivSave).performClick();
        assertEquals("File Already Exists", ShadowToast.getTextOfLatestToast());
        // A second save finds the existing file at the tap and opens no new progress dialog.
        assertSame(progress, ShadowDialog.getLatestDialog());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The time is unchanged after the delay, so the copy was not written again.
        assertEquals(5000, saved.lastModified());
        assertArrayEquals(Files.readAllBytes(status.toPath()), Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void aStatusGoneBeforeTheCopyIsNotSavedAndCanBeSavedLater() throws Exception {
        File status = png("a.png", 1000);
        RecyclerView list = list(open(), StatusImagesFragment.class);
        row(list, 0, R.id.iStatus_ivSave).performClick();
        File kept = new File(status.getParent(), "kept");
        // Moves the status away after the tap but before the delayed copy runs.
        status.renameTo(kept);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The source is checked when the copy runs, not at the tap; a missing source gives this
        // toast and no file.
        assertEquals("Status Not Saved", ShadowToast.getTextOfLatestToast());
        File saved = new File(FileUtils.saveDirectory, "a.png");
        assertFalse(saved.exists());

        kept.renameTo(status);
        // With the file back, a second save works, so the failed attempt left nothing that blocks
        // a retry.
        row(list, 0, R.id.iStatus_ivSave).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("Status Saved", ShadowToast.getTextOfLatestToast());
        assertArrayEquals(Files.readAllBytes(status.toPath()), Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void videosTabShowsPlayIconAndOpensTheVideo() throws Exception {
        // The png must not show in the videos tab, which lists only the two mp4 files.
        png("a.png", 1000);
        file(FileUtils.statusDirectory, "old.mp4", 1000);
        file(FileUtils.statusDirectory, "new.mp4", 2000);
        WA_status status = open();
        ((TabLayout) status.findViewById(R.id.tab_layout)).getTabAt(1).select();
        idle();
        RecyclerView list = list(status, StatusVideosFragment.class);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, row(list, 1, R.id.iStatus_ivPlay).getVisibility());

        row(list, 1, R.id.iStatus_ivLogo).performClick();
        Intent play = shadowOf(status).getNextStartedActivity();
        assertEquals(DownloadVideoDisplayActivity.class.getName(), play.getComponent().getClassName());
        // Videos open in DownloadVideoDisplayActivity, the same viewer the downloaded videos use,
        // at the tapped position.
        assertEquals(1, play.getIntExtra("id", -1));
        DownloadVideoDisplayActivity display = Robolectric.buildActivity(DownloadVideoDisplayActivity.class, play)
                .setup().get();
        assertEquals(1, display.pager.getCurrentItem());
        // Position 1 in the viewer's list is old.mp4, matching the row order.
        assertEquals("old.mp4", display.mediaList.get(1).getName());
    }

    @Test
    public void downloadButtonOpensTheDownloadedStories() {
        WA_status status = open();
        status.findViewById(R.id.download_status).performClick();
        assertEquals(DownloadedStoriesActivity.class.getName(),
                shadowOf(status).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyFolderShowsTheEmptyViewOnBothTabs() {
        WA_status status = open();
        // No files were created, so both lists are empty.
        RecyclerView images = list(status, StatusImagesFragment.class);
        assertEquals(0, images.getAdapter().getItemCount());
        // The empty view sits in the list's grandparent and shows when the list has no rows.
        assertEquals(View.VISIBLE, ((View) images.getParent().getParent()).findViewById(R.id.con_empty).getVisibility());
        // ViewPager keeps the neighbouring page's fragment, so the videos list exists without
        // selecting its tab.
        RecyclerView videos = list(status, StatusVideosFragment.class);
        assertEquals(0, videos.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, ((View) videos.getParent().getParent()).findViewById(R.id.con_empty).getVisibility());
    }
}
