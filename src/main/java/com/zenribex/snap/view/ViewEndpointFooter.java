/*
 * Fills a listing footer with two courtesy lines, a last-changed value and a disclaimer, showing
 * each section's title or divider only when its text was set and hiding the whole footer when none
 * was. Both setModel overloads lead to handleListing; the list-item overload passes null for every
 * value, while the detail overload reads them from the delegate. onFinishInflate must run first,
 * since it caches the views handleListing toggles.
 */
package com.zenribex.snap.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenribex.R;
import com.zenribex.core.api.model.Config;
import com.zenribex.snap.api.model.ListingDetailDelegate;
import com.zenribex.snap.api.model.ListingItemDelegate;
import com.zenribex.util.ViewUtil;
import com.squareup.otto.Bus;

public class ViewEndpointFooter extends LinearLayout
{

    public static final String LOG_TAG = "EndpointFooterSection";

    private View endpointFooterTitleTextView;
    private View endpointFooterTitleUnderline;
    private View endpointFooterViewGroupLastChangedContainer;
    private View endpointFooterViewDisclaimerDivider;

    public ViewEndpointFooter( Context context )
    {
        super( context );
    }

    public ViewEndpointFooter( Context context, AttributeSet attrs )
    {
        super( context, attrs );
    }

    @TargetApi( 11 )
    public ViewEndpointFooter( Context context, AttributeSet attrs, int defStyle )
    {
        super( context, attrs, defStyle );
    }

    public void onFinishInflate()
    {
        super.onFinishInflate();

        ( ( TextView )findViewById( R.id.endpointFooterTitleTextView ) ).setText( R.string.listingCourtesyOf );

        // Get the views for the footer section
        endpointFooterTitleTextView = findViewById( R.id.endpointFooterTitleTextView );
        endpointFooterTitleUnderline = findViewById( R.id.endpointFooterTitleViewUnderline );
        endpointFooterViewGroupLastChangedContainer = findViewById( R.id.endpointFooterViewGroupLastChangedContainer );
        endpointFooterViewDisclaimerDivider = findViewById( R.id.endpointFooterViewDisclaimerDivider );
    }


    /**
     * Passes null for all four texts, so the sections' visibility rests on how
     * ViewUtil.setTextView reports null text.
     */
    public void setModel( ListingItemDelegate item, FragmentManager fragmentManager, Config config, Bus bus )
    {
        // handleListing runs only when hideViewIfObjectNull returns false for the item.
        if( !ViewUtil.hideViewIfObjectNull( this, item ) )
        {
            handleListing( config, bus, null, null, null, null );
        }
    }

    public void setModel( ListingDetailDelegate item, FragmentManager fragmentManager, Config config, Bus bus )
    {
        if( !ViewUtil.hideViewIfObjectNull( this, item ) )
        {
            // The disclaimer is resolved through config, unlike the other three values.
            handleListing( config, bus, item.getListingAgentBrokerage(), item.getListingAgentFullName(), item.getListingModificationTimestamp(),
                item.getMlsDisclaimer( config ) );
        }
    }

    private void handleListing( Config config, Bus bus, String courtesyLine1, String courtesyLine2, String lastChanged, String disclaim )
    {
        // The |= form calls setTextView for both lines even after the first reports true, so the
        // second line is still filled; a short-circuit || would skip it.
        boolean courtesyPresent = false;
        courtesyPresent |= ViewUtil.setTextView( this, R.id.endpointFooterTextViewCourtesy1, courtesyLine1, true );
        courtesyPresent |= ViewUtil.setTextView( this, R.id.endpointFooterTextViewCourtesy2, courtesyLine2, true );
        // The title and underline show when either courtesy line reported text.
        if( courtesyPresent )
        {
            endpointFooterTitleTextView.setVisibility( VISIBLE );
            endpointFooterTitleUnderline.setVisibility( VISIBLE );
        }
        else
        {
            endpointFooterTitleTextView.setVisibility( GONE );
            endpointFooterTitleUnderline.setVisibility( GONE );
        }

        boolean lastChangedPresent = ViewUtil.setTextView( this, R.id.endpointFooterTextViewLastChangedValue, lastChanged, true );
        if( lastChangedPresent )
        {
            endpointFooterViewGroupLastChangedContainer.setVisibility( VISIBLE );
        }
        else
        {
            endpointFooterViewGroupLastChangedContainer.setVisibility( GONE );
        }

        boolean disclaimerPresent = ViewUtil.setTextView( this, R.id.endpointFooterTextViewDisclaimer, disclaim, true );
        if( disclaimerPresent )
        {
            endpointFooterViewDisclaimerDivider.setVisibility( VISIBLE );
        }
        else
        {
            endpointFooterViewDisclaimerDivider.setVisibility( GONE );
        }

        // The footer stays visible if any section reported text; e.g. only a disclaimer keeps it
        // shown with the courtesy title and last-changed group hidden.
        if( disclaimerPresent | lastChangedPresent | courtesyPresent )
        {
            setVisibility( VISIBLE );
        }
        else{
            setVisibility( GONE );
        }
    }
}
