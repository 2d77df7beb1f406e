/*
 * Binds the order summary layout, whose views have no root of their own. inflate puts them into
 * the given parent and runs bind on that parent, so parent becomes the root that getRoot returns.
 * bind looks up nine views by ID in a fixed order: amount-due and order-total texts with their
 * labels, two FrameLayouts, a LinearLayout of content rows, a text and a plain view. It throws on
 * the first one missing, so a returned binding has every field set.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class SummaryViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView amountDueNow;

  @NonNull
  public final TextView amountDueNowLabel;

  @NonNull
  public final FrameLayout amountDueNowWrapper;

  /**
   * A LinearLayout, so callers add rows to it in code; bind only looks it up.
   */
  @NonNull
  public final LinearLayout contentRows;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView orderTotal;

  @NonNull
  public final TextView orderTotalLabel;

  @NonNull
  public final TextView text;

  /**
   * Typed as plain View, so a view of any class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View view;

  private SummaryViewBinding(@NonNull View rootView, @NonNull TextView amountDueNow,
      @NonNull TextView amountDueNowLabel, @NonNull FrameLayout amountDueNowWrapper,
      @NonNull LinearLayout contentRows, @NonNull FrameLayout frameLayout,
      @NonNull TextView orderTotal, @NonNull TextView orderTotalLabel, @NonNull TextView text,
      @NonNull View view) {
    this.rootView = rootView;
    this.amountDueNow = amountDueNow;
    this.amountDueNowLabel = amountDueNowLabel;
    this.amountDueNowWrapper = amountDueNowWrapper;
    this.contentRows = contentRows;
    this.frameLayout = frameLayout;
    this.orderTotal = orderTotal;
    this.orderTotalLabel = orderTotalLabel;
    this.text = text;
    this.view = view;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only this form of inflate exists, because the views must be placed in an existing parent.
   */
  @NonNull
  public static SummaryViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException whose message is "parent", before any
    // inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent, so bind must run on parent to find
    // them.
    inflater.inflate(R.layout.summary_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SummaryViewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The lookup order decides which ID the exception names when several are missing:
      // amountDueNow is checked first, view last.
      id = R.id.amountDueNow;
      TextView amountDueNow = ViewBindings.findChildViewById(rootView, id);
      if (amountDueNow == null) {
        break missingId;
      }

      id = R.id.amountDueNowLabel;
      TextView amountDueNowLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountDueNowLabel == null) {
        break missingId;
      }

      id = R.id.amountDueNowWrapper;
      FrameLayout amountDueNowWrapper = ViewBindings.findChildViewById(rootView, id);
      if (amountDueNowWrapper == null) {
        break missingId;
      }

      id = R.id.contentRows;
      LinearLayout contentRows = ViewBindings.findChildViewById(rootView, id);
      if (contentRows == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.orderTotal;
      TextView orderTotal = ViewBindings.findChildViewById(rootView, id);
      if (orderTotal == null) {
        break missingId;
      }

      id = R.id.orderTotalLabel;
      TextView orderTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalLabel == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // parent is passed uncast as the root, which is why rootView is typed as View here.
      return new SummaryViewBinding(rootView, amountDueNow, amountDueNowLabel, amountDueNowWrapper,
          contentRows, frameLayout, orderTotal, orderTotalLabel, text, view);
    }
    // Only reached through a break, so id is the ID that was not found. getResourceName gives its
    // readable package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
