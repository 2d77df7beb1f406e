/*
 * Base adapter for snap lists that carries out user actions on a snap, namely deleting,
 * recommending, favoriting, unfavoriting and sharing, through the API facade, event bus and item
 * watcher it holds. Favoriting and unfavoriting set the item's favorite flag locally as soon as
 * the request is made and notify the watcher. Recommending and sharing start activities from the
 * adapter's context with FLAG_ACTIVITY_NEW_TASK, which Android requires when that context is not
 * an activity. buildShareIntent is static, so share intents can be built without an adapter
 * instance.
 */
package com.zenribex.snap.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.zenribex.core.ZenriBexApplication;
import com.zenribex.core.adapter.InfiniteAdapter;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.api.task.GenericTask;
import com.zenribex.friends.HsFriendFinderActivity;
import com.zenribex.snap.api.model.HsPropertyAddressesFavoriteErrorCodeEnum;
import com.zenribex.snap.api.model.PropertyAddressItemDelegate;
import com.zenribex.snap.cache.util.AbstractItemWatcher;
import com.zenribex.snap.fragment.HasSnapFragment;
import com.zenribex.snap.model.ActionablePropertyContext;
import com.zenribex.snap.model.PropertyContext;
import com.zenribex.user.UserManager;
import com.zenribex.user.api.model.HsUserDetails;
import com.squareup.otto.Bus;

import javax.annotation.Nullable;

/**
 * Abstract class for controlling the many actions a user could take in and around a snap item.
 *
 * This class is responsible simply for performing the API calls and any other operations necessary
 * for the in-app representation of those actions.
 */
public abstract class SnapItemController<T> extends InfiniteAdapter<T> {

    public enum NegativeActionType {
        /**
         * Each constant carries a short display label; NONE's label is empty.
         */
        NONE(""),
        FLAG("Flag"),
        DELETE("Delete");

        // - Referencing Fields --------------------------------------------------------------------

        private String shortString;

        // - Constructors --------------------------------------------------------------------------

        NegativeActionType(String shortString) {
            this.shortString = shortString;
        }

        // - Accessor Functions --------------------------------------------------------------------

        public String getShortString() {
            return shortString;
        }
    }
    private static final boolean LOG_ENABLED = false;
    private static final String LOG_TAG = SnapItemController.class.getSimpleName();

    protected Bus bus;
    /**
     * Only the five-argument constructor sets the watcher; favoriteSnap and unfavoriteSnap call
     * it.
     */
    protected AbstractItemWatcher watcher;
    protected APIFacade apiFacade;
    protected FragmentManager fragmentManager;

    // -----------------------------------------------------------------------------------------
    // Constructors
    // -----------------------------------------------------------------------------------------

    public SnapItemController(Context context,  APIFacade apiFacade, Bus bus, FragmentManager fragmentManager) {
        super(context);
        this.bus = bus;
        this.fragmentManager = fragmentManager;
        this.apiFacade = apiFacade;
    }

    public SnapItemController(Context context, APIFacade apiFacade, Bus bus, FragmentManager fragmentManager, AbstractItemWatcher watcher) {
        this(context, apiFacade, bus, fragmentManager);
        this.watcher = watcher;
    }

    // -----------------------------------------------------------------------------------------
    // Public Methods
    // -----------------------------------------------------------------------------------------

    public void deleteSnap(PropertyAddressItemDelegate item) {
        apiFacade.deleteSnap(item);
    }

    public void post(Object event) {
        bus.post(event);
    }

    /**
     * Recommend the item to the user's clients if the user is an agent, otherwise to friends.
     *
     * @param item
     */
    public void recommend(final ActionablePropertyContext item, UserManager mUserManager) {
        // Agents get the friend finder in client mode (user type 1), and everyone else gets it in
        // friend mode (user type 3).
        if (mUserManager.getMyUserDetails().delegate().isAgent()) {
            recommendToClients(item);
        } else {
            recommendToFriends(item);
        }
    }

