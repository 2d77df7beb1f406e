/*
 * Fills in a listing's courtesy footer: MLS number, broker name, agent name with an optional
 * license, office address and phone, last-changed date and disclaimer. Flags on
 * HsListingCourtesyOf decide which rows show. setModel does all the work; the bindings made in
 * init are released on detach and made again on attach or inside setModel. The whole footer stays
 * visible only when ViewUtil.setTextView returns true for the disclaimer or for the last-changed
 * value.
 */
package com.zenribex.snap.view.viewendpoint;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenribex.R;
import com.zenribex.agent.api.model.HsAgentOfficeItem;
import com.zenribex.snap.api.model.HsListingCourtesyOf;
import com.zenribex.user.api.model.HsUserAgentDetails;
import com.zenribex.user.api.model.HsUserItem;
import com.zenribex.util.ViewUtil;

public class ViewEndpointFooter extends LinearLayout {

    public static final String LOG_TAG = "EndpointFooterSection";
    @BindView(R.id.endpointFooterViewGroupLastChangedContainer)
    View endpointFooterViewGroupLastChangedContainer;
    @BindView(R.id.endpointFooterViewGroupMlsContainer)
    View endpointFooterViewGroupMlsContainer;
    @BindView(R.id.endpointFooterViewGroupListingAgentContainer)
    View endpointFooterViewGroupListingAgentContainer;
    @BindView(R.id.endpointFooterViewGroupListingBrokerContainer)
    View endpointFooterViewGroupListingBrokerContainer;
    @BindView(R.id.endpointFooterViewDisclaimerDivider)
    View endpointFooterViewDisclaimerDivider;
    @BindView(R.id.endpointFooterTextViewAddress)
    TextView endpointFooterTextViewAddress;
    @BindView(R.id.endpointFooterTextViewPhone)
    TextView endpointFooterTextViewPhone;

    /**
     * Null after a detach, which marks that the bound fields were cleared and must be bound again
     * before use.
     */
    private Unbinder unbinder;

    public ViewEndpointFooter(Context context) {
        this(context, null);
    }

    public ViewEndpointFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewEndpointFooter(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.endpoint_footer, this);
        setOrientation(LinearLayout.VERTICAL);

        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onAttachedToWindow() {
        // Binds again when the view returns after a detach, because onDetachedFromWindow cleared
        // the fields.
        super.onAttachedToWindow();
        if (unbinder == null) {
            unbinder = ButterKnife.bind(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Nulling the unbinder lets a later attach or setModel bind again. It also stops a second
        // unbind, which would throw.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDetachedFromWindow();
    }

    /**
     * Returns without changes when ViewUtil.hideViewIfObjectNull returns true for courtesyOf. The
     * listing agent and listing office are dereferenced without checks, while the agent details
     * may be null.
     */
    public void setModel(HsListingCourtesyOf courtesyOf, String mlsNum, String changeUpdatedDateTime) {
        if (ViewUtil.hideViewIfObjectNull(this, courtesyOf)) return;
        // Covers setModel being called while the view is detached and its fields are unbound.
        if (unbinder == null) {
            unbinder = ButterKnife.bind(this);
        }

        HsUserItem listingAgent = courtesyOf.getListingAgent();
        HsUserAgentDetails details = listingAgent.getAgentDetails();
        HsAgentOfficeItem listingOffice = courtesyOf.getListingOffice();
        boolean mustShowListingAgentLicense = courtesyOf.showListingAgentLicense();
        boolean mustShowListingOfficeAddress = courtesyOf.showListingOfficeAddress();
        boolean mustShowListingOfficePhone = courtesyOf.showListingOfficePhone();
        boolean mustShowListingAgent = courtesyOf.showListingAgent();
        boolean mustShowListingOffice = courtesyOf.showListingOffice();
        boolean mustShowDisclaimer = courtesyOf.showDisclaimer();
        boolean mustShowLastChanged = courtesyOf.showLastChanged();

        // The office name falls back to the agent details' office name only when the listing
        // office has none and details exist.
        String officeName = listingOffice.getName();
        if (officeName == null && details != null) {
            officeName = details.getOfficeName();
        }
        String agentNameAndLicense = listingAgent.delegate().getLegalName();

        // The license is appended after a space only when the flag allows it and the license is
        // non-null. For example, a legal name "Name" and license "L1" become "Name L1".
        if (details != null && mustShowListingAgentLicense) {
            String license = details.getLicense();
            if (license != null) {
                agentNameAndLicense += " " + license;
            }
        }

        //is shown only if "mls" is not null
        boolean showMls = ViewUtil.setTextView(this, R.id.endpointFooterTextViewMlsValue, mlsNum, true);
        // is shown based on officeName
        ViewUtil.setTextView(this, R.id.endpointFooterTextViewListingBrokerValue, officeName, true);
        // Address and phone come only from the listing office. When a flag is off, that row is
        // hidden and keeps any earlier text.
        if (mustShowListingOfficeAddress) {
            String address = listingOffice.getFullStreetAddress();
            endpointFooterTextViewAddress.setText(address);
            endpointFooterTextViewAddress.setVisibility(VISIBLE);
        } else {
            endpointFooterTextViewAddress.setVisibility(GONE);
        }
        if (mustShowListingOfficePhone) {
            String phone = listingOffice.getPhone();
            endpointFooterTextViewPhone.setText(phone);
            endpointFooterTextViewPhone.setVisibility(VISIBLE);
        } else {
            endpointFooterTextViewPhone.setVisibility(GONE);
        }
        ViewUtil.setTextView(this, R.id.endpointFooterTextViewListingAgentValue, agentNameAndLicense, true);
        boolean showUpdated = ViewUtil.setTextView(this, R.id.endpointFooterTextViewLastChangedValue, changeUpdatedDateTime, true);

        // Most container rows follow the courtesyOf flags. The MLS row instead follows the value
        // returned by ViewUtil.setTextView for the MLS number.
        endpointFooterViewGroupLastChangedContainer.setVisibility(mustShowLastChanged ? VISIBLE : GONE);
        endpointFooterViewGroupMlsContainer.setVisibility(showMls ? VISIBLE : GONE);
        endpointFooterViewGroupListingAgentContainer.setVisibility(mustShowListingAgent ? VISIBLE : GONE);
        endpointFooterViewGroupListingBrokerContainer.setVisibility(mustShowListingOffice ? VISIBLE : GONE);

        boolean showDisclaimer = ViewUtil.setTextView(this, R.id.endpointFooterTextViewDisclaimer, courtesyOf.getDisclaimer(), true);
        // The divider follows the disclaimer flag, while the disclaimer text follows what
        // setTextView returned.
        endpointFooterViewDisclaimerDivider.setVisibility(mustShowDisclaimer ? VISIBLE : GONE);

        // For example, with no disclaimer and a null last-changed value, the footer is GONE even
        // if the agent and broker rows are flagged visible.
        if (showDisclaimer | showUpdated) {
            setVisibility(View.VISIBLE);
        } else {
            setVisibility(View.GONE);
        }
    }
}
