/*
 * Keeps typed references to the six required views of a lead-page row under a ConstraintLayout
 * root, among them a Button and an image. inflate builds the row detached, optionally adds it to
 * parent, and passes the root to bind. bind checks each id in order and fails on the first one
 * absent, naming that id's resource. Fields are final and set only through the private
 * constructor, so bind and the inflate methods are the only ways to obtain an instance.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class ListingLeadPagesRowViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView leadDescription;

  @NonNull
  public final ImageView leadPageImage;

  /**
   * Declared as Button, so the element with this id must be a Button or a subclass; a mismatch
   * surfaces as ClassCastException at the lookup assignment.
   */
  @NonNull
  public final Button openLeadPageBtn;

  @NonNull
  public final TextView title;

  private ListingLeadPagesRowViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull Guideline guideline, @NonNull TextView leadDescription,
      @NonNull ImageView leadPageImage, @NonNull Button openLeadPageBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.divider = divider;
    this.guideline = guideline;
    this.leadDescription = leadDescription;
    this.leadPageImage = leadPageImage;
    this.openLeadPageBtn = openLeadPageBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingLeadPagesRowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingLeadPagesRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach false supplies parent-typed layout params while still returning
    // the row itself as root.
    View root = inflater.inflate(R.layout.listing_lead_pages_row_view, parent, false);
    // A null parent combined with attachToParent true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingLeadPagesRowViewBinding bind(@NonNull View rootView) {
    // Tracks the most recently requested id so the failure path can report which view was absent.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.lead_description;
      TextView leadDescription = ViewBindings.findChildViewById(rootView, id);
      if (leadDescription == null) {
        break missingId;
      }

      id = R.id.lead_page_image;
      ImageView leadPageImage = ViewBindings.findChildViewById(rootView, id);
      if (leadPageImage == null) {
        break missingId;
      }

      id = R.id.open_lead_page_btn;
      Button openLeadPageBtn = ViewBindings.findChildViewById(rootView, id);
      if (openLeadPageBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root throws ClassCastException after
      // all six lookups succeed.
      return new ListingLeadPagesRowViewBinding((ConstraintLayout) rootView, divider, guideline,
          leadDescription, leadPageImage, openLeadPageBtn, title);
    }
    // For example, if open_lead_page_btn is absent, the loop stops there with id holding that
    // value, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
