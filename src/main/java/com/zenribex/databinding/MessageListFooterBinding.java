/*
 * Binds the message_list_footer layout, a LinearLayout holding three loading text views and a
 * message text view, and exposes them as non-null fields. inflate creates the tree and passes its
 * root to bind. bind finds each of the four children in a fixed order and throws, naming the first
 * one that is absent, so a returned binding always has every field set.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class MessageListFooterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView notificationLoading1;

    @NonNull
    public final TextView notificationLoading2;

    @NonNull
    public final TextView notificationLoading3;

    @NonNull
    public final TextView notificationMessage;

    /**
     * Private so that instances come only from bind, after all four views have been checked for
     * null.
     */
    private MessageListFooterBinding(@NonNull LinearLayout rootView,
            @NonNull TextView notificationLoading1, @NonNull TextView notificationLoading2,
            @NonNull TextView notificationLoading3, @NonNull TextView notificationMessage) {
        this.rootView = rootView;
        this.notificationLoading1 = notificationLoading1;
        this.notificationLoading2 = notificationLoading2;
        this.notificationLoading3 = notificationLoading3;
        this.notificationMessage = notificationMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageListFooterBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the footer comes back detached and
        // without layout params taken from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageListFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while keeping attach false lets the inflater size the root for that
        // parent; adding it is left to the explicit addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.message_list_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageListFooterBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run from notification_loading_1 through notification_message; if several are
        // absent, only the first in this order is reported, because each break ends the search.
        missingId: {
            id = R.id.notification_loading_1;
            // The assignment casts the found view to TextView, so a view with this ID of another
            // type throws ClassCastException instead of breaking out.
            TextView notificationLoading1 = ViewBindings.findChildViewById(rootView, id);
            if (notificationLoading1 == null) {
                break missingId;
            }

            id = R.id.notification_loading_2;
            TextView notificationLoading2 = ViewBindings.findChildViewById(rootView, id);
            if (notificationLoading2 == null) {
                break missingId;
            }

            id = R.id.notification_loading_3;
            TextView notificationLoading3 = ViewBindings.findChildViewById(rootView, id);
            if (notificationLoading3 == null) {
                break missingId;
            }

            id = R.id.notification_message;
            TextView notificationMessage = ViewBindings.findChildViewById(rootView, id);
            if (notificationMessage == null) {
                break missingId;
            }

            // Casting to LinearLayout means bind succeeds only when the given root is that type,
            // even if every child ID is present beneath it.
            return new MessageListFooterBinding((LinearLayout) rootView, notificationLoading1,
                    notificationLoading2, notificationLoading3, notificationMessage);
        }
        // id still holds the ID of the lookup that failed, and getResourceName turns it into a
        // readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
