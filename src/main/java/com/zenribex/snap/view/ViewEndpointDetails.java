package com.zenribex.snap.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenribex.R;
import com.zenribex.agent.SubscriptionActivity;
import com.zenribex.agent.view.IntentFactory;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.api.task.GenericTask;
import com.zenribex.snap.activity.ActivityScheduleShowing;
import com.zenribex.snap.api.model.FieldDelegate;
import com.zenribex.snap.api.model.HsGetShowingUrlResult;
import com.zenribex.snap.api.model.ListingFieldGroupDelegate;
import com.zenribex.snap.fragment.FragmentEndpointAbstract;
import com.zenribex.user.api.model.HsUserDetails;
import com.zenribex.util.StringUtil;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class ViewEndpointDetails extends LinearLayout
{
	private static final String LOG_TAG = ViewEndpointDetails.class.getSimpleName();

	List<ListingFieldGroupDelegate> genericFieldGroups;
	private String mRemarks;
	private boolean mCollapsed = true;
	private int mCurrentNumberOfRows = 0;
	private static final int NUM_ROWS_IN_COLLAPSED_MODE = 6;
	private ViewGroup mDetailsContainer;
	private Button endpointDetailsButtonMoreDetails;
	private int mTitleResId = -1;
	private TextView endpointCellTitleTextView;
	private TextView viewEndpointDetailsRemarks;
	private FragmentEndpointAbstract<?> frag;
	private Context context;
	private Button scheduleShowingButton;
	private boolean hasScheduleShowcases;
	private Long listingId;

	@Inject APIFacade apiFacade;

	public ViewEndpointDetails(Context context)
	{
		super(context);
		this.context = context;
	}

	public ViewEndpointDetails(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		this.context = context;
	}

	@TargetApi(11)
	public ViewEndpointDetails(Context context, AttributeSet attrs,
	                           int defStyle)
	{
		super(context, attrs, defStyle);
		this.context = context;
	}

	@Override
	public void onFinishInflate()
	{
		super.onFinishInflate();
		endpointCellTitleTextView = (TextView)findViewById(R.id.endpointCellTitleTextView);
		viewEndpointDetailsRemarks = (TextView)findViewById(R.id.viewEndpointDetailsRemarks);
		// -1 means no title was set yet. A title set through setTitleResId before inflation is
		// applied here.
		if (mTitleResId != -1)
			endpointCellTitleTextView.setText(mTitleResId);

		mDetailsContainer = (ViewGroup)findViewById(R.id.viewEndpointDetailsContainer);

		endpointDetailsButtonMoreDetails = (Button)findViewById(R.id.endpointDetailsButtonMoreDetails);
		endpointDetailsButtonMoreDetails.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Toggling rebuilds every row and sets the button text to match the new mode.
				setDisplayAsCollapsed(!mCollapsed);
			}
		});
		endpointDetailsButtonMoreDetails.setText(R.string.moreDetails);
	}

	public void setModel(List<ListingFieldGroupDelegate> fieldGroups, String remarks, boolean hasScheduleShowcases, boolean collapsed)
	{
		genericFieldGroups = fieldGroups;
		mRemarks = remarks;
		this.hasScheduleShowcases = hasScheduleShowcases;
		setDisplayAsCollapsed(collapsed);
	}

	public void setTitleResId(int resId)
	{
		mTitleResId = resId;
		// Before inflation the id is only stored. onFinishInflate applies it later.
		if (endpointCellTitleTextView != null)
			endpointCellTitleTextView.setText(resId);
	}

	public void setListingId(Long listingId) {
		this.listingId = listingId;
	}

	/**
	 *
	 * @param displayAsCollapsed
	 * @return True if something was displayed. This can be caused by a non-empty set of field groups, or by the remarks.
	 */
	private boolean setDisplayAsCollapsed(boolean displayAsCollapsed)
	{
		boolean wasSomethingDisplayed = false;
		mCollapsed = displayAsCollapsed;
		// The container is rebuilt from scratch on every call, so the row count must restart with
		// it. Otherwise the limit would carry over between toggles.
		mCurrentNumberOfRows = 0;
		// This needs onFinishInflate to have run first, so setModel must not be called before
		// inflation finishes.
		mDetailsContainer.removeAllViews();

		// A non-null remarks string enters this branch even when it is empty. The remarks view is
		// then hidden below.
		if (mRemarks != null || (genericFieldGroups != null && genericFieldGroups.size() > 0)) {
			if (hasScheduleShowcases) {
				// This runs on every call, including each More/Less toggle, so a new request is
				// issued each time. apiFacade must be injected or set through setApiFacade first.
				// The button is only ever made visible here, so a failed or empty result leaves it
				// as it was.
				apiFacade.getScheduleShowing(listingId, new GenericTask.Callback<HsGetShowingUrlResult>() {
					@Override
					public void onSuccess(final HsGetShowingUrlResult successResult) {
						//If the result has a url, then create a schedule button. Otherwise, do nothing.
						if (successResult.getErrorCode() != 0) {
							return;
						}

						final String url = successResult.getUrl();
						if (url != null) {
							scheduleShowingButton = (Button)findViewById(R.id.scheduleShowingButton);
							// This assumes a brand is present whenever a url is returned.
							final String title = context.getString(R.string.schedule_with) + " " + successResult.getBrand().getName();
							scheduleShowingButton.setText(title);
							scheduleShowingButton.setOnClickListener(new OnClickListener() {
								@Override
								public void onClick(View v) {
									apiFacade.trackUserEvent(HsUserDetails.HSAnalyticTrackUserEventTypeEnum.ListingShowingUrlStarted.getValue());
									Intent intent = new Intent(context, ActivityScheduleShowing.class);
									intent.putExtra("title", title);
									intent.putExtra("url", successResult.getUrl());
									context.startActivity(intent);
								}
							});
							scheduleShowingButton.setVisibility(View.VISIBLE);
						}
					}

					@Override
					public void onFailure(Object failure) { }
				});
			}

			LayoutInflater inflater = LayoutInflater.from(getContext());
			//Add header - Title will be added if the field group has at least one field item

			boolean atLeastOneGroupAdded = false;
			if (genericFieldGroups != null)
			{
				for (ListingFieldGroupDelegate genericFieldGroup : genericFieldGroups)
				{
					boolean isGroupAdded = addGroupViews(inflater, mDetailsContainer, genericFieldGroup);
					if(isGroupAdded)
					{
						atLeastOneGroupAdded = true;
					}
					// Checked after each group so that no further headers are added once the
					// collapsed limit is filled. In expanded mode the counter stays at 0, so every
					// group is shown.
					if (ifCollapsedAndIsLimitReached())
						break;
				}
			}

			// The view is shown when a group was added. Otherwise it is shown only if there are
			// remarks to display.
			if(atLeastOneGroupAdded)
			{
				//show component
				setVisibility(View.VISIBLE);
				if (mCollapsed)
				{
					endpointDetailsButtonMoreDetails.setText(R.string.moreDetails);
				}
				else
				{
					endpointDetailsButtonMoreDetails.setText(R.string.lessDetails);
				}
				wasSomethingDisplayed |= atLeastOneGroupAdded;
			}
			else
			{
				//Only the remarks, if any, are visible
				setVisibility(StringUtil.isNullOrEmpty(mRemarks) ? View.GONE : View.VISIBLE);
			}

			if (viewEndpointDetailsRemarks != null)
			{
				if (StringUtil.isNullOrEmpty(mRemarks))
				{
					viewEndpointDetailsRemarks.setVisibility(View.GONE);
				}
				else
				{
					wasSomethingDisplayed = true;
					viewEndpointDetailsRemarks.setText(mRemarks);
					viewEndpointDetailsRemarks.setVisibility(View.VISIBLE);
				}
			}
		}
		else {
			setVisibility(View.GONE);
		}
		return wasSomethingDisplayed;
	}

	/**
	 * Increments the row counter if component is in collapsed mode
	 * @return if true, row counter limit has been reached. If false, limit has not been reached
	 *
	 */
	private boolean ifCollapsedIncrementRowsAndIsLimitReached()
	{
		boolean hasLimitBeenReached = false;
		if (mCollapsed)
		{
			mCurrentNumberOfRows++;

			//true if collapsed AND number of rows reaches limit
			hasLimitBeenReached = ifCollapsedAndIsLimitReached();
		}

		return hasLimitBeenReached;
	}

	private boolean ifCollapsedAndIsLimitReached()
	{
		return (mCollapsed && mCurrentNumberOfRows >= NUM_ROWS_IN_COLLAPSED_MODE);
	}

	private boolean addGroupViews(LayoutInflater inflater, ViewGroup tableLayout, ListingFieldGroupDelegate genericFieldGroup)
	{
		boolean added = false;

		if(genericFieldGroup != null)
		{
			String header = genericFieldGroup.getName();
			List<FieldDelegate> fields = genericFieldGroup.getFields();
			//only add the header if the set contains at least one field
			if( !StringUtil.isNullOrEmpty(header) && (fields != null && fields.size() > 0 && hasAtLeastOneValidItem(fields)) )
			{
				Set<ListingFieldGroupDelegate.Status> status = genericFieldGroup.getStatus();
				// A group with no status set still gets a header. A group with statuses gets one
				// only if it is marked as a key group.
				if ((status == null) || (genericFieldGroup.getStatus().contains(ListingFieldGroupDelegate.Status.IS_KEY_GROUP))){
					ViewGroup headerRow = (ViewGroup) inflater.inflate(R.layout.card_header_sub, tableLayout, false);
					TextView subHeader = (TextView) headerRow.findViewById(R.id.cardHeaderSubTextView);
					subHeader.setText(genericFieldGroup.getName());
					tableLayout.addView(headerRow);
				}

				//if the limit has not been reached, continue to add items
				if(!ifCollapsedIncrementRowsAndIsLimitReached())
				{
					//add items
					boolean limitHasBeenReached = false;
					for (FieldDelegate item : fields)
					{
						if (addItemView(inflater, tableLayout, item))
							limitHasBeenReached = ifCollapsedIncrementRowsAndIsLimitReached();
						if (limitHasBeenReached)
							break;
					}

				}
				// The group counts as added once it has a name and a field with a name. This holds
				// even if every field is later skipped for having an empty value.
				added = true;
			}
		}

		return added;
	}

	/**
	 * Checks if the field set has at least one valid field item for display
	 * @param fields
	 * @return true if there is at least one field in the set that has a non null and non empty name
	 */
	private boolean hasAtLeastOneValidItem(List<FieldDelegate> fields)
	{
		boolean hasValidItem = false;

		for(FieldDelegate item : fields)
		{
			if(item != null && !StringUtil.isNullOrEmpty(item.getName()))
			{
				hasValidItem = true;
				break;
			}
		}

		return hasValidItem;
	}

	private boolean addItemView(LayoutInflater inflater, ViewGroup tableLayout, FieldDelegate item)
	{
		boolean added = false;

		if(item != null)
		{
			final String title = item.getName();
			final String value = item.getValue();

			//only add the item if the title is valid
			if( !StringUtil.isNullOrEmpty(title))
			{
				//Create view
				View.OnClickListener onClickListener = null;

				LinearLayout row = (LinearLayout) inflater.inflate(R.layout.endpoint_details_row_item, tableLayout, false);
				TextView title2 = (TextView) row.findViewById(R.id.description);
				TextView value2 = (TextView) row.findViewById(R.id.value);

				title2.setText(title + ":");

				// Check if there are any statuses for the field
				Set<FieldDelegate.Status> fieldStatuses = item.getStatus();
				// Phone fields and plain fields with an empty value are dropped and return false.
				// A field with no statuses is shown even when its value is null.
				if (fieldStatuses != null) {
					// Field is obfuscated for the agent
					if (fieldStatuses.contains(FieldDelegate.Status.IS_OBFUSCATED)) {
						value2.setText(getResources().getString(R.string.upgradeNow));
						value2.setTextColor(getResources().getColor(R.color.blue_hs));
						onClickListener = new OnClickListener() {
							@Override
							public void onClick(View v) {
								apiFacade.trackUserEvent(HsUserDetails.HSAnalyticTrackUserEventTypeEnum.PaywallHitAgentOnlyData.getValue());
								Intent intent = new Intent(getContext(), SubscriptionActivity.class);
								intent.putExtra("Marketing Page", 3);
								// This needs setFragment to have been called before the row is
								// clicked.
								frag.startActivityForResult(intent, 2);
							}
						};
					} else if (fieldStatuses.contains(FieldDelegate.Status.IS_PHONE)) {
						// It's a phone number, display the regular phone number and enable dialling it
						if (!StringUtil.isNullOrEmpty(value)) {
							value2.setText(value);
							value2.setTextColor(getResources().getColor(R.color.blue_hs));
							onClickListener = new OnClickListener() {
								@Override
								public void onClick(View v) {
									Intent intent = IntentFactory.getDialerIntent(value);
									getContext().startActivity(intent);
								}
							};
						} else {
							// Not a valid phone #
							return added;
						}
					} else {
						// Default value in field, display regular
						if (!StringUtil.isNullOrEmpty(value)) {
							value2.setText(value);
						} else {
							// Not a valid default value
							return added;
						}
					}
				} else {
					// Field has no statuses, just display it
					value2.setText(value);
				}
				row.setOnClickListener(onClickListener);

				tableLayout.addView(row);

				added = true;
			}
		}

		return added;
	}

	public void setFragment(FragmentEndpointAbstract<?> frag) {
		this.frag = frag;
	}

	public void setApiFacade(APIFacade apiFacade) {
		this.apiFacade = apiFacade;
	}
}
