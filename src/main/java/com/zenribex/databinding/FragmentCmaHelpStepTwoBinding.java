/*
 * Wraps the fragment_cma_help_step_two layout, whose only referenced view is its LinearLayout
 * root, so bind looks up no children and just checks and casts the root.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenribex.R;

public final class FragmentCmaHelpStepTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentCmaHelpStepTwoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCmaHelpStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCmaHelpStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cma_help_step_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCmaHelpStepTwoBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path. A null root is the only failure reported
    // by name here, and a root of another type fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentCmaHelpStepTwoBinding((LinearLayout) rootView);
  }
}
