/*
 * Binds the campaign_reporting_advanced_options layout, whose root is a
 * CampaignAdvancedOptionsView, to its two required children, a HeaderSectionLayout and a
 * LinearLayout. The inflate overloads inflate without attaching, add the root to a parent by hand
 * if asked, and pass it to bind. bind looks up advanced_section and then advanced_wrapper. It
 * throws with the first missing id's resource name and casts the root only once both children are
 * found.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.ads.listingads3.ui.reporting.advanced.CampaignAdvancedOptionsView;
import com.zenribex.core.view.HeaderSectionLayout;

public final class CampaignReportingAdvancedOptionsBinding implements ViewBinding {
  @NonNull
  private final CampaignAdvancedOptionsView rootView;

  @NonNull
  public final HeaderSectionLayout advancedSection;

  @NonNull
  public final LinearLayout advancedWrapper;

  private CampaignReportingAdvancedOptionsBinding(@NonNull CampaignAdvancedOptionsView rootView,
      @NonNull HeaderSectionLayout advancedSection, @NonNull LinearLayout advancedWrapper) {
    this.rootView = rootView;
    this.advancedSection = advancedSection;
    this.advancedWrapper = advancedWrapper;
  }

  @Override
  @NonNull
  public CampaignAdvancedOptionsView getRoot() {
    return rootView;
  }

  @NonNull
  public static CampaignReportingAdvancedOptionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampaignReportingAdvancedOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back; with attachToParent true the parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.campaign_reporting_advanced_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampaignReportingAdvancedOptionsBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing child can be named in the error.
    int id;
    // With two lookups, id holds advanced_section if the first fails and advanced_wrapper if only
    // the second fails; the throw after the block reports it.
    missingId: {
      id = R.id.advanced_section;
      HeaderSectionLayout advancedSection = ViewBindings.findChildViewById(rootView, id);
      if (advancedSection == null) {
        break missingId;
      }

      id = R.id.advanced_wrapper;
      LinearLayout advancedWrapper = ViewBindings.findChildViewById(rootView, id);
      if (advancedWrapper == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a missing child is reported before a wrong root
      // type would surface as ClassCastException.
      return new CampaignReportingAdvancedOptionsBinding((CampaignAdvancedOptionsView) rootView,
          advancedSection, advancedWrapper);
    }
    // Turns the numeric id into its package:id/entry name so the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
