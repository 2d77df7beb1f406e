/*
 * Fills one school row with the school's name, grade range, district and rating, plus a horizontal
 * bar for the rating. The views are cached in onFinishInflate, and setSchool uses them afterwards.
 * setSchool returns whether any of name, grade range or district was displayed. The rating alone
 * does not count, so a row with only a rating reports false.
 */
package com.zenribex.snap.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenribex.R;
import com.zenribex.core.view.HorizontalBarView;
import com.zenribex.snap.api.model.School;
import com.zenribex.util.StringUtil;
import com.zenribex.util.ViewUtil;

public class ViewEndpointSchoolsRow extends LinearLayout {

	private HorizontalBarView endpointSchoolsRowHorizontalBarView;
	private TextView endpointSchoolsTextViewSchoolName,
			endpointSchoolsTextViewGradeRange;

	public ViewEndpointSchoolsRow(Context context) {
		super(context);
	}

	public ViewEndpointSchoolsRow(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@TargetApi(11)
	public ViewEndpointSchoolsRow(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		endpointSchoolsRowHorizontalBarView = (HorizontalBarView) findViewById(R.id.endpointSchoolsRowHorizontalBarView);
		endpointSchoolsTextViewSchoolName = (TextView) findViewById(R.id.endpointSchoolsTextViewSchoolName);
		endpointSchoolsTextViewGradeRange = (TextView) findViewById(R.id.endpointSchoolsTextViewGradeRange);
	}

	public boolean setSchool(School school) {
		boolean displayedSomething = false;
		// A null school hides the row and reports nothing displayed.
		if (school == null) {
			displayedSomething = false;
			setVisibility(GONE);
		} else {
			final View endpointSchoolsTextViewRatingDenominator = this
					.findViewById(R.id.endpointSchoolsTextViewRatingDenominator);

			// Each ViewUtil.setTextView result is ORed in, so a single true result marks the row
			// as displayed.
			displayedSomething |= ViewUtil.setTextView(
					endpointSchoolsTextViewSchoolName, school.getName());
			displayedSomething |= ViewUtil.setTextView(
					endpointSchoolsTextViewGradeRange, school.getGradeRange());
			displayedSomething |= ViewUtil.setTextView(this,
					R.id.endpointSchoolsTextViewCountyName,
					school.getDistrictName());
			// The rating's text result only controls the denominator and the bar and is not added
			// to displayedSomething.
			if (ViewUtil.setTextView(this,
					R.id.endpointSchoolsTextViewRatingNumerator, StringUtil
							.coerceToString(school.getRating()))) {
				endpointSchoolsTextViewRatingDenominator.setVisibility(VISIBLE);
				endpointSchoolsRowHorizontalBarView.setVisibility(VISIBLE);
				// The rating is scaled to a fraction of 10, so a rating of 7 fills 0.7 of the bar.
				endpointSchoolsRowHorizontalBarView.setPercentage( school.getRating()/10f );
			} else {
				endpointSchoolsTextViewRatingDenominator.setVisibility(GONE);
				endpointSchoolsRowHorizontalBarView.setVisibility(GONE);
			}
		}

		return displayedSomething;
	}

}
