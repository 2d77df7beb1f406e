/*
 * Binds one summary row whose root is the custom SummaryRowView, holding a title, two item texts
 * and a price. The inflate overloads inflate summary_row_view and pass the root to bind. bind
 * finds the four TextViews by ID in order and throws naming the first one missing. The cast in
 * bind means the layout's root element must be a SummaryRowView.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.ads.subscriptionAd.views.SummaryRowView;

public final class SummaryRowViewBinding implements ViewBinding {
  /**
   * Typed as SummaryRowView, so getRoot gives callers that class directly.
   */
  @NonNull
  private final SummaryRowView rootView;

  @NonNull
  public final TextView itemRow1;

  @NonNull
  public final TextView itemRow2;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  private SummaryRowViewBinding(@NonNull SummaryRowView rootView, @NonNull TextView itemRow1,
      @NonNull TextView itemRow2, @NonNull TextView price, @NonNull TextView title) {
    this.rootView = rootView;
    this.itemRow1 = itemRow1;
    this.itemRow2 = itemRow2;
    this.price = price;
    this.title = title;
  }

  @Override
  @NonNull
  public SummaryRowView getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryRowViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row comes back detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummaryRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, then adds the root by hand. attachToParent true with a null
    // parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.summary_row_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryRowViewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // If a lookup returns null, its break jumps past the constructor to the exception, with id
    // still set to that lookup's ID.
    missingId: {
      id = R.id.itemRow1;
      TextView itemRow1 = ViewBindings.findChildViewById(rootView, id);
      if (itemRow1 == null) {
        break missingId;
      }

      id = R.id.itemRow2;
      TextView itemRow2 = ViewBindings.findChildViewById(rootView, id);
      if (itemRow2 == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // R.id.title is an app-wide constant. The search runs only under rootView, so a title view
      // elsewhere on screen does not satisfy it.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a SummaryRowView.
      return new SummaryRowViewBinding((SummaryRowView) rootView, itemRow1, itemRow2, price, title);
    }
    // getResourceName turns the missing ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