    /**
     * @see #recommend(ActionablePropertyContext, UserManager)
     */
    protected void recommendToClients(ActionablePropertyContext item) {
        Bundle params = HasSnapFragment.argsFor(item);
        // User type 1 selects clients here, while recommendToFriends passes 3 for friends.
        params.putInt(HsFriendFinderActivity.EXTRA_USER_TYPE, 1);
        context.startActivity(new Intent(context, HsFriendFinderActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtras(params));
    }


    /**
     * @see #recommend(ActionablePropertyContext, UserManager)
     */
    protected void recommendToFriends(ActionablePropertyContext item) {
        Bundle params = HasSnapFragment.argsFor(item);
        params.putInt(HsFriendFinderActivity.EXTRA_USER_TYPE, 3);
        context.startActivity(new Intent(context, HsFriendFinderActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtras(params));
    }

    /**
     * Favorite the snap.
     *
     * @param item
     * The {@link ActionablePropertyContext} for which the Favorite was requested.
     */
    public void favoriteSnap(final ActionablePropertyContext item) {
        // The listing id may be null and is then forwarded as null; the property address id is
        // narrowed to int.
        apiFacade.propertyAddressFavorite_2(item.getPropertyAddressId().intValue(), item.getPropertyId(), item.getListingId() != null ? item.getListingId().intValue() : null,
                new GenericTask.Callback<HsPropertyAddressesFavoriteErrorCodeEnum>() {

                    @Override
                    public void onSuccess(HsPropertyAddressesFavoriteErrorCodeEnum successResult) {
                        // The watcher is notified only when the success result is non-null.
                        if (successResult != null) {
                            watcher.favorite();
                        }
                    }

                    @Override
                    public void onFailure(Object failure) {
                        // Failure resets the favorite flag that favoriteSnap sets below.
                        item.setFavoritedByMe(false);
                    }
                });
        // The item is marked favorited as soon as the request has been issued, without waiting for
        // a reply.
        item.setFavoritedByMe(true);
    }

    public void favoriteSnapWithId (final ActionablePropertyContext item, Long id, Integer propAddress) {
        favoriteSnap(item);
    }

    public void unfavoriteSnap(final ActionablePropertyContext item) {
        // The flag and watcher are updated without waiting for any result from the API call.
        apiFacade.unfavoriteSnap(item);
        item.setFavoritedByMe(false);
        watcher.unfavorite();
    }

    /**
     * Share the snap.
     *
     * @param item
     * The {@link ActionablePropertyContext} for which the Share was requested.
     */
    public void share(final ActionablePropertyContext item) {
        // A PropertyShared user event is tracked before the send intent starts.
        apiFacade.trackUserEvent(HsUserDetails.HSAnalyticTrackUserEventTypeEnum.PropertyShared.getValue());
        Intent share = buildShareIntent(item, null, logTag()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(share);
    }

    /**
     * @param item   the snap info for building text
     * @param email  if provided, include recipient
     * @param logTag not used
     *
     * @return an Intent to share a snap
     */
    public static Intent buildShareIntent(PropertyContext item, @Nullable String email, @Nullable String logTag) {
        Intent emailIntent = null;
        if (item == null) {
            // A null item gives a null intent.
            return null;
        }

        // A recipient is added only when email is non-null; share passes null, so its intent has
        // no recipient.
        boolean shouldEmail = email != null;
        emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        String contentType = "text/plain";

        if (shouldEmail) {
            emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {email});
        }

        emailIntent.setType(contentType);
        // The receiving activity opens as its own document task in recents.
        emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

        // The subject and title carry this text and the body carries only the snap URL; for an
        // address of 1 Main St the subject reads "Check out this snap: 1 Main St".
        String shareText = "Check out this snap: " + item.getFullStreetAddress();
        String shareUrl = ZenriBexApplication.getUrlBuilder().buildSnapUrl(item);

        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareText);
        emailIntent.putExtra(Intent.EXTRA_TITLE, shareText);

        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareUrl);

        return emailIntent;
    }

}
