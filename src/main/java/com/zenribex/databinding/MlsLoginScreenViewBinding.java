/*
 * Binds the mls_login_screen_view layout, rooted at a ConstraintLayout, into final fields for a
 * WebView, a description, username and password inputs with their layouts, and a save button.
 * inflate inflates the layout unattached and hands the root to bind. bind looks up each child id
 * in order and constructs the binding only when all are found. The mlsLoginView field is not
 * looked up at all: it is the root itself, so it and getRoot refer to the same object. A missing
 * id ends bind with a NullPointerException naming it.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenribex.R;

public final class MlsLoginScreenViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final WebView authWebview;

  public final TextView description;

  /**
   * Same object as rootView, assigned from the cast root in bind rather than found by id.
   */
  public final ConstraintLayout mlsLoginView;

  public final TextInputEditText passwordField;

  public final TextInputLayout passwordLayout;

  public final Button saveUsernamePassword;

  public final TextInputEditText userNameField;

  public final TextInputLayout userNameLayout;

  private MlsLoginScreenViewBinding(ConstraintLayout rootView, WebView authWebview,
      TextView description, ConstraintLayout mlsLoginView, TextInputEditText passwordField,
      TextInputLayout passwordLayout, Button saveUsernamePassword,
      TextInputEditText userNameField, TextInputLayout userNameLayout) {
    this.rootView = rootView;
    this.authWebview = authWebview;
    this.description = description;
    this.mlsLoginView = mlsLoginView;
    this.passwordField = passwordField;
    this.passwordLayout = passwordLayout;
    this.saveUsernamePassword = saveUsernamePassword;
    this.userNameField = userNameField;
    this.userNameLayout = userNameLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MlsLoginScreenViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MlsLoginScreenViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives this layout's root and not the parent.
    View root = inflater.inflate(R.layout.mls_login_screen_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MlsLoginScreenViewBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.auth_webview;
      WebView authWebview = ViewBindings.findChildViewById(rootView, id);
      if (authWebview == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as mlsLoginView. The cast throws ClassCastException
      // if the root is not a ConstraintLayout, before any later id is searched.
      ConstraintLayout mlsLoginView = (ConstraintLayout) rootView;

      id = R.id.password_field;
      // Each TextInputEditText is looked up by its own id, separately from its TextInputLayout, so
      // both ids must be present.
      TextInputEditText passwordField = ViewBindings.findChildViewById(rootView, id);
      if (passwordField == null) {
        break missingId;
      }

      id = R.id.password_layout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.save_username_password;
      Button saveUsernamePassword = ViewBindings.findChildViewById(rootView, id);
      if (saveUsernamePassword == null) {
        break missingId;
      }

      id = R.id.user_name_field;
      TextInputEditText userNameField = ViewBindings.findChildViewById(rootView, id);
      if (userNameField == null) {
        break missingId;
      }

      id = R.id.user_name_layout;
      TextInputLayout userNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (userNameLayout == null) {
        break missingId;
      }

      return new MlsLoginScreenViewBinding((ConstraintLayout) rootView, authWebview, description,
          mlsLoginView, passwordField, passwordLayout, saveUsernamePassword, userNameField,
          userNameLayout);
    }
    // id still holds the last id tried, which is the missing one. The mlsLoginView step sets no
    // id, so that step can never be the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
