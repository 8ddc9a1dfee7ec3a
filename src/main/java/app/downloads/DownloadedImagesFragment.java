/*
 * Lists images saved under the app's status-images folder in the shared DCIM directory, in a
 * three-column grid with swipe-to-refresh, an empty-state view, full-screen viewing and deletion.
 * Every resume, swipe and completed delete runs reloadList. reloadList allocates a fresh
 * imageList; loadImages then queries MediaStore, sorts newest first and attaches a new
 * ImageAdapter. The adapter calls back into openImage and deleteImage with its list and the tapped
 * position. loadImages assumes that onCreateView has bound the views and that reloadList has just
 * created imageList.
 */
package app.downloads;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norrevik.rakshabandhanphotoframe.R;

import app.adapters.ImageAdapter;
import app.model.ImageModel;
import download.video.downloader.free.activities.FullImageActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class DownloadedImagesFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, ImageAdapter.OnImageItemClickListener {

    RecyclerView recyclerView;
    SwipeRefreshLayout refreshLayout;
    private ImageAdapter adapter;
    ConstraintLayout emptyView;
    /**
     * Filled by loadImages and replaced with an empty list by every reloadList; it is null until
     * the first reload.
     */
    private ArrayList<ImageModel> imageList;


    public DownloadedImagesFragment() {
    }


    /**
     * Queries MediaStore for images whose file path matches a SQL LIKE pattern under DCIM, where
     * each % matches any run of characters. Any path with an Images segment after the status
     * folder is therefore picked up. Rows are appended to imageList, so calling this without
     * reloadList first would add them again.
     */
    public void loadImages() {
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DATE_MODIFIED

        };


        // The query orders by DATE_TAKEN descending, but sortByDate below reorders by
        // DATE_MODIFIED, and that second order is the one displayed.
        Cursor cursor = getActivity().getContentResolver().query(uri, projection, MediaStore.Images.Media.DATA + " like?",
                new String[]{Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DCIM) + "/RakshaBandhanPhotoFrame/Whats Status/%" +"Images%"}, MediaStore.Images.Media.DATE_TAKEN + " DESC");

        // dataNo and pathNo both resolve to the DATA column, so each model's data and path hold
        // the same file path.
        int dataNo = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        int nameNo = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME);
        int sizeNo = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE);
        int pathNo = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        int dateNo = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED);


        while (cursor.moveToNext() ) {

            final String pathOfImage = cursor.getString(dataNo);
            final ImageModel image = new ImageModel();

            image.setData(pathOfImage);
            image.setPath(cursor.getString(pathNo));
            image.setName(cursor.getString(nameNo));
            image.setSize(cursor.getString(sizeNo));
            image.setDate(cursor.getString(dateNo));


            imageList.add(image);


        }
        cursor.close();
        Log.d("dddkkkddd:::--->", "---LIST---" + imageList.size());

        sortByDate(imageList);
        adapter = new ImageAdapter(this, imageList, getContext(), this);
        // The three-column grid replaces the LinearLayoutManager set in reloadList, so the grid is
        // what appears on screen.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(adapter);
        adapter.refreshItems();

        // The empty view is shown only when the query matched no files.
        if (imageList.size() == 0) {
            Log.d("kkklll--->", "---000---");

            emptyView.setVisibility(View.VISIBLE);

        } else {

            emptyView.setVisibility(View.GONE);

        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    /**
     * Must run after onCreateView, because it touches recyclerView and refreshLayout. Resetting
     * imageList before loadImages keeps each reload from stacking on the previous results.
     */
    public void reloadList() {
        imageList = new ArrayList<ImageModel>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshLayout.setOnRefreshListener(this);

        loadImages();
    }


    /**
     * Only binds the views; no data is loaded here, because onResume performs the first load.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_downloaded_images, container, false);
        refreshLayout = view.findViewById(R.id.swipe_refresh_layout);

        recyclerView = view.findViewById(R.id.recyclerView_image);


        emptyView = view.findViewById(R.id.con_empty);


        return view;
    }

    /**
     * The reload is synchronous, so the spinner is cleared after the new list is already attached.
     */
    public void refreshList() {
        reloadList();

        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onRefresh() {
        refreshLayout.setRefreshing(false);
        refreshList();

    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloading on every resume picks up files added or removed while another screen, such as
        // the full-image viewer, was in front.
        reloadList();
    }

    @Override
    public void openImage(ArrayList<ImageModel> imageLists, int position) {
        Bundle b = new Bundle();
        b.putSerializable("arraylist", imageLists);
        Intent i = new Intent(getActivity(), FullImageActivity.class);
        i.putExtras(b);
        i.putExtra("pos", position);
        startActivity(i);
    }

    @Override
    public void deleteImage(final ArrayList<ImageModel> imageLists, final int position) {

        // Deletes the file at the tapped item's path and drops that entry from the adapter's list.
        // It then broadcasts a media scan of the path so MediaStore can update its row for the
        // file.
        File file = new File(imageLists.get(position).getPath());
        // A file that is already gone counts as deleted, so its row is dropped too.
        if (!file.exists() || file.delete()) {
            imageLists.remove(position);
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.fromFile(file));
            getActivity().sendBroadcast(intent);

        } else {
            Toast.makeText(getActivity(), "File Not Deleted", Toast.LENGTH_SHORT).show();
            return;
        }
        // The toast and reload run 1200 ms later on this thread's looper, after the scan broadcast
        // has gone out. reloadList then requeries MediaStore for the files currently present.
        Handler handler = new Handler();
        Runnable mRunnable = new Runnable() {
            public void run() {
                // The user may have left the screen during the delay.
                if (!isAdded()) {
                    return;
                }
                Toast.makeText(getActivity(), "File Delete Successfully", Toast.LENGTH_SHORT).show();
                // This checks the field imageList, not the imageLists argument; reloadList
                // recomputes the empty view right after in any case.
                if(imageList.size() == 0){

                    emptyView.setVisibility(View.VISIBLE);

                }
              reloadList();
            }
        };
        handler.postDelayed(mRunnable, 1200);
    }

    /**
     * Orders newest first by comparing date strings in reverse. For example, "1700000500" sorts
     * before "1700000100".
     */
    public void sortByDate(final ArrayList<ImageModel> fileList) {
        for (int i = 0; i < fileList.size(); i++) {
            Collections.sort(fileList, new Comparator<ImageModel>() {
                @Override
                public int compare(ImageModel s1, ImageModel s2) {
                    return s2.getDate().compareTo(s1.getDate());
                }
            });
        }
    }


}
