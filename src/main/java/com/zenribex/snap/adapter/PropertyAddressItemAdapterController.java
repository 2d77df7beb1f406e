/*
 * Feeds one property-address list with items from Otto bus events and supplies that list's
 * empty-state text, image and action button. Each list event passes through newEvent, which
 * applies the result only when the event's list type equals this controller's type and
 * NumberUtil.compareIds accepts the two ids. The empty-state methods each switch on the same type
 * field: FAVORITES, ALL, NEARBY, STREAM, USER, LISTINGS and MESSAGING get their own text, image or
 * button, and other types fall to a default. Otto delivers the @Subscribe methods only while this
 * object is registered on the bus.
 */
package com.zenribex.snap.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.zenribex.agent.event.HsAgentListingActivityEvent;
import com.zenribex.agent.view.IntentFactory;
import com.zenribex.core.ExtensionsKt;
import com.zenribex.core.adapter.SimpleHasItems;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.event.HasItemsAvailableEvent;
import com.zenribex.core.listeners.OnItemDelegateSelectedListener;
import com.zenribex.shared_res.R;
import com.zenribex.snap.api.event.SnapInstanceUpdatedEvent;
import com.zenribex.snap.api.model.DeleteSnapResponse;
import com.zenribex.snap.api.model.HsPropertyAddressItem;
import com.zenribex.snap.cache.SnapListManager;
import com.zenribex.snap.cache.SnapListManager.ListType;
import com.zenribex.snap.event.AllSnapsAvailableEvent;
import com.zenribex.snap.event.MySnapsAvailableEvent;
import com.zenribex.snap.event.NearbySnapsAvailableEvent;
import com.zenribex.snap.event.UserSnapsAvailableEvent;
import com.zenribex.snap.model.FavoritesPropertyAddressListResult;
import com.zenribex.user.model.UserPropertyAddressRecentlyViewedResult;
import com.zenribex.util.NumberUtil;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import io.reactivex.disposables.CompositeDisposable;

public class PropertyAddressItemAdapterController extends SnapListAdapterController<HsPropertyAddressItem> {

    public PropertyAddressItemAdapterController(Context context, APIFacade api, Bus bus, FragmentManager fragmentManager, SnapListManager snapListManager, SnapListManager.ListType type, Long id, int conversationId, OnItemDelegateSelectedListener onItemDelegateSelectedListener, CompositeDisposable disposables) {
        super(context, api, bus, fragmentManager, snapListManager, type, id, conversationId, onItemDelegateSelectedListener, disposables);
    }

    /**
     * Both checks must pass. For example, a NEARBY event reaching a USER controller is dropped
     * even when the ids match.
     */
    private void newEvent(HasItemsAvailableEvent<HsPropertyAddressItem> event, SnapListManager.ListType eventType) {
        if (this.type.equals(eventType)) {
            if (NumberUtil.compareIds(id, event.getId()))
                setModel(event.getResult());
        }
    }

    @Subscribe
    public void onNearbySnapsAvailable(NearbySnapsAvailableEvent event) {
        newEvent(event, SnapListManager.ListType.NEARBY);
    }

    /**
     * Called when an history list event is posted.
     *
     * @param event the event
     */
    @Subscribe
    public void onHistoryAvailable(MySnapsAvailableEvent event) {
        // Both the history event and the user-snaps event count as the USER list type, so a USER
        // controller takes results from either one.
        newEvent(event, ListType.USER);
    }

    @Subscribe
    public void onUserSnapsAvailable(UserSnapsAvailableEvent event) {
        newEvent(event, ListType.USER);
    }

    /**
     * Called when an available all list event is posted.
     *
     * @param event the event
     */
    @Subscribe
    public void onAllSnapsAvailable(AllSnapsAvailableEvent event) {
        newEvent(event, ListType.ALL);
    }

    @Subscribe
    public void onListingsAvailable(HsAgentListingActivityEvent event) {
        // Listings come as a plain list, so they are wrapped in SimpleHasItems and a
        // HasItemsAvailableEvent to go through the same type and id check as the other events.
        newEvent(new HasItemsAvailableEvent<>(new SimpleHasItems<>(event.getListingActivity().getListings(), false)), ListType.LISTINGS);
    }

