/*
 * Binds the story statistics layout, a LinearLayout root with three image buttons, a progress bar,
 * two count labels and a RecyclerView, into typed public fields. The layout is inflated
 * unattached, optionally added to the parent, and passed to bind, which resolves the seven ids one
 * after another. An instance is built only once all seven are found. The first missing id ends the
 * search, and its resource name goes into the thrown exception.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class FragmentStoryStatsViewBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns it as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView fbButton;

    @NonNull
    public final ImageView igButton;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final ImageView shareButton;

    @NonNull
    public final TextView uniqueViewCount;

    @NonNull
    public final TextView viewCount;

    /**
     * Only the reference is found here; nothing in this class sets an adapter or a layout manager
     * on it.
     */
    @NonNull
    public final RecyclerView viewedByRecyclerView;

    /**
     * Private, so construction goes through bind, which has checked each of the seven views for
     * null.
     */
    private FragmentStoryStatsViewBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView fbButton, @NonNull ImageView igButton, @NonNull ProgressBar progress,
            @NonNull ImageView shareButton, @NonNull TextView uniqueViewCount,
            @NonNull TextView viewCount, @NonNull RecyclerView viewedByRecyclerView) {
        this.rootView = rootView;
        this.fbButton = fbButton;
        this.igButton = igButton;
        this.progress = progress;
        this.shareButton = shareButton;
        this.uniqueViewCount = uniqueViewCount;
        this.viewCount = viewCount;
        this.viewedByRecyclerView = viewedByRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStoryStatsViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStoryStatsViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater; the parent only supplies layout params, and
        // attaching happens below.
        View root = inflater.inflate(R.layout.fragment_story_stats_view, parent, false);
        // If attachToParent is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStoryStatsViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // For example, if fb_button and ig_button are present but progress is missing, id holds
        // R.id.progress at the break. The exception then names it, and share_button and the later
        // ids are never looked up.
        missingId: {
            id = R.id.fb_button;
            ImageView fbButton = ViewBindings.findChildViewById(rootView, id);
            if (fbButton == null) {
                break missingId;
            }

            id = R.id.ig_button;
            ImageView igButton = ViewBindings.findChildViewById(rootView, id);
            if (igButton == null) {
                break missingId;
            }

            id = R.id.progress;
            // The lookup's generic return type lets this assignment compile without a cast. If a
            // view of another class sits under this id, the assignment throws ClassCastException.
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.share_button;
            ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
            if (shareButton == null) {
                break missingId;
            }

            id = R.id.unique_view_count;
            TextView uniqueViewCount = ViewBindings.findChildViewById(rootView, id);
            if (uniqueViewCount == null) {
                break missingId;
            }

            id = R.id.view_count;
            TextView viewCount = ViewBindings.findChildViewById(rootView, id);
            if (viewCount == null) {
                break missingId;
            }

            id = R.id.viewed_by_recycler_view;
            RecyclerView viewedByRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (viewedByRecyclerView == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; any other root type fails here with
            // ClassCastException.
            return new FragmentStoryStatsViewBinding((LinearLayout) rootView, fbButton, igButton,
                    progress, shareButton, uniqueViewCount, viewCount, viewedByRecyclerView);
        }
        // The numeric id becomes its resource name, so the message says which of the seven views
        // was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
