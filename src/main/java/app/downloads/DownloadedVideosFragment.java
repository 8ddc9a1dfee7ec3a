/*
 * Lists videos from two folders under the shared DCIM directory, status videos and downloaded
 * videos, in one list sorted newest first, with swipe-to-refresh, an empty-state view, and play
 * and delete actions. With a network, onCreateView loads two BannerAds. Play and delete then park
 * their list and position in fields, show an ad, and finish the action in PlayVideoListener or
 * DeleteVideoListener once the ad is dismissed. Without a network those ads stay null and the
 * action runs at once. Every resume, swipe and completed delete calls reloadVideos, which rebuilds
 * videoList from both queries and then creates a fresh adapter.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norrevik.rakshabandhanphotoframe.R;
import com.norrevik.rakshabandhanphotoframe.adutils.AdConfig;

import ads.BannerAd;
import app.adapters.VideoAdapter;
import app.connectivity.ConnectionUtils;
import app.model.VideoModel;
import download.video.downloader.free.activities.VideoPlayerActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class DownloadedVideosFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener ,VideoAdapter.OnVideoItemClickListener{
    private RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;
    ConstraintLayout emptyView;
    private VideoAdapter adapter;
    private ArrayList<VideoModel> videoList;
    /**
     * Created only when a network was available at view creation. While it is null, playVideo and
     * deleteVideo act directly.
     */
    BannerAd playVideoAd;
    BannerAd  deleteVideoAd;
    /**
     * Pending play request, read by PlayVideoListener once the ad closes; playVideo sets it before
     * calling playVideoAd.show().
     */
    ArrayList<VideoModel> playList;
    int playPosition;
    /**
     * Pending delete request, read by DeleteVideoListener. deletePosition indexes this list, which
     * is the adapter's list passed in, not necessarily videoList.
     */
    ArrayList<VideoModel> deleteList;
    int deletePosition;

    public DownloadedVideosFragment() {
    }


    /**
     * Queries MediaStore for videos whose path matches a LIKE pattern under the app's DCIM folder,
     * with % matching any characters, so any path containing a VideoDownload segment matches. It
     * appends to videoList after loadWhatsStatusVideos has run and sorts the combined list. It is
     * the only loader that attaches the adapter and sets the empty view.
     */
    public void loadDownloadedVideos() {
        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DATE_MODIFIED,
                MediaStore.Video.Media.RESOLUTION

        };


        // The DATE_TAKEN ordering here is superseded by sortByDate, which orders on DATE_MODIFIED.
        Cursor cursor = getActivity().getContentResolver().query(uri, projection, MediaStore.Video.Media.DATA + " like?",
                new String[]{Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/RakshaBandhanPhotoFrame/%" +"VideoDownload%"}, MediaStore.Video.Media.DATE_TAKEN + " DESC");

        // dataNo and pathNo both resolve to DATA, so data and path hold the same file path.
        int dataNo = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
        int nameNo = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME);
        int durationNo = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION);
        int sizeNo = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE);
        int pathNo = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
        int dateNo = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_MODIFIED);
        int resNo = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.RESOLUTION);


        while (cursor.moveToNext() ) {
            final String pathOfVideo = cursor.getString(dataNo);
            final VideoModel video = new VideoModel();

            video.setData(pathOfVideo);
            video.setPath(cursor.getString(pathNo));
            video.setName(cursor.getString(nameNo));
            // Duration, size, date and resolution are stored as the cursor's string form of each
            // column; a null column stays null.
            video.setDuration(cursor.getString(durationNo));
            video.setSize(cursor.getString(sizeNo));
            video.setDate(cursor.getString(dateNo));
            video.setResolution(cursor.getString(resNo));

            videoList.add(video);


        }
        cursor.close();
        Log.d("dddkkkddd:::--->", "---LIST---" + videoList.size());

        // This sort covers the status videos already in videoList as well as these rows, so the
        // two sets interleave by date.
        sortByDate(videoList);
        adapter = new VideoAdapter(this, videoList, getContext(), this);
        recyclerView.setAdapter(adapter);
        adapter.refreshItems();

        // The empty view appears only when neither query matched any file.
        if (videoList.size() == 0) {

            emptyView.setVisibility(View.VISIBLE);
        } else {

            emptyView.setVisibility(View.GONE);
        }

    }

    /**
     * Uses the same query shape as loadDownloadedVideos, but matches paths with a Videos segment
     * inside the status folder. It only appends and sorts, and leaves the adapter and empty view
     * to loadDownloadedVideos, so it must be called before it.
     */
    public void loadWhatsStatusVideos() {
        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DATE_MODIFIED,
                MediaStore.Video.Media.RESOLUTION

        };


        Cursor cursor = getActivity().getContentResolver().query(uri, projection, MediaStore.Video.Media.DATA + " like?",
                new String[]{Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DCIM) + "/RakshaBandhanPhotoFrame/Whats Status/%" +"Videos%"}, MediaStore.Video.Media.DATE_TAKEN + " DESC");

        int dataNo = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
        int nameNo = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME);
        int durationNo = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION);
        int sizeNo = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE);
        int pathNo = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
        int dateNo = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_MODIFIED);
        int resNo = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.RESOLUTION);


        while (cursor.moveToNext() ) {

            final String pathOfVideo = cursor.getString(dataNo);
            final VideoModel video = new VideoModel();


            video.setData(pathOfVideo);
            video.setPath(cursor.getString(pathNo));
            video.setName(cursor.getString(nameNo));
            video.setDuration(cursor.getString(durationNo));
            video.setSize(cursor.getString(sizeNo));
            video.setDate(cursor.getString(dateNo));
            video.setResolution(cursor.getString(resNo));

            videoList.add(video);


        }
        cursor.close();
        Log.d("dddkkkddd:::--->", "---LIST---" + videoList.size());

        sortByDate(videoList);

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    /**
     * Order matters: the status query runs first because loadDownloadedVideos sorts the combined
     * list and builds the adapter from it. The fresh list keeps repeated reloads from duplicating
     * rows.
     */
    public void reloadVideos() {
        videoList = new ArrayList<VideoModel>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshLayout.setOnRefreshListener(this);

        loadWhatsStatusVideos();
        loadDownloadedVideos();


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_downloaded_videos, container, false);
        refreshLayout = view.findViewById(R.id.swipe_refresh_layout);

        recyclerView = view.findViewById(R.id.recyclerView_video);
        emptyView = view.findViewById(R.id.con_empty);

        // Ads are set up once per view creation. When offline, the no-connection dialog is shown
        // and both ads stay null.
        if (ConnectionUtils.isNetworkAvailable(getActivity())) {

            AdConfig.initAds(getActivity(), false);

            playVideoAd = new BannerAd(getActivity(),AdConfig.VideoItemClickFallback, AdConfig.VideoItemClickId, AdConfig.VideoItemClickNetwork, true,new PlayVideoListener());
            playVideoAd.load();

            deleteVideoAd = new BannerAd(getActivity(),AdConfig.DeleteClickFallback, AdConfig.DeleteClickId, AdConfig.DeleteClickNetwork, true,new DeleteVideoListener());
            deleteVideoAd.load();


        }else {

            ConnectionUtils.showNoInternetDialog(getActivity());
        }


        return view;
    }


    @Override
    public void onResume() {
        super.onResume();

        // Reloading on resume reflects files changed while the player or another screen was in
        // front.
        reloadVideos();

    }

    /**
     * Clears the swipe spinner after the synchronous reload has attached the new list.
     */
    public void refreshVideos() {
        reloadVideos();

        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {

        refreshLayout.setRefreshing(false);
        refreshVideos();
    }


    @Override
    public void playVideo(ArrayList<VideoModel> videoLists, int position) {
        playList = videoLists;
        playPosition = position;

        if (playVideoAd != null) {

            playVideoAd.show();

        } else {

            Intent intent = new Intent(getActivity(), VideoPlayerActivity.class);
            intent.putExtra("videoPath", videoLists);
            intent.putExtra("pos", playPosition);
            getActivity().startActivity(intent);

        }
    }

    @Override
    public void deleteVideo(ArrayList<VideoModel>videoLists, int position) {

        deleteList = videoLists;
        deletePosition = position;

        if (deleteVideoAd != null) {
            deleteVideoAd.show();

        } else {

            // Deletes the file and removes its entry from the adapter's list. It then broadcasts a
            // media scan of the path so MediaStore can update the row.
            File file = new File(videoLists.get(position).getPath());
            // If the file is already missing, this still counts as success: its row is dropped,
            // and the toast and reload run.
            if (!file.exists() || file.delete()) {
                deleteList.remove(deletePosition);
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(file));
                getActivity().sendBroadcast(intent);

            } else {

                Toast.makeText(getActivity(), "File Not Deleted", Toast.LENGTH_SHORT).show();
                return;
            }

            // The toast and reload are delayed 1200 ms on this thread's looper. reloadVideos then
            // requeries both folders and resets the empty view.
            Handler handler = new Handler();
            Runnable mRunnable = new Runnable() {
                public void run() {
                        // The user may have left the screen during the delay.
                        if (!isAdded()) {
                            return;
                        }

                        if (videoList.size() == 0) {

                            emptyView.setVisibility(View.VISIBLE);
                        }
                    Toast.makeText(getActivity(), "File Delete Successfully", Toast.LENGTH_SHORT).show();
                    reloadVideos();

                }
            };
            handler.postDelayed(mRunnable, 1200);


        }
    }

    /**
     * Orders newest first by comparing date strings in reverse. For example, "1700000500" precedes
     * "1700000100".
     */
    public void sortByDate(final ArrayList<VideoModel> fileList) {
        for (int i = 0; i < fileList.size(); i++) {
            Collections.sort(fileList, new Comparator<VideoModel>() {
                @Override
                public int compare(VideoModel s1, VideoModel s2) {
                    return s2.getDate().compareTo(s1.getDate());
                }
            });
        }
    }


    /**
     * Runs after playVideoAd is dismissed and opens the player with the list and position saved by
     * playVideo.
     */
    class PlayVideoListener implements BannerAd.Callback {
        @Override
        public void onAdDismissed() {


            Intent intent = new Intent(getActivity(), VideoPlayerActivity.class);
            intent.putExtra("videoPath", playList);
            intent.putExtra("pos", playPosition);
            getActivity().startActivity(intent);


        }
    }


    /**
     * Runs after deleteVideoAd is dismissed and carries out the delete saved by deleteVideo. It
     * removes the file (a missing file counts as done), removes the list entry and broadcasts a
     * media scan. A toast and reload follow 1200 ms later unless the fragment has detached.
     */
    class DeleteVideoListener implements BannerAd.Callback {
        @Override
        public void onAdDismissed() {


            File file = new File(deleteList.get(deletePosition).getPath());
            if (!file.exists() || file.delete()) {
                deleteList.remove(deletePosition);
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(file));
                getActivity().sendBroadcast(intent);

            } else {
                Toast.makeText(getActivity(), "File Not Deleted", Toast.LENGTH_SHORT).show();
                return;
            }

            Handler handler = new Handler();
            Runnable mRunnable = new Runnable() {
                public void run() {
                    if (!isAdded()) {
                        return;
                    }
                    Toast.makeText(getActivity(), "File Delete Successfully", Toast.LENGTH_SHORT).show();
                    reloadVideos();
                }
            };
            handler.postDelayed(mRunnable, 1200);


        }
    }



}
