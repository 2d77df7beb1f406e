/*
 * Renders a property's history card: a summary grid built from HasHistorySummaryData, a table with
 * one row per PropertyHistoryItem across all history groups, and a follow toggle for
 * notifications. Callers feed it through setListingDetailDelegate or setPropertyDetailDelegate,
 * setHasHistorySummaryData and setHasListingHistory. The delegates decide which rows link
 * elsewhere and which property the follow button acts on, so they should be set before
 * setHasListingHistory builds the rows. The summary and the table each record a visibility flag,
 * and the whole card hides itself when both are hidden. Clicking a linked row looks its listing up
 * in ListingDetailStore; on a cache miss the id is recorded, and onItemUpdated opens the
 * historical listing once a matching ListingDetailEvent arrives.
 */
package com.zenribex.snap.view.viewendpoint;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenribex.R;
import com.zenribex.agent.SubscriptionActivity;
import com.zenribex.core.ZenriBexApplication;
import com.zenribex.core.activity.HsActivity;
import com.zenribex.core.api.APIFacade;
import com.zenribex.snap.api.model.HsListingDetail;
import com.zenribex.snap.api.model.HsPropertyHistoryGroup;
import com.zenribex.snap.api.model.ListingDetailDelegate;
import com.zenribex.snap.api.model.PropertyDetailDelegate;
import com.zenribex.snap.api.model.PropertyHistoryItem;
import com.zenribex.snap.cache.ListingDetailStore;
import com.zenribex.snap.event.ListingDetailEvent;
import com.zenribex.snap.fragment.FragmentEndpointAbstract;
import com.zenribex.snap.model.HasListingHeaderInfo;
import com.zenribex.snap.model.HasListingHistory;
import com.zenribex.snap.model.SListingStatus;
import com.zenribex.snap.model.SpecialFeature;
import com.zenribex.user.LoggedOutActivity;
import com.zenribex.user.UserManager;
import com.zenribex.user.api.model.HsUserDetails;
import com.zenribex.user.api.model.HsUserDetailsDelegate;
import com.squareup.otto.Subscribe;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.inject.Inject;

import timber.log.Timber;

public class ViewEndpointHistory extends LinearLayout {

    /**
     * Row dates use a fixed two-digit month/day/year pattern in US form whatever the device
     * locale, unlike the summary, which uses the device's own date format.
     */
    private final SimpleDateFormat dateFormatter = new SimpleDateFormat("MM/dd/yy", Locale.US);
    private PropertyDetailDelegate mPropertyDetailDelegate;

    /**
     * Must be called before any linked history row is clicked, because getListingForListingId
     * reads this store directly.
     */
    public void setListingDetailStore(ListingDetailStore listingDetailStore) {
        mListingDetailStore = listingDetailStore;
    }

    private ListingDetailStore mListingDetailStore;

    @BindView(R.id.coming_soon)
    LinearLayout endpointComingSoon;

    @BindView(R.id.endpointHistorySpacer)
    View endpointHistorySpacer;

    /**
     * Rows inflated by addRow, kept so setHasListingHistory can remove exactly those views from
     * the table before rebuilding it.
     */
    private List<View> rows;

    @Inject
    APIFacade apiFacade;

    @Inject
    UserManager userManager;

    @BindView(R.id.endpointThreeByTwo)
    ViewEndpointThreeByTwo endpointThreeByTwo;

    @BindView(R.id.endpointHistoryTableLayout)
    TableLayout endpointHistoryTableView;

    @BindView(R.id.endpointHistoryButtonNotifications)
    Button endpointHistoryButtonNotifications;

    @BindView(R.id.endpointHistoryViewNotificationsDivider)
    View endpointHistoryViewNotificationsDivider;

    private ListingDetailDelegate mListingDetailDelegate;

    private NumberFormat currencyFormat;

    private Unbinder unbinder;

    /**
     * Last requested visibility of the summary grid and of the history table; hideOrShowHistory
     * combines the two flags to set the visibility of the whole card and of the spacer between the
     * parts.
     */
    private boolean summaryVisible = false;
    private boolean historyListVisible = false;

