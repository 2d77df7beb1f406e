/*
 * Holds typed references to the endpoint_schools_row layout: a ViewEndpointSchoolsRow root with
 * six TextViews and a HorizontalBarView. The inflate overloads build the views and pass the root
 * to bind, which looks up the seven children by id in a fixed order. Only when every lookup
 * succeeds is the root cast and the holder created; otherwise a NullPointerException names the
 * first id that was not found. The fields are final, so a holder stays tied to the views it was
 * built with.
 */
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
import com.zenribex.core.view.HorizontalBarView;
import com.zenribex.snap.view.viewendpoint.ViewEndpointSchoolsRow;

public final class EndpointSchoolsRowBinding implements ViewBinding {
  @NonNull
  private final ViewEndpointSchoolsRow rootView;

  @NonNull
  public final TextView endpointSchoolNoRating;

  @NonNull
  public final HorizontalBarView endpointSchoolsRowHorizontalBarView;

  @NonNull
  public final TextView endpointSchoolsTextViewCountyName;

  @NonNull
  public final TextView endpointSchoolsTextViewGradeRange;

  @NonNull
  public final TextView endpointSchoolsTextViewRatingDenominator;

  @NonNull
  public final TextView endpointSchoolsTextViewRatingNumerator;

  @NonNull
  public final TextView endpointSchoolsTextViewSchoolName;

  private EndpointSchoolsRowBinding(@NonNull ViewEndpointSchoolsRow rootView,
      @NonNull TextView endpointSchoolNoRating,
      @NonNull HorizontalBarView endpointSchoolsRowHorizontalBarView,
      @NonNull TextView endpointSchoolsTextViewCountyName,
      @NonNull TextView endpointSchoolsTextViewGradeRange,
      @NonNull TextView endpointSchoolsTextViewRatingDenominator,
      @NonNull TextView endpointSchoolsTextViewRatingNumerator,
      @NonNull TextView endpointSchoolsTextViewSchoolName) {
    this.rootView = rootView;
    this.endpointSchoolNoRating = endpointSchoolNoRating;
    this.endpointSchoolsRowHorizontalBarView = endpointSchoolsRowHorizontalBarView;
    this.endpointSchoolsTextViewCountyName = endpointSchoolsTextViewCountyName;
    this.endpointSchoolsTextViewGradeRange = endpointSchoolsTextViewGradeRange;
    this.endpointSchoolsTextViewRatingDenominator = endpointSchoolsTextViewRatingDenominator;
    this.endpointSchoolsTextViewRatingNumerator = endpointSchoolsTextViewRatingNumerator;
    this.endpointSchoolsTextViewSchoolName = endpointSchoolsTextViewSchoolName;
  }

  @Override
  @NonNull
  public ViewEndpointSchoolsRow getRoot() {
    return rootView;
  }

  @NonNull
  public static EndpointSchoolsRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the row gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EndpointSchoolsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the call returning the row itself for bind. The parent, if any, only supplies
    // layout params until addView attaches the row, and addView needs a non-null parent.
    View root = inflater.inflate(R.layout.endpoint_schools_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EndpointSchoolsRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seven lookups run in declaration order and each failure breaks out with id still set. For
    // example, a row missing only the county and grade-range views stops at
    // endpoint_schools_text_view_county_name, so the exception names that id and not the grade
    // range.
    missingId: {
      id = R.id.endpoint_school_no_rating;
      TextView endpointSchoolNoRating = ViewBindings.findChildViewById(rootView, id);
      if (endpointSchoolNoRating == null) {
        break missingId;
      }

      id = R.id.endpoint_schools_row_horizontal_bar_view;
      // The result is typed by the assignment, so a view with this id that is not a
      // HorizontalBarView fails with ClassCastException rather than the missing-view message.
      HorizontalBarView endpointSchoolsRowHorizontalBarView = ViewBindings.findChildViewById(rootView, id);
      if (endpointSchoolsRowHorizontalBarView == null) {
        break missingId;
      }

      id = R.id.endpoint_schools_text_view_county_name;
      TextView endpointSchoolsTextViewCountyName = ViewBindings.findChildViewById(rootView, id);
      if (endpointSchoolsTextViewCountyName == null) {
        break missingId;
      }

      id = R.id.endpoint_schools_text_view_grade_range;
      TextView endpointSchoolsTextViewGradeRange = ViewBindings.findChildViewById(rootView, id);
      if (endpointSchoolsTextViewGradeRange == null) {
        break missingId;
      }

      id = R.id.endpoint_schools_text_view_rating_denominator;
      TextView endpointSchoolsTextViewRatingDenominator = ViewBindings.findChildViewById(rootView, id);
      if (endpointSchoolsTextViewRatingDenominator == null) {
        break missingId;
      }

      id = R.id.endpoint_schools_text_view_rating_numerator;
      TextView endpointSchoolsTextViewRatingNumerator = ViewBindings.findChildViewById(rootView, id);
      if (endpointSchoolsTextViewRatingNumerator == null) {
        break missingId;
      }

      id = R.id.endpoint_schools_text_view_school_name;
      TextView endpointSchoolsTextViewSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (endpointSchoolsTextViewSchoolName == null) {
        break missingId;
      }

      // The root is cast last, so a root of another type is detected only after all seven children
      // were found.
      return new EndpointSchoolsRowBinding((ViewEndpointSchoolsRow) rootView, endpointSchoolNoRating,
          endpointSchoolsRowHorizontalBarView, endpointSchoolsTextViewCountyName,
          endpointSchoolsTextViewGradeRange, endpointSchoolsTextViewRatingDenominator,
          endpointSchoolsTextViewRatingNumerator, endpointSchoolsTextViewSchoolName);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; it
    // runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
