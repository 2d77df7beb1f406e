package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

/**
 * A view binding can be used to simply access views in the layout.
 */
public final class CoreViewPrivacyTosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout privacyTos;

  @NonNull
  public final Button viewPrivacyTosButtonPrivacy;

  @NonNull
  public final Button viewPrivacyTosButtonTos;

  private CoreViewPrivacyTosBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout privacyTos, @NonNull Button viewPrivacyTosButtonPrivacy,
      @NonNull Button viewPrivacyTosButtonTos) {
    this.rootView = rootView;
    this.privacyTos = privacyTos;
    this.viewPrivacyTosButtonPrivacy = viewPrivacyTosButtonPrivacy;
    this.viewPrivacyTosButtonTos = viewPrivacyTosButtonTos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new {@link CoreViewPrivacyTosBinding} instance.
   */
  @NonNull
  public static CoreViewPrivacyTosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new {@link CoreViewPrivacyTosBinding} instance, optionally into the specified {@code parent} view.
   *
   * @param attachToParent when true, the inflated view is attached to the parent view (as a final step)
   */
  @NonNull
  public static CoreViewPrivacyTosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.core_view_privacy_tos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind a new {@link CoreViewPrivacyTosBinding} instance to the specified {@code rootView}.
   *
   * It is assumed that the view was inflated from the layout which this binding is based upon.
   */
  @NonNull
  public static CoreViewPrivacyTosBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout privacyTos = (LinearLayout) rootView;

      id = R.id.view_privacy_tos_button_privacy;
      Button viewPrivacyTosButtonPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (viewPrivacyTosButtonPrivacy == null) {
        break missingId;
      }

      id = R.id.view_privacy_tos_button_tos;
      Button viewPrivacyTosButtonTos = ViewBindings.findChildViewById(rootView, id);
      if (viewPrivacyTosButtonTos == null) {
        break missingId;
      }

      return new CoreViewPrivacyTosBinding((LinearLayout) rootView, privacyTos,
          viewPrivacyTosButtonPrivacy, viewPrivacyTosButtonTos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
