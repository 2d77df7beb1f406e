/*
 * Gives typed access to the zip-code entry layout: an add button, two wrapper rows, a description
 * and five single EditText fields named digit1 to digit5. Like the other parent-based bindings,
 * inflate needs a parent, inflates the layout straight into it and binds that parent. As a result,
 * getRoot returns the caller's container. bind looks up the nine ids in a fixed order and throws a
 * NullPointerException naming the first one missing. No cast is made, so any container holding all
 * nine ids can be bound.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenribex.R;

public final class AddZipCodesViewBinding implements ViewBinding {
  /**
   * Holds the parent from inflate or the view given to bind, not a view created by this class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton addZipCode;

  @NonNull
  public final LinearLayout buttonWrapper;

  @NonNull
  public final TextView description;

  @NonNull
  public final EditText digit1;

  @NonNull
  public final EditText digit2;

  @NonNull
  public final EditText digit3;

  @NonNull
  public final EditText digit4;

  @NonNull
  public final EditText digit5;

  @NonNull
  public final LinearLayout digitsWrapper;

  private AddZipCodesViewBinding(@NonNull View rootView, @NonNull MaterialButton addZipCode,
      @NonNull LinearLayout buttonWrapper, @NonNull TextView description,
      @NonNull EditText digit1, @NonNull EditText digit2, @NonNull EditText digit3,
      @NonNull EditText digit4, @NonNull EditText digit5, @NonNull LinearLayout digitsWrapper) {
    this.rootView = rootView;
    this.addZipCode = addZipCode;
    this.buttonWrapper = buttonWrapper;
    this.description = description;
    this.digit1 = digit1;
    this.digit2 = digit2;
    this.digit3 = digit3;
    this.digit4 = digit4;
    this.digit5 = digit5;
    this.digitsWrapper = digitsWrapper;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AddZipCodesViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // NonNull is not enforced at run time, so a null parent is rejected here with the message
    // "parent" before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate overload adds the layout's content to parent and returns
    // parent, so the result is not kept.
    inflater.inflate(R.layout.add_zip_codes_view, parent);
    // Binding the parent means the nine ids are searched for among the views just added under it.
    return bind(parent);
  }

  @NonNull
  public static AddZipCodesViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.addZipCode;
      MaterialButton addZipCode = ViewBindings.findChildViewById(rootView, id);
      if (addZipCode == null) {
        break missingId;
      }

      id = R.id.buttonWrapper;
      LinearLayout buttonWrapper = ViewBindings.findChildViewById(rootView, id);
      if (buttonWrapper == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The digit fields are looked up in numeric order. If digit3 and digit5 are both missing,
      // the error names digit3.
      id = R.id.digit1;
      EditText digit1 = ViewBindings.findChildViewById(rootView, id);
      if (digit1 == null) {
        break missingId;
      }

      id = R.id.digit2;
      EditText digit2 = ViewBindings.findChildViewById(rootView, id);
      if (digit2 == null) {
        break missingId;
      }

      id = R.id.digit3;
      EditText digit3 = ViewBindings.findChildViewById(rootView, id);
      if (digit3 == null) {
        break missingId;
      }

      id = R.id.digit4;
      EditText digit4 = ViewBindings.findChildViewById(rootView, id);
      if (digit4 == null) {
        break missingId;
      }

      id = R.id.digit5;
      EditText digit5 = ViewBindings.findChildViewById(rootView, id);
      if (digit5 == null) {
        break missingId;
      }

      id = R.id.digitsWrapper;
      LinearLayout digitsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (digitsWrapper == null) {
        break missingId;
      }

      // The five digit fields share the EditText type, so passing them out of order would still
      // compile but would put the digits in the wrong fields.
      return new AddZipCodesViewBinding(rootView, addZipCode, buttonWrapper, description, digit1,
          digit2, digit3, digit4, digit5, digitsWrapper);
    }
    // id holds the last id tried, which is the missing one, and it is resolved to its name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
