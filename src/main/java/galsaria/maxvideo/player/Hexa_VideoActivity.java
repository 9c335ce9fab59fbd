package galsaria.maxvideo.player;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.VideoView;

import java.util.List;

import galsaria.maxvideo.player.model.Track;

public class Hexa_VideoActivity extends Hexa_BaseActivity implements MediaPlayer.OnCompletionListener {

    private VideoView zioVideoView;
    private List<Track> zioTracks;
    private int zioPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(zioVideoView = new VideoView(this));
        zioVideoView.setOnCompletionListener(this);
        zioTracks = getIntent().getParcelableArrayListExtra("EXTRA_TRACKS");
        play(getIntent().getIntExtra("EXTRA_POSITION", 0));
    }

    private void play(int position) {
        zioPosition = position;
        zioVideoView.setVideoPath(zioTracks.get(position).getPath());
        zioVideoView.start();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (isSwitchNextVideo && zioPosition + 1 < zioTracks.size())
            play(zioPosition + 1);
        else
            finish();
    }
}
