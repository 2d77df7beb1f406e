/*
 * Gives typed access to a CoordinatorLayout screen holding two custom zip-code views: one for
 * adding codes and one for the targeted codes. Both inflate overloads create a detached root,
 * attach it to the parent only on request and pass it to bind. bind finds the two views by id and
 * fails with a NullPointerException naming whichever is absent first.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.ads.subscriptionAd.views.AddZipCodesView;
import com.zenribex.ads.subscriptionAd.views.YourTargetZipCodes;

public final class AddZipCodeActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AddZipCodesView addZipCodesView;

  @NonNull
  public final YourTargetZipCodes yourTargetZipCodes;

  private AddZipCodeActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AddZipCodesView addZipCodesView,
      @NonNull YourTargetZipCodes yourTargetZipCodes) {
    this.rootView = rootView;
    this.addZipCodesView = addZipCodesView;
    this.yourTargetZipCodes = yourTargetZipCodes;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddZipCodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back unattached and its XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddZipCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the CoordinatorLayout root itself and bind can cast
    // it.
    View root = inflater.inflate(R.layout.add_zip_code_activity, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddZipCodeActivityBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // These ids use camelCase resource names, so the names in the layout must match them
      // exactly.
      id = R.id.addZipCodesView;
      AddZipCodesView addZipCodesView = ViewBindings.findChildViewById(rootView, id);
      if (addZipCodesView == null) {
        break missingId;
      }

      id = R.id.yourTargetZipCodes;
      // The found view must be of this custom type, because the generic lookup returns whatever
      // type the variable declares.
      YourTargetZipCodes yourTargetZipCodes = ViewBindings.findChildViewById(rootView, id);
      if (yourTargetZipCodes == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a CoordinatorLayout.
      return new AddZipCodeActivityBinding((CoordinatorLayout) rootView, addZipCodesView,
          yourTargetZipCodes);
    }
    // Builds the error text from the resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
