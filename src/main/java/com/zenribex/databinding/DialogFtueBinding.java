/*
 * Binds the dialog_ftue layout, a LinearLayout with a title, message, image and two buttons, to
 * typed fields. Either inflate method ends in bind. bind checks the five ids in order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class DialogFtueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ftueButton1 and ftueButton2 are separate ids; bind checks button 1 first, so if both are
   * missing only ftueButton1 is reported.
   */
  @NonNull
  public final Button ftueButton1;

  @NonNull
  public final Button ftueButton2;

  @NonNull
  public final ImageView ftueImage;

  @NonNull
  public final TextView ftueMessage;

  @NonNull
  public final TextView ftueTitle;

  private DialogFtueBinding(@NonNull LinearLayout rootView, @NonNull Button ftueButton1,
      @NonNull Button ftueButton2, @NonNull ImageView ftueImage, @NonNull TextView ftueMessage,
      @NonNull TextView ftueTitle) {
    this.rootView = rootView;
    this.ftueButton1 = ftueButton1;
    this.ftueButton2 = ftueButton2;
    this.ftueImage = ftueImage;
    this.ftueMessage = ftueMessage;
    this.ftueTitle = ftueTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFtueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true and a null parent, parent.addView throws; with false, parent only
   * shapes layout params and may be null.
   */
  @NonNull
  public static DialogFtueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ftue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFtueBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.ftueButton1;
      Button ftueButton1 = ViewBindings.findChildViewById(rootView, id);
      if (ftueButton1 == null) {
        break missingId;
      }

      id = R.id.ftueButton2;
      Button ftueButton2 = ViewBindings.findChildViewById(rootView, id);
      if (ftueButton2 == null) {
        break missingId;
      }

      // Typed as ImageView; a view under ftueImage of another type fails with ClassCastException,
      // not with the missing-id message.
      id = R.id.ftueImage;
      ImageView ftueImage = ViewBindings.findChildViewById(rootView, id);
      if (ftueImage == null) {
        break missingId;
      }

      id = R.id.ftueMessage;
      TextView ftueMessage = ViewBindings.findChildViewById(rootView, id);
      if (ftueMessage == null) {
        break missingId;
      }

      id = R.id.ftueTitle;
      TextView ftueTitle = ViewBindings.findChildViewById(rootView, id);
      if (ftueTitle == null) {
        break missingId;
      }

      // The constructor arguments follow the lookup order, and the LinearLayout cast of the root
      // comes only after all five views are found.
      return new DialogFtueBinding((LinearLayout) rootView, ftueButton1, ftueButton2, ftueImage,
          ftueMessage, ftueTitle);
    }
    // id still holds the value set before the failed lookup, so getResourceName yields a name of
    // the form package:id/ftueTitle when only the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
