package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.snap.view.viewproperty.SearchPropertyUnitView;

public final class UnitSearchViewBinding implements ViewBinding {
  @NonNull
  private final SearchPropertyUnitView rootView;

  @NonNull
  public final TextView bedBaths;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView unitNumber;

  @NonNull
  public final TextView viewPropertyCellTextViewStatus;

  private UnitSearchViewBinding(@NonNull SearchPropertyUnitView rootView, @NonNull TextView bedBaths, @NonNull TextView price, @NonNull TextView unitNumber, @NonNull TextView viewPropertyCellTextViewStatus) {
    this.rootView = rootView;
    this.bedBaths = bedBaths;
    this.price = price;
    this.unitNumber = unitNumber;
    this.viewPropertyCellTextViewStatus = viewPropertyCellTextViewStatus;
  }

  @Override
  @NonNull
  public SearchPropertyUnitView getRoot() {
    return rootView;
  }

  @NonNull
  public static UnitSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnitSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.unit_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnitSearchViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bed_baths;
      TextView bedBaths = ViewBindings.findChildViewById(rootView, id);
      if (bedBaths == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.unit_number;
      TextView unitNumber = ViewBindings.findChildViewById(rootView, id);
      if (unitNumber == null) {
        break missingId;
      }

      id = R.id.view_property_cell_text_view_status;
      TextView viewPropertyCellTextViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewPropertyCellTextViewStatus == null) {
        break missingId;
      }

      return new UnitSearchViewBinding((SearchPropertyUnitView) rootView, bedBaths, price, unitNumber, viewPropertyCellTextViewStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
