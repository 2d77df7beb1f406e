/*
 * Binds the two floating action buttons of a FragmentExplore. The constructor finds each required
 * view inside the source view and attaches a debouncing click listener that calls the target's
 * matching handler. unbind removes both listeners and drops every reference.
 */
package com.zenribex.explore.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenribex.R;

public final class FragmentExplore_ViewBinding implements Unbinder {
  private FragmentExplore target;

  private View viewMyLocationFab;

  private View viewLayersFab;

  public FragmentExplore_ViewBinding(final FragmentExplore target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the source view, and the description
    // string names the method the view was needed for.
    view = Utils.findRequiredView(source, R.id.fabFragmentExploreMyLocation, "method 'myLocationFABClicked$zenribex_release'");
    viewMyLocationFab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myLocationFABClicked$zenribex_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.fabFragmentExploreLayers, "method 'layersButtonFABClicked$zenribex_release'");
    viewLayersFab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layersButtonFABClicked$zenribex_release();
      }
    });
  }

  @Override
  public void unbind() {
    // target doubles as the bound flag: it is nulled first, so a second call to unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewMyLocationFab.setOnClickListener(null);
    viewMyLocationFab = null;
    viewLayersFab.setOnClickListener(null);
    viewLayersFab = null;
  }
}
