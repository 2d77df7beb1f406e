/*
 * Binds the bookmark_row_view layout, a LinearLayout row holding a name TextView and a divider
 * view. Either inflate overload produces the row, and bind resolves both children by id before
 * wrapping them.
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

public final class BookmarkRowViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bookmarkName;

  /**
   * Typed as plain View, so the divider can be any view class in the layout without breaking the
   * binding.
   */
  @NonNull
  public final View rowDivider;

  private BookmarkRowViewBinding(@NonNull LinearLayout rootView, @NonNull TextView bookmarkName,
      @NonNull View rowDivider) {
    this.rootView = rootView;
    this.bookmarkName = bookmarkName;
    this.rowDivider = rowDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarkRowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarkRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached during inflation so the LinearLayout row, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.bookmark_row_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarkRowViewBinding bind(@NonNull View rootView) {
    int id;
    // The name is looked up before the divider; with both absent, the exception names
    // bookmark_name.
    missingId: {
      id = R.id.bookmark_name;
      TextView bookmarkName = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkName == null) {
        break missingId;
      }

      id = R.id.row_divider;
      View rowDivider = ViewBindings.findChildViewById(rootView, id);
      if (rowDivider == null) {
        break missingId;
      }

      // Both children are known to exist here; only the LinearLayout cast on the root can still
      // fail.
      return new BookmarkRowViewBinding((LinearLayout) rootView, bookmarkName, rowDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
