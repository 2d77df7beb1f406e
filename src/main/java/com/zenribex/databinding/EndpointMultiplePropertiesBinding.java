/*
 * Binds the endpoint_multiple_properties layout, whose root is the custom
 * ViewEndpointMultiplePropertiesBuildingPages view. Inflation builds a detached tree and
 * optionally adds it to a parent. bind then looks up eleven children in declaration order: the
 * search field, icons, wrapper and list, the progress bar, the see-more button, the tab views, the
 * empty-state layout and the placeholder frame. The resulting object holds the root and every
 * child as final public fields. Callers use these references directly instead of searching the
 * tree again.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.snap.view.viewendpoint.ViewEndpointMultiplePropertiesBuildingPages;
import com.zenribex.util.CustomTabLayout;

public final class EndpointMultiplePropertiesBinding implements ViewBinding {
  /**
   * Typed as the custom root class, so getRoot returns it without a cast at the call site. bind
   * casts rootView to this class, and a layout whose root is another type throws
   * ClassCastException.
   */
  @NonNull
  private final ViewEndpointMultiplePropertiesBuildingPages rootView;

  @NonNull
  public final ImageView cancelIcon;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final EditText propertySearchField;

  /**
   * Only found here; this binding does not set an adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView propertySearchList;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final LinearLayout searchbarWrapper;

  @NonNull
  public final Button seeMore;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final ConstraintLayout tabWrapper;

  @NonNull
  public final LinearLayout unitsEmptyState;

  @NonNull
  public final FrameLayout yourPlaceholder;

  private EndpointMultiplePropertiesBinding(
      @NonNull ViewEndpointMultiplePropertiesBuildingPages rootView, @NonNull ImageView cancelIcon,
      @NonNull ProgressBar progress, @NonNull EditText propertySearchField,
      @NonNull RecyclerView propertySearchList, @NonNull ImageView searchIcon,
      @NonNull LinearLayout searchbarWrapper, @NonNull Button seeMore,
      @NonNull CustomTabLayout tabLayout, @NonNull ConstraintLayout tabWrapper,
      @NonNull LinearLayout unitsEmptyState, @NonNull FrameLayout yourPlaceholder) {
    this.rootView = rootView;
    this.cancelIcon = cancelIcon;
    this.progress = progress;
    this.propertySearchField = propertySearchField;
    this.propertySearchList = propertySearchList;
    this.searchIcon = searchIcon;
    this.searchbarWrapper = searchbarWrapper;
    this.seeMore = seeMore;
    this.tabLayout = tabLayout;
    this.tabWrapper = tabWrapper;
    this.unitsEmptyState = unitsEmptyState;
    this.yourPlaceholder = yourPlaceholder;
  }

  @Override
  @NonNull
  public ViewEndpointMultiplePropertiesBuildingPages getRoot() {
    return rootView;
  }

  @NonNull
  public static EndpointMultiplePropertiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EndpointMultiplePropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when parent is given, so parent only shapes the root's layout params;
    // attaching happens on the next step.
    View root = inflater.inflate(R.layout.endpoint_multiple_properties, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EndpointMultiplePropertiesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // The declared type of each local sets the generic return type of findChildViewById. A view of
    // another class under an ID fails with ClassCastException at that assignment, rather than
    // breaking to the error.
    missingId: {
      id = R.id.cancel_icon;
      ImageView cancelIcon = ViewBindings.findChildViewById(rootView, id);
      if (cancelIcon == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.property_search_field;
      EditText propertySearchField = ViewBindings.findChildViewById(rootView, id);
      if (propertySearchField == null) {
        break missingId;
      }

      id = R.id.property_search_list;
      RecyclerView propertySearchList = ViewBindings.findChildViewById(rootView, id);
      if (propertySearchList == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.searchbar_wrapper;
      LinearLayout searchbarWrapper = ViewBindings.findChildViewById(rootView, id);
      if (searchbarWrapper == null) {
        break missingId;
      }

      id = R.id.see_more;
      Button seeMore = ViewBindings.findChildViewById(rootView, id);
      if (seeMore == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      CustomTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_wrapper;
      ConstraintLayout tabWrapper = ViewBindings.findChildViewById(rootView, id);
      if (tabWrapper == null) {
        break missingId;
      }

      id = R.id.units_empty_state;
      LinearLayout unitsEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (unitsEmptyState == null) {
        break missingId;
      }

      // Last of the eleven checks. Only when it succeeds are all locals non-null, so the
      // constructor below is called.
      id = R.id.your_placeholder;
      FrameLayout yourPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (yourPlaceholder == null) {
        break missingId;
      }

      // Argument order must match the private constructor's parameter list. Only the root needs a
      // cast; every other argument is already the typed view found above.
      return new EndpointMultiplePropertiesBinding((ViewEndpointMultiplePropertiesBuildingPages) rootView, cancelIcon, progress, propertySearchField, propertySearchList, searchIcon, searchbarWrapper, seeMore, tabLayout, tabWrapper, unitsEmptyState, yourPlaceholder);
    }
    // Reached only after a break, so id is the single ID that failed. Lookups after it were never
    // tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
