/*
 * Holds typed references for a filter selection header: a header container with its label and
 * icon, a pro badge, and two sub-option containers, a LinearLayout for multi-select and a
 * RadioGroup for single-select. Both sub-option containers are required, so the layout must
 * contain each of them. The inflate overloads inflate filter_selection_header and call bind. bind
 * looks up all six views from the LinearLayout root in a fixed order, and the first one missing
 * ends the process with an exception naming that view.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class FilterSelectionHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout multiSelectSubOptions;

  @NonNull
  public final TextView proBadge;

  @NonNull
  public final ConstraintLayout selectionHeader;

  @NonNull
  public final TextView selectionHeaderLabel;

  @NonNull
  public final ImageView selectionIcon;

  @NonNull
  public final RadioGroup singleSelectSubOptions;

  private FilterSelectionHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout multiSelectSubOptions, @NonNull TextView proBadge,
      @NonNull ConstraintLayout selectionHeader, @NonNull TextView selectionHeaderLabel,
      @NonNull ImageView selectionIcon, @NonNull RadioGroup singleSelectSubOptions) {
    this.rootView = rootView;
    this.multiSelectSubOptions = multiSelectSubOptions;
    this.proBadge = proBadge;
    this.selectionHeader = selectionHeader;
    this.selectionHeaderLabel = selectionHeaderLabel;
    this.selectionIcon = selectionIcon;
    this.singleSelectSubOptions = singleSelectSubOptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterSelectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterSelectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so any parent only shapes layout params; the root is added by hand
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.filter_selection_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterSelectionHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id left at the failing view, and the throw
    // after the block uses it.
    missingId: {
      id = R.id.multi_select_sub_options;
      LinearLayout multiSelectSubOptions = ViewBindings.findChildViewById(rootView, id);
      if (multiSelectSubOptions == null) {
        break missingId;
      }

      id = R.id.pro_badge;
      TextView proBadge = ViewBindings.findChildViewById(rootView, id);
      if (proBadge == null) {
        break missingId;
      }

      // selectionHeader is a nested ConstraintLayout. The label and icon below are also searched
      // from rootView, so they are found whether or not they sit inside selectionHeader.
      id = R.id.selection_header;
      ConstraintLayout selectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (selectionHeader == null) {
        break missingId;
      }

      id = R.id.selection_header_label;
      TextView selectionHeaderLabel = ViewBindings.findChildViewById(rootView, id);
      if (selectionHeaderLabel == null) {
        break missingId;
      }

      id = R.id.selection_icon;
      ImageView selectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectionIcon == null) {
        break missingId;
      }

      // The single-select container is typed as RadioGroup, so the view in the layout must be a
      // RadioGroup or a subclass of it.
      id = R.id.single_select_sub_options;
      RadioGroup singleSelectSubOptions = ViewBindings.findChildViewById(rootView, id);
      if (singleSelectSubOptions == null) {
        break missingId;
      }

      // Reached only when all six views exist; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FilterSelectionHeaderBinding((LinearLayout) rootView, multiSelectSubOptions,
          proBadge, selectionHeader, selectionHeaderLabel, selectionIcon, singleSelectSubOptions);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
