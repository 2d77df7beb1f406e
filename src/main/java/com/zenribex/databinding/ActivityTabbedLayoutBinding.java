/*
 * Builds a typed handle for the tabbed layout. inflate creates the tree from
 * activity_tabbed_layout, and bind finds the included toolbar, a ViewPager and a TabLayout, all
 * required, and stores them with the LinearLayout root. The toolbar is kept as its own binding
 * class rather than a raw view. Lookups run in the order toolbar, tabbedViews, tabs, and the first
 * one that is missing ends bind with a NullPointerException naming that id.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zenribex.R;

public final class ActivityTabbedLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wrapper for the included toolbar layout, created from the view found under zenribex_toolbar.
   */
  @NonNull
  public final ZenribexToolbarBinding zenribexToolbar;

  @NonNull
  public final ViewPager tabbedViews;

  @NonNull
  public final TabLayout tabs;

  private ActivityTabbedLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ZenribexToolbarBinding zenribexToolbar, @NonNull ViewPager tabbedViews,
      @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.zenribexToolbar = zenribexToolbar;
    this.tabbedViews = tabbedViews;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTabbedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTabbedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so a given parent only supplies layout params; attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_tabbed_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTabbedLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below, reporting its id.
    int id;
    missingId: {
      id = R.id.zenribex_toolbar;
      View zenribexToolbar = ViewBindings.findChildViewById(rootView, id);
      if (zenribexToolbar == null) {
        break missingId;
      }
      // Built before tabbedViews and tabs are looked up; if a later lookup fails, this wrapper is
      // dropped along with the rest when the exception is thrown.
      ZenribexToolbarBinding binding_zenribexToolbar = ZenribexToolbarBinding.bind(zenribexToolbar);

      id = R.id.tabbedViews;
      ViewPager tabbedViews = ViewBindings.findChildViewById(rootView, id);
      if (tabbedViews == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityTabbedLayoutBinding((LinearLayout) rootView, binding_zenribexToolbar,
          tabbedViews, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
