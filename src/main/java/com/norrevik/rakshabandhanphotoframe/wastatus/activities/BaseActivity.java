package com.norrevik.rakshabandhanphotoframe.wastatus.activities;

import android.app.Activity;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

/**
 * Base of the status screens, with the thumbnail loader their lists share.
 */
public class BaseActivity extends AppCompatActivity {

    /** Loads the image (or a video's first frame) at path into the view. */
    public static void loadThumbnail(Activity activity, ImageView view, String path) {
        Glide.with(activity).load(path).centerCrop().into(view);
    }
}
