/*
 * Wires the share and favorite buttons inside a snap's footer view to the item controller, and
 * swaps the favorite button's click handler and icon to match the current item's favorite state.
 * The constructor injects the network and user dependencies through the application component
 * before anything else, because every click handler reads those fields. Favoriting logs a Facebook
 * app event, asks the controller to favorite, then rebinds the button to unfavorite; unfavoriting
 * does the reverse. An optional listener hears the new state after a button tap, and setItem
 * rebinds everything for a different item.
 */
package com.zenribex.snap.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;

import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.zenribex.R;
import com.zenribex.common.networklistener.data.NetworkStatusRepository;
import com.zenribex.core.ZenriBexApplication;
import com.zenribex.debug.DebugManager;
import com.zenribex.snap.model.ActionablePropertyContext;
import com.zenribex.user.LoggedOutActivity;
import com.zenribex.user.UserManager;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class SnapFooterController {
    // - Data members ------------------------------------------------------------------------------
    private final SnapItemController<?> controller;
    @Nullable
    private FavoriteClickedListener listener;
    /**
     * Click handlers read this field when tapped rather than capturing it, so a tap after setItem
     * acts on the new item.
     */
    private ActionablePropertyContext item;
    private final Context mContext;
    private final ViewGroup footer;
    private final AppEventsLogger logger;

    /**
     * Null until the inject call in the constructor fills it in.
     */
    @Inject
    NetworkStatusRepository networkStatusRepository;


    @Inject
    UserManager userManager;


    // - Constructors ------------------------------------------------------------------------------
    public SnapFooterController(final Context context, final ViewGroup footer, final SnapItemController<?> controller, final ActionablePropertyContext item, AppEventsLogger logger) {
        // Injection has to happen here, before any handler can run, since the handlers call
        // networkStatusRepository and userManager.
        ZenriBexApplication app = (ZenriBexApplication) context.getApplicationContext();
        app.getComponent().inject(this);

        mContext = context;
        this.footer = footer;
        this.controller = controller;
        this.item = item;
        this.logger = logger;

        // Chooses the favorite or unfavorite binding from the item's current state and attaches
        // the share handler.
        hookUpFooter();
    }

    // - ACCESSOR METHODS --------------------------------------------------------------------------

    public void setOnFavoriteClicked(FavoriteClickedListener listener) {
        this.listener = listener;
    }

    /**
     * Rebinding is needed because the favorite button's handler and icon depend on the new item's
     * favorite state.
     */
    public void setItem(final ActionablePropertyContext item) {
        this.item = item;
        hookUpFooter();
    }

    // - PRIVATE METHODS ---------------------------------------------------------------------------

    private void hookUpFooter() {
        // A favorited item gets a button that unfavorites and the ic_action_fave icon; otherwise
        // the button favorites and shows ic_action_fave_d.
        if (item.isFavoritedByMe()) {
            hookUpUnfavorite();
        } else {
            hookUpFavorite();
        }
        hookUpShare();
    }

    // - PUBLIC METHODS ----------------------------------------------------------------------------

    public boolean hasBeenFavorited() {
        return item.isFavoritedByMe();
    }

    // - PRIVATE METHODS ---------------------------------------------------------------------------

    private void hookUpShare() {
        // A tap does nothing while offline; if the item carries a share disclaimer, sharing
        // happens only when the user accepts the dialog, otherwise it starts at once.
        footer.findViewById(R.id.share).setOnClickListener( v -> {
            if (item == null) {
                DebugManager.w("SnapFooterController", "Can't share null snap");
                return;
            }

            if (networkStatusRepository.hasNetworkConnection()) {
                if (item.getPropertyAddressItemDelegate().getDisclaimerShare() != null) {
                    AlertDialog.Builder dlgAlert = new AlertDialog.Builder(mContext);
                    dlgAlert.setTitle("Disclaimer");
                    dlgAlert.setMessage(item.getPropertyAddressItemDelegate().getDisclaimerShare());
                    dlgAlert.setPositiveButton("Accept", (dialog, which) -> controller.share(item));
                    // A null listener means Cancel just closes the dialog without sharing.
                    dlgAlert.setNegativeButton("Cancel", null);
                    dlgAlert.create().show();
                } else {
                    controller.share(item);
                }
            }
        });
    }

    /**
     * Same steps as a favorite button tap, except that the listener is not notified; unverified
     * users go to the logged-out screen and offline calls do nothing.
     */
    public void performFavoriteAction() {
        if (userManager.getMyUserDetails().isVerified()) {
            if (item != null) {
                if (networkStatusRepository.hasNetworkConnection()) {
                    // Logging needs a positive listing id: listing 42 logs content id 42, while a
                    // null or 0 id skips logging, and favoriting goes ahead either way.
                    if (item.getListingId() != null && item.getListingId() > 0L) {
                        Bundle params = new Bundle();
                        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "home_listing");
                        params.putLong(AppEventsConstants.EVENT_PARAM_CONTENT_ID, item.getListingId());
                        logger.logEvent(AppEventsConstants.EVENT_NAME_INITIATED_CHECKOUT, params);
                    }
                    controller.favoriteSnap(item);
                    // After this, the next button tap unfavorites and the favorited icon shows.
                    hookUpUnfavorite();
                }
            } else {
                DebugManager.w("SnapFooterController", "Can't favorite null snap");
            }
        } else {
            LoggedOutActivity.startLoggedOutActivityForReason(mContext, LoggedOutActivity.Reason.Favorite);
        }
    }

    /**
     * Offline calls are ignored; on success the button is rebound so its next tap favorites.
     */
    public void  performUnfavoriteAction() {
        if (item != null) {
            if (networkStatusRepository.hasNetworkConnection()) {
                controller.unfavoriteSnap(item);
                hookUpFavorite();
            }
        } else {
            DebugManager.w("SnapFooterController", "Can't favorite null snap");
        }
    }

    private void hookUpFavorite() {
        ImageView favorite = footer.findViewById(R.id.favorite);
        favorite.setOnClickListener(v -> {
            if (userManager.getMyUserDetails().isVerified()) {
                if (item != null) {
                    // The tapped view's listener is cleared, then hookUpUnfavorite installs the
                    // replacement, so after this tap the same button unfavorites.
                    if (networkStatusRepository.hasNetworkConnection()) {
                        ((View) v).setOnClickListener(null);

                        if (item.getListingId() != null && item.getListingId() > 0L) {
                            Bundle params = new Bundle();
                            params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "home_listing");
                            params.putLong(AppEventsConstants.EVENT_PARAM_CONTENT_ID, item.getListingId());
                            logger.logEvent(AppEventsConstants.EVENT_NAME_INITIATED_CHECKOUT, params);
                        }

                        controller.favoriteSnap(item);
                        hookUpUnfavorite();

                        // The listener receives true after a favorite.
                        if (listener != null) {
                            listener.favoriteClicked(true);
                        }
                    }
                } else {
                    DebugManager.w("SnapFooterController", "Can't favorite null snap");
                }
            } else {

                LoggedOutActivity.startLoggedOutActivityForReason(mContext, LoggedOutActivity.Reason.Favorite);
            }
        });

        // This icon marks the not-yet-favorited state; hookUpUnfavorite sets ic_action_fave
        // instead.
        favorite.setImageDrawable(ResourcesCompat.getDrawable(mContext.getResources(), com.zenribex.shared_res.R.drawable.ic_action_fave_d, null));

    }

    private void hookUpUnfavorite() {
        ImageView favorite = footer.findViewById(R.id.favorite);
        favorite.findViewById(R.id.favorite).setOnClickListener(v -> {
            if (item != null) {
                // While offline the tap is ignored and the button keeps its unfavorite handler.
                if (networkStatusRepository.hasNetworkConnection()) {
                    controller.unfavoriteSnap(item);
                    ((View) v).setOnClickListener(null);
                    hookUpFavorite();

                    // The listener receives false after an unfavorite.
                    if (listener != null) {
                        listener.favoriteClicked(false);
                    }
                }
            } else {
                DebugManager.w("SnapFooterController", "Can't favorite null snap");
            }
        });

        favorite.setImageDrawable(ResourcesCompat.getDrawable(mContext.getResources(), com.zenribex.shared_res.R.drawable.ic_action_fave, null));
    }

    // - INNER CLASSES -----------------------------------------------------------------------------

    public interface FavoriteClickedListener {
        /**
         * isCaptured is true when the tap favorited the item and false when it unfavorited it.
         */
        void favoriteClicked(boolean isCaptured);
    }
}
