/*
 * Binds one chat message to a row view inside a conversation list, picking which child views to
 * show from the message's type and filling them in. A caller first gets a ViewHolder from init,
 * then calls setModel for each message; setModel keeps that holder in vh, and updateStatusRow,
 * animateWasSent, loadImageFromUrl and the image load callbacks all read vh afterwards. Image
 * messages build three sized URLs from the message id and access token and store them, with a
 * tiny/big size class, in fields that the image click handler and a later loadImageFromUrl call
 * reuse. The accept and decline callbacks for showing requests are held here and handed to the
 * request section on each bind.
 */
package com.zenribex.messaging.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.net.Uri;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;

import com.zenribex.core.ZenriBexApplication;
import com.zenribex.core.api.ImageSize;
import com.zenribex.core.data.deeplinking.DeepLinkManager;
import com.zenribex.core.view.CircularImageView;
import com.zenribex.core.view.HsImageView;
import com.zenribex.core.view.HsUserIconView;
import com.zenribex.friends.HsFriendFinderActivity;
import com.zenribex.messaging.DateFormatter;
import com.zenribex.messaging.model.HsConversationMessageActionItem;
import com.zenribex.messaging.model.HsConversationMessageEntityItem;
import com.zenribex.messaging.model.HsConversationMessageImageItem;
import com.zenribex.messaging.model.HsConversationMessageItem;
import com.zenribex.messaging.model.HsConversationMessagePropertyAddressItem;
import com.zenribex.messaging.model.HsConversationMessageShowingApprovedItem;
import com.zenribex.messaging.model.HsConversationMessageShowingDeniedItem;
import com.zenribex.messaging.model.HsConversationMessageShowingRequestItem;
import com.zenribex.messaging.model.HsConversationMessageTextItem;
import com.zenribex.shared_res.R;
import com.zenribex.snap.activity.ActivityEndpointGalleryPager;
import com.zenribex.snap.view.viewproperty.ViewPropertyCell;
import com.zenribex.user.UserManager;
import com.zenribex.user.api.model.HsEntity;
import com.zenribex.user.api.model.HsUserItem;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import io.reactivex.disposables.CompositeDisposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The row must be inflated from a layout holding the child ids that ViewHolder looks up, and its
 * application context must be a ZenriBexApplication, because setup injects the managers in every
 * constructor.
 */
@SuppressWarnings("unchecked")
public class MessageRowView extends RelativeLayout {

    private final String BITMAP_FILE_NAME = "bitmap.png";

    /**
     * An image URL is this prefix, the reversed message id, an underscore, the access token and
     * one of the three suffixes below; the suffix is chosen from the image's size class.
     */
    public static final String IMAGE_URL = "https://message-images.example/";
    public static final String URL_EXT_ORIGINAL = "_original.jpg";
    public static final String URL_EXT_MEDIUM = "_576.jpg";
    public static final String URL_EXT_SMALL = "_192.jpg";
    /**
     * Rewritten on each image bind and by loadImageFromUrl; the click handler reads imageUrl only
     * when tapped, so it opens the URL from the most recent image bind on this row.
     */
    private String imageUrl, previewImageUrl, smallPreviewImageUrl;
    /**
     * Set from the largest original dimension: below 192 is tiny and above 576 is big;
     * loadImageFromUrl reuses these values from the last image bind, so that bind must come first.
     */
    private boolean isTiny = false;
    private boolean isBig = false;
    /**
     * Default no-op callbacks; they are handed to the request section during setModel, so a new
     * action set later only applies from the next bind onward.
     */
    private Function1<HsConversationMessageShowingRequestItem, Unit> declineAction = (item) -> null;
    private Function1<HsConversationMessageShowingRequestItem, Unit> approveAction = (item) -> null;
    /**
     * The holder from the last setModel call; updateStatusRow, animateWasSent, loadImageFromUrl
     * and ImageCallback dereference it, so each needs setModel to have run first.
     */
    private ViewHolder vh;
    /**
     * Filled by the dependency component in setup, which runs before any bind.
     */
    @Inject
    UserManager userManager;
    @Inject
    DeepLinkManager deepLinkManager;

