/*
 * Shows one conversation and lets the user write a message with an optional image, contact or
 * property attachment. Messages are held newest first in listResult, which feeds MessageAdapter.
 * The list is filled from MessageItemWatcher through itemUpdated, extended with older pages by
 * requestMore and with newer ones by resumeMessage, and patched by Otto bus events and by send
 * callbacks. Sending puts a provisional item at index 0 and calls APIFacade.addMessage;
 * AddMessageCallback later sets the server id, or marks the item as failed. A Pusher presence
 * channel carries typing begin and end events in both directions and drives the animated footer.
 * Going back writes the newest messages and any draft into the caches.
 */
package com.zenribex.messaging;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;

import com.zenribex.R;
import com.zenribex.agent.AgentListActivity;
import com.zenribex.analytics.core.AnalyticsUtil;
import com.zenribex.core.Camera2Activity;
import com.zenribex.core.ExtensionsKt;
import com.zenribex.core.adapter.HasItems;
import com.zenribex.core.adapter.SimpleHasItems;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.api.ImageSize;
import com.zenribex.core.api.model.HsConfig;
import com.zenribex.core.api.model.HsConfigPartsEnum;
import com.zenribex.core.api.task.GenericTask;
import com.zenribex.core.extensions.ContextExtensions;
import com.zenribex.core.pusher.event.MessageCreatedEvent;
import com.zenribex.core.pusher.event.MessageImageCompletedEvent;
import com.zenribex.core.pusher.event.MessageReadEvent;
import com.zenribex.core.pusher.event.MessageUpdateEvent;
import com.zenribex.core.view.HsImageView;
import com.zenribex.core.view.HsUserIconView;
import com.zenribex.di.AggregatorEntryPoint;
import com.zenribex.friends.ActivityFriendsList;
import com.zenribex.friends.ClientsContactsActivity;
import com.zenribex.messaging.adapter.MessageAdapter;
import com.zenribex.messaging.cache.ConversationItemStore;
import com.zenribex.messaging.cache.ConversationItemWatcher;
import com.zenribex.messaging.cache.MessageItemStore;
import com.zenribex.messaging.cache.MessageItemWatcher;
import com.zenribex.messaging.model.HsConversationAddMessageResult;
import com.zenribex.messaging.model.HsConversationItem;
import com.zenribex.messaging.model.HsConversationMessageActionItem;
import com.zenribex.messaging.model.HsConversationMessageEntityItem;
import com.zenribex.messaging.model.HsConversationMessageImageItem;
import com.zenribex.messaging.model.HsConversationMessageItem;
import com.zenribex.messaging.model.HsConversationMessagePropertyAddressItem;
import com.zenribex.messaging.model.HsConversationMessageShowingApprovedItem;
import com.zenribex.messaging.model.HsConversationMessageShowingDeniedItem;
import com.zenribex.messaging.model.HsConversationMessageShowingRequestItem;
import com.zenribex.messaging.model.HsConversationMessageShowingRequestItemKt;
import com.zenribex.messaging.model.HsConversationMessageTextItem;
import com.zenribex.messaging.task.AddMessageRequest;
import com.zenribex.showings.analytics.ShowingsSourceType;
import com.zenribex.showings.itinerary.cancel.ShowingCancelActivity;
import com.zenribex.snap.api.model.PropertyAddressItemDelegate;
import com.zenribex.snap.cache.SnapListManager;
import com.zenribex.snap.view.viewproperty.ViewPropertyCell;
import com.zenribex.user.UserManager;
import com.zenribex.user.activity.ActivityUserSnapsList;
import com.zenribex.user.api.model.HsEntity;
import com.zenribex.user.api.model.HsUserDetails;
import com.zenribex.user.api.model.HsUserDetailsDelegate;
import com.zenribex.user.api.model.HsUserItem;
import com.zenribex.util.EasyTrackerUtil;
import com.pusher.client.channel.PresenceChannel;
import com.pusher.client.connection.ConnectionState;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import io.reactivex.disposables.CompositeDisposable;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements RequestMoreItems to page in older messages, the watcher callback for cached message
 * pages, and MessageFailedCallback to resend a failed message. The fields pusher, pusherManager,
 * userManager, parents and ChannelListener, and createPusher, are inherited from the base
 * activity.
 */
public class ActivityMessages extends ActivityConversationsAbstract implements MessageAdapter.RequestMoreItems, MessageItemWatcher.Callback<HasItems<HsConversationMessageItem>>, MessageAdapter.MessageFailedCallback {
    /**
     * USER_PREVIEW, IMAGE_PREVIEW and PROPERTY_PREVIEW are the values stored in preview.
     * sendMessage reads preview to decide which attachment goes into the request and which
     * optimistic item type it builds.
     */
    public static final int USER_PREVIEW = 2;
    public static final String CONVERSATION_ID = "conversation_id";
    public static final String HS_CONVERSATION_ITEM = "hs_conversation_item";
    public static final String VIEW_SOURCE = "view_source";
    /**
     * onActivityResult reads a contact row from the returned URI only when this request code comes
     * back with RESULT_OK. The pickers started in this class use 0 or REQUEST_CODE, so their
     * results come in through intent extras instead.
     */
    private static final int PICK_CONTACT_REQUEST = 100;
    public static final int IMAGE_PREVIEW = 1;
    public static final int PROPERTY_PREVIEW = 3;
    /**
     * SharedPreferences key in the "Brand" file. It is set as soon as the attach tutorial dialog
     * is shown, so later openings skip the dialog.
     */
    private static final String SHARE_AND_SEND_TUTORIAL_SHOWN = "ActivityMessages.share_and_send_tutorial_shown";
    public static final String FROM_CONVERSATIONS = "from_conversations";
    /**
     * Request code for the person and property pickers. onActivityResult does not branch on it: it
     * reads the userItem or propertyItem extra that the picker returns.
     */
    public static final int REQUEST_CODE = 2;
    @Inject
    AnalyticsUtil analyticsUtil;
    @Inject
    MessagesViewModel.Factory factory;
    @Inject
    APIFacade apiFacade;
    @Inject
    Bus bus;
    @Inject
    public ConversationItemStore conversationItemStore;
    @Inject
    MessageItemStore messageItemStore;
    // fields regarding user and conversation
    HsUserItem userItem;
    /**
     * Conversation members keyed by entity ID. User members use their user entity ID and bots
     * their bot entity ID. Typing events from IDs missing here are ignored, and more than one
     * entry makes the adapter render the chat as a group.
     */
    HashMap<Long, HsEntity> members = new HashMap<>();
    private int conversationId;
    /**
     * Copied from the received conversation. It lets itemUpdated accept an empty first page, so a
     * brand new conversation still hides the spinner and shows the input bar.
     */
    private boolean isNew = false;
    /**
     * Conversation passed in through HS_CONVERSATION_ITEM. When it is null, onCreate shows an
     * error toast and finishes before any watcher, adapter or Pusher setup takes place.
     */
    private HsConversationItem receivedItem;
    /**
     * Delivers cached message pages for conversationId to itemUpdated. On back, updateCache also
     * writes the trimmed list into the store through it.
     */
    private MessageItemWatcher<HasItems<HsConversationMessageItem>> messageItemWatcher;
    /**
     * Registered without a callback. It is used only to refresh the conversation's last message
     * and to save or clear the draft when leaving.
     */
    private ConversationItemWatcher<List<HsConversationItem>> conversationItemWatcher;
    /**
     * Presence channel for this conversation, set in subscribeToChannel. Outgoing typing events
     * are triggered only while it is subscribed and the Pusher connection is CONNECTED.
     */
    private PresenceChannel channel;

    // fields regarding message list
    private ListView messagesList;
    private MessageAdapter adapter;

    // list of messages that handles paging
    List<HsConversationMessageItem> listResult;
    /**
     * Paging wrapper. After itemUpdated its list is listResult itself. requestMore replaces it
     * with the server result and then points listResult at that result's list, so the two keep
     * sharing one list.
     */
    HasItems<HsConversationMessageItem> messages;

    private Context context;
    private View inputWrapper;
    private View send;
    private View attachment;

    // loading progress
    private View progress;

    // root of message footer
    private View listFooter;

    /**
     * Rotation in degrees taken from the image result's orientation extra. It is used only when
     * the content URI gives no orientation.
     */
    int cameraOrientation;
    /**
     * File path of a photo returned by the camera screen. When it is null, the image is read from
     * the result's content URI instead.
     */
    String cameraPath;

    // If this fragment should be refreshed on resume
    private boolean shouldRefresh = false;

    /**
     * Footer text that names the typing member; it sits beside three dots whose colors are
     * animated.
     */
    private TextView notificationMessage;
    private TextView notificationLoading1;
    private TextView notificationLoading2;
    private TextView notificationLoading3;

    private EditText newMessageField;
    /**
     * Send icon tinted with the theme's secondary color. It is shown while the field has text or
     * an attachment is ready; otherwise the gray icon is restored.
     */
    private Drawable blueSendIcon;

    private View darkOverlay;
    private View attachmentWrapper;
    private HsImageView imageAttachmentPreview;
    PropertyAddressItemDelegate propertyAddressItemDelegate;

