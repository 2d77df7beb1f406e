/*
 * Fragment that lists the current user's conversations, or only those tied to one entity or
 * property address when its arguments ask for that. Data arrives by two routes: a
 * ConversationItemWatcher bound to ConversationItemStore pushes whole lists into itemUpdated, and
 * APIFacade callbacks deliver filtered lists. Both routes end in setConversations, which swaps the
 * adapter model and toggles the empty view. Bus events received between onStart and onStop either
 * patch one item's recent message or ask the watcher to reload. parseArgs picks the source once
 * per instance and, if the fragment is not yet added, defers itself until onAttach.
 */
package com.zenribex.messaging.fragment;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenribex.R;
import com.zenribex.core.MainActivity;
import com.zenribex.core.activity.HsActivity;
import com.zenribex.core.adapter.HasItems;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.api.task.GenericTask;
import com.zenribex.core.event.BooleanResultEvent;
import com.zenribex.core.extensions.ContextExtensions;
import com.zenribex.core.fragment.HsRefreshableFragment;
import com.zenribex.core.pusher.event.ConversationUpdatedEvent;
import com.zenribex.core.pusher.event.ConversationUpdatedWithNotifyEvent;
import com.zenribex.core.pusher.event.MessageCreatedEvent;
import com.zenribex.core.view.EmptyView;
import com.zenribex.core.view.ZenribexToolbarDelegate;
import com.zenribex.core.view.LogoType;
import com.zenribex.di.AggregatorEntryPoint;
import com.zenribex.messaging.ActivityConversationsList;
import com.zenribex.messaging.ActivityStartConversationAgents;
import com.zenribex.messaging.ActivityStartConversationUsers;
import com.zenribex.messaging.ConversationTracking;
import com.zenribex.messaging.MainThreadBus;
import com.zenribex.messaging.adapter.ConversationListAdapter;
import com.zenribex.messaging.cache.ConversationItemStore;
import com.zenribex.messaging.cache.ConversationItemWatcher;
import com.zenribex.messaging.cache.MessageItemStore;
import com.zenribex.messaging.model.HsConversationItem;
import com.zenribex.snap.model.PropertyContext;
import com.zenribex.util.BusDriver;
import com.squareup.otto.Subscribe;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Shows a list of all conversation history for the current user.
 */
