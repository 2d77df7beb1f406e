/*
 * Binds the hs_composite_view_toolbar layout by inflating it straight into a parent the caller
 * supplies, then binding that parent. Unlike the others in this package, the root is the parent
 * passed in, typed as plain View, and there is neither a parent-less inflate nor an attach flag.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenribex.R;

public final class HsCompositeViewToolbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialToolbar compositeViewToolbarMaterialToolbar;

  @NonNull
  public final ImageView hsLogo;

  private HsCompositeViewToolbarBinding(@NonNull View rootView,
      @NonNull MaterialToolbar compositeViewToolbarMaterialToolbar, @NonNull ImageView hsLogo) {
    this.rootView = rootView;
    this.compositeViewToolbarMaterialToolbar = compositeViewToolbarMaterialToolbar;
    this.hsLogo = hsLogo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HsCompositeViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent at once with a NullPointerException whose message is parent, since the
    // layout's views are added into it and there would be nothing to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so they become its children
    // and can be found from it.
    inflater.inflate(R.layout.hs_composite_view_toolbar, parent);
    // Binding parent means the lookups search everything under parent, including views that were
    // there before this inflate; the first match for each id is used.
    return bind(parent);
  }

  @NonNull
  public static HsCompositeViewToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.composite_view_toolbar_material_toolbar;
      MaterialToolbar compositeViewToolbarMaterialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (compositeViewToolbarMaterialToolbar == null) {
        break missingId;
      }

      id = R.id.hs_logo;
      ImageView hsLogo = ViewBindings.findChildViewById(rootView, id);
      if (hsLogo == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any view class can serve as the root.
      return new HsCompositeViewToolbarBinding(rootView, compositeViewToolbarMaterialToolbar,
          hsLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
