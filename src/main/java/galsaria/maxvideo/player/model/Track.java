/*
 * Holds one video row as a string array read by position (id, name, path) and parcels it as that
 * array, so it can travel in intents. toString gives the name, which the list adapters display.
 */
package galsaria.maxvideo.player.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Track implements Parcelable {

    private final String[] values;

    /**
     * With fewer than three values, the getters past the end throw.
     */
    public Track(String... values) {
        this.values = values;
    }

    public String getId() { return values[0]; }

    public String getName() { return values[1]; }

    public String getPath() { return values[2]; }

    @Override
    public String toString() { return getName(); }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) { dest.writeStringArray(values); }

    public static final Creator<Track> CREATOR = new Creator<Track>() {
        @Override
        public Track createFromParcel(Parcel in) { return new Track(in.createStringArray()); }

        @Override
        public Track[] newArray(int size) { return new Track[size]; }
    };
}
