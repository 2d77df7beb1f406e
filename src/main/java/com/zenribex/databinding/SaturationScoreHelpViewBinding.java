/*
 * Binds the saturation score help view, a ConstraintLayout holding two descriptive texts, a score
 * label and a CircleProgressBar. inflate creates the layout from
 * R.layout.saturation_score_help_view and delegates to bind. bind resolves the four children in a
 * fixed order, returns a fully populated binding, or throws on the first missing ID. Fields are
 * final and filled only in the private constructor.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.ads.subscriptionAd.views.CircleProgressBar;

public final class SaturationScoreHelpViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final CircleProgressBar saturationScore;

  @NonNull
  public final TextView saturationScoreDescription;

  @NonNull
  public final TextView saturationScoreText;

  private SaturationScoreHelpViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull CircleProgressBar saturationScore,
      @NonNull TextView saturationScoreDescription, @NonNull TextView saturationScoreText) {
    this.rootView = rootView;
    this.description = description;
    this.saturationScore = saturationScore;
    this.saturationScoreDescription = saturationScoreDescription;
    this.saturationScoreText = saturationScoreText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaturationScoreHelpViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaturationScoreHelpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params during inflation; attaching, when asked for,
    // happens afterward and needs a non-null parent.
    View root = inflater.inflate(R.layout.saturation_score_help_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaturationScoreHelpViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each assignment to id comes before its search, which keeps the error path below pointing
      // at the right view.
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.saturationScore;
      // findChildViewById is generic, so the assignment casts the result to CircleProgressBar. A
      // view with this ID but of another class throws ClassCastException here rather than taking
      // the missing-ID break.
      CircleProgressBar saturationScore = ViewBindings.findChildViewById(rootView, id);
      if (saturationScore == null) {
        break missingId;
      }

      id = R.id.saturationScoreDescription;
      TextView saturationScoreDescription = ViewBindings.findChildViewById(rootView, id);
      if (saturationScoreDescription == null) {
        break missingId;
      }

      // If saturationScoreDescription is found but saturationScoreText is not, the message names
      // saturationScoreText. Only one missing view is ever reported, even when several are absent.
      id = R.id.saturationScoreText;
      TextView saturationScoreText = ViewBindings.findChildViewById(rootView, id);
      if (saturationScoreText == null) {
        break missingId;
      }

      // Every child is non-null here. The root cast assumes the layout's top element is a
      // ConstraintLayout.
      return new SaturationScoreHelpViewBinding((ConstraintLayout) rootView, description,
          saturationScore, saturationScoreDescription, saturationScoreText);
    }
    // This is reached only by a break, after which id is the resource that failed to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
