/*
 * Fills the shared status grid with the jpg, jpeg, png and gif files of the saved-images folder,
 * shown through DownloadedImagesAdapter.
 */
package com.norrevik.rakshabandhanphotoframe.status.fragments;

import androidx.recyclerview.widget.RecyclerView;

import com.norrevik.rakshabandhanphotoframe.adapter.DownloadedImagesAdapter;
import com.norrevik.rakshabandhanphotoframe.ui.utils.FileUtils;

/**
 * The status images saved in FileUtils.saveDirectory, to view and share.
 */
public class DownloadedImagesFragment extends StatusFilesFragment {

    @Override
    RecyclerView.Adapter<?> listAdapter() {
        // The base class calls this on every resume, so images saved since the last visit appear.
        return new DownloadedImagesAdapter(getActivity(), images(FileUtils.saveDirectory));
    }
}
