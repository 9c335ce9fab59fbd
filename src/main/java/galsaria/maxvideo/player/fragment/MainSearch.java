/*
 * Adds a one-line search field above the inherited list; the editor action reloads the list with
 * titles that contain the typed text.
 */
package galsaria.maxvideo.player.fragment;

import android.os.Bundle;
import android.view.*;
import android.widget.*;

public class MainSearch extends MainVideos {

    private EditText mSearch;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(mSearch = new EditText(getActivity()));
        mSearch.setSingleLine();
        mSearch.setOnEditorActionListener((v, actionId, event) -> {
            refresh();
            return false;
        });
        // The inherited view calls refresh, which reads mSearch, so the field must be created
        // first.
        layout.addView(super.onCreateView(inflater, container, savedInstanceState));
        return layout;
    }

    @Override
    protected void load() {
        // A % on each side makes a substring match, so empty text matches every title.
        query("title LIKE ?", "%" + mSearch.getText() + "%");
    }
}
