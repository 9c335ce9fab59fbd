/*
 * Uses the same filter and order as MainLastView, but over the favorite id list.
 */
package galsaria.maxvideo.player.fragment;

import galsaria.maxvideo.player.model.Constant;

public class MainFavorite extends MainLastView {

    {
        key = Constant.PREF_FAVORITE;
    }
}
