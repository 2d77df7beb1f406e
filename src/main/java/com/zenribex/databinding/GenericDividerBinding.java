/*
 * Wraps the generic_divider layout, whose root is the only view it exposes. bind performs no child
 * lookups and accepts a root of any View class.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenribex.R;

public final class GenericDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private GenericDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches with addView only when asked. A true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.generic_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericDividerBinding bind(@NonNull View rootView) {
    // The only check bind makes. There is no cast and no id lookup, so a non-null view of any type
    // produces a binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GenericDividerBinding(rootView);
  }
}
