/*
 * Binds the whos_viewed_my_profile_row_view layout, which is inflated straight into a caller's
 * parent rather than producing a root of its own, so the binding's root is that parent. bind then
 * finds five children by ID beneath the given view and stores them. A missing child ends binding
 * with a NullPointerException that names its ID. Only a two-argument inflate exists, because this
 * form always needs a parent to hold the inflated views.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class WhosViewedMyProfileRowViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final TextView numberOfViews;

  @NonNull
  public final TextView rowTitle;

  @NonNull
  public final LinearLayout userIcon;

  private WhosViewedMyProfileRowViewBinding(@NonNull View rootView, @NonNull View divider,
      @NonNull ImageView imageView8, @NonNull TextView numberOfViews,
      @NonNull TextView rowTitle, @NonNull LinearLayout userIcon) {
    this.rootView = rootView;
    this.divider = divider;
    this.imageView8 = imageView8;
    this.numberOfViews = numberOfViews;
    this.rowTitle = rowTitle;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WhosViewedMyProfileRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit check makes a null parent fail with a message naming the argument before
    // inflation starts, whatever the @NonNull annotation promises.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so they become children of
    // parent and are then found by binding parent itself.
    inflater.inflate(R.layout.whos_viewed_my_profile_row_view, parent);
    return bind(parent);
  }

  @NonNull
  public static WhosViewedMyProfileRowViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        id = R.id.divider;
        break missingId;
      }
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, R.id.imageView8);
      if (imageView8 == null) {
        id = R.id.imageView8;
        break missingId;
      }
      TextView numberOfViews = ViewBindings.findChildViewById(rootView, R.id.number_of_views);
      if (numberOfViews == null) {
        id = R.id.number_of_views;
        break missingId;
      }
      TextView rowTitle = ViewBindings.findChildViewById(rootView, R.id.row_title);
      if (rowTitle == null) {
        id = R.id.row_title;
        break missingId;
      }
      LinearLayout userIcon = ViewBindings.findChildViewById(rootView, R.id.user_icon);
      if (userIcon == null) {
        id = R.id.user_icon;
        break missingId;
      }
      // rootView is stored as given without a cast, so any View type is accepted as the root here,
      // unlike the other bindings.
      return new WhosViewedMyProfileRowViewBinding(rootView, divider, imageView8, numberOfViews,
          rowTitle, userIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
