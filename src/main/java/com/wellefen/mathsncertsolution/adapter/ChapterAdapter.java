/*
 * Shows ChapterModel entries as cards, each with a chapter name and a chapter number. A tap on a
 * card reports its adapter position to the ChapterClickListener given at construction. The owner
 * builds the Intent from that position. The adapter keeps the caller's list rather than a copy.
 */
package com.wellefen.mathsncertsolution.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wellefen.mathsncertsolution.R;
import com.wellefen.mathsncertsolution.ViewIds;
import com.wellefen.mathsncertsolution.model.ChapterModel;

import java.util.ArrayList;

public final class ChapterAdapter extends RecyclerView.Adapter<ChapterAdapter.ChapterViewHolder> {
  /**
   * The caller's list object. Entries it adds later appear when rows are bound.
   */
  private final ArrayList<ChapterModel> chapters;
  private ChapterClickListener clickListener;

  public interface ChapterClickListener {
    void onChapterClick(int i);
  }

  public final class ChapterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private TextView title;
    private TextView main_number;

    @Override
    public void onClick(View view) {
      // The position may be RecyclerView.NO_POSITION (-1) during removal or pending updates. The
      // listener gets it unchanged.
      getClickListener().onChapterClick(getAdapterPosition());
    }

    public ChapterViewHolder(View view) {
      super(view);
      this.title = (TextView) view.findViewById(ViewIds.titleId);
      this.main_number = (TextView) view.findViewById(ViewIds.numberId);
      // The whole card handles taps.
      view.setOnClickListener(this);
    }

    public final TextView getMain_number() {
      return this.main_number;
    }

    public final TextView getTitle() {
      return this.title;
    }
  }

  public ChapterAdapter(ArrayList<ChapterModel> arrayList, Context context, ChapterClickListener chapterClickListener) {
    this.chapters = arrayList;
    this.clickListener = chapterClickListener;
  }

  @Override
  public int getItemCount() {
    return this.chapters.size();
  }

  public final ChapterClickListener getClickListener() {
    return this.clickListener;
  }

  @Override
  public void onBindViewHolder(ChapterViewHolder chapterViewHolder, int i) {
    TextView title = chapterViewHolder.getTitle();
    // The name and the number both come from the model. An entry whose number was set to "3."
    // shows exactly "3.".
    title.setText(((ChapterModel) this.chapters.get(i)).getChaptername());
    TextView main_number = chapterViewHolder.getMain_number();
    main_number.setText(((ChapterModel) this.chapters.get(i)).getChapterno());
  }

  @Override
  public ChapterViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    // attachToRoot is false because RecyclerView adds each card itself.
    View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_card, viewGroup, false);
    return new ChapterViewHolder(inflate);
  }
}
