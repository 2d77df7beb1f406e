/*
 * Binds the pay_with_google_button_short layout, whose RelativeLayout root is itself the only
 * exposed view, walletFragmentWrapper. bind performs no child lookup, so it cannot fail for a
 * missing id. It fails only for a null root or one that is not a RelativeLayout.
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

public final class PayWithGoogleButtonShortBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout walletFragmentWrapper;

  private PayWithGoogleButtonShortBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout walletFragmentWrapper) {
    this.rootView = rootView;
    this.walletFragmentWrapper = walletFragmentWrapper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayWithGoogleButtonShortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayWithGoogleButtonShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pay_with_google_button_short, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayWithGoogleButtonShortBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException naming rootView even though the parameter is
    // marked NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // walletFragmentWrapper and the root are the same object, so getRoot() and the field return
    // one view.
    RelativeLayout walletFragmentWrapper = (RelativeLayout) rootView;

    return new PayWithGoogleButtonShortBinding((RelativeLayout) rootView, walletFragmentWrapper);
  }
}
