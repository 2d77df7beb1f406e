/*
 * Binds the mls_agent_row_view layout, whose root is an MLSAgentRowView, into final fields for the
 * agent's text views and an included mini user icon. inflate inflates the layout unattached and
 * passes the root to bind. bind looks up seven child ids in the order below and wraps
 * user_image_view in an HsUserIconViewMiniBinding. It constructs the binding only if no id is
 * missing; a missing id ends the lookups with a NullPointerException carrying that id's resource
 * name.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.agent.view.MLSAgentRowView;

public final class MlsAgentRowViewBinding implements ViewBinding {
  private final MLSAgentRowView rootView;

  public final TextView dateJoined;

  public final TextView makePrimary;

  public final TextView officeCityState;

  public final TextView officeName;

  public final TextView status;

  /**
   * Nested binding of the included icon layout. The container View found under user_image_view is
   * not kept.
   */
  public final HsUserIconViewMiniBinding userImageView;

  public final TextView userName;

  private MlsAgentRowViewBinding(MLSAgentRowView rootView, TextView dateJoined,
      TextView makePrimary, TextView officeCityState, TextView officeName, TextView status,
      HsUserIconViewMiniBinding userImageView, TextView userName) {
    this.rootView = rootView;
    this.dateJoined = dateJoined;
    this.makePrimary = makePrimary;
    this.officeCityState = officeCityState;
    this.officeName = officeName;
    this.status = status;
    this.userImageView = userImageView;
    this.userName = userName;
  }

  @Override
  public MLSAgentRowView getRoot() {
    return rootView;
  }

  public static MlsAgentRowViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater give the root layout params from it, while attachToParent
   * alone decides whether the root is added.
   */
  public static MlsAgentRowViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mls_agent_row_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MlsAgentRowViewBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.date_joined;
      TextView dateJoined = ViewBindings.findChildViewById(rootView, id);
      if (dateJoined == null) {
        break missingId;
      }

      id = R.id.make_primary;
      TextView makePrimary = ViewBindings.findChildViewById(rootView, id);
      if (makePrimary == null) {
        break missingId;
      }

      id = R.id.office_city_state;
      TextView officeCityState = ViewBindings.findChildViewById(rootView, id);
      if (officeCityState == null) {
        break missingId;
      }

      id = R.id.office_name;
      TextView officeName = ViewBindings.findChildViewById(rootView, id);
      if (officeName == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.user_image_view;
      // Fetched as a plain View because only its nested binding is stored.
      View userImageView = ViewBindings.findChildViewById(rootView, id);
      if (userImageView == null) {
        break missingId;
      }
      HsUserIconViewMiniBinding binding_userImageView = HsUserIconViewMiniBinding.bind(userImageView);

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root must be an MLSAgentRowView or the cast throws ClassCastException.
      return new MlsAgentRowViewBinding((MLSAgentRowView) rootView, dateJoined, makePrimary,
          officeCityState, officeName, status, binding_userImageView, userName);
    }
    // Reached only by a break, so id holds the failing lookup. If user_name were missing, status
    // and the earlier views would have been found, but the exception names user_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
