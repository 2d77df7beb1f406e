/*
 * Shows one news feed reminder card and picks its content from the type of feed item it is given.
 * The constructors inject a UserManager through the application's component. onFinishInflate then
 * attaches the row binding and sets the fonts. After that, setModel dispatches on the item's
 * runtime type to one overload, which fills the title, tinted icon, description and button, and
 * sets the button's click action.
 */
package com.zenribex.newsfeed.views;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.zenribex.agent.ZipCodesActivity;
import com.zenribex.core.ZenriBexApplication;
import com.zenribex.core.activity.HsActivity;
import com.zenribex.databinding.NewsfeedReminderItemRowBinding;
import com.zenribex.friends.HsFriendFinderActivity;
import com.zenribex.newsfeed.api.model.HsNewsFeedItem;
import com.zenribex.newsfeed.api.model.HsNewsfeedInviteClientsReminderItem;
import com.zenribex.newsfeed.api.model.HsNewsfeedInviteFriendsReminderItem;
import com.zenribex.newsfeed.api.model.HsNewsfeedUpdatePreferredZipCodesReminderItem;
import com.zenribex.newsfeed.api.model.HsNewsfeedUpdateProfilePhotoReminderItem;
import com.zenribex.shared_res.R;
import com.zenribex.user.UserManager;

import javax.inject.Inject;

public class NewsFeedReminderRowView extends CardView {
    /**
     * Stays null until onFinishInflate runs, so setModel must be called only after the view has
     * been inflated from XML.
     */
    private NewsfeedReminderItemRowBinding binding;

    /**
     * Filled by setup() during construction; only the profile-photo button reads it.
     */
    @Inject
    UserManager userManager;

    public NewsFeedReminderRowView(Context context) {
        super(context);
        setup();
    }

    public NewsFeedReminderRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public NewsFeedReminderRowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    /**
     * Assumes the application context is the app's Application subclass; any other context would
     * fail the cast.
     */
    private void setup() {
        ((ZenriBexApplication)getContext().getApplicationContext()).getComponent().inject(this);
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = NewsfeedReminderItemRowBinding.inflate(inflater, this, true);
    }
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Binds to children that were already inflated into this card instead of inflating new
        // ones.
        binding = NewsfeedReminderItemRowBinding.bind(this);

        Typeface font = ResourcesCompat.getFont(getContext(), R.font.roboto_light_bundled);
        binding.reminderTitle.setTypeface(font);
        binding.reminderDescription.setTypeface(font);
    }

    /**
     * Each branch casts and calls the overload for that item type. An item of any other type
     * leaves the card unchanged, so a reused card keeps the text and click action from its
     * previous model.
     */
    public void setModel(HsNewsFeedItem model) {
        if (model instanceof HsNewsfeedInviteClientsReminderItem) {
            setModel((HsNewsfeedInviteClientsReminderItem)model);
        } else if (model instanceof HsNewsfeedInviteFriendsReminderItem) {
            setModel((HsNewsfeedInviteFriendsReminderItem)model);
        } else if (model instanceof HsNewsfeedUpdateProfilePhotoReminderItem) {
            setModel((HsNewsfeedUpdateProfilePhotoReminderItem)model);
        } else if (model instanceof HsNewsfeedUpdatePreferredZipCodesReminderItem) {
            setModel((HsNewsfeedUpdatePreferredZipCodesReminderItem)model);
        }
    }

    /**
     * The model argument is only used to choose this overload; none of its fields are read.
     */
    public void setModel(HsNewsfeedInviteClientsReminderItem model) {
        binding.reminderTitle.setText("Maximize Your Brand");

        // mutate() gives this card its own drawable state, so the black tint does not spread to
        // other places that use the same icon resource.
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_action_add_person_grey).mutate();
        drawable.setColorFilter(ContextCompat.getColor(getContext(), R.color.Black), PorterDuff.Mode.SRC_ATOP);
        binding.reminderImage.setImageDrawable(drawable);

        binding.reminderDescription.setText("The more contacts you invite, the more exposure you'll get.");

        binding.reminderButton.setText("Invite Clients");
        // The boolean is true here and false in the friends reminder; it is the only difference
        // between the two launches.
        binding.reminderButton.setOnClickListener(view -> HsFriendFinderActivity.launchUserContacts(getContext(), true));
    }

    public void setModel(HsNewsfeedInviteFriendsReminderItem model) {
        binding.reminderTitle.setText("Search With Friends");

        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_action_add_person_grey).mutate();
        drawable.setColorFilter(ContextCompat.getColor(getContext(), R.color.Black), PorterDuff.Mode.SRC_ATOP);
        binding.reminderImage.setImageDrawable(drawable);

        binding.reminderDescription.setText("House hunting with anybody else? Friend them to boost your search.");

        binding.reminderButton.setText("Invite Friends");
        binding.reminderButton.setOnClickListener(view -> HsFriendFinderActivity.launchUserContacts(getContext(), false));
    }

    public void setModel(HsNewsfeedUpdateProfilePhotoReminderItem model) {
        binding.reminderTitle.setText("Complete your Profile");

        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_action_camera_tintable).mutate();
        drawable.setColorFilter(ContextCompat.getColor(getContext(), R.color.Black), PorterDuff.Mode.SRC_ATOP);
        binding.reminderImage.setImageDrawable(drawable);

        binding.reminderDescription.setText("Add a photo so others can identify you in their feeds and messages.");

        binding.reminderButton.setText("Upload Photo");
        // Requires the hosting context to be an HsActivity, and reads the current user's details
        // only when the button is tapped.
        binding.reminderButton.setOnClickListener(view -> ((HsActivity) getContext()).selectImage(userManager.getMyUserDetails().delegate()));
    }

    public void setModel(HsNewsfeedUpdatePreferredZipCodesReminderItem model) {
        binding.reminderTitle.setText("Better News Feed Results");

        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_homes_default).mutate();
        drawable.setColorFilter(ContextCompat.getColor(getContext(), R.color.Black), PorterDuff.Mode.SRC_ATOP);
        binding.reminderImage.setImageDrawable(drawable);

        binding.reminderDescription.setText("Add ZIP codes to get more targeted results in your news feed.");

        binding.reminderButton.setText("Update my ZIP Codes");
        // Opens the ZIP code screen with a plain explicit intent from this view's context.
        binding.reminderButton.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), ZipCodesActivity.class);
            getContext().startActivity(intent);
        });
    }

}
