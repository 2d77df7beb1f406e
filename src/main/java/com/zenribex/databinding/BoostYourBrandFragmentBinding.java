/*
 * Binds the boost_your_brand_fragment layout, a LinearLayout root holding four TextViews. The
 * inflate overloads build the root and call bind, which resolves the four views by id in field
 * order. Binding stops at the first view it cannot find.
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

public final class BoostYourBrandFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView facebook;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView twitter;

  private BoostYourBrandFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView description, @NonNull TextView facebook, @NonNull TextView share,
      @NonNull TextView twitter) {
    this.rootView = rootView;
    this.description = description;
    this.facebook = facebook;
    this.share = share;
    this.twitter = twitter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoostYourBrandFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoostYourBrandFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so the return value is the LinearLayout root; with
    // attachToParent true it is added to parent afterwards.
    View root = inflater.inflate(R.layout.boost_your_brand_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoostYourBrandFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Four lookups share id, so the exception always names the first missing view in the order
    // description, facebook, share, twitter, and any view after it is not searched; a layout
    // lacking only share and twitter reports share.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.facebook;
      TextView facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.twitter;
      TextView twitter = ViewBindings.findChildViewById(rootView, id);
      if (twitter == null) {
        break missingId;
      }

      // All four TextViews exist at this point; the LinearLayout cast is the last check and throws
      // ClassCastException for a different root class.
      return new BoostYourBrandFragmentBinding((LinearLayout) rootView, description, facebook,
          share, twitter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
