// Stand-in for the ad service (see README): a banner saying "Ad".
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.TextView;

public class AdView extends TextView {
    public AdView(Context context) {
        super(context);
        setText("Ad");
    }

    public void setAdSize(AdSize size) { }

    public void setAdUnitId(String adUnitId) { }

    public void loadAd(AdRequest request) { }
}
