/*
 * Binds the business_description layout, which is inflated into a parent supplied by the caller
 * rather than into a tree of its own. inflate adds the layout's views into that parent and then
 * binds against the parent, so getRoot returns the caller's container. bind looks up the header
 * section, lock icon, description container and collapsible text in that order, and throws naming
 * the first id it cannot find.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.common.CollapsibleTextView;
import com.zenribex.core.view.HeaderSectionLayout;

public final class BusinessDescriptionBinding implements ViewBinding {
  /**
   * Kept as plain View because the root is whatever container the layout was inflated into, not a
   * type fixed by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final HeaderSectionLayout businessDescHeaderSection;

  @NonNull
  public final AppCompatImageView businessDescLocked;

  @NonNull
  public final FrameLayout descriptionContainer;

  @NonNull
  public final CollapsibleTextView expandableDescription;

  private BusinessDescriptionBinding(@NonNull View rootView,
      @NonNull HeaderSectionLayout businessDescHeaderSection,
      @NonNull AppCompatImageView businessDescLocked, @NonNull FrameLayout descriptionContainer,
      @NonNull CollapsibleTextView expandableDescription) {
    this.rootView = rootView;
    this.businessDescHeaderSection = businessDescHeaderSection;
    this.businessDescLocked = businessDescLocked;
    this.descriptionContainer = descriptionContainer;
    this.expandableDescription = expandableDescription;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null parent at run time, so it is checked explicitly;
    // the inflated views need a container to go into.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the views land inside it. Its return value
    // is not needed, because bind works on parent itself.
    inflater.inflate(R.layout.business_description, parent);
    return bind(parent);
  }

  @NonNull
  public static BusinessDescriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.business_desc_header_section;
      HeaderSectionLayout businessDescHeaderSection = ViewBindings.findChildViewById(rootView, id);
      if (businessDescHeaderSection == null) {
        break missingId;
      }

      id = R.id.business_desc_locked;
      AppCompatImageView businessDescLocked = ViewBindings.findChildViewById(rootView, id);
      if (businessDescLocked == null) {
        break missingId;
      }

      id = R.id.description_container;
      FrameLayout descriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainer == null) {
        break missingId;
      }

      id = R.id.expandable_description;
      CollapsibleTextView expandableDescription = ViewBindings.findChildViewById(rootView, id);
      if (expandableDescription == null) {
        break missingId;
      }

      return new BusinessDescriptionBinding(rootView, businessDescHeaderSection, businessDescLocked,
          descriptionContainer, expandableDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
