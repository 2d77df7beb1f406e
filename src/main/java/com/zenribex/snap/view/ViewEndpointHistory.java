/*
 * Renders a price-history card: a three-by-two summary grid, a table of dated history rows, and a
 * button that turns price-change notifications on or off. Callers supply data through
 * setHasHistorySummaryData and setHasListingHistory. Each records whether its section is shown,
 * and hideOrShowHistory then hides the whole card when neither section is shown and shows the
 * spacer only when both are. Passing a delegate and APIFacade through setListingDetailDelegate or
 * setPropertyDetailDelegate enables the button and lets history rows compare their listing ID with
 * the item on screen, so those setters belong before setHasListingHistory. For agent users,
 * clicking a linked row looks the listing up in the store given to setListingDetailStore; on a
 * miss the ID is remembered and onItemUpdated, an Otto subscriber, opens the endpoint fragment
 * once that listing's event arrives.
 */
package com.zenribex.snap.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenribex.R;
import com.zenribex.agent.SubscriptionActivity;
import com.zenribex.core.activity.HsActivity;
import com.zenribex.core.api.APIFacade;
import com.zenribex.lib.model.SListingStatus;
import com.zenribex.lib.model.SpecialFeature;
import com.zenribex.snap.api.model.ListingDetail;
import com.zenribex.snap.api.model.ListingDetailDelegate;
import com.zenribex.snap.api.model.PropertyDetailDelegate;
import com.zenribex.snap.api.model.PropertyHistoryItem;
import com.zenribex.snap.cache.ListingDetailStore;
import com.zenribex.snap.event.ListingDetailEvent;
import com.zenribex.snap.fragment.FragmentEndpointAbstract;
import com.zenribex.snap.model.HasListingHeaderInfo;
import com.zenribex.snap.model.HasListingHistory;
import com.zenribex.user.UserManager;
import com.zenribex.user.api.model.HsUserDetails;
import com.zenribex.user.api.model.HsUserDetailsDelegate;
import com.squareup.otto.Subscribe;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class ViewEndpointHistory extends LinearLayout {


	private static final String LOG_TAG = "ViewEndpointHistory";

	/**
	 * Visibility flags for the two sections; hideOrShowHistory combines them to decide whether the
	 * whole card and the spacer are shown.
	 */
	private boolean summaryVisible = false;
	private boolean historyListVisible = false;

	private LinearLayout endpointComingSoon;
	private ViewEndpointThreeByTwo endpointThreeByTwo;
	private TableLayout endpointHistoryTableView;
	private NumberFormat currencyFormat;
	private Button endpointHistoryButtonNotifications;
	private View endpointHistoryViewNotificationsDivider;
	private View endpointHistorySpacer1;

	/**
	 * Row views added by addRow, kept so the next setHasListingHistory call can remove exactly
	 * these from the table before rebuilding.
	 */
	private List<View> rows;

	@Inject APIFacade apiFacade;

	/**
	 * Set only by the delegate setters on non-null input; a null argument hides the button but
	 * leaves any earlier delegate stored.
	 */
	private ListingDetailDelegate mListingDetailDelegate;
	private PropertyDetailDelegate mPropertyDetailDelegate;
	private APIFacade mAPIFacade;
	/**
	 * Left, top and right padding captured at construction, so the delegate setters can swap only
	 * the bottom padding without losing the others.
	 */
	private int[] padding;

    private FragmentEndpointAbstract<?> frag;

	/**
	 * All three constructors run initialize; child views are not bound until onFinishInflate.
	 */
	public ViewEndpointHistory(Context context, AttributeSet attrs) {
		super(context, attrs);
		initialize();
	}

	@TargetApi(11)
	public ViewEndpointHistory(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initialize();
	}

	public ViewEndpointHistory(Context context) {
		super(context);
		initialize();
	}

	private void initialize() {
		// Whole-currency formatting in the default locale, e.g. 350000 becomes "$350,000" in a US
		// locale, used for summary and row prices.
		currencyFormat = NumberFormat.getCurrencyInstance();
		currencyFormat.setMaximumFractionDigits(0);
		rows = new LinkedList<View>();
		padding = new int[] {getPaddingLeft(), getPaddingTop(), getPaddingRight()};
	}

	@Override
	protected void onFinishInflate () {
		super.onFinishInflate();
		((TextView)findViewById(R.id.endpointCellTitleTextView)).setText(R.string.priceHistory);
		endpointThreeByTwo = (ViewEndpointThreeByTwo)findViewById(R.id.endpointThreeByTwo);
		endpointComingSoon = (LinearLayout) findViewById(R.id.coming_soon);
		endpointHistoryTableView = (TableLayout)findViewById(R.id.endpointHistoryTableLayout);

		endpointHistoryButtonNotifications = (Button) findViewById(R.id.endpointHistoryButtonNotifications);
		endpointHistoryViewNotificationsDivider = findViewById(R.id.endpointHistoryViewNotificationsDivider);
		endpointHistorySpacer1 = findViewById(R.id.endpointHistorySpacer1);

		endpointHistoryButtonNotifications.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The local follow flag is flipped and the button text updated before the API
				// call, so the UI reflects the new state immediately; when both delegates are set,
				// the listing delegate wins.
				boolean isFollowed = false;
				if (mAPIFacade != null && (mListingDetailDelegate != null || mPropertyDetailDelegate != null)) {
					if (mListingDetailDelegate != null) {
						isFollowed = !mListingDetailDelegate.isFollowed();
						mListingDetailDelegate.setFollowed(isFollowed);
						tryUpdateEndpointHistoryButtonNotificationsText(mListingDetailDelegate);
						mAPIFacade.followPropertyAddress(mListingDetailDelegate.getPropertyAddressId(), mListingDetailDelegate.getPropertyId(), isFollowed);
					}
					else {
						isFollowed = !mPropertyDetailDelegate.isFollowed();
						mPropertyDetailDelegate.setFollowed(isFollowed);
						tryUpdateEndpointHistoryButtonNotificationsText(mPropertyDetailDelegate);
						mAPIFacade.followPropertyAddress(mPropertyDetailDelegate.getPropertyAddressId(), mPropertyDetailDelegate.getPropertyId(), isFollowed);
					}
					if (isFollowed) {
						// The confirmation reads the email of the signed-in user from UserManager.
						String message = "You will receive updates at: " + UserManager.getMyUserDetails().getEmail();
						Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
					}
					else {
						Toast.makeText(getContext(), "You will no longer receive updates.", Toast.LENGTH_SHORT).show();
					}
				}
			}
		});
	}

	/**
	 * Sets the grid's visibility and flag, then recomputes the card as a whole.
	 */
	private void showSummary(boolean val) {
		if (val) {
			endpointThreeByTwo.setVisibility(View.VISIBLE);
		}
		else {
			endpointThreeByTwo.setVisibility(View.GONE);
		}
		summaryVisible = val;
		hideOrShowHistory();
	}

	/**
	 * Same as showSummary, but for the history table.
	 */
	private void showHistoryList(boolean val) {
		if (val) {
			endpointHistoryTableView.setVisibility(View.VISIBLE);
		}
		else {
			endpointHistoryTableView.setVisibility(View.GONE);
		}
		historyListVisible = val;
		hideOrShowHistory();
	}

	private void hideOrShowHistory() {
		// Neither section shown hides the card; both shown adds the spacer between them; exactly
		// one shown keeps the card visible without the spacer.
		if (summaryVisible == false && historyListVisible == false) {
			setVisibility(View.GONE);
		}
		else {
			if (summaryVisible == true && historyListVisible == true) {
				endpointHistorySpacer1.setVisibility(View.VISIBLE);
			}
			else {
				endpointHistorySpacer1.setVisibility(View.GONE);
			}
			setVisibility(View.VISIBLE);
		}
	}

	/**
	 * A null delegate or facade hides the button and divider and uses the larger bottom padding in
	 * place of the button; otherwise both are stored and the button label matches the current
	 * follow state.
	 */
	public void setListingDetailDelegate (ListingDetailDelegate delegate, APIFacade apiFacade) {
		if (delegate == null || apiFacade == null) {
			endpointHistoryViewNotificationsDivider.setVisibility(View.GONE);
			endpointHistoryButtonNotifications.setVisibility(View.GONE);
			setPadding(padding[0], padding[1], padding[2], getResources().getDimensionPixelSize(R.dimen.endpointCardBottomPaddingLarge));
		}
		else {
			mListingDetailDelegate = delegate;
			mAPIFacade = apiFacade;
			endpointHistoryViewNotificationsDivider.setVisibility(View.VISIBLE);
			endpointHistoryButtonNotifications.setVisibility(View.VISIBLE);
			setPadding(padding[0], padding[1], padding[2], getResources().getDimensionPixelSize(R.dimen.endpointCardBottomPaddingStandard));
			tryUpdateEndpointHistoryButtonNotificationsText(mListingDetailDelegate);
		}
	}

	/**
	 * Mirrors setListingDetailDelegate for property delegates, sharing the same button, divider
	 * and facade field.
	 */
	public void setPropertyDetailDelegate (PropertyDetailDelegate delegate, APIFacade apiFacade) {
		if (delegate == null || apiFacade == null) {
			endpointHistoryViewNotificationsDivider.setVisibility(View.GONE);
			endpointHistoryButtonNotifications.setVisibility(View.GONE);
			setPadding(padding[0], padding[1], padding[2], getResources().getDimensionPixelSize(R.dimen.endpointCardBottomPaddingLarge));
		}
		else {
			mPropertyDetailDelegate = delegate;
			mAPIFacade = apiFacade;
			endpointHistoryViewNotificationsDivider.setVisibility(View.VISIBLE);
			endpointHistoryButtonNotifications.setVisibility(View.VISIBLE);
			setPadding(padding[0], padding[1], padding[2], getResources().getDimensionPixelSize(R.dimen.endpointCardBottomPaddingStandard));
			tryUpdateEndpointHistoryButtonNotificationsText(mPropertyDetailDelegate);
		}
	}

	/**
	 * Label shows the turn-off text when followed and the notify text otherwise; a null delegate
	 * leaves the label unchanged.
	 */
	public void tryUpdateEndpointHistoryButtonNotificationsText(HasListingHistory delegate) {
		if (delegate != null) {
			if (delegate.isFollowed()) {
				endpointHistoryButtonNotifications.setText(R.string.turnOffNotifications);
			}
			else {
				endpointHistoryButtonNotifications.setText(R.string.notifyMeOfPriceChanges);
			}
		}
	}

	/**
	 * Any missing required value (status set, original price, list date, and the close date or
	 * days on market for the branch taken) hides the summary instead of showing partial cells.
	 */
	public void setHasHistorySummaryData(HasHistorySummaryData delegate) {
		if (delegate == null) {
			showSummary(false);
			return;
		}
		Date listDate = delegate.getListDate();
		Set<SListingStatus> sListingStatusSet = delegate.getSListingStatusSet();
		Set<SpecialFeature> specialFeatureSet = delegate.getSpecialFeatureSet();
		Integer originalPrice = delegate.getOriginalPrice();
		if (sListingStatusSet == null || originalPrice == null || listDate == null) {
			showSummary(false);
			return;
		}
		java.text.DateFormat dft = android.text.format.DateFormat.getDateFormat(getContext());
		String strCurrentDays = "";
		String strCurrentDate = "";
		boolean soldOrRemovedAlignment = false;
		if (sListingStatusSet.size() <= 0) {
			showSummary(false);
			return;
		}
		else if (sListingStatusSet.contains(SListingStatus.CLOSED)) {
			Date closeDate = delegate.getCloseDate();
			if (closeDate == null) {
				showSummary(false);
				return;
			}
			strCurrentDays = getResources().getString(R.string.sold);
			strCurrentDate =dft.format(closeDate);
			soldOrRemovedAlignment = true;
		}
		else if (specialFeatureSet != null && specialFeatureSet.contains(SpecialFeature.COMING_SOON)) {
			// A coming-soon listing shows its own panel in place of the grid.
			endpointComingSoon.setVisibility(View.VISIBLE);
			showSummary(false);
			return;
		}
		else {
			endpointComingSoon.setVisibility(View.GONE);
			//days on market
			Integer daysOnMarket = delegate.getDaysOnMarket();

			if (daysOnMarket == null) {
				showSummary(false);
				return;
			}
			strCurrentDays = getResources().getString(R.string.onMarket);
			soldOrRemovedAlignment = false;
			// Day label examples: 0 gives "Today", 1 gives "1 Day", 5 gives "5 " followed by the
			// days string.
			if (daysOnMarket.intValue() == 0) {
				strCurrentDate = "Today";
			} else if (daysOnMarket.intValue() == 1) {
				strCurrentDate = daysOnMarket + " Day";
			} else {
				strCurrentDate = daysOnMarket + " " + getResources().getString(R.string.days);
			}
			soldOrRemovedAlignment = false;
		}
		// Cells are passed to the grid in order: list date, status label, current label, original
		// price, sold date or days on market, current price; a null current price leaves its cell
		// empty.
		String item1 = dft.format(delegate.getListDate());
		String item2 = strCurrentDays;
		String item3 = getResources().getString(R.string.current);
		String item4 = (delegate.getOriginalPrice() == null)? "" : currencyFormat.format(delegate.getOriginalPrice());
		String item5 = strCurrentDate;
		String item6 = (delegate.getPriceInt() == null)? "" : currencyFormat.format(delegate.getPriceInt());

		if (soldOrRemovedAlignment) {
			// For sold listings the third label reads price instead of current.
			item3 = getResources().getString(R.string.price);
		}

		endpointThreeByTwo.setStrings(item1, item2, item3, item4, item5, item6);
		showSummary(true);
	}

	public void setHasListingHistory(HasListingHistory delegate) {
		// Earlier rows are removed first, so repeated calls replace the table instead of appending
		// to it.
		Iterator<View> i = rows.iterator();
		while (i.hasNext()) {
			View v = i.next();
			endpointHistoryTableView.removeView(v);
		}
		rows.clear();
		if (delegate == null) {
			showHistoryList(false);
			return;
		}
		List<PropertyHistoryItem> history = delegate.getHistory();
		if (history == null || history.size() <= 0) {
			showHistoryList(false);
			return;
		}
		LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		Iterator<PropertyHistoryItem> j = history.iterator();
		while (j.hasNext()) {
			PropertyHistoryItem item = j.next();
			addRow(inflater, item);
		}
		// Reached for any non-empty list, even if every item was null and addRow added nothing.
		showHistoryList(true);
	}

	private boolean addRow(LayoutInflater inflater, PropertyHistoryItem item) {
		if (item == null) {
			return false;
		}
		Date date = item.getDate();
		Integer price = item.getPrice();
		String state = item.getEvent();

		// Inflated with the table as parent for layout parameters but not attached; attachment
		// happens at the end of addRow.
		View newRowLayout = inflater.inflate(R.layout.endpoint_history_row, endpointHistoryTableView, false);
		TextView endpointHistoryRowTextViewDate = (TextView)newRowLayout.findViewById(R.id.endpointHistoryRowTextViewDate);
		TextView endpointHistoryRowTextViewPrice = (TextView)newRowLayout.findViewById(R.id.endpointHistoryRowTextViewPrice);
		TextView endpointHistoryRowTextViewState = (TextView)newRowLayout.findViewById(R.id.endpointHistoryRowTextViewState);
		ImageView endpointHistoryRowImageViewConnector = (ImageView)newRowLayout.findViewById(R.id.endpointHistoryRowImageViewConnector);

		// Missing date, price or event text makes that field INVISIBLE rather than GONE, so it
		// keeps its space in the row.
		if (date != null) {
			java.text.DateFormat dft = android.text.format.DateFormat.getDateFormat(getContext());
			endpointHistoryRowTextViewDate.setText(dft.format(date));
			endpointHistoryRowTextViewDate.setVisibility(View.VISIBLE);
		}
		else
			endpointHistoryRowTextViewDate.setVisibility(View.INVISIBLE);

		if (price != null) {
			endpointHistoryRowTextViewPrice.setText(currencyFormat.format(price));
			endpointHistoryRowTextViewPrice.setVisibility(View.VISIBLE);
		}
		else
			endpointHistoryRowTextViewPrice.setVisibility(View.INVISIBLE);

		if (state != null) {
			endpointHistoryRowTextViewState.setText(state);
			endpointHistoryRowTextViewState.setVisibility(View.VISIBLE);
		}
		else
			endpointHistoryRowTextViewState.setVisibility(View.INVISIBLE);

		final long listingId = item.getListingID();

		// if "listingId" has a valid value, then a connector should be displayed as well
		boolean showHistory = false;
		// Only groupLocation 0 (single) and 1 (top) can make a row linkable, by comparing its
		// listing ID with the item on screen so the current listing never links to itself; 2 and 3
		// only choose the connector image, and other values keep the layout's image.
		if (listingId > 0) {

			int groupLocation = item.getGroupLocation();
			switch (groupLocation) {
				case 0:
					if (mListingDetailDelegate != null) {
						showHistory = (mListingDetailDelegate.getId().longValue() != listingId);
					}
					else if (mPropertyDetailDelegate != null) {
						showHistory = (mPropertyDetailDelegate.getId().longValue() != listingId);
					}
					else {
						// With no delegate set, linkability falls back to the item's bold-sold
						// flag.
						showHistory = item.isSoldEventToBold();
					}
					endpointHistoryRowImageViewConnector.setImageResource(R.drawable.property_history_connector_single);
					break;
				case 1:
					if (mListingDetailDelegate != null) {
						showHistory = (mListingDetailDelegate.getId().longValue() != listingId);
					}
					else if (mPropertyDetailDelegate != null) {
						showHistory = (mPropertyDetailDelegate.getId().longValue() != listingId);
					}
					else {
						showHistory = item.isSoldEventToBold();
					}
					endpointHistoryRowImageViewConnector.setImageResource(R.drawable.property_history_connector_top);
					break;
				case 2:
					endpointHistoryRowImageViewConnector.setImageResource(R.drawable.property_history_connector_middle);
					break;
				case 3:
					endpointHistoryRowImageViewConnector.setImageResource(R.drawable.property_history_connector_bottom);
					break;
				default:
					break;
			}

			// setup icon color.
			int tintColorId = item.getTintColor(mListingDetailDelegate);
			int tintColor = getContext().getResources().getColor(tintColorId);
			endpointHistoryRowImageViewConnector.setColorFilter(tintColor);

			endpointHistoryRowImageViewConnector.setVisibility(View.VISIBLE);
		} else {
			// Rows without a positive listing ID get an invisible single connector, keeping the
			// column width.
			endpointHistoryRowImageViewConnector.setImageResource(R.drawable.property_history_connector_single);
			endpointHistoryRowImageViewConnector.setVisibility(View.INVISIBLE);
		}

		// Bold is applied after the text and visibility settings and is independent of whether the
		// row links anywhere.
		if (item.isSoldEventToBold()) {
			makeBold(endpointHistoryRowTextViewDate);
			makeBold(endpointHistoryRowTextViewState);
			makeBold(endpointHistoryRowTextViewPrice);
		}

		if (showHistory) {
			// Permissions come from the signed-in user and are captured by the click listener
			// below.
			final Set<HsUserDetailsDelegate.Permission> permissions = UserManager.getMyUserDetails().delegate().getPermissions();

			// if permission is null, the row does not link to the listing history.
			if (permissions != null) {

	            Log.d(LOG_TAG, "***Link to another listing date:" + item.getDate());

	            newRowLayout.setClickable(true);

	            // For MLS agents the event text turns blue to mark the row as a link; other users
	            // get a non-clickable row with no listener.
	            if (listingId > 0 && permissions.contains(HsUserDetailsDelegate.Permission.MLS_AGENT)) {
	                int blueColor = getContext().getResources().getColor(R.color.blue_hs);
	                endpointHistoryRowTextViewState.setTextColor(blueColor);
	            }

	            if (!permissions.contains(HsUserDetailsDelegate.Permission.MLS_AGENT)) {
	                newRowLayout.setClickable(false);
	            }
	            else {
					newRowLayout.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							if (listingId == 0) {
								Log.d(LOG_TAG, "listing cannot be shown because listingId is 0");
								return;
							}

							// Fetch listing for header info
							HasListingHeaderInfo listing = getListingForListingId(listingId);

							// if Paid agent, show the endpoint fragment if available,
							// Otherwise, the fragment is shown once the listing arrives (see onItemUpdated).
							if (permissions.contains(HsUserDetailsDelegate.Permission.PAID_AGENT)) {
								Log.d(LOG_TAG, "mListingDetailDelegate is null");
								if (mListingDetailDelegate != null | mPropertyDetailDelegate != null) {
									showFragmentForHistoricalListing(listing);
								}
							}
							else if (permissions.contains(HsUserDetailsDelegate.Permission.MLS_AGENT)){
								//  The current user is an MLS agent
								//  Show subscription page

									apiFacade.trackUserEvent(HsUserDetails.HSAnalyticTrackUserEventTypeEnum.PaywallHitAgentOnlyData.getValue());
									// MLS agents without the paid permission are tracked as
									// hitting the paywall and sent to the subscription page
									// through the fragment given to setFragment, with request code
									// 1.
									Intent i = new Intent(getContext(), SubscriptionActivity.class);
									i.putExtra("Marketing Page", 3);
								frag.startActivityForResult(i, 1);
							}
							else
								Log.d(LOG_TAG, "Non-MRIS agent");
						}
					});
				}
			}
		}
		// The row is recorded in rows and in the table together, keeping both in step for the next
		// rebuild.
		rows.add(newRowLayout);
		endpointHistoryTableView.addView(newRowLayout);
		return true;
	}

	/**
	 * Requires setListingDetailStore first. A store miss records the ID as pending; a hit clears
	 * the pending ID to -1 and wraps the detail in a delegate.
	 */
	public HasListingHeaderInfo getListingForListingId (long id) {
		HasListingHeaderInfo listing;

        ListingDetail detail = mListingDetailStore.get(id);

		if (detail == null) {
			listing = null;
			mHistoricalListingIdToWaitFor = id;
		}
		else {
			mHistoricalListingIdToWaitFor = -1;
			listing = new ListingDetailDelegate(detail);
		}
		return listing;
	}

	@Subscribe
	public void onItemUpdated(ListingDetailEvent e) {
        // Events for other listings are ignored; the pending ID is cleared before opening, so a
        // second event for the same listing does not open it again.
        ListingDetail item = e.getListingDetail();
        Long id = item.getId();
		if (mHistoricalListingIdToWaitFor != id) {
			return;
		}
		mHistoricalListingIdToWaitFor = -1;
		HasListingHeaderInfo listing = new ListingDetailDelegate(item);
		showFragmentForHistoricalListing(listing);
	}

	private void makeBold(TextView t) {
		// Keeps the current typeface family and only adds the bold style.
		t.setTypeface(t.getTypeface(), Typeface.BOLD);
	}

	private ListingDetailStore mListingDetailStore;
	/**
	 * ID of the listing whose arrival should open its endpoint fragment; -1 after a hit or a
	 * handled event.
	 */
	private long mHistoricalListingIdToWaitFor;

	public void setListingDetailStore(ListingDetailStore listingDetailStore) {
		mListingDetailStore = listingDetailStore;
	}

    /**
     * The fragment is used only to start the subscription activity for a result.
     */
    public void setFragment(FragmentEndpointAbstract<?> frag) {
        this.frag = frag;
    }

	private void showFragmentForHistoricalListing(HasListingHeaderInfo listing) {
		// Null listings are ignored; the cast requires the view's context to be an HsActivity,
		// whose main fragment is replaced.
		if (listing != null) {
            Fragment fragment = FragmentEndpointAbstract.getEndpointFragmentForItemWithHistoricalListingHeader(listing);
			((HsActivity) getContext()).setMainFragment(fragment);
		}
	}

	/**
	 *
	 * Interface that can be used to get the core data that is used to display the history summary portion of the
	 * HistoryView.
	 *
	 */
	public interface HasHistorySummaryData {
		/**
		 * Read by setHasHistorySummaryData: status set, original price and list date are always
		 * required, close date only for CLOSED listings, and days on market only for active ones.
		 */
		Set<SListingStatus> getSListingStatusSet();
		Set<SpecialFeature> getSpecialFeatureSet();
		Date getListDate();
        Date getCloseDate();
        Integer getDaysOnMarket();
        Integer getPriceInt();
        Integer getOriginalPrice();
	}
}
