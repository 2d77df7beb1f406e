/*
 * Wraps the landscape gallery layout, whose root is itself an HListView, so bind needs no child
 * lookups. Both inflate overloads build the tree and delegate to bind, which rejects a null root
 * and then casts it.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenribex.R;

import it.sephiroth.android.library.widget.HListView;

public final class FragmentGalleryLandscapeBinding implements ViewBinding {
  @NonNull
  private final HListView rootView;

  private FragmentGalleryLandscapeBinding(@NonNull HListView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public HListView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gallery_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryLandscapeBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and be stored, failing only later, when
    // getRoot's result is used.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root view is not an HListView.
    return new FragmentGalleryLandscapeBinding((HListView) rootView);
  }
}
