/*
 * Row view for one entry in the notification list. After inflation it caches its child views in a
 * ViewHolder. setModel then binds a NotificationItemDelegate: the user image, main text, icon, age
 * and a background that marks new items. It also makes the circular image open that user's
 * profile. setModel depends on onFinishInflate having run, so the view must be inflated from a
 * layout that contains every id the holder looks up.
 */
package com.zenribex.notify.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenribex.R;
import com.zenribex.core.api.ImageSize;
import com.zenribex.core.view.CircularImageView;
import com.zenribex.core.view.HsImageView;
import com.zenribex.core.view.HsUserIconView;
import com.zenribex.notify.api.model.NotificationItemDelegate;
import com.zenribex.user.activity.ActivityUserProfile;

public class ViewNotificationItem extends LinearLayout {

    /**
     * Stays null until onFinishInflate, so a row built in code rather than inflated from XML fails
     * in setModel.
     */
    private ViewHolder vh;

    public ViewNotificationItem(Context context) {
        super(context);
    }

    public ViewNotificationItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The three-argument constructor is marked for Honeycomb and above.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public ViewNotificationItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children exist only once inflation finishes, which is why the lookups happen here and
        // not in the constructors.
        vh = new ViewHolder();
    }
    
    public void setModel(final NotificationItemDelegate item) {
        // Loads the large image and falls back to the default user image.
        vh.imageView.setHsUserItemDelegate(item.getHsUserItemDelegate(), ImageSize.LARGE, HsImageView.DefaultImage.USER, false);

        // The click goes on circularImageView, a separate view from the imageView bound above.
        vh.circularImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), ActivityUserProfile.class);
                // The user id is read from the delegate when the click happens, not when the row
                // is bound.
                intent.putExtra(ActivityUserProfile.USER_ID_TAG, item.getHsUserItemDelegate().getUserID());   
                getContext().startActivity(intent);
            }
        });
        vh.mainText.setText(item.getMainText());
        vh.iconView.setImageResource(item.getIcon());
        vh.ageText.setText(item.getAgeString());
        
        final Drawable bgDrawable;
        // New items get their own pressed-state drawable; all others share the user-button effect.
        if (item.getItem().isNew()) {
            bgDrawable = getResources().getDrawable(R.drawable.onclick_new_notification);
        } else {
            bgDrawable = getResources().getDrawable(R.drawable.onlick_effect_user_button);
        }
        // setBackground does not exist below Jelly Bean, so older devices use the deprecated
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            //noinspection deprecation
            vh.notification.setBackgroundDrawable(bgDrawable);
        } else {
            vh.notification.setBackground(bgDrawable);
        }
    }
    
    /**
     * Being an inner class lets the constructor call the enclosing view's findViewById; any id
     * absent from the layout leaves its field null.
     */
    private class ViewHolder {
        protected HsUserIconView imageView;
        protected CircularImageView circularImageView;
        protected TextView mainText;
        protected ImageView iconView;
        protected TextView ageText; 
        protected LinearLayout notification;
        
        protected ViewHolder() {
            imageView = (HsUserIconView)findViewById(R.id.notif_row_image);
            circularImageView = (CircularImageView) findViewById(R.id.circleView);
            mainText = (TextView)findViewById(R.id.notif_row_main_text);
            iconView = (ImageView)findViewById(R.id.notif_row_icon);
            ageText = (TextView)findViewById(R.id.notif_row_age_text);
            notification = (LinearLayout) findViewById(R.id.notification_item);
        }
    }
}
