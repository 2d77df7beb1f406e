/*
 * Binds the story_stats_fragment_view layout, rooted in a LinearLayout, to seven children: the
 * fbButton, igButton and shareBtn images, a progress bar, the uniqueViewCount and viewCount text
 * views and the viewed-by RecyclerView. inflate builds the tree from the layout resource and
 * passes the root to bind. bind resolves the seven ids in a fixed order and builds the holder only
 * when all are present. Otherwise it throws a NullPointerException naming the first id it failed
 * to find.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class StoryStatsFragmentViewBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fbButton;

  @NonNull
  public final ImageView igButton;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final TextView uniqueViewCount;

  @NonNull
  public final TextView viewCount;

  @NonNull
  public final RecyclerView viewedByRecyclerView;

  private StoryStatsFragmentViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView fbButton,
      @NonNull ImageView igButton, @NonNull ProgressBar progress, @NonNull ImageView shareBtn,
      @NonNull TextView uniqueViewCount, @NonNull TextView viewCount,
      @NonNull RecyclerView viewedByRecyclerView) {
    this.rootView = rootView;
    this.fbButton = fbButton;
    this.igButton = igButton;
    this.progress = progress;
    this.shareBtn = shareBtn;
    this.uniqueViewCount = uniqueViewCount;
    this.viewCount = viewCount;
    this.viewedByRecyclerView = viewedByRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryStatsFragmentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryStatsFragmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root itself; attaching is
    // then done by addView, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.story_stats_fragment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryStatsFragmentViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run fb_button, ig_button, progress, share_btn, unique_view_count, view_count,
    // viewed_by_recycler_view; if progress is missing, id stays at progress, the remaining four
    // are never searched, and the message reports progress even when later views are also missing.
    missingId: {
      id = R.id.fb_button;
      ImageView fbButton = ViewBindings.findChildViewById(rootView, id);
      if (fbButton == null) {
        break missingId;
      }

      id = R.id.ig_button;
      ImageView igButton = ViewBindings.findChildViewById(rootView, id);
      if (igButton == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.share_btn;
      ImageView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.unique_view_count;
      TextView uniqueViewCount = ViewBindings.findChildViewById(rootView, id);
      if (uniqueViewCount == null) {
        break missingId;
      }

      id = R.id.view_count;
      TextView viewCount = ViewBindings.findChildViewById(rootView, id);
      if (viewCount == null) {
        break missingId;
      }

      id = R.id.viewed_by_recycler_view;
      RecyclerView viewedByRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (viewedByRecyclerView == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root must be a LinearLayout, or this
      // cast throws ClassCastException.
      return new StoryStatsFragmentViewBinding((LinearLayout) rootView, fbButton, igButton, progress,
          shareBtn, uniqueViewCount, viewCount, viewedByRecyclerView);
    }
    // getResourceName maps the failed id to its readable resource name so the message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
