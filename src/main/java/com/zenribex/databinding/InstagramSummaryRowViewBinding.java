/*
 * Binds a summary row whose root is the custom row view. inflate builds the tree, and bind finds
 * the image, price and title children, throwing on the first one that is absent.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.ads.subscriptionAd.views.InstagramSummaryRowView;

public final class InstagramSummaryRowViewBinding implements ViewBinding {
  @NonNull
  private final InstagramSummaryRowView rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  private InstagramSummaryRowViewBinding(@NonNull InstagramSummaryRowView rootView,
      @NonNull ImageView imageView, @NonNull TextView price, @NonNull TextView title) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.price = price;
    this.title = title;
  }

  @Override
  @NonNull
  public InstagramSummaryRowView getRoot() {
    return rootView;
  }

  @NonNull
  public static InstagramSummaryRowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstagramSummaryRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so layout parameters come from parent when one is given;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.instagram_summary_row_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstagramSummaryRowViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order image, price, title. If price is missing, id is R.id.price when the
    // block breaks, and the title lookup never runs.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to the custom row view, so this layout must have that view as its root or
      // the cast throws.
      return new InstagramSummaryRowViewBinding((InstagramSummaryRowView) rootView, imageView,
          price, title);
    }
    // Only reached through a break, with id naming the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
