/*
 * Shows a vertical list of school rows inside a bound container and hides itself when nothing can
 * be shown. setModel clears the container, then hands each school to addSchool, which inflates a
 * ViewEndpointSchoolsRow, asks it to fill itself, and adds only rows that report content, with a
 * spacer before each row after the first. Each added row opens SchoolActivity for its school's ID
 * on tap, or shows a toast when the ID is 0. The container field is filled by ButterKnife during
 * construction, so setModel relies on init having run.
 */
package com.zenribex.snap.view.viewendpoint;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenribex.R;
import com.zenribex.core.api.APIFacade;
import com.zenribex.snap.activity.SchoolActivity;
import com.zenribex.snap.api.model.HsSchoolItem;
import com.zenribex.util.CollectionsUtil;

import java.util.List;

public class ViewEndpointSchools extends LinearLayout {
    /**
     * Handle returned by ButterKnife.bind; calling unbind on it nulls the container field.
     */
    private Unbinder unbinder;
    private APIFacade apiFacade;

    @BindView(R.id.endpointSchoolsViewGroupContainer) ViewGroup endpointSchoolsViewGroupContainer;
    
    private Context context;

    public ViewEndpointSchools(Context context) {
        this(context, null);
    }

    public ViewEndpointSchools(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewEndpointSchools(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Inflates endpoint_schools with this view as parent, then binds; the bind must come after
     * inflation because it looks up endpointSchoolsViewGroupContainer among the inflated children.
     */
    private void init() {
        context = this.getContext();
        inflate(context, R.layout.endpoint_schools, this);
        setOrientation(LinearLayout.VERTICAL);
        unbinder = ButterKnife.bind(this);
    }

    public void setModel(List<HsSchoolItem> listHsSchoolItem, APIFacade apiFacade){
        this.apiFacade = apiFacade;

        // Clearing first keeps repeated setModel calls from stacking rows left over from an
        // earlier model.
        endpointSchoolsViewGroupContainer.removeAllViews();

        if (listHsSchoolItem == null || listHsSchoolItem.size() == 0) {
            setVisibility(GONE);
            return;
        }

        if(CollectionsUtil.isNullOrEmpty(listHsSchoolItem)){
            setVisibility(GONE);
            return;
        }

        // For three schools that all fill in, the container ends as row, spacer, row, spacer, row.
        boolean firstSchool = true;
        boolean atLeastOneSchoolHasBeenAddedToView = false;
        int innerSpacingPixels = getResources().getDimensionPixelOffset(com.zenribex.shared_res.R.dimen.cardInnerSpacingGraph);

        final LayoutInflater inflater = LayoutInflater.from(getContext());

        for(HsSchoolItem school : listHsSchoolItem) {
            if(addSchool(inflater, school, innerSpacingPixels, firstSchool))
            {
                atLeastOneSchoolHasBeenAddedToView = true;
            }

            firstSchool = false;
        }

        // Visibility depends on rows actually added, so a list whose entries are all null or all
        // report no content still hides the view.
        if(atLeastOneSchoolHasBeenAddedToView)
        {
            setVisibility(VISIBLE);
        }
        else
        {
            setVisibility(GONE);
        }
    }

    private boolean addSchool(final LayoutInflater inflater, final HsSchoolItem school, final int innerSpacingPixels, final boolean firstSchool)
    {
        boolean atLeastOneSchoolAddedToCard = false;

        if(school == null)
        {
            return false;
        }

        // attachToRoot is false so the row is added only after its spacer and only when setSchool
        // reports content; the cast needs the layout's root to be a ViewEndpointSchoolsRow.
        ViewEndpointSchoolsRow schoolView = (ViewEndpointSchoolsRow)inflater.inflate(R.layout.endpoint_schools_row, endpointSchoolsViewGroupContainer, false);

        boolean added = schoolView.setSchool(school);

        if(added) {
            atLeastOneSchoolAddedToCard = added;

            final Context context = this.context;

            // Spacer between consecutive school rows
            if(!firstSchool) {
                View hr = new View(getContext());
                hr.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, innerSpacingPixels));
                endpointSchoolsViewGroupContainer.addView(hr);
            }

            endpointSchoolsViewGroupContainer.addView(schoolView);

            // school is final and captured, so each row's listener opens the school that row was
            // built from.
            schoolView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An ID of 0 is treated as having no detail page.
                    if(school.getID() != 0)
                    {
                        Intent intent = new Intent(ViewEndpointSchools.this.context, SchoolActivity.class);
                        intent.putExtra("schoolID", school.getID());
                        context.startActivity(intent);
                    }
                    else
                    {
                        Toast.makeText(ViewEndpointSchools.this.context, "Additional information for this school is not available", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }

        return atLeastOneSchoolAddedToCard;
    }
}
