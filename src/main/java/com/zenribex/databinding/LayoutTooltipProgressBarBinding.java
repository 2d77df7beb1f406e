/*
 * Binds a tooltip layout made of an arrow view, a progress bar and a text view. Its views are
 * inflated straight into a caller-supplied parent, so the binding's root is that parent rather
 * than a view of its own. inflate adds the layout's content to parent, then bind searches parent
 * for the three ids and throws with the name of the first one absent.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class LayoutTooltipProgressBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View tooltipArrow;

  @NonNull
  public final ProgressBar tooltipProgressBar;

  @NonNull
  public final TextView tooltipText;

  private LayoutTooltipProgressBarBinding(@NonNull View rootView, @NonNull View tooltipArrow,
      @NonNull ProgressBar tooltipProgressBar, @NonNull TextView tooltipText) {
    this.rootView = rootView;
    this.tooltipArrow = tooltipArrow;
    this.tooltipProgressBar = tooltipProgressBar;
    this.tooltipText = tooltipText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required because the layout's views are added directly into it; there is no form
   * that leaves them unattached.
   */
  @NonNull
  public static LayoutTooltipProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent. The following bind
    // therefore looks the ids up inside parent, and getRoot returns parent.
    inflater.inflate(R.layout.layout_tooltip_progress_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutTooltipProgressBarBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break leaves id on the first missing view. For example, a missing tooltip_progress_bar is
    // reported and tooltip_text is never checked.
    missingId: {
      id = R.id.tooltip_arrow;
      View tooltipArrow = ViewBindings.findChildViewById(rootView, id);
      if (tooltipArrow == null) {
        break missingId;
      }

      id = R.id.tooltip_progress_bar;
      ProgressBar tooltipProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (tooltipProgressBar == null) {
        break missingId;
      }

      id = R.id.tooltip_text;
      TextView tooltipText = ViewBindings.findChildViewById(rootView, id);
      if (tooltipText == null) {
        break missingId;
      }

      // The root is stored uncast as a plain View, so any view type that contains the three
      // children is accepted.
      return new LayoutTooltipProgressBarBinding(rootView, tooltipArrow, tooltipProgressBar,
          tooltipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
