/*
 * Binds the fragment_explore_map_marker_info_window layout: inflate creates the tree from the
 * layout resource, and bind requires a LinearLayout content container and a TextView beneath a
 * RelativeLayout root, throwing NullPointerException that names whichever is missing first.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

/**
 * Unlike the other two bindings here, the root is a RelativeLayout, so bind casts the given view
 * to that type and any other root class fails with ClassCastException.
 */
public final class FragmentExploreMapMarkerInfoWindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout fragmentExploreMapMarkerInfoWindowContentContainer;

  @NonNull
  public final TextView fragmentExploreMapMarkerInfoWindowTextView;

  private FragmentExploreMapMarkerInfoWindowBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout fragmentExploreMapMarkerInfoWindowContentContainer,
      @NonNull TextView fragmentExploreMapMarkerInfoWindowTextView) {
    this.rootView = rootView;
    this.fragmentExploreMapMarkerInfoWindowContentContainer = fragmentExploreMapMarkerInfoWindowContentContainer;
    this.fragmentExploreMapMarkerInfoWindowTextView = fragmentExploreMapMarkerInfoWindowTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExploreMapMarkerInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExploreMapMarkerInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand so bind receives the new root rather than parent;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_explore_map_marker_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExploreMapMarkerInfoWindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These IDs are camelCase and match the field names; the two lookups search only below the
      // root and run in this order, so the container is reported first when both are absent.
      id = R.id.fragmentExploreMapMarkerInfoWindowContentContainer;
      LinearLayout fragmentExploreMapMarkerInfoWindowContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExploreMapMarkerInfoWindowContentContainer == null) {
        break missingId;
      }

      id = R.id.fragmentExploreMapMarkerInfoWindowTextView;
      TextView fragmentExploreMapMarkerInfoWindowTextView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExploreMapMarkerInfoWindowTextView == null) {
        break missingId;
      }

      return new FragmentExploreMapMarkerInfoWindowBinding((RelativeLayout) rootView,
          fragmentExploreMapMarkerInfoWindowContentContainer,
          fragmentExploreMapMarkerInfoWindowTextView);
    }
    // Reached only by a break, with id holding the failed lookup's ID, which getResourceName turns
    // into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
