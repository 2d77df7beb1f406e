/*
 * Binds the business_hours layout, which is inflated directly into a caller's container instead of
 * producing a separate root. inflate attaches the layout's views to parent and then calls bind on
 * parent, so the binding's root is that container. bind resolves seven views in a fixed order: the
 * hours container, header section, lock icon, hours text, unlocked container and two further text
 * views. The first view not found ends the lookup with a NullPointerException carrying its
 * resource name.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.core.view.HeaderSectionLayout;

public final class BusinessHoursBinding implements ViewBinding {
  /**
   * rootView is whatever View was passed to bind; after inflate it is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout businessHoursContainer;

  @NonNull
  public final HeaderSectionLayout businessHoursHeaderSection;

  @NonNull
  public final AppCompatImageView businessHoursLocked;

  @NonNull
  public final TextView businessHoursTv;

  @NonNull
  public final LinearLayout businessHoursUnlockedContainer;

  @NonNull
  public final TextView viewAgentOnGoogleTv;

  @NonNull
  public final TextView viewAgentOnMapsTv;

  private BusinessHoursBinding(@NonNull View rootView, @NonNull FrameLayout businessHoursContainer,
      @NonNull HeaderSectionLayout businessHoursHeaderSection,
      @NonNull AppCompatImageView businessHoursLocked, @NonNull TextView businessHoursTv,
      @NonNull LinearLayout businessHoursUnlockedContainer,
      @NonNull TextView viewAgentOnGoogleTv, @NonNull TextView viewAgentOnMapsTv) {
    this.rootView = rootView;
    this.businessHoursContainer = businessHoursContainer;
    this.businessHoursHeaderSection = businessHoursHeaderSection;
    this.businessHoursLocked = businessHoursLocked;
    this.businessHoursTv = businessHoursTv;
    this.businessHoursUnlockedContainer = businessHoursUnlockedContainer;
    this.viewAgentOnGoogleTv = viewAgentOnGoogleTv;
    this.viewAgentOnMapsTv = viewAgentOnMapsTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessHoursBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit null check backs up the @NonNull annotation, which is not enforced at run
    // time; the message names the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching here puts the layout's views inside parent. bind then searches parent's children,
    // so these ids must be found among them after inflation.
    inflater.inflate(R.layout.business_hours, parent);
    return bind(parent);
  }

  @NonNull
  public static BusinessHoursBinding bind(@NonNull View rootView) {
    // After a break, id names the view that was not found. For example, if the first four views
    // exist but business_hours_unlocked_container does not, the message reports that id, and the
    // two text views after it are never looked up.
    int id;
    missingId: {
      id = R.id.business_hours_container;
      FrameLayout businessHoursContainer = ViewBindings.findChildViewById(rootView, id);
      if (businessHoursContainer == null) {
        break missingId;
      }

      id = R.id.business_hours_header_section;
      HeaderSectionLayout businessHoursHeaderSection = ViewBindings.findChildViewById(rootView, id);
      if (businessHoursHeaderSection == null) {
        break missingId;
      }

      id = R.id.business_hours_locked;
      AppCompatImageView businessHoursLocked = ViewBindings.findChildViewById(rootView, id);
      if (businessHoursLocked == null) {
        break missingId;
      }

      id = R.id.business_hours_tv;
      TextView businessHoursTv = ViewBindings.findChildViewById(rootView, id);
      if (businessHoursTv == null) {
        break missingId;
      }

      id = R.id.business_hours_unlocked_container;
      LinearLayout businessHoursUnlockedContainer = ViewBindings.findChildViewById(rootView, id);
      if (businessHoursUnlockedContainer == null) {
        break missingId;
      }

      id = R.id.view_agent_on_google_tv;
      TextView viewAgentOnGoogleTv = ViewBindings.findChildViewById(rootView, id);
      if (viewAgentOnGoogleTv == null) {
        break missingId;
      }

      id = R.id.view_agent_on_maps_tv;
      TextView viewAgentOnMapsTv = ViewBindings.findChildViewById(rootView, id);
      if (viewAgentOnMapsTv == null) {
        break missingId;
      }

      // No cast is applied to rootView, so this binding accepts a root of any View type, unlike
      // the bindings whose layouts declare their own root type.
      return new BusinessHoursBinding(rootView, businessHoursContainer, businessHoursHeaderSection,
          businessHoursLocked, businessHoursTv, businessHoursUnlockedContainer, viewAgentOnGoogleTv,
          viewAgentOnMapsTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
