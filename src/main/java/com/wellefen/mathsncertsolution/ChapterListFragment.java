/*
 * Shows a fixed list of maths chapters in a RecyclerView and opens ExerciseActivity for the
 * chapter the user taps. onViewCreated finds the RecyclerView through the id cache, gives it a
 * vertical layout and a ChapterAdapter, and fills the chapter list the first time. The adapter is
 * handed this fragment's own chapters list, so entries added afterwards are the ones it shows. A
 * tap sends the row position through openChapter to startExercise, which reads that chapter's
 * fields into Intent extras. The id cache is emptied in onDestroyView so later lookups search the
 * new layout.
 */
package com.wellefen.mathsncertsolution;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellefen.mathsncertsolution.adapter.ChapterAdapter;
import com.wellefen.mathsncertsolution.model.ChapterModel;

import java.util.ArrayList;
import java.util.HashMap;

public final class ChapterListFragment extends Fragment {
  /**
   * One list object for the fragment's lifetime, shared with the adapter and read again when a row
   * is tapped. It survives view recreation, so it is filled only once.
   */
  private final ArrayList<ChapterModel> chapters = new ArrayList<>();
  /**
   * Maps view id to the found view. It is created lazily on the first lookup and cleared when the
   * view is destroyed.
   */
  private HashMap viewCache;

  /**
   * Returns the live list itself, so callers see and change the fragment's data.
   */
  public static final ArrayList getChapters(ChapterListFragment chapterListFragment) {
    return chapterListFragment.chapters;
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    // attachToRoot is false because the fragment machinery adds the returned view to the container
    // itself.
    return inflater.inflate(R.layout.fragment_recyclerview, container, false);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Drops views from the destroyed hierarchy so a recreated view is searched afresh instead of
    // returning stale views.
    clearViewCache();
  }

  /**
   * Does nothing if no lookup has ever created the cache.
   */
  public void clearViewCache() {
    HashMap hashMap = this.viewCache;
    if (hashMap != null) {
      hashMap.clear();
    }
  }