    // Conditional for if preview is currently active
    private boolean previewIsShowing;
    /**
     * One of IMAGE_PREVIEW, USER_PREVIEW or PROPERTY_PREVIEW. It is set by onActivityResult and
     * read by sendMessage only while previewIsShowing is true.
     */
    private int preview;
    /**
     * Three looping animators, one per dot. They are started with a stagger when another member
     * starts typing and ended when typing stops.
     */
    private ValueAnimator fadeInOut1;
    private ValueAnimator fadeInOut2;
    private ValueAnimator fadeInOut3;
    // final bitmap that will be sent
    Bitmap attachedPhoto;
    /**
     * Last image result intent. rotateIfNecessary queries its content URI for an orientation after
     * the bitmap has been decoded.
     */
    Intent data;
    /**
     * Cleared only while sendMessage empties the field. Because setText runs the text watcher
     * synchronously, clearing the field after a send does not trigger a client-typing_end event.
     */
    private boolean shouldNotifyTypingEnd = true;
    /**
     * True from the first typed character until the field becomes empty. Begin and end events
     * therefore fire once per transition and not once per keystroke.
     */
    private boolean isTyping = false;

    /**
     * Single player for the sent and received sounds. playSound releases the old one before it
     * creates the next, and onDestroy releases the last one.
     */
    private MediaPlayer fxPlayer;

    private View profilePreviewWrapper;
    private TextView profileAttachmentNamePreview;
    private HsUserIconView profileAttachmentImagePreview;
    private View propertyPreviewWrapper;
    private ViewPropertyCell propertyAttachment;

    // view model for all messages
    private MessagesViewModel mViewModel;

    /**
     * Handed to the adapter and to the property preview cell so their subscriptions end in
     * onDestroy.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Compares only the component class names of the given intent and this activity's intent;
     * extras are ignored. A stacked intent for any conversation screen therefore counts as equal,
     * whichever conversation it holds.
     */
    private boolean intentEqual(Intent i) {
        ComponentName comp = i.getComponent();
        if (comp == null) {
            return false;
        }
        Intent includedIntent = getIntent();

        return includedIntent.getComponent() != null &&
                i.getComponent().getClassName().equals(includedIntent.getComponent().getClassName());
    }

    @Override
    public void inject(AggregatorEntryPoint appComponent) {
        appComponent.inject(this);
    }

    /**
     * Creates the view model lazily through the injected factory, scoped to this activity.
     * Repeated calls return the same instance.
     */
    private MessagesViewModel getViewModel() {
        if (mViewModel == null) {
            ViewModelProvider provider = new ViewModelProvider(this, factory);
            mViewModel = provider.get(MessagesViewModel.class);
        }

        return mViewModel;
    }

