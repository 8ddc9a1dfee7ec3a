/*
 * Fills the status grid with the mp4 files of the WhatsApp statuses folder, each shown through
 * MediaRepository as a name and path.
 */
package com.norrevik.rakshabandhanphotoframe.status.fragments;

import androidx.recyclerview.widget.RecyclerView;

import com.norrevik.rakshabandhanphotoframe.adapter.MediaRepository;
import com.norrevik.rakshabandhanphotoframe.ui.utils.FileUtils;

/**
 * The WhatsApp status videos (mp4), to play and share.
 */
public class StatusVideosFragment extends StatusFilesFragment {

    @Override
    RecyclerView.Adapter<?> listAdapter() {
        // A new adapter is built on every resume, so statuses added to or removed from the folder
        // since the last visit show up.
        return new MediaRepository(getActivity(), videos(FileUtils.statusDirectory));
    }
}
