/*
 * Shows the media for one category. It reads a Track from the "EXTRA_TRACK" intent extra, shows
 * the track's name as the title and loads a MediaByCategory fragment for the track's id into
 * R.id.main. Tapping the title image closes the screen.
 */
package galsaria.maxvideo.player;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import galsaria.maxvideo.player.fragment.MediaByCategory;
import galsaria.maxvideo.player.model.Track;

public class Hexa_CategoryActivity extends Hexa_BaseActivity implements View.OnClickListener {

    private ImageView mTitleImage;
    private TextView mTitle;
    private Track mTrack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_window_mm);

        // The caller must supply this extra, because mTrack is dereferenced for the title and the
        // id without a null check.
        mTrack = getIntent().getParcelableExtra("EXTRA_TRACK");

        mTitle = findViewById(R.id.title);
        mTitleImage = findViewById(R.id.titleImage);
        mTitleImage.setOnClickListener(this);

        mTitle.setText(mTrack.getName());

        changePage(MediaByCategory.newInstance(mTrack.getId()));



    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.titleImage:
                finish();
                break;
        }
    }

    /**
     * Overridden only to target R.id.main instead of the base class's R.id.container.
     */
    @Override
    protected void changePage(Fragment fragment) {
        if (fragment != null) {
            FragmentManager fm = getSupportFragmentManager();
            fm.beginTransaction().replace(R.id.main, fragment).commit();
        }
    }
}
