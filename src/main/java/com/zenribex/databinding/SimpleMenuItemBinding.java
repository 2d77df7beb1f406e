/*
 * Wraps a layout that is a single TextView: inflate builds it and can attach it to a parent, and
 * bind casts the root without looking up any children.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenribex.R;

public final class SimpleMenuItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SimpleMenuItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView attaches it only on request and then requires a non-null parent.
    View root = inflater.inflate(R.layout.simple_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleMenuItemBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so a null root is rejected here with its parameter
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView makes this cast throw ClassCastException.
    return new SimpleMenuItemBinding((TextView) rootView);
  }
}