    /**
     * Left, top and right padding captured at construction, so the delegate setters can change
     * only the bottom padding and keep the other three.
     */
    private int[] padding;

    /**
     * Listing id a clicked row is waiting on after a cache miss, or -1 once resolved;
     * onItemUpdated compares incoming event ids against it. It starts at 0, which no click ever
     * stores, because only rows with a positive id get a listener and the listener returns early
     * on 0.
     */
    private long mHistoricalListingIdToWaitFor;

    /**
     * History group of the last clicked linked row, kept so onItemUpdated can hand it to the
     * fragment when the listing arrives later.
     */
    private HsPropertyHistoryGroup hsPropertyHistoryGroup;

    /**
     * Data for the summary grid. setHasHistorySummaryData hides the summary when the list date,
     * original price or status set is null, when the status set is empty, or when the close date
     * (closed listings) or day count (open, unsuppressed listings) is null.
     */
    public interface HasHistorySummaryData {

        Boolean suppressDaysOnMarket();

        Set<SListingStatus> getSListingStatusSet();

        Set<SpecialFeature> getSpecialFeatureSet();

        Date getListDate();

        Date getCloseDate();

        Integer getPriceInt();

        Integer getDaysOnMarket();

        Integer getOriginalPrice();

        Boolean showDaysOnZenribex();
    }

    public ViewEndpointHistory(Context context) {
        this(context, null);
    }

    public ViewEndpointHistory(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors funnel here, so injection, inflation and binding happen once per
     * instance whether it is built in code or from XML.
     */
    public ViewEndpointHistory(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context);
    }

