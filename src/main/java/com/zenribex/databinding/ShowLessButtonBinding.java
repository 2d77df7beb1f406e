/*
 * Wraps a layout made of a single Button: inflate builds it and can attach it, and bind casts the
 * root. No child views are looked up.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenribex.R;

public final class ShowLessButtonBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  private ShowLessButtonBinding(@NonNull Button rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowLessButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowLessButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached. When attachToParent is true the parent must be non-null,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.show_less_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowLessButtonBinding bind(@NonNull View rootView) {
    // Casting null would succeed and leave a binding with a null root, so a null argument is
    // rejected here by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ShowLessButtonBinding((Button) rootView);
  }
}
