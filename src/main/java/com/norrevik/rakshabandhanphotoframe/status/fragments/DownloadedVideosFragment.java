package com.norrevik.rakshabandhanphotoframe.status.fragments;

import androidx.recyclerview.widget.RecyclerView;

import com.norrevik.rakshabandhanphotoframe.adapter.MediaRepository;
import com.norrevik.rakshabandhanphotoframe.ui.utils.FileUtils;

/**
 * The status videos saved in the saved-videos folder, to play and share.
 */
public class DownloadedVideosFragment extends StatusFilesFragment {

    @Override
    RecyclerView.Adapter<?> listAdapter() {
        return new MediaRepository(getActivity(), videos(FileUtils.savedVideosDirectory));
    }
}
