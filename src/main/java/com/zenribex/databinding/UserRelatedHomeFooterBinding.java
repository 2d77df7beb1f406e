/*
 * Holds typed references to the views of the user_related_home_footer layout: a LinearLayout root
 * with five TextViews and four LinearLayout sections. Both inflate overloads end in bind, and
 * callers that already have an inflated root can call bind directly. bind looks up each view by ID
 * in a fixed order and builds the object only when every one is present, so each public field of a
 * returned instance is non-null. All fields are final and set once by the private constructor.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class UserRelatedHomeFooterBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView relatedHomeEquity;

  @NonNull
  public final TextView relatedHomeLoan;

  @NonNull
  public final LinearLayout relatedHomeLoanBalanceSection;

  @NonNull
  public final LinearLayout relatedHomeNetEquitySection;

  @NonNull
  public final TextView relatedHomeOccupancy;

  @NonNull
  public final LinearLayout relatedHomeOccupancySection;

  @NonNull
  public final TextView relatedHomeYear;

  @NonNull
  public final LinearLayout relatedHomeYearPurchasedSection;

  @NonNull
  public final TextView yearLabel;

  /**
   * Private so that instances come only from bind, which checks every argument was found before
   * calling here.
   */
  private UserRelatedHomeFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView relatedHomeEquity, @NonNull TextView relatedHomeLoan,
      @NonNull LinearLayout relatedHomeLoanBalanceSection,
      @NonNull LinearLayout relatedHomeNetEquitySection, @NonNull TextView relatedHomeOccupancy,
      @NonNull LinearLayout relatedHomeOccupancySection, @NonNull TextView relatedHomeYear,
      @NonNull LinearLayout relatedHomeYearPurchasedSection, @NonNull TextView yearLabel) {
    this.rootView = rootView;
    this.relatedHomeEquity = relatedHomeEquity;
    this.relatedHomeLoan = relatedHomeLoan;
    this.relatedHomeLoanBalanceSection = relatedHomeLoanBalanceSection;
    this.relatedHomeNetEquitySection = relatedHomeNetEquitySection;
    this.relatedHomeOccupancy = relatedHomeOccupancy;
    this.relatedHomeOccupancySection = relatedHomeOccupancySection;
    this.relatedHomeYear = relatedHomeYear;
    this.relatedHomeYearPurchasedSection = relatedHomeYearPurchasedSection;
    this.yearLabel = yearLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserRelatedHomeFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserRelatedHomeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout parameters
    // from parent without adding it; attaching is done separately below. When attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.user_related_home_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserRelatedHomeFooterBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being searched, so after a break it still names the view
    // that was not found.
    int id;
    // Each break leaves this labeled block and skips construction. Lookups run in field order, so
    // the exception names only the first absent view: if relatedHomeLoan and yearLabel were both
    // missing, only relatedHomeLoan would be reported.
    missingId: {
      id = R.id.relatedHomeEquity;
      TextView relatedHomeEquity = ViewBindings.findChildViewById(rootView, id);
      if (relatedHomeEquity == null) {
        break missingId;
      }

      id = R.id.relatedHomeLoan;
      TextView relatedHomeLoan = ViewBindings.findChildViewById(rootView, id);
      if (relatedHomeLoan == null) {
        break missingId;
      }

      id = R.id.relatedHomeLoanBalanceSection;
      LinearLayout relatedHomeLoanBalanceSection = ViewBindings.findChildViewById(rootView, id);
      if (relatedHomeLoanBalanceSection == null) {
        break missingId;
      }

      id = R.id.relatedHomeNetEquitySection;
      LinearLayout relatedHomeNetEquitySection = ViewBindings.findChildViewById(rootView, id);
      if (relatedHomeNetEquitySection == null) {
        break missingId;
      }

      id = R.id.relatedHomeOccupancy;
      TextView relatedHomeOccupancy = ViewBindings.findChildViewById(rootView, id);
      if (relatedHomeOccupancy == null) {
        break missingId;
      }

      id = R.id.relatedHomeOccupancySection;
      LinearLayout relatedHomeOccupancySection = ViewBindings.findChildViewById(rootView, id);
      if (relatedHomeOccupancySection == null) {
        break missingId;
      }

      id = R.id.relatedHomeYear;
      TextView relatedHomeYear = ViewBindings.findChildViewById(rootView, id);
      if (relatedHomeYear == null) {
        break missingId;
      }

      id = R.id.relatedHomeYearPurchasedSection;
      LinearLayout relatedHomeYearPurchasedSection = ViewBindings.findChildViewById(rootView, id);
      if (relatedHomeYearPurchasedSection == null) {
        break missingId;
      }

      id = R.id.yearLabel;
      TextView yearLabel = ViewBindings.findChildViewById(rootView, id);
      if (yearLabel == null) {
        break missingId;
      }

      // The cast runs only after all nine lookups succeed, and throws ClassCastException if the
      // root view is not a LinearLayout.
      return new UserRelatedHomeFooterBinding((LinearLayout) rootView, relatedHomeEquity,
          relatedHomeLoan, relatedHomeLoanBalanceSection, relatedHomeNetEquitySection,
          relatedHomeOccupancy, relatedHomeOccupancySection, relatedHomeYear,
          relatedHomeYearPurchasedSection, yearLabel);
    }
    // getResourceName turns the numeric ID into its package:type/entry form so the message is
    // readable; it throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