    /**
     * Order matters: inflation must come before ButterKnife.bind so the bound views exist, and
     * binding must come before the follow button gets its listener.
     */
    private void initialize(Context context) {
        ((ZenriBexApplication) context.getApplicationContext()).getComponent().inject(this);

        inflate(context, R.layout.endpoint_history, this);
        setOrientation(LinearLayout.VERTICAL);

        unbinder = ButterKnife.bind(this);

        currencyFormat = NumberFormat.getCurrencyInstance();
        // Prices are Integers, so this only drops the cents: 350000 formats as "$350,000" rather
        // than "$350,000.00" under a US default locale.
        currencyFormat.setMaximumFractionDigits(0); // Round to even dollars

        rows = new LinkedList<>();

        padding = new int[]{getPaddingLeft(), getPaddingTop(), getPaddingRight()};

        // Wire up toggle button
        endpointHistoryButtonNotifications.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // Start login activity for logged out viewers.
                if (!userManager.isVerified()) {

                    LoggedOutActivity.Reason reason = LoggedOutActivity.Reason.FollowHomes;
                    LoggedOutActivity.startLoggedOutActivityForReason(getContext(), reason);

                } else {

                    // The listing delegate wins if both are set. Its followed flag is flipped and
                    // the button text refreshed before the API call, so the UI shows the new state
                    // without waiting for the server.
                    if (mListingDetailDelegate != null || mPropertyDetailDelegate != null) {

                        boolean isFollowed;
                        if (mListingDetailDelegate != null) {
                            isFollowed = !mListingDetailDelegate.isFollowed();
                            mListingDetailDelegate.setFollowed(isFollowed); // Optimistically set.
                            tryUpdateEndpointHistoryButtonNotificationsText(mListingDetailDelegate);
                            apiFacade.followPropertyAddress(mListingDetailDelegate.getPropertyAddressId(),
                                    mListingDetailDelegate.getPropertyId(), isFollowed);
                        } else {
                            isFollowed = !mPropertyDetailDelegate.isFollowed();
                            mPropertyDetailDelegate.setFollowed(isFollowed); // Optimistically set.
                            tryUpdateEndpointHistoryButtonNotificationsText(mPropertyDetailDelegate);
                            apiFacade.followPropertyAddress(mPropertyDetailDelegate.getPropertyAddressId(),
                                    mPropertyDetailDelegate.getPropertyId(), isFollowed);
                        }

                        // isFollowed holds the state after the toggle, so true means the user has
                        // just started following and gets the confirmation with their email.
                        if (isFollowed) {
                            String msg = "You will receive updates at: " + userManager.getMyUserDetails().getEmail();
                            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getContext(), "You will no longer receive updates.", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });
    }

    /**
     * Rebinds only after onDetachedFromWindow has released the binding; on first attach the
     * binding from initialize is still held, so nothing changes.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (unbinder == null) {
            unbinder = ButterKnife.bind(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Releases the ButterKnife binding when the view leaves the window; nulling unbinder tells
        // a later attach to rebind and keeps a second detach from unbinding again.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDetachedFromWindow();
    }

    private void showSummary(boolean isShow) {
        if (isShow) {
            endpointThreeByTwo.setVisibility(VISIBLE);
        } else {
            endpointThreeByTwo.setVisibility(GONE);
        }
        // The flag is stored before hideOrShowHistory runs, because that method reads both flags
        // to set the card and spacer.
        summaryVisible = isShow;
        hideOrShowHistory();
    }

    private void showHistoryList(boolean isShow) {
        if (isShow) {
            endpointHistoryTableView.setVisibility(VISIBLE);
        } else {
            endpointHistoryTableView.setVisibility(GONE);
        }
        historyListVisible = isShow;
        hideOrShowHistory();
    }

    /**
     * Neither part shown hides the whole card; both shown adds the spacer between them; exactly
     * one shown keeps the card visible without the spacer. For example summary true and list false
     * gives spacer GONE and card VISIBLE.
     */
    private void hideOrShowHistory() {
        if (!summaryVisible && !historyListVisible) {
            setVisibility(GONE);
        } else if (summaryVisible && historyListVisible) {
            endpointHistorySpacer.setVisibility(VISIBLE);
            setVisibility(VISIBLE);
        } else {
            endpointHistorySpacer.setVisibility(GONE);
            setVisibility(VISIBLE);
        }
    }

    /**
     * Set the current ListingDetailDelegate.
     *
     * @param listingDetailDelegate - The desired ListingDetailDelegate.
     */
    public void setListingDetailDelegate(ListingDetailDelegate listingDetailDelegate) {
        this.mListingDetailDelegate = listingDetailDelegate;
        // Unlike setPropertyDetailDelegate, a non-null listing delegate here leaves the property
        // delegate as it was. The follow click and addRow both check the listing delegate first,
        // so it still takes priority when both are set.
        if (listingDetailDelegate == null) {
            // If there's no listing, hide notifications.
            this.endpointHistoryViewNotificationsDivider.setVisibility(GONE);
            this.endpointHistoryButtonNotifications.setVisibility(GONE);
            this.setPadding(padding[0], padding[1], padding[2],
                    getResources().getDimensionPixelSize(com.zenribex.shared_res.R.dimen.endpointCardBottomPaddingLarge));
        } else {
            // If there IS a listing, show notifications.
            this.endpointHistoryViewNotificationsDivider.setVisibility(VISIBLE);
            this.endpointHistoryButtonNotifications.setVisibility(VISIBLE);
            this.setPadding(padding[0], padding[1], padding[2],
                    getResources().getDimensionPixelSize(com.zenribex.shared_res.R.dimen.endpointCardBottomPaddingStandard));
            tryUpdateEndpointHistoryButtonNotificationsText(mListingDetailDelegate);
        }
    }

    /**
     * Set the current PropertyDetailDelegate.
     *
     * @param propertyDetailDelegate - The desired PropertyDetailDelegate.
     */
    public void setPropertyDetailDelegate(PropertyDetailDelegate propertyDetailDelegate) {
        this.mPropertyDetailDelegate = propertyDetailDelegate;
        if (propertyDetailDelegate == null) {
            // If there's no Property, hide notifications.
            this.endpointHistoryViewNotificationsDivider.setVisibility(GONE);
            this.endpointHistoryButtonNotifications.setVisibility(GONE);
            this.setPadding(padding[0], padding[1], padding[2],
                    getResources().getDimensionPixelSize(com.zenribex.shared_res.R.dimen.endpointCardBottomPaddingLarge));
        } else {
            // If there IS a Property, show notifications.
            this.mListingDetailDelegate = null;
            this.endpointHistoryViewNotificationsDivider.setVisibility(VISIBLE);
            this.endpointHistoryButtonNotifications.setVisibility(VISIBLE);
            this.setPadding(padding[0], padding[1], padding[2],
                    getResources().getDimensionPixelSize(com.zenribex.shared_res.R.dimen.endpointCardBottomPaddingStandard));
            tryUpdateEndpointHistoryButtonNotificationsText(mPropertyDetailDelegate);
        }
    }

    /**
     * Attempt to update the "Follow Notifications" button text based on provided HasListingHistory data object.
     *
     * @param hasListingHistory - The HasListingHistory data object to use to update the Follow Notifications button.
     */
    public void tryUpdateEndpointHistoryButtonNotificationsText(HasListingHistory hasListingHistory) {
        // Allow nulls - simply return.
        if (hasListingHistory == null) {
            return;
        }
        // The text names what the next tap does: turn notifications off when the property is
        // already followed, otherwise offer price-change notifications.
        if (hasListingHistory.isFollowed()) {
            this.endpointHistoryButtonNotifications.setText(com.zenribex.shared_res.R.string.turnOffNotifications);
        } else {
            this.endpointHistoryButtonNotifications.setText(com.zenribex.shared_res.R.string.notifyMeOfPriceChanges);
        }
    }

    /**
     * Fills the six strings of endpointThreeByTwo and shows it, or hides the summary at the first
     * missing required value. CLOSED in the status set takes precedence over the coming-soon and
     * days-on-market paths.
     */
    public void setHasHistorySummaryData(HasHistorySummaryData hasHistorySummaryData) {
        // Nulls allowed.  If null, make the summary go away and return.
        if (hasHistorySummaryData == null) {
            showSummary(false);
            return;
        }

        // Bail early if certain required data points are missing.
        Date listDate = hasHistorySummaryData.getListDate();
        Set<SListingStatus> sListingStatusSet = hasHistorySummaryData.getSListingStatusSet();
        Set<SpecialFeature> specialFeatureSet = hasHistorySummaryData.getSpecialFeatureSet();
        Integer originalPrice = hasHistorySummaryData.getOriginalPrice();
        if (sListingStatusSet == null || originalPrice == null || listDate == null) {
            showSummary(false);
            return;
        }

        String daysOnMarket; // Or if closed, the close date.
        String daysOnMarketLabel; // Or if closed, "Sold"...
        String currentLabel;
        String originalPriceFormatted;
        String currentPriceFormatted;
        // Device-locale date format for the list and close dates, in contrast to the fixed pattern
        // used for history rows.
        DateFormat dateFormat = android.text.format.DateFormat.getDateFormat(getContext());

        // If sListingStatusSet is empty, abort.
        if (sListingStatusSet.size() <= 0) {
            showSummary(false);
            return;
        }

        // Status info - possibilities:
        // * If Active ("current"), show days on market.
        // * If Sold, show close data and final price.

        // If closed, show "Sold" and when:
        if (sListingStatusSet.contains(SListingStatus.CLOSED)) {
            // Closed listings put the close date in the days-on-market slot under the sold label,
            // and label the price with the plain price string instead of the current one.
            Date closeDate = hasHistorySummaryData.getCloseDate();
            if (closeDate == null) {
                // If closed but we have no closed date, abort.
                showSummary(false);
                return;
            }
            daysOnMarketLabel = getResources().getString(com.zenribex.shared_res.R.string.sold);
            daysOnMarket = dateFormat.format(closeDate);
            currentLabel = getResources().getString(com.zenribex.shared_res.R.string.price);
        } else {
            // Coming-soon listings show the coming-soon banner instead of the summary. Any other
            // open listing resets the banner to GONE, so it does not linger from an earlier bind.
            // If the history table is hidden as well, hideOrShowHistory makes the whole card GONE,
            // banner included.
            if (specialFeatureSet.contains(SpecialFeature.COMING_SOON)) {
                endpointComingSoon.setVisibility(VISIBLE);
                showSummary(false);
                return;
            } else {
                endpointComingSoon.setVisibility(GONE);
            }
            // Show days on market unless suppressed.
            if (hasHistorySummaryData.suppressDaysOnMarket()) {
                // Suppression still shows the summary, with a blank days label and value.
                daysOnMarketLabel = daysOnMarket = ""; // No days on market data is shown...
            } else {
                Integer days = hasHistorySummaryData.getDaysOnMarket();
                if (days == null) {
                    // If open but we have no days on market, abort.
                    showSummary(false);
                    return;
                }

                // The label says whether the count is days on this app or days on the market; the
                // count itself is the same value either way.
                if (hasHistorySummaryData.showDaysOnZenribex()) {
                    daysOnMarketLabel = getResources().getString(com.zenribex.shared_res.R.string.on_app);
                } else {
                    daysOnMarketLabel = getResources().getString(com.zenribex.shared_res.R.string.onMarket);
                }
                // Zero days shows a fixed "Today". Otherwise the plurals resource picks its form
                // from days under the locale's plural rules, with days also passed as the format
                // argument; in English, 1 selects the "one" form and 12 the "other" form.
                if (days == 0) {
                    daysOnMarket = "Today";
                } else {
                    daysOnMarket = getResources().getQuantityString(com.zenribex.shared_res.R.plurals.days, days, days);
                }
            }
            currentLabel = getResources().getString(com.zenribex.shared_res.R.string.current);
        }

        // If we don't have an original price and a current price, set those strings to ""
        currentPriceFormatted = (hasHistorySummaryData.getPriceInt() == null) ? ""
                : currencyFormat.format(hasHistorySummaryData.getPriceInt());
        originalPriceFormatted = (hasHistorySummaryData.getOriginalPrice() == null) ? ""
                : currencyFormat.format(hasHistorySummaryData.getOriginalPrice());

        String listingDateFormatted = dateFormat.format(hasHistorySummaryData.getListDate());

        // The arguments follow setStrings' order: list date, days label, price label, original
        // price, days value, current price.
        endpointThreeByTwo.setStrings(listingDateFormatted,
                daysOnMarketLabel, currentLabel, originalPriceFormatted, daysOnMarket, currentPriceFormatted);
        showSummary(true);
    }

    /**
     * Construct History display table list, iterating through List<PropertyHistoryItem>,
     * populating and adding one row at a time by calling addRow().
     *
     * @param hasListingHistory The List of PropertyHistoryItems.
     */
    public void setHasListingHistory(HasListingHistory hasListingHistory) {
        // Remove all rows at the beginning of this process.
        for (View view : this.rows) {
            // Only views recorded in rows are removed, so anything the layout itself placed in the
            // table stays.
            endpointHistoryTableView.removeView(view);
        }
        this.rows.clear();
        // Rows are cleared before the null and empty checks, so passing null or an empty history
        // also wipes the previous table.
        if (hasListingHistory == null) { // Allow nulls.
            showHistoryList(false);
            return;
        }

        List<HsPropertyHistoryGroup> hsPropertyHistoryGroups = hasListingHistory.getHistory2();
        if (hsPropertyHistoryGroups == null || hsPropertyHistoryGroups.size() <= 0) {
            // If we have a null list or an empty list, fail.
            showHistoryList(false);
            return;
        }

        // inflater to use for rows.
        LayoutInflater inflater = LayoutInflater.from(getContext());

        // Iterate through groups, then through the items of each group, adding one row per item.
        for (int i = 0; i < hsPropertyHistoryGroups.size(); i++) {
            // Groups are flattened into one table in list order, so two groups of three items add
            // six rows. The rental flag belongs to the group, so every row of a group shows its
            // price the same way.
            List<PropertyHistoryItem> items = hsPropertyHistoryGroups.get(i).getItems();
            boolean isRental = hsPropertyHistoryGroups.get(i).isRental();
            // addRow adds nothing for a null item, so the table can hold fewer rows than there are
            // items.
            for (int n = 0; n < items.size(); n++) {
                addRow(inflater, items.get(n), hsPropertyHistoryGroups.get(i), isRental);
            }
        }
        showHistoryList(true);
    }

    private List<HsPropertyHistoryGroup> convertToListingHistoryGroup(List<PropertyHistoryItem> propertyHistoryItems) {
        List<HsPropertyHistoryGroup> groupList = new ArrayList<>();
        return null;
    }

    /**
     * Bind data of PropertyHistoryItem to row view, and set proper callback.
     *
     * @param inflater            The inflater to use.
     * @param propertyHistoryItem The History Item object used to populate the row and register click events if needed.
     * @param historyGroup        The group of history that these rows belong to.
     * @return True if succeed
     */
    private boolean addRow(LayoutInflater inflater,
                           final PropertyHistoryItem propertyHistoryItem,
                           final HsPropertyHistoryGroup historyGroup,
                           boolean isRental) {
        // null check... no null items.
        if (propertyHistoryItem == null) {
            return false;
        }

        Date propertyHistoryItemDate = propertyHistoryItem.getDate();
        final Integer propertyHistoryItemPrice = propertyHistoryItem.getPrice();
        String propertyHistoryItemEvent = propertyHistoryItem.getEvent();

        final long propertyHistoryItemListingId = propertyHistoryItem.getListingID();

        // Inflated with attachToRoot false so the row is only attached by addView at the end,
        // after it has been fully set up.
        View rowView = inflater.inflate(R.layout.endpoint_history_row, endpointHistoryTableView, false);

        TextView textViewDate = (TextView) rowView.findViewById(R.id.endpointHistoryRowTextViewDate);
        ImageView imageViewBlur = (ImageView) rowView.findViewById(R.id.endpointHistoryRowImageViewBlur);
        TextView textViewPrice = (TextView) rowView.findViewById(R.id.endpointHistoryRowTextViewPrice);
        TextView textViewEvent = (TextView) rowView.findViewById(R.id.endpointHistoryRowTextViewEvent);
        ImageView imageViewConnector = (ImageView) rowView.findViewById(R.id.endpointHistoryRowImageViewConnector);

        // Date
        if (propertyHistoryItemDate != null) {
            textViewDate.setText(dateFormatter.format(propertyHistoryItemDate));
            textViewDate.setVisibility(VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the cell's space in the row; the same holds for the
            // price and event cells below.
            textViewDate.setVisibility(INVISIBLE);
        }

        // Price
        if (propertyHistoryItemPrice != null) {
            // Rental prices go into the perMonth string with the formatted amount as its argument,
            // so 2500 fills that string with "$2,500" under a US locale.
            if (isRental) {
                textViewPrice.setText(getResources()
                        .getString(com.zenribex.shared_res.R.string.perMonth, currencyFormat.format(propertyHistoryItemPrice)));
            } else {
                textViewPrice.setText(currencyFormat.format(propertyHistoryItemPrice));
            }
            textViewPrice.setVisibility(VISIBLE);
        } else {
            textViewPrice.setVisibility(INVISIBLE);
        }

        // Event
        if (propertyHistoryItemEvent != null) {
            textViewEvent.setText(propertyHistoryItemEvent);
            textViewEvent.setVisibility(VISIBLE);
        } else {
            textViewEvent.setVisibility(INVISIBLE);
        }

        // Connector
        boolean clickable = false;
        // A listing id of 0 or less means the event has no linked listing: the connector is hidden
        // and the row is never linked.
        if (propertyHistoryItemListingId > 0) {
            // determine connector imagery
            PropertyHistoryItem.GroupLocation groupLocation = propertyHistoryItem.getGroupLocation();
            // Only Beginning and Standalone rows can become links; End and Middle rows just get
            // their connector image and stay unclickable.
            switch (groupLocation) {
                case Beginning:
                    imageViewConnector.setImageResource(com.zenribex.shared_res.R.drawable.property_history_connector_top);
                    if (mListingDetailDelegate != null) {
                        // A row links only if it is not the listing being shown: a delegate id of
                        // 42 and an item id of 42 give false. With neither delegate set, the
                        // item's isSoldEventToBold decides.
                        clickable = mListingDetailDelegate.getId() != propertyHistoryItemListingId;
                    } else {
                        if (mPropertyDetailDelegate == null) {
                            clickable = propertyHistoryItem.isSoldEventToBold();
                        } else {
                            clickable = mPropertyDetailDelegate.getId() != propertyHistoryItemListingId;
                        }
                    }
                    break;
                case End:
                    imageViewConnector.setImageResource(com.zenribex.shared_res.R.drawable.property_history_connector_bottom);
                    break;
                case Middle:
                    imageViewConnector.setImageResource(com.zenribex.shared_res.R.drawable.property_history_connector_middle);
                    break;
                case Standalone:
                    imageViewConnector.setImageResource(com.zenribex.shared_res.R.drawable.property_history_connector_single);
                    if (mListingDetailDelegate != null) {
                        clickable = mListingDetailDelegate.getId() != propertyHistoryItemListingId;
                    } else {
                        if (mPropertyDetailDelegate == null) {
                            clickable = propertyHistoryItem.isSoldEventToBold();
                        } else {
                            clickable = mPropertyDetailDelegate.getId() != propertyHistoryItemListingId;
                        }
                    }
                    break;
            }

            // Color the connector
            int tintColorID = propertyHistoryItem.getTintColor(mListingDetailDelegate);
            imageViewConnector.setColorFilter(getContext().getResources().getColor(tintColorID));
            imageViewConnector.setVisibility(VISIBLE);
        } else {
            // If there is no listing ID, do the same as if we're a 'standalone'.
            imageViewConnector.setImageResource(com.zenribex.shared_res.R.drawable.property_history_connector_single);
            imageViewConnector.setVisibility(INVISIBLE);
            clickable = false;
        }

        // If the following conditions are met, this row in the loop is clickable:
        // * The listing ID should be > 0
        // * We are not cycling through the row that represents the listing associated with the
        // current detail endpoint
        // * The current logged in user has MLS_AGENT permissions
        if (clickable) {
            // A null permission set leaves the row unlinked. Otherwise only MLS agents get the
            // blue event text and a click listener, and everyone else has clickable reset to
            // false.
            final Set<HsUserDetailsDelegate.Permission> permissions = userManager.getMyUserDetails().delegate().getPermissions();
            if (permissions != null) {
                Timber.d("***Link to another listing date:%s", propertyHistoryItem.getDate());
                rowView.setClickable(true);
                // For listingIDs > 0, color the event text for MLS agents.
                if (propertyHistoryItemListingId > 0) {
                    if (permissions.contains(HsUserDetailsDelegate.Permission.MLS_AGENT)) {
                        textViewEvent.setTextColor(getContext().getResources().getColor(com.zenribex.shared_res.R.color.zenribex_blue));
                    }
                }
                if (!permissions.contains(HsUserDetailsDelegate.Permission.MLS_AGENT)) {
                    // We won't support row clicks for non-MLS-agent users.
                    rowView.setClickable(false);
                } else {
                    rowView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Rows only get this listener with a positive id, so this guard does
                            // not trigger for rows built above.
                            if (propertyHistoryItemListingId == 0) {
                                Timber.d("listing cannot be shown because listingId is 0");
                                return;
                            }

                            // The group is stored before the lookup so onItemUpdated has it if the
                            // listing must be fetched. The lookup runs for every permission
                            // branch, so a cache miss records the wait id even for agents who are
                            // sent to the subscription page.
                            ViewEndpointHistory.this.hsPropertyHistoryGroup = historyGroup;
                            HasListingHeaderInfo hasListingHeaderForHistoryItem = getListingForListingId(propertyHistoryItemListingId);

                            // Either we have a detail delegate or we don't.
                            if (permissions.contains(HsUserDetailsDelegate.Permission.PAID_AGENT)) {
                                Timber.d("mListingDetailDelegate is null");
                                boolean listingDetail = mListingDetailDelegate != null;
                                boolean propertyDetail = mPropertyDetailDelegate != null;
                                if (listingDetail | propertyDetail) {
                                    showFragmentForHistoricalListing(hasListingHeaderForHistoryItem, historyGroup);
                                }
                            } else if (permissions.contains(HsUserDetailsDelegate.Permission.MLS_AGENT)) {
                                // an MLS agent without the paid product is shown the subscription page
                                apiFacade.trackUserEvent(HsUserDetails.HSAnalyticTrackUserEventTypeEnum.PaywallHitAgentOnlyData.getValue());
                                Intent intent = new Intent(getContext(), SubscriptionActivity.class).putExtra(SubscriptionActivity.MARKETING_PAGE, 3);
                                // The view must sit inside a fragment, since
                                // FragmentManager.findFragment throws IllegalStateException
                                // otherwise; the result comes back to that fragment with request
                                // code 1.
                                FragmentManager.findFragment(ViewEndpointHistory.this).startActivityForResult(intent, 1);
                            } else {
                                Timber.d("Non-MRIS agent");
                            }
                        }
                    });
                }
            }
        }

