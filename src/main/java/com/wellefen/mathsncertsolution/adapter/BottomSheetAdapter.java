/*
 * Fills a RecyclerView with plain string rows drawn in black. A tap on any row reports the row
 * view and its position to the ItemClickListener passed to the constructor. Each holder registers
 * itself as its row's click handler and reaches the adapter's listener through the static
 * accessor.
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
import com.wellefen.mathsncertsolution.ColorHelper;

import java.util.ArrayList;

public final class BottomSheetAdapter extends RecyclerView.Adapter<BottomSheetAdapter.BottomSheetViewHolder> {
  private final Context context;
  private final ArrayList<String> items;
  private final ItemClickListener listener;

  /**
   * Receives the tapped row view and its adapter position.
   */
  public interface ItemClickListener {
    void onItemClick(View view, int i);
  }

  public final class BottomSheetViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private final TextView main_text;

    @Override
    public void onClick(View view) {
      // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the item is being removed or
      // data changes are pending. That value is passed on unchanged.
      int position = getAdapterPosition();
      BottomSheetAdapter.getListener(BottomSheetAdapter.this).onItemClick(view, position);
    }

    public BottomSheetViewHolder(View view) {
      super(view);
      View findViewById = view.findViewById(ViewIds.titleId);
      this.main_text = (TextView) findViewById;
      // Makes the whole row clickable, not only the text.
      view.setOnClickListener(this);
    }

    public final TextView getMain_text() {
      return this.main_text;
    }
  }

  public BottomSheetAdapter(ArrayList<String> arrayList, Context context, ItemClickListener itemClickListener) {
    this.items = arrayList;
    this.context = context;
    this.listener = itemClickListener;
  }

  /**
   * Static accessor the inner holder uses to read the private listener.
   */
  public static final ItemClickListener getListener(BottomSheetAdapter bottomSheetAdapter) {
    return bottomSheetAdapter.listener;
  }

  @Override
  public int getItemCount() {
    return this.items.size();
  }

  @Override
  public void onBindViewHolder(BottomSheetViewHolder bottomSheetViewHolder, int i) {
    TextView mainText = bottomSheetViewHolder.getMain_text();
    mainText.setText(this.items.get(i));
    // Resets the colour on every bind, so a recycled holder always shows black text.
    bottomSheetViewHolder.getMain_text().setTextColor(ColorHelper.color(this.context, android.R.color.black));
  }

  @Override
  public BottomSheetViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    // attachToRoot is false because RecyclerView attaches each row itself.
    View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.bottom_sheet_recycler, viewGroup, false);
    return new BottomSheetViewHolder(inflate);
  }
}
