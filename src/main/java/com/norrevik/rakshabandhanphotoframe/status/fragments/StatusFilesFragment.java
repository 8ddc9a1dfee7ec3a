/*
 * Shows one status folder as a two-column grid. onCreateView inflates the layout, switches off its
 * pull-to-refresh and finds the grid and the empty view. onResume then asks the subclass for a new
 * adapter and swaps it in, so the folder is read from disk each time the page comes back. The
 * images and videos helpers turn FileUtils.listFiles results into the item types the subclass
 * adapters take.
 */
package com.norrevik.rakshabandhanphotoframe.status.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrevik.rakshabandhanphotoframe.R;
import com.norrevik.rakshabandhanphotoframe.ui.model.ImageItem;
import com.norrevik.rakshabandhanphotoframe.ui.model.MediaItem;
import com.norrevik.rakshabandhanphotoframe.ui.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * A grid of the files in one status folder, listed again, newest first, on every resume. The
 * empty view shows when the folder has none.
 */
public abstract class StatusFilesFragment extends Fragment {

    /**
     * Both views are set in onCreateView and read in onResume, which comes after it in the
     * fragment lifecycle.
     */
    RecyclerView recyclerView;
    ConstraintLayout emptyView;

    /** A new adapter over the folder's files as they are now. */
    abstract RecyclerView.Adapter<?> listAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_downloaded_images, container, false);
        // The list is refreshed on resume instead, so the swipe gesture is turned off.
        view.findViewById(R.id.swipe_refresh_layout).setEnabled(false);
        recyclerView = view.findViewById(R.id.recyclerView_image);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        emptyView = view.findViewById(R.id.con_empty);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        RecyclerView.Adapter<?> adapter = listAdapter();
        recyclerView.setAdapter(adapter);
        // The count comes from the adapter just built. An empty folder, or a missing one, for
        // which listFiles returns an empty list, shows the empty view instead of the grid.
        emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Keeps only the path of each image. The extension match ignores case, so "a.JPG" is included.
     */
    static ArrayList<ImageItem> images(String directory) {
        ArrayList<ImageItem> images = new ArrayList<>();
        for (File file : FileUtils.listFiles(directory, "jpg", "jpeg", "png", "gif")) {
            images.add(new ImageItem(file.getPath()));
        }
        return images;
    }

    /**
     * Only mp4 files count as videos. Each item keeps the file's name and its full path.
     */
    static ArrayList<MediaItem> videos(String directory) {
        ArrayList<MediaItem> videos = new ArrayList<>();
        for (File file : FileUtils.listFiles(directory, "mp4")) {
            videos.add(new MediaItem(file.getName(), file.getPath()));
        }
        return videos;
    }
}
