/*
 * Shows one person in a list row: avatar, name, description line, and a button panel with an
 * accept button, a selection checkbox and a pending label. Callers fill it either from a plain
 * HsEntity or HsUserItem, which only set image and text, or through setUserDetails, which stores a
 * details delegate and a controller and then runs refreshView. refreshView picks the controls from
 * the item's relationship state and rebuilds the click and check listeners, which read the item
 * field when they fire. init must run before anything else because every control is reached
 * through the ViewHolder built from the inflated binding.
 */
package com.zenribex.user.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenribex.core.api.ImageSize;
import com.zenribex.core.view.HsImageView;
import com.zenribex.core.view.HsUserIconView;
import com.zenribex.databinding.UserRowViewBinding;
import com.zenribex.user.adapter.AbstractUserItemController;
import com.zenribex.user.api.model.HsEntity;
import com.zenribex.user.api.model.HsUserAgentDetails;
import com.zenribex.user.api.model.HsUserAgentDetailsDelegate;
import com.zenribex.user.api.model.HsUserDetails;
import com.zenribex.user.api.model.HsUserDetailsDelegate;
import com.zenribex.user.api.model.HsUserItem;
import com.zenribex.util.ViewUtil;

import timber.log.Timber;

public class UserRowView extends LinearLayout {
    private static final String LOG_TAG = "UserRowView";
    /**
     * Built in init after binding, because ViewHolder field initializers read binding; null until
     * then.
     */
    private ViewHolder vh;
    /**
     * Set only by setUserDetails; refreshView and the listeners read it.
     */
    private HsUserDetailsDelegate item;

    /**
     * Used by the accept button listener, so it must be set through setUserDetails before that
     * button can be shown.
     */
    protected AbstractUserItemController<?> friendsApi;
    private UserRowViewBinding binding;
    /**
     * Stored and compared here, but refreshView does not read it.
     */
    private boolean findClientsMode;

    public UserRowView(Context context) {
        super(context);
        init();
    }

    public UserRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public UserRowView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    protected void init() {
        // Inflating with attachToRoot true places the layout's views inside this LinearLayout; the
        // ViewHolder must be created afterwards.
        binding = UserRowViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        vh = new ViewHolder();
    }

    public void hideButtonPanel() {
        vh.disableAllButtons();
    }

    public HsUserDetailsDelegate getItem() {
        return item;
    }

    public void setFindClientsMode (boolean findClientMode) {
        // Skips the refresh when the mode is unchanged, and refreshes only once an item has been
        // set.
        if (findClientsMode == findClientMode) {
            // no change needed
            return;
        }

        this.findClientsMode = findClientMode;
        if (item != null) {
            refreshView();
        }
    }

    public void setUserItem(HsEntity item) {
        // A user takes precedence over a bot; with neither, the row keeps whatever it showed
        // before, and buttons are not touched.
        if (item.getUser() != null) {
            vh.imageView.setHsUserItemDelegate(item.getUser().delegate(), ImageSize.MEDIUM, HsImageView.DefaultImage.USER, false);
            vh.nameTextView.setText(item.getUser().getDisplayName());
        } else if (item.getBot() != null) {
            vh.imageView.setBotItem(item.getBot(), ImageSize.MEDIUM);
            vh.nameTextView.setText(item.getBot().getName());
        }
    }

    public void setUserItem(HsUserItem item) {
        vh.imageView.setHsUserItemDelegate(item.delegate(), ImageSize.MEDIUM, HsImageView.DefaultImage.USER, false);
        vh.nameTextView.setText(item.getDisplayName());

        // Hides everything first so the panel and checkbox show again only when there is contact
        // information.
        vh.disableAllButtons();

        // If we have an email display it, otherwise display phone number.
        String description;
        // Email wins over phone: an item with no email but a phone shows the phone; with neither,
        // the panel stays hidden.
        if (item.getEmail() != null) {
            description = item.getEmail();
            vh.buttonPanel.setVisibility(View.VISIBLE);
            vh.mSelectRowCheck.setVisibility(View.VISIBLE);
        } else if (item.getPhone() != null) {
            description = item.getPhone();
            vh.buttonPanel.setVisibility(View.VISIBLE);
            vh.mSelectRowCheck.setVisibility(View.VISIBLE);
        } else {
            description = "No phone or email";
        }
        vh.descriptionTextView.setText(description);
    }

    public boolean isChecked() {

       // Reads the checkbox itself, not the item's selected flag.
       return vh.mSelectRowCheck.isChecked();

    }

    public void setChecked(boolean check){
        vh.mSelectRowCheck.setChecked(check);
    }

    public void setUserDetails(HsUserDetails item, AbstractUserItemController<?> friendsApi) {
        setUserDetails(item.delegate(), friendsApi);
    }

    public void setUserDetails(HsUserDetailsDelegate item, AbstractUserItemController<?> friendsApi) {
        // The item and controller are stored before refreshView because the listeners it installs
        // read these fields.
        this.item = item;
        this.friendsApi = friendsApi;
        refreshView();
    }

