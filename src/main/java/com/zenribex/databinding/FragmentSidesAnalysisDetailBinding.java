/*
 * Wraps the layout R.layout.fragment_sides_analysis_detail, whose FrameLayout root holds one
 * required TableLayout. inflate builds the layout and hands it to bind. bind either returns a
 * binding holding both views or throws a NullPointerException naming the absent id, so a returned
 * binding always has its table.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class FragmentSidesAnalysisDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TableLayout analyzeActivityViewGroupContentContainer;

  private FragmentSidesAnalysisDetailBinding(@NonNull FrameLayout rootView,
      @NonNull TableLayout analyzeActivityViewGroupContentContainer) {
    this.rootView = rootView;
    this.analyzeActivityViewGroupContentContainer = analyzeActivityViewGroupContentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSidesAnalysisDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it receives addView before bind
   * runs.
   */
  @NonNull
  public static FragmentSidesAnalysisDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sides_analysis_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSidesAnalysisDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id.
    int id;
    missingId: {
      id = R.id.analyzeActivityViewGroupContentContainer;
      // The generic result is cast to TableLayout, so a view of another class carrying this id
      // throws ClassCastException here instead of reaching the null check.
      TableLayout analyzeActivityViewGroupContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (analyzeActivityViewGroupContentContainer == null) {
        break missingId;
      }

      // The root must be a FrameLayout; the cast fails for any other root, even when the table was
      // found.
      return new FragmentSidesAnalysisDetailBinding((FrameLayout) rootView,
          analyzeActivityViewGroupContentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
