/*
 * Binds the eleven child views of the key_factor_hint_view layout into final fields under a
 * LinearLayout root: a close button plus titles, explanation texts and accent bars. Callers either
 * inflate through one of the two inflate methods or hand an already inflated view to bind. Both
 * paths end in bind, which is the only place the constructor is called. bind checks the views one
 * by one in field order and stops at the first absent one, so a layout lacking several views
 * reports only the first of them.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class KeyFactorHintViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView leastLikelyExplanation;

  @NonNull
  public final FrameLayout lessLikelyAccentBar;

  @NonNull
  public final TextView lessLikelyTitle;

  @NonNull
  public final FrameLayout likelyAccentBar;

  @NonNull
  public final TextView likelyExplanation;

  @NonNull
  public final TextView likelyTitle;

  @NonNull
  public final TextView mostLikelyExplanation;

  /**
   * Looked up under the platform's android.R.id.title rather than an ID from the app's own R
   * class.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout veryLikelyAccentBar;

  @NonNull
  public final TextView veryLikelyTitle;

  private KeyFactorHintViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeBtn,
      @NonNull TextView leastLikelyExplanation, @NonNull FrameLayout lessLikelyAccentBar,
      @NonNull TextView lessLikelyTitle, @NonNull FrameLayout likelyAccentBar,
      @NonNull TextView likelyExplanation, @NonNull TextView likelyTitle,
      @NonNull TextView mostLikelyExplanation, @NonNull TextView title,
      @NonNull FrameLayout veryLikelyAccentBar, @NonNull TextView veryLikelyTitle) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.leastLikelyExplanation = leastLikelyExplanation;
    this.lessLikelyAccentBar = lessLikelyAccentBar;
    this.lessLikelyTitle = lessLikelyTitle;
    this.likelyAccentBar = likelyAccentBar;
    this.likelyExplanation = likelyExplanation;
    this.likelyTitle = likelyTitle;
    this.mostLikelyExplanation = mostLikelyExplanation;
    this.title = title;
    this.veryLikelyAccentBar = veryLikelyAccentBar;
    this.veryLikelyTitle = veryLikelyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyFactorHintViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes in the XML are not turned into layout
    // params, and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyFactorHintViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the view is added by addView
    // below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.key_factor_hint_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyFactorHintViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.leastLikelyExplanation;
      TextView leastLikelyExplanation = ViewBindings.findChildViewById(rootView, id);
      if (leastLikelyExplanation == null) {
        break missingId;
      }

      id = R.id.lessLikelyAccentBar;
      FrameLayout lessLikelyAccentBar = ViewBindings.findChildViewById(rootView, id);
      if (lessLikelyAccentBar == null) {
        break missingId;
      }

      id = R.id.lessLikelyTitle;
      TextView lessLikelyTitle = ViewBindings.findChildViewById(rootView, id);
      if (lessLikelyTitle == null) {
        break missingId;
      }

      id = R.id.likelyAccentBar;
      FrameLayout likelyAccentBar = ViewBindings.findChildViewById(rootView, id);
      if (likelyAccentBar == null) {
        break missingId;
      }

      id = R.id.likelyExplanation;
      TextView likelyExplanation = ViewBindings.findChildViewById(rootView, id);
      if (likelyExplanation == null) {
        break missingId;
      }

      id = R.id.likelyTitle;
      TextView likelyTitle = ViewBindings.findChildViewById(rootView, id);
      if (likelyTitle == null) {
        break missingId;
      }

      id = R.id.mostLikelyExplanation;
      TextView mostLikelyExplanation = ViewBindings.findChildViewById(rootView, id);
      if (mostLikelyExplanation == null) {
        break missingId;
      }

      // Because this uses the framework's ID, a failure message names it as android:id/title
      // rather than as an app ID.
      id = android.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.veryLikelyAccentBar;
      FrameLayout veryLikelyAccentBar = ViewBindings.findChildViewById(rootView, id);
      if (veryLikelyAccentBar == null) {
        break missingId;
      }

      id = R.id.veryLikelyTitle;
      TextView veryLikelyTitle = ViewBindings.findChildViewById(rootView, id);
      if (veryLikelyTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top element is another type fails here
      // with ClassCastException after every child was found.
      return new KeyFactorHintViewBinding((LinearLayout) rootView, closeBtn, leastLikelyExplanation,
          lessLikelyAccentBar, lessLikelyTitle, likelyAccentBar, likelyExplanation, likelyTitle,
          mostLikelyExplanation, title, veryLikelyAccentBar, veryLikelyTitle);
    }
    // Turns the numeric ID into its resource name, of the form package:id/closeBtn, so the message
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
