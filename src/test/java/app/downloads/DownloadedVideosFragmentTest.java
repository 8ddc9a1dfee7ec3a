/*
 * Tests the downloaded-videos page, which merges the Whats Status/Videos and VideoDownload folders
 * into one list, newest first, and leaves out other folders. Tapping a thumbnail starts
 * VideoPlayerActivity. The test then drives the JZ player through its texture listener and waits
 * for Robolectric's media player to play the right file. Deleting works as on the images page: the
 * file goes at once, and the toast and reload follow after the posted delay. Offline, the page
 * makes no video ad and the tap passes the rows directly. Destroying the home before the delayed
 * work must leave no toast, online or offline.
 */
package app.downloads;

import static app.downloads.DownloadsFragmentTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norrevik.rakshabandhanphotoframe.R;
import com.norrevik.rakshabandhanphotoframe.RobolectricHost;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;

import app.model.VideoModel;
import cn.jzvd.JZMediaManager;
import cn.jzvd.JZMediaSystem;
import download.video.downloader.free.activities.VideoPlayerActivity;

public class DownloadedVideosFragmentTest extends RobolectricHost {

    /**
     * Reads a row's name label. The row must already be laid out, so call list first or
     * findViewHolderForAdapterPosition returns null.
     */
    static CharSequence name(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_name)).getText();
    }

    @Test
    public void listsBothVideoFoldersInOneListNewestFirst() throws Exception {
        file(APP + "Whats Status/Videos", "a.mp4", 1000);
        file(APP + "VideoDownload", "b.mp4", 2000);
        file(APP + "Other", "d.mp4", 4000);
        DownloadedVideosFragment videos = page(DownloadedVideosFragment.class);
        RecyclerView list = list(videos);
        assertEquals(2, list.getAdapter().getItemCount());
        // b.mp4 at 2000 s comes before a.mp4 at 1000 s, although the two files sit in different
        // folders.
        assertEquals("b.mp4", name(list, 0));
        assertEquals("a.mp4", name(list, 1));
        assertEquals(View.GONE, emptyView(videos));
    }

    @Test
    public void emptyFoldersShowTheEmptyViewAndPullToRefreshReloads() throws Exception {
        DownloadedVideosFragment videos = page(DownloadedVideosFragment.class);
        assertEquals(0, list(videos).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, emptyView(videos));

        file(APP + "VideoDownload", "b.mp4", 2000);
        pull(videos);
        assertEquals(1, list(videos).getAdapter().getItemCount());
        assertEquals(View.GONE, emptyView(videos));
    }

    @Test
    public void tappingAVideoPlaysItThroughTheAdAndDeleteRemovesIt() throws Exception {
        File a = file(APP + "Whats Status/Videos", "a.mp4", 1000);
        File b = file(APP + "VideoDownload", "b.mp4", 2000);
        DownloadedVideosFragment videos = page(DownloadedVideosFragment.class);
        RecyclerView list = list(videos);

        tap(list, 1, R.id.iv_thumbnail);
        Intent play = shadowOf(videos.getActivity()).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        // Row 1 is a.mp4, the older file, and the intent carries that row index as pos.
        assertEquals(1, play.getIntExtra("pos", -1));
        // The host plays the file: a media player for it, and the surface the phone would give.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, play).setup().get();
        // The player's URL is a's path, so pos 1 indexes the same newest-first list that the
        // fragment showed.
        assertEquals(a.getPath(), player.player.getCurrentUrl());
        // Calls the texture listener with a new surface, as the platform would once the view
        // becomes available; the loop below then waits for playback.
        JZMediaManager.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 320, 240);
        JZMediaSystem media = (JZMediaSystem) JZMediaManager.instance().jzMediaInterface;
        // Polls up to 250 times at 20 ms intervals, about 5 s, until the media player exists and
        // is playing. On timeout the loop falls through and the next assertion fails.
        for (int i = 0; i < 250 && (media.mediaPlayer == null || !media.mediaPlayer.isPlaying()); i++) {
            Thread.sleep(20);
        }
        assertTrue(media.mediaPlayer.isPlaying());
        assertEquals(DataSource.toDataSource(a.getPath()), shadowOf(media.mediaPlayer).getDataSource());

        // Row 0 is b.mp4, the newest file, so deleting it leaves only a.mp4.
        tap(list, 0, R.id.iv_delete);
        assertFalse(b.exists());
        later();
        assertEquals("File Delete Successfully", ShadowToast.getTextOfLatestToast());
        // Fetches the list again and lays it out, because the delayed reload replaced its rows.
        list = list(videos);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("a.mp4", name(list, 0));
    }

    @Test
    public void aFileThatCannotBeDeletedIsKeptWithoutReload() throws Exception {
        // x.mp4 is a non-empty directory, so deleting it fails.
        file(APP + "VideoDownload/x.mp4", "inside", 1000);
        DownloadedVideosFragment videos = page(DownloadedVideosFragment.class);
        RecyclerView.Adapter<?> shown = list(videos).getAdapter();
        VideoModel folder = new VideoModel();
        folder.setPath(APP + "VideoDownload/x.mp4");
        ArrayList<VideoModel> rows = new ArrayList<>();
        rows.add(folder);

        videos.deleteVideo(rows, 0);
        later();
        assertEquals("File Not Deleted", ShadowToast.getTextOfLatestToast());
        assertTrue(new File(APP + "VideoDownload/x.mp4").exists());
        // The same adapter instance means no reload followed the failed delete.
        assertSame(shown, list(videos).getAdapter());
    }

    @Test
    public void offlineTapPlaysAndDeleteRemovesDirectly() throws Exception {
        network(ConnectivityManager.TYPE_WIFI, "WIFI", false);
        File b = file(APP + "VideoDownload", "b.mp4", 2000);
        DownloadedVideosFragment videos = page(DownloadedVideosFragment.class);
        RecyclerView list = list(videos);
        // With WIFI disconnected the page creates no video ad; the tap and the delete below must
        // still work.
        assertNull(videos.playVideoAd);

        tap(list, 0, R.id.iv_thumbnail);
        Intent play = shadowOf(videos.getActivity()).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        // Offline, the intent carries the video rows under videoPath, and row 0 is b.mp4.
        assertEquals(b.getPath(), ((ArrayList<VideoModel>) play.getSerializableExtra("videoPath")).get(0).getPath());

        tap(list, 0, R.id.iv_delete);
        assertFalse(b.exists());
        later();
        assertEquals("File Delete Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(0, list(videos).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, emptyView(videos));
    }

    @Test
    public void leavingBeforeTheDelayedReloadIsSafeWithOrWithoutTheAd() throws Exception {
        // Runs the same steps once online and once offline. Each round writes b.mp4 again, because
        // the previous round's delete removed it, and launches a fresh home.
        for (boolean online : new boolean[]{true, false}) {
            network(ConnectivityManager.TYPE_WIFI, "WIFI", online);
            file(APP + "VideoDownload", "b.mp4", 2000);
            DownloadedVideosFragment videos = page(DownloadedVideosFragment.class);
            tap(list(videos), 0, R.id.iv_delete);
            // Destroys the home before the delay, so the posted reload finds no live page and must
            // show no toast.
            home.pause().stop().destroy();
            later();
            assertNull(ShadowToast.getTextOfLatestToast());
        }
    }
}
