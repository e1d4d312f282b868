/*
 * Shows playlists from the YouTube Data API as rows with a title, a high-resolution thumbnail, the
 * number of items, and the channel name. Each holder looks up its views once at creation and makes
 * the whole row clickable. A tap reports the adapter position to the PlaylistClickListener passed
 * in. The owner then picks the playlist from its own list.
 */
package com.wellefen.mathsncertsolution.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.api.services.youtube.model.Playlist;
import com.google.api.services.youtube.model.Thumbnail;

import com.wellefen.mathsncertsolution.R;
import com.wellefen.mathsncertsolution.ViewIds;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public final class PlaylistAdapter extends RecyclerView.Adapter<PlaylistAdapter.PlaylistViewHolder> {
  /**
   * The caller's list of playlist resources, indexed by adapter position.
   */
  private final ArrayList<Playlist> playlists;
  /**
   * Receives the position of each tapped row. It is set once at construction.
   */
  private final PlaylistClickListener clickListener;

  public interface PlaylistClickListener {
    void onPlaylistClick(int i);
  }

  public final class PlaylistViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private final ImageView imageView;
    private final TextView channelView;
    private final TextView countView;
    private TextView titleView;

    public PlaylistViewHolder(View view) {
      super(view);
      this.titleView = (TextView) view.findViewById(ViewIds.titleId);
      TextView unusedView = (TextView) view.findViewById(ViewIds.unusedId);
      ImageView imageView = (ImageView) view.findViewById(ViewIds.imageId);
      this.imageView = imageView;
      TextView textView = (TextView) view.findViewById(ViewIds.countId);
      this.countView = textView;
      TextView textView2 = (TextView) view.findViewById(ViewIds.channelId);
      this.channelView = textView2;
      view.setOnClickListener(this);
    }

    public final ImageView getImageView() {
      return this.imageView;
    }

    public final TextView getTitleView() {
      return this.titleView;
    }

    public final TextView getChannelView() {
      return this.channelView;
    }

    public final TextView getCountView() {
      return this.countView;
    }

    @Override
    public void onClick(View view) {
      // Goes through the static accessor to reach the private listener. The position can be
      // NO_POSITION (-1) while an item is being removed.
      PlaylistAdapter.getClickListener(PlaylistAdapter.this).onPlaylistClick(getAdapterPosition());
    }
  }

  public PlaylistAdapter(ArrayList<Playlist> arrayList, Context context, PlaylistClickListener playlistClickListener) {
    this.playlists = arrayList;
    this.clickListener = playlistClickListener;
  }

  /**
   * Static accessor the inner holder uses to read the private listener.
   */
  public static final PlaylistClickListener getClickListener(PlaylistAdapter playlistAdapter) {
    return playlistAdapter.clickListener;
  }

  @Override
  public int getItemCount() {
    return this.playlists.size();
  }

  @Override
  public void onBindViewHolder(PlaylistViewHolder playlistViewHolder, int i) {
    TextView titleView = playlistViewHolder.getTitleView();
    // Each playlist must carry its snippet, which supplies the title, thumbnails and channel title
    // bound here.
    titleView.setText(this.playlists.get(i).getSnippet().getTitle());
    Thumbnail high = this.playlists.get(i).getSnippet().getThumbnails().getHigh();
    // Picasso loads the image asynchronously. Starting a new load into a recycled ImageView
    // cancels the earlier request for that view.
    Picasso.get().load(high.getUrl()).into(playlistViewHolder.getImageView());
    TextView countView = playlistViewHolder.getCountView();
    // The item count is a boxed Long from contentDetails and is unboxed before it becomes text,
    // for example 25 becomes "25". The playlist must include contentDetails.
    String countText = String.valueOf(this.playlists.get(i).getContentDetails().getItemCount().longValue());
    countView.setText(countText);
    TextView channelView = playlistViewHolder.getChannelView();
    channelView.setText(this.playlists.get(i).getSnippet().getChannelTitle());
  }

  @Override
  public PlaylistViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    // attachToRoot is false because RecyclerView attaches each row itself.
    View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.youtube_top_playlist, viewGroup, false);
    return new PlaylistViewHolder(inflate);
  }
}
