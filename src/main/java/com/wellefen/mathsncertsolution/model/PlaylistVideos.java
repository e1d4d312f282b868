/*
 * Holds the videos of one playlist, identified by a fixed playlist id, together with the page
 * token for the next fetch. The whole list can be passed between Android components as a
 * Parcelable. Writing and reading must agree on order: id, token, item count, then one JSON string
 * per video.
 */
package com.wellefen.mathsncertsolution.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.api.client.json.jackson2.JacksonFactory;
import com.google.api.services.youtube.model.Video;

import java.io.IOException;
import java.util.ArrayList;

public class PlaylistVideos extends ArrayList<Video> implements Parcelable {
    public final String playlistId;
    private String mNextPageToken;

    /**
     * Reads the fields in exactly the order writeToParcel writes them; a count of zero or less
     * leaves the list empty.
     */
    protected PlaylistVideos(Parcel in) {
        playlistId = in.readString();
        mNextPageToken = in.readString();
        try {
            for (int count = in.readInt(); count > 0; count--) {
                add(JacksonFactory.getDefaultInstance().fromString(in.readString(), Video.class));
            }
        } catch (IOException e) {
            // A video string that fails to parse aborts the whole unparcel as an unchecked
            // exception.
            throw new RuntimeException(e);
        }
    }

    public static final Creator<PlaylistVideos> CREATOR = new Creator<PlaylistVideos>() {
        @Override
        public PlaylistVideos createFromParcel(Parcel in) {
            return new PlaylistVideos(in);
        }

        @Override
        public PlaylistVideos[] newArray(int size) {
            return new PlaylistVideos[size];
        }
    };

    public PlaylistVideos(String playlistId) {
        this.playlistId = playlistId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getNextPageToken() {
        return mNextPageToken;
    }

    public void setNextPageToken(String nextPageToken) {
        mNextPageToken = nextPageToken;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(playlistId);
        dest.writeString(mNextPageToken);
        dest.writeInt(size());
        for (Video video : this) {
            // Setting the JSON factory makes toString emit JSON, which the parcel constructor can
            // parse back into a Video.
            video.setFactory(JacksonFactory.getDefaultInstance());
            dest.writeString(video.toString());
        }
    }
}
