/*
 * Shows a property's valuation summary as a vertical stack of sub-views, filled either as a rental
 * analysis or as an estimated-value display. setModel picks the mode from the delegate's
 * transaction type and hands the model to one of two setup methods. Each setup method sets the
 * visibility of every group it touches: a low/middle/high triple, a chart image, a per-square-foot
 * figure, a year-over-year percent change, and one of two scores. Each method tracks three flags,
 * for the triple, the middle group and the score group, uses them to choose which spacers appear,
 * and returns whether any group was shown. ButterKnife bindings are made at construction, released
 * on detach and remade on reattach.
 */
package com.zenribex.snap.view.viewendpoint;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenribex.R;
import com.zenribex.core.view.HorizontalBarView;
import com.zenribex.core.view.HsImageView;
import com.zenribex.snap.api.model.PropertyDetailDelegate;
import com.zenribex.snap.model.HasEstimatedValue;
import com.zenribex.util.StringUtil;
import com.zenribex.util.ViewUtil;

public class ViewEndpointValue extends LinearLayout
{
	// Butterknife
	@BindView(R.id.endpointThreeByTwo) ViewEndpointThreeByTwo endpointSixBySix;
	/**
	 * Spacers separate the shown groups; the setup methods only ever make spacer 1 and spacer 2
	 * visible, and always set spacer 3 GONE.
	 */
	@BindView(R.id.endpointValueSpacer1) View endpointValueSpacer1;
	@BindView(R.id.endpointValueSpacer2) View endpointValueSpacer2;
	@BindView(R.id.endpointValueSpacer3) View endpointValueSpacer3;
	/**
	 * Shared by both modes: it holds the rents chart in rental mode and the home values chart in
	 * estimated-value mode.
	 */
	@BindView(R.id.endpointValueHsImageViewChart) HsImageView endpointValueHsImageViewChart;

	/**
	 * The appreciation container holds the home score description and is filled only in
	 * estimated-value mode.
	 */
	@BindView(R.id.endpointValueViewGroupAppreciationContainer) View endpointValueViewGroupAppreciationContainer;
	@BindView(R.id.endpointValueViewGroupHomeScore) View endpointValueViewGroupHomeScore;
	@BindView(R.id.endpointValueTextViewNumeratorHomeScore) TextView endpointValueTextViewNumeratorHomeScore;
	@BindView(R.id.endpointValueTextViewAppreciationValue) TextView endpointValueTextViewAppreciationValue;
	@BindView(R.id.endpointValueHorizontalBarViewHomeScore) HorizontalBarView endpointValueHorizontalBarViewHomeScore;
	@BindView(R.id.endpointValueTextViewDenomHomeScore) View endpointValueTextViewDenomHomeScore;

	/**
	 * The cash flow container holds the investor score description and is filled only in rental
	 * mode.
	 */
	@BindView(R.id.endpointValueViewGroupCashFlowContainer) View endpointValueViewGroupCashFlowContainer;
	@BindView(R.id.endpointValueViewGroupInvestorScore) View endpointValueViewGroupInvestorScore;
	@BindView(R.id.endpointValueTextViewNumeratorInvestorScore) TextView endpointValueTextViewNumeratorInvestorScore;
	@BindView(R.id.endpointValueTextViewCashFlowValue) TextView endpointValueTextViewCashFlowValue;
	@BindView(R.id.endpointValueHorizontalBarViewInvestorScore) HorizontalBarView endpointValueHorizontalBarViewInvestorScore;
	@BindView(R.id.endpointValueTextViewDenomInvestorScore) View endpointValueTextViewDenomInvestorScore;

	/**
	 * Shared per-square-foot figure: rental mode writes "$" plus a formatted double, and
	 * estimated-value mode writes StringUtil.inDollars of an integer.
	 */
	@BindView(R.id.endpointValuePricePerSqFtNumer) TextView endpointValuePricePerSqFtNumber;
	@BindView(R.id.endpointValuePricePerSqFtDenom) View endpointValuePricePerSqFtDenom;

