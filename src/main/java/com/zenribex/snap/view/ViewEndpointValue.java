/*
 * Fills an estimated-value panel from a HasEstimatedValue model, built from up to four sections: a
 * low/estimate/high row, a chart-and-figures block, a home score block and an investor score
 * block. onFinishInflate caches the child views once, and setModel must come after it, since
 * setModel writes through those cached fields on every call. setModel sets each section to visible
 * or GONE on both branches, so a reused view never keeps content from an earlier model. It then
 * shows a spacer only between two adjacent visible sections and hides the whole panel when no
 * section has data. setupDescription and setupScore are shared by the two score blocks.
 */
package com.zenribex.snap.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenribex.R;
import com.zenribex.core.view.HorizontalBarView;
import com.zenribex.core.view.HsImageView;
import com.zenribex.lib.model.HasEstimatedValue;
import com.zenribex.util.StringUtil;
import com.zenribex.util.ViewUtil;

public class ViewEndpointValue extends LinearLayout {

	private static final String LOG_TAG = ViewEndpointValue.class.getName();

	/**
	 * Row of three label/value pairs for the low, estimated and high values.
	 */
	private ViewEndpointThreeByTwo endointSixBySix;

	private HsImageView endpointValueHsImageViewChart;

	/**
	 * Price-per-square-foot figure with its fixed denominator part, plus the year-over-year arrow,
	 * percentage and label; together with the chart these form one section for spacing purposes.
	 */
	private TextView endpointValuePricePerSqFtNumer;
	private View endpointValuePricePerSqFtDenom;
	private ImageView endpointValuePercentChangeArrow;
	private TextView endpointValuePercentChangeValue;
	private View endpointValuePercentChangePastYearLabel;

	/**
	 * Home score block: the whole group, its optional description container and text, and the
	 * numerator, denominator and bar for the score.
	 */
	private View endpointValueViewGroupHomeScore;
	private View endpointValueViewGroupAppreciationContainer;
	private TextView endpointValueTextViewAppreciationValue;
	private TextView endpointValueTextViewNumeratorHomeScore;
	private View endpointValueTextViewDenomHomeScore;
	private HorizontalBarView endpointValueHorizontalBarViewHomeScore;

	/**
	 * Investor score block, with the same parts as the home score block.
	 */
	private View endpointValueViewGroupInvestorScore;
	private View endpointValueViewGroupCashFlowContainer;
	private TextView endpointValueTextViewCashFlowValue;
	private TextView endpointValueTextViewNumeratorInvestorScore;
	private View endpointValueTextViewDenomInvestorScore;
	private HorizontalBarView endpointValueHorizontalBarViewInvestorScore;

	/**
	 * Spacers between adjacent sections, toggled at the end of setModel.
	 */
	private View endpointValueSpacer1;	
	private View endpointValueSpacer2;  
	private View endpointValueSpacer3;  


	public ViewEndpointValue(Context context) {
		super(context);
	}

