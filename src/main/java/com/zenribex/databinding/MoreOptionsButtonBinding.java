/*
 * Wraps a layout whose root view is itself a Button, so the binding has no child fields and
 * getRoot returns that button. The inflate overloads inflate more_options_button and pass the root
 * to bind, which only null-checks it and casts it.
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

/**
 * A view binding class for the resource file res/layout/more_options_button.xml.
 */
public final class MoreOptionsButtonBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  private MoreOptionsButtonBinding(@NonNull Button rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreOptionsButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreOptionsButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.more_options_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreOptionsButtonBinding bind(@NonNull View rootView) {
    // The explicit check makes a null root fail here with the parameter name, instead of producing
    // a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MoreOptionsButtonBinding((Button) rootView);
  }
}