    @Subscribe
    public void recentlyViewed(UserPropertyAddressRecentlyViewedResult event) {
        // Unlike the other handlers, this one skips the type and id check, so every controller on
        // the bus takes the recently-viewed result as its model.
        setModel(event);
    }

    @Subscribe
    public void deletedSnap(SnapInstanceUpdatedEvent event) {
        // Only a deletion shows the toast; other update reasons are ignored here.
        if (event.getReason() instanceof DeleteSnapResponse) {
            Toast.makeText(context, "Snap deleted", Toast.LENGTH_SHORT).show();
        }
    }

    @Subscribe
    public void onUserFavoritesAvailable(FavoritesPropertyAddressListResult event) {
        newEvent(event, ListType.FAVORITES);
    }
    @Override
    public CharSequence getNoResultsText() {
        // FAVORITES and ALL share the star icon. NEARBY, STREAM and USER share the camera icon and
        // text. LISTINGS gets plain text with no icon. Other types return null.
        switch (type) {
            case FAVORITES:
            case ALL:
                return getTextWithIcon(R.drawable.ic_star_outline_black_24dp, R.string.no_favorites_text);
            case NEARBY:
                return getTextWithIcon(R.drawable.ic_camera_black_24dp, R.string.no_snaps_text);
            case STREAM:
            case USER:
                return getTextWithIcon(R.drawable.ic_camera_black_24dp, R.string.no_snaps_text);

            case LISTINGS:
                return context.getString(R.string.no_snap_listing_text);
            default:
                return null;
        }

    }
    public SpannableString getTextWithIcon(int idRes, int textRes) {
        // The icon is tinted with color_secondary and given 60 by 60 pixel bounds, so its size
        // does not depend on the drawable's own size.
        Drawable drawable = ExtensionsKt.getTintedDrawable(context, idRes, R.color.color_secondary);
        drawable.setBounds(0,0,60,60);
        ImageSpan imageSpan = new ImageSpan(drawable);
        SpannableString spannableString = new SpannableString(context.getString(textRes));
        // The span covers index 4 up to 5, so the fifth character of the string is drawn as the
        // icon. For example, in a 20-character text, character 4 is replaced by the image. Text
        // shorter than five characters makes setSpan throw.
        spannableString.setSpan(imageSpan,4,5, 0);
        return spannableString;
    }

    @Override
    public CharSequence getNoResultsTextHeader() {
        switch (type) {
            case ALL:
                return context.getString(R.string.snaps_not_retrievable);
            case FAVORITES:
                return context.getString(R.string.no_favorites);
            case STREAM:
            case USER:
                return context.getString(R.string.no_snaps);
            case NEARBY:
                return context.getString(R.string.no_nearby_snaps);
            case LISTINGS:
                return "No Listings";
            case MESSAGING:
                return "No Homes";
            default:
                return null;
        }
    }

    @Override
    public int getNoResultsImageResId() {
        // Each type group is mapped to a logo drawable; any other type gets the transparent
        // drawable so no image shows.
        switch (type) {
            case STREAM:
            case ALL:
            case NEARBY:
            case USER:
                return R.drawable.ic_logo_stacked;
            case FAVORITES:
                return R.drawable.ic_signin_fave;
            case LISTINGS:
                return R.drawable.ic_signin_house;
            case MESSAGING:
                return R.drawable.ic_signin_house;
            default:
                return R.drawable.transparent;
        }
    }

    @Override
    public boolean hookUpNoResultsActionButton(Button actionButton) {
        // Only NEARBY gets an action button; the false from the default case tells the caller that
        // no button was set up.
        switch (type) {
            case NEARBY:
                actionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // FLAG_ACTIVITY_NEW_TASK lets the activity start from a Context that may
                        // not be an Activity. The resolvability check keeps startActivity from
                        // being called when no settings screen handles the intent.
                        Intent settingsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        if (IntentFactory.isIntentResolvable(context.getPackageManager(), settingsIntent))
                            context.startActivity(settingsIntent);
                    }
                });
                actionButton.setVisibility(View.VISIBLE);
                actionButton.setText(R.string.checkYourLocationSettings);
                return true;
            default:
                return false;
        }
    }
}
