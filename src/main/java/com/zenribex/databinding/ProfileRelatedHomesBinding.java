/*
 * Binds the related homes section, whose single required view is the relatedHomesList
 * LinearLayout. inflate adds the layout's views into the given parent and binds that parent as the
 * root. bind throws a NullPointerException naming the id when the list is missing.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class ProfileRelatedHomesBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout relatedHomesList;

  private ProfileRelatedHomesBinding(@NonNull View rootView,
      @NonNull LinearLayout relatedHomesList) {
    this.rootView = rootView;
    this.relatedHomesList = relatedHomesList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileRelatedHomesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflating, because parent is both the attach target and the
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.profile_related_homes, parent);
    return bind(parent);
  }

  @NonNull
  public static ProfileRelatedHomesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id is written relatedHomesList in camel case, unlike the snake_case ids elsewhere,
      // and the R.id name must match the layout's id.
      id = R.id.relatedHomesList;
      LinearLayout relatedHomesList = ViewBindings.findChildViewById(rootView, id);
      if (relatedHomesList == null) {
        break missingId;
      }

      return new ProfileRelatedHomesBinding(rootView, relatedHomesList);
    }
    // Expands the missing id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
