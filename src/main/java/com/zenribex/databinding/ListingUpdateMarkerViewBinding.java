/*
 * Binds the listing update marker layout, a LinearLayout root with one TextView, to a typed field.
 * Both inflate overloads end in bind, which throws a NullPointerException naming the id if the
 * TextView is absent.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class ListingUpdateMarkerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView listingUpdateMarkerText;

  private ListingUpdateMarkerViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView listingUpdateMarkerText) {
    this.rootView = rootView;
    this.listingUpdateMarkerText = listingUpdateMarkerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingUpdateMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingUpdateMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root; the parent only supplies layout
    // params. attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.listing_update_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingUpdateMarkerViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before the search so that, if the view is missing, the message below can name it.
    missingId: {
      id = R.id.listing_update_marker_text;
      TextView listingUpdateMarkerText = ViewBindings.findChildViewById(rootView, id);
      if (listingUpdateMarkerText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ListingUpdateMarkerViewBinding((LinearLayout) rootView, listingUpdateMarkerText);
    }
    // Looks up the resource name for the missing id to build a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
