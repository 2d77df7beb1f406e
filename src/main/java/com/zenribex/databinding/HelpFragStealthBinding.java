/*
 * Binds the help_frag_stealth layout, whose root is a RelativeLayout, and exposes nothing but that
 * root. inflate creates it, optionally adds it to the parent, and passes it to bind.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenribex.R;

public final class HelpFragStealthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private HelpFragStealthBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpFragStealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpFragStealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.help_frag_stealth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpFragStealthBinding bind(@NonNull View rootView) {
    // bind does no child lookups; it only rejects a null view and then casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a RelativeLayout makes this cast throw ClassCastException.
    return new HelpFragStealthBinding((RelativeLayout) rootView);
  }
}
