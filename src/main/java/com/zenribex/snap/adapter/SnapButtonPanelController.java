/*
 * Wires the share, recommend, favorite and comment buttons of one snap's button panel to a
 * SnapItemController, acting on the current ActionablePropertyContext. hookUpButtonPanel runs from
 * the constructor and from setItem, and when the item is null it wires nothing. Each click
 * rechecks the item and the internet connection before acting. Favorite and unfavorite replace
 * each other's listener on the same button after acting, which flips the icon as well. setComments
 * changes the comments and ids read by later clicks without rewiring anything.
 */
package com.zenribex.snap.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.zenribex.R;
import com.zenribex.core.data.InitializationManager;
import com.zenribex.debug.DebugManager;
import com.zenribex.snap.activity.ActivityEndointComment;
import com.zenribex.snap.activity.ActivityEndpoint;
import com.zenribex.snap.api.model.HsPropertySnapInstanceComment;
import com.zenribex.snap.fragment.FragmentEndpointAbstract;
import com.zenribex.snap.model.ActionablePropertyContext;
import com.zenribex.util.ViewUtil;

import java.util.ArrayList;

public class SnapButtonPanelController {

    private static final String LOG_TAG = "SnapButtonPanelController";
    private ViewGroup buttonPanel;
    private SnapItemController<?> controller;
    /**
     * Every click casts this to Activity for the connection check, so a non-Activity context fails
     * with a ClassCastException when a button is pressed.
     */
    private Context mContext;
    private ActionablePropertyContext item;
    private boolean isForCycle;
    private ArrayList<HsPropertySnapInstanceComment> comments;
    /**
     * snapId and snapInstanceId may be null; favoriting uses the id-based call only when both are
     * set.
     */
    private Long snapId;
    private Integer snapInstanceId;
    /**
     * Used only to start the comments screen for a result when the context is an ActivityEndpoint.
     */
    private FragmentEndpointAbstract<?> frag;

    public SnapButtonPanelController(FragmentEndpointAbstract<?> frag, Context context, ViewGroup buttonPanel,
            SnapItemController<?> controller, ActionablePropertyContext item, boolean isForCycle, ArrayList<HsPropertySnapInstanceComment> comments, Long snapId, Integer snapInstanceId) {
        this.mContext = context;
        this.buttonPanel = buttonPanel;
        this.controller = controller;
        this.item = item;
        this.isForCycle = isForCycle;
        this.frag = frag;
        this.comments = comments;
        this.snapId = snapId;
        this.snapInstanceId = snapInstanceId;
        // Wiring runs last, because it reads item and the listeners read the other fields when
        // clicked.
        hookUpButtonPanel();
    }

    /**
     * Rewiring is needed because the new item's favorite state decides which favorite listener and
     * icon are installed.
     */
    public void setItem(ActionablePropertyContext item) {
        this.item = item;
        hookUpButtonPanel();
    }

    public void hookUpButtonPanel() {
        // When the returned flag is true, all wiring is skipped, so item is dereferenced below
        // only when the flag is false.
        boolean noButtonsPopulate = ViewUtil.hideViewIfObjectNull(buttonPanel, item);
        if(!noButtonsPopulate) {
            if(item.isFavoritedByMe()) {
                hookUpUnfavorite();
            } else {
                hookUpFavorite();
            }
            hookUpComment();
            hookUpRecommend();
            hookUpShare();
        }
    }

    private void hookUpShare() {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is checked again at click time because setItem may have replaced it
                // after this listener was installed.
                if(item == null) {
                    DebugManager.w(LOG_TAG, "Can't share null snap");
                } else {
                    if(InitializationManager.checkInternetConnection((Activity)mContext)) {
                        controller.share(item);
                    }
                }
                return;
            }
        };
        ViewUtil.hookUpButton(buttonPanel, R.id.genericButtonShare, listener);
    }

    private void hookUpRecommend() {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(item != null) {
                    if(InitializationManager.checkInternetConnection((Activity)mContext)) {
                        controller.recommend(item);
                    }
                } else {
                    DebugManager.w(LOG_TAG, "Can't favorite null snap");
                }
            }
        };
        ViewUtil.hookUpButton(buttonPanel, R.id.genericButtonSuggest, listener);
    }

    private void hookUpFavorite() {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(item != null) {
                    if(InitializationManager.checkInternetConnection((Activity)mContext)) { 
                        // For example, with snapId 5 and snapInstanceId null, this falls through
                        // to favoriteSnap(item).
                        if(snapId != null && snapInstanceId != null) {
                            controller.favoriteSnapWithId(item, snapId, snapInstanceId);
                        } else {
                            controller.favoriteSnap(item);
                        }
                        // The swap happens right after the controller call, without waiting for
                        // its outcome. hookUpUnfavorite then puts the unfavorite listener and the
                        // fave_s icon on the same button.
                        v.setOnClickListener(null);
                        hookUpUnfavorite();
                    }
                } else {
                    DebugManager.w(LOG_TAG, "Can't favorite null snap");
                }
            }
        };

        // The fave_d icon marks the not-favorited state; hookUpUnfavorite sets fave_s on the same
        // button id.
        ViewUtil.hookUpButton(buttonPanel, R.id.genericButtonFavorite, listener, R.drawable.ic_action_fave_d);
    }

    private void hookUpUnfavorite() {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(item != null) {
                    if(InitializationManager.checkInternetConnection((Activity)mContext)) {
                        controller.unfavoriteSnap(item);
                        v.setOnClickListener(null);
                        hookUpFavorite();
                    }
                } else {
                    DebugManager.w(LOG_TAG, "Can't favorite null snap");
                }
            }
        };

        ViewUtil.hookUpButton(buttonPanel, R.id.genericButtonFavorite, listener, R.drawable.ic_action_fave_s);
    }

    private void hookUpComment() {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(item != null) {
                    if(InitializationManager.checkInternetConnection((Activity)mContext)) {
                        Intent intent = new Intent(mContext, ActivityEndointComment.class);
                        intent.putExtra(ActivityEndointComment.ACTIONABLE_PROPERTY_CONTEXT_TAG, item);
                        // The extras are skipped only when the item has no comments and snapId is
                        // null. With item comments present, or with comments null and snapId 7,
                        // the comments list and both ids are added.
                        if( (item.getComments() == null && snapId != null) || item.getComments() != null) {
                            intent.putExtra("comments", comments);
                            intent.putExtra("snapId", snapId);
                            intent.putExtra("snapInstanceId", snapInstanceId);
                        }
                        // Inside an ActivityEndpoint, the fragment starts the screen with request
                        // code 1 so it receives the result. Elsewhere the activity is started with
                        // no result expected.
                        if(mContext instanceof ActivityEndpoint) {
                            frag.startActivityForResult(intent, 1);
                        } else {
                            mContext.startActivity(intent);
                        }
                    }
                } else {
                    DebugManager.w(LOG_TAG, "Can't display comments on null item");
                }
            }
        };

        ViewUtil.hookUpButton(buttonPanel, R.id.genericButtonComment, listener);
    }

    /**
     * Nothing is rewired here; the listeners read these fields when clicked, so the next favorite
     * or comment click uses the new values.
     */
    public void setComments(ArrayList<HsPropertySnapInstanceComment> comments, Long snapId, Integer snapInstanceId) {
        this.comments = comments;
        this.snapId = snapId;
        this.snapInstanceId = snapInstanceId;
    }

    /**
     * Only the flag is set; the buttons stay as they are.
     */
    public void setCycleMode() {
        isForCycle = true;
    }
}
