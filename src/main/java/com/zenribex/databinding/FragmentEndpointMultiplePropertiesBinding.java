/*
 * Binds a property list screen: a list view with a progress bar, for-rent and for-sale radio
 * buttons, and an empty-state view with its own text. Either inflate method creates the tree and
 * hands it to bind, which resolves all six children in a fixed order. Any missing child stops bind
 * with an exception naming the resource, so a returned binding always carries every view.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class FragmentEndpointMultiplePropertiesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyTextView;

  /**
   * A child LinearLayout separate from the root, which is also a LinearLayout; getRoot returns the
   * root, not this view.
   */
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final RadioButton forRent;

  @NonNull
  public final RadioButton forSale;

  @NonNull
  public final ListView list;

  @NonNull
  public final ProgressBar progress;

  private FragmentEndpointMultiplePropertiesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyTextView, @NonNull LinearLayout emptyView,
      @NonNull RadioButton forRent, @NonNull RadioButton forSale, @NonNull ListView list,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.emptyTextView = emptyTextView;
    this.emptyView = emptyView;
    this.forRent = forRent;
    this.forSale = forSale;
    this.list = list;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEndpointMultiplePropertiesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEndpointMultiplePropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; it happens through addView below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_endpoint_multiple_properties, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEndpointMultiplePropertiesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so after a break id holds the ID that was not
    // found; returning from inside the block is the only path that skips the throw.
    missingId: {
      id = R.id.emptyTextView;
      TextView emptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.forRent;
      RadioButton forRent = ViewBindings.findChildViewById(rootView, id);
      if (forRent == null) {
        break missingId;
      }

      id = R.id.forSale;
      RadioButton forSale = ViewBindings.findChildViewById(rootView, id);
      if (forSale == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to pass; the six lookups do not check the
      // root's own class.
      return new FragmentEndpointMultiplePropertiesBinding((LinearLayout) rootView, emptyTextView,
          emptyView, forRent, forSale, list, progress);
    }
    // Example: if forSale is missing, forRent has already been found, id holds R.id.forSale, and
    // its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
