/*
 * Plays one downloaded video full screen with the JZ player. onCreate reads the serialized
 * VideoModel list, takes the entry at "pos", makes the player the whole content view, sets it up
 * with the video's path and name, and starts playback. Back presses and pauses go through the
 * player's static controls.
 */
package download.video.downloader.free.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import app.model.VideoModel;
import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

/**
 * Plays the video at the "pos" extra of the "videoPath" list.
 */
public class VideoPlayerActivity extends AppCompatActivity {

    public JZVideoPlayerStandard player;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<VideoModel> videos = (ArrayList<VideoModel>) getIntent().getSerializableExtra("videoPath");
        // "pos" defaults to 0, and an index outside the list throws IndexOutOfBoundsException.
        VideoModel video = videos.get(getIntent().getIntExtra("pos", 0));
        player = new JZVideoPlayerStandard(this);
        setContentView(player);
        player.setUp(video.getPath(), JZVideoPlayer.SCREEN_WINDOW_NORMAL, video.getName());
        player.startVideo();
    }

    @Override
    public void onBackPressed() {
        // backPress returns true when the player handled back itself, and then the activity stays
        // open.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases playback whenever the screen is left, so the video does not keep playing in the
        // background.
        JZVideoPlayer.releaseAllVideos();
    }
}
