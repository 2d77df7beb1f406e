package com.zenribex.snap.view.viewendpoint;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsIntent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenribex.R;
import com.zenribex.agent.view.IntentFactory;
import com.zenribex.core.api.APIFacade;
import com.zenribex.snap.api.model.FieldDelegate;
import com.zenribex.snap.api.model.ListingFieldGroupDelegate;
import com.zenribex.util.StringUtil;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * Lists listing field groups as label/value rows, followed by remarks. In collapsed mode it stops
 * after NUM_ROWS_IN_COLLAPSED_MODE counted rows.
 */
public class ViewEndpointDetails extends LinearLayout {
    /**
     * Each named group with a valid field uses one slot for its header, even when no header is
     * drawn. Each shown field uses one slot; a skipped field uses none. For example, a group with
     * 3 shown fields uses slots 1 to 4, and the next group's header and first field use 5 and 6,
     * where filling stops.
     */
    private static final int NUM_ROWS_IN_COLLAPSED_MODE = 6;
    private static final String LOG_TAG = "ViewEndpointDetails";
    @BindView(R.id.viewEndpointDetailsContainer)
    ViewGroup mDetailsContainer;
    @BindView(R.id.endpointDetailsButtonMoreDetails)
    Button endpointDetailsButtonMoreDetails;
    @BindView(R.id.viewEndpointDetailsRemarks)
    TextView viewEndpointDetailsRemarks;
    @BindView(R.id.scheduleShowingButton)
    Button scheduleShowingButton;

    List<ListingFieldGroupDelegate> genericFieldGroups;
    private String mRemarks;
    private boolean mCollapsed = true;
    private int mCurrentNumberOfRows = 0;
    private int mTitleResId = -1;
    private Context context;
    private Long listingId;
    private Unbinder unbinder;

    @Inject
    APIFacade apiFacade;

    public ViewEndpointDetails(Context context) {
        this(context, null);
    }

