/*
 * Binds three views of the validation_item_row_view layout, two TextViews and a plain View. Unlike
 * the other bindings here, inflate requires a parent, inflates the layout directly into it and
 * then binds the parent itself, so getRoot returns that parent and there is no overload without
 * one. bind can also be called on any view whose descendants carry the three IDs.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class ValidationItemRowViewBinding implements ViewBinding {
  /**
   * Typed as a plain View since bind may receive the parent passed to inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView textView;

  private ValidationItemRowViewBinding(@NonNull View rootView, @NonNull TextView descriptionView,
      @NonNull View lineView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.descriptionView = descriptionView;
    this.lineView = lineView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ValidationItemRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so this explicit check throws
    // NullPointerException with message parent before inflation is attempted.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent; its return value is not
    // needed because bind then searches parent for the three IDs.
    inflater.inflate(R.layout.validation_item_row_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ValidationItemRowViewBinding bind(@NonNull View rootView) {
    int id;
    // A missing ID breaks to the throw; the order description_view, line_view, text_view decides
    // which one is reported.
    missingId: {
      id = R.id.description_view;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // No cast is needed because the root stays a plain View, so any view type works as the root.
      return new ValidationItemRowViewBinding(rootView, descriptionView, lineView, textView);
    }
    // Names the first missing ID; Resources.NotFoundException is thrown instead if the ID is
    // unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