  // Looks each view up by id once and keeps it until the cache is cleared.
  public View getViewById(int i) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }
    View view = (View) this.viewCache.get(Integer.valueOf(i));
    if (view == null) {
      View root = getView();
      // Before onCreateView or after the view is gone there is nothing to search, and nothing is
      // cached.
      if (root == null) {
        return null;
      }
      view = root.findViewById(i);
      // An id that is not found stores null, so the next call with that id searches again.
      this.viewCache.put(Integer.valueOf(i), view);
    }
    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle bundle) {
    super.onViewCreated(view, bundle);
    // Installs a VM policy built with no detections enabled, which replaces any process-wide VM
    // policy set earlier.
    StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
    // Skips all setup if the fragment is no longer attached to its activity.
    if (isAdded()) {
      int n = ViewIds.recyclerViewId;
      RecyclerView recyclerView = (RecyclerView) getViewById(n);
      FragmentActivity activity = getActivity();
      recyclerView.setLayoutManager(new LinearLayoutManager(activity));
      ((RecyclerView) getViewById(n)).setHasFixedSize(true);
      final Context context = getContext();
      // The adapter is attached only when a context is available. Without one the list is still
      // filled but nothing shows it.
      if (context != null) {
        RecyclerView recyclerView2 = (RecyclerView) getViewById(n);
        ArrayList<ChapterModel> arrayList = this.chapters;
        ChapterAdapter.ChapterClickListener clickListener = new ChapterAdapter.ChapterClickListener() {
          @Override
          public void onChapterClick(int position) {
            // Reads the list at click time through the static accessor and opens the chapter at
            // the clicked position.
            ChapterListFragment.openChapter(ChapterListFragment.this, ChapterListFragment.getChapters(ChapterListFragment.this), position);
          }
        };
        recyclerView2.setAdapter(new ChapterAdapter(arrayList, context, clickListener));
      }
      // A recreated view finds the list already filled, so chapters are not added twice.
      if (this.chapters.isEmpty()) {
        populateChapters();
      }
    }
  }

  private final void populateChapters() {
    // Fifteen titles in display order. The other constructor arguments are identical for every
    // chapter.
    this.chapters.add(new ChapterModel("Real Numbers ", null, null, false, false, false, null, null, false, null, 0, 0, 0, null, 16382, null));
    this.chapters.add(new ChapterModel("Polynomials ", null, null, false, false, false, null, null, false, null, 0, 0, 0, null, 16382, null));
    this.chapters.add(new ChapterModel("Pair of Linear Equations in Two Variables", null, null, false, false, false, null, null, false, null, 0, 0, 0, null, 16382, null));
    this.chapters.add(new ChapterModel("Quadratic Equations", null, null, false, false, false, null, null, false, null, 0, 0, 0, null, 16382, null));
    this.chapters.add(new ChapterModel("Arithmetic Progressions", null, null, false, false, false, null, null, false, null, 0, 0, 0, null, 16382, null));
    this.chapters.add(new ChapterModel("Triangles", null, null, false, false, false, null, null, false, null, 0, 0, 0, null, 16382, null));
    this.chapters.add(new ChapterModel("Coordinate Geometry", null, null, false, false, false, null, null, false, null, 0, 0, 0, null, 16382, null));
    this.chapters.add(new ChapterModel("Introduction to Trigonometry", null, null, false, false, false, null, null, false, null, 0, 0, 0, null, 16382, null));
    this.chapters.add(new ChapterModel("Some Applications of Trigonometry", null, null, false, false, false, null, null, false, null, 0, 0, 0, null, 16382, null));
    this.chapters.add(new ChapterModel("Circles", null, null, false, false, false, null, null, false, null, 0, 0, 0, null, 16382, null));
    this.chapters.add(new ChapterModel("Constructions", null, null, false, false, false, null, null, false, null, 0, 0, 0, null, 16382, null));
    int i2 = 0;
    this.chapters.add(new ChapterModel("Areas Related to Circles", null, null, false, false, false, null, null, false, null, 0, 0, 0, null, 16382, null));
    this.chapters.add(new ChapterModel("Surface Areas and Volumes", null, null, false, false, false, null, null, false, null, 0, 0, 0, null, 16382, null));
    this.chapters.add(new ChapterModel("Statistics", null, null, false, false, false, null, null, false, null, 0, 0, 0, null, 16382, null));
    this.chapters.add(new ChapterModel("Probability ", null, null, false, false, false, null, null, false, null, 0, 0, 0, null, 16382, null));
    // Numbers chapters from one: index 0 gets "1." and index 14 gets "15.". Every entry also gets
    // the "maths/" title name.
    int size = this.chapters.size();
    while (i2 < size) {
      this.chapters.get(i2).setChapterno(String.valueOf(i2 + 1) + ".");
      this.chapters.get(i2).setTitlename("maths/");
      i2++;
    }
  }

  /**
   * Static bridge the anonymous click listener calls to reach the private startExercise.
   */
  public static final void openChapter(ChapterListFragment chapterListFragment, ArrayList arrayList, int i) {
    chapterListFragment.startExercise(arrayList, i);
  }

  private final void startExercise(ArrayList<ChapterModel> arrayList, int i) {
    // Extra keys come from ChapterVideoConfig getters. The values are the chapter's PDF name, its
    // chapter name, and its position.
    Intent intent = new Intent(getContext(), ExerciseActivity.class);
    ChapterVideoConfig chapterVideoConfig = ChapterVideoConfig.INSTANCE;
    intent.putExtra(chapterVideoConfig.getVIDEO_FILE_SUFFIX(), ((ChapterModel) arrayList.get(i)).getPdfname());
    intent.putExtra(chapterVideoConfig.getVIDEO_FILE_SEPARATOR(), ((ChapterModel) arrayList.get(i)).getChaptername());
    // Sends the zero-based position as text. Tapping "Pair of Linear Equations in Two Variables"
    // (shown as "3.") sends "2".
    intent.putExtra(chapterVideoConfig.getFALLBACK_VIDEO_BASE_URL(), String.valueOf(i));
    startActivity(intent);
  }
}