    public ViewEndpointDetails(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor goes through init, so the layout and the bindings always exist after
     * construction.
     */
    public ViewEndpointDetails(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // The layout must be inflated before ButterKnife.bind. The binding needs these view ids
        // and throws when one is missing.
        inflate(getContext(), R.layout.endpoint_agent_only_confidential_information, this);
        setOrientation(VERTICAL);
        unbinder = ButterKnife.bind(this);

        // Each tap rebuilds the whole list in the other mode.
        endpointDetailsButtonMoreDetails.setOnClickListener((v)-> {
                setDisplayAsCollapsed(!mCollapsed);
        });
        endpointDetailsButtonMoreDetails.setText(R.string.moreDetails);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restores the bound views after a previous detach cleared them.
        if (unbinder == null) {
            unbinder = ButterKnife.bind(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // This nulls the bound views, so setModel must not run after detach until the view is
        // attached again. The binding is cleared once per attach.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDetachedFromWindow();
    }

    public void setModel(List<ListingFieldGroupDelegate> genericFieldGroups, String remarks,
                         boolean hasScheduleShowcase, boolean isCollapsed) {
        this.genericFieldGroups = genericFieldGroups;
        this.mRemarks = remarks;
        // The rows are rebuilt immediately, and isCollapsed sets the starting mode.
        setDisplayAsCollapsed(isCollapsed);
    }

    public void setListingId(Long listingId) {
        this.listingId = listingId;
    }

    public void setMoreButtonVisibility(final int visibility) {
        endpointDetailsButtonMoreDetails.setVisibility(visibility);
    }

    /**
     * Either detail view is collapsed or expanded
     *
     * @return whether any data was found to render.
     */
    private boolean setDisplayAsCollapsed(boolean isCollapsed) {
        mCollapsed = isCollapsed;
        // The list is rebuilt from scratch, so the row limit counts from zero again.
        mCurrentNumberOfRows = 0;//reset count.

        //clean out exiting items from layout.
        mDetailsContainer.removeAllViews();

        //no data to show here.  Hide this UI.
        if ((mRemarks == null) && (genericFieldGroups == null || genericFieldGroups.size() <= 0)) {
            // Empty but non-null remarks with no groups pass this check, and the view is hidden
            // further down instead.
            setVisibility(View.GONE);
            return false;
        }

        boolean hasGenericFields = false;



        //add all new Views.
        boolean hasData = false;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        //add generic items
        if (genericFieldGroups != null) {
            for (final ListingFieldGroupDelegate fieldGroup : genericFieldGroups) {
                final boolean addedData = addGroupViews(inflater, mDetailsContainer, fieldGroup);
                hasGenericFields = hasGenericFields || addedData;//just to keep track if going to have at least one sub field view.
                // The limit is checked after each group, so groups after the sixth counted row are
                // never read.
                if (ifCollapsedAndIsLimitReached()) {
                    break;// dont need to continue parsing.
                }
            }
        }

        //top level UI visible if has generic items or remarks to show.  Otherwise collapse.
        if (hasGenericFields) {
            hasData = true;
            setVisibility(VISIBLE);
            //this label changes if details are expanded or collapsed.
            if (mCollapsed) {
                endpointDetailsButtonMoreDetails.setText(R.string.moreDetails);
            } else {
                endpointDetailsButtonMoreDetails.setText(R.string.lessDetails);
            }
        } else {
            // Without generic fields this view is shown only for the remarks below.
            setVisibility(StringUtil.isNullOrEmpty(mRemarks) ? GONE : VISIBLE);
        }

        if (viewEndpointDetailsRemarks != null) {
            if (StringUtil.isNullOrEmpty(mRemarks)) {
                viewEndpointDetailsRemarks.setVisibility(GONE);
            } else {
                hasData = true;
                viewEndpointDetailsRemarks.setText(mRemarks);
                viewEndpointDetailsRemarks.setVisibility(VISIBLE);
            }
        }

        return hasData;
    }

    /**
     * Only collapsed mode counts rows, so expanded mode never hits a limit.
     */
    private boolean ifCollapsedIncrementRowsAndIsLimitReached() {
        if (mCollapsed) {
            mCurrentNumberOfRows++;
            return ifCollapsedAndIsLimitReached();
        } else {
            return false;//still have more options to add.
        }
    }

    private boolean ifCollapsedAndIsLimitReached() {
        return mCollapsed && mCurrentNumberOfRows >= NUM_ROWS_IN_COLLAPSED_MODE;
    }

    /**
     * A null or unnamed group adds nothing and returns false. A named group needs at least one
     * named field, and a header is shown only when the group has no status or is a key group.
     */
    private boolean addGroupViews(LayoutInflater inflater, ViewGroup container, final ListingFieldGroupDelegate group) {
        boolean groupHasValidFields = false;
        if (group == null) {
            return false;
        }
        final String groupName = group.getName();
        final List<FieldDelegate> fields = group.getFields();

        if (!StringUtil.isNullOrEmpty(groupName)) {
            if (fields == null || fields.size() <= 0) {
                return false;
            }
            // Only field names are checked here. addItemView can still drop a field whose value is
            // empty, so a group may end up with a header and no rows.
            groupHasValidFields = hasAtLeastOneValidItem(fields);
            if (!groupHasValidFields) {
                return false;
            }

            // header row only for key groups or groups without status
            if (group.getStatus() == null || group.getStatus().contains(ListingFieldGroupDelegate.Status.IS_KEY_GROUP)) {
                final ViewGroup headerRow = (ViewGroup)inflater.inflate(R.layout.card_header_sub, container, false);
                final TextView headerTextView = (TextView) headerRow.findViewById(R.id.cardHeaderSubTextView);
                headerTextView.setText(group.getName());
                container.addView(headerRow);
            }
            // The header slot is counted whether or not a header row was inflated.
            if (ifCollapsedIncrementRowsAndIsLimitReached()) {
                return true;// will not add any sub items if a parent is already too many
            }
            for (final FieldDelegate field : fields) {
                // Only a field that was added uses up a collapsed row slot.
                if (addItemView(inflater, container, field) && ifCollapsedIncrementRowsAndIsLimitReached()) {
                    break;
                }
            }
        }
        // An unnamed group always returns false, even if its fields have names.
        return groupHasValidFields;// true if has child items populated and visible.
    }

    private boolean hasAtLeastOneValidItem(List<FieldDelegate> fields) {
        for (FieldDelegate field : fields) {
            if (field != null && !StringUtil.isNullOrEmpty(field.getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * A row is added only for a field with a name. With no status, the value is shown even if it
     * is null or empty. With any status, an empty value drops the row.
     */
    private boolean addItemView(LayoutInflater inflater, ViewGroup container, final FieldDelegate field) {
        if (field == null) {
            return false;
        }
        final String fieldId = field.getName();
        final String value = field.getValue();
        if (StringUtil.isNullOrEmpty(fieldId)) {
            return false;
        }

        final LinearLayout listItem = (LinearLayout) inflater.inflate(R.layout.endpoint_details_row_item, container, false);
        final TextView fieldNameTextView = (TextView) listItem.findViewById(R.id.endpointDetailsRowItemFieldName);
        final TextView fieldValueTextView = (TextView) listItem.findViewById(R.id.endpointDetailsRowItemFieldValue);

        OnClickListener onClickListener = null;
        // The label is the field name followed by a colon, as in "Name:".
        fieldNameTextView.setText(fieldId + ":");
        // if a special tap behavior is needed, set an onclick listener
        final Set<FieldDelegate.Status> fieldStatus = field.getStatus();
        if (fieldStatus == null) {
            fieldValueTextView.setText(value);
        } else {
            // assumes only one onclick listener
            if (fieldStatus.contains(FieldDelegate.Status.IS_PHONE)) {
                // IS_PHONE is checked before IS_URL, so a field flagged as both opens the dialer.
                if (StringUtil.isNullOrEmpty(value)) {
                    return false;
                }

                fieldValueTextView.setText(value);
                fieldValueTextView.setTextColor(getResources().getColor(R.color.zenribex_blue));
                onClickListener = v -> {
                    // The captured value goes to the dialer intent unchanged.
                    getContext().startActivity(IntentFactory.getDialerIntent(value));
                };
            } else if (fieldStatus.contains(FieldDelegate.Status.IS_URL)) {
                if (StringUtil.isNullOrEmpty(value)) {
                    return false;
                }
                // show the display text if present, else just use the value
                if (field.getValueDisplay() == null) {
                    // valueDisplay is only displayed; a tap still opens value.
                    fieldValueTextView.setText(value);
                } else {
                    fieldValueTextView.setText(field.getValueDisplay());
                }

                fieldValueTextView.setTextColor(getResources().getColor(R.color.zenribex_blue));
                // enforce the scheme
                onClickListener = v -> {
                    String valueCleaned = value;
                    if (!value.startsWith("http://") && !value.startsWith("https://")) {
                        valueCleaned = "http://" + value;
                    }

                    CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                    Intent launchCheck = new Intent(Intent.ACTION_VIEW, Uri.parse(valueCleaned));
                    // The plain ACTION_VIEW intent checks that some app can handle the URL before
                    // the Custom Tab is launched. Otherwise a toast is shown instead.
                    if (launchCheck.resolveActivity(context.getPackageManager()) != null) {
                        customTabsIntent.launchUrl(context, Uri.parse(valueCleaned));
                    } else {
                        Toast.makeText(context, "No browser available to handle action", Toast.LENGTH_LONG).show();
                    }
                };
            } else {
                if (StringUtil.isNullOrEmpty(value)) {
                    return false;
                }
                fieldValueTextView.setText(value);
            }
        }

//        add onClick listener, if present
        listItem.setOnClickListener(onClickListener);

        container.addView(listItem);
        return true;
    }

    /**
     * Sets the APIFacade directly, without going through injection.
     */
    public void setApiFacade(APIFacade apiFacade) {
        this.apiFacade = apiFacade;
    }
}
