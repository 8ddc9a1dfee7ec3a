/*
 * Drives DownloadVideoDisplayActivity under Robolectric with real files from the saved-videos
 * folder, handed over through MediaRepository.sharedMedia and opened at the intent's "id"
 * position. The tests page with the arrow buttons and check that paging and pausing release the
 * playing player, and that share sends the page shown. They also check that the delete dialog
 * removes the shown file and closes the screen after the last one, and that it keeps everything on
 * No or when the delete fails.
 */
package com.norrevik.rakshabandhanphotoframe.wastatus.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.core.content.FileProvider;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;

import com.norrevik.rakshabandhanphotoframe.R;
import com.norrevik.rakshabandhanphotoframe.RobolectricHost;
import com.norrevik.rakshabandhanphotoframe.adapter.MediaRepository;
import com.norrevik.rakshabandhanphotoframe.ui.model.MediaItem;
import com.norrevik.rakshabandhanphotoframe.ui.utils.FileUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

/** The saved videos' viewer: paging (releasing the players), sharing and deleting the page shown. */
public class DownloadVideoDisplayActivityTest extends RobolectricHost {

    /**
     * Holds the files in the order the viewer got them, so files.get(i) is the file behind page i;
     * JUnit makes a new instance per test, so it never spans tests.
     */
    private final ArrayList<File> files = new ArrayList<>();

    /** The viewer over the given files, opened at position, as MediaRepository hands them over. */
    private ActivityController<DownloadVideoDisplayActivity> viewer(int position, File... videos) {
        // sharedMedia is static, so each viewer starts from a fresh list instead of one left by an
        // earlier test.
        MediaRepository.sharedMedia = new ArrayList<>();
        for (File video : videos) {
            files.add(video);
            MediaRepository.sharedMedia.add(new MediaItem(video.getName(), video.getPath()));
        }
        // The viewer reads its start page from the "id" extra.
        Intent intent = new Intent().putExtra("id", position);
        return Robolectric.buildActivity(DownloadVideoDisplayActivity.class, intent).setup();
    }

    private static File video(String name) throws Exception {
        return file(FileUtils.savedVideosDirectory, name, 1000);
    }

    private static Dialog askDelete(DownloadVideoDisplayActivity activity) {
        // copyy is the delete button; the dialog it opens is the latest one shown.
        activity.findViewById(R.id.copyy).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void pagesWithArrowsSharesTheShownFileAndPauses() throws Exception {
        ActivityController<DownloadVideoDisplayActivity> controller = viewer(0, video("a.mp4"), video("b.mp4"), video("c.mp4"));
        DownloadVideoDisplayActivity activity = controller.get();
        assertEquals(3, activity.pager.getAdapter().getCount());
        JZVideoPlayer first = (JZVideoPlayer) activity.pager.getChildAt(0);
        // Starting playback makes this page's player the library's current one.
        first.startButton.performClick();
        assertEquals(first, JZVideoPlayerManager.getCurrentJzvd());

        activity.findViewById(R.id.movright).performClick();
        assertEquals(1, activity.pager.getCurrentItem());
        assertNull(JZVideoPlayerManager.getCurrentJzvd()); // a page change released the playing video
        // Two taps from page 1 leave the pager on page 2, so the right arrow stops at the last of
        // the three pages.
        activity.findViewById(R.id.movright).performClick();
        activity.findViewById(R.id.movright).performClick();
        assertEquals(2, activity.pager.getCurrentItem());
        activity.findViewById(R.id.movleft).performClick();
        assertEquals(1, activity.pager.getCurrentItem());

        activity.findViewById(R.id.shareimggggg).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared URI is the FileProvider URI of the file on page 1, the page now shown, not
        // the page the viewer opened at.
        assertEquals(FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", files.get(1)),
                send.getParcelableExtra(Intent.EXTRA_STREAM));

        // A tap within two seconds (of the app's clock, the wall clock) is ignored, a later one goes.
        activity.findViewById(R.id.whatsappshareiv).performClick();
        assertNull(ShadowToast.getTextOfLatestToast());
        Thread.sleep(2100);
        activity.findViewById(R.id.whatsappshareiv).performClick();
        // No WhatsApp activity is registered, so the tap that goes through ends in this toast.
        assertEquals("WhatsApp is not installed", ShadowToast.getTextOfLatestToast());

        first.startButton.performClick();
        // Pausing the activity releases the player just started, as a page change does.
        controller.pause();
        assertNull(JZVideoPlayerManager.getCurrentJzvd());
    }

    @Test
    public void deleteYesRemovesTheShownFileAndClosesAfterTheLast() throws Exception {
        DownloadVideoDisplayActivity activity = viewer(1, video("a.mp4"), video("b.mp4")).get();

        Dialog dialog = askDelete(activity);
        // The viewer was opened at page 1, so Yes deletes the second file and leaves the first.
        dialog.findViewById(R.id.tv_yes).performClick();
        assertFalse(files.get(1).exists());
        assertTrue(files.get(0).exists());
        assertEquals(1, activity.mediaList.size());
        assertEquals(1, activity.pager.getAdapter().getCount());
        assertEquals("File Delete Successfully", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        askDelete(activity).findViewById(R.id.tv_yes).performClick();
        assertFalse(files.get(0).exists());
        // With no pages left, the viewer finishes instead of showing an empty pager.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deleteNoOrAFailedDeleteKeepsEverything() throws Exception {
        File folder = new File(FileUtils.savedVideosDirectory, "folder.mp4");
        // Puts a file inside folder.mp4, making it a non-empty directory that File.delete cannot
        // remove, while it still sits in the list as the second video.
        file(folder.getPath(), "inside", 1000);
        DownloadVideoDisplayActivity activity = viewer(0, video("a.mp4"), folder).get();

        Dialog dialog = askDelete(activity);
        dialog.findViewById(R.id.tv_no).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(files.get(0).exists());
        assertEquals(2, activity.pager.getAdapter().getCount());

        // Moves to page 1, the directory, so the next delete fails.
        activity.findViewById(R.id.movright).performClick();
        dialog = askDelete(activity);
        dialog.findViewById(R.id.tv_yes).performClick();
        assertEquals("File Not Deleted", ShadowToast.getTextOfLatestToast());
        // On a failed delete the dialog stays open, and the list and pager keep both entries.
        assertTrue(dialog.isShowing());
        assertTrue(folder.exists());
        assertEquals(2, activity.mediaList.size());
        assertEquals(2, activity.pager.getAdapter().getCount());
    }
}