public class ConversationListFragment extends HsRefreshableFragment
        implements ConversationItemWatcher.Callback<HasItems<HsConversationItem>> {

    /**
     * Without arguments, parseArgs loads the full list through the watcher, and the adapter uses
     * the ConversationList view source.
     */
    public static ConversationListFragment newInstance() {
        return new ConversationListFragment();
    }

    /**
     * Arguments may carry ENTITY_ID, ENTITY_TYPE, TITLE, PROPERTY_ADDRESS and view_source, which
     * parseArgs and onCreateView read to pick a filtered list and a tracking source.
     */
    public static ConversationListFragment newInstance(Bundle arguments) {
        ConversationListFragment frag = new ConversationListFragment();
        frag.setArguments(arguments);
        return frag;
    }

    @Override
    public void inject(AggregatorEntryPoint graph) {
        graph.inject(this);
    }

    @Inject
    public APIFacade apiFacade;
    @Inject
    public MainThreadBus bus;

    /**
     * Looked up in onCreateView; the bus handlers call cancel on it, so they rely on the view
     * having been created first.
     */
    private NotificationManager notificationManager;

    // UI State
    private ListView conversationsListview;
    private View progress;
    private EmptyView emptyView;
    /**
     * Set in onAttach and used for system services, resources, the adapter and toasts;
     * onCreateView depends on attach having happened first.
     */
    private Context context;
    /**
     * Set by parseArgs when it runs before the fragment is added, so the next onAttach retries the
     * load.
     */
    private boolean shouldParseAfterAttach = false;

    @Inject
    public ConversationItemStore conversationItemStore;

    @Inject
    public MessageItemStore messageItemStore;

    /**
     * Created in onCreateView; the null checks protect callers that can run before then, such as
     * refresh, bus events and onResume.
     */
    @Nullable
    private ConversationItemWatcher<HasItems<HsConversationItem>> conversationItemWatcher;
    /**
     * Last list shown. It is also passed to the API calls as the current list, and
     * onMessageCreatedEvent patches it in place.
     */
    private HasItems<HsConversationItem> conversations;
    private ConversationListAdapter conversationAdapter;
    /**
     * Makes parseArgs do its loading once per instance; it is reset only when a run is deferred
     * because the fragment is not added.
     */
    private boolean messagesInitialized = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        context = activity;

        if (shouldParseAfterAttach) {
            // new Handler() binds to the current thread's looper, so parseArgs runs there about
            // 500 ms later rather than inside onAttach.
            new Handler().postDelayed(this::parseArgs, 500);
        }
    }

    /**
     * onCreateView will be called BEFORE onResume - even if the Fragment is launched via deeplinking!
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The manager is kept for the bus handlers, which cancel the same notification id 300 that
        // is cleared here.
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.cancel(300);
        }

        // The watcher is registered for the current user's entity ID and then installed as the
        // store's callback, so store changes reach itemUpdated; onResume and onPusherInitized
        // repeat this pairing.
        conversationItemWatcher = new ConversationItemWatcher<>(conversationItemStore);
        conversationItemWatcher.registerCallback(userManager.getMyUserDetails().getEntityID(), this);
        conversationItemStore.setCallback(conversationItemWatcher);
        // The base class supplies the refreshable container. The layout is inflated into it with
        // attachToRoot true, so inflate returns that container and root is the same view as temp.
        View temp = super.onCreateView(inflater, container, savedInstanceState);

        View root = inflater.inflate(R.layout.fragment_message_list, (ViewGroup) temp, true);
        conversationsListview = (ListView) root.findViewById(R.id.list);
        setUpChild(conversationsListview);

        progress = root.findViewById(R.id.progress);
        emptyView = (EmptyView) root.findViewById(R.id.empty_view);

        // mutate() gives this drawable its own state so the color filter below does not tint other
        // uses of the same resource; bounds are set because ImageSpan draws at the drawable's
        // bounds.
        Drawable icon = ContextCompat.getDrawable(context, com.zenribex.shared_res.R.drawable.ic_create_blue_24dp).mutate();
        icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
        icon.setColorFilter(ContextCompat.getColor(context, ContextExtensions.getThemedAttribute(context, com.stripe.android.R.attr.colorSecondary)), PorterDuff.Mode.SRC_ATOP);
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append("Tap ");

        ImageSpan imageSpan = new ImageSpan(icon);
        // After "Tap " the length is 4, so the span covers index 3 to 4 and replaces the trailing
        // space with the tinted icon; the next append adds the rest of the sentence after it.
        stringBuilder.setSpan(imageSpan, stringBuilder.length() - 1, stringBuilder.length(), 0);
        stringBuilder.append(" to start a private conversation with somebody.");

        emptyView.setEmptyText(stringBuilder);
        emptyView.setEmptyImage(com.zenribex.shared_res.R.drawable.conversation_empty_icon);

        conversationAdapter = new ConversationListAdapter(context, true, apiFacade, emptyView);
        // The tracking source defaults to ConversationList and can be overridden by a view_source
        // int in the arguments.
        if (getArguments() == null) {
            conversationAdapter.setViewSource(ConversationTracking.ConversationViewSource.ConversationList.sourceNumber);
        }
        else {
            conversationAdapter.setViewSource(getArguments().getInt("view_source", ConversationTracking.ConversationViewSource.ConversationList.sourceNumber));
        }
        // The adapter shares this fragment's watcher and message store, and it builds the list's
        // click and long-click listeners.
        conversationAdapter.setConversationItemWatcher(conversationItemWatcher);
        conversationAdapter.setMessageItemStore(this.messageItemStore);
        conversationsListview.setOnItemClickListener(conversationAdapter.buildItemClickListener());
        conversationsListview.setOnItemLongClickListener(conversationAdapter.buildItemLongClickListener());

        FloatingActionButton createConversationFAB = (FloatingActionButton) root.findViewById(R.id.createConversationFAB);
        createConversationFAB.setOnClickListener(view -> {
            // Users for whom hasProAvailable is true start from the agents picker, others from the
            // users picker; the extra marks the start as coming from this list.
            startActivity(new Intent(context, userManager.getMyUserDetails().hasProAvailable() ? ActivityStartConversationAgents.class : ActivityStartConversationUsers.class)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("view_source", ConversationTracking.ConversationViewSource.ConversationList.sourceNumber));
        });

        // Runs the initial load only now, because setConversations needs progress, emptyView and
        // the adapter set above.
        parseArgs();
        return root;
    }

    /**
     * Drops the watcher's cache and asks it to fetch again, with results arriving through
     * itemUpdated; before onCreateView it does nothing.
     */
    @Override
    public void refresh() {
        if (conversationItemWatcher != null) {
            conversationItemWatcher.clearCache();
            conversationItemWatcher.getConversations();
        }
    }

    @Override
    public void onDestroy() {
        // Detaches this fragment from the watcher so no update arrives after destruction.
        if (conversationItemWatcher != null) {
            conversationItemWatcher.unregisterCallback();
        }
        super.onDestroy();
    }

    /**
     * The support action bar may be absent, in which case the title is skipped; requireActivity
     * throws if the fragment is detached.
     */
    private void setToolbarTitle(String title) {
        ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }

    public void parseArgs() {
        // Second and later calls return at once, so onCreateView and the delayed onAttach post do
        // not load twice.
        if (messagesInitialized) {
            return;
        }
        messagesInitialized = true;

        Bundle arguments = getArguments();
        // If the fragment is not yet added, the flag is cleared again and shouldParseAfterAttach
        // makes onAttach retry after a delay.
        if (!isAdded()) {
            messagesInitialized = false;
            shouldParseAfterAttach = true;
            return;
        }

        //Show conversations for various entities based on what is passed in.
        if (arguments == null) {
            // No arguments means the full list; refreshCache runs only when getConversations
            // returns true.
            if (conversationItemWatcher != null && conversationItemWatcher.getConversations()) {
                conversationItemWatcher.refreshCache();
            }
        }
        else {
            // Bundle.getInt returns 0 for a missing key, so absent entity values arrive as 0.
            int entityId = arguments.getInt(ActivityConversationsList.ENTITY_ID);
            int entityType = arguments.getInt(ActivityConversationsList.ENTITY_TYPE);
            String toolbarTitle = arguments.getString(ActivityConversationsList.TITLE);
            PropertyContext propertyAddress = (PropertyContext) arguments.getSerializable(ActivityConversationsList.PROPERTY_ADDRESS);

            // A property address takes priority over entity filtering and uses TITLE unchanged;
            // otherwise the title gets the "Conversations with " prefix.
            if (propertyAddress != null) {
                setToolbarTitle(toolbarTitle);
                getConversationsWithPropertyAddress(propertyAddress);
            }
            else {
                setToolbarTitle("Conversations with " + toolbarTitle);
                getConversationsWithEntity(entityId, entityType);
            }
        }

        Activity activity = getActivity();
        // Only inside MainActivity does the fragment install the activity's toolbar as the action
        // bar and attach a toolbar delegate, registered as an observer of the view lifecycle.
        if (activity instanceof MainActivity) {
            final MaterialToolbar toolbar = activity.findViewById(R.id.toolbar);
            ((HsActivity) getActivity()).setSupportActionBar(toolbar);
            final ZenribexToolbarDelegate toolbarDelegate = new ZenribexToolbarDelegate();
            toolbarDelegate.attachToolbar(LogoType.Auto, toolbar);
            getViewLifecycleOwner().getLifecycle().addObserver(toolbarDelegate);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the current user has an entity ID, resuming re-registers the watcher and reinstalls
        // it on the store, then reloads only if getShouldRefresh reports true.
        if (userManager.getMyUserDetails().getEntityID() != null) {
            if (conversationItemWatcher != null) {
                conversationItemWatcher.registerCallback(userManager.getMyUserDetails().getEntityID(), this);
            }
            conversationItemStore.setCallback(conversationItemWatcher);
            if (conversationItemStore.getShouldRefresh() && conversationItemWatcher != null) {
                conversationItemWatcher.getConversations();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Bus subscriptions last from onStart to onStop, so the @Subscribe handlers receive events
        // only while the fragment is started.
        BusDriver.tryBusRegister("ConversationListFragment", bus, this);
    }

    @Subscribe
    public void onPusherInitized(BooleanResultEvent event) {
        if (conversationItemWatcher != null) {
            conversationItemWatcher.registerCallback(userManager.getMyUserDetails().getEntityID(), this);
        }
        conversationItemStore.setCallback(conversationItemWatcher);
    }

    @Override
    public void onStop() {
        super.onStop();
        BusDriver.tryBusUnregister("ConversationListFragment", bus, this);
    }

    private void setConversations(HasItems<HsConversationItem> conversations) {
        // Every load path calls this on both success and failure, so the swipe indicator and
        // spinner are hidden whenever a load ends.
        hideSwipeProgress();
        this.conversations = conversations;
        progress.setVisibility(View.GONE);

        // The adapter is attached to the list on the first call; later calls only swap the model
        // and notify the adapter.
        if (conversationsListview.getAdapter() == null) {
            conversationAdapter.setModel(this.conversations);
            conversationsListview.setAdapter(conversationAdapter);
        }
        else {
            conversationAdapter.setModel(this.conversations);
            conversationAdapter.notifyDataSetChanged();
        }
        // A null or empty list shows the empty view and hides the list; any item reverses this.
        if (this.conversations != null && !this.conversations.getList().isEmpty()) {
            emptyView.setVisibility(View.GONE);
            conversationsListview.setVisibility(View.VISIBLE);
        }
        else {
            emptyView.setVisibility(View.VISIBLE);
            conversationsListview.setVisibility(View.GONE);
        }
    }

    private void getConversationsWithEntity(int entityId, int entityType) {
        // The current list, or null before the first load, is passed with the request; entityType
        // is narrowed to byte, so only its low 8 bits are passed.
        apiFacade.listWithEntity(
                entityId,
                (byte) entityType,
                conversations == null ? null : conversations.getList(),
                new GenericTask.Callback<HasItems<HsConversationItem>>() {
                    @Override
                    public void onSuccess(HasItems<HsConversationItem> result) {
                        setConversations(result);
                    }

                    @Override
                    public void onFailure(Object errorMessage) {
                        // On failure the old list is shown again, which hides the progress views,
                        // and a short toast reports the error.
                        setConversations(conversations);
                        Toast.makeText(context, "Unable to load conversations.", Toast.LENGTH_SHORT).show();
                    }
                }
        );
    }

    private void getConversationsWithPropertyAddress(PropertyContext propertyAddress) {
        // Same flow as the entity lookup, keyed by the property id and the property-address id
        // converted to long.
        apiFacade.listConversationsByPropertyAddress(
                propertyAddress.getPropertyId().longValue(),
                propertyAddress.getPropertyAddressId().longValue(),
                conversations == null ? null : conversations.getList(),
                new GenericTask.Callback<HasItems<HsConversationItem>>() {
                    @Override
                    public void onSuccess(HasItems<HsConversationItem> result) {
                        setConversations(result);
                    }

                    @Override
                    public void onFailure(Object errorMessage) {
                        setConversations(conversations);
                        Toast.makeText(context, "Unable to load conversations.", Toast.LENGTH_SHORT).show();
                    }
                }
        );
    }

    @Override
    public void itemUpdated(final HasItems<HsConversationItem> conversations) {
        // Null lists from the watcher are ignored, keeping the current view.
        if (conversations == null || conversations.getList() == null) {
            return;
        }
        // setConversations touches views, so it is moved to the UI thread; with no activity the
        // update is dropped.
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> setConversations(conversations));
        }
    }

    /**************************************************
     * PUSHER EVENTS
     **************************************************/

    @Subscribe
    public void onConversationUpdatedWithNotifyEvent(ConversationUpdatedWithNotifyEvent event) {
        if (event == null) {
            return;
        }
        // Clears notification 300, plays the notification sound while the list is open, and has
        // the watcher refresh its cache.
        notificationManager.cancel(300);
        this.playSound(com.zenribex.shared_res.R.raw.notification_sound);
        if (conversationItemWatcher != null) {
            conversationItemWatcher.refreshCache();
        }
    }

    @Subscribe
    public void onMessageCreatedEvent(MessageCreatedEvent event) {
        if (event == null) {
            return;
        }

        // Until a list is shown there is nothing to patch, so the event is dropped.
        if (conversations == null || conversations.getList() == null) {
            return;
        }

        notificationManager.cancel(300);

        // Scans for the first conversation with the message's conversation ID and updates its
        // recent message in place. With three items and a match at index 1, only item 1 changes
        // and the loop stops; with no match, nothing changes.
        for (int i = 0; i < conversations.getList().size(); i++) {
            if (conversations.getItem(i).getConversationID() == event.getMessageItem().getConversationID()) {
                conversations.getItem(i).setRecentMessage(event.getMessageItem());
                conversationAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Subscribe
    public void onConversationUpdate(ConversationUpdatedEvent event) {
        if (event == null) {
            return;
        }

        // Events that arrive before the first list are ignored; after that, the watcher reloads
        // and delivers the result through itemUpdated.
        if (conversations == null || conversations.getList() == null) {
            return;
        }

        notificationManager.cancel(300);
        if (conversationItemWatcher != null) {
            conversationItemWatcher.getConversations();
        }
    }
}
