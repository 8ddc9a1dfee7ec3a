/*
 * Holds the helpers that the downloads tests import statically, along with tests of the home's
 * tabs and of cursor handling. page launches LoadingActivity, drains the main looper, stores the
 * controller in home so tests can destroy it, and picks the child fragment of the wanted type from
 * the container fragment. list, tap, emptyView, pull and later then act on that page. The tab test
 * drags and taps the pager, and the cursor test wraps the media provider to check that loading
 * both lists closes every cursor.
 */
package app.downloads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norrevik.rakshabandhanphotoframe.R;
import com.norrevik.rakshabandhanphotoframe.RobolectricHost;
import com.norrevik.rakshabandhanphotoframe.ui.activity.LoadingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import host.MediaStoreProvider;

import download.video.downloader.free.WAStatus.adapters.DownloadsTabPagerAdapter;

public class DownloadsFragmentTest extends RobolectricHost {

    /**
     * The root of the app's saved files inside the DCIM public directory, which RobolectricHost
     * points at its storage folder.
     */
    static final String APP = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
            + "/RakshaBandhanPhotoFrame/";

    /** The home that page launched last. */
    static ActivityController<LoadingActivity> home;

    /** Launches the home and gives its page of this type. */
    static <T extends Fragment> T page(Class<T> type) {
        home = Robolectric.buildActivity(LoadingActivity.class).setup();
        // Runs queued main-looper work so that the home's fragments are attached before they are
        // searched.
        idle();
        for (Fragment page : home.get().getSupportFragmentManager().findFragmentById(R.id.container)
                .getChildFragmentManager().getFragments()) {
            if (type.isInstance(page)) {
                return type.cast(page);
            }
        }
        // No child page of this type was found, so the test fails with the type as its message.
        throw new AssertionError(type);
    }

    /** The page's list, laid out so that its rows exist. */
    static RecyclerView list(Fragment page) {
        RecyclerView list = page.getView().findViewById(page instanceof DownloadedVideosFragment
                ? R.id.recyclerView_video : R.id.recyclerView_image);
        // A RecyclerView creates view holders only during layout, so the list is measured and laid
        // out at a phone size of 1080 by 1920 before any row is looked up.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    static void tap(RecyclerView list, int position, int id) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // list must come from list.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
    }

    static int emptyView(Fragment page) {
        return page.getView().findViewById(R.id.con_empty).getVisibility();
    }

    /** Pulls the page's list down: its SwipeRefreshLayout calls its listener. */
    static void pull(Fragment page) {
        SwipeRefreshLayout swipe = page.getView().findViewById(R.id.swipe_refresh_layout);
        // Reads the private listener field and invokes it, as a swipe would, then checks that the
        // page cleared its refreshing state.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        assertFalse(swipe.isRefreshing());
    }

    /** Runs what a delete posts for 1200 ms later. */
    static void later() {
        // Advances the main looper clock by 1200 ms, which runs every task due in that window,
        // including the posted toast and reload.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
    }

    @Test
    public void homeShowsVideoAndImageTabsMovedByTapsAndSwipes() {
        DownloadedVideosFragment videos = page(DownloadedVideosFragment.class);
        View home = videos.getParentFragment().getView();
        TabLayout tabs = home.findViewById(R.id.tabLayout);
        ViewPager pager = home.findViewById(R.id.viewPager);
        assertNotNull(home.findViewById(R.id.native_container_tools));
        assertEquals("Videos", tabs.getTabAt(0).getText());
        assertEquals("Images", tabs.getTabAt(1).getText());
        assertTrue(pager.getAdapter() instanceof DownloadsTabPagerAdapter);
        assertEquals(2, pager.getAdapter().getCount());
        // FragmentPagerAdapter names its pages android:switcher:<pager id>:<position>, so this tag
        // shows that the videos page sits at position 0.
        assertEquals("android:switcher:" + R.id.viewPager + ":0", videos.getTag());

        pager.beginFakeDrag();
        // Dragging left by 70% of the pager's width passes the halfway point, so the pager settles
        // on page 1 and the tabs follow it.
        pager.fakeDragBy(-pager.getWidth() * 0.7f);
        pager.endFakeDrag();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(1, tabs.getSelectedTabPosition());

        // Tapping tab 0 moves the pager back, which shows that tabs and pager are linked both
        // ways.
        tabs.getTabAt(0).view.performClick();
        assertEquals(0, pager.getCurrentItem());
    }

    /** The MediaStore stand-in, keeping each cursor that it hands out. */
    public static class KeptCursors extends MediaStoreProvider {
        /**
         * Static so that the provider instance Robolectric creates and the test share one list;
         * the test clears it before use.
         */
        static final List<Cursor> cursors = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            Cursor cursor = super.query(uri, projection, selection, selectionArgs, sortOrder);
            // Keeps the very cursor object that the caller receives, so the caller's close is
            // visible here.
            cursors.add(cursor);
            return cursor;
        }
    }

    @Test
    public void bothListsCloseEveryCursorTheyRead() throws Exception {
        // Registers this recording subclass under the media authority that the host also uses, so
        // the lists' queries reach it.
        Robolectric.setupContentProvider(KeptCursors.class, "media");
        KeptCursors.cursors.clear();
        file(APP + "VideoDownload", "b.mp4", 2000);
        file(APP + "Whats Status/Images", "c.jpg", 1000);
        page(DownloadedVideosFragment.class);
        assertEquals(3, KeptCursors.cursors.size()); // two video folders and the images
        for (Cursor cursor : KeptCursors.cursors) {
            assertTrue(cursor.isClosed());
        }
    }
}
