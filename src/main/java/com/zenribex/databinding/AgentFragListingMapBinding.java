/*
 * Wraps the agent_frag_listing_map layout, a RelativeLayout root whose only bound child is
 * mapModeButton. inflate creates the tree and passes its root to bind, and bind also serves trees
 * inflated elsewhere.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class AgentFragListingMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton mapModeButton;

  private AgentFragListingMapBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton mapModeButton) {
    this.rootView = rootView;
    this.mapModeButton = mapModeButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgentFragListingMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentFragListingMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the RelativeLayout root instead of parent, which
    // bind needs for its cast. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.agent_frag_listing_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentFragListingMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // With only one lookup, the only ID that can be reported missing is map_mode_button.
    missingId: {
      id = R.id.map_mode_button;
      ImageButton mapModeButton = ViewBindings.findChildViewById(rootView, id);
      if (mapModeButton == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException even when the
      // button is found.
      return new AgentFragListingMapBinding((RelativeLayout) rootView, mapModeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
