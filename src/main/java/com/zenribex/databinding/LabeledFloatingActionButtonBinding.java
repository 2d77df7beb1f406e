/*
 * Binds a labeled floating action button whose views are inflated straight into a caller-supplied
 * parent. inflate adds them to that parent and then binds against the parent itself, so getRoot
 * returns the parent rather than a separate root. bind finds the button, three guidelines, the
 * icon and the label, and throws on the first one that is missing.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenribex.R;
import com.zenribex.core.view.AutoResizeTextView;

public final class LabeledFloatingActionButtonBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever view bind was given; on the inflate path that is
   * the parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FloatingActionButton fabButton;

  @NonNull
  public final Guideline fabGuideEnd;

  @NonNull
  public final Guideline fabGuideStart;

  @NonNull
  public final Guideline fabGuideTop;

  @NonNull
  public final ImageView fabIcon;

  @NonNull
  public final AutoResizeTextView fabLabel;

  private LabeledFloatingActionButtonBinding(@NonNull View rootView,
      @NonNull FloatingActionButton fabButton, @NonNull Guideline fabGuideEnd,
      @NonNull Guideline fabGuideStart, @NonNull Guideline fabGuideTop, @NonNull ImageView fabIcon,
      @NonNull AutoResizeTextView fabLabel) {
    this.rootView = rootView;
    this.fabButton = fabButton;
    this.fabGuideEnd = fabGuideEnd;
    this.fabGuideStart = fabGuideStart;
    this.fabGuideTop = fabGuideTop;
    this.fabIcon = fabIcon;
    this.fabLabel = fabLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no form without a parent, because the views are added into parent directly.
   */
  @NonNull
  public static LabeledFloatingActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Despite the annotation, a null parent is rejected explicitly with an error whose message is
    // parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so they are already in the
    // tree when bind searches it.
    inflater.inflate(R.layout.labeled_floating_action_button, parent);
    return bind(parent);
  }

  @NonNull
  public static LabeledFloatingActionButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fabButton;
      FloatingActionButton fabButton = ViewBindings.findChildViewById(rootView, id);
      if (fabButton == null) {
        break missingId;
      }

      id = R.id.fabGuideEnd;
      Guideline fabGuideEnd = ViewBindings.findChildViewById(rootView, id);
      if (fabGuideEnd == null) {
        break missingId;
      }

      id = R.id.fabGuideStart;
      Guideline fabGuideStart = ViewBindings.findChildViewById(rootView, id);
      if (fabGuideStart == null) {
        break missingId;
      }

      id = R.id.fabGuideTop;
      Guideline fabGuideTop = ViewBindings.findChildViewById(rootView, id);
      if (fabGuideTop == null) {
        break missingId;
      }

      id = R.id.fabIcon;
      ImageView fabIcon = ViewBindings.findChildViewById(rootView, id);
      if (fabIcon == null) {
        break missingId;
      }

      id = R.id.fabLabel;
      AutoResizeTextView fabLabel = ViewBindings.findChildViewById(rootView, id);
      if (fabLabel == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any View type is accepted as the root.
      return new LabeledFloatingActionButtonBinding(rootView, fabButton, fabGuideEnd, fabGuideStart,
          fabGuideTop, fabIcon, fabLabel);
    }
    // id names the first missing child in the order button, end, start and top guidelines, icon,
    // label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
