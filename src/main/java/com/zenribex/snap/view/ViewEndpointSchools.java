/*
 * A card that lists schools as inflated rows inside one container. setModel builds one row per
 * School from a HasSchoolItems model, with thin separators between rows, and hides the card when
 * no row displays anything. setSchools instead builds up to five titled groups from an
 * HsSchoolRelated, with a header above each non-empty group. Both paths append to the container
 * found in onFinishInflate, so they need inflation to be complete. Tapping a row opens
 * SchoolActivity for that school's id, or shows a toast when the id is 0.
 */
package com.zenribex.snap.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenribex.R;
import com.zenribex.core.api.APIFacade;
import com.zenribex.snap.activity.SchoolActivity;
import com.zenribex.snap.api.model.HsSchoolDetails;
import com.zenribex.snap.api.model.HsSchoolItem;
import com.zenribex.snap.api.model.HsSchoolRelated;
import com.zenribex.snap.api.model.School;
import com.zenribex.snap.model.HasSchoolItems;
import com.zenribex.util.CollectionsUtil;

import java.util.List;

public class ViewEndpointSchools extends LinearLayout {

	private ViewGroup endpointSchoolsViewGroupContainer;
	/**
	 * Kept so the row click listeners can start SchoolActivity and show a toast.
	 */
	private Context context;
	private APIFacade apiFacade;

	public ViewEndpointSchools(Context context) {
		super(context);
		this.context = context;
	}

	public ViewEndpointSchools(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	@TargetApi(11)
	public ViewEndpointSchools(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		((TextView) findViewById(R.id.endpointCellTitleTextView))
				.setText(R.string.localSchools);
		// Every row, header and separator is added to this container, not to the card itself.
		endpointSchoolsViewGroupContainer = (ViewGroup) findViewById(R.id.endpointSchoolsViewGroupContainer);
	}

	public void setModel(HasSchoolItems model, APIFacade apiFacade) {
		this.apiFacade = apiFacade;

		// Cleared first so that repeated setModel calls replace the rows instead of stacking them.
		endpointSchoolsViewGroupContainer.removeAllViews();

		if (model == null || model.getSchools() == null
				|| model.getSchools().size() == 0) {
			setVisibility(GONE);

		} else {

			List<School> schools = model.getSchools();
			if (CollectionsUtil.isNullOrEmpty(schools)) {
				// Explicitly hide the view. If we don't,
				// we may have a blank card visible.
				setVisibility(GONE);
			} else {
				final int lineWidth = getResources()
						.getDimensionPixelOffset(R.dimen.cardInnerSpacingGraph);
				// A row may end up showing nothing, so the card's visibility depends on whether at
				// least one row reported success.
				boolean atLeastOneSchoolShown = false;

				LayoutInflater inflater = LayoutInflater.from(getContext());
				// Decides whether a separator goes above a row; it is cleared after the first
				// school of the list, so every later school gets a separator.
				boolean isFirstSchoolInList = true;
				for (School school : model.getSchools()) {
					if (addSchool(inflater, school, lineWidth,
							isFirstSchoolInList))
						atLeastOneSchoolShown = true;
					isFirstSchoolInList = false;
				}

				if (atLeastOneSchoolShown) {
					setVisibility(VISIBLE);
				} else {
					// All schools in list were empty!
					setVisibility(GONE);
				}
			}
		}
	}


	/**
	 * Hides the card's own header and adds the from, to, elementary, middle and high groups in
	 * that order, two with titles built from the school's name. The container is not cleared here,
	 * and the card is made visible even when every group is empty.
	 */
	public void setSchools(HsSchoolDetails school, HsSchoolRelated schools)
	{
		findViewById(R.id.school_card_header).setVisibility(View.GONE);
		
		addSchool(schools.getFrom(), school.getName() + " typically accepts graduates from the following schools:");
		addSchool(schools.getTo(), "Graduates from " + school.getName() + " typically go to the following schools:");
		
		addSchool(schools.getElementary(), "Nearby Elementary Schools:");
		addSchool(schools.getMiddle(),"Nearby Middle Schools:");
		addSchool(schools.getHigh(), "Nearby High Schools:");
		
		setVisibility(View.VISIBLE);
	}

	/**
	 * The list must be non-null, since size() is called on it. Each HsSchoolItem goes through the
	 * School overload with isFirstSchool set to true, so no separators appear inside these groups.
	 */
	public void addSchool(List<HsSchoolItem> schools, String headerName)
	{
		
		LayoutInflater inflater = LayoutInflater.from(getContext());

		final int lineWidth = getResources()
				.getDimensionPixelOffset(R.dimen.cardInnerSpacingGraph);
		
		//If there are schools available, then add section header and add schools 
		if(schools.size() > 0)
		{
			addSchoolHeader(inflater, headerName);

			for (HsSchoolItem school : schools)
			{
				addSchool(inflater, school, lineWidth, true);
			}
		}
	}
	
	//Adds a section header built from the card header layout
	private void addSchoolHeader(LayoutInflater inflater, String headerText)
	{
		// Inflated with no parent, so the layout params set below are the only ones the title
		// gets.
		LinearLayout cardHeader = (LinearLayout) inflater.inflate(
				R.layout.card_header, null, false);

		TextView txtView = (TextView) cardHeader.findViewById(R.id.endpointCellTitleTextView);
		txtView.setText(headerText);
		txtView.setTextSize(18);
		txtView.setPadding(0, 10, 0, 0);
		
		// Wrap-content params with zero margins replace the title's inflated params.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		params.setMargins(0, 0, 0, 0);
		txtView.setLayoutParams(params);
		endpointSchoolsViewGroupContainer.addView(cardHeader);
	}
	
	/**
	 * Returns true only when the row was added, which requires a non-null school and setSchool
	 * reporting that it displayed something.
	 */
	private boolean addSchool( LayoutInflater inflater, final School school,
			final int lineWidth, final boolean isFirstSchool) {
		boolean addSuccess = false;

		if (school != null) {
			// The container is passed as parent only so the row gets proper layout params; attach
			// is false because the separator must be added first.
			final ViewEndpointSchoolsRow schoolView = (ViewEndpointSchoolsRow) inflater
					.inflate(R.layout.endpoint_schools_row,
							endpointSchoolsViewGroupContainer, false);

			if (schoolView.setSchool(school)) {
				addSuccess = true;

				// Add line separator
				if(!isFirstSchool) {
					// The separator is a plain full-width view whose height is the
					// cardInnerSpacingGraph dimension in pixels.
					View line = new View(getContext());
					LayoutParams lp = new LayoutParams(
							LayoutParams.MATCH_PARENT, lineWidth);
					line.setLayoutParams(lp);
					endpointSchoolsViewGroupContainer.addView(line);
				}

				// Actually add the view
				endpointSchoolsViewGroupContainer.addView(schoolView);
				
				// Set on-click listener
				schoolView.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View view) {
						// An id of 0 is taken to mean there are no details to open, so a toast is
						// shown instead.
						if(school.getSchoolID() != 0)
						{
							// Go to other activity to get more detailed information
							Intent intent = new Intent(context, SchoolActivity.class);
							// The id travels to SchoolActivity under the key schoolID.
							intent.putExtra("schoolID", school.getSchoolID());
							context.startActivity(intent);
						}
						else
						{
							Toast toast = Toast.makeText(context, 
									"Additional information for this school is not available", 
									Toast.LENGTH_SHORT);
							toast.show();
						}
					}
				});

			}
		}
		return addSuccess;
	}

}
