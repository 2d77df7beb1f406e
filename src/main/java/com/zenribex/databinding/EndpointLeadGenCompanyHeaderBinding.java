/*
 * Binds the company header layout. inflate builds the layout's view tree and hands its root to
 * bind. bind finds the image view and the two text views among the root's children and keeps them
 * in final fields beside the root. Callers can inflate a new tree, optionally adding it to a
 * parent, or bind a tree that already exists. Either way, a missing child stops construction with
 * a NullPointerException that names the ID it could not find.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.core.view.HsImageView;

public final class EndpointLeadGenCompanyHeaderBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. bind casts the given view to LinearLayout, so a root of
   * another type fails with ClassCastException before the object is built.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HsImageView companyImageView;

  @NonNull
  public final TextView companyNameView;

  @NonNull
  public final TextView companySubheadView;

  private EndpointLeadGenCompanyHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull HsImageView companyImageView, @NonNull TextView companyNameView,
      @NonNull TextView companySubheadView) {
    this.rootView = rootView;
    this.companyImageView = companyImageView;
    this.companyNameView = companyNameView;
    this.companySubheadView = companySubheadView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EndpointLeadGenCompanyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EndpointLeadGenCompanyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached, so parent only supplies layout params for the root; attaching
    // is done by hand below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.endpoint_lead_gen_company_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EndpointLeadGenCompanyHeaderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // id always holds the ID of the lookup in progress, so after a break it names the first view
    // that is absent. For example, if company_name_view is missing, the image lookup succeeds, id
    // becomes company_name_view, and the message names that ID.
    missingId: {
      id = R.id.company_image_view;
      HsImageView companyImageView = ViewBindings.findChildViewById(rootView, id);
      if (companyImageView == null) {
        break missingId;
      }

      id = R.id.company_name_view;
      TextView companyNameView = ViewBindings.findChildViewById(rootView, id);
      if (companyNameView == null) {
        break missingId;
      }

      id = R.id.company_subhead_view;
      TextView companySubheadView = ViewBindings.findChildViewById(rootView, id);
      if (companySubheadView == null) {
        break missingId;
      }

      return new EndpointLeadGenCompanyHeaderBinding((LinearLayout) rootView, companyImageView,
          companyNameView, companySubheadView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