    public MessageRowView(Context context) {
        this(context, null);
    }

    public MessageRowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors delegate here, so injection runs however the view is created.
     */
    public MessageRowView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setup();
    }

    /**
     * Casting the application context throws ClassCastException if the app is not a
     * ZenriBexApplication.
     */
    private void setup() {
        ZenriBexApplication app = (ZenriBexApplication) getContext().getApplicationContext();
        app.getComponent().inject(this);
    }

    /**
     * Sets the bold font on the text views. The views are found through findViewById on the
     * inflated children, so this must run after inflation.
     */
    public ViewHolder init() {
        ViewHolder vh = new ViewHolder();
        Typeface neutonBold = ResourcesCompat.getFont(getContext(), R.font.newton_bold);

        vh.message.setTypeface(neutonBold);
        vh.messageAttachment.setTypeface(neutonBold);
        vh.read.setTypeface(neutonBold);
        vh.status.setTypeface(neutonBold);
        // System message and action text views may be missing from a layout, in which case
        // findViewById gives null and they are skipped.
        if (vh.systemMessage != null)
            vh.systemMessage.setTypeface(neutonBold);
        if (vh.actionText != null)
            vh.actionText.setTypeface(neutonBold);

        // The returned holder is a fresh lookup of the same child views, so the typefaces set
        // above remain on them.
        return new ViewHolder();
    }

    /**
     * Binds one message. Rows are reused, so every branch sets the visibility of each section it
     * controls; otherwise views from an earlier message would stay visible. conversationUsers maps
     * entity ids to senders and is used for the avatar and the group name label.
     */
    public void setModel(
            final HsConversationMessageItem item,
            HashMap<Long, HsEntity> conversationUsers,
            boolean isGroupConversation,
            Object viewHolder,
            CompositeDisposable compositeDisposable
    ) {
        // The holder must be the one init returned for this same row, or the cast fails.
        vh = (ViewHolder) viewHolder;

        // if system message, only update that view
        if (item.isSystemMessage()) {
            // A system message is assumed to be a text item; any other subclass throws
            // ClassCastException here.
            HsConversationMessageTextItem messageTextItem = (HsConversationMessageTextItem) item;
            vh.systemMessage.setText(messageTextItem.getText());
            vh.systemMessage.setVisibility(VISIBLE);
            vh.commentBubble.setVisibility(GONE);
            vh.userImage.setVisibility(GONE);
            vh.message.setVisibility(GONE);
            vh.messageAttachment.setVisibility(GONE);
            vh.imageWrapper.setVisibility(GONE);
            vh.profileWrapper.setVisibility(GONE);
            vh.propertyWrapper.setVisibility(GONE);
            vh.status.setVisibility(GONE);
            vh.read.setVisibility(GONE);
            vh.showingRequestMessageSection.setVisibility(GONE);
            vh.showingApprovedSection.setVisibility(GONE);
            return;
        } else {
            // Undo a previous system-message bind on this reused row before showing the normal
            // bubble.
            if (vh.systemMessage != null)
                vh.systemMessage.setVisibility(GONE);
            vh.commentBubble.setVisibility(VISIBLE);
        }

        // Your own messages show no avatar. Other senders are looked up by entity id, and a sender
        // missing from the map gets the placeholder photo.
        if (item.isMe(userManager)) {
            vh.userImage.setVisibility(GONE);
        } else {
            HsEntity hsEntity = conversationUsers.get(item.getEntityID());
            if (hsEntity == null)
                ((CircularImageView) vh.userImage.findViewById(com.zenribex.R.id.circleView)).setImageResource(R.drawable.placeholder_profile_photo);
            else {
                // A bot entity uses its bot image. Otherwise getUser is dereferenced, so a non-bot
                // entity is expected to carry a user.
                if (hsEntity.hasBot()) {
                    vh.userImage.setBotItem(hsEntity.getBot(), ImageSize.LARGE);
                } else {
                    HsUserItem hsUserItem = hsEntity.getUser();
                    vh.userImage.setHsUserItemDelegate(hsUserItem.delegate(), ImageSize.LARGE, HsImageView.DefaultImage.USER, false);
                }
            }
            vh.userImage.setVisibility(VISIBLE);
        }

        // When the item has already processed its URLs, automatic linking is turned off so the
        // text's own spans are kept; otherwise plain web addresses are linked.
        if (item.shouldRenderProcessedUrl()) {
            vh.message.setAutoLinkMask(0);
            vh.messageAttachment.setAutoLinkMask(0);
        } else {
            vh.message.setAutoLinkMask(Linkify.WEB_URLS);
            vh.messageAttachment.setAutoLinkMask(Linkify.WEB_URLS);
        }

        // Opens the gallery pager at index 0 with a one-item list holding the original-size URL.
        vh.image.setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), ActivityEndpointGalleryPager.class);
                        List<String> urls = new ArrayList<>();
                        urls.add(imageUrl);
                        intent.putExtra("arg_image_position", 0);
                        // The ArrayList is cast to Serializable so it goes through the
                        // Serializable overload of putExtra.
                        intent.putExtra("arg_image_urls", (Serializable) urls);
                        getContext().startActivity(intent);
                    }
                });


        // A type that matches no case leaves the content views as the previous bind left them;
        // only the read and status rows below are updated.
        switch (item.getType()) {
            // Denied showing: property card and optional note, with every other content section
            // hidden.
            case HsConversationMessageItem.SHOWING_DENIED_TYPE: // showing request declined
                HsConversationMessageShowingDeniedItem deniedItem = (HsConversationMessageShowingDeniedItem) item;

                // update property
                if (deniedItem.getPropertyAddress() != null) {
                    vh.propertyWrapper.setModel(deniedItem.getPropertyAddress().delegate(), true, compositeDisposable);
                    vh.propertyWrapper.setVisibility(VISIBLE);
                } else {
                    vh.propertyWrapper.setVisibility(GONE);
                }

                // update text
                if (deniedItem.getText() != null) {
                    vh.messageAttachment.setText(deniedItem.getText());
                    vh.messageAttachment.setVisibility(VISIBLE);
                } else {
                    vh.messageAttachment.setText(null);
                    vh.messageAttachment.setVisibility(GONE);
                }

                // hide items
                vh.showingApprovedSection.setVisibility(GONE);
                vh.showingRequestMessageSection.setVisibility(GONE);
                vh.message.setVisibility(GONE);
                vh.imageWrapper.setVisibility(GONE);
                vh.profileWrapper.setVisibility(GONE);
                if (vh.actionWrapper != null)
                    vh.actionWrapper.setVisibility(GONE);

                break;
            // Approved showing: like the denied case, and it also feeds the approved section its
            // details URL and the deep link manager.
            case HsConversationMessageItem.SHOWING_APPROVED_TYPE: // showing request approved
                HsConversationMessageShowingApprovedItem approvedItem = (HsConversationMessageShowingApprovedItem) item;

                // update property
                if (approvedItem.getPropertyAddress() != null) {
                    vh.propertyWrapper.setModel(approvedItem.getPropertyAddress().delegate(), true, compositeDisposable);
                    vh.propertyWrapper.setVisibility(VISIBLE);
                } else {
                    vh.propertyWrapper.setVisibility(GONE);
                }

                // update text
                if (approvedItem.getText() != null) {
                    vh.messageAttachment.setText(approvedItem.getText());
                    vh.messageAttachment.setVisibility(VISIBLE);
                } else {
                    vh.messageAttachment.setText(null);
                    vh.messageAttachment.setVisibility(GONE);
                }

                // set showing request data
                Uri ivsUrl = approvedItem.getUrl() != null ? Uri.parse(approvedItem.getUrl()) : null;
                vh.showingApprovedSection.setVisibility(VISIBLE);
                vh.showingApprovedSection.getDetailsUrl().setValue(ivsUrl);
                vh.showingApprovedSection.setDeepLinkManager(deepLinkManager);

                // hide items
                vh.showingRequestMessageSection.setVisibility(GONE);
                vh.message.setVisibility(GONE);
                vh.imageWrapper.setVisibility(GONE);
                vh.profileWrapper.setVisibility(GONE);
                if (vh.actionWrapper != null)
                    vh.actionWrapper.setVisibility(GONE);

                break;
            // Pending showing request: the section gets the current decline and approve callbacks
            // and whether you sent the request, which it can use to choose what to show.
            case HsConversationMessageItem.SHOWING_REQUEST_TYPE: // showing request
                HsConversationMessageShowingRequestItem requestItem = (HsConversationMessageShowingRequestItem) item;

                // update property
                if (requestItem.getPropertyAddress() != null) {
                    vh.propertyWrapper.setModel(requestItem.getPropertyAddress().delegate(), true, compositeDisposable);
                    vh.propertyWrapper.setVisibility(VISIBLE);
                } else {
                    vh.propertyWrapper.setVisibility(GONE);
                }

                // update text
                if (requestItem.getText() != null) {
                    vh.messageAttachment.setText(requestItem.getText());
                    vh.messageAttachment.setVisibility(VISIBLE);
                } else {
                    vh.messageAttachment.setText(null);
                    vh.messageAttachment.setVisibility(GONE);
                }

                // set showing request data
                vh.showingRequestMessageSection.setVisibility(VISIBLE);
                vh.showingRequestMessageSection.setDeclineClick(declineAction);
                vh.showingRequestMessageSection.setApproveClick(approveAction);
                vh.showingRequestMessageSection.setModel(requestItem, item.isMe(userManager));

                // hide items
                vh.showingApprovedSection.setVisibility(GONE);
                vh.message.setVisibility(GONE);
                if (vh.actionWrapper != null)
                    vh.actionWrapper.setVisibility(GONE);
                vh.imageWrapper.setVisibility(GONE);
                vh.profileWrapper.setVisibility(GONE);

                break;
            // Action message: icon and label come from the action enum, and the note text is
            // optional.
            case HsConversationMessageItem.ACTION_TYPE: // action
                HsConversationMessageActionItem actionItem = (HsConversationMessageActionItem) item;

                // set message if present
                if (actionItem.getText() != null) {
                    vh.messageAttachment.setText(actionItem.getText());
                    vh.messageAttachment.setVisibility(VISIBLE);
                } else {
                    vh.messageAttachment.setText(null);
                    vh.messageAttachment.setVisibility(GONE);
                }

                if (vh.actionText != null)
                    vh.actionText.setText(actionItem.getActionTypeEnum().getTextResId());
                vh.actionImage.setImageResource(actionItem.getActionTypeEnum().getImageResId());

                // Clears any click handler left from a previous bind on this reused row, so only
                // the invite actions end up clickable.
                vh.actionWrapper.setOnClickListener(null);
                switch (actionItem.getActionTypeEnum()) {
                    case InviteClients:
                    case InviteFriends:
                        vh.actionWrapper.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The user's agent flag is read at tap time rather than at bind
                                // time.
                                boolean isAgent = userManager.getMyUserDetails().delegate().isAgent();
                                HsFriendFinderActivity.launchUserContacts(getContext(), isAgent);
                            }
                        });
                        break;
                    case UnrecognizedAction:
                        // The toast is shown during binding, so it appears each time such a row is
                        // bound.
                        Toast.makeText(getContext(), "Unrecognized Action", Toast.LENGTH_SHORT).show();
                        break;
                }

                // actionWrapper is used here without a null check, so any layout that shows action
                // messages must contain it.
                vh.actionWrapper.setVisibility(VISIBLE);
                vh.message.setVisibility(GONE);
                vh.propertyWrapper.setVisibility(GONE);
                vh.imageWrapper.setVisibility(GONE);
                vh.profileWrapper.setVisibility(GONE);
                vh.showingRequestMessageSection.setVisibility(GONE);
                vh.showingApprovedSection.setVisibility(GONE);
                break;
            // Property share: property card when an address is present, plus the optional note.
            case HsConversationMessageItem.PROPERTY_TYPE: // property address
                HsConversationMessagePropertyAddressItem hsConversationMessagePropertyAddressItem =
                        (HsConversationMessagePropertyAddressItem) item;

                if (hsConversationMessagePropertyAddressItem.getPropertyAddress() != null) {
                    vh.propertyWrapper.setModel(hsConversationMessagePropertyAddressItem.getPropertyAddress().delegate(), true, compositeDisposable);
                    vh.propertyWrapper.setVisibility(VISIBLE);
                } else {
                    vh.propertyWrapper.setVisibility(GONE);
                }


                if (hsConversationMessagePropertyAddressItem.getText() != null) {
                    vh.messageAttachment.setText(hsConversationMessagePropertyAddressItem.getText());
                    vh.messageAttachment.setVisibility(VISIBLE);
                } else {
                    vh.messageAttachment.setText(null);
                    vh.messageAttachment.setVisibility(GONE);
                }

                vh.message.setVisibility(GONE);
                vh.imageWrapper.setVisibility(GONE);
                vh.profileWrapper.setVisibility(GONE);
                if (vh.actionWrapper != null)
                    vh.actionWrapper.setVisibility(GONE);
                vh.showingRequestMessageSection.setVisibility(GONE);
                vh.showingApprovedSection.setVisibility(GONE);
                break;
            // Shared profile: avatar and display name are shown only when the entity has a user.
            case HsConversationMessageItem.USER_TYPE: // shared entity
                HsConversationMessageEntityItem hsConversationMessageEntityItem =
                        (HsConversationMessageEntityItem) item;

                if (hsConversationMessageEntityItem.getEntity() != null && hsConversationMessageEntityItem.getEntity().getUser() != null) {
                    vh.profileImage.setHsUserItemDelegate(hsConversationMessageEntityItem.getEntity().getUser().delegate(), ImageSize.LARGE, HsImageView.DefaultImage.USER, false);
                    vh.profileName.setText(hsConversationMessageEntityItem.getEntity().getUser().getDisplayName());
                    vh.profileImage.setVisibility(VISIBLE);
                    vh.profileName.setVisibility(VISIBLE);
                    vh.profileWrapper.setVisibility(VISIBLE);
                } else {
                    vh.profileImage.setVisibility(GONE);
                    vh.profileName.setVisibility(GONE);
                }

                if (hsConversationMessageEntityItem.getText() != null) {
                    vh.messageAttachment.setText(hsConversationMessageEntityItem.getText());
                    vh.messageAttachment.setVisibility(VISIBLE);
                } else {
                    vh.messageAttachment.setText(null);
                    vh.messageAttachment.setVisibility(GONE);
                }

                vh.message.setVisibility(GONE);
                vh.imageWrapper.setVisibility(GONE);
                vh.propertyWrapper.setVisibility(GONE);
                if (vh.actionWrapper != null)
                    vh.actionWrapper.setVisibility(GONE);
                vh.showingRequestMessageSection.setVisibility(GONE);
                vh.showingApprovedSection.setVisibility(GONE);
                break;
            // Image message. With an access token it builds the remote URLs and, if the upload has
            // finished, loads one size with Picasso; without a token it shows the item's local
            // bitmap if one exists.
            case HsConversationMessageItem.IMAGE_TYPE: // image
                HsConversationMessageImageItem imageItem = (HsConversationMessageImageItem) item;
                // The numeric id is turned into a string so its digits can be reversed for the URL
                // path.
                String imageId = String.valueOf(imageItem.getId());

                if (imageItem.getAccessToken() != null) {
                    StringBuilder stringBuilder = new StringBuilder();
                    // Reverses the id digits; for example, id 12345 becomes "54321".
                    for (int i = 0; i < imageId.length(); i++) {
                        stringBuilder.append(imageId.charAt(imageId.length() - 1 - i));
                    }

                    // The progress view is shown above the image until ImageCallback hides it.
                    // While the item is pending it stays visible until loadImageFromUrl finishes a
                    // load.
                    if (vh.progressView != null) {
                        vh.progressView.setVisibility(VISIBLE);
                        vh.progressView.bringToFront();
                    }

                    imageUrl = IMAGE_URL + stringBuilder.toString() + '_' + imageItem.getAccessToken() + URL_EXT_ORIGINAL;
                    previewImageUrl = IMAGE_URL + stringBuilder.toString() + '_' + imageItem.getAccessToken() + URL_EXT_MEDIUM;
                    smallPreviewImageUrl = IMAGE_URL + stringBuilder.toString() + '_' + imageItem.getAccessToken() + URL_EXT_SMALL;

                    // Missing dimensions count as 0, which makes the image tiny because 0 is below
                    // 192.
                    int width = imageItem.getOriginalImageWidth() != null ? imageItem.getOriginalImageWidth() : 0;
                    int height = imageItem.getOriginalImageHeight() != null ? imageItem.getOriginalImageHeight() : 0;

                    // For example, 800 by 400 gives a largest side of 800, so isBig is true and
                    // the 576 preview is loaded; 150 by 100 is tiny and loads the original.
                    isTiny = Math.max(width, height) < 192;
                    isBig = Math.max(width, height) > 576;

                    // Placeholder is a faint rectangle sized like the final image, so the row
                    // keeps its height while loading.
                    ShapeDrawable drawable = new ShapeDrawable();
                    drawable.setAlpha(10);
                    drawable.setShape(new RectShape());

                    int fixedWith = (int) getResources().getDimension(R.dimen.messages_attachment_width);
                    drawable.setIntrinsicWidth(fixedWith);
                    Picasso picasso;

                    // A pending item has its URLs and size class set, but nothing is loaded here;
                    // loadImageFromUrl does the load once the upload finishes.
                    if (!imageItem.isPending()) {
                        picasso = Picasso.with(getContext());

                        // The placeholder is made square at the fixed width because a tiny image
                        // is drawn at its own size.
                        if (isTiny) {// small images are centered without scaling
                            drawable.setIntrinsicHeight(drawable.getIntrinsicWidth());
                            vh.image.setScaleType(ImageView.ScaleType.CENTER);
                            picasso.load(imageUrl).placeholder(drawable).into(vh.image, new ImageCallback(imageUrl));
                        } else {
                            // Placeholder height keeps the aspect ratio at the fixed width: a 300
                            // px width with an 800 by 400 image gives 300 * 400 / 800 = 150.
                            // Integer division by a zero width throws, and the catch leaves the
                            // height at 0.
                            int fixedHeight = 0;
                            try {
                                fixedHeight = fixedWith * height / width;
                            } catch (ArithmeticException e) { /* Both of these could be zero */ }

                            vh.image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            drawable.setIntrinsicHeight(fixedHeight);

                            // Images between 192 and 576 on their largest side use the 192
                            // preview.
                            if (isBig) {
                                picasso.load(previewImageUrl).placeholder(drawable).into(vh.image, new ImageCallback(previewImageUrl));
                            } else {
                                picasso.load(smallPreviewImageUrl).placeholder(drawable).into(vh.image, new ImageCallback(smallPreviewImageUrl));
                            }
                        }
                    }
                } else {
                    // Without a token the local bitmap, if present, is shown directly and no
                    // progress view is used.
                    if (imageItem.getBitmap() != null) {
                        vh.image.setImageBitmap(imageItem.getBitmap());
                    }
                }

                if (imageItem.getText() != null) {
                    vh.messageAttachment.setText(imageItem.getText());
                    vh.messageAttachment.setVisibility(VISIBLE);
                } else {
                    vh.messageAttachment.setText(null);
                    vh.messageAttachment.setVisibility(GONE);
                }

                // Asks the wrapper for a new layout because the image and placeholder size may
                // differ from what the reused row showed before.
                vh.imageWrapper.requestLayout();
                vh.message.setVisibility(GONE);
                vh.imageWrapper.setVisibility(VISIBLE);
                vh.propertyWrapper.setVisibility(GONE);
                vh.profileWrapper.setVisibility(GONE);
                if (vh.actionWrapper != null)
                    vh.actionWrapper.setVisibility(GONE);
                vh.showingRequestMessageSection.setVisibility(GONE);
                vh.showingApprovedSection.setVisibility(GONE);
                break;
            // Plain text goes into the main message view, and every other content section is
            // hidden.
            case HsConversationMessageItem.TEXT_TYPE: // text
                HsConversationMessageTextItem messageTextItem = (HsConversationMessageTextItem) item;
                vh.message.setText(messageTextItem.getText());
                vh.message.setVisibility(VISIBLE);
                vh.messageAttachment.setVisibility(GONE);
                vh.imageWrapper.setVisibility(GONE);
                vh.profileWrapper.setVisibility(GONE);
                vh.propertyWrapper.setVisibility(GONE);
                vh.showingRequestMessageSection.setVisibility(GONE);
                vh.showingApprovedSection.setVisibility(GONE);
                if (vh.actionWrapper != null)
                    vh.actionWrapper.setVisibility(GONE);
                break;
        }

        // Your read messages show the read label. In a group, other senders' rows show their
        // display name followed by a bullet. If the sender or user is not found, the label is made
        // visible but keeps its earlier text.
        if (item.wasRead() && item.isMe(userManager)) {
            vh.read.setVisibility(VISIBLE);
            vh.read.setText(getContext().getString(R.string.read));
        } else if (isGroupConversation && !item.isMe(userManager)) {
            vh.read.setVisibility(VISIBLE);
            HsEntity hsEntity = conversationUsers.get(item.getEntityID());
            if (hsEntity != null) {
                HsUserItem hsUserItem = hsEntity.getUser();
                if (hsUserItem != null)
                    vh.read.setText(hsUserItem.getDisplayName() + " \u2022 ");
            }
        } else {
            vh.read.setVisibility(GONE);
        }
        // The status line is always shown, and its text comes from updateStatusRow.
        vh.status.setVisibility(VISIBLE);

        updateStatusRow(item);
    }

    /**
     * Status text: sending, failed, or the creation time formatted by DateFormatter, checked in
     * that order. It can be called alone to refresh a bound row as the send state changes.
     */
    public void updateStatusRow(HsConversationMessageItem item) {
        if (item.isSending()) {
            vh.status.setText(getContext().getString(R.string.sending));
        } else if (item.isFailedToSend()) {
            vh.status.setText(getContext().getString(R.string.message_failure));
        } else {
            vh.status.setText(new DateFormatter(item.getCreateTimestamp()).getTimeFormatted());
        }
    }

    /**
     * Slides the status text in from the left, for example after the status has changed to the
     * sent time.
     */
    public void animateWasSent() {
        Animation animationSlideLeft = AnimationUtils.loadAnimation(getContext(), android.R.anim.slide_in_left);
        vh.status.startAnimation(animationSlideLeft);
    }

    /**
     * Loads the image of a message that was pending when bound, using a token supplied by the
     * caller. It rebuilds the three URLs the same way setModel does and picks one by the stored
     * isTiny and isBig, so it must follow an image bind of this row.
     */
    public void loadImageFromUrl(HsConversationMessageImageItem imageItem, String accessToken) {
        String imageId = String.valueOf(imageItem.getId());
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < imageId.length(); i++) {
            stringBuilder.append(imageId.charAt(imageId.length() - 1 - i));
        }

        imageUrl = IMAGE_URL + stringBuilder.toString() + '_' + accessToken + URL_EXT_ORIGINAL;
        previewImageUrl = IMAGE_URL + stringBuilder.toString() + '_' + accessToken + URL_EXT_MEDIUM;
        smallPreviewImageUrl = IMAGE_URL + stringBuilder.toString() + '_' + accessToken + URL_EXT_SMALL;

        if (isTiny) {
            // No placeholder here, so the placeholder or bitmap already on the image stays until
            // the new image arrives.
            Picasso.with(getContext()).load(imageUrl).noPlaceholder().into(vh.image, new ImageCallback(imageUrl));
        } else if (isBig) {
            Picasso.with(getContext()).load(previewImageUrl).noPlaceholder().into(vh.image, new ImageCallback(previewImageUrl));
        } else {
            Picasso.with(getContext()).load(smallPreviewImageUrl).noPlaceholder().into(vh.image, new ImageCallback(smallPreviewImageUrl));
        }

        // Asks for a redraw of the row after starting the load.
        invalidate();
    }


    /**
     * Takes effect for showing-request rows on the next setModel call.
     */
    public void setApproveAction(Function1<HsConversationMessageShowingRequestItem, Unit> approveAction) {
        this.approveAction = approveAction;
    }

    /**
     * Takes effect for showing-request rows on the next setModel call.
     */
    public void setDeclineAction(Function1<HsConversationMessageShowingRequestItem, Unit> declineAction) {
        this.declineAction = declineAction;
    }

    /**
     * Picasso result handler for one load. It reads vh when the load ends, so it acts on whatever
     * holder the row has at that moment.
     */
    private class ImageCallback implements Callback {

        private String url;

        public ImageCallback(String url) {
            this.url = url;
        }

        @Override
        public void onSuccess() {
            // On success the progress view is hidden and the image is shown and raised above it.
            // This happens only when the layout has a progress view.
            if (vh.progressView != null) {
                vh.progressView.setVisibility(GONE);
                vh.image.setVisibility(VISIBLE);
                vh.image.bringToFront();
            }
        }

        @Override
        public void onError() {
            // On failure a short toast is shown and the spinner is hidden, leaving the placeholder
            // or earlier image in place.
            Toast.makeText(getContext(), "Error Loading Image", Toast.LENGTH_SHORT).show();
            if (vh.progressView != null) {
                vh.progressView.setVisibility(GONE);
            }
        }

    }

    /**
     * Child view references looked up once per row so that binds do not repeat the findViewById
     * calls. Any field can be null if its id is absent from the inflated layout.
     */
    public class ViewHolder {
        private final TextView message;
        private final TextView messageAttachment;
        private final HsImageView image;
        private final HsUserIconView userImage;
        private final View imageWrapper;
        private final View profileWrapper;
        private final ViewPropertyCell propertyWrapper;
        private final HsUserIconView profileImage;
        private final TextView profileName;
        private final TextView status;
        private final TextView read;
        private final TextView systemMessage;
        private final View commentBubble;
        private final View progressView;
        private final View actionWrapper;
        private final ImageView actionImage;
        private final TextView actionText;
        private final ShowingRequestMessageSection showingRequestMessageSection;
        private final ShowingApprovedSection showingApprovedSection;

        /**
         * Looks up the ids under this row, so the row's children must already be inflated when the
         * holder is built.
         */
        private ViewHolder() {
            message = MessageRowView.this.findViewById(com.zenribex.R.id.message);
            messageAttachment = MessageRowView.this.findViewById(com.zenribex.R.id.message_attachment);
            image = MessageRowView.this.findViewById(com.zenribex.R.id.image);
            userImage = MessageRowView.this.findViewById(com.zenribex.R.id.user_image);
            status = MessageRowView.this.findViewById(com.zenribex.R.id.status);
            imageWrapper = MessageRowView.this.findViewById(com.zenribex.R.id.image_wrapper);
            profileWrapper = MessageRowView.this.findViewById(com.zenribex.R.id.profile_wrapper);
            profileImage = MessageRowView.this.findViewById(com.zenribex.R.id.profile_image);
            profileName = MessageRowView.this.findViewById(com.zenribex.R.id.profile_name);
            propertyWrapper = MessageRowView.this.findViewById(com.zenribex.R.id.property_wrapper);
            read = MessageRowView.this.findViewById(com.zenribex.R.id.read);
            progressView = MessageRowView.this.findViewById(com.zenribex.R.id.image_progressview);
            systemMessage = MessageRowView.this.findViewById(com.zenribex.R.id.system_message);
            commentBubble = MessageRowView.this.findViewById(com.zenribex.R.id.comment_bubble);
            actionWrapper = MessageRowView.this.findViewById(com.zenribex.R.id.action_wrapper);
            actionImage = MessageRowView.this.findViewById(com.zenribex.R.id.action_image);
            actionText = MessageRowView.this.findViewById(com.zenribex.R.id.action_text);
            showingRequestMessageSection = MessageRowView.this.findViewById(com.zenribex.R.id.showing_request_section);
            showingApprovedSection = MessageRowView.this.findViewById(com.zenribex.R.id.showing_approved_section);
        }
    }
}
