/*
 * Binds the bk_saved_search_row_view layout, a LinearLayout row showing a name and a date in two
 * TextViews. The inflate overloads build the row and hand it to bind, which looks up both text
 * views by id.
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

public final class BkSavedSearchRowViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView searchDate;

  @NonNull
  public final TextView searchName;

  private BkSavedSearchRowViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView searchDate, @NonNull TextView searchName) {
    this.rootView = rootView;
    this.searchDate = searchDate;
    this.searchName = searchName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BkSavedSearchRowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BkSavedSearchRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached means the returned view is the row's LinearLayout; passing parent still
    // gives it that container's layout parameters.
    View root = inflater.inflate(R.layout.bk_saved_search_row_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BkSavedSearchRowViewBinding bind(@NonNull View rootView) {
    int id;
    // Both lookups write to id before searching, so a failure reports search_date when the date is
    // absent, and search_name only when the date was found.
    missingId: {
      id = R.id.search_date;
      TextView searchDate = ViewBindings.findChildViewById(rootView, id);
      if (searchDate == null) {
        break missingId;
      }

      id = R.id.search_name;
      TextView searchName = ViewBindings.findChildViewById(rootView, id);
      if (searchName == null) {
        break missingId;
      }

      // The row's root must be a LinearLayout; the cast throws ClassCastException for any other
      // root class.
      return new BkSavedSearchRowViewBinding((LinearLayout) rootView, searchDate, searchName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
