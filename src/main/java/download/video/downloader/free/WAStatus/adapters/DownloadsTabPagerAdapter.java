/*
 * Gives the home's downloads ViewPager a new fragment for each tab. The page count is the tabCount
 * passed by the caller, separate from the two positions getItem handles.
 */
package download.video.downloader.free.WAStatus.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.downloads.DownloadedImagesFragment;
import app.downloads.DownloadedVideosFragment;

/**
 * The pages of the home's downloads tabs: 0 gives the videos, 1 the images, and anything else
 * null.
 */
public class DownloadsTabPagerAdapter extends FragmentPagerAdapter {
    /**
     * Fixed at construction and returned by getCount as is, so it must not exceed the two pages
     * getItem can build.
     */
    int tabCount;

    public DownloadsTabPagerAdapter(FragmentManager fm, int tabCount) {
        // FragmentPagerAdapter calls getItem only the first time a page is needed and keeps that
        // fragment afterwards.
        super(fm);
        this.tabCount = tabCount;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new DownloadedVideosFragment();
            case 1:
                return new DownloadedImagesFragment();
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return tabCount;
    }
}
