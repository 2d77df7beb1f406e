/*
 * Renders one line of an order summary, either a charge or a discount, into four child TextViews.
 * After XML inflation the children are bound with ButterKnife and, outside the layout editor, the
 * DataHolder is injected from the application's component. A setModel overload then fills the
 * title, the optional detail lines and the price text.
 */
package com.zenribex.ads.subscriptionAd.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenribex.R;
import com.zenribex.ads.subscriptionAd.api.DataHolder;
import com.zenribex.ads.subscriptionAd.api.model.HsSubscriptionAdOrderCharge;
import com.zenribex.ads.subscriptionAd.api.model.HsSubscriptionAdOrderDiscount;
import com.zenribex.core.ZenriBexApplication;

import javax.inject.Inject;

public class SummaryRowView extends LinearLayout {
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.itemRow1)
    TextView itemRow1;

    @BindView(R.id.itemRow2)
    TextView itemRow2;

    @BindView(R.id.price)
    TextView price;

    @Inject
    DataHolder dataHolder;

    public SummaryRowView(Context context) {
        super(context);
    }

    public SummaryRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SummaryRowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SummaryRowView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Binding is done here because ButterKnife can only find the children after the XML inflater
     * has added them.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        init();
    }

    private void init(){
        ButterKnife.bind(this);

        // In the editor preview the application context is not ZenriBexApplication, so the cast
        // and injection are skipped there; binding above still runs so the preview shows the
        // children.
        if (isInEditMode()) {
            return;
        }

        ((ZenriBexApplication)getContext().getApplicationContext()).getComponent().inject(this);
    }

    public void setModel(HsSubscriptionAdOrderCharge charge) {
        title.setText(charge.getName());

        // Both detail rows are shown or hidden together, so a charge shows either its first two
        // detail entries or no detail lines.
        if (charge.getDetails() != null) {
            itemRow1.setText(charge.getDetails().get(0));
            itemRow2.setText(charge.getDetails().get(1));
        } else {
            itemRow1.setVisibility(GONE);
            itemRow2.setVisibility(GONE);
        }

        // Any price below 1 shows the shared free string; a price of 1 or more is passed as the
        // argument of the pricePerMonth format.
        if (charge.getPrice() < 1) {
            price.setText(com.zenribex.shared_res.R.string.free);
        } else {
            price.setText(getResources().getString(com.zenribex.shared_res.R.string.pricePerMonth, charge.getPrice()));
        }
    }

    public void setModel(HsSubscriptionAdOrderDiscount discount) {
        // The percentage is multiplied by 100 and truncated, so 0.15 gives "15% Discount "
        // followed by the reason text, and 0.129 gives 12.
        String titleText = ((int)(discount.getPercentage() * 100)) + "% Discount " + discount.getReasonText();
        title.setText(titleText);

        itemRow1.setVisibility(GONE);
        itemRow2.setVisibility(GONE);

        // A discount below 1 shows the none string; otherwise the formatted monthly amount is
        // wrapped in parentheses, for example "(" + formatted price + ")".
        if (discount.getPrice() < 1) {
            price.setText(com.zenribex.shared_res.R.string.none);
        } else {
            String priceText = "(" + getResources().getString(com.zenribex.shared_res.R.string.pricePerMonth, discount.getPrice()) + ")";
            price.setText(priceText);
        }

    }
}
