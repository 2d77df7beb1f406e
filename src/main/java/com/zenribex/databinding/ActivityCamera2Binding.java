/*
 * Binds the activity_camera_2 layout, whose LinearLayout root holds cancel and OK buttons, a
 * confirmationButtons LinearLayout, flip and take-picture image views and an AutoFitTextureView.
 * inflate builds the tree and passes its root to bind. bind checks the six children in field order
 * and returns a binding only when all are present; otherwise it throws naming the first missing
 * id.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.core.view.AutoFitTextureView;

public final class ActivityCamera2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final LinearLayout confirmationButtons;

  @NonNull
  public final ImageView flipCamera;

  @NonNull
  public final Button okButton;

  @NonNull
  public final ImageView takePicture;

  @NonNull
  public final AutoFitTextureView texture;

  /**
   * Private; bind is the only caller, and only after confirming that none of these views is null.
   */
  private ActivityCamera2Binding(@NonNull LinearLayout rootView, @NonNull Button cancelButton,
      @NonNull LinearLayout confirmationButtons, @NonNull ImageView flipCamera,
      @NonNull Button okButton, @NonNull ImageView takePicture,
      @NonNull AutoFitTextureView texture) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmationButtons = confirmationButtons;
    this.flipCamera = flipCamera;
    this.okButton = okButton;
    this.takePicture = takePicture;
    this.texture = texture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCamera2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCamera2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment happens below when requested, and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_camera_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCamera2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Each lookup searches below the root's children, not just the children themselves, so views
      // nested inside containers such as confirmationButtons are still found.
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirmation_buttons;
      LinearLayout confirmationButtons = ViewBindings.findChildViewById(rootView, id);
      if (confirmationButtons == null) {
        break missingId;
      }

      id = R.id.flip_camera;
      ImageView flipCamera = ViewBindings.findChildViewById(rootView, id);
      if (flipCamera == null) {
        break missingId;
      }

      id = R.id.ok_button;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.take_picture;
      ImageView takePicture = ViewBindings.findChildViewById(rootView, id);
      if (takePicture == null) {
        break missingId;
      }

      id = R.id.texture;
      AutoFitTextureView texture = ViewBindings.findChildViewById(rootView, id);
      if (texture == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout, or a ClassCastException
      // follows instead of the missing-view message.
      return new ActivityCamera2Binding((LinearLayout) rootView, cancelButton, confirmationButtons,
          flipCamera, okButton, takePicture, texture);
    }
    // For instance, if take_picture is missing, the four earlier lookups succeed, texture is never
    // checked, and the message names take_picture.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
