/*
 * Binds the agent_contact layout, whose views are inflated straight into a caller's parent rather
 * than under a root of their own. inflate adds the layout's views to parent and then binds parent
 * itself. As a result getRoot returns that parent, and agentContactViewGroupContentContainer is
 * found beneath it.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class AgentContactBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout agentContactViewGroupContentContainer;

  private AgentContactBinding(@NonNull View rootView,
      @NonNull LinearLayout agentContactViewGroupContentContainer) {
    this.rootView = rootView;
    this.agentContactViewGroupContentContainer = agentContactViewGroupContentContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AgentContactBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // There is no overload without parent here, because the two-argument inflate attaches the
    // views to parent. A null parent therefore fails at once with a NullPointerException whose
    // message is parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.agent_contact, parent);
    return bind(parent);
  }

  @NonNull
  public static AgentContactBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.agentContactViewGroupContentContainer;
      LinearLayout agentContactViewGroupContentContainer =
          ViewBindings.findChildViewById(rootView, id);
      if (agentContactViewGroupContentContainer == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so bind accepts whatever group holds the
      // content container.
      return new AgentContactBinding(rootView, agentContactViewGroupContentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
