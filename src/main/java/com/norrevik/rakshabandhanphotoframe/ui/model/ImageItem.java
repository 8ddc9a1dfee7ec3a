package com.norrevik.rakshabandhanphotoframe.ui.model;

/**
 * A status or saved image file, by path.
 */
public class ImageItem {
    private String path;

    public ImageItem(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
