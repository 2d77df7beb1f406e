/*
 * Renders one comment as a chat-style row. setModel fills in the username, text and timestamp, and
 * shows either the user's photo or a colored initials badge. It then places the avatar, bubble and
 * timestamp with RelativeLayout rules that depend on whether the commenter is the signed-in user.
 * The injected userManager answers that question, so setup injects it from the application
 * component during construction, before setModel can run. Tapping the avatar or the badge opens
 * the commenter's profile, and getColorResIdFromId picks the badge color from the user id.
 */
package com.zenribex.snap.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenribex.R;
import com.zenribex.core.ZenriBexApplication;
import com.zenribex.core.api.ImageSize;
import com.zenribex.core.view.HsImageView;
import com.zenribex.snap.api.model.HsPropertySnapInstanceComment;
import com.zenribex.user.UserManager;
import com.zenribex.user.activity.ActivityUserProfile;
import com.zenribex.user.api.model.HsUserItemDelegate;
import com.zenribex.util.StringUtil;
import com.zenribex.util.ViewUtil;
import com.squareup.picasso.Callback;

import java.text.SimpleDateFormat;
import java.util.Locale;

import javax.inject.Inject;

public class CommentRow extends RelativeLayout {
    /**
     * Filled by setup() during construction; setModel reads it to decide whether the row is laid
     * out on the right or the left.
     */
    @Inject UserManager userManager;

    public CommentRow(Context context) {
        this(context, null);
    }