    protected void refreshView() {
        // Stops early when the helper reports the item as null, before any field of it is read.
        if (ViewUtil.hideViewIfObjectNull(this, item)) {
            return;
        }

        if (vh == null) {
            Timber.d("VH is null");
        }

        if (vh.imageView == null) {
            Timber.d("VH ImageView is null");
        }

        // Uses the large image size, unlike the medium size in setUserItem.
        vh.imageView.setHsUserItemDelegate(item, ImageSize.LARGE, HsImageView.DefaultImage.USER, false);
        vh.nameTextView.setText(item.getDisplayName());

        // Default description. May be overridden below.
        String description = getUserSummary();

        // Your own row gets no buttons and keeps the summary description.
        if (item.isMe()) {
            vh.disableAllButtons();
        } else {
            HsUserDetailsDelegate.RelationshipState rs = item.getRelationshipState();
            // A missing state is logged and handled as NONE.
            if (rs == null) {
                Log.e(LOG_TAG, "No relationship state");
                rs = HsUserDetailsDelegate.RelationshipState.NONE;
            }
            switch (rs) {
                // An incoming request: the item is made unselectable and only the accept button is
                // offered; returns so the default branch does not hide that button again.
                case PENDING_TO: {
                    vh.pending.setVisibility(GONE);
                    item.setSelectable(false);
                    enablePendingToButtons();
                    vh.descriptionTextView.setText(description);
                    return;
                }
                case PENDING_FROM: {
                    vh.pending.setVisibility(View.VISIBLE);
                    vh.disableAllButtons();
                    vh.descriptionTextView.setText(description);
                    return;
                }
                case NONE: {
                    // No break: NONE swaps in the display description and then runs the default
                    // branch.
                    description = item.getDisplayDescription();
                }
                default: {
                    vh.pending.setVisibility(GONE);
                    // This hides the panel, and enableSelectCheck shows it again when the item is
                    // selectable.
                    vh.disableAllButtons();
                    if (item.isSelectable()) {
                        enableSelectCheck();
                    } else {
                        disableSelectCheck();
                    }
                    break;
                }
            }
        }
        vh.descriptionTextView.setText(description);
    }

    private String getUserSummary() {
        // Agent details take precedence over the snap count; with none of either the result is an
        // empty string.
        String displayDescription = "";
        HsUserAgentDetails userAgentDetails = item.getAgentDetails();
        if (userAgentDetails != null) {
            displayDescription =  HsUserAgentDetailsDelegate.newInstance(userAgentDetails).getSummary();
            return displayDescription;
        }

        int countSnaps = item.getCountSnaps();
        if (countSnaps > 0 ) {
            // For example, 1 gives "1 snap" and 3 gives "3 snaps"; zero or a negative count leaves
            // it empty.
            displayDescription = countSnaps + (countSnaps == 1 ? " snap" : " snaps");
        }

        return displayDescription;
    }

    private void enablePendingToButtons() {

        // Clears all buttons first, then shows only the panel, divider and accept button.
        vh.disableAllButtons();
        vh.buttonPanel.setVisibility(View.VISIBLE);
        vh.viewUserRowViewButtonDivider.setVisibility(View.VISIBLE);
        vh.acceptButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Accepts the current item field at click time, then redraws the row so the new
                // relationship state is shown.
                friendsApi.acceptRelationship(item);
                refreshView();
            }
        });
        vh.acceptButton.setVisibility(View.VISIBLE);
    }
    private void enableSelectCheck() {
        vh.buttonPanel.setVisibility(View.VISIBLE);
        // The checked state is restored before the listener is replaced, so a listener still
        // attached from an earlier call receives this change.
        vh.mSelectRowCheck.setChecked(item.isSelected());
        vh.mSelectRowCheck.setVisibility(View.VISIBLE);
        vh.mSelectRowCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setSelected(isChecked);
            }
        });

        // Tapping anywhere on the row toggles the checkbox, which fires the listener above and
        // updates the item.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.isSelectable()) {
                    vh.mSelectRowCheck.toggle(); // Switch the state.
                }
            }
        });
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener checkedChangeListener){
        // Replaces the listener set by enableSelectCheck, and the next enableSelectCheck replaces
        // this one.
        vh.mSelectRowCheck.setOnCheckedChangeListener(checkedChangeListener);
    }

    public void setOnClickListenerForCheckbox(OnClickListener clickListener){
        // disableAllButtons clears this listener again, since it calls disableButton on the
        // checkbox.
        vh.mSelectRowCheck.setOnClickListener(clickListener);
    }

    private void disableSelectCheck() {

            // INVISIBLE replaces the GONE set by disableAllButtons, so the checkbox keeps its
            // space in the row while hidden.
            vh.mSelectRowCheck.setVisibility(View.INVISIBLE);

    }
    public ImageView removeContactButton(){
        // Nothing in this class hides this button again once shown.
        vh.removeContact.setVisibility(View.VISIBLE);
        return vh.removeContact;
    }

    /**
     * Inner class reads the binding of its enclosing view when constructed, so binding must
     * already be inflated.
     */
    private class ViewHolder {
        private HsUserIconView imageView = binding.userImageView.getRoot();
        public TextView nameTextView = binding.userNameView;
        public TextView descriptionTextView = binding.userDescriptionView;
        public ViewGroup buttonPanel = binding.userRowButtonPanel;
        private View viewUserRowViewButtonDivider  = binding.viewUserRowViewButtonDivider;
        public Button acceptButton = binding.userRowButtonAccept;
        public Button ignoreButton = binding.userRowButtonIgnore;
        private ImageView removeContact = binding.removeContact;
        CheckBox mSelectRowCheck = binding.userRowCheckSelect;
        private TextView pending = binding.userRowPending;

        private void disableAllButtons() {

                disableButton(acceptButton);
                disableButton(ignoreButton);
                // Accepted because CheckBox is a Button subclass; this clears its click listener
                // but leaves its checked-change listener in place.
                disableButton(mSelectRowCheck);
                buttonPanel.setVisibility(View.GONE);
                viewUserRowViewButtonDivider.setVisibility(View.GONE);
        }

        private void disableButton(Button button) {
            // Skips missing views without failing.
            if (button == null) {
                return;
            }
            button.setOnClickListener(null);
            button.setVisibility(View.GONE);
        }
    }
}
