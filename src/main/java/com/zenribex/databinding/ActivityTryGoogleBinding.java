/*
 * Looks up the views of the activity_try_google layout once and keeps them as typed fields, so
 * callers reach them without repeated searches. Either inflate method builds the view tree from
 * that layout and passes its root to bind. bind searches the tree for each required ID in a fixed
 * order and builds the holder only when every one is found; otherwise it throws, naming the first
 * ID that is absent. The toolbar entry is held as a nested ZenribexToolbarBinding built over the
 * found subtree, not as a raw view.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class ActivityTryGoogleBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the view it receives to
   * CoordinatorLayout, so a layout with any other root class fails with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView bannerOne;

  @NonNull
  public final TextView bannerTwo;

  @NonNull
  public final TextView descriptionOne;

  @NonNull
  public final TextView descriptionTwo;

  @NonNull
  public final TextView disclaimerOne;

  @NonNull
  public final TextView disclaimerTwo;

  @NonNull
  public final TextView getMoney;

  @NonNull
  public final ImageView googlePresent;

  /**
   * Wraps the view found under zenribex_toolbar, so callers reach the toolbar's own children
   * through this nested holder.
   */
  @NonNull
  public final ZenribexToolbarBinding zenribexToolbar;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final TextView tryGoogleText;

  private ActivityTryGoogleBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView bannerOne, @NonNull TextView bannerTwo, @NonNull TextView descriptionOne,
      @NonNull TextView descriptionTwo, @NonNull TextView disclaimerOne,
      @NonNull TextView disclaimerTwo, @NonNull TextView getMoney,
      @NonNull ImageView googlePresent, @NonNull ZenribexToolbarBinding zenribexToolbar,
      @NonNull ImageView topImage, @NonNull TextView tryGoogleText) {
    this.rootView = rootView;
    this.bannerOne = bannerOne;
    this.bannerTwo = bannerTwo;
    this.descriptionOne = descriptionOne;
    this.descriptionTwo = descriptionTwo;
    this.disclaimerOne = disclaimerOne;
    this.disclaimerTwo = disclaimerTwo;
    this.getMoney = getMoney;
    this.googlePresent = googlePresent;
    this.zenribexToolbar = zenribexToolbar;
    this.topImage = topImage;
    this.tryGoogleText = tryGoogleText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTryGoogleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated detached and is not attached anywhere; the caller
    // must add getRoot() to the window or a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTryGoogleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, so parent only shapes the
    // root's layout params. With true, inflate would return the parent instead of the layout root,
    // and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_try_google, parent, false);
    if (attachToParent) {
      // The parent is only annotated nullable, so attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTryGoogleBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break out of the labelled block the error
    // message names the one that was missing.
    int id;
    // Every lookup breaks out of this block on a miss; reaching the return inside means all eleven
    // IDs resolved.
    missingId: {
      id = R.id.banner_one;
      // The result type is inferred from the variable, so a view of another class under this ID
      // fails with ClassCastException rather than returning null.
      TextView bannerOne = ViewBindings.findChildViewById(rootView, id);
      if (bannerOne == null) {
        break missingId;
      }

      id = R.id.banner_two;
      TextView bannerTwo = ViewBindings.findChildViewById(rootView, id);
      if (bannerTwo == null) {
        break missingId;
      }

      id = R.id.description_one;
      TextView descriptionOne = ViewBindings.findChildViewById(rootView, id);
      if (descriptionOne == null) {
        break missingId;
      }

      id = R.id.description_two;
      TextView descriptionTwo = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTwo == null) {
        break missingId;
      }

      id = R.id.disclaimer_one;
      TextView disclaimerOne = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerOne == null) {
        break missingId;
      }

      id = R.id.disclaimer_two;
      TextView disclaimerTwo = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerTwo == null) {
        break missingId;
      }

      id = R.id.get_money;
      TextView getMoney = ViewBindings.findChildViewById(rootView, id);
      if (getMoney == null) {
        break missingId;
      }

      id = R.id.google_present;
      ImageView googlePresent = ViewBindings.findChildViewById(rootView, id);
      if (googlePresent == null) {
        break missingId;
      }

      id = R.id.zenribex_toolbar;
      View zenribexToolbar = ViewBindings.findChildViewById(rootView, id);
      if (zenribexToolbar == null) {
        break missingId;
      }
      // The toolbar subtree is bound here, before top_image and try_google_text are checked, so
      // its bind still runs even if one of those later lookups fails.
      ZenribexToolbarBinding binding_zenribexToolbar = ZenribexToolbarBinding.bind(zenribexToolbar);

      id = R.id.top_image;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.try_google_text;
      TextView tryGoogleText = ViewBindings.findChildViewById(rootView, id);
      if (tryGoogleText == null) {
        break missingId;
      }

      return new ActivityTryGoogleBinding((CoordinatorLayout) rootView, bannerOne, bannerTwo,
          descriptionOne, descriptionTwo, disclaimerOne, disclaimerTwo, getMoney, googlePresent,
          binding_zenribexToolbar, topImage, tryGoogleText);
    }
    // Converts the numeric ID left in id into its resource name, which is readable in logs and
    // crash reports.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any required ID fails here at bind time, not later when a field is first
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
