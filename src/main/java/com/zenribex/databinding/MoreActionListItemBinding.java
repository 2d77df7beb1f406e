/*
 * Holds the icon and label views of the more_action_list_item layout, whose root is a
 * ConstraintLayout. Either inflate overload inflates the layout without attaching it and hands the
 * root to bind. bind looks up the icon first and then the label, and it throws an exception naming
 * the first one that is absent.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

/**
 * A view binding class for the resource file res/layout/more_action_list_item.xml.
 */
public final class MoreActionListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView moreActionIcon;

  @NonNull
  public final TextView moreActionLabel;

  private MoreActionListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView moreActionIcon, @NonNull TextView moreActionLabel) {
    this.rootView = rootView;
    this.moreActionIcon = moreActionIcon;
    this.moreActionLabel = moreActionLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreActionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreActionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the root take its layout params; attaching is then done
    // by addView only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.more_action_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreActionListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.more_action_icon;
      ImageView moreActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreActionIcon == null) {
        break missingId;
      }

      id = R.id.more_action_label;
      TextView moreActionLabel = ViewBindings.findChildViewById(rootView, id);
      if (moreActionLabel == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of any other type throws
      // ClassCastException here rather than the missing-view error.
      return new MoreActionListItemBinding((ConstraintLayout) rootView, moreActionIcon,
          moreActionLabel);
    }
    // Runs only after a break, with id left at the view that was not found; for example, if the
    // icon is found but the label is not, the message names more_action_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
