/*
 * Binds the agent_search_result_row_view layout, rooted at an AgentSearchResultRowView, to four
 * TextViews, a Space and a nested user icon binding. Both inflate overloads inflate the layout and
 * pass its root to bind. bind searches six ids in a fixed order and throws, naming the first one
 * missing. The view found under user_image_view is not kept itself; it is passed to
 * HsUserIconViewMiniBinding.bind, and callers reach the icon through the stored binding.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.agent.view.AgentSearchResultRowView;

@SuppressWarnings("ALL")
public final class AgentSearchResultRowViewBinding implements ViewBinding {
  @NonNull
  private final AgentSearchResultRowView rootView;

  @NonNull
  public final TextView cityStateView;

  @NonNull
  public final TextView descriptionView;

  /**
   * Required even though it is a Space: a layout without id space makes bind throw.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView status;

  /**
   * A nested binding, not a view; it comes from HsUserIconViewMiniBinding.bind applied to the view
   * with id user_image_view.
   */
  @NonNull
  public final HsUserIconViewMiniBinding userImageView;

  @NonNull
  public final TextView userNameView;

  private AgentSearchResultRowViewBinding(@NonNull AgentSearchResultRowView rootView,
      @NonNull TextView cityStateView, @NonNull TextView descriptionView, @NonNull Space space,
      @NonNull TextView status, @NonNull HsUserIconViewMiniBinding userImageView,
      @NonNull TextView userNameView) {
    this.rootView = rootView;
    this.cityStateView = cityStateView;
    this.descriptionView = descriptionView;
    this.space = space;
    this.status = status;
    this.userImageView = userImageView;
    this.userNameView = userNameView;
  }

  @Override
  @NonNull
  public AgentSearchResultRowView getRoot() {
    return rootView;
  }

  @NonNull
  public static AgentSearchResultRowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentSearchResultRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching to the next step; with attachToParent true, parent must not be null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.agent_search_result_row_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentSearchResultRowViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is city_state_view, description_view, space, status, user_image_view,
    // user_name_view; id is set before each, so on break it names the first one missing.
    missingId: {
      id = R.id.city_state_view;
      TextView cityStateView = ViewBindings.findChildViewById(rootView, id);
      if (cityStateView == null) {
        break missingId;
      }

      id = R.id.description_view;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.user_image_view;
      // Plain View, because the found view is only handed to the icon binding's bind.
      View userImageView = ViewBindings.findChildViewById(rootView, id);
      if (userImageView == null) {
        break missingId;
      }
      // Binding the icon before looking up user_name_view means a failure inside this call
      // surfaces before that last lookup.
      HsUserIconViewMiniBinding binding_userImageView = HsUserIconViewMiniBinding.bind(userImageView);

      id = R.id.user_name_view;
      TextView userNameView = ViewBindings.findChildViewById(rootView, id);
      if (userNameView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not an AgentSearchResultRowView, checked only
      // after all six lookups succeed.
      return new AgentSearchResultRowViewBinding((AgentSearchResultRowView) rootView, cityStateView,
          descriptionView, space, status, binding_userImageView, userNameView);
    }
    // Example: if status is absent, the message ends with package:id/status, and user_image_view
    // and user_name_view are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
