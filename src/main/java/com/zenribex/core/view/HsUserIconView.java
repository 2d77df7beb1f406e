/*
 * Shows a user or bot avatar as a circle. The image can come from a local URI, from a URL loaded
 * through Picasso, or from a given bitmap; failing that, the view shows one or two initials on a
 * pink fill, or a default face drawable. onFinishInflate looks up the circular image, a verified
 * badge and an initials text view by id, so the view must be inflated from a layout holding them
 * before any setter runs. The setters switch between two modes: image mode hides the text and
 * makes the circle color transparent, while initials mode puts a blank bitmap behind visible text.
 */
package com.zenribex.core.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zenribex.R;
import com.zenribex.core.api.ImageSize;
import com.zenribex.messaging.model.HsBotItem;
import com.zenribex.user.api.model.HsUserItemDelegate;
import com.zenribex.util.StringUtil;
import com.squareup.picasso.Callback;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

@Deprecated
public class HsUserIconView extends FrameLayout {

    private CircularImageView circularImageView;
    private ImageView verifiedBadge;
    private TextView textView;

    public HsUserIconView(Context context) {
        super(context);
    }

    public HsUserIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HsUserIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        verifiedBadge = (ImageView) findViewById(R.id.verified_badge);
        textView = (TextView) findViewById(R.id.hsUserIconViewTextView);
        circularImageView = (CircularImageView) findViewById(R.id.circleView);
        // The face drawable is set as background, so an empty circle still shows something until
        // an image or initials are set.
        circularImageView.setBackgroundResource(R.drawable.face);
    }

    public void loadImageWithPath(String imageUrl, Bitmap bitmap) {
        Picasso picasso = Picasso.with(getContext());

        if (bitmap != null) {
            // Crops the largest centered square: a 400x300 bitmap gets x offset 200 - 150 = 50,
            // giving a 300x300 square from x 50 to 350. Portrait bitmaps are cropped vertically
            // the same way.
            if (bitmap.getWidth() >= bitmap.getHeight()) {
                circularImageView.setImageBitmap(Bitmap.createBitmap(bitmap, bitmap.getWidth() / 2 - bitmap.getHeight() / 2, 0, bitmap.getHeight(), bitmap.getHeight()));
            } else {
                circularImageView.setImageBitmap(Bitmap.createBitmap(bitmap, 0, bitmap.getHeight() / 2 - bitmap.getWidth() / 2, bitmap.getWidth(), bitmap.getWidth()));
            }
        } else if (imageUrl != null) {
            picasso.load(imageUrl).centerCrop().into(circularImageView);
        }
    }

    public boolean hasImage() {
        // True once any drawable is set, including the blank bitmap placed behind initials.
        return null != circularImageView.getDrawable();
    }

    public void addBorder() {
        circularImageView.setBorderWidth(5);
    }

    public void setHsUserItemDelegateWithPicasso(HsUserItemDelegate hsUserItemDelegate, ImageSize imageSize) {
        // Both Picasso caches are skipped, so the URL is fetched fresh each time. Unlike the other
        // loaders, this path neither hides the text view nor resets the circle color.
        if (hsUserItemDelegate.getImageUrl(imageSize) != null){
            Picasso.with(this.getContext())
                   .load(hsUserItemDelegate.getImageUrl(imageSize))
                   .memoryPolicy(MemoryPolicy.NO_CACHE)
                   .networkPolicy(NetworkPolicy.NO_CACHE)
                   .into(circularImageView);
        }

        else{
            // Without a URL this falls through to the full setter, which then uses the delegate's
            // photo URI or its initials.
            setHsUserItemDelegate(hsUserItemDelegate, imageSize, HsImageView.DefaultImage.HIDE, false, true);
        }

    }

    public void setHsUserItemDelegate(HsUserItemDelegate hsUserItemDelegate, ImageSize imageSize, HsImageView.DefaultImage defaultImage, boolean isUploadedImage) {
        // Same as the five-argument form with exposeError false.
        setHsUserItemDelegate(hsUserItemDelegate, imageSize, defaultImage, isUploadedImage, false);
    }

    public void setBotItem(HsBotItem hsBotItem, ImageSize imageSize){
        String url = hsBotItem.getPhotoUrl(imageSize, hsBotItem.getEntityID());
        // With no URL the circle is only made visible and keeps whatever it showed before.
        if(url != null){
            circularImageView.setImageUrlWithCallback(url, HsImageView.DefaultImage.BOT, new Callback() {
                @Override
                public void onSuccess() {
                    circularImageView.setColor(com.zenribex.shared_res.R.color.transparent);
                    textView.setVisibility(GONE);
                }

                @Override
                public void onError() {
                    // On failure a bot drawable is set as background and the text view is left as
                    // it was.
                    circularImageView.setBackgroundResource(com.zenribex.shared_res.R.drawable.homesnapbot_profile_300);
                }
            });
        }
        circularImageView.setVisibility(VISIBLE);
    }

    public void setHsUserItemDelegate(HsUserItemDelegate hsUserItemDelegate, ImageSize imageSize, HsImageView.DefaultImage defaultImage, boolean isUploadedImage, boolean exposeError) {
        String photoUrl = hsUserItemDelegate.getImageUrl(imageSize);
        Uri photoUri = hsUserItemDelegate.getPhotoUri();
        final String initials = hsUserItemDelegate.getInitials();
        // Initials are used when there is no local URI and the URL is empty or contains "twitter";
        // a null URI with such a URL never starts a network load. Any local URI is preferred over
        // the URL.
        if ((StringUtil.isNullOrEmpty(photoUrl) || photoUrl.contains("twitter")) && null == photoUri) {
            attemptToSetInitials(initials);
        } else {
            if(photoUri != null){
                // The local URI path leaves the text view and circle color untouched.
                circularImageView.setImageURI(hsUserItemDelegate.getPhotoUri());
                circularImageView.setVisibility(VISIBLE);
            }else {
                circularImageView.setImageUrlWithCallback(photoUrl, defaultImage, new Callback() {
                    @Override
                    public void onSuccess() {
                        circularImageView.setColor(com.zenribex.shared_res.R.color.transparent);
                    }

                    @Override
                    public void onError() {
                        // A failed download falls back to initials, or to the face drawable when
                        // there are none.
                        attemptToSetInitials(initials);
                    }
                });
                circularImageView.setVisibility(VISIBLE);
                textView.setVisibility(GONE);
            }

        }
    }

    private void attemptToSetInitials(String initials){
        if (!TextUtils.isEmpty(initials)) {
            // Two initials are shown as they are, otherwise only the first character
            if (initials.length() != 2) {
                setText(Character.toString(initials.charAt(0)));
            } else {
                setText(initials);
            }
        } else {
            // With no initials, the default face is shown as background and the text is hidden.
            circularImageView.setBackgroundResource(R.drawable.face);
            circularImageView.setVisibility(VISIBLE);
            textView.setVisibility(GONE);
        }
    }


    public void showVerifiedBadge(boolean isVisible, boolean isProOrPlus){
        // Visibility and drawable are set independently, so the drawable is swapped even while the
        // badge is hidden.
        verifiedBadge.setVisibility(isVisible ? VISIBLE : GONE);
        if(isProOrPlus){
            verifiedBadge.setImageDrawable(ContextCompat.getDrawable(getContext(), com.zenribex.shared_res.R.drawable.ic_verified_badge_pro_plus));
        }else{
            verifiedBadge.setImageDrawable(ContextCompat.getDrawable(getContext(), com.zenribex.shared_res.R.drawable.ic_verified_badge));
        }

    }

    public void setText(String input) {
        // A non-empty string switches to initials mode; null or empty returns to an empty image
        // circle.
        if (!StringUtil.isNullOrEmpty(input)) {
            textView.setText(input);
            circularImageView.setColor(R.color.bg_10per_pink);
            // Blank bitmap filling the circle behind the text
            int size = (int) getResources().getDimensionPixelSize(R.dimen.user_icon_view_size);
            circularImageView.setImageBitmap(Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888));
            textView.setVisibility(VISIBLE);
        } else {
            // The image resource set below is replaced by null right after, so only the background
            // face remains visible.
            textView.setText(null);
            textView.setVisibility(GONE);
            circularImageView.setColor(com.zenribex.shared_res.R.color.transparent);
            circularImageView.setImageResource(R.drawable.face);
            circularImageView.setImageDrawable(null);
            circularImageView.setVisibility(VISIBLE);
        }
    }

    public void setTextSize(int resId) {
        // The argument is a dimension resource id, applied in raw pixels.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(resId));
    }

    public void setTextSize(float size) {
        // A plain number, read as scaled pixels (sp).
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setImageResource(int resId) {
        // Same image-mode switch as the other loaders: transparent circle color and hidden text.
        circularImageView.setColor(com.zenribex.shared_res.R.color.transparent);
        circularImageView.setImageResource(resId);
        textView.setVisibility(GONE);
    }

    public void loadImageUrl(String url, final String defaultText) {
        if (url == null) {
            // A null URL goes straight to initials; a null or empty defaultText then leaves an
            // empty circle.
            setText(defaultText);
        } else {
            // The face drawable shows while loading; on success the text is cleared so earlier
            // initials don't stay on top of the photo.
            Picasso.with(getContext()).load(url).placeholder(R.drawable.face).into(circularImageView, new Callback() {
                @Override
                public void onSuccess() {
                    textView.setText(null);
                    textView.setVisibility(GONE);
                    circularImageView.setColor(com.zenribex.shared_res.R.color.transparent);
                    circularImageView.setVisibility(VISIBLE);
                }

                @Override
                public void onError() {
                    setText(defaultText);
                }
            });
        }
    }

    public void setImageUrl(String url, HsImageView.DefaultImage defaultImage) {
        // No callback is passed, so a failed load does not fall back to initials; the text is
        // hidden right away.
        circularImageView.setImageUrlWithCallback(url, defaultImage, null);
        circularImageView.setVisibility(VISIBLE);
        textView.setVisibility(GONE);
    }

    public void setBorderWidth(int borderWidth) {
        circularImageView.setBorderWidth(borderWidth);
    }
}
