/*
 * Reuses the full-screen image pager, taking its list from the serialized ImageModel list in the
 * intent and its start page from the "pos" extra.
 */
package download.video.downloader.free.activities;

import com.norrevik.rakshabandhanphotoframe.wastatus.activities.DownloadImageDisplayActivity;

import java.util.ArrayList;
import java.util.List;

import app.model.ImageModel;

/**
 * Shows the downloaded images of the "arraylist" extra full screen, starting at the "pos" extra.
 */
public class FullImageActivity extends DownloadImageDisplayActivity {

    @Override
    @SuppressWarnings("unchecked")
    protected List<String> imagePaths() {
        List<String> paths = new ArrayList<>();
        // The extra is read with an unchecked cast, so its elements must be ImageModel or the loop
        // throws ClassCastException.
        for (ImageModel image : (ArrayList<ImageModel>) getIntent().getSerializableExtra("arraylist")) {
            paths.add(image.getPath());
        }
        return paths;
    }

    @Override
    protected int startPosition() {
        return getIntent().getIntExtra("pos", 0);
    }
}
