/*
 * Carries a track's title and artist as an immutable pair that can be passed in an Intent extra or
 * a Bundle as a Parcelable. writeToParcel writes the title, then the artist, and CREATOR reads
 * them back in that same order to rebuild the object.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The track a player app reports: title and artist.
 */
public class TrackInfo implements Parcelable {
    private final String title;
    private final String artist;

    public TrackInfo(String title, String artist) {
        this.title = title;
        this.artist = artist;
    }

    public String getTitle() {
        return title;
    }

    public String getArtist() {
        return artist;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors or other special objects, only the two
        // strings.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(title);
        out.writeString(artist);
    }

    public static final Creator<TrackInfo> CREATOR = new Creator<TrackInfo>() {
        @Override
        public TrackInfo createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the first readString fills the title and
            // the second the artist, matching the write order.
            return new TrackInfo(in.readString(), in.readString());
        }

        @Override
        public TrackInfo[] newArray(int size) {
            return new TrackInfo[size];
        }
    };
}