    /**
     * Builds the screen for the conversation passed in the intent. It collects the members,
     * creates the adapter, starts Pusher and the cache watchers, shows the tutorial once, and then
     * applies any attachment or text passed in the intent. Without a conversation it shows a toast
     * and finishes.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // activity creation routines
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_messages);

        // A CompositeDisposable that has been disposed immediately disposes anything added to it
        // later. It is replaced here so that the adapter and the preview cell get a working
        // container.
        if (disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }

        // Get the Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Enable the Up button
        setDisplayHomeAsUpEnabled(true);

        // Hide toolbar shadow
        View toolbarShadow = findViewById(R.id.toolbarShadow);
        if (toolbarShadow != null){
            toolbarShadow.setVisibility(View.GONE);
        }

        context = this;


        // Every later step, including handleIntent, reads this conversation, so the null check
        // below decides whether the screen is built at all.
        receivedItem = (HsConversationItem) this.getIntent().getSerializableExtra(HS_CONVERSATION_ITEM);
        isNew = receivedItem != null && receivedItem.isNew();
        listResult = new ArrayList<>();
        messages = new SimpleHasItems<>();
        // Pushes a copy of this screen onto the inherited parents stack only when the stack is
        // non-empty and its top is not already this activity class. onBackPressed pops it again.
        if (parents.size() != 0 && !intentEqual(parents.get(parents.size() - 1))) {
            Intent intent = new Intent(this, ActivityMessages.class);
            intent.putExtra("hs_conversation_item", receivedItem);
            parents.push(intent);
        }

        Typeface customTypeface = ResourcesCompat.getFont(this, R.font.proxima_nova_regular);

        messagesList = findViewById(R.id.list);

        inputWrapper = findViewById(R.id.input_wrapper);
        send = findViewById(R.id.send);
        attachment = findViewById(R.id.attachment);
        progress = findViewById(R.id.progress);

        newMessageField = findViewById(R.id.comment_new_field);
        // Treats the send key configured in resources, or IME_NULL from a hardware enter key, as a
        // tap on send. Returning true consumes the action, so the keyboard does not run its
        // default handling.
        newMessageField.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == getResources().getInteger(R.integer.actionSendMessage) || actionId == EditorInfo.IME_NULL) {
                sendMessage();
                return true;
            }

            return false;
        });

        final LayoutInflater layoutInflater = getLayoutInflater();
        listFooter = layoutInflater.inflate(R.layout.message_list_footer, messagesList, false);
        notificationMessage = listFooter.findViewById(R.id.notification_message);
        notificationLoading1 = listFooter.findViewById(R.id.notification_loading_1);
        notificationLoading2 = listFooter.findViewById(R.id.notification_loading_2);
        notificationLoading3 = listFooter.findViewById(R.id.notification_loading_3);
        notificationMessage.setTypeface(customTypeface);



        // Keep the keyboard hidden when the screen opens
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Uses the theme's colorSecondary attribute when it resolves; otherwise it falls back to
        // the hsm_colorSecondary color resource.
        Integer magicColorSecondary = ContextExtensions.getThemedAttribute(this, R.attr.colorSecondary);
        blueSendIcon = ExtensionsKt.getTintedDrawable(context,
                R.drawable.ic_action_send_gray_01,
                magicColorSecondary != null ? magicColorSecondary : R.color.hsm_colorSecondary);

        // Watches only for the field going from empty to non-empty and back. Each change sends one
        // Pusher typing event carrying this user's ID and entity type, and swaps the send icon.
        newMessageField.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // Field became empty. The end event is skipped when the user was not typing, and
                // also while sendMessage clears the field after a send.
                if (text.length() == 0) {
                    // User is not typing, but was previously typing
                    if (isTyping && shouldNotifyTypingEnd) {
                        isTyping = false;
                        JSONObject data = new JSONObject();
                        try {
                            data.put("EntityID", userManager.getMyUserDetails().getUserID());
                            data.put("EntityType", UserManager.EntityTypeEnum.USER.getByte());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The event is triggered only with a live channel, a connected socket and
                        // an active subscription. Otherwise the event is dropped, but isTyping and
                        // the icon still change.
                        if (channel != null && pusher != null) {
                            if (pusher.getConnection().getState() == ConnectionState.CONNECTED) {
                                if (channel.isSubscribed()) {
                                    channel.trigger("client-typing_end", data.toString());
                                }
                            }
                        }
                        ((ImageView)send).setImageResource(R.drawable.ic_action_send_gray_01);
                    }
                } else {
                    // User is typing, but wasn't previously typing
                    if (!isTyping) {
                        // First character after an empty field. It sets isTyping, so later
                        // keystrokes send nothing until the field is empty again.
                        isTyping = true;
                        JSONObject data = new JSONObject();
                        try {
                            data.put("EntityID", userManager.getMyUserDetails().getUserID());
                            data.put("EntityType", UserManager.EntityTypeEnum.USER.getByte());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (channel != null && pusher != null) {
                            if (pusher.getConnection().getState() == ConnectionState.CONNECTED) {
                                if (channel.isSubscribed()) {
                                    channel.trigger("client-typing_begin", data.toString());
                                }
                            }
                        }
                        ((ImageView)send).setImageDrawable(blueSendIcon);
                    }
                }
            }
        });

        // Attachment preview view components
        darkOverlay = findViewById(R.id.dark_overlay);
        attachmentWrapper = findViewById(R.id.attachment_wrapper);
        imageAttachmentPreview = findViewById(R.id.image_attachment_preview);
        profilePreviewWrapper = findViewById(R.id.profile_attachment_preview);
        profileAttachmentNamePreview = findViewById(R.id.profile_name);
        profileAttachmentImagePreview = findViewById(R.id.profile_image);

        propertyPreviewWrapper = findViewById(R.id.property_attachment_preview);
        propertyAttachment = findViewById(R.id.property);

        View cancelUpload = findViewById(R.id.cancel_upload);
        // Dismisses whatever attachment preview is showing and clears the pending user and
        // property. The next send therefore falls back to text only, and updateCache no longer
        // stores them as a draft.
        cancelUpload.setOnClickListener(v -> {
            imageAttachmentPreview.setVisibility(View.GONE);
            propertyPreviewWrapper.setVisibility(View.GONE);
            profilePreviewWrapper.setVisibility(View.GONE);
            darkOverlay.setVisibility(View.GONE);
            attachmentWrapper.setVisibility(View.GONE);
            attachment.setVisibility(View.VISIBLE);
            newMessageField.setHint(R.string.enter_a_message);
            previewIsShowing = false;
            ((ImageView)send).setImageResource(R.drawable.ic_action_send_gray_01);
            propertyAddressItemDelegate = null;
            userItem = null;
        });

        if (receivedItem != null) {
            conversationId = receivedItem.getConversationID();
            for (HsEntity user: receivedItem.getMembers()) {
                // User members must match the type name exactly, while bots match any type
                // containing HSBotItem. An entity of any other type is left out of members, so its
                // typing events are ignored.
                if (user.__type.equals("Zenribex.API.HSUserItem")) {
                    members.put(user.getUser().getEntityID().longValue(), user);
                } else if (user.__type.contains("HSBotItem")) {
                    members.put((long) user.getBot().getEntityID(), user);
                }

            }

            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle(createMembersTitle(receivedItem.getMembers()));
            }

            // More than one entry in members makes the adapter render the chat as a group.
            boolean isGroupMsg = members != null && members.size() > 1;
            adapter = new MessageAdapter(context, this, isGroupMsg, true, disposables);
            // Approve and decline on showing request messages are passed to the view model as
            // actions.
            adapter.setApproveAction(item -> getViewModel().performAction(new MessagesViewModel.Action.ApproveReservation(item)));
            adapter.setDeclineAction(item -> {
                getViewModel().performAction(new MessagesViewModel.Action.DeclineReservation(item));
                // Declining also opens the showing cancel screen for the same request, converted
                // to an itinerary, with the message source recorded for analytics.
                startActivity(ShowingCancelActivity.getIntent(this, HsConversationMessageShowingRequestItemKt.toShowingItinerary(item), true, ShowingsSourceType.HsMessage));
            });
            // The adapter shares listResult, so inserts made through listResult appear after
            // notifyDataSetChanged or updateData.
            adapter.setModelAndMembers(listResult, members, messages.hasMore());

            messagesList.setOnItemClickListener(adapter.buildItemClickListener());
            messagesList.setOnItemLongClickListener(adapter.buildItemLongClickListener());

            messagesList.setAdapter(adapter);

            createPusher();

            attachment.setOnClickListener(v -> createPickerDialog());
            send.setOnClickListener(v -> sendMessage());

            // The store forwards changes to this watcher, and the watcher forwards pages for
            // conversationId to itemUpdated. getMessages starts the first load, which in the end
            // hides the progress spinner.
            messageItemWatcher = new MessageItemWatcher<>(messageItemStore);
            messageItemStore.setCallback(messageItemWatcher);
            messageItemWatcher.registerCallback(conversationId, this);
            messageItemWatcher.getMessages();

            // register conversationItemWatcher for later use (onBackPressed)
            conversationItemWatcher = new ConversationItemWatcher<>(conversationItemStore);
            // Registered for this user's entity ID with no callback, and the store's callback is
            // cleared. The watcher is kept only for the writes made in updateCache.
            conversationItemWatcher.registerCallback(userManager.getMyUserDetails().getEntityID().intValue(), null);
            conversationItemStore.setCallback(null);

            // start observing on update
            getViewModel().getUpdateMessage().observe(
                    this,
                    userMessageItem -> messageItemStore.updateMessage(userMessageItem)
            );

            // Shows the attach tutorial once. The flag is written right after show, so the dialog
            // does not come back even if the activity is closed before it is dismissed.
            if (!getSharedPreferences("Brand", MODE_PRIVATE).getBoolean(SHARE_AND_SEND_TUTORIAL_SHOWN, false)) {
                View ftueDialogView = getLayoutInflater().inflate(R.layout.dialog_ftue, null);

                TextView ftueTitle = ftueDialogView.findViewById(R.id.ftueTitle);
                ImageView ftueImage = ftueDialogView.findViewById(R.id.ftueImage);
                // This dialog shows no image
                ftueImage.setVisibility(View.GONE);
                TextView ftueMessage = ftueDialogView.findViewById(R.id.ftueMessage);
                Button ftueButton = ftueDialogView.findViewById(R.id.ftueButton1);

                ftueTitle.setTypeface(customTypeface);
                ftueMessage.setTypeface(customTypeface);
                ftueButton.setTypeface(customTypeface);

                ftueTitle.setText(R.string.share_and_send);

                Drawable iconDrawable = ExtensionsKt.getTintedDrawable(context, R.drawable.ic_action_attach, R.color.hsm_colorSecondary);
                // An ImageSpan draws a drawable only inside its bounds, so the tinted attach icon
                // is sized to 60 by 60 pixels here.
                iconDrawable.setBounds(0, 0, 60, 60);
                ImageSpan span = new ImageSpan(iconDrawable);
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append("You can add homes, photos and more by tapping the ");
                // The span covers the last character appended, the trailing space of the sentence,
                // so the attach icon appears where that space was, just before "button.".
                builder.setSpan(span, builder.length() - 1, builder.length(), 0);

                builder.append("button.");
                ftueMessage.setText(builder);

                ftueButton.setText(R.string.ftue_button);

                final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
                // The dialog cannot be cancelled by back or by an outside tap; only the button
                // dismisses it.
                alertDialog.setCancelable(false);
                alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                alertDialog.setView(ftueDialogView);

                alertDialog.show();

                ftueButton.setOnClickListener(v12 -> alertDialog.dismiss());

                getSharedPreferences("Brand", MODE_PRIVATE).edit().putBoolean(SHARE_AND_SEND_TUTORIAL_SHOWN, true).apply();
            }

            // The animators must exist before handleIntent runs and before Pusher typing events
            // arrive, because handleBeginTypingEvent starts them without a null check.
            setUpTypingAnimation();
            handleIntent();
        } else {
            // Without a conversation there is nothing to load or send to, so the screen closes
            // right after the toast.
            Toast.makeText(this, "There was an unexpected error", Toast.LENGTH_SHORT).show();
            this.finish();
        }
    }

    /**
     * Builds three identical animators that run from 0 to 1 over 500 ms and repeat forever in
     * reverse. Each one blends one dot's text color between the two colors below.
     */
    private void setUpTypingAnimation() {
        // Set text color animations for loading message
        final float[] fromColor = new float[3];
        final float[] toColor = new float[3];
        // colorToHSV drops alpha, and HSVToColor without an alpha argument returns an opaque
        // color. Only hue, saturation and value are blended.
        Color.colorToHSV(Color.parseColor("#cccccccc"), fromColor);
        Color.colorToHSV(Color.parseColor("#00000000"), toColor);

        fadeInOut1 = ValueAnimator.ofFloat(0, 1);
        fadeInOut1.setDuration(500);
        fadeInOut1.setRepeatCount(ValueAnimator.INFINITE);
        fadeInOut1.setRepeatMode(ValueAnimator.REVERSE);

        fadeInOut2 = ValueAnimator.ofFloat(0, 1);
        fadeInOut2.setDuration(500);
        fadeInOut2.setRepeatCount(ValueAnimator.INFINITE);
        fadeInOut2.setRepeatMode(ValueAnimator.REVERSE);

        fadeInOut3 = ValueAnimator.ofFloat(0, 1);
        fadeInOut3.setDuration(500);
        fadeInOut3.setRepeatCount(ValueAnimator.INFINITE);
        fadeInOut3.setRepeatMode(ValueAnimator.REVERSE);

        // One scratch array is shared by the three listeners. Each listener fills all three
        // components before it reads them back into a color.
        final float[] hsv  = new float[3];

        fadeInOut1.addUpdateListener(animation -> {

            // Linear blend per HSV component. For example, a fraction of 0.5 gives each component
            // halfway between its from and to values.
            hsv[0] = fromColor[0] + (toColor[0] - fromColor[0])*animation.getAnimatedFraction();
            hsv[1] = fromColor[1] + (toColor[1] - fromColor[1])*animation.getAnimatedFraction();
            hsv[2] = fromColor[2] + (toColor[2] - fromColor[2])*animation.getAnimatedFraction();

            notificationLoading1.setTextColor(Color.HSVToColor(hsv));
        });
        fadeInOut2.addUpdateListener(animation -> {

            hsv[0] = fromColor[0] + (toColor[0] - fromColor[0])*animation.getAnimatedFraction();
            hsv[1] = fromColor[1] + (toColor[1] - fromColor[1])*animation.getAnimatedFraction();
            hsv[2] = fromColor[2] + (toColor[2] - fromColor[2])*animation.getAnimatedFraction();

            notificationLoading2.setTextColor(Color.HSVToColor(hsv));

        });
        fadeInOut3.addUpdateListener(animation -> {

            hsv[0] = fromColor[0] + (toColor[0] - fromColor[0])*animation.getAnimatedFraction();
            hsv[1] = fromColor[1] + (toColor[1] - fromColor[1])*animation.getAnimatedFraction();
            hsv[2] = fromColor[2] + (toColor[2] - fromColor[2])*animation.getAnimatedFraction();

            notificationLoading3.setTextColor(Color.HSVToColor(hsv));
        });
    }

