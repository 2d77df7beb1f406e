/*
 * Connects the try_google_layout resource to typed fields. inflate builds the view tree and hands
 * it to bind, which finds ten child views by ID and stores them with the CoordinatorLayout root in
 * one immutable object. bind can also wrap a view tree that was inflated elsewhere. The first
 * missing ID stops construction with an exception naming it, so a returned binding always has
 * every field non-null.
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

public final class TryGoogleLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as the layout's CoordinatorLayout root so
   * callers need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView bannerOne;

  @NonNull
  public final TextView bannerOne2;

  @NonNull
  public final TextView descriptionOne;

  @NonNull
  public final TextView descriptionOne2;

  @NonNull
  public final TextView disclaimerOne;

  @NonNull
  public final TextView disclaimerTwo;

  @NonNull
  public final TextView getMoney;

  @NonNull
  public final ImageView googlePresent;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final TextView tryGoogleText;

  private TryGoogleLayoutBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView bannerOne,
      @NonNull TextView bannerOne2, @NonNull TextView descriptionOne,
      @NonNull TextView descriptionOne2, @NonNull TextView disclaimerOne,
      @NonNull TextView disclaimerTwo, @NonNull TextView getMoney,
      @NonNull ImageView googlePresent, @NonNull ImageView topImage,
      @NonNull TextView tryGoogleText) {
    this.rootView = rootView;
    this.bannerOne = bannerOne;
    this.bannerOne2 = bannerOne2;
    this.descriptionOne = descriptionOne;
    this.descriptionOne2 = descriptionOne2;
    this.disclaimerOne = disclaimerOne;
    this.disclaimerTwo = disclaimerTwo;
    this.getMoney = getMoney;
    this.googlePresent = googlePresent;
    this.topImage = topImage;
    this.tryGoogleText = tryGoogleText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TryGoogleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params during inflation and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TryGoogleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps inflation the same either way, while
    // parent still supplies layout params for the root when it is non-null. When attachToParent is
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.try_google_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TryGoogleLayoutBinding bind(@NonNull View rootView) {
    // id holds the last ID tried, so after a break it names the view that was not found. Checks
    // run in field order, so if several are missing, the first one is reported, for example
    // bannerOne before bannerOne2.
    int id;
    missingId: {
      id = R.id.bannerOne;
      // findChildViewById returns null rather than throwing when no child carries the ID, which
      // the break below relies on.
      TextView bannerOne = ViewBindings.findChildViewById(rootView, id);
      if (bannerOne == null) {
        break missingId;
      }

      id = R.id.bannerOne2;
      TextView bannerOne2 = ViewBindings.findChildViewById(rootView, id);
      if (bannerOne2 == null) {
        break missingId;
      }

      id = R.id.descriptionOne;
      TextView descriptionOne = ViewBindings.findChildViewById(rootView, id);
      if (descriptionOne == null) {
        break missingId;
      }

      id = R.id.descriptionOne2;
      TextView descriptionOne2 = ViewBindings.findChildViewById(rootView, id);
      if (descriptionOne2 == null) {
        break missingId;
      }

      id = R.id.disclaimerOne;
      TextView disclaimerOne = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerOne == null) {
        break missingId;
      }

      id = R.id.disclaimerTwo;
      TextView disclaimerTwo = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerTwo == null) {
        break missingId;
      }

      id = R.id.getMoney;
      TextView getMoney = ViewBindings.findChildViewById(rootView, id);
      if (getMoney == null) {
        break missingId;
      }

      id = R.id.google_present;
      ImageView googlePresent = ViewBindings.findChildViewById(rootView, id);
      if (googlePresent == null) {
        break missingId;
      }

      id = R.id.topImage;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.tryGoogleText;
      TextView tryGoogleText = ViewBindings.findChildViewById(rootView, id);
      if (tryGoogleText == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast throws ClassCastException if rootView
      // is not a CoordinatorLayout, for example when bind is given a view from another layout.
      return new TryGoogleLayoutBinding((CoordinatorLayout) rootView, bannerOne, bannerOne2,
          descriptionOne, descriptionOne2, disclaimerOne, disclaimerTwo, getMoney, googlePresent,
          topImage, tryGoogleText);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // shows something like ":id/topImage" rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