        // Call-to-action groups replace any listener set above with one that opens the logged-out
        // flow and show the row as a sign-in prompt. setOnClickListener also makes the row
        // clickable again even if it was reset above.
        if (historyGroup.getCallToAction() == 1) {
            imageViewConnector.setVisibility(INVISIBLE);

            rowView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    LoggedOutActivity.Reason reason = LoggedOutActivity.Reason.PropertyHistory;
                    LoggedOutActivity.startLoggedOutActivityForReason(getContext(), reason);
                }
            });

            showAsSignUp(textViewEvent, textViewPrice, imageViewBlur);

        }

        // Recorded in rows so the next setHasListingHistory can remove it.
        rows.add(rowView);
        endpointHistoryTableView.addView(rowView);

        return true;
    }

    /**
     * On a cache hit it wraps the detail in a delegate and clears the wait id; on a miss it
     * returns null and records the id, so the matching ListingDetailEvent can finish the
     * navigation.
     */
    public HasListingHeaderInfo getListingForListingId(long propertyHistoryItemListingId) {
        // We might have it in the cache, so check the cache.
        // If not, just return null, and wait for the update.
        HsListingDetail hsListingDetail = mListingDetailStore.get(propertyHistoryItemListingId);
        if (hsListingDetail == null) {
            mHistoricalListingIdToWaitFor = propertyHistoryItemListingId;
            return null;
        }
        mHistoricalListingIdToWaitFor = -1;
        return new ListingDetailDelegate(hsListingDetail);
    }

    @Subscribe
    public void onItemUpdated(ListingDetailEvent event) {
        // If it wasn't the listing we're waiting for, then just abort.
        HsListingDetail detail = event.getListingDetail();
        Long detailId = detail.getId();
        if (mHistoricalListingIdToWaitFor != detailId) {
            return;
        }

        // Otherwise, we have a listing detail.
        mHistoricalListingIdToWaitFor = -1;
        // Uses the group from the most recent linked-row click, not necessarily the group that
        // originally missed.
        showFragmentForHistoricalListing(new ListingDetailDelegate(detail), hsPropertyHistoryGroup);
    }

    private void makeBold(TextView textView) {
        textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
    }

    /**
     * Hides the event text, shows the blur image and turns the price cell into a sign-in label in
     * the link colour.
     */
    private void showAsSignUp(TextView textViewEvent, TextView textViewPrice, ImageView imageViewBlur) {
        textViewEvent.setVisibility(GONE);
        imageViewBlur.setVisibility(VISIBLE);
        textViewPrice.setText(com.zenribex.shared_res.R.string.sign_in);
        textViewPrice.setTextColor(ContextCompat.getColor(getContext(), com.zenribex.shared_res.R.color.color_text_link));
    }

    private void showFragmentForHistoricalListing(HasListingHeaderInfo hasListingHistoryHeader, HsPropertyHistoryGroup historyGroup) {
        // A null header (cache miss) or a null fragment from the factory leaves the screen
        // unchanged; the hosting context must be an HsActivity, or the cast throws
        // ClassCastException.
        if (hasListingHistoryHeader != null) {
            Fragment fragment = FragmentEndpointAbstract.getEndpointFragmentForItemWithHistoricalListingHeader(hasListingHistoryHeader, historyGroup);
            if (fragment != null) {
                ((HsActivity) getContext()).setMainFragment(fragment);
            }
        }
    }
}
