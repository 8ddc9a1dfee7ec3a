package com.norrevik.rakshabandhanphotoframe.wastatus.activities;

import com.norrevik.rakshabandhanphotoframe.adapter.StatusAdapter;

import java.util.List;

/**
 * Shows the WhatsApp status images full screen, starting at the "id" extra. The list is the one
 * StatusAdapter published when it was tapped.
 */
public class DisplayActivityNewimages extends DownloadImageDisplayActivity {

    @Override
    protected List<String> imagePaths() {
        return paths(StatusAdapter.sharedImages);
    }
}
