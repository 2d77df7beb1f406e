/*
 * Wraps the agent_contact_button layout, a RelativeLayout root holding connectedButton and
 * connectedText. The inflate overloads create the tree and hand its root to bind, and bind can
 * also be called on a tree created elsewhere. Either way the binding stores the three views, so
 * callers never search for them again.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class AgentContactButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button connectedButton;

  @NonNull
  public final TextView connectedText;

  private AgentContactButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull Button connectedButton, @NonNull TextView connectedText) {
    this.rootView = rootView;
    this.connectedButton = connectedButton;
    this.connectedText = connectedText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgentContactButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentContactButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this layout's RelativeLayout root, which bind needs for
    // its cast. Attaching is done below only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.agent_contact_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentContactButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Lookups run in field order, connected_button first, so when both views are missing the
    // exception names connected_button.
    missingId: {
      id = R.id.connected_button;
      Button connectedButton = ViewBindings.findChildViewById(rootView, id);
      if (connectedButton == null) {
        break missingId;
      }

      id = R.id.connected_text;
      TextView connectedText = ViewBindings.findChildViewById(rootView, id);
      if (connectedText == null) {
        break missingId;
      }

      return new AgentContactButtonBinding((RelativeLayout) rootView, connectedButton,
          connectedText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
