package com.norrevik.rakshabandhanphotoframe.status.fragments;

import androidx.recyclerview.widget.RecyclerView;

import com.norrevik.rakshabandhanphotoframe.adapter.StatusAdapter;
import com.norrevik.rakshabandhanphotoframe.ui.utils.FileUtils;

/**
 * The WhatsApp status images (jpg, jpeg, png, gif), to view, share and save.
 */
public class StatusImagesFragment extends StatusFilesFragment {

    @Override
    RecyclerView.Adapter<?> listAdapter() {
        return new StatusAdapter(getActivity(), images(FileUtils.statusDirectory));
    }
}
