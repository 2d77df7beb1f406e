/*
 * Wraps filter_sub_option_radio_btn, whose root is itself the only RadioButton. The holder has no
 * child fields, and bind only checks the root for null and casts it.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenribex.R;

public final class FilterSubOptionRadioBtnBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private FilterSubOptionRadioBtnBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterSubOptionRadioBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterSubOptionRadioBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false lets a parent supply layout parameters; attachToParent true then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.filter_sub_option_radio_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterSubOptionRadioBtnBinding bind(@NonNull View rootView) {
    // A cast of null would succeed and store null, so this check makes a null root fail at once
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RadioButton throws ClassCastException here.
    return new FilterSubOptionRadioBtnBinding((RadioButton) rootView);
  }
}
