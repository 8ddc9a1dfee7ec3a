package com.norrevik.rakshabandhanphotoframe.ui.utils;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The status folders: WhatsApp's, where statuses are read, and the app's own, where they are
 * saved. Each folder path ends in '/'.
 */
public class FileUtils {

    public static String statusDirectory = Environment.getExternalStorageDirectory() + "/WhatsApp/Media/.Statuses/";

    public static String saveDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
            + "/RakshaBandhanPhotoFrame/Whats Status/Images/";

    public static String savedVideosDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
            + "/RakshaBandhanPhotoFrame/Whats Status/Videos/";

    /**
     * The files in the folder whose names end in one of the extensions (any letter case), newest
     * first. A missing folder gives an empty list.
     */
    public static ArrayList<File> listFiles(String directory, String... extensions) {
        ArrayList<File> files = new ArrayList<>();
        File[] children = new File(directory).listFiles();
        if (children == null) {
            return files;
        }
        for (File file : children) {
            String name = file.getName().toLowerCase();
            String extension = name.substring(name.lastIndexOf('.') + 1);
            if (file.isFile() && Arrays.asList(extensions).contains(extension)) {
                files.add(file);
            }
        }
        files.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        return files;
    }
}
