/*
 * Plays the tracks passed in the starting intent in a full-window VideoView, beginning at the
 * passed index. Each time a video ends, onCompletion either plays the next track or closes the
 * activity.
 */
package galsaria.maxvideo.player;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.VideoView;

import java.util.List;

import galsaria.maxvideo.player.model.Track;

public class Hexa_VideoActivity extends Hexa_BaseActivity implements MediaPlayer.OnCompletionListener {

    private VideoView mVideoView;
    private List<Track> mTracks;
    private int mPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(mVideoView = new VideoView(this));
        mVideoView.setOnCompletionListener(this);
        mTracks = getIntent().getParcelableArrayListExtra("EXTRA_TRACKS");
        play(getIntent().getIntExtra("EXTRA_POSITION", 0));
    }

    private void play(int position) {
        mPosition = position;
        mVideoView.setVideoPath(mTracks.get(position).getPath());
        mVideoView.start();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Advances only when isSwitchNextVideo is set and another track follows. For example, with
        // 3 tracks at index 2, the check 3 < 3 fails and the activity finishes.
        if (isSwitchNextVideo && mPosition + 1 < mTracks.size())
            play(mPosition + 1);
        else
            finish();
    }
}
