/*
 * Holds typed references to the endpoint_three_by_two layout: a ViewEndpointThreeByTwo root and
 * six TextViews, three labels and three values, each at a left, middle or right position. The
 * inflate overloads create the views and pass the root to bind. bind casts the root first, then
 * finds the six text views in a fixed order, and builds the holder only when all exist. Otherwise
 * it throws a NullPointerException naming the first missing id.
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
import com.zenribex.snap.view.viewendpoint.ViewEndpointThreeByTwo;

public final class EndpointThreeByTwoBinding implements ViewBinding {
  @NonNull
  private final ViewEndpointThreeByTwo rootView;

  /**
   * Refers to the same object as rootView, since bind fills both from the one root; reaching the
   * root through this field or through getRoot gives the same view.
   */
  @NonNull
  public final ViewEndpointThreeByTwo endpointThreeByTwo;

  @NonNull
  public final TextView endpointThreeByTwoLabelLeft;

  @NonNull
  public final TextView endpointThreeByTwoLabelMiddle;

  @NonNull
  public final TextView endpointThreeByTwoLabelRight;

  @NonNull
  public final TextView endpointThreeByTwoValueLeft;

  @NonNull
  public final TextView endpointThreeByTwoValueMiddle;

  @NonNull
  public final TextView endpointThreeByTwoValueRight;

  private EndpointThreeByTwoBinding(@NonNull ViewEndpointThreeByTwo rootView,
      @NonNull ViewEndpointThreeByTwo endpointThreeByTwo,
      @NonNull TextView endpointThreeByTwoLabelLeft,
      @NonNull TextView endpointThreeByTwoLabelMiddle, @NonNull TextView endpointThreeByTwoLabelRight,
      @NonNull TextView endpointThreeByTwoValueLeft,
      @NonNull TextView endpointThreeByTwoValueMiddle,
      @NonNull TextView endpointThreeByTwoValueRight) {
    this.rootView = rootView;
    this.endpointThreeByTwo = endpointThreeByTwo;
    this.endpointThreeByTwoLabelLeft = endpointThreeByTwoLabelLeft;
    this.endpointThreeByTwoLabelMiddle = endpointThreeByTwoLabelMiddle;
    this.endpointThreeByTwoLabelRight = endpointThreeByTwoLabelRight;
    this.endpointThreeByTwoValueLeft = endpointThreeByTwoValueLeft;
    this.endpointThreeByTwoValueMiddle = endpointThreeByTwoValueMiddle;
    this.endpointThreeByTwoValueRight = endpointThreeByTwoValueRight;
  }

  @Override
  @NonNull
  public ViewEndpointThreeByTwo getRoot() {
    return rootView;
  }

  @NonNull
  public static EndpointThreeByTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EndpointThreeByTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the call return the new root, which bind needs; attaching happens through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.endpoint_three_by_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EndpointThreeByTwoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    ViewEndpointThreeByTwo endpointThreeByTwo = (ViewEndpointThreeByTwo) rootView;

    // The root was cast before any lookup, so a root of the wrong type throws ClassCastException
    // at once, before any child is searched.
    int id;
    // Labels are checked left, middle, right, then values in the same order. If only the middle
    // value and the right label are absent, the exception names endpointThreeByTwoLabelRight,
    // because it is tried first.
    missingId: {
      id = R.id.endpointThreeByTwoLabelLeft;
      TextView endpointThreeByTwoLabelLeft = ViewBindings.findChildViewById(rootView, id);
      if (endpointThreeByTwoLabelLeft == null) {
        break missingId;
      }

      id = R.id.endpointThreeByTwoLabelMiddle;
      TextView endpointThreeByTwoLabelMiddle = ViewBindings.findChildViewById(rootView, id);
      if (endpointThreeByTwoLabelMiddle == null) {
        break missingId;
      }

      id = R.id.endpointThreeByTwoLabelRight;
      TextView endpointThreeByTwoLabelRight = ViewBindings.findChildViewById(rootView, id);
      if (endpointThreeByTwoLabelRight == null) {
        break missingId;
      }

      id = R.id.endpointThreeByTwoValueLeft;
      TextView endpointThreeByTwoValueLeft = ViewBindings.findChildViewById(rootView, id);
      if (endpointThreeByTwoValueLeft == null) {
        break missingId;
      }

      id = R.id.endpointThreeByTwoValueMiddle;
      TextView endpointThreeByTwoValueMiddle = ViewBindings.findChildViewById(rootView, id);
      if (endpointThreeByTwoValueMiddle == null) {
        break missingId;
      }

      id = R.id.endpointThreeByTwoValueRight;
      TextView endpointThreeByTwoValueRight = ViewBindings.findChildViewById(rootView, id);
      if (endpointThreeByTwoValueRight == null) {
        break missingId;
      }

      // rootView is cast again here; the result is the same object as endpointThreeByTwo.
      return new EndpointThreeByTwoBinding((ViewEndpointThreeByTwo) rootView, endpointThreeByTwo,
          endpointThreeByTwoLabelLeft, endpointThreeByTwoLabelMiddle, endpointThreeByTwoLabelRight,
          endpointThreeByTwoValueLeft, endpointThreeByTwoValueMiddle, endpointThreeByTwoValueRight);
    }
    // Reached only through a break, so id is the failing lookup's id, turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
