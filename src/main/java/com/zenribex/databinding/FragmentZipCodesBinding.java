/*
 * Holds typed references to the views of the fragment_zip_codes layout, whose root is a
 * RelativeLayout. Both inflate overloads build that layout and pass its root to bind. bind looks
 * up twenty-two required children by id in a fixed order, and creates the instance only when every
 * one is found. If a child is missing, it throws a NullPointerException that names the resource of
 * the first id it could not find. All fields are final and set once in the private constructor, so
 * an instance always refers to one view tree.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.HeaderSectionView;
import com.zenribex.R;

public final class FragmentZipCodesBinding implements ViewBinding {
  /**
   * The view returned by getRoot. bind casts the view it was given to RelativeLayout, so a layout
   * with another root type fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addZip;

  @NonNull
  public final TextView addZipCodeText;

  @NonNull
  public final RelativeLayout addZipWrapper;

  @NonNull
  public final RelativeLayout buttonDigitsWrapper;

  @NonNull
  public final FrameLayout buttonWrapper;

  @NonNull
  public final HeaderSectionView cardHeader;

  @NonNull
  public final TextView description;

  /**
   * First of five EditText fields, bound in order to the ids digit_1 through digit_5. bind treats
   * each of them as a separate required view.
   */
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

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView enter5DigitText;

  @NonNull
  public final TextView error;

  /**
   * A RelativeLayout child with the id parent. It is a different object from rootView and from the
   * parent ViewGroup argument of inflate.
   */
  @NonNull
  public final RelativeLayout parent;

  /**
   * One of two separate ProgressBar fields. This one is bound to the id progress, and
   * searchProgress is bound to search_progress.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar searchProgress;

  @NonNull
  public final Button searchZipCode;

  @NonNull
  public final FrameLayout viewGroupFragmentSearchAndFilterSearchListContainer;

  @NonNull
  public final LinearLayout zipContainer;

  /**
   * Private, and called only from bind after every lookup has succeeded, so no field of a
   * constructed instance is null.
   */
  private FragmentZipCodesBinding(@NonNull RelativeLayout rootView, @NonNull Button addZip,
      @NonNull TextView addZipCodeText, @NonNull RelativeLayout addZipWrapper,
      @NonNull RelativeLayout buttonDigitsWrapper, @NonNull FrameLayout buttonWrapper,
      @NonNull HeaderSectionView cardHeader, @NonNull TextView description,
      @NonNull EditText digit1, @NonNull EditText digit2, @NonNull EditText digit3,
      @NonNull EditText digit4, @NonNull EditText digit5, @NonNull LinearLayout digitsWrapper,
      @NonNull LinearLayout emptyView, @NonNull TextView enter5DigitText, @NonNull TextView error,
      @NonNull RelativeLayout parent, @NonNull ProgressBar progress,
      @NonNull ProgressBar searchProgress, @NonNull Button searchZipCode,
      @NonNull FrameLayout viewGroupFragmentSearchAndFilterSearchListContainer,
      @NonNull LinearLayout zipContainer) {
    this.rootView = rootView;
    this.addZip = addZip;
    this.addZipCodeText = addZipCodeText;
    this.addZipWrapper = addZipWrapper;
    this.buttonDigitsWrapper = buttonDigitsWrapper;
    this.buttonWrapper = buttonWrapper;
    this.cardHeader = cardHeader;
    this.description = description;
    this.digit1 = digit1;
    this.digit2 = digit2;
    this.digit3 = digit3;
    this.digit4 = digit4;
    this.digit5 = digit5;
    this.digitsWrapper = digitsWrapper;
    this.emptyView = emptyView;
    this.enter5DigitText = enter5DigitText;
    this.error = error;
    this.parent = parent;
    this.progress = progress;
    this.searchProgress = searchProgress;
    this.searchZipCode = searchZipCode;
    this.viewGroupFragmentSearchAndFilterSearchListContainer = viewGroupFragmentSearchAndFilterSearchListContainer;
    this.zipContainer = zipContainer;
  }

  /**
   * Returns the same RelativeLayout object that bind received, which is the view inflate produced.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. The view gets no layout params from a
   * parent and is not attached, so the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static FragmentZipCodesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZipCodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches afterwards with addView. This makes the inflater
    // return the layout's own root, which is the view bind needs, rather than the parent. Passing
    // parent still lets the inflater create layout params from it.
    View root = inflater.inflate(R.layout.fragment_zip_codes, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. In that case parent must be non-null, or this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZipCodesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so after a break id holds the failing id. For example,
    // if add_zip and add_zip_code_text exist but add_zip_wrapper does not, id ends as
    // R.id.add_zip_wrapper and the error names that resource.
    missingId: {
      id = R.id.add_zip;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id. A view with the right id but the wrong class is not caught by the null check and
      // fails the assignment with a ClassCastException.
      Button addZip = ViewBindings.findChildViewById(rootView, id);
      if (addZip == null) {
        break missingId;
      }

      id = R.id.add_zip_code_text;
      TextView addZipCodeText = ViewBindings.findChildViewById(rootView, id);
      if (addZipCodeText == null) {
        break missingId;
      }

      id = R.id.add_zip_wrapper;
      RelativeLayout addZipWrapper = ViewBindings.findChildViewById(rootView, id);
      if (addZipWrapper == null) {
        break missingId;
      }

      id = R.id.button_digits_wrapper;
      RelativeLayout buttonDigitsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (buttonDigitsWrapper == null) {
        break missingId;
      }

      id = R.id.button_wrapper;
      FrameLayout buttonWrapper = ViewBindings.findChildViewById(rootView, id);
      if (buttonWrapper == null) {
        break missingId;
      }

      id = R.id.card_header;
      HeaderSectionView cardHeader = ViewBindings.findChildViewById(rootView, id);
      if (cardHeader == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.digit_1;
      EditText digit1 = ViewBindings.findChildViewById(rootView, id);
      if (digit1 == null) {
        break missingId;
      }

      id = R.id.digit_2;
      EditText digit2 = ViewBindings.findChildViewById(rootView, id);
      if (digit2 == null) {
        break missingId;
      }

      id = R.id.digit_3;
      EditText digit3 = ViewBindings.findChildViewById(rootView, id);
      if (digit3 == null) {
        break missingId;
      }

      id = R.id.digit_4;
      EditText digit4 = ViewBindings.findChildViewById(rootView, id);
      if (digit4 == null) {
        break missingId;
      }

      id = R.id.digit_5;
      EditText digit5 = ViewBindings.findChildViewById(rootView, id);
      if (digit5 == null) {
        break missingId;
      }

      id = R.id.digits_wrapper;
      LinearLayout digitsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (digitsWrapper == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.enter_5_digit_text;
      TextView enter5DigitText = ViewBindings.findChildViewById(rootView, id);
      if (enter5DigitText == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.parent;
      RelativeLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.search_progress;
      ProgressBar searchProgress = ViewBindings.findChildViewById(rootView, id);
      if (searchProgress == null) {
        break missingId;
      }

      id = R.id.search_zip_code;
      Button searchZipCode = ViewBindings.findChildViewById(rootView, id);
      if (searchZipCode == null) {
        break missingId;
      }

      id = R.id.viewGroupFragmentSearchAndFilterSearchListContainer;
      FrameLayout viewGroupFragmentSearchAndFilterSearchListContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupFragmentSearchAndFilterSearchListContainer == null) {
        break missingId;
      }

      id = R.id.zip_container;
      LinearLayout zipContainer = ViewBindings.findChildViewById(rootView, id);
      if (zipContainer == null) {
        break missingId;
      }

      // The cast of the root happens only here, after all twenty-two lookups have passed.
      return new FragmentZipCodesBinding((RelativeLayout) rootView, addZip, addZipCodeText,
          addZipWrapper, buttonDigitsWrapper, buttonWrapper, cardHeader, description, digit1, digit2,
          digit3, digit4, digit5, digitsWrapper, emptyView, enter5DigitText, error, parent,
          progress, searchProgress, searchZipCode, viewGroupFragmentSearchAndFilterSearchListContainer,
          zipContainer);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing search_zip_code gives a message ending in id/search_zip_code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
