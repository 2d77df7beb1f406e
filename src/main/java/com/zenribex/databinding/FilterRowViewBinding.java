/*
 * Binds the filter row layout, whose views are inflated straight into a parent the caller supplies
 * rather than under a root of their own. inflate adds that content to the parent and then binds
 * the parent, so getRoot returns the caller's container. bind collects a changed-dot image, a
 * description text, a ComposeView status field and a badge view. The badge view is then wrapped in
 * its own ProPlusCustomViewBinding.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class FilterRowViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView filterChangedDot;

  @NonNull
  public final TextView filterDescription;

  @NonNull
  public final ComposeView filterStatusField;

  @NonNull
  public final ProPlusCustomViewBinding proPlusBadge;

  private FilterRowViewBinding(@NonNull View rootView, @NonNull ImageView filterChangedDot,
      @NonNull TextView filterDescription, @NonNull ComposeView filterStatusField,
      @NonNull ProPlusCustomViewBinding proPlusBadge) {
    this.rootView = rootView;
    this.filterChangedDot = filterChangedDot;
    this.filterDescription = filterDescription;
    this.filterStatusField = filterStatusField;
    this.proPlusBadge = proPlusBadge;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout's content goes directly into it; without one there
    // would be no root to bind, so this fails early with the name "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to a non-null parent; the returned view is
    // ignored, and binding starts from parent.
    inflater.inflate(R.layout.filter_row_view, parent);
    return bind(parent);
  }

  @NonNull
  public static FilterRowViewBinding bind(@NonNull View rootView) {
    int id;
    // Same labeled-block pattern: a missing view breaks out with id naming it, and the throw at
    // the end reports it.
    missingId: {
      id = R.id.filter_changed_dot;
      ImageView filterChangedDot = ViewBindings.findChildViewById(rootView, id);
      if (filterChangedDot == null) {
        break missingId;
      }

      id = R.id.filter_description;
      TextView filterDescription = ViewBindings.findChildViewById(rootView, id);
      if (filterDescription == null) {
        break missingId;
      }

      id = R.id.filter_status_field;
      ComposeView filterStatusField = ViewBindings.findChildViewById(rootView, id);
      if (filterStatusField == null) {
        break missingId;
      }

      id = R.id.pro_plus_badge;
      // Found as a plain View, because its typed children are reached through the nested binding
      // created next.
      View proPlusBadge = ViewBindings.findChildViewById(rootView, id);
      if (proPlusBadge == null) {
        break missingId;
      }
      // Gives callers typed access to the badge's own children through that binding; its lookups
      // cover only the badge subtree.
      ProPlusCustomViewBinding binding_proPlusBadge = ProPlusCustomViewBinding.bind(proPlusBadge);

      // rootView is stored as a plain View, with no cast, since the root here is whatever
      // container the caller passed to inflate or bind.
      return new FilterRowViewBinding(rootView, filterChangedDot, filterDescription,
          filterStatusField, binding_proPlusBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
