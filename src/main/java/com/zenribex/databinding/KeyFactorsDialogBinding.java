/*
 * Binds the key-factors dialog layout, a FrameLayout root holding a ViewPager. bind finds the
 * pager by id and reuses the root itself as the wrapper, so only one lookup can fail.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zenribex.R;

public final class KeyFactorsDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager keyFactorsPager;

  @NonNull
  public final FrameLayout keyFactorsWrapper;

  private KeyFactorsDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ViewPager keyFactorsPager, @NonNull FrameLayout keyFactorsWrapper) {
    this.rootView = rootView;
    this.keyFactorsPager = keyFactorsPager;
    this.keyFactorsWrapper = keyFactorsWrapper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyFactorsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyFactorsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.key_factors_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyFactorsDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.key_factors_pager;
      ViewPager keyFactorsPager = ViewBindings.findChildViewById(rootView, id);
      if (keyFactorsPager == null) {
        break missingId;
      }

      // No lookup is done for the wrapper because it is the root view, so keyFactorsWrapper and
      // getRoot return the same object.
      FrameLayout keyFactorsWrapper = (FrameLayout) rootView;

      // Both casts assume the root is a FrameLayout; any other root type throws ClassCastException
      // here.
      return new KeyFactorsDialogBinding((FrameLayout) rootView, keyFactorsPager, keyFactorsWrapper);
    }
    // Reached only if the pager is missing, since it is the one lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