	public ViewEndpointValue(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public ViewEndpointValue(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		((TextView) findViewById(R.id.endpointCellTitleTextView)).setText(R.string.endpointCellLabelEstimatedValue);

		endointSixBySix = (ViewEndpointThreeByTwo) findViewById(R.id.endpointThreeByTwo);
		endpointValueHsImageViewChart = (HsImageView) findViewById(R.id.endpointValueHsImageViewChart);
		endpointValuePricePerSqFtNumer = (TextView) findViewById(R.id.endpointValuePricePerSqFtNumer);
		endpointValuePricePerSqFtDenom = findViewById(R.id.endpointValuePricePerSqFtDenom);
		endpointValuePercentChangeArrow = (ImageView) findViewById(R.id.endpointValueImageViewArrow);
		endpointValuePercentChangeValue = (TextView) findViewById(R.id.endpointValuePercentChangeValue);
		endpointValuePercentChangePastYearLabel = findViewById(R.id.endpointValuePercentChangePastYearLabel);

		endpointValueViewGroupHomeScore = findViewById(R.id.endpointValueViewGroupHomeScore);
		endpointValueViewGroupAppreciationContainer = findViewById(R.id.endpointValueViewGroupAppreciationContainer);
		endpointValueTextViewAppreciationValue = (TextView) findViewById(R.id.endpointValueTextViewAppreciationValue);
		endpointValueTextViewNumeratorHomeScore = (TextView) findViewById(R.id.endpointValueTextViewNumeratorHomeScore);
		endpointValueTextViewDenomHomeScore = findViewById(R.id.endpointValueTextViewDenomHomeScore);
		endpointValueHorizontalBarViewHomeScore = (HorizontalBarView) findViewById(R.id.endpointValueHorizontalBarViewHomeScore);

		endpointValueViewGroupInvestorScore = findViewById(R.id.endpointValueViewGroupInvestorScore);
		endpointValueViewGroupCashFlowContainer = findViewById(R.id.endpointValueViewGroupCashFlowContainer);
		endpointValueTextViewCashFlowValue = (TextView) findViewById(R.id.endpointValueTextViewCashFlowValue);
		endpointValueTextViewNumeratorInvestorScore = (TextView) findViewById(R.id.endpointValueTextViewNumeratorInvestorScore);
		endpointValueTextViewDenomInvestorScore = findViewById(R.id.endpointValueTextViewDenomInvestorScore);
		endpointValueHorizontalBarViewInvestorScore = (HorizontalBarView) findViewById(R.id.endpointValueHorizontalBarViewInvestorScore);
		
		endpointValueSpacer1 = findViewById(R.id.endpointValueSpacer1);
		endpointValueSpacer2 = findViewById(R.id.endpointValueSpacer2);
		endpointValueSpacer3 = findViewById(R.id.endpointValueSpacer3);
	}

	public void setModel(HasEstimatedValue model) {
		
		// Stops here whenever the helper reports true for the model; otherwise every section below
		// is set either visible or GONE.
		if (ViewUtil.hideViewIfObjectNull(this, model)) return;
		
		boolean threeByTwoShown = false;
		boolean chartAndDataShown = false;
		boolean homeScoreShown = false;
		boolean investorScoreShown = false;
		
		// Kept unboxed-later for the percent-change step, which needs the estimate as a number
		// rather than as formatted text.
		Integer estimatedValue = model.getEstimatedValue();
		// Each string stays empty when its value is null, which is how the check below detects a
		// missing bound.
		String valueLeft = "";
		String valueMiddle = "";
		String valueRight = "";
		if (model.getEstimatedValueLow() != null) {
			valueLeft = StringUtil.inDollars(model.getEstimatedValueLow());
		}
		if (model.getEstimatedValue() != null) {
			valueMiddle = StringUtil.inDollars(model.getEstimatedValue());
		}
		if (model.getEstimatedValueHigh() != null) {
			valueRight = StringUtil.inDollars(model.getEstimatedValueHigh());
		}

		// The row is shown only when low, estimate and high are all present; with any one missing
		// the whole row is hidden rather than showing a gap.
		if (valueLeft.length() != 0 && valueMiddle.length() != 0 && valueRight.length() != 0) {
			String labelLeft = getResources().getString(R.string.endpointValueLabelLow);
			String labelMiddle = getResources().getString(R.string.endpointValueLabelEstimatedValue);
			String labelRight = getResources().getString(R.string.endpointValueLabelHigh);
			endointSixBySix.setStrings(labelLeft, labelMiddle, labelRight, valueLeft, valueMiddle, valueRight);
			endointSixBySix.setVisibility(View.VISIBLE);
			threeByTwoShown = true;
		} else {
			endointSixBySix.setVisibility(View.GONE);
		}

		// A chart URL, a price per square foot or a percent change each set chartAndDataShown, so
		// the block counts as shown if any one of them is present.
		String url = model.getHomeValuesChartUrl();
		if (url != null) {
			endpointValueHsImageViewChart.setImageUrl(url, HsImageView.DefaultImage.HIDE);
			endpointValueHsImageViewChart.setVisibility(View.VISIBLE);
			chartAndDataShown = true;
		} else {
			endpointValueHsImageViewChart.setVisibility(View.GONE);
		}

		Integer pricePerSqFt = model.getEstimatedValuePerSqFt();
		if (pricePerSqFt != null) {
			endpointValuePricePerSqFtNumer.setText(StringUtil.inDollars(pricePerSqFt));
			endpointValuePricePerSqFtNumer.setVisibility(View.VISIBLE);
			endpointValuePricePerSqFtDenom.setVisibility(View.VISIBLE);
			chartAndDataShown = true;
		} else {
			endpointValuePricePerSqFtNumer.setVisibility(View.GONE);
			endpointValuePricePerSqFtDenom.setVisibility(View.GONE);
		}

		Integer valueYearAgo = model.getValueYearAgo();
		// The year-ago value must be positive because it is the divisor. Comparing intValue()
		// compares the two boxed Integers by value, not by reference. An unchanged value shows no
		// percentage at all.
		if (valueYearAgo != null && estimatedValue != null && valueYearAgo > 0 && valueYearAgo.intValue() != estimatedValue.intValue()) {
			float pctChange;
			int colorResourceId;
			int imageId;
			// The percentage is always the positive size of the change, with direction carried by
			// colour and arrow. For example a year-ago value of 200000 and an estimate of 180000
			// give (20000 / 200000) * 100 = 10.0, shown in red with the down arrow.
			if ( valueYearAgo > estimatedValue ) {
				pctChange = (valueYearAgo-estimatedValue)/(float)valueYearAgo * 100F;
				colorResourceId = R.color.redPercentDown;
				imageId = R.drawable.percent_arrow_down;
			} else {
				pctChange = (estimatedValue-valueYearAgo)/(float)valueYearAgo * 100F;
				colorResourceId = R.color.greenPercentUp;
				imageId = R.drawable.percent_arrow_up;
			}
			endpointValuePercentChangeArrow.setImageResource(imageId);
			endpointValuePercentChangeValue.setTextColor(getResources().getColor(colorResourceId));
			// The float is passed as a format argument to the blankPercentSymbol string.
			endpointValuePercentChangeValue.setText(getResources().getString(R.string.blankPercentSymbol, pctChange));
			endpointValuePercentChangeArrow.setVisibility(View.VISIBLE);
			endpointValuePercentChangeValue.setVisibility(View.VISIBLE);
			endpointValuePercentChangePastYearLabel.setVisibility(View.VISIBLE);
			chartAndDataShown = true;
		} else {
			endpointValuePercentChangeArrow.setVisibility(View.GONE);
			endpointValuePercentChangeValue.setVisibility(View.GONE);
			endpointValuePercentChangePastYearLabel.setVisibility(View.GONE);
		}

		Integer homeScore = model.getHomeScore();
		String homeScoreDescription = model.getHomeScoreDescription();
		// The block is shown when either the score or its description exists; setupDescription and
		// setupScore then hide whichever of the two is null.
		if (homeScore == null && homeScoreDescription == null) {
			endpointValueViewGroupHomeScore.setVisibility(View.GONE);
		} else {
			// Home Score
			endpointValueHorizontalBarViewHomeScore.setBarColor(
					getResources().getColor(R.color.Bar),
					getResources().getColor(R.color.Silver));

			setupDescription(homeScoreDescription, endpointValueTextViewAppreciationValue, endpointValueViewGroupAppreciationContainer);
			setupScore(homeScore, endpointValueTextViewNumeratorHomeScore, endpointValueTextViewDenomHomeScore, endpointValueHorizontalBarViewHomeScore);
			endpointValueViewGroupHomeScore.setVisibility(View.VISIBLE);
			homeScoreShown = true;
		}
		
		Integer investorScore = model.getInvestorScore();
		String investorScoreDescription = model.getInvestorScoreDescription();
		if (investorScore == null && investorScoreDescription == null) {
			endpointValueViewGroupInvestorScore.setVisibility(View.GONE);
		} else {
			// Investor Score
			endpointValueHorizontalBarViewInvestorScore.setBarColor(
					getResources().getColor(R.color.Bar),
					getResources().getColor(R.color.Silver));
	
			setupDescription(investorScoreDescription, endpointValueTextViewCashFlowValue, endpointValueViewGroupCashFlowContainer);
			setupScore(investorScore, endpointValueTextViewNumeratorInvestorScore, endpointValueTextViewDenomInvestorScore, endpointValueHorizontalBarViewInvestorScore);
			investorScoreShown = true;
			endpointValueViewGroupInvestorScore.setVisibility(View.VISIBLE);
		}

		// Each spacer depends only on the two sections named in its condition.
		if ( threeByTwoShown && chartAndDataShown)
			endpointValueSpacer1.setVisibility(View.VISIBLE);
		else
			endpointValueSpacer1.setVisibility(View.GONE);

		if ( chartAndDataShown && homeScoreShown )
			endpointValueSpacer2.setVisibility(View.VISIBLE);
		else
			endpointValueSpacer2.setVisibility(View.GONE);

		if ( homeScoreShown && investorScoreShown )
			endpointValueSpacer3.setVisibility(View.VISIBLE);
		else
			endpointValueSpacer3.setVisibility(View.GONE);

		// With no section shown the whole panel is hidden, so an empty card takes no space.
		if ( !threeByTwoShown && !chartAndDataShown && !homeScoreShown && !investorScoreShown ) {
			setVisibility(View.GONE);
		} else {
			setVisibility(View.VISIBLE);
		}
	}
	

	/**
	 * Shows the text inside its container, or hides the container when the description is null;
	 * the text view itself keeps whatever it showed before.
	 */
	private static void setupDescription(String description, TextView descriptionTextView, View descriptionViewGroup) {
		if (description != null) {
			descriptionTextView.setText(description);
			descriptionViewGroup.setVisibility(View.VISIBLE);
		} else {
			descriptionViewGroup.setVisibility(View.GONE);
		}
	}

	/**
	 * The score is read on a 0 to 100 scale for the bar: 73 becomes the text "73" and a bar
	 * fraction of 0.73. A null score hides number, denominator and bar together.
	 */
	private static void setupScore(Integer score, TextView scoreNumeratorTextView, View scoreDenominatorTextView, HorizontalBarView scoreHorizontalBarView) {
		if (score != null) {
			scoreNumeratorTextView.setText(Integer.toString(score));
			scoreHorizontalBarView.setPercentage(score / 100.0f);
			scoreNumeratorTextView.setVisibility(View.VISIBLE);
			scoreDenominatorTextView.setVisibility(View.VISIBLE);
			scoreHorizontalBarView.setVisibility(View.VISIBLE);
		} else {
			scoreNumeratorTextView.setVisibility(View.GONE);
			scoreDenominatorTextView.setVisibility(View.GONE);
			scoreHorizontalBarView.setVisibility(View.GONE);
		}
	}

	/**
	 * Looks up a score group by id inside this view and returns true only when the group was found
	 * and a score was written. A null score hides the group, and a missing group leaves everything
	 * unchanged. Writing a score does not change the group's visibility.
	 */
	private boolean setScore(int idOfViewGroup, Integer homeScore, String subtext) {
		boolean scoreSet = false;
		View scoreHolder = findViewById(idOfViewGroup);
		if (scoreHolder != null) {
			if (homeScore == null) {
				scoreHolder.setVisibility(View.GONE);
			} else {
				ViewUtil.setTextView(scoreHolder, R.id.badge_text_large, StringUtil.coerceToString(homeScore));
				ViewUtil.setTextView(scoreHolder, R.id.endpointSchoolsTextViewGradeRange, subtext);
				scoreSet = true;
			}
		}
		return scoreSet;
	}

	/**
	 * Sets the text field and shows it together with its key view. If the text
	 * is null or could not be set, hides the field and its key view.
	 */
	private void setTextOrHide(String estimatedValueRange, int textViewId, int keyViewId) {
		// The null check comes first, so ViewUtil.setTextView is called only with real text, and
		// its boolean result decides whether both views are shown.
		if ((estimatedValueRange != null)
				&& ViewUtil.setTextView(this, textViewId, estimatedValueRange)) {
			setIdVisibility(textViewId, View.VISIBLE);
			setIdVisibility(keyViewId, View.VISIBLE);
		} else {
			setIdVisibility(textViewId, View.GONE);
			setIdVisibility(keyViewId, View.GONE);
		}
	}

	/** Set visibility for first view found with id */
	private void setIdVisibility(int id, int visibility) {
		// An id of 0 is skipped without a lookup, and an id with no matching view is ignored.
		if (id != 0) {
			View v = findViewById(id);
			if( v != null ) {
				v.setVisibility(visibility);
			}
		}
	}

}
