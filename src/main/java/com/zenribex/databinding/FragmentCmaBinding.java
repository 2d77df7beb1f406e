/*
 * Holds typed references to the views of the fragment_cma layout: a scroll root, price and year
 * text fields, four spinners, a set of labels, a next button and a nested property-cell binding.
 * Callers get an instance in one of two ways. One is inflate, which builds the view tree from the
 * layout and passes it to bind. The other is calling bind directly on a tree that is already
 * inflated. bind resolves each required child by id in a fixed order, then either returns a fully
 * filled, immutable binding or throws, naming the first id it could not find.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenribex.R;
import com.zenribex.core.view.HsScrollView;

public final class FragmentCmaBinding implements ViewBinding {
  /**
   * The view tree's root; getRoot returns it, and it is the same object that bind stores in
   * mainScroll.
   */
  @NonNull
  private final HsScrollView rootView;

  @NonNull
  public final MaterialButton fragmentCmaButtonNext;

  @NonNull
  public final EditText fragmentCmaEditTextPriceValue;

  @NonNull
  public final EditText fragmentCmaEditTextYearValue;

  /**
   * Wraps the included property cell view in its own binding, so that cell's children are reached
   * through this object rather than through fields here.
   */
  @NonNull
  public final ViewPropertyCell169Binding fragmentCmaPropertyCell;

  @NonNull
  public final Spinner fragmentCmaSpinnerBedsValue;

  @NonNull
  public final Spinner fragmentCmaSpinnerFullBathsValue;

  @NonNull
  public final Spinner fragmentCmaSpinnerHalfBathsValue;

  @NonNull
  public final Spinner fragmentCmaSpinnerPropertyTypeValue;

  @NonNull
  public final TextView fragmentCmaTextViewBedsLabel;

  @NonNull
  public final TextView fragmentCmaTextViewDetailsHeader;

  @NonNull
  public final TextView fragmentCmaTextViewFullBathsLabel;

  @NonNull
  public final TextView fragmentCmaTextViewPriceLabel;

  @NonNull
  public final TextView fragmentCmaTextViewPropertyTypeLabel;

  @NonNull
  public final TextView fragmentCmaTextViewYearLabel;

  /**
   * Not a separate child view: bind fills it by casting the root, so it and rootView always refer
   * to the same HsScrollView.
   */
  @NonNull
  public final HsScrollView mainScroll;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no field is
   * ever null.
   */
  private FragmentCmaBinding(@NonNull HsScrollView rootView,
      @NonNull MaterialButton fragmentCmaButtonNext,
      @NonNull EditText fragmentCmaEditTextPriceValue,
      @NonNull EditText fragmentCmaEditTextYearValue,
      @NonNull ViewPropertyCell169Binding fragmentCmaPropertyCell,
      @NonNull Spinner fragmentCmaSpinnerBedsValue,
      @NonNull Spinner fragmentCmaSpinnerFullBathsValue,
      @NonNull Spinner fragmentCmaSpinnerHalfBathsValue,
      @NonNull Spinner fragmentCmaSpinnerPropertyTypeValue,
      @NonNull TextView fragmentCmaTextViewBedsLabel,
      @NonNull TextView fragmentCmaTextViewDetailsHeader,
      @NonNull TextView fragmentCmaTextViewFullBathsLabel,
      @NonNull TextView fragmentCmaTextViewPriceLabel,
      @NonNull TextView fragmentCmaTextViewPropertyTypeLabel,
      @NonNull TextView fragmentCmaTextViewYearLabel, @NonNull HsScrollView mainScroll) {
    this.rootView = rootView;
    this.fragmentCmaButtonNext = fragmentCmaButtonNext;
    this.fragmentCmaEditTextPriceValue = fragmentCmaEditTextPriceValue;
    this.fragmentCmaEditTextYearValue = fragmentCmaEditTextYearValue;
    this.fragmentCmaPropertyCell = fragmentCmaPropertyCell;
    this.fragmentCmaSpinnerBedsValue = fragmentCmaSpinnerBedsValue;
    this.fragmentCmaSpinnerFullBathsValue = fragmentCmaSpinnerFullBathsValue;
    this.fragmentCmaSpinnerHalfBathsValue = fragmentCmaSpinnerHalfBathsValue;
    this.fragmentCmaSpinnerPropertyTypeValue = fragmentCmaSpinnerPropertyTypeValue;
    this.fragmentCmaTextViewBedsLabel = fragmentCmaTextViewBedsLabel;
    this.fragmentCmaTextViewDetailsHeader = fragmentCmaTextViewDetailsHeader;
    this.fragmentCmaTextViewFullBathsLabel = fragmentCmaTextViewFullBathsLabel;
    this.fragmentCmaTextViewPriceLabel = fragmentCmaTextViewPriceLabel;
    this.fragmentCmaTextViewPropertyTypeLabel = fragmentCmaTextViewPropertyTypeLabel;
    this.fragmentCmaTextViewYearLabel = fragmentCmaTextViewYearLabel;
    this.mainScroll = mainScroll;
  }

  @Override
  @NonNull
  public HsScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentCmaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only for its layout params and always with attach set to false,
   * then adds the root itself when attachToParent is true; parent must therefore be non-null in
   * that case.
   */
  @NonNull
  public static FragmentCmaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cma, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child below rootView with ViewBindings.findChildViewById, which returns
   * null when no view has that id. id is set before each lookup, so after a break it names the
   * view that was being sought.
   */
  @NonNull
  public static FragmentCmaBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.fragmentCmaButtonNext;
      MaterialButton fragmentCmaButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCmaButtonNext == null) {
        break missingId;
      }

      id = R.id.fragmentCmaEditTextPriceValue;
      EditText fragmentCmaEditTextPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCmaEditTextPriceValue == null) {
        break missingId;
      }

      id = R.id.fragmentCmaEditTextYearValue;
      EditText fragmentCmaEditTextYearValue = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCmaEditTextYearValue == null) {
        break missingId;
      }

      id = R.id.fragmentCmaPropertyCell;
      View fragmentCmaPropertyCell = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCmaPropertyCell == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the spinners are checked;
      // if a later lookup fails, it is discarded along with everything else.
      ViewPropertyCell169Binding binding_fragmentCmaPropertyCell = ViewPropertyCell169Binding.bind(fragmentCmaPropertyCell);

      id = R.id.fragmentCmaSpinnerBedsValue;
      Spinner fragmentCmaSpinnerBedsValue = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCmaSpinnerBedsValue == null) {
        break missingId;
      }

      id = R.id.fragmentCmaSpinnerFullBathsValue;
      Spinner fragmentCmaSpinnerFullBathsValue = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCmaSpinnerFullBathsValue == null) {
        break missingId;
      }

      id = R.id.fragmentCmaSpinnerHalfBathsValue;
      Spinner fragmentCmaSpinnerHalfBathsValue = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCmaSpinnerHalfBathsValue == null) {
        break missingId;
      }

      id = R.id.fragmentCmaSpinnerPropertyTypeValue;
      Spinner fragmentCmaSpinnerPropertyTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCmaSpinnerPropertyTypeValue == null) {
        break missingId;
      }

      id = R.id.fragmentCmaTextViewBedsLabel;
      TextView fragmentCmaTextViewBedsLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCmaTextViewBedsLabel == null) {
        break missingId;
      }

      id = R.id.fragmentCmaTextViewDetailsHeader;
      TextView fragmentCmaTextViewDetailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCmaTextViewDetailsHeader == null) {
        break missingId;
      }

      id = R.id.fragmentCmaTextViewFullBathsLabel;
      TextView fragmentCmaTextViewFullBathsLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCmaTextViewFullBathsLabel == null) {
        break missingId;
      }

      id = R.id.fragmentCmaTextViewPriceLabel;
      TextView fragmentCmaTextViewPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCmaTextViewPriceLabel == null) {
        break missingId;
      }

      id = R.id.fragmentCmaTextViewPropertyTypeLabel;
      TextView fragmentCmaTextViewPropertyTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCmaTextViewPropertyTypeLabel == null) {
        break missingId;
      }

      id = R.id.fragmentCmaTextViewYearLabel;
      TextView fragmentCmaTextViewYearLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCmaTextViewYearLabel == null) {
        break missingId;
      }

      // The layout's root must be an HsScrollView; if it is another type, this cast throws
      // ClassCastException instead of the missing-view error.
      HsScrollView mainScroll = (HsScrollView) rootView;

      return new FragmentCmaBinding((HsScrollView) rootView, fragmentCmaButtonNext,
          fragmentCmaEditTextPriceValue, fragmentCmaEditTextYearValue, binding_fragmentCmaPropertyCell, fragmentCmaSpinnerBedsValue,
          fragmentCmaSpinnerFullBathsValue, fragmentCmaSpinnerHalfBathsValue,
          fragmentCmaSpinnerPropertyTypeValue, fragmentCmaTextViewBedsLabel,
          fragmentCmaTextViewDetailsHeader, fragmentCmaTextViewFullBathsLabel,
          fragmentCmaTextViewPriceLabel, fragmentCmaTextViewPropertyTypeLabel,
          fragmentCmaTextViewYearLabel, mainScroll);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so a missing year field gives a message ending in
    // id/fragmentCmaEditTextYearValue.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first missing view, so only that one id is reported even when several
    // are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
