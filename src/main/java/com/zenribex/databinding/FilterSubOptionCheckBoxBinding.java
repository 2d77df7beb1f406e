/*
 * Wraps filter_sub_option_check_box, whose root is itself the only CheckBox. The holder has no
 * child fields, and bind does no lookups; it only checks and casts the root.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenribex.R;

public final class FilterSubOptionCheckBoxBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  private FilterSubOptionCheckBoxBinding(@NonNull CheckBox rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterSubOptionCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterSubOptionCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false lets a parent supply layout parameters; attachToParent true then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.filter_sub_option_check_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterSubOptionCheckBoxBinding bind(@NonNull View rootView) {
    // A cast of null would succeed and store null, so this check makes a null root fail at once
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CheckBox throws ClassCastException here.
    return new FilterSubOptionCheckBoxBinding((CheckBox) rootView);
  }
}
