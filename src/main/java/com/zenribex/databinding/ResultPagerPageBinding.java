/*
 * Gives typed access to the four views inside a result pager page, whose root is a
 * ResultPagerPage. inflate builds the layout and passes its root to bind. bind checks the three
 * address and detail text views and then the arrow image, in that order. It either builds a
 * binding holding all four or throws for the first one it cannot find.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.cycle.view.ResultPagerPage;

public final class ResultPagerPageBinding implements ViewBinding {
  @NonNull
  private final ResultPagerPage rootView;

  @NonNull
  public final TextView resultsPagerCityStateZip;

  @NonNull
  public final TextView resultsPagerDetails;

  @NonNull
  public final TextView resultsPagerFullStreet;

  @NonNull
  public final ImageView resultsPagerRightCarrot;

  private ResultPagerPageBinding(@NonNull ResultPagerPage rootView,
      @NonNull TextView resultsPagerCityStateZip, @NonNull TextView resultsPagerDetails,
      @NonNull TextView resultsPagerFullStreet, @NonNull ImageView resultsPagerRightCarrot) {
    this.rootView = rootView;
    this.resultsPagerCityStateZip = resultsPagerCityStateZip;
    this.resultsPagerDetails = resultsPagerDetails;
    this.resultsPagerFullStreet = resultsPagerFullStreet;
    this.resultsPagerRightCarrot = resultsPagerRightCarrot;
  }

  @Override
  @NonNull
  public ResultPagerPage getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultPagerPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultPagerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches during inflation, so the returned root is always the page itself and
    // bind can cast it. A caller asking for attachment must pass a non-null parent.
    View root = inflater.inflate(R.layout.result_pager_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultPagerPageBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. For example, if results_pager_city_state_zip and
    // results_pager_details resolve but results_pager_full_street does not, the block breaks with
    // id still set to results_pager_full_street.
    int id;
    missingId: {
      id = R.id.results_pager_city_state_zip;
      TextView resultsPagerCityStateZip = ViewBindings.findChildViewById(rootView, id);
      if (resultsPagerCityStateZip == null) {
        break missingId;
      }

      id = R.id.results_pager_details;
      TextView resultsPagerDetails = ViewBindings.findChildViewById(rootView, id);
      if (resultsPagerDetails == null) {
        break missingId;
      }

      id = R.id.results_pager_full_street;
      TextView resultsPagerFullStreet = ViewBindings.findChildViewById(rootView, id);
      if (resultsPagerFullStreet == null) {
        break missingId;
      }

      id = R.id.results_pager_right_carrot;
      // The image lookup comes last, so a missing image is only reported once all three text views
      // were found.
      ImageView resultsPagerRightCarrot = ViewBindings.findChildViewById(rootView, id);
      if (resultsPagerRightCarrot == null) {
        break missingId;
      }

      // The root must be a ResultPagerPage for this cast; the child lookups do not check the
      // root's type.
      return new ResultPagerPageBinding((ResultPagerPage) rootView, resultsPagerCityStateZip,
          resultsPagerDetails, resultsPagerFullStreet, resultsPagerRightCarrot);
    }
    // The exception type is NullPointerException even though the cause is a missing layout child.
    // Callers catching it see the resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
