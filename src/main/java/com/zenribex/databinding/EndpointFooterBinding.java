/*
 * Wraps the views of the endpoint_footer layout in one object. Its public final fields hold eleven
 * text views (address, disclaimer, last changed, listing agent, listing broker, MLS and phone), a
 * disclaimer divider and four LinearLayout groups. inflate adds the layout's views into a parent
 * supplied by the caller and then hands that parent to bind, so the parent becomes the binding's
 * root. bind looks up each of the sixteen required views by id in a fixed order and builds the
 * binding only when all of them are found. Otherwise it throws a NullPointerException naming the
 * first id that was missing, and no partial binding is produced.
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

public final class EndpointFooterBinding implements ViewBinding {
  /**
   * This is the view passed to bind. After inflate it is the caller's parent ViewGroup, not a view
   * created from the layout, and getRoot returns it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView endpointFooterTextViewAddress;

  @NonNull
  public final TextView endpointFooterTextViewDisclaimer;

  @NonNull
  public final TextView endpointFooterTextViewLastChangedLabel;

  @NonNull
  public final TextView endpointFooterTextViewLastChangedValue;

  /**
   * This field is typed as a TextView even though its name ends in Container, and the same holds
   * for the listing broker and MLS fields with that ending. The LinearLayouts with matching names
   * are the endpointFooterViewGroup fields below.
   */
  @NonNull
  public final TextView endpointFooterTextViewListingAgentContainer;

  @NonNull
  public final TextView endpointFooterTextViewListingAgentValue;

  @NonNull
  public final TextView endpointFooterTextViewListingBrokerContainer;

  @NonNull
  public final TextView endpointFooterTextViewListingBrokerValue;

  @NonNull
  public final TextView endpointFooterTextViewMlsContainer;

  @NonNull
  public final TextView endpointFooterTextViewMlsValue;

  @NonNull
  public final TextView endpointFooterTextViewPhone;

  /**
   * This is declared as a plain View, so it offers only View methods unless cast.
   */
  @NonNull
  public final View endpointFooterViewDisclaimerDivider;

  /**
   * Each of the four LinearLayout fields is found by its own id, not derived as the parent of the
   * matching text view.
   */
  @NonNull
  public final LinearLayout endpointFooterViewGroupLastChangedContainer;

  @NonNull
  public final LinearLayout endpointFooterViewGroupListingAgentContainer;

  @NonNull
  public final LinearLayout endpointFooterViewGroupListingBrokerContainer;

  @NonNull
  public final LinearLayout endpointFooterViewGroupMlsContainer;

  private EndpointFooterBinding(@NonNull View rootView,
      @NonNull TextView endpointFooterTextViewAddress,
      @NonNull TextView endpointFooterTextViewDisclaimer,
      @NonNull TextView endpointFooterTextViewLastChangedLabel,
      @NonNull TextView endpointFooterTextViewLastChangedValue,
      @NonNull TextView endpointFooterTextViewListingAgentContainer,
      @NonNull TextView endpointFooterTextViewListingAgentValue,
      @NonNull TextView endpointFooterTextViewListingBrokerContainer,
      @NonNull TextView endpointFooterTextViewListingBrokerValue,
      @NonNull TextView endpointFooterTextViewMlsContainer,
      @NonNull TextView endpointFooterTextViewMlsValue, @NonNull TextView endpointFooterTextViewPhone,
      @NonNull View endpointFooterViewDisclaimerDivider,
      @NonNull LinearLayout endpointFooterViewGroupLastChangedContainer,
      @NonNull LinearLayout endpointFooterViewGroupListingAgentContainer,
      @NonNull LinearLayout endpointFooterViewGroupListingBrokerContainer,
      @NonNull LinearLayout endpointFooterViewGroupMlsContainer) {
    this.rootView = rootView;
    this.endpointFooterTextViewAddress = endpointFooterTextViewAddress;
    this.endpointFooterTextViewDisclaimer = endpointFooterTextViewDisclaimer;
    this.endpointFooterTextViewLastChangedLabel = endpointFooterTextViewLastChangedLabel;
    this.endpointFooterTextViewLastChangedValue = endpointFooterTextViewLastChangedValue;
    this.endpointFooterTextViewListingAgentContainer = endpointFooterTextViewListingAgentContainer;
    this.endpointFooterTextViewListingAgentValue = endpointFooterTextViewListingAgentValue;
    this.endpointFooterTextViewListingBrokerContainer = endpointFooterTextViewListingBrokerContainer;
    this.endpointFooterTextViewListingBrokerValue = endpointFooterTextViewListingBrokerValue;
    this.endpointFooterTextViewMlsContainer = endpointFooterTextViewMlsContainer;
    this.endpointFooterTextViewMlsValue = endpointFooterTextViewMlsValue;
    this.endpointFooterTextViewPhone = endpointFooterTextViewPhone;
    this.endpointFooterViewDisclaimerDivider = endpointFooterViewDisclaimerDivider;
    this.endpointFooterViewGroupLastChangedContainer = endpointFooterViewGroupLastChangedContainer;
    this.endpointFooterViewGroupListingAgentContainer = endpointFooterViewGroupListingAgentContainer;
    this.endpointFooterViewGroupListingBrokerContainer = endpointFooterViewGroupListingBrokerContainer;
    this.endpointFooterViewGroupMlsContainer = endpointFooterViewGroupMlsContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    // This returns whatever view was given to bind, which after inflate is the caller's parent.
    return rootView;
  }

  /**
   * This method has no attachToParent flag. The layout is always inflated into parent, and parent
   * is then searched for the new views.
   */
  @NonNull
  public static EndpointFooterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This fails fast with a NullPointerException whose message is just parent, before any
    // inflation, when a caller passes null despite the annotation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so the lookups in bind find
    // them under parent.
    inflater.inflate(R.layout.endpoint_footer, parent);
    return bind(parent);
  }

  @NonNull
  public static EndpointFooterBinding bind(@NonNull View rootView) {
    // id always holds the id most recently looked up. When a lookup fails and control jumps out of
    // the block, id still names the view that was not found.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the error path.
    // Reaching the return means all sixteen lookups succeeded.
    missingId: {
      // Lookups run in declaration order. If both the address and the phone views were absent,
      // only the address id would be reported, because the first break ends the search.
      id = R.id.endpointFooterTextViewAddress;
      // findChildViewById is generic, so a view with this id but of another type fails with a
      // ClassCastException at this assignment rather than with the missing-view error.
      TextView endpointFooterTextViewAddress = ViewBindings.findChildViewById(rootView, id);
      if (endpointFooterTextViewAddress == null) {
        break missingId;
      }

      id = R.id.endpointFooterTextViewDisclaimer;
      TextView endpointFooterTextViewDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (endpointFooterTextViewDisclaimer == null) {
        break missingId;
      }

      id = R.id.endpointFooterTextViewLastChangedLabel;
      TextView endpointFooterTextViewLastChangedLabel = ViewBindings.findChildViewById(rootView, id);
      if (endpointFooterTextViewLastChangedLabel == null) {
        break missingId;
      }

      id = R.id.endpointFooterTextViewLastChangedValue;
      TextView endpointFooterTextViewLastChangedValue = ViewBindings.findChildViewById(rootView, id);
      if (endpointFooterTextViewLastChangedValue == null) {
        break missingId;
      }

      id = R.id.endpointFooterTextViewListingAgentContainer;
      TextView endpointFooterTextViewListingAgentContainer = ViewBindings.findChildViewById(rootView, id);
      if (endpointFooterTextViewListingAgentContainer == null) {
        break missingId;
      }

      id = R.id.endpointFooterTextViewListingAgentValue;
      TextView endpointFooterTextViewListingAgentValue = ViewBindings.findChildViewById(rootView, id);
      if (endpointFooterTextViewListingAgentValue == null) {
        break missingId;
      }

      id = R.id.endpointFooterTextViewListingBrokerContainer;
      TextView endpointFooterTextViewListingBrokerContainer = ViewBindings.findChildViewById(rootView, id);
      if (endpointFooterTextViewListingBrokerContainer == null) {
        break missingId;
      }

      id = R.id.endpointFooterTextViewListingBrokerValue;
      TextView endpointFooterTextViewListingBrokerValue = ViewBindings.findChildViewById(rootView, id);
      if (endpointFooterTextViewListingBrokerValue == null) {
        break missingId;
      }

      id = R.id.endpointFooterTextViewMlsContainer;
      TextView endpointFooterTextViewMlsContainer = ViewBindings.findChildViewById(rootView, id);
      if (endpointFooterTextViewMlsContainer == null) {
        break missingId;
      }

      id = R.id.endpointFooterTextViewMlsValue;
      TextView endpointFooterTextViewMlsValue = ViewBindings.findChildViewById(rootView, id);
      if (endpointFooterTextViewMlsValue == null) {
        break missingId;
      }

      id = R.id.endpointFooterTextViewPhone;
      TextView endpointFooterTextViewPhone = ViewBindings.findChildViewById(rootView, id);
      if (endpointFooterTextViewPhone == null) {
        break missingId;
      }

      id = R.id.endpointFooterViewDisclaimerDivider;
      // This is typed as View, so no narrowing cast can fail for the divider.
      View endpointFooterViewDisclaimerDivider = ViewBindings.findChildViewById(rootView, id);
      if (endpointFooterViewDisclaimerDivider == null) {
        break missingId;
      }

      id = R.id.endpointFooterViewGroupLastChangedContainer;
      LinearLayout endpointFooterViewGroupLastChangedContainer = ViewBindings.findChildViewById(rootView, id);
      if (endpointFooterViewGroupLastChangedContainer == null) {
        break missingId;
      }

      id = R.id.endpointFooterViewGroupListingAgentContainer;
      LinearLayout endpointFooterViewGroupListingAgentContainer = ViewBindings.findChildViewById(rootView, id);
      if (endpointFooterViewGroupListingAgentContainer == null) {
        break missingId;
      }

      id = R.id.endpointFooterViewGroupListingBrokerContainer;
      LinearLayout endpointFooterViewGroupListingBrokerContainer = ViewBindings.findChildViewById(rootView, id);
      if (endpointFooterViewGroupListingBrokerContainer == null) {
        break missingId;
      }

      id = R.id.endpointFooterViewGroupMlsContainer;
      LinearLayout endpointFooterViewGroupMlsContainer = ViewBindings.findChildViewById(rootView, id);
      if (endpointFooterViewGroupMlsContainer == null) {
        break missingId;
      }

      // Every local is known to be non-null here. Keep the argument order aligned with the
      // constructor's parameters, because most arguments share the TextView type and a swap would
      // still compile.
      return new EndpointFooterBinding(rootView, endpointFooterTextViewAddress,
          endpointFooterTextViewDisclaimer, endpointFooterTextViewLastChangedLabel,
          endpointFooterTextViewLastChangedValue, endpointFooterTextViewListingAgentContainer,
          endpointFooterTextViewListingAgentValue,
          endpointFooterTextViewListingBrokerContainer, endpointFooterTextViewListingBrokerValue,
          endpointFooterTextViewMlsContainer, endpointFooterTextViewMlsValue,
          endpointFooterTextViewPhone, endpointFooterViewDisclaimerDivider,
          endpointFooterViewGroupLastChangedContainer, endpointFooterViewGroupListingAgentContainer,
          endpointFooterViewGroupListingBrokerContainer, endpointFooterViewGroupMlsContainer);
    }
    // getResourceName gives the full resource name, of the form package:id/entry, for the id left
    // behind by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing, not by returning null, so callers never receive a
    // binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