    /**
     * Applies what the caller passed in the intent: a property, a contact, a photo path, preset
     * text and the view source. It also restores the conversation's saved draft, then records a
     * conversation view for analytics and for the API.
     */
    private void handleIntent() {
        final Bundle extras = getIntent().getExtras();

        PropertyAddressItemDelegate property = null;
        HsUserItem user = null;
        String picturePath = null;
        String text = null;
        // Unknown is the default source when the intent has no extras or no VIEW_SOURCE.
        int source = ConversationTracking.ConversationViewSource.Unknown.sourceNumber;

        if (extras != null) {
            property = (PropertyAddressItemDelegate) extras.getSerializable(ActivityStartConversationAbstract.PROPERTY);
            user = (HsUserItem) extras.getSerializable(ActivityStartConversationAbstract.CONTACT);
            picturePath = extras.getString("picture_path");
            text = extras.getString(ActivityStartConversationAbstract.TEXT);
            source = extras.getInt(VIEW_SOURCE, ConversationTracking.ConversationViewSource.Unknown.sourceNumber);
        }

        boolean fromProperty = property != null;
        boolean fromContact = user != null;
        boolean fromCamera = picturePath != null;

        // Refreshed from the received conversation, which onCreate has already checked for null
        // before calling this method.
        isNew = receivedItem.isNew();
        HsUserItem drafUser = null;
        PropertyAddressItemDelegate drafProperty = null;
        String draftText = null;
        if (receivedItem != null) {
            drafUser = receivedItem.getDraftUser();
            drafProperty = receivedItem.getDraftProperty();
            draftText = receivedItem.getDraftText();
        }

        // Restore draft text
        if (draftText != null) {
            // The draft text is set first, so preset text from the intent, set next, replaces it.
            newMessageField.setText(draftText);
        }

        // If we have text to set.
        if (text != null) {
            // Typing into the field here also runs the text watcher, so preset or draft text marks
            // the user as typing and may send a typing begin event.
            newMessageField.setText(text);
        }

        // Attachments are routed through onActivityResult with request code 0, which skips the
        // contact picker branch and reads the extras. An attachment from the intent takes the
        // place of a draft attachment of the same kind.
        if (fromProperty) {
            Intent intent = new Intent();
            intent.putExtra("propertyItem", property);
            // Each routed call sets preview again, so when several are present the last one wins.
            // The order is property, then user, then photo.
            onActivityResult(0, 0, intent);
        } else if (drafProperty != null) {
            Intent intent = new Intent();
            intent.putExtra("propertyItem", drafProperty);
            onActivityResult(0, 0, intent);
        }

        if (fromContact) {
            Intent intent = new Intent();
            intent.putExtra("userItem", user);
            onActivityResult(0, 0, intent);
        } else if (drafUser != null) {
            Intent intent = new Intent();
            intent.putExtra("userItem", drafUser);
            onActivityResult(0, 0, intent);
        }

        // A camera photo path has no draft counterpart; onActivityResult decodes it through the
        // image branch.
        if (fromCamera) {
            Intent intent = new Intent();
            intent.putExtra("picture_path", picturePath);
            onActivityResult(0, 0, intent);
        }
        // The same source number goes to both the event tracker and the API entry record. The API
        // record also carries whether a pro plan is available.
        EasyTrackerUtil.sendAction(EasyTrackerUtil.ActionLabel.CONVERSATION_VIEWED, source, analyticsUtil);
        apiFacade.trackConversationViewEntry(userManager.getMyUserDetails().hasProAvailable(), 1, source, conversationId);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Refetches newer messages only after itemUpdated has loaded data. onActivityResult clears the
     * flag first, so coming back from an attachment picker does not refetch.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (shouldRefresh) {
            resumeMessage();
        }
    }

    /**
     * Sends the typed text, any previewed attachment, or both. It adds an optimistic item at index
     * 0 before the request and leaves AddMessageCallback to settle it. With no Pusher client it
     * returns before touching the UI, because the request needs the socket ID.
     */
    private void sendMessage() {
        // send message over http API and pusher

        HsConversationMessageItem messageItem = new HsConversationMessageItem();
        if (pusher == null) {
            return;
        }
        newMessageField.setHint(R.string.enter_a_message);
        boolean canSend = false;
        boolean attachmentSet = false;
        String message = null;
        if (!newMessageField.getText().toString().isEmpty()) {
            canSend = true;
            message = newMessageField.getText().toString();
            // Clearing the field runs the text watcher synchronously. The flag is lowered around
            // setText so that no typing end event goes out, and isTyping is reset by hand
            // afterwards.
            shouldNotifyTypingEnd = false;

            newMessageField.setText("");
            isTyping = false;
            shouldNotifyTypingEnd = true;
        }

        // http API wrapper for message
        AddMessageRequest wrapper =
                new AddMessageRequest(conversationId, pusher.getConnection().getSocketId());

        // The message type is passed to addMessage for tracking. It stays Unknown only if preview
        // holds none of the three preview values.
        ConversationTracking.ConversationMessageType messageType = ConversationTracking.ConversationMessageType.Unknown;
        // adjust ui for attachment preview functionality
        if (previewIsShowing) {
            // The preview UI is torn down before the item is built, so the input bar returns at
            // once while the request is in flight.
            attachmentWrapper.setVisibility(View.GONE);
            attachment.setVisibility(View.VISIBLE);
            previewIsShowing = false;

            // Each branch builds a matching optimistic item, which also inserts it into
            // listResult. The wrapper setter reports whether the attachment was accepted, and that
            // result can enable sending when there is no text.
            if (preview == IMAGE_PREVIEW) {
                imageAttachmentPreview.setVisibility(View.GONE);
                messageItem = createImageItem(message);
                // The decoded and rotated bitmap is sent as it is; createImageItem also puts it on
                // the local item.
                attachmentSet = wrapper.setImage(attachedPhoto);
                messageType = ConversationTracking.ConversationMessageType.Image;
            } else if (preview == USER_PREVIEW) {
                profilePreviewWrapper.setVisibility(View.GONE);
                messageItem = createUserItem(userItem, message);
                attachmentSet = wrapper.setUser(userItem);
                messageType = ConversationTracking.ConversationMessageType.Entity;
            } else if (preview == PROPERTY_PREVIEW) {
                propertyPreviewWrapper.setVisibility(View.GONE);
                messageItem = createPropertyAddressItem(propertyAddressItemDelegate, message);
                attachmentSet = wrapper.setPropertyAddress(propertyAddressItemDelegate.getPropertyAddressItem());
                messageType = ConversationTracking.ConversationMessageType.Property;
            }
            wrapper.setText(message);
            darkOverlay.setVisibility(View.GONE);

        } else {
            // No attachment and an empty field means there is nothing to send, so nothing is
            // inserted or requested.
            if (message == null) {
                return;
            }
            // no attachment, just send text
            messageItem = createTextItem(message);
            wrapper.setText(message);
            messageType = ConversationTracking.ConversationMessageType.Text;
            canSend = true;
        }

        // The conversation ID is set on the item so that later cache and bus handling can filter
        // by conversation.
        if (canSend || attachmentSet) {
            messageItem.setConversationID(conversationId);

            // API call for sending message
            ((ImageView)send).setImageResource(R.drawable.ic_action_send_gray_01);
            playSound(R.raw.message_sent);

            apiFacade.addMessage(wrapper, messageType, new AddMessageCallback(messageItem));
            // Scrolls to the last adapter position, computed from listResult after the optimistic
            // item has been added.
            messagesList.smoothScrollToPosition(listResult.size() - 1);

        }
    }

    /**
     * Resends a failed message. The resending flag ignores repeated taps until its callback clears
     * the flag. The item is moved to index 0 and resent as text only, with its text as the body.
     */
    @Override
    public void messagedToResend(HsConversationMessageItem item) {
        if (item.resending) {
            return;
        }
        item.resending = true;
        // remove uses the item's equals, and add puts the same instance back at the newest
        // position.
        listResult.remove(item);

        listResult.add(0, item);

        // Reads the socket ID from pusher without a null check, unlike sendMessage.
        AddMessageRequest wrapper =
                new AddMessageRequest(conversationId, pusher.getConnection().getSocketId());
        wrapper.setText(item.getText());
        apiFacade.addMessage(wrapper, ConversationTracking.ConversationMessageType.Text, new AddMessageCallback(item));
    }

    /**
     * Reads the phone number and display name from the first row of a picked contact URI into a
     * new user. The name is split at the first space, so "Ann Marie Lee" gives first name "Ann"
     * and last name "Marie Lee", and a single word becomes the first name with an empty last name.
     */
    private HsUserItem getContactFromData(Uri data) {
        Cursor phones = getContentResolver().query(data, null, null, null, null);

        // Only the first row is read. The cursor is closed after both columns have been copied.
        phones.moveToFirst();
        @SuppressWarnings("deprecation")
        int columnNumber = phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
        @SuppressWarnings("deprecation")
        int columnName = phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);

        HsUserDetails user = new HsUserDetails();
        user.setPhone(phones.getString(columnNumber));

        String fullName = phones.getString(columnName);
        String firstName = "";
        String lastName = "";
        if (fullName != null) {
            int index = fullName.indexOf(" ");

            if (index != -1) {
                firstName = fullName.substring(0, index);
                lastName = fullName.substring(index + 1);
            } else {
                firstName = fullName;
            }
        }
        user.setFirstName(firstName);
        user.setLastName(lastName);

        phones.close();