	/**
	 * Arrow, value and past-year label form the percent-change group; the label is cast to
	 * TextView when showing the no-change text, so the layout must supply a TextView for that id.
	 */
	@BindView(R.id.endpointValueImageViewArrow) ImageView endpointValuePercentChangeArrow;
	@BindView(R.id.endpointValuePercentChangeValue) TextView endpointValuePercentChangeValue;
	@BindView(R.id.endpointValuePercentChangePastYearLabel) View endpointValuePercentChangePastYearLabel;

	/**
	 * Explains the home score in a dialog built on this view's context; appcompat's AlertDialog
	 * needs that context to carry an AppCompat theme.
	 */
	@OnClick(R.id.endpointValueTextViewNumeratorHomeScore)
	void onNumeratorHomeScoreClicked()
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
		builder.setMessage("A relative rating of projected appreciation over a 10-year holding period. Properties that score above 50 are expected to outperform the market")
				.setTitle(com.zenribex.shared_res.R.string.smartZipHomeScore)
				.setNegativeButton("Close", (dialog, id) -> dialog.dismiss());
		AlertDialog dialog = builder.create();
		dialog.show();
	}

	/**
	 * Same dialog pattern as the home score, with the investor score title and cash-flow wording.
	 */
	@OnClick(R.id.endpointValueTextViewNumeratorInvestorScore)
	void onNumeratorInvestorScoreClicked()
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
		builder.setMessage("A relative rating of projected positive cash flow over a 10-year holding period. Properties that score above 50 are expected to outperform the market.")
				.setTitle(com.zenribex.shared_res.R.string.smartZipInvestorScore)
				.setNegativeButton("Close", (dialog, id) -> dialog.dismiss());
		AlertDialog dialog = builder.create();
		dialog.show();
	}

	/**
	 * Non-null while the bindings are live; set to null on detach so the next attach knows to bind
	 * again.
	 */
	private Unbinder unbinder;

	public ViewEndpointValue(Context context)
	{
		// Every constructor chains to the three-argument one, so init runs exactly once per
		// instance.
		this(context, null);
	}

	public ViewEndpointValue(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
	}

	public ViewEndpointValue(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		init();
	}

	private void init()
	{
		// The layout is inflated into this view before binding, because the @BindView lookups
		// search the inflated children.
		inflate(getContext(), R.layout.endpoint_value, this);
		setOrientation(VERTICAL);
		unbinder = ButterKnife.bind(this);
	}

	@Override
	protected void onAttachedToWindow()
	{
		super.onAttachedToWindow();
		// On the first attach the bindings from init are still live and nothing happens; after a
		// detach has unbound them, this rebinds.
		if (unbinder == null)
			unbinder = ButterKnife.bind(this);
	}

	@Override
	protected void onDetachedFromWindow()
	{
		// Unbinding nulls the bound view fields, so the setup methods need this view to be
		// attached, or not yet detached since construction.
		if (unbinder != null) {
			unbinder.unbind();
			unbinder = null;
		}
		super.onDetachedFromWindow();
	}


	public void setModel(HasEstimatedValue model)
	{
		// Stops early when the helper reports a null model, before any getter is called.
		if (ViewUtil.hideViewIfObjectNull(this, model))
			return;

		if (model instanceof PropertyDetailDelegate) {
			// Transaction type 1 selects the estimated-value layout and any other value selects
			// rental analysis; a model that is not a PropertyDetailDelegate leaves the view
			// unchanged.
			boolean isEstimatedValueDisplay = ((PropertyDetailDelegate) model).getTransactionType() == 1;
			if (isEstimatedValueDisplay) {
				setUpAsEstimatedValue(model);
			}
			else {
				setUpAsRentalAnalysis(model);
			}
		}
	}

	/**
	 * Fills the view as a rental analysis and returns true when the triple, any middle-group item,
	 * or the investor score is shown.
	 */
	public boolean setUpAsRentalAnalysis(HasEstimatedValue model)
	{
		boolean containerShown = false;
		// Held for the percent-change comparison further down.
		Integer rent = model.getRent();

		// setup 6x6
		boolean showEndpoint1 = false;
		String rentLowText = "";
		String rentText = "";
		String rentHighText = "";

		// Each string stays empty when its getter returns null, so the triple is shown only when
		// low, rent and high are all present; for example low 1500, rent null and high 2100 hides
		// it.
		if (model.getRentLow() != null) rentLowText = StringUtil.inDollars(model.getRentLow());
		if (model.getRent() != null) rentText = StringUtil.inDollars(model.getRent());
		if (model.getRentHigh() != null) rentHighText = StringUtil.inDollars(model.getRentHigh());

		if (rentLowText.length() == 0 || rentText.length() == 0 || rentHighText.length() == 0)
			endpointSixBySix.setVisibility(GONE);
		else {
			String lowLabel = getResources().getString(com.zenribex.shared_res.R.string.endpointValueLabelLow);
			String rentLabel = getResources().getString(com.zenribex.shared_res.R.string.endpointValueLabelRent);
			String highLabel = getResources().getString(com.zenribex.shared_res.R.string.endpointValueLabelHigh);

			endpointSixBySix.setStrings(lowLabel, rentLabel, highLabel, rentLowText, rentText, rentHighText);
			endpointSixBySix.setVisibility(VISIBLE);
			showEndpoint1 = true;
		}

		// setup RentsChart
		boolean showEndpoint2 = false;
		String rentsChartUrl = model.getRentsChartUrl();

		if (rentsChartUrl != null) {
			endpointValueHsImageViewChart.setImageUrl(rentsChartUrl, HsImageView.DefaultImage.HIDE);
			endpointValueHsImageViewChart.setVisibility(VISIBLE);
			showEndpoint2 = true;
		}
		else {
			endpointValueHsImageViewChart.setVisibility(GONE);
		}

		// setup price per sq. ft.
		Double rentPerSqFt = model.getRentPerSqFt();

		// The chart, the per-square-foot figure and the percent change each set showEndpoint2, so
		// the middle group counts as shown when at least one of them appears.
		if (rentPerSqFt != null) {
			endpointValuePricePerSqFtNumber.setText("$" + StringUtil.formatDouble(rentPerSqFt));
			endpointValuePricePerSqFtNumber.setVisibility(VISIBLE);
			endpointValuePricePerSqFtDenom.setVisibility(VISIBLE);
			showEndpoint2 = true;
		}
		else {
			endpointValuePricePerSqFtNumber.setVisibility(GONE);
			endpointValuePricePerSqFtDenom.setVisibility(GONE);
		}

		// setup percentChange
		Integer rentYearAgo = model.getRentYearAgo();

		// A percent change needs both values, and requiring a positive year-ago rent keeps the
		// division below from using a zero or negative base.
		if (rentYearAgo != null && rent != null && rentYearAgo > 0) {
			// equals compares the boxed Integers by value; == would compare references for values
			// outside the Integer cache.
			if (rentYearAgo.equals(rent)) {
				// No change
				endpointValuePercentChangeArrow.setVisibility(GONE);
				endpointValuePercentChangeValue.setVisibility(GONE);
				endpointValuePercentChangePastYearLabel.setVisibility(VISIBLE);
				((TextView) endpointValuePercentChangePastYearLabel).setText("No Change Past Year");
			}
			else {
				float percentChange;

				// Used to determine what color and arrow image to use.
				@ColorRes int percentChangeColorResource;
				@DrawableRes int percentChangeArrowImageResource;

				// The percentage is the size of the change relative to the year-ago value, so it
				// is never negative; direction comes from the arrow and colour. For example, 2000
				// a year ago and 1800 now gives (200 / 2000f) * 100 = 10.0 with the down arrow in
				// red, and the float cast keeps integer division from yielding 0.
				if (rentYearAgo > rent) {
					// Rent has gone down in the past year.
					percentChange = (((rentYearAgo - rent) / (float) rentYearAgo) * 100);
					percentChangeColorResource = com.zenribex.shared_res.R.color.redPercentDown;
					percentChangeArrowImageResource = com.zenribex.shared_res.R.drawable.percent_arrow_down;
				}
				else {
					percentChange = (((rent - rentYearAgo) / (float) rentYearAgo) * 100);
					percentChangeColorResource = com.zenribex.shared_res.R.color.greenPercentUp;
					percentChangeArrowImageResource = com.zenribex.shared_res.R.drawable.percent_arrow_up;
				}

				// Set the arrow icon
				endpointValuePercentChangeArrow.setImageResource(percentChangeArrowImageResource);

				// Set the percentage change text and color.

				endpointValuePercentChangeValue.setTextColor(getResources().getColor(percentChangeColorResource));
				// The float percentage is passed as a format argument to the string resource.
				endpointValuePercentChangeValue.setText(getResources().getString(com.zenribex.shared_res.R.string.blankPercentSymbol, percentChange));
				endpointValuePercentChangeArrow.setVisibility(VISIBLE);
				endpointValuePercentChangeValue.setVisibility(VISIBLE);
				endpointValuePercentChangePastYearLabel.setVisibility(VISIBLE);
			}
			// Both the no-change and changed branches count the middle group as shown.
			showEndpoint2 = true;
		}
		else {
			endpointValuePercentChangeArrow.setVisibility(GONE);
			endpointValuePercentChangeValue.setVisibility(GONE);
			endpointValuePercentChangePastYearLabel.setVisibility(GONE);
		}

		// Setup HomeScore
		boolean showEndpoint3 = false;

		// Rental analysis doesn't have a home score.
		endpointValueViewGroupHomeScore.setVisibility(GONE);
		// Hiding the home score group here clears anything left from an earlier estimated-value
		// call on the same view.
		endpointValueHorizontalBarViewHomeScore.setVisibility(GONE);

		// Setup InvestorScore
		Integer investorScore = model.getInvestorScore();
		String investorScoreDescription = model.getInvestorScoreDescription();

		// The group appears when either the score or its description exists; the helpers then set
		// the description container and the score numbers individually.
		boolean scoreAvailable = (investorScore != null || investorScoreDescription != null);

		if (!scoreAvailable) {
			endpointValueViewGroupInvestorScore.setVisibility(GONE);
			endpointValueHorizontalBarViewInvestorScore.setVisibility(GONE);
		}
		else {
			// The bar colour is applied on every call, before the score sets the bar's percentage.
			endpointValueHorizontalBarViewInvestorScore.setBarColor(getResources().getColor(com.zenribex.shared_res.R.color.Bar));
			setupDescription(investorScoreDescription, endpointValueTextViewCashFlowValue, endpointValueViewGroupCashFlowContainer);
			setupScore(investorScore, endpointValueTextViewNumeratorInvestorScore, endpointValueTextViewDenomInvestorScore, endpointValueHorizontalBarViewInvestorScore);

			endpointValueViewGroupInvestorScore.setVisibility(VISIBLE);
			endpointValueHorizontalBarViewInvestorScore.setVisibility(VISIBLE);

			showEndpoint3 = true;
		}

		// Setup spacers.
		if (showEndpoint1 && showEndpoint2)
			endpointValueSpacer1.setVisibility(VISIBLE);
		else
			endpointValueSpacer1.setVisibility(GONE);

		// Rental mode has no home score group, so spacer 2 is always hidden here.
		endpointValueSpacer2.setVisibility(GONE);
		endpointValueSpacer3.setVisibility(GONE);

		// setModel ignores this result; other callers can use it to decide whether to show the
		// surrounding container.
		containerShown = showEndpoint1 || showEndpoint2 || showEndpoint3;

		return containerShown;
	}

	/**
	 * Fills the view as an estimated-value display, mirroring the rental method with home values
	 * and the home score, and also returns true when the helper reports a null model.
	 */
	public boolean setUpAsEstimatedValue(HasEstimatedValue model)
	{
		if (ViewUtil.hideViewIfObjectNull(this, model))
			return true;

		Integer estimatedValue = model.getEstimatedValue();

		// setup 6x6
		boolean showEndpoint1 = false;
		String estimatedValueLowText = "";
		String estimatedValueText = "";
		String estimatedValueHighText = "";

		// Same all-three rule as the rental triple: a missing low, middle or high value hides the
		// whole triple.
		if (model.getEstimatedValueLow() != null) estimatedValueLowText = StringUtil.inDollars(model.getEstimatedValueLow());
		if (model.getEstimatedValue() != null) estimatedValueText = StringUtil.inDollars(model.getEstimatedValue());
		if (model.getEstimatedValueHigh() != null) estimatedValueHighText = StringUtil.inDollars(model.getEstimatedValueHigh());

		if (estimatedValueLowText.length() == 0 || estimatedValueText.length() == 0 || estimatedValueHighText.length() == 0)
			endpointSixBySix.setVisibility(GONE);
		else {
			String lowLabel = getResources().getString(com.zenribex.shared_res.R.string.endpointValueLabelLow);
			String estimatedValueLabel = getResources().getString(com.zenribex.shared_res.R.string.endpointValueLabelEstimatedValue);
			String highLabel = getResources().getString(com.zenribex.shared_res.R.string.endpointValueLabelHigh);

			endpointSixBySix.setStrings(lowLabel, estimatedValueLabel, highLabel, estimatedValueLowText, estimatedValueText, estimatedValueHighText);
			endpointSixBySix.setVisibility(VISIBLE);
			showEndpoint1 = true;
		}

		// setup HomeValueChart
		boolean showEndpoint2 = false;
		String homeValuesChartUrl = model.getHomeValuesChartUrl();

		if (homeValuesChartUrl != null) {
			endpointValueHsImageViewChart.setImageUrl(homeValuesChartUrl, HsImageView.DefaultImage.HIDE);
			endpointValueHsImageViewChart.setVisibility(VISIBLE);
			showEndpoint2 = true;
		}
		else {
			endpointValueHsImageViewChart.setVisibility(GONE);
		}

		// setup price per sq. ft.
		Integer estimatedValuePerSqFt = model.getEstimatedValuePerSqFt();

		if (estimatedValuePerSqFt != null) {
			// Formatted with inDollars from an integer, unlike rental mode's "$" plus a formatted
			// double.
			endpointValuePricePerSqFtNumber.setText(StringUtil.inDollars(estimatedValuePerSqFt));
			endpointValuePricePerSqFtNumber.setVisibility(VISIBLE);
			endpointValuePricePerSqFtDenom.setVisibility(VISIBLE);
			showEndpoint2 = true;
		}
		else {
			endpointValuePricePerSqFtNumber.setVisibility(GONE);
			endpointValuePricePerSqFtDenom.setVisibility(GONE);
		}

		// setup percentChange
		Integer valueYearAgo = model.getValueYearAgo();

		// Same guard as the rental case. For example, 250000 a year ago and 275000 now gives
		// (25000 / 250000f) * 100 = 10.0 with the up arrow in green.
		if (valueYearAgo != null && estimatedValue != null && valueYearAgo > 0) {
			// Value comparison of boxed Integers, for the same reason as in the rental method.
			if (valueYearAgo.equals(estimatedValue)) {
				// No change
				endpointValuePercentChangeArrow.setVisibility(GONE);
				endpointValuePercentChangeValue.setVisibility(GONE);
				endpointValuePercentChangePastYearLabel.setVisibility(VISIBLE);
				((TextView) endpointValuePercentChangePastYearLabel).setText("No Change Past Year");
			}
			else {
				float percentChange;

				// Used to determine what color and arrow image to use.
				@ColorRes int percentChangeColorResource;
				@DrawableRes int percentChangeArrowImageResource;

				if (valueYearAgo > estimatedValue) {
					// Home value has gone down in the past year.
					percentChange = (((valueYearAgo - estimatedValue) / (float) valueYearAgo) * 100);
					percentChangeColorResource = com.zenribex.shared_res.R.color.redPercentDown;
					percentChangeArrowImageResource = com.zenribex.shared_res.R.drawable.percent_arrow_down;
				}
				else {
					percentChange = (((estimatedValue - valueYearAgo) / (float) valueYearAgo) * 100);
					percentChangeColorResource = com.zenribex.shared_res.R.color.greenPercentUp;
					percentChangeArrowImageResource = com.zenribex.shared_res.R.drawable.percent_arrow_up;
				}

				// Set the arrow icon
				endpointValuePercentChangeArrow.setImageResource(percentChangeArrowImageResource);

				// Set the percentage change text and color.
				endpointValuePercentChangeValue.setTextColor(getResources().getColor(percentChangeColorResource));
				endpointValuePercentChangeValue.setText(getResources().getString(com.zenribex.shared_res.R.string.blankPercentSymbol, percentChange));
				endpointValuePercentChangeArrow.setVisibility(VISIBLE);
				endpointValuePercentChangeValue.setVisibility(VISIBLE);
				endpointValuePercentChangePastYearLabel.setVisibility(VISIBLE);
			}
			showEndpoint2 = true;
		}
		else {
			endpointValuePercentChangeArrow.setVisibility(GONE);
			endpointValuePercentChangeValue.setVisibility(GONE);
			endpointValuePercentChangePastYearLabel.setVisibility(GONE);
		}

		// Setup HomeScore
		boolean showEndpoint3 = false;

		Integer homeScore = model.getHomeScore();
		String homeScoreDescription = model.getHomeScoreDescription();

		// A description alone is enough to show the home score group; setupScore then hides the
		// missing numerator and denominator.
		boolean scoreAvailable = (homeScore != null || homeScoreDescription != null);

		if (!scoreAvailable) {
			endpointValueViewGroupHomeScore.setVisibility(GONE);
			endpointValueHorizontalBarViewHomeScore.setVisibility(GONE);
		}
		else {
			endpointValueHorizontalBarViewHomeScore.setBarColor(getResources().getColor(com.zenribex.shared_res.R.color.Bar));
			setupDescription(homeScoreDescription, endpointValueTextViewAppreciationValue, endpointValueViewGroupAppreciationContainer);
			setupScore(homeScore, endpointValueTextViewNumeratorHomeScore, endpointValueTextViewDenomHomeScore, endpointValueHorizontalBarViewHomeScore);

			endpointValueViewGroupHomeScore.setVisibility(VISIBLE);
			endpointValueHorizontalBarViewHomeScore.setVisibility(VISIBLE);

			showEndpoint3 = true;
		}

		// InvestorScore Don't show on Estimated Value screen.
		endpointValueViewGroupInvestorScore.setVisibility(GONE);
		// Hidden explicitly so values from an earlier rental-mode call do not remain visible.
		endpointValueHorizontalBarViewInvestorScore.setVisibility(GONE);

		// Setup spacers.
		if (showEndpoint1 && showEndpoint2)
			endpointValueSpacer1.setVisibility(VISIBLE);
		else
			endpointValueSpacer1.setVisibility(GONE);

		// Spacer 1 sits between the triple and the middle group, and spacer 2 between the middle
		// group and the score group; each appears only when the groups on both sides are shown.
		if (showEndpoint2 && showEndpoint3)
			endpointValueSpacer2.setVisibility(VISIBLE);
		else
			endpointValueSpacer2.setVisibility(GONE);

		endpointValueSpacer3.setVisibility(GONE);

		return showEndpoint1 || showEndpoint2 || showEndpoint3;
	}



	// Given a description, a tv to set it on, and a view, set the tv text to the string, and make the view visible. If the string is null, make the view GONE.
	private static void setupDescription(String desc, TextView tv, View view)
	{

		// A null description hides only the container and leaves any earlier text in the TextView
		// untouched.
		if (desc != null) {
			tv.setText(desc);
			view.setVisibility(VISIBLE);

		}
		else {
			view.setVisibility(GONE);
		}
	}

	// If we have the score, display it with its bar; otherwise hide the score views.
	private static void setupScore(Integer score, TextView numer, View denom, HorizontalBarView bar)
	{
		// A score of 72 shows the text "72" and sets the bar to 72 / 100.0f = 0.72; a null score
		// hides the numerator, denominator and bar together.
		if (score != null) {
			numer.setText(Integer.toString(score));
			bar.setPercentage(score / 100.0f);

			numer.setVisibility(VISIBLE);
			denom.setVisibility(VISIBLE);
			bar.setVisibility(VISIBLE);
		}
		else {
			numer.setVisibility(GONE);
			denom.setVisibility(GONE);
			bar.setVisibility(GONE);
		}
	}

}
