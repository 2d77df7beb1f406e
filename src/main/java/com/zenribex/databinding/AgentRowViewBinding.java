/*
 * Binds the agent_row_view layout, rooted at an AgentRowView, to an AgentThermometer, a
 * UserIconView and a name TextView. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up thermometer, user_image_view and user_name_view in that order and throws,
 * naming the first one missing. Only after all three are found is the root cast and the binding
 * built.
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
import com.zenribex.agent.view.AgentRowView;
import com.zenribex.agent.view.AgentThermometer;
import com.zenribex.common.UserIconView;

@SuppressWarnings("ALL")
public final class AgentRowViewBinding implements ViewBinding {
  @NonNull
  private final AgentRowView rootView;

  @NonNull
  public final AgentThermometer thermometer;

  /**
   * Held directly as a UserIconView, unlike AgentSearchResultRowViewBinding, which binds its
   * user_image_view through HsUserIconViewMiniBinding.
   */
  @NonNull
  public final UserIconView userImageView;

  @NonNull
  public final TextView userNameView;

  private AgentRowViewBinding(@NonNull AgentRowView rootView,
      @NonNull AgentThermometer thermometer, @NonNull UserIconView userImageView,
      @NonNull TextView userNameView) {
    this.rootView = rootView;
    this.thermometer = thermometer;
    this.userImageView = userImageView;
    this.userNameView = userNameView;
  }

  @Override
  @NonNull
  public AgentRowView getRoot() {
    return rootView;
  }

  @NonNull
  public static AgentRowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching to the next step; with attachToParent true, parent must not be null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.agent_row_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentRowViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on break it names the first missing view in thermometer,
    // user_image_view, user_name_view order.
    missingId: {
      id = R.id.thermometer;
      AgentThermometer thermometer = ViewBindings.findChildViewById(rootView, id);
      if (thermometer == null) {
        break missingId;
      }

      id = R.id.user_image_view;
      UserIconView userImageView = ViewBindings.findChildViewById(rootView, id);
      if (userImageView == null) {
        break missingId;
      }

      id = R.id.user_name_view;
      TextView userNameView = ViewBindings.findChildViewById(rootView, id);
      if (userNameView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not an AgentRowView, checked only after all three
      // children were found.
      return new AgentRowViewBinding((AgentRowView) rootView, thermometer, userImageView,
          userNameView);
    }
    // Example: if user_image_view is absent, the message ends with package:id/user_image_view, and
    // user_name_view is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