        return user;
    }

    /**
     * Turns a picker result, or an attachment routed from handleIntent, into a ready-to-send
     * preview. A contact wins over a user extra only when it comes from PICK_CONTACT_REQUEST; a
     * user beats a property; anything else is treated as an image.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.d("ActivityMessages", "onActivityResult");
        // Cancelled pickers return no data; in that case the previous preview state stays as it
        // was.
        if (data == null) {
            return;
        }

        HsUserItem user = null;
        // Only the system contact picker result is read through the contacts provider. The other
        // person pickers put a serialized user in the userItem extra.
        if (requestCode == PICK_CONTACT_REQUEST && resultCode == Activity.RESULT_OK) {
            user = getContactFromData(data.getData());
        }


        if (user == null) {
            user = (HsUserItem) data.getSerializableExtra("userItem");
        }
        PropertyAddressItemDelegate property = (PropertyAddressItemDelegate) data.getSerializableExtra("propertyItem");

        // The user branch is checked first, so a result carrying both a user and a property shows
        // only the contact preview.
        if (user != null) {
            preview = USER_PREVIEW;
            userItem = user;
            profilePreviewWrapper.setVisibility(View.VISIBLE);

            profileAttachmentImagePreview.setHsUserItemDelegate(userItem.delegate(), ImageSize.LARGE, HsImageView.DefaultImage.USER, false);
            profileAttachmentNamePreview.setText(userItem.getDisplayName());
        } else if (property != null) {
            preview = PROPERTY_PREVIEW;
            propertyAddressItemDelegate = property;
            propertyPreviewWrapper.setVisibility(View.VISIBLE);

            propertyAttachment.setModel(propertyAddressItemDelegate, true, disposables);
        } else {
            // With neither extra present, the result is taken to be an image: either a camera file
            // path or a gallery content URI.
            preview = IMAGE_PREVIEW;

            imageAttachmentPreview.setVisibility(View.VISIBLE);
            // data contains a URI of selected image if this is the case

            // analyze data, get correct bitmap
            final BitmapFactory.Options optionsUncompressed = new BitmapFactory.Options();
            // The first pass reads only the dimensions, so no full-size bitmap is allocated before
            // the sample size is chosen.
            optionsUncompressed.inJustDecodeBounds = true;
            this.data = data;
            cameraPath = data.getStringExtra("picture_path");
            cameraOrientation = data.getIntExtra("orientation", 0);

            if(cameraPath != null) {
                BitmapFactory.decodeFile(cameraPath, optionsUncompressed);
            }
            else {
                try (InputStream stream = getContentResolver().openInputStream(data.getData())) {
                    BitmapFactory.decodeStream(stream, null, optionsUncompressed);
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
            }

            // Doubles the sample size until the longer side is at most 2000, measuring again each
            // time. For example, 5000 by 3000 is still 2500 by 1500 at size 2, so size 4 gives
            // 1250 by 750 and the loop stops.
            int sampleSize = 2;
            while(Math.max(optionsUncompressed.outWidth, optionsUncompressed.outHeight) > 2000) {
                optionsUncompressed.inSampleSize = sampleSize;
                sampleSize = sampleSize * 2;
                if(cameraPath != null) {
                    BitmapFactory.decodeFile(cameraPath, optionsUncompressed);
                }
                else {
                    try (InputStream stream = getContentResolver().openInputStream(data.getData())) {
                        BitmapFactory.decodeStream(stream, null, optionsUncompressed);
                    } catch (IOException e) {
                        e.printStackTrace();
                        return;
                    }
                }
            }

            // Final pass decodes the pixels at the sample size that was chosen.
            optionsUncompressed.inJustDecodeBounds = false;

            if(cameraPath != null) {
                attachedPhoto = BitmapFactory.decodeFile(cameraPath, optionsUncompressed);
            }
            else {
                try (InputStream stream = getContentResolver().openInputStream(data.getData())) {
                    attachedPhoto = BitmapFactory.decodeStream(stream, null, optionsUncompressed);
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
            }

            // Rotation is applied after downsampling, so only the smaller bitmap is copied.
            attachedPhoto = rotateIfNecessary();

            imageAttachmentPreview.setImageBitmap(attachedPhoto);
        }

        // Shared by the three branches: dims the list, shows the attachment bar, hides the attach
        // button and turns the send icon blue.
        darkOverlay.setVisibility(View.VISIBLE);
        attachmentWrapper.setVisibility(View.VISIBLE);
        attachment.setVisibility(View.GONE);
        newMessageField.setHint(R.string.attachment_ready_to_send);
        previewIsShowing = true;
        ((ImageView)send).setImageDrawable(blueSendIcon);
        // Keeps the onResume that follows this result from calling resumeMessage.
        shouldRefresh = false;
    }


    /**
     * Fetches the newest page and prepends only the messages that are newer than the current head
     * of listResult.
     */
    private void resumeMessage() {
        apiFacade.listMessages(conversationId, (byte) 0,
                null, new GenericTask.Callback<HasItems<HsConversationMessageItem>>() {
            @Override
            public void onSuccess(HasItems<HsConversationMessageItem> successResult) {
                if (successResult == null) {
                    return;
                }

                List<HsConversationMessageItem> result = new ArrayList<>();

                // Takes items off the front of the page until one has the same ID as the local
                // newest. For example, a local head of 50 and a page of 53, 52, 51, 50 collects
                // 53, 52, 51 in that order. An empty local list collects nothing, and a head
                // missing from the page collects the whole page.
                while (successResult.getCount() != 0 && listResult.size() != 0 && !listResult.get(0).getId().equals(successResult.getItem(0).getId())) {
                    result.add((HsConversationMessageItem) successResult.getItem(0));
                    successResult.getList().remove(0);
                }

                if (result.size() != 0) {
                    // addAll at index 0 keeps the server's newest-first order ahead of the
                    // existing items.
                    listResult.addAll(0, result);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Object failureResult) { }
        });
    }

    /**
     * Saves the cache and draft before the activity finishes, flags the conversation list to
     * reload, and pops this screen from the parents stack.
     */
    @Override
    public void onBackPressed() {
        updateCache();
        // Set before leaving so the conversations store reloads once the user is back on the list.
        conversationItemStore.setShouldRefresh(true);
        if (parents != null && !parents.isEmpty()) {
            parents.pop();
        }
        super.onBackPressed();
    }

    /**
     * Writes up to the 51 newest messages into the message cache and refreshes the conversation's
     * last message. It then saves the unsent text and attachment as the conversation's draft, or
     * clears the draft.
     */
    private void updateCache() {
        // If we don't include the messages we have in memory, whenever we return to the activity, that list will be out of
        // sync.  Manually update our cache with the information that needs to be there.
        if (listResult != null) {

            List<HsConversationMessageItem> subList;
            // One item more than the 50 kept makes hasMore true. For example, 120 messages keep 51
            // and report more, while 40 keep all 40 and report none.
            if (listResult.size() <= 51) {
                subList = listResult;
            } else {
                subList = listResult.subList(0, 51);
            }
            HasItems<HsConversationMessageItem> retrievedMessages = new SimpleHasItems<>(subList, subList.size() > 50);
            messageItemWatcher.updatedCallback(null);
            messageItemWatcher.updateItem(retrievedMessages);


            // Index 0 is the newest message, so the conversation row shows it as the latest.
            conversationItemWatcher.updateConversationWithMessage(retrievedMessages.getItem(0));
        }

        // Add/remove draft
        if (!previewIsShowing && (newMessageField.getText() == null || newMessageField.getText().length() == 0)) {
            // With no preview and an empty field, the saved draft is cleared.
            conversationItemWatcher.addDraft(conversationId, null, null, null);
        } else {
            // A showing preview keeps its pending property or user, even when the text is empty.
            conversationItemWatcher.addDraft(conversationId, newMessageField.getText().toString(), propertyAddressItemDelegate, userItem);
        }
    }

    // Helper method to create and add a text item to the list view and in-memory list result
    private HsConversationMessageTextItem createTextItem(final String MESSAGE) {
        // Optimistic text item from this user, marked as sending. The timestamp is the local time
        // in milliseconds as text; AddMessageCallback replaces the ID and timestamp on success.
        HsConversationMessageTextItem messageItem = new HsConversationMessageTextItem();
        messageItem.setType(HsConversationMessageItem.TEXT_TYPE);
        messageItem.setText(MESSAGE);
        messageItem.setEntityID(userManager.getMyUserDetails().getUserID().longValue());
        messageItem.setEntityType(userManager.getMyUserDetails().getEntityType());
        messageItem.setSending(true);
        messageItem.setCreateTimestamp(String.valueOf(Calendar.getInstance().getTimeInMillis()));

        listResult.add(0, messageItem);
        adapter.animateNewMessage();
        adapter.notifyDataSetChanged();
        return messageItem;
    }


    /**
     * Optimistic image item that carries the local bitmap, with the same sender, sending state and
     * local timestamp as a text item.
     */
    private HsConversationMessageImageItem createImageItem(final String MESSAGE) {
        HsConversationMessageImageItem image = new HsConversationMessageImageItem();
        image.setType(HsConversationMessageItem.IMAGE_TYPE);
        image.setText(MESSAGE);
        image.setEntityID(userManager.getMyUserDetails().getUserID().longValue());
        image.setEntityType(userManager.getMyUserDetails().getEntityType());
        image.setSending(true);
        image.setBitmap(attachedPhoto);
        image.setCreateTimestamp(String.valueOf(Calendar.getInstance().getTimeInMillis()));

        listResult.add(0, image);
        adapter.animateNewMessage();
        adapter.notifyDataSetChanged();
        return image;
    }


    /**
     * Wraps the chosen user in an entity for a contact card. The sender ID comes from getEntityID
     * here, while the other builders use getUserID.
     */
    private HsConversationMessageEntityItem createUserItem(HsUserItem user, final String MESSAGE) {
        HsConversationMessageEntityItem item = new HsConversationMessageEntityItem();
        HsEntity entity = new HsEntity();
        entity.setUser(user);
        item.setEntity(entity);
        item.setType(HsConversationMessageItem.USER_TYPE);
        item.setText(MESSAGE);
        item.setEntityID(userManager.getMyUserDetails().getEntityID().longValue());
        item.setEntityType(userManager.getMyUserDetails().getEntityType());
        item.setSending(true);
        item.setCreateTimestamp(String.valueOf(Calendar.getInstance().getTimeInMillis()));

        listResult.add(0, item);
        adapter.animateNewMessage();
        adapter.notifyDataSetChanged();
        return item;
    }

    /**
     * Optimistic property item that stores the address taken from the delegate. Like the other
     * builders, it is inserted at index 0 and animated in.
     */
    private HsConversationMessagePropertyAddressItem createPropertyAddressItem(PropertyAddressItemDelegate property, final String MESSAGE) {
        HsConversationMessagePropertyAddressItem item = new HsConversationMessagePropertyAddressItem();
        item.setPropertyAddress(property.getPropertyAddressItem());
        item.setType(HsConversationMessageItem.PROPERTY_TYPE);
        item.setText(MESSAGE);
        item.setEntityID(userManager.getMyUserDetails().getUserID().longValue());
        item.setEntityType(userManager.getMyUserDetails().getEntityType());
        item.setSending(true);
        item.setCreateTimestamp(String.valueOf(Calendar.getInstance().getTimeInMillis()));

        listResult.add(0, item);
        adapter.animateNewMessage();
        adapter.notifyDataSetChanged();
        return item;
    }

    // Callback method from messageItemWatcher
    // Runs if there is a change in cache after MessageItemStore's 'update' function is called
    @Override
    public void itemUpdated(final HasItems<HsConversationMessageItem> item) {
        // Returns once the activity is finishing, so a late cache delivery does not touch views
        // that are going away.
        if (isFinishing()) {
            return;
        }

        // Runs on the UI thread and copies the incoming list, so later changes to the cached list
        // do not reach listResult.
        runOnUiThread(() -> {
            HasItems<HsConversationMessageItem> updatedItem = null;

            if (item != null) {
                updatedItem = new SimpleHasItems<>(new ArrayList<>(item.getList()), item.hasMore());
            }

            if (updatedItem == null) {
                return;
            }

            // Drops pages that belong to another conversation. An empty page is accepted only for
            // a new conversation, so the spinner otherwise stays up until real data arrives.
            if (updatedItem.getCount() != 0) {
                if (updatedItem.getItem(0) == null) {
                    return;
                }

                if (updatedItem.getItem(0).getConversationID() != conversationId) {
                    return;
                }
            } else if (!isNew) {
                return;
            }
            // From now on each onResume refetches newer messages through resumeMessage.
            shouldRefresh = true;

            progress.setVisibility(View.GONE);
            inputWrapper.setVisibility(View.VISIBLE);

            // The cached page is merged ahead of the existing items, then dedupList and sortList
            // restore one copy of each message in newest-first order.
            listResult.addAll(0, updatedItem.getList());
            dedupList();
            sortList();
            ((SimpleHasItems<HsConversationMessageItem>) messages).setList(listResult);
            // hasMore comes from the latest cached page and controls whether requestMore fetches
            // older messages.
            messages.setHasMore(updatedItem.hasMore());

            // In this screen the adapter is created in onCreate before the watcher is registered,
            // so this branch covers a callback that arrives with no adapter yet.
            if (adapter == null) {
                boolean isGroupMsg = members != null && members.size() > 1;
                adapter = new MessageAdapter(context, ActivityMessages.this, isGroupMsg, true, disposables);
                adapter.setModelAndMembers(listResult, members, messages.hasMore());
                messagesList.setOnItemClickListener(adapter.buildItemClickListener());
                messagesList.setAdapter(adapter);
            } else {
                adapter.updateData(messages);
            }

            // Marks the newest message as read 200 ms after the list is updated.
            if (listResult != null && !listResult.isEmpty() && pusher != null) {
                // Mark the most recent sent message as read (Just sent by the other member, or we loaded it)
                new Handler().postDelayed(() -> apiFacade.markMessageRead(conversationId, listResult.get(0).getId(), pusher.getConnection().getSocketId(), null), 200);
            }
        });
    }

    /**
     * LinkedHashSet keeps the first of any items that are equal under equals, in their current
     * order. Because new items go in at index 0, the copy added most recently is the one kept.
     */
    private void dedupList() {
        Set<HsConversationMessageItem> set = new LinkedHashSet<>(listResult);
        listResult.clear();
        listResult.addAll(set);
    }

    /**
     * Newest first by creation timestamp, compared as strings. Two items with any null timestamp
     * compare as equal, and Collections.sort is stable, so they keep their current relative order.
     */
    private void sortList() {
        Collections.sort(listResult, (o1, o2) -> {
            if (o1.getCreateTimestamp() != null && o2.getCreateTimestamp() != null) {
                return o2.getCreateTimestamp().compareTo(o1.getCreateTimestamp());
            } else {
                return 0;
            }
        });
    }

    /**
     * Handles a typing begin event from the channel. It checks that the sender is a member, then
     * starts the dot animation and slides in the footer that names the sender.
     */
    @Override
    protected void handleBeginTypingEvent(final String data) {
        long userId;
        try {
            userId = new JSONObject(data).getLong("EntityID");
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }

        // Sender IDs are looked up in members. An event from a non-member, or with unreadable
        // JSON, changes nothing.
        if (members.get(userId) == null) {
            // ignore typing events from entities that are not members of this conversation
            return;
        }

        runOnUiThread(new Runnable() {
            // The animation is loaded when the Runnable is built on the calling thread and used
            // later on the UI thread.
            Animation animation = AnimationUtils.loadAnimation(ActivityMessages.this, android.R.anim.slide_in_left);

            @Override
            public void run() {
                // The second and third dots start 250 and 500 ms after the first, so the fades
                // ripple across the dots.
                fadeInOut1.start();
                //fade second two dots in with a delay
                new Handler().postDelayed(() -> fadeInOut2.start(), 250);
                new Handler().postDelayed(() -> fadeInOut3.start(), 500);

                // Bot members have no user, so for them the footer keeps whatever text it held
                // before.
                if (members.get(userId).getUser() != null) {
                    notificationMessage.setText(String.format("%s is typing", members.get(userId).getUser().getShortDisplayName(userManager)));
                }
                addFooterView();
                listFooter.startAnimation(animation);
            }
        });
    }

    /**
     * Ends all three animators and removes the footer. The payload is not read, so any end event
     * hides the indicator.
     */
    @Override
    protected void handleEndTypingEvent(final String data) {
        runOnUiThread(() -> {
            fadeInOut1.end();
            fadeInOut2.end();
            fadeInOut3.end();
            removeFooterView();
        });
    }

    // subscribe to pusher conversation
    @Override
    protected void subscribeToChannel() {
        // Joins this conversation's presence channel and binds both typing events to the inherited
        // ChannelListener. When Pusher is not set up yet, its config is fetched first; a missing
        // config or a failed fetch closes the screen.
        if (!pusherManager.isInitialized()) {
            apiFacade.getHsConfig_2(new HsConfigPartsEnum[]{HsConfigPartsEnum.Pusher}, new GenericTask.Callback<HsConfig>() {
                @Override
                public void onSuccess(HsConfig successResult) {
                    if (successResult == null || successResult.getPusher() == null) {
                        Toast.makeText(ActivityMessages.this, "There was an error opening messages", Toast.LENGTH_SHORT).show();
                        ActivityMessages.this.finish();
                        return;
                    }

                    // The config must be stored before subscribing, because
                    // subscribeToConversation is called only after setPusherConfig.
                    pusherManager.setPusherConfig(successResult.getPusher());
                    channel = pusherManager.subscribeToConversation(conversationId);
                    if (channel != null) {
                        // A null channel leaves typing events unbound and makes the text watcher
                        // skip outgoing events.
                        channel.bind("client-typing_begin", ChannelListener);
                        channel.bind("client-typing_end", ChannelListener);
                    }
                }

                @Override
                public void onFailure(Object failureResult) {
                    Toast.makeText(ActivityMessages.this, "There was an error opening messages", Toast.LENGTH_SHORT).show();
                    ActivityMessages.this.finish();
                }
            });
        } else {
            channel = pusherManager.subscribeToConversation(conversationId);
            if (channel != null) {
                channel.bind("client-typing_begin", ChannelListener);
                channel.bind("client-typing_end", ChannelListener);
            }
        }
    }

    // unsubscribe from pusher conversation
    @Override
    protected void unsubscribeFromChannel() {
        // Unsubscribes by channel name, and only if a subscription was made.
        if (channel != null) {
            pusherManager.unsubscribeFromChannel(channel.getName());
        }
    }

    /**
     * Stops the watcher callbacks first, so no cache update reaches the screen during teardown,
     * then ends adapter subscriptions and frees the sound player.
     */
    @Override
    protected void onDestroy() {
        if (conversationItemWatcher != null) {
            conversationItemWatcher.unregisterCallback();
        }
        if (messageItemWatcher != null) {
            messageItemWatcher.updatedCallback(null);
        }
        // Disposing here is why onCreate recreates the container when the activity is built again.
        disposables.dispose();
        if (fxPlayer != null) {
            fxPlayer.release();
            fxPlayer = null;
        }
        super.onDestroy();
    }

    // create a dialog with custom layout for picking an attachment
    private void createPickerDialog() {
        // Positions follow the conversations_dialog_array resource: 0 camera, 1 gallery image, 2
        // property chooser, 3 person chooser.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(R.array.conversations_dialog_array, (dialog, which) -> {
            switch (which) {
                case 0: {
                    Intent intent = new Intent(context, Camera2Activity.class);
                    intent.putExtra("from_messages", true);
                    // Camera and gallery results use request code 0, so onActivityResult takes
                    // them to the image branch.
                    startActivityForResult(intent, 0);
                    break;
                }
                case 1: {
                    Intent intent = new Intent(Intent.ACTION_PICK);
                    // Show only images, no videos or anything else
                    intent.setType("image/*");

                    startActivityForResult(intent, 0);
                    break;
                }
                case 2: {
                    createPropertyDialog();
                    break;
                }
                case 3: {
                    createPersonDialog();
                    break;
                }
                default:
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }


    // create a dialog with options for picking a person/contact
    private void createPersonDialog() {
        // The choice depends on permissions. A paid agent picks from four sources in a dialog. An
        // agent goes straight to client contacts, and anyone else to the friends list, returning
        // before a dialog is built.
        Set<HsUserDetailsDelegate.Permission> permissions = userManager.getMyUserDetails().delegate().getPermissions();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // The three agent list options differ only by list type. Each passes the user's office MLS
        // ID and marks the start as coming from conversations.
        if (permissions.contains(HsUserDetailsDelegate.Permission.PAID_AGENT)) {
            builder.setItems(R.array.person_agent_array, (dialog, which) -> {
                switch (which) {
                    case 0: {
                        Intent intent = new Intent(context, ClientsContactsActivity.class);
                        startActivityForResult(intent, REQUEST_CODE);
                        break;
                    }
                    case 1: {
                        Intent intent = new Intent(context, AgentListActivity.class);
                        intent.putExtra("agentListType", AgentListActivity.ARG_LIST_OFFICE_ALL);
                        intent.putExtra("mlsOfficeId", userManager.getMyUserDetails().delegate().getAgentDetails().getOffice().getMLSOfficeID());
                        intent.putExtra(FROM_CONVERSATIONS, true);
                        startActivityForResult(intent, REQUEST_CODE);
                        break;
                    }
                    case 2: {
                        Intent intent = new Intent(context, AgentListActivity.class);
                        intent.putExtra("agentListType", AgentListActivity.ARG_LIST_FAVORITE_AGENTS);
                        intent.putExtra("mlsOfficeId", userManager.getMyUserDetails().delegate().getAgentDetails().getOffice().getMLSOfficeID());
                        intent.putExtra(FROM_CONVERSATIONS, true);
                        startActivityForResult(intent, REQUEST_CODE);
                        break;
                    }
                    case 3: {
                        Intent intent = new Intent(context, AgentListActivity.class);
                        intent.putExtra("agentListType", AgentListActivity.ARG_LIST_RECENTLY_VIEWED_AGENTS);
                        intent.putExtra("mlsOfficeId", userManager.getMyUserDetails().delegate().getAgentDetails().getOffice().getMLSOfficeID());
                        intent.putExtra(FROM_CONVERSATIONS, true);
                        startActivityForResult(intent, REQUEST_CODE);
                        break;
                    }
                    default:
                }
            });
        } else if (permissions.contains(HsUserDetailsDelegate.Permission.AGENT)){
            // A single option needs no dialog, so the picker opens at once.
            Intent intent = new Intent(context, ClientsContactsActivity.class);
            startActivityForResult(intent, REQUEST_CODE);
            return;
        } else {
            // Passes this user's details and the conversations flag to the friends list.
            Intent intent = new Intent(context, ActivityFriendsList.class);
            intent.putExtra(ActivityFriendsList.HS_USER_DETAILS_DELEGATE_TAG, userManager.getMyUserDetails().delegate());
            intent.putExtra(FROM_CONVERSATIONS, true);
            startActivityForResult(intent, REQUEST_CODE);
            return;
        }

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    // create a dialog with options for picking a property
    private void createPropertyDialog() {
        // Users with pro available see the agent label array. Either way, position 0 to 3 maps to
        // the list types below.
        boolean hasPro = userManager.getMyUserDetails().hasProAvailable();
        int dialogArray = hasPro ? R.array.agent_properties_conversations_dialog_array : R.array.properties_conversations_dialog_array;

        String[] options = getResources().getStringArray(dialogArray);

        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setItems(options, (dialogInterface, i) -> {
            // Any position beyond 3 leaves the list type null, and it is still passed to the snaps
            // list.
            SnapListManager.ListType listType = null;
            switch (i) {
                case 0:
                    listType = SnapListManager.ListType.RECENTS;
                    break;
                case 1:
                    listType = SnapListManager.ListType.FAVORITES;
                    break;
                case 2:
                    listType = SnapListManager.ListType.USER;
                    break;
                case 3:
                    listType = SnapListManager.ListType.LISTINGS;
                    break;
                default:
            }

            startActivityForResult(
                    new Intent(context, ActivityUserSnapsList.class)
                            .putExtra(ActivityUserSnapsList.HS_USER_DETAILS_DELEGATE_TAG, userManager.getMyUserDetails().delegate())
                            .putExtra("from_messages", true)
                            .putExtra(ActivityUserSnapsList.HS_SNAPS_LIST_TYPE_TAG, listType), REQUEST_CODE);
        });
        AlertDialog alertDialog = dialog.create();
        alertDialog.show();
    }


    //rotate image if need to
    private Bitmap rotateIfNecessary() {
        // Chooses the rotation for attachedPhoto. The orientation column of the content URI is
        // read first; when that gives 0, the camera's reported orientation is used.
        int orientation = 0;
        if (data.getData() != null) {
            // Only the orientation column is requested. A missing cursor, an empty result or an
            // absent column leaves the value at 0.
            String[] orientationColumn = { "orientation" };
            Cursor cursor = getContentResolver().query(data.getData(), orientationColumn, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex(orientationColumn[0]);
                    if (columnIndex >= 0) {
                        orientation = cursor.getInt(columnIndex);
                    }
                }
                cursor.close();
            }
        }

        // For example, a camera photo with no URI and an orientation extra of 90 rotates by 90,
        // while a gallery row reporting 270 rotates by 270 whatever the camera extra holds.
        if (orientation == 0 && cameraOrientation != 0) {
            return rotate(cameraOrientation);
        }
        if (orientation > 0) {
            return rotate(orientation);
        }
        return attachedPhoto;
    }

    /**
     * Rotates attachedPhoto by the given degrees with filtering and stores the result back in the
     * field. For 90 degrees, a 1250 by 750 bitmap becomes 750 by 1250.
     */
    private Bitmap rotate(int orientation) {
        Matrix matrix = new Matrix();
        matrix.preRotate(orientation);
        int h = attachedPhoto.getHeight();
        int w = attachedPhoto.getWidth();

        return attachedPhoto = Bitmap.createBitmap(attachedPhoto, 0, 0, w, h, matrix, true);
    }

    //callback when scrolling to the top of the list to load the next page
    @Override
    public void requestMore() {
        // Called when the list reaches its top. When more pages exist, it shows a loading header
        // and fetches older messages, passing the current list. Otherwise it just removes the
        // header.
        if (messages.hasMore()) {
            adapter.addHeader();
            apiFacade.listMessages(conversationId, (byte) 0,
                    listResult, new GenericTask.Callback<HasItems<HsConversationMessageItem>>() {
                        @Override
                        public void onSuccess(HasItems<HsConversationMessageItem> successResult) {
                            // Rows added equals the new count minus the old count. For example, 20
                            // old and 40 new messages give 20, so a first visible position of 0
                            // becomes 20.
                            int difference = successResult.getCount() - messages.getCount();
                            messages = successResult;
                            listResult = messages.getList();

                            // If we load another page of items, setSelection resets to the beginning
                            // Calculate adjusted position and set selection to correct offset, so
                            // position doesn't get reset.
                            int position = messagesList.getFirstVisiblePosition();
                            // The first child's top offset keeps the partly scrolled row in place
                            // after the jump.
                            View firstChild = messagesList.getChildAt(0);
                            int topOffset = 0;
                            if (firstChild != null) {
                                topOffset = firstChild.getTop();
                            }

                            adapter.setModelAndMembers(messages.getList(), members, messages.hasMore());
                            // The selection is restored after the adapter has been given the new
                            // list, so the message on screen stays where it was.
                            messagesList.setSelectionFromTop(position + difference, topOffset);
                        }

                        @Override
                        public void onFailure(Object failureResult) {
                            // A failed fetch hides the header and leaves the messages unchanged.
                            adapter.removeHeader();
                        }
                    });
        } else {
            // When no more pages exist, the header is removed without a request.
            adapter.removeHeader();
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_conversations_information_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The info screen receives only the conversation ID.
        if (id == R.id.info) {
            startActivity(new Intent(this, ActivityConversationInformation.class).putExtra(CONVERSATION_ID, conversationId));
        } else if (id == android.R.id.home) {
            // The Up button goes through onBackPressed, so the cache, draft and parents stack are
            // handled as for the back key.
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    // handle new message event from otto
    @Subscribe
    public void onMessageCreatedEvent(final MessageCreatedEvent event) {
        // Handles a new message from the bus. A message that is already in the list, such as this
        // user's own send, is replaced in place. Any other message for this conversation is
        // inserted by handleMessageCreatedEvent.
        if (event == null || event.getMessageItem() == null) {
            return;
        }

        if (listResult == null) {
            return;
        }

        if (event.getMessageItem().getConversationID() != conversationId) {
            return;
        }

        // indexOf matches on the item's equals, which decides whether the optimistic item counts
        // as the same message.
        int position = listResult.indexOf(event.getMessageItem());
        if (position != -1) {
            removeFooterView();

            // The replacement runs 250 ms later on the main looper. Sound plays only for another
            // sender's message, and the message is marked read.
            new Handler().postDelayed(() -> {
                listResult.set(position, event.getMessageItem());
                if (!listResult.get(position).isMe(userManager)) {
                    playSound(R.raw.message_received);
                }

                if (pusher != null) {
                    apiFacade.markMessageRead(conversationId, event.getMessageItem().getId(), pusher.getConnection().getSocketId(), null);
                }
                adapter.notifyDataSetChanged();
            }, 250);
        } else {
            // message is not in the list yet
            handleMessageCreatedEvent(event.getMessageItem());
        }
    }

    @Subscribe
    public void onMessageUpdatedEvent(final MessageUpdateEvent event) {
        if (event == null) {
            return;
        }

        if (listResult == null) {
            return;
        }

        if (event.getMessageItem().getConversationID() != conversationId) {
            return;
        }

        int position = -1;
        // Matches on ID with Objects.equals, so null IDs compare safely. When more than one item
        // matches, the last index wins.
        for (int i = 0; i < listResult.size(); i++) {
            if (Objects.equals(listResult.get(i).getId(), event.getMessageItem().getId())) {
                position = i;
            }
        }

        if (position != -1) {
            removeFooterView();
            final int finalPosition = position;
            new Handler().postDelayed(() -> {
                listResult.set(finalPosition, event.getMessageItem());
                if (!listResult.get(finalPosition).isMe(userManager)) {
                    playSound(R.raw.message_received);
                }

                if (pusher != null) {
                    apiFacade.markMessageRead(conversationId, event.getMessageItem().getId(), pusher.getConnection().getSocketId(), null);
                }
                ((SimpleHasItems<HsConversationMessageItem>) messages).setList(listResult);
                adapter.updateData(messages);
            }, 250);
        } else {
            // message is not in the list yet
            handleMessageCreatedEvent(event.getMessageItem());
        }
    }

    // handle read message event from otto
    @Subscribe
    public void onMessageReadEvent(MessageReadEvent event) {
        if (event == null) {
            return;
        }

        if (listResult == null) {
            return;
        }
        // Looks up the message by ID and copies its read status onto the item in the list.
        handleMessageReadEvent(event.getMessageItem());
    }

    // handle completed image event from otto
    @Subscribe
    public void onMessageImageCompletedEvent(MessageImageCompletedEvent event) {
        if (event == null) {
            return;
        }

        if (listResult == null) {
            return;
        }

        // Finds the image message by ID, sets its access token, and tells the adapter to rebuild
        // its URL.
        for (int i = 0; i < listResult.size(); i++) {

            if (listResult.get(i).getId().equals(event.getID())) {
                // The cast expects the matching item to be an image message.
                HsConversationMessageImageItem imageItem = (HsConversationMessageImageItem) listResult.get(i);
                imageItem.setAccessToken(event.getAccessToken());
                adapter.updateImageUrl(listResult.get(i));
                break;
            }
        }
        adapter.notifyDataSetChanged();
    }

    // updates the list with the new message
    public void handleMessageCreatedEvent(HsConversationMessageItem message) {
        // Inserts an incoming message at index 0 by type and marks it read when Pusher is
        // available. System messages return early, before anything is inserted.
        removeFooterView();

        // Each branch casts to the item class for its type and repeats the same steps.
        if (message.getType() == HsConversationMessageItem.TEXT_TYPE) {
            HsConversationMessageTextItem messageItem = (HsConversationMessageTextItem) message;
            // System messages are never inserted, and for them the method returns before the sort
            // and the sound.
            if (messageItem.isSystemMessage()) {
                return;
            }
            if (pusher != null) {
                apiFacade.markMessageRead(conversationId, messageItem.getId(), pusher.getConnection().getSocketId(), null);
            }

            // The adapter's new-message animation is requested before the insert, so it applies to
            // the row about to appear.
            messageItem.setType(HsConversationMessageItem.TEXT_TYPE);
            adapter.animateNewMessage();
            listResult.add(0, messageItem);
        } else if (message.getType() == HsConversationMessageItem.IMAGE_TYPE) {
            HsConversationMessageImageItem messageItem = (HsConversationMessageImageItem) message;
            if (messageItem.isSystemMessage()) {
                return;
            }
            if (pusher != null) {
                apiFacade.markMessageRead(conversationId, messageItem.getId(), pusher.getConnection().getSocketId(), null);
            }

            messageItem.setType(HsConversationMessageItem.IMAGE_TYPE);
            adapter.animateNewMessage();
            listResult.add(0, messageItem);
        } else if (message.getType() == HsConversationMessageItem.USER_TYPE) {
            HsConversationMessageEntityItem messageItem = (HsConversationMessageEntityItem) message;
            if (messageItem.isSystemMessage()) {
                return;
            }
            if (pusher != null) {
                apiFacade.markMessageRead(conversationId, messageItem.getId(), pusher.getConnection().getSocketId(), null);
            }

            messageItem.setType(HsConversationMessageItem.USER_TYPE);
            adapter.animateNewMessage();
            listResult.add(0, messageItem);
        } else if (message.getType() == HsConversationMessageItem.PROPERTY_TYPE) {
            HsConversationMessagePropertyAddressItem messageItem = (HsConversationMessagePropertyAddressItem) message;
            if (messageItem.isSystemMessage()) {
                return;
            }

            if (pusher != null) {
                apiFacade.markMessageRead(conversationId, messageItem.getId(), pusher.getConnection().getSocketId(), null);
            }
            messageItem.setType(HsConversationMessageItem.PROPERTY_TYPE);
            adapter.animateNewMessage();
            listResult.add(0, messageItem);
        } else if (message.getType() == HsConversationMessageItem.ACTION_TYPE) {
            // Action messages are inserted without a read receipt, unlike the other six types.
            HsConversationMessageActionItem messageItem = (HsConversationMessageActionItem) message;
            if (messageItem.isSystemMessage()) {
                return;
            }
            messageItem.setType(HsConversationMessageItem.ACTION_TYPE);
            adapter.animateNewMessage();
            listResult.add(0, messageItem);
        } else if (message.getType() == HsConversationMessageItem.SHOWING_REQUEST_TYPE) {
            HsConversationMessageShowingRequestItem messageItem = (HsConversationMessageShowingRequestItem) message;
            if (messageItem.isSystemMessage()) {
                return;
            }
            if (pusher != null) {
                apiFacade.markMessageRead(conversationId, messageItem.getId(), pusher.getConnection().getSocketId(), null);
            }

            messageItem.setType(HsConversationMessageItem.SHOWING_REQUEST_TYPE);
            adapter.animateNewMessage();
            listResult.add(0, messageItem);
        } else if (message.getType() == HsConversationMessageItem.SHOWING_APPROVED_TYPE) {
            HsConversationMessageShowingApprovedItem messageItem = (HsConversationMessageShowingApprovedItem) message;
            if (messageItem.isSystemMessage()) {
                return;
            }
            if (pusher != null) {
                apiFacade.markMessageRead(conversationId, messageItem.getId(), pusher.getConnection().getSocketId(), null);
            }
            messageItem.setType(HsConversationMessageItem.SHOWING_APPROVED_TYPE);
            adapter.animateNewMessage();
            listResult.add(0, messageItem);
        } else if (message.getType() == HsConversationMessageItem.SHOWING_DENIED_TYPE) {
            HsConversationMessageShowingDeniedItem messageItem = (HsConversationMessageShowingDeniedItem) message;
            if (messageItem.isSystemMessage()) {
                return;
            }
            if (pusher != null) {
                apiFacade.markMessageRead(conversationId, messageItem.getId(), pusher.getConnection().getSocketId(), null);
            }
            messageItem.setType(HsConversationMessageItem.SHOWING_DENIED_TYPE);
            adapter.animateNewMessage();
            listResult.add(0, messageItem);
        }
        // A type that matches none of the branches is not inserted, yet the sort, the flag reset
        // and the delayed refresh with sound still run.
        sortList();
        shouldNotifyTypingEnd = true;

        // The adapter refresh and the received sound run 250 ms later. The sound plays here
        // whoever the sender is.
        new Handler().postDelayed(() -> {
            // Force list to update if there happens to be a new message while the user is already viewing
            adapter.updateData(messages);

            playSound(R.raw.message_received);
        }, 250);
    }

    // marks message as read
    public void handleMessageReadEvent(HsConversationMessageItem message) {
        // Stops at the first item with the same ID, copies the status onto it, and refreshes only
        // that view.
        for (int i = 0; i < listResult.size(); i++) {

            if (listResult.get(i).getId().equals(message.getId())) {
                listResult.get(i).setStatus(message.getStatus());
                adapter.updateView(message);
                break;
            }
        }
    }

    /**
     * Stops and releases any previous sound before playing the next, so only one player is ever
     * held.
     */
    public void playSound(int resource) {
        if (fxPlayer != null) {
            fxPlayer.stop();
            fxPlayer.release();
        }

        fxPlayer = MediaPlayer.create(ActivityMessages.this, resource);
        // MediaPlayer.create returns null when the resource cannot be prepared; no sound plays
        // then.
        if(fxPlayer != null)
        {
            fxPlayer.start();
        }
    }

    // remove the notification box under the message list
    private void removeFooterView() {
        // Removing a footer that is not attached does nothing, so the many callers need no check.
        messagesList.removeFooterView(listFooter);
    }

    // add the notification box under the message list
    private void addFooterView() {
        // Added as not selectable, so taps on the typing footer do not reach the item click
        // listener.
        messagesList.addFooterView(listFooter, null, false);
    }

    /**
     * Settles one optimistic message after addMessage. It clears the sending state, sets the
     * server ID and timestamp or a failure state, and refreshes the adapter a second later.
     */
    private class AddMessageCallback implements GenericTask.Callback<HsConversationAddMessageResult> {
        private HsConversationMessageItem messageItem;
        AddMessageCallback(HsConversationMessageItem item) {
            messageItem = item;
        }
        @Override
        public void onSuccess(HsConversationAddMessageResult successResult) {
            this.messageItem.setSending(false);
            // On success the server ID and timestamp replace the local ones, and a status
            // animation is requested.
            if (successResult.isSuccess()) {
                this.messageItem.setId(successResult.getMessageID());
                this.messageItem.setCreateTimestamp(successResult.CreateTimestamp);
                this.messageItem.setAnimateStatus(true);
            } else {
                // A rejected send gets a random ID in place of a server one.
                Random random = new Random();
                messageItem.setId(random.nextInt() * -1);
            }
            messageItem.setFailedToSend(!successResult.isSuccess());
            messageItem.resending = false;
            // With the server timestamp in place, dedupList and sortList move the item to its
            // ordered position before the delayed refresh.
            dedupList();
            sortList();
            // The refresh is delayed by 1000 ms.
            new Handler().postDelayed(() -> adapter.updateData(messages), 1000);
        }

        @Override
        public void onFailure(Object failureResult) {
            // A failed request marks the item as failed with a random ID, leaving it at its place
            // in the list. The adapter's MessageFailedCallback can then call messagedToResend.
            this.messageItem.setSending(false);
            this.messageItem.setAnimateStatus(true);
            this.messageItem.setFailedToSend(true);
            Random random = new Random();
            messageItem.setId(random.nextInt() * -1);
            messageItem.resending = false;
            new Handler().postDelayed(() -> adapter.updateData(messages), 1000);
        }
    }
}
