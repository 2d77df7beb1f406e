/*
 * Binds post_setting_row, a layout made of a single SwitchMaterial, so the root and settingSwitch
 * are the same object and bind only checks for null and casts.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zenribex.R;

public final class PostSettingRowBinding implements ViewBinding {
  @NonNull
  private final SwitchMaterial rootView;

  /**
   * Alias of rootView, kept as a named field so callers can reach the switch by name.
   */
  @NonNull
  public final SwitchMaterial settingSwitch;

  private PostSettingRowBinding(@NonNull SwitchMaterial rootView,
      @NonNull SwitchMaterial settingSwitch) {
    this.rootView = rootView;
    this.settingSwitch = settingSwitch;
  }

  @Override
  @NonNull
  public SwitchMaterial getRoot() {
    return rootView;
  }

  @NonNull
  public static PostSettingRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostSettingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.post_setting_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostSettingRowBinding bind(@NonNull View rootView) {
    // With no child lookups there is no id to report, so a null root is caught here with an
    // explicit message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view given is not a SwitchMaterial.
    SwitchMaterial settingSwitch = (SwitchMaterial) rootView;

    return new PostSettingRowBinding((SwitchMaterial) rootView, settingSwitch);
  }
}
