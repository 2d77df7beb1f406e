/*
 * Gives typed access to the six child views of the add-photo bottom sheet layout: two images, two
 * option rows and two labels. Both inflate overloads inflate R.layout.add_photo_bottom_sheet as a
 * detached root and attach it to the parent only when asked. They then pass that root to bind,
 * which finds each child by id in a fixed order and builds the binding only if all six are
 * present. The root must be a LinearLayout because bind casts it, and getRoot hands back that same
 * object.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class AddPhotoBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final LinearLayout option1;

  @NonNull
  public final LinearLayout option2;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  private AddPhotoBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull LinearLayout option1, @NonNull LinearLayout option2,
      @NonNull TextView text1, @NonNull TextView text2) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image2 = image2;
    this.option1 = option1;
    this.option2 = option2;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPhotoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false gives a root with no parent, so the root's XML
    // layout params are not applied until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPhotoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout's own root and not the parent.
    // This keeps bind working on the inflated root in both branches below.
    View root = inflater.inflate(R.layout.add_photo_bottom_sheet, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a caller asking to attach must also pass a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPhotoBottomSheetBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.image_1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image_2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.option_1;
      LinearLayout option1 = ViewBindings.findChildViewById(rootView, id);
      if (option1 == null) {
        break missingId;
      }

      id = R.id.option_2;
      LinearLayout option2 = ViewBindings.findChildViewById(rootView, id);
      if (option2 == null) {
        break missingId;
      }

      id = R.id.text_1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text_2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // The cast holds only while the layout's top element is a LinearLayout; any other root type
      // makes bind throw ClassCastException.
      return new AddPhotoBottomSheetBinding((LinearLayout) rootView, image1, image2, option1,
          option2, text1, text2);
    }
    // getResourceName turns the numeric id left in id into its full resource name. For example, if
    // image_1 was found and image_2 was not, the message names image_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