    public CommentRow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentRow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setup();
    }

    /**
     * Injects fields through the application's component; getApplicationContext() must be a
     * ZenriBexApplication, or the cast throws ClassCastException.
     */
    private void setup() {
        ((ZenriBexApplication) getContext().getApplicationContext())
                .getComponent().inject(this);
    }

    /**
     * Binds one comment to the row's child views, so those children must already be inflated
     * because each is looked up by id. A null model hides the row and does nothing else. Layout
     * rules are built from new LayoutParams objects on each call rather than edited on the
     * existing ones.
     */
    public void setModel(HsPropertySnapInstanceComment model) {
        if (ViewUtil.hideViewIfObjectNull(this, model)) {
            setVisibility(View.GONE);
        } else {
            // The comment must carry a user, because getUser() is dereferenced with no null check.
            final HsUserItemDelegate userItem = model.getUser().delegate();

            LinearLayout commentBubble = (LinearLayout) findViewById(R.id.comment_bubble);
            HsImageView commentImage = (HsImageView) findViewById(R.id.comment_image);
            TextView hsUserIconViewTextView1 = (TextView) findViewById(R.id.hsUserIconViewTextView1);
            TextView commentUsername = (TextView) findViewById(R.id.comment_username_text);
            TextView commentText = (TextView) findViewById(R.id.comment_text);
            TextView commentTimestamp = (TextView) findViewById(R.id.comment_timestamp);

            // The name is written only when the user has an id; otherwise the view keeps whatever
            // text it already had.
            if (userItem != null && userItem.getUserID() != null) {
                commentUsername.setText(userItem.getDisplayName());
            }

            if (model.getComment() != null) {
                commentText.setText(model.getComment());
            }

            // The avatar and the initials badge both open the profile screen with the user id
            // under the "USER_ID" extra; only one of the two is visible at a time.
            commentImage.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(),
                            ActivityUserProfile.class);
                    intent.putExtra("USER_ID", userItem.getUserID());
                    getContext().startActivity(intent);
                }
            });

            hsUserIconViewTextView1.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(),
                            ActivityUserProfile.class);
                    intent.putExtra("USER_ID", userItem.getUserID());
                    getContext().startActivity(intent);
                }
            });

            // The pattern gives the abbreviated month, day and year, then 12-hour time with an
            // AM/PM marker, in the device's default locale.
            SimpleDateFormat cmntTime = new SimpleDateFormat(
                    "MMM d, yyyy 'at' hh:mm a", Locale.getDefault());
            commentTimestamp.setText(cmntTime.format(model.getDateTimeStamp()));

            // params1 sizes the avatar or badge to the chat thumbnail dimension, truncated to
            // whole pixels; params2 is for the bubble and params3 for the timestamp.
            RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(
                    (int) getResources().getDimension(
                            com.zenribex.shared_res.R.dimen.user_thumb_chat_size),
                    (int) getResources().getDimension(
                            com.zenribex.shared_res.R.dimen.user_thumb_chat_size));

            RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);

            RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);

            commentImage.setDrawingCacheEnabled(true);
            // Records which avatar view is shown, so the left-side layout below anchors the bubble
            // and timestamp to the visible one.
            boolean hasImage = true;
            String imageUrl = userItem.getImageUrl(ImageSize.MEDIUM);
            // A null or empty medium image URL means the initials badge is shown instead of the
            // photo.
            if (StringUtil.isNullOrEmpty(imageUrl)) {
                hasImage = false;
                hsUserIconViewTextView1.setText(userItem.getInitials());
                // Set the initials background color based on the user id
                GradientDrawable gradientDrawable = (GradientDrawable) hsUserIconViewTextView1.getBackground().mutate();
                gradientDrawable.setColor(getResources().getColor(getColorResIdFromId((userItem.getId()))));
                commentImage.setVisibility(View.GONE);
                hsUserIconViewTextView1.setVisibility(View.VISIBLE);
            } else {
                commentImage.setVisibility(View.VISIBLE);
                hsUserIconViewTextView1.setVisibility(View.GONE);
                // The success and failure callbacks do nothing; HsImageView is given the DEFAULT
                // placeholder for its fallback image.
                commentImage.setImageUrlWithCallback(
                        imageUrl,
                        HsImageView.DefaultImage.DEFAULT,
                        new Callback() {
                            @Override
                            public void onSuccess() {
                            }

                            @Override
                            public void onError() {
                            }
                        });
            }

            // Own comments go on the right: the avatar is aligned to the parent's right edge, the
            // bubble and timestamp sit to its left, and the bubble is right-pointing with light
            // text. Only the user id is passed to isMe; its other two arguments are null.
            if (userManager.getMyUserDetails().isMe(
                    userItem.getUserID(),
                    null, null)) {

                params1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

                // This is the same test that set hasImage: whichever avatar view is visible gets
                // params1 and becomes the anchor for the bubble and the timestamp.
                if (StringUtil.isNullOrEmpty(userItem.getImageUrl(ImageSize.MEDIUM))) {
                    hsUserIconViewTextView1.setLayoutParams(params1);
                    params2.addRule(RelativeLayout.LEFT_OF,
                            hsUserIconViewTextView1.getId());
                    params3.addRule(RelativeLayout.LEFT_OF,
                            hsUserIconViewTextView1.getId());
                } else {
                    commentImage.setLayoutParams(params1);
                    params2.addRule(RelativeLayout.LEFT_OF,
                            commentImage.getId());
                    params3.addRule(RelativeLayout.LEFT_OF,
                            commentImage.getId());
                }

                commentBubble.setLayoutParams(params2);

                // The timestamp goes under the bubble and, through the LEFT_OF rule above, ends at
                // the avatar's left edge just like the bubble.
                params3.addRule(RelativeLayout.BELOW, commentBubble.getId());
                commentTimestamp.setLayoutParams(params3);

                commentBubble
                        .setBackgroundResource(com.zenribex.shared_res.R.drawable.comment_bubble_right);
                // changing username font color
                commentUsername.setTextColor(getResources().getColor(
                        com.zenribex.shared_res.R.color.White));
                // changing comment font color
                commentText.setTextColor(getResources().getColor(
                        com.zenribex.shared_res.R.color.WhiteSmoke));
            } else {
                // Other users' comments sit on the left side
                params1.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                commentImage.setLayoutParams(params1);

                // The bubble starts to the right of whichever avatar view is visible.
                if (hasImage) {
                    params2.addRule(RelativeLayout.RIGHT_OF,
                            commentImage.getId());
                } else {
                    params2.addRule(RelativeLayout.RIGHT_OF,
                            hsUserIconViewTextView1.getId());
                }

                commentBubble.setLayoutParams(params2);

                params3.addRule(RelativeLayout.BELOW, commentBubble.getId());

                if (hasImage) {
                    params3.addRule(RelativeLayout.RIGHT_OF,
                            commentImage.getId());
                } else {
                    params3.addRule(RelativeLayout.RIGHT_OF,
                            hsUserIconViewTextView1.getId());
                }
                // This left padding is 25 raw pixels, not dp, so its apparent size varies with
                // screen density.
                commentTimestamp.setPadding(25, 0, 0, 0);
                commentTimestamp.setLayoutParams(params3);

                commentBubble
                        .setBackgroundResource(com.zenribex.shared_res.R.drawable.comment_bubble);
                // changing username font color
                commentUsername.setTextColor(getResources().getColor(
                        com.zenribex.shared_res.R.color.Black));
                // changing comment font color
                commentText.setTextColor(getResources().getColor(
                        com.zenribex.shared_res.R.color.Black));
            }
        }
    }

    /**
     * Maps a user id to one of five palette color resources by remainder: 1 purple, 2 red, 3
     * orange, 4 green, 0 blue. For example, id 12 gives 12 % 5 = 2, which is red, and id 15 gives
     * 0, which is blue. The id is cast to int before abs, so only its low 32 bits count. The
     * result is a resource id, which the caller resolves with getColor.
     */
    public int getColorResIdFromId(long userId) {
        final int color;
      //Selecting Color from the palette based on userId
        int modulo = Math.abs((int) userId) % 5;
        switch(modulo) {
            case 1 :
                color = com.zenribex.shared_res.R.color.listing_status_purple;
                break;
            case 2 :
                color = com.zenribex.shared_res.R.color.listing_status_red;
                break;
            case 3 :
                color = com.zenribex.shared_res.R.color.listing_status_orange;
                break;
            case 4:
                color = com.zenribex.shared_res.R.color.listing_status_green;
                break;
            default: color = com.zenribex.shared_res.R.color.listing_status_blue;
        }
       return color;
    }
}
