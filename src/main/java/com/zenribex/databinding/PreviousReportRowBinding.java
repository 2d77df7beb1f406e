/*
 * Binds previous_report_row, a LinearLayout root holding an HsImageView and a TextView. inflate
 * creates the root and optionally attaches it. bind returns a binding only if both children are
 * found, and otherwise throws an error naming the missing view's resource name.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.core.view.HsImageView;

public final class PreviousReportRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HsImageView previousReportImage;

  @NonNull
  public final TextView previousReportText;

  private PreviousReportRowBinding(@NonNull LinearLayout rootView,
      @NonNull HsImageView previousReportImage, @NonNull TextView previousReportText) {
    this.rootView = rootView;
    this.previousReportImage = previousReportImage;
    this.previousReportText = previousReportText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviousReportRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviousReportRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so a parent only supplies layout params; it must be non-null when
    // attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.previous_report_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviousReportRowBinding bind(@NonNull View rootView) {
    int id;
    // The image is checked before the text, so when both are missing the error names
    // previous_report_image.
    missingId: {
      id = R.id.previous_report_image;
      HsImageView previousReportImage = ViewBindings.findChildViewById(rootView, id);
      if (previousReportImage == null) {
        break missingId;
      }

      id = R.id.previous_report_text;
      TextView previousReportText = ViewBindings.findChildViewById(rootView, id);
      if (previousReportText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException once both lookups
      // have succeeded.
      return new PreviousReportRowBinding((LinearLayout) rootView, previousReportImage,
          previousReportText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
