// Stand-in for the ad service (see README).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() { }
}
