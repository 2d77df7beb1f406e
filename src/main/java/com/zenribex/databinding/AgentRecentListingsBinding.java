/*
 * Binds the agent_recent_listings layout, whose root is an AgentRecentListingsView, to an analyze
 * MaterialButton and three LinearLayouts: topRow, bottomRow and items. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks up the four children in a fixed order
 * and throws, naming the first one absent. Only after every lookup succeeds is the root cast and
 * the binding built.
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

import com.google.android.material.button.MaterialButton;
import com.zenribex.R;
import com.zenribex.profile.analyzesides.AgentRecentListingsView;

@SuppressWarnings("ALL")
public final class AgentRecentListingsBinding implements ViewBinding {
  /**
   * Typed as AgentRecentListingsView so getRoot returns it without a cast by the caller.
   */
  @NonNull
  private final AgentRecentListingsView rootView;

  @NonNull
  public final MaterialButton analyze;

  @NonNull
  public final LinearLayout bottomRow;

  @NonNull
  public final LinearLayout items;

  @NonNull
  public final LinearLayout topRow;

  private AgentRecentListingsBinding(@NonNull AgentRecentListingsView rootView,
      @NonNull MaterialButton analyze, @NonNull LinearLayout bottomRow,
      @NonNull LinearLayout items, @NonNull LinearLayout topRow) {
    this.rootView = rootView;
    this.analyze = analyze;
    this.bottomRow = bottomRow;
    this.items = items;
    this.topRow = topRow;
  }

  @Override
  @NonNull
  public AgentRecentListingsView getRoot() {
    return rootView;
  }

  @NonNull
  public static AgentRecentListingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentRecentListingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching to the next step; with attachToParent true, parent must not be null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.agent_recent_listings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentRecentListingsBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is analyze, bottom_row, items, top_row; id is set before each, so on break it
    // names the first one missing.
    missingId: {
      id = R.id.analyze;
      MaterialButton analyze = ViewBindings.findChildViewById(rootView, id);
      if (analyze == null) {
        break missingId;
      }

      id = R.id.bottom_row;
      LinearLayout bottomRow = ViewBindings.findChildViewById(rootView, id);
      if (bottomRow == null) {
        break missingId;
      }

      id = R.id.items;
      LinearLayout items = ViewBindings.findChildViewById(rootView, id);
      if (items == null) {
        break missingId;
      }

      id = R.id.top_row;
      LinearLayout topRow = ViewBindings.findChildViewById(rootView, id);
      if (topRow == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not an AgentRecentListingsView, checked only
      // after all four children were found.
      return new AgentRecentListingsBinding((AgentRecentListingsView) rootView, analyze, bottomRow,
          items, topRow);
    }
    // Example: with analyze present and bottom_row absent, the message ends with
    // package:id/bottom_row, and items and top_row are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
