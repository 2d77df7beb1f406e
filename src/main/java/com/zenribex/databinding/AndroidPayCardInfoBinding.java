/*
 * Binds the android_pay_card_info layout by inflating its views into an existing container and
 * keeping that container as the root. It holds a Button, an ImageView and a TextView, each found
 * once by id in bind.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class AndroidPayCardInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button changeCard;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView last4;

  private AndroidPayCardInfoBinding(@NonNull View rootView, @NonNull Button changeCard,
      @NonNull ImageView imageView4, @NonNull TextView last4) {
    this.rootView = rootView;
    this.changeCard = changeCard;
    this.imageView4 = imageView4;
    this.last4 = last4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AndroidPayCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with parent attaches the views to it, so bind is given parent and getRoot() is
    // that same container.
    inflater.inflate(R.layout.android_pay_card_info, parent);
    return bind(parent);
  }

  @NonNull
  public static AndroidPayCardInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order changeCard, imageView4, last4, and id holds the current one, so the
    // first absent view is the one named in the exception.
    missingId: {
      id = R.id.changeCard;
      Button changeCard = ViewBindings.findChildViewById(rootView, id);
      if (changeCard == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.last4;
      TextView last4 = ViewBindings.findChildViewById(rootView, id);
      if (last4 == null) {
        break missingId;
      }

      // The root is kept as a plain View, so binding succeeds for any container that holds all
      // three children.
      return new AndroidPayCardInfoBinding(rootView, changeCard, imageView4, last4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
