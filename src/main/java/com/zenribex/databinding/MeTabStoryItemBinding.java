/*
 * Wraps the me_tab_story_item layout and exposes its eight child views as typed, non-null fields,
 * so callers reach them without repeated lookups. Callers go through inflate, which builds the
 * view tree and hands its root to bind, or call bind directly on a root that is already inflated.
 * bind looks up every child by ID before the private constructor runs. A binding is never returned
 * partly filled: if any child is absent, bind throws instead.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.core.view.CircularImageView;

public final class MeTabStoryItemBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot; bind casts the root to ConstraintLayout, so this
     * type must match the layout's top-level element or binding fails.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final CircularImageView foregroundImage;

    @NonNull
    public final TextView indicatorText;

    @NonNull
    public final FrameLayout indicatorWrapper;

    @NonNull
    public final ImageView meTabStoriesArrow;

    @NonNull
    public final TextView meTabStoriesEmptyLabel;

    @NonNull
    public final TextView meTabStoriesInitials;

    @NonNull
    public final TextView mediaName;

    /**
     * Private so the only way to get an instance is through bind, which has already found every
     * argument.
     */
    private MeTabStoryItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView backgroundImage,
            @NonNull CircularImageView foregroundImage,
            @NonNull TextView indicatorText,
            @NonNull FrameLayout indicatorWrapper,
            @NonNull ImageView meTabStoriesArrow,
            @NonNull TextView meTabStoriesEmptyLabel,
            @NonNull TextView meTabStoriesInitials,
            @NonNull TextView mediaName) {
        this.rootView = rootView;
        this.backgroundImage = backgroundImage;
        this.foregroundImage = foregroundImage;
        this.indicatorText = indicatorText;
        this.indicatorWrapper = indicatorWrapper;
        this.meTabStoriesArrow = meTabStoriesArrow;
        this.meTabStoriesEmptyLabel = meTabStoriesEmptyLabel;
        this.meTabStoriesInitials = meTabStoriesInitials;
        this.mediaName = mediaName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MeTabStoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater ignores the root's layout_ attributes, so the returned
        // root has no parent-derived layout params and the caller must add it to a hierarchy
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeTabStoryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params that suit it;
        // attaching is forced off here and done by hand below, so the root is added at most once.
        View root = inflater.inflate(R.layout.me_tab_story_item, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MeTabStoryItemBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it still holds the ID whose view was not
        // found, and the code after the block turns that ID into a name.
        int id;
        // A break leaves this labelled block and skips the return, so control falls through to the
        // throw; the block itself can only end in the return.
        missingId: {
            id = R.id.background_image;
            // findChildViewById searches rootView's descendants and returns null when nothing has
            // the ID; the result is cast to the declared type on assignment, so a view of another
            // class with this ID fails with ClassCastException rather than null.
            ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImage == null) {
                break missingId;
            }

            id = R.id.foreground_image;
            CircularImageView foregroundImage = ViewBindings.findChildViewById(rootView, id);
            if (foregroundImage == null) {
                break missingId;
            }

            id = R.id.indicator_text;
            TextView indicatorText = ViewBindings.findChildViewById(rootView, id);
            if (indicatorText == null) {
                break missingId;
            }

            id = R.id.indicator_wrapper;
            FrameLayout indicatorWrapper = ViewBindings.findChildViewById(rootView, id);
            if (indicatorWrapper == null) {
                break missingId;
            }

            id = R.id.me_tab_stories_arrow;
            ImageView meTabStoriesArrow = ViewBindings.findChildViewById(rootView, id);
            if (meTabStoriesArrow == null) {
                break missingId;
            }

            id = R.id.me_tab_stories_empty_label;
            TextView meTabStoriesEmptyLabel = ViewBindings.findChildViewById(rootView, id);
            if (meTabStoriesEmptyLabel == null) {
                break missingId;
            }

            id = R.id.me_tab_stories_initials;
            TextView meTabStoriesInitials = ViewBindings.findChildViewById(rootView, id);
            if (meTabStoriesInitials == null) {
                break missingId;
            }

            id = R.id.media_name;
            TextView mediaName = ViewBindings.findChildViewById(rootView, id);
            if (mediaName == null) {
                break missingId;
            }

            // The root itself is cast too, so a root that is not a ConstraintLayout throws
            // ClassCastException even when all eight children were found.
            return new MeTabStoryItemBinding((ConstraintLayout) rootView, backgroundImage,
                    foregroundImage, indicatorText, indicatorWrapper, meTabStoriesArrow,
                    meTabStoriesEmptyLabel, meTabStoriesInitials, mediaName);
        }
        // getResourceName yields a full name of the form package:id/entry, so the message names
        // the missing child instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here with a NullPointerException surfaces a broken layout at bind time rather
        // than later, when a null field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
