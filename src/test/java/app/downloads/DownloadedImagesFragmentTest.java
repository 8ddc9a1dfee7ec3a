/*
 * Tests the downloaded-images page of the home screen, reached through DownloadsFragmentTest.page,
 * against files written under the app's DCIM folder. Only files in Whats Status/Images are
 * expected to appear, in a three-column grid whose thumbnail opens FullImageActivity at the tapped
 * position. Deleting removes the file at once; after the 1200 ms delay a toast is shown and the
 * list is rebuilt. A failed delete keeps the same adapter, and destroying the home before the
 * delay must produce no toast.
 */
package app.downloads;

import static app.downloads.DownloadsFragmentTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrevik.rakshabandhanphotoframe.R;
import com.norrevik.rakshabandhanphotoframe.RobolectricHost;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

import app.model.ImageModel;
import download.video.downloader.free.activities.FullImageActivity;

public class DownloadedImagesFragmentTest extends RobolectricHost {

    @Test
    public void imagesShowInAThreeColumnGridAndOpenFullScreen() throws Exception {
        file(APP + "Whats Status/Images", "c.jpg", 1000);
        file(APP + "Whats Status/Images", "d.png", 2000);
        // This file is outside the images folder, so the grid must not count it.
        file(APP + "Other", "e.jpg", 4000);
        DownloadedImagesFragment images = page(DownloadedImagesFragment.class);
        RecyclerView grid = list(images);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals(View.GONE, emptyView(images));

        // The assertions below put c.jpg at row 1, so d.png, modified later at 2000 s, is at row 0
        // and the rows run newest first.
        tap(grid, 1, R.id.iv_thumbnail);
        Intent open = shadowOf(images.getActivity()).getNextStartedActivity();
        assertEquals(FullImageActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("c.jpg", ((ArrayList<ImageModel>) open.getSerializableExtra("arraylist")).get(1).getName());
        FullImageActivity full = Robolectric.buildActivity(FullImageActivity.class, open).setup().get();
        // The viewer opens on the tapped position and pages through the whole list passed in the
        // intent.
        assertEquals(1, full.pager.getCurrentItem());
        assertEquals(2, full.pager.getAdapter().getCount());
    }

    @Test
    public void emptyFolderShowsTheEmptyViewAndPullToRefreshReloads() throws Exception {
        DownloadedImagesFragment images = page(DownloadedImagesFragment.class);
        assertEquals(0, list(images).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, emptyView(images));

        file(APP + "Whats Status/Images", "c.jpg", 1000);
        // pull invokes the refresh listener directly, so the page reloads from disk and picks up
        // the new file.
        pull(images);
        assertEquals(1, list(images).getAdapter().getItemCount());
        assertEquals(View.GONE, emptyView(images));
    }

    @Test
    public void deleteRemovesTheImageAndReloads() throws Exception {
        File c = file(APP + "Whats Status/Images", "c.jpg", 1000);
        DownloadedImagesFragment images = page(DownloadedImagesFragment.class);

        tap(list(images), 0, R.id.iv_delete);
        assertFalse(c.exists());
        // The file is already gone; the toast and the reload come from work posted 1200 ms after
        // the delete.
        later();
        assertEquals("File Delete Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(0, list(images).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, emptyView(images));
    }

    @Test
    public void anImageThatCannotBeDeletedIsKeptWithoutReload() throws Exception {
        // Makes x.jpg a directory holding one file, so File.delete on it fails because the
        // directory is not empty.
        file(APP + "Whats Status/Images/x.jpg", "inside", 1000);
        DownloadedImagesFragment images = page(DownloadedImagesFragment.class);
        RecyclerView.Adapter<?> shown = list(images).getAdapter();
        ImageModel folder = new ImageModel();
        folder.setPath(APP + "Whats Status/Images/x.jpg");
        ArrayList<ImageModel> rows = new ArrayList<>();
        rows.add(folder);

        // Calls deleteImage with a hand-built row list that points at that directory, not with the
        // adapter's own rows.
        images.deleteImage(rows, 0);
        later();
        assertEquals("File Not Deleted", ShadowToast.getTextOfLatestToast());
        assertTrue(new File(APP + "Whats Status/Images/x.jpg").exists());
        // The adapter is the same instance, so the failed delete did not reload the list.
        assertSame(shown, list(images).getAdapter());
    }

    @Test
    public void leavingBeforeTheDelayedReloadIsSafe() throws Exception {
        file(APP + "Whats Status/Images", "c.jpg", 1000);
        DownloadedImagesFragment images = page(DownloadedImagesFragment.class);
        tap(list(images), 0, R.id.iv_delete);
        // Destroys the home before the posted work runs; running it afterwards must neither crash
        // nor show a toast.
        home.pause().stop().destroy();
        later();
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
