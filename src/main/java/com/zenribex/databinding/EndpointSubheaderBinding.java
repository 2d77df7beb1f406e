/*
 * Binds the endpoint_subheader layout by inflating it into a caller-supplied parent and then
 * binding that parent, which serves as the root. bind resolves twelve required children, eight
 * TextViews and four LinearLayouts, in a fixed order. It throws, naming the first absent id,
 * before any instance exists. Every field is final and set once by the private constructor.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class EndpointSubheaderBinding implements ViewBinding {
  /**
   * Holds the view passed to bind. After inflate that is the parent itself, which is why its type
   * stays plain View.
   */
  @NonNull
  private final View rootView;

  /**
   * Fields come in sets suffixed One to Four and are declared and looked up in spelling order
   * (Four, One, Three, Two), not numeric order. That spelling order decides which id is reported
   * first.
   */
  @NonNull
  public final TextView endpointSummaryTextViewLabelFour;

  @NonNull
  public final TextView endpointSummaryTextViewLabelOne;

  @NonNull
  public final TextView endpointSummaryTextViewLabelThree;

  @NonNull
  public final TextView endpointSummaryTextViewLabelTwo;

  @NonNull
  public final TextView endpointSummaryTextViewValueFour;

  @NonNull
  public final TextView endpointSummaryTextViewValueOne;

  @NonNull
  public final TextView endpointSummaryTextViewValueThree;

  @NonNull
  public final TextView endpointSummaryTextViewValueTwo;

  @NonNull
  public final LinearLayout endpointViewGroupFour;

  @NonNull
  public final LinearLayout endpointViewGroupOne;

  @NonNull
  public final LinearLayout endpointViewGroupThree;

  @NonNull
  public final LinearLayout endpointViewGroupTwo;

  /**
   * Private and called only from bind. The eight TextView and four LinearLayout parameters sit in
   * long runs of one type, so a swapped argument still compiles and binds the wrong view; keep the
   * order identical to the field list.
   */
  private EndpointSubheaderBinding(@NonNull View rootView,
      @NonNull TextView endpointSummaryTextViewLabelFour,
      @NonNull TextView endpointSummaryTextViewLabelOne,
      @NonNull TextView endpointSummaryTextViewLabelThree,
      @NonNull TextView endpointSummaryTextViewLabelTwo,
      @NonNull TextView endpointSummaryTextViewValueFour,
      @NonNull TextView endpointSummaryTextViewValueOne,
      @NonNull TextView endpointSummaryTextViewValueThree,
      @NonNull TextView endpointSummaryTextViewValueTwo,
      @NonNull LinearLayout endpointViewGroupFour, @NonNull LinearLayout endpointViewGroupOne,
      @NonNull LinearLayout endpointViewGroupThree, @NonNull LinearLayout endpointViewGroupTwo) {
    this.rootView = rootView;
    this.endpointSummaryTextViewLabelFour = endpointSummaryTextViewLabelFour;
    this.endpointSummaryTextViewLabelOne = endpointSummaryTextViewLabelOne;
    this.endpointSummaryTextViewLabelThree = endpointSummaryTextViewLabelThree;
    this.endpointSummaryTextViewLabelTwo = endpointSummaryTextViewLabelTwo;
    this.endpointSummaryTextViewValueFour = endpointSummaryTextViewValueFour;
    this.endpointSummaryTextViewValueOne = endpointSummaryTextViewValueOne;
    this.endpointSummaryTextViewValueThree = endpointSummaryTextViewValueThree;
    this.endpointSummaryTextViewValueTwo = endpointSummaryTextViewValueTwo;
    this.endpointViewGroupFour = endpointViewGroupFour;
    this.endpointViewGroupOne = endpointViewGroupOne;
    this.endpointViewGroupThree = endpointViewGroupThree;
    this.endpointViewGroupTwo = endpointViewGroupTwo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required because the layout's views are added to it and it becomes the binding's
   * root.
   */
  @NonNull
  public static EndpointSubheaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws with the message "parent" before inflating, so a null parent adds nothing to any
    // tree.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the non-null parent; the returned view is not used,
    // because bind works from parent.
    inflater.inflate(R.layout.endpoint_subheader, parent);
    // Lookups search all of parent's descendants, not only the views that were just added.
    return bind(parent);
  }

  @NonNull
  public static EndpointSubheaderBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // First lookup: if rootView is not a ViewGroup, no child can be found, so bind fails here
      // reporting this id.
      id = R.id.endpointSummaryTextViewLabelFour;
      TextView endpointSummaryTextViewLabelFour = ViewBindings.findChildViewById(rootView, id);
      if (endpointSummaryTextViewLabelFour == null) {
        break missingId;
      }

      id = R.id.endpointSummaryTextViewLabelOne;
      TextView endpointSummaryTextViewLabelOne = ViewBindings.findChildViewById(rootView, id);
      if (endpointSummaryTextViewLabelOne == null) {
        break missingId;
      }

      id = R.id.endpointSummaryTextViewLabelThree;
      TextView endpointSummaryTextViewLabelThree = ViewBindings.findChildViewById(rootView, id);
      if (endpointSummaryTextViewLabelThree == null) {
        break missingId;
      }

      id = R.id.endpointSummaryTextViewLabelTwo;
      TextView endpointSummaryTextViewLabelTwo = ViewBindings.findChildViewById(rootView, id);
      if (endpointSummaryTextViewLabelTwo == null) {
        break missingId;
      }

      id = R.id.endpointSummaryTextViewValueFour;
      TextView endpointSummaryTextViewValueFour = ViewBindings.findChildViewById(rootView, id);
      if (endpointSummaryTextViewValueFour == null) {
        break missingId;
      }

      id = R.id.endpointSummaryTextViewValueOne;
      TextView endpointSummaryTextViewValueOne = ViewBindings.findChildViewById(rootView, id);
      if (endpointSummaryTextViewValueOne == null) {
        break missingId;
      }

      id = R.id.endpointSummaryTextViewValueThree;
      TextView endpointSummaryTextViewValueThree = ViewBindings.findChildViewById(rootView, id);
      if (endpointSummaryTextViewValueThree == null) {
        break missingId;
      }

      id = R.id.endpointSummaryTextViewValueTwo;
      TextView endpointSummaryTextViewValueTwo = ViewBindings.findChildViewById(rootView, id);
      if (endpointSummaryTextViewValueTwo == null) {
        break missingId;
      }

      id = R.id.endpointViewGroupFour;
      LinearLayout endpointViewGroupFour = ViewBindings.findChildViewById(rootView, id);
      if (endpointViewGroupFour == null) {
        break missingId;
      }

      id = R.id.endpointViewGroupOne;
      LinearLayout endpointViewGroupOne = ViewBindings.findChildViewById(rootView, id);
      if (endpointViewGroupOne == null) {
        break missingId;
      }

      id = R.id.endpointViewGroupThree;
      LinearLayout endpointViewGroupThree = ViewBindings.findChildViewById(rootView, id);
      if (endpointViewGroupThree == null) {
        break missingId;
      }

      id = R.id.endpointViewGroupTwo;
      LinearLayout endpointViewGroupTwo = ViewBindings.findChildViewById(rootView, id);
      if (endpointViewGroupTwo == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view; rootView is stored without a cast.
      return new EndpointSubheaderBinding(rootView, endpointSummaryTextViewLabelFour,
          endpointSummaryTextViewLabelOne, endpointSummaryTextViewLabelThree,
          endpointSummaryTextViewLabelTwo, endpointSummaryTextViewValueFour,
          endpointSummaryTextViewValueOne, endpointSummaryTextViewValueThree,
          endpointSummaryTextViewValueTwo, endpointViewGroupFour, endpointViewGroupOne,
          endpointViewGroupThree, endpointViewGroupTwo);
    }
    // Example: if endpointViewGroupOne and endpointViewGroupTwo are both missing, One is checked
    // first under the Four, One, Three, Two order, so id is R.id.endpointViewGroupOne.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here instead of returning a partial binding keeps every public field non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
