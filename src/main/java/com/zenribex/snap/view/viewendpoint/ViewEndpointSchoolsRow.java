/*
 * Fills one school row with a name, a grade range and a rating shown as a number and a horizontal
 * bar. The name and grade-range fields and the bar are looked up once in onFinishInflate, so the
 * row must come from XML inflation before setSchool is called; the rating views are looked up on
 * each setSchool call. setSchool returns whether the name or level was set, which
 * ViewEndpointSchools uses to decide whether to add the row.
 */
package com.zenribex.snap.view.viewendpoint;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenribex.R;
import com.zenribex.core.view.HorizontalBarView;
import com.zenribex.snap.api.model.HsSchoolItem;
import com.zenribex.util.StringUtil;
import com.zenribex.util.ViewUtil;

public class ViewEndpointSchoolsRow extends LinearLayout {
    private TextView endpointSchoolsTextViewSchoolName;
    private TextView endpointSchoolsTextViewGradeRange;
    private HorizontalBarView endpointSchoolsRowHorizontalBarView;

    public ViewEndpointSchoolsRow(Context context) {
        super(context);
    }

    public ViewEndpointSchoolsRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewEndpointSchoolsRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Runs after the row's children are inflated; a row built with a constructor in code never
     * gets these fields set.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        endpointSchoolsRowHorizontalBarView = (HorizontalBarView)findViewById(R.id.endpoint_schools_row_horizontal_bar_view);
        endpointSchoolsTextViewSchoolName = (TextView)findViewById(R.id.endpoint_schools_text_view_school_name);
        endpointSchoolsTextViewGradeRange = (TextView)findViewById(R.id.endpoint_schools_text_view_grade_range);
    }

    public boolean setSchool(HsSchoolItem school) {
        TextView endpointSchoolsTextViewRating;
        TextView endpointSchoolsTextViewRatingDenominator;
        TextView noRating;

        if(school == null)
        {
            setVisibility(GONE);
            return false;
        }

        endpointSchoolsTextViewRatingDenominator = (TextView)findViewById(R.id.endpoint_schools_text_view_rating_denominator);
        endpointSchoolsTextViewRating = (TextView)findViewById(R.id.endpoint_schools_text_view_rating_numerator);
        noRating = (TextView)findViewById(R.id.endpoint_school_no_rating);

        boolean atLeastOneFieldHasValue = false;

        // The |= keeps the flag true once any field reports a value; the rating never sets it, so
        // a school with only a rating yields false.
        atLeastOneFieldHasValue |= ViewUtil.setTextView(endpointSchoolsTextViewSchoolName, school.getName());

        if(school.getLevel() != null) {
            atLeastOneFieldHasValue |= ViewUtil.setTextView(this, R.id.endpoint_schools_text_view_grade_range, school.getLevel());
        }

        if(school.getRating() != null) {
            endpointSchoolsTextViewRating.setText(StringUtil.coerceToString(school.getRating()));
            endpointSchoolsTextViewRatingDenominator.setVisibility(View.VISIBLE);
            endpointSchoolsRowHorizontalBarView.setVisibility(View.VISIBLE);

            // The bar takes a fraction, so a rating of 7 becomes 7 / 10 = 0.7.
            float rating = (float)school.getRating().byteValue();

            // Ratings are out of 10
            endpointSchoolsRowHorizontalBarView.setPercentage(rating / 10F);
        }
        else
        {
            // A missing rating still shows the bar, empty at 0, with "-" over "/-".
            endpointSchoolsTextViewRating.setText("-");
            endpointSchoolsTextViewRatingDenominator.setVisibility(View.VISIBLE);
            endpointSchoolsTextViewRatingDenominator.setText("/-");
            endpointSchoolsRowHorizontalBarView.setVisibility(View.VISIBLE);
            endpointSchoolsRowHorizontalBarView.setPercentage(0F);
        }

        return atLeastOneFieldHasValue;
    }


}
