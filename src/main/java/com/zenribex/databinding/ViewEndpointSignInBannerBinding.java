/*
 * Binds a sign-up banner whose views are inflated into a caller's container, giving references to
 * the sign-up label, reason text and wrapper. inflate adds the views to the parent and binds that
 * parent, so getRoot returns the container. bind finds the three ids in order and throws a
 * NullPointerException naming the first missing one.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class ViewEndpointSignInBannerBinding implements ViewBinding {
  /**
   * The container passed in, which may also hold views unrelated to the banner.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView signUp;

  @NonNull
  public final TextView signUpReason;

  @NonNull
  public final LinearLayout signUpWrapper;

  private ViewEndpointSignInBannerBinding(@NonNull View rootView, @NonNull TextView signUp,
      @NonNull TextView signUpReason, @NonNull LinearLayout signUpWrapper) {
    this.rootView = rootView;
    this.signUp = signUp;
    this.signUpReason = signUpReason;
    this.signUpWrapper = signUpWrapper;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEndpointSignInBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop nulls at runtime, so this check makes the failure name the
    // argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the views to parent as a side effect. The inflater would return parent, so its
    // result is not kept.
    inflater.inflate(R.layout.view_endpoint_sign_in_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewEndpointSignInBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.signUp;
      TextView signUp = ViewBindings.findChildViewById(rootView, id);
      if (signUp == null) {
        break missingId;
      }

      id = R.id.signUpReason;
      TextView signUpReason = ViewBindings.findChildViewById(rootView, id);
      if (signUpReason == null) {
        break missingId;
      }

      id = R.id.signUpWrapper;
      LinearLayout signUpWrapper = ViewBindings.findChildViewById(rootView, id);
      if (signUpWrapper == null) {
        break missingId;
      }

      return new ViewEndpointSignInBannerBinding(rootView, signUp, signUpReason, signUpWrapper);
    }
    // For example, a layout lacking signUpReason reaches here with id equal to R.id.signUpReason,
    // after signUp was found and then discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
