/*
 * Shows an Instagram add-on charge as one order-summary row: a title ending in a coloured Preview
 * or Remove link, and a price or Add label. Views are bound and DataHolder injected once inflation
 * finishes. setModel styles the row from the charge's selected flag and wires taps: Add adds
 * Instagram and Remove removes it, each then refreshing the order summary through DataHolder,
 * while Preview opens the preview screen.
 */
package com.zenribex.ads.subscriptionAd.views;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenribex.R;
import com.zenribex.ads.subscriptionAd.activity.InstagramPreviewActivity;
import com.zenribex.ads.subscriptionAd.api.DataHolder;
import com.zenribex.ads.subscriptionAd.api.model.HsSubscriptionAdOrderCharge;
import com.zenribex.core.ZenriBexApplication;

import javax.inject.Inject;

public class InstagramSummaryRowView extends ConstraintLayout {

    @Inject DataHolder dataHolder;

    @BindView(R.id.title) TextView title;
    @BindView(R.id.price) TextView price;

    /**
     * The constructors do no binding; init runs from onFinishInflate, so a row built in code must
     * call init itself before setModel.
     */
    public InstagramSummaryRowView(@NonNull Context context) {
        super(context);
    }

    public InstagramSummaryRowView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public InstagramSummaryRowView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        init();
    }

    public void init() {
        ButterKnife.bind(this);
        // In the layout editor preview, injection is skipped while view binding still runs.
        if (isInEditMode()) {
            return;
        }
        ((ZenriBexApplication)getContext().getApplicationContext()).getComponent().inject(this);
    }

    public void setModel(HsSubscriptionAdOrderCharge instagramCharge) {
        title.setText(getSpannableString(instagramCharge));

        // Selected charges show the formatted monthly price, others the word Add.
        String dataText = instagramCharge.isSelected() ?
                getResources().getString(com.zenribex.shared_res.R.string.pricePerMonth, instagramCharge.getPrice()) :
                "Add";
        price.setText(dataText);

        if (instagramCharge.isSelected()) {
            // The listener is cleared because the same row may have received an Add listener from
            // an earlier unselected model.
            price.setOnClickListener(null);
            price.setTextColor(ContextCompat.getColor(getContext(), com.zenribex.shared_res.R.color.Black));
            title.setText(getSpannableString(instagramCharge));
        } else {
            price.setTextColor(ContextCompat.getColor(getContext(), com.zenribex.shared_res.R.color.color_secondary));
            price.setOnClickListener(view -> {
                dataHolder.addInstagram();
                dataHolder.refreshOrderSummary();
            });
        }

        // The listener captures this charge, so its selected flag decides between removing
        // Instagram and opening the preview.
        title.setOnClickListener(view -> {
            if (instagramCharge.isSelected()) {
                dataHolder.removeInstagram();
                dataHolder.refreshOrderSummary();
            } else {
                Intent intent = new Intent(getContext(), InstagramPreviewActivity.class);
                getContext().startActivity(intent);
            }
        });

    }

    /**
     * Builds the title text and colours only the trailing link word. For example, if the price
     * sentence is 40 characters long, start is 40 and appending " Remove" makes end 47, so
     * characters 40 to 46 get the secondary colour.
     */
    private SpannableString getSpannableString(HsSubscriptionAdOrderCharge instagramCharge) {
        StringBuilder text = new StringBuilder();
        text.append(
                String.format(
                        "Target Millenials on Instagram for %s ",
                        getResources().getString(com.zenribex.shared_res.R.string.pricePerMonth, instagramCharge.getPrice())
                )
        );

        int start = text.length();
        String hyperlinkText = instagramCharge.isSelected() ? " Remove" : " Preview";
        text.append(hyperlinkText);

        int end = text.length();

        ForegroundColorSpan linkColor = new ForegroundColorSpan(ContextCompat.getColor(getContext(), com.zenribex.shared_res.R.color.color_secondary));
        SpannableString word = new SpannableString(text);
        // With exclusive bounds, text inserted right before or after the link is not coloured.
        word.setSpan(linkColor, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return word;
    }
}
