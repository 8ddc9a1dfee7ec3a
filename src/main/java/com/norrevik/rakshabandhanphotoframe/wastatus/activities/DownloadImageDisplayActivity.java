/*
 * Pages full screen through a list of image paths. onCreate builds a ViewPager in code, fills it
 * with an ImagePagerAdapter over imagePaths() and then jumps to startPosition(). Subclasses
 * override these two hooks to take the list and the start index from elsewhere, either a static
 * list another screen set or intent extras. The paths helper turns a list of ImageItem into the
 * list of paths these hooks return.
 */
package com.norrevik.rakshabandhanphotoframe.wastatus.activities;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.norrevik.rakshabandhanphotoframe.R;
import com.norrevik.rakshabandhanphotoframe.adapter.DownloadedImagesAdapter;
import com.norrevik.rakshabandhanphotoframe.ui.model.ImageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the saved images full screen, one a page, starting at the one whose index is in the "id"
 * extra. The list is the one DownloadedImagesAdapter published when it was tapped.
 */
public class DownloadImageDisplayActivity extends BaseActivity {

    public ViewPager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pager = new ViewPager(this);
        // A ViewPager made in code has no id, and a view needs one for the framework to save and
        // restore its state when the activity is recreated.
        pager.setId(R.id.pager);
        setContentView(pager);
        pager.setAdapter(new ImagePagerAdapter(imagePaths()));
        // This call comes after setAdapter because the pager clamps the index to the adapter's
        // count. An index past the end lands on the last page.
        pager.setCurrentItem(startPosition());
    }

    /** The paths of the images to page through. */
    protected List<String> imagePaths() {
        // Reads the static list that DownloadedImagesAdapter set when one of its thumbnails was
        // tapped.
        return paths(DownloadedImagesAdapter.sharedImages);
    }

    protected int startPosition() {
        return getIntent().getIntExtra("id", 0);
    }

    /**
     * Copies the paths in list order, so pager positions match the indexes the "id" extra refers
     * to.
     */
    protected static List<String> paths(List<ImageItem> images) {
        List<String> paths = new ArrayList<>();
        for (ImageItem image : images) {
            paths.add(image.getPath());
        }
        return paths;
    }

    /**
     * Creates one ImageView per page on demand and removes it when the pager drops that page, so
     * only the pages near the current one are held.
     */
    class ImagePagerAdapter extends PagerAdapter {
        private final List<String> paths;

        ImagePagerAdapter(List<String> paths) {
            this.paths = paths;
        }

        @Override
        public int getCount() {
            return paths.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView view = new ImageView(DownloadImageDisplayActivity.this);
            // fitCenter shows the whole image scaled to the page, where the grids crop their
            // thumbnails.
            Glide.with(DownloadImageDisplayActivity.this).load(paths.get(position)).fitCenter().into(view);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
