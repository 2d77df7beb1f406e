/*
 * Drives the screen where the user picks message recipients and then creates or opens a
 * conversation. Chosen people sit as tokens in a ContactsCompletionView, and onTokenAdded and
 * onTokenRemoved keep the selectedUsers list in step with those tokens. Phone-book picks come back
 * from the system contact picker and are turned into phone or email contacts. A category hub
 * fragment is shown first; switchFragments and showMLSContactsFragment push list fragments onto
 * the back stack, and inTypeHub records which view is showing. Tapping next, an agent row or the
 * bot sends the selection to apiFacade.createConversation, and a usable result opens
 * ActivityMessages through buildMessageIntent and closes this screen.
 */
package com.zenribex.messaging;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;
import com.zenribex.R;
import com.zenribex.agent.view.RelatedAgentView;
import com.zenribex.core.activity.HsActivity;
import com.zenribex.core.adapter.HasItems;
import com.zenribex.core.adapter.SimpleHasItems;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.api.task.GenericTask;
import com.zenribex.core.permissions.PermissionsManager;
import com.zenribex.messaging.cache.ConversationItemStore;
import com.zenribex.messaging.cache.ConversationItemWatcher;
import com.zenribex.messaging.event.RefreshContactsEvent;
import com.zenribex.messaging.fragment.RecipientCategoryFragment;
import com.zenribex.messaging.fragment.RecipientCategoryListFragmentAbstract;
import com.zenribex.messaging.fragment.RecipientConversationsFragment;
import com.zenribex.messaging.fragment.RecipientMLSContactsFragment;
import com.zenribex.messaging.model.HsBotItem;
import com.zenribex.messaging.model.HsConversationCreateResult;
import com.zenribex.messaging.model.HsConversationItem;
import com.zenribex.messaging.model.MessageRecipient;
import com.zenribex.messaging.view.ContactRowView;
import com.zenribex.messaging.view.ContactsCompletionView;
import com.zenribex.messaging.view.ConversationRowView;
import com.zenribex.snap.api.model.HsLeadGenAgent;
import com.zenribex.snap.api.model.HsListingRelatedAgent;
import com.zenribex.snap.api.model.PropertyAddressItemDelegate;
import com.zenribex.user.UserManager;
import com.zenribex.user.api.model.HsContact;
import com.zenribex.user.api.model.HsConversationCreateEntity;
import com.zenribex.user.api.model.HsEntity;
import com.zenribex.user.api.model.HsUserDetails;
import com.zenribex.user.api.model.HsUserItem;
import com.zenribex.user.api.model.HsUserItemDelegate;
import com.tokenautocomplete.FilteredArrayAdapter;
import com.tokenautocomplete.TokenCompleteTextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Acts as the listener for the token field, the category, contact and conversation fragments, the
 * conversation cache watcher and agent rows. All selection events therefore arrive in this one
 * activity and work on its shared fields, mainly selectedUsers, contacts and inTypeHub.
 */
public abstract class ActivityStartConversationAbstract extends HsActivity implements
        TokenCompleteTextView.TokenListener, RecipientCategoryListFragmentAbstract.CategoryListener,
        RecipientCategoryFragment.ContactSelectedListener, RecipientConversationsFragment.ConversationSelectedListener,
        ConversationItemWatcher.Callback<HasItems<HsConversationItem>>, RelatedAgentView.AgentClickListener {
    /**
     * Filled from the RELATED_AGENTS and LEAD_GEN_AGENT extras in handleIntent; both stay null
     * when the intent has no extras.
     */
    private List<HsListingRelatedAgent> relatedAgents;
    private HsLeadGenAgent leadGenAgent;

    /**
     * Row cache for the suggestion adapter. A holder has only one of its two views set, matching
     * the row type it was inflated for, so a recycled row must be reused only for the same view
     * type.
     */
    private static class MessageRecipientViewHolder {
        public ContactRowView contactRowView;
        public ConversationRowView conversationRowView;
    }

    /**
     * Intent extra keys. handleIntent reads them from the incoming intent, and buildMessageIntent
     * and startConversation write PROPERTY, CONTACT, IS_NEW and TEXT into the intent that opens
     * ActivityMessages.
     */
    public static final String PROPERTY = "ActivityStartConversationAbstract.PROPERTY";
    public static final String CONTACT = "ActivityStartConversationAbstract.CONTACT";
    public static final String CREATE_SOURCE =
            "ActivityStartConversationAbstract.CREATE_SOURCE";
    public static final String IS_NEW =
            "ActivityStartConversationAbstract.IS_NEW";
    public static final String LEAD_GEN_AGENT =
            "ActivityStartConversationAbstract.LEAD_GEN_AGENT";
    public static final String RELATED_AGENTS =
            "ActivityStartConversationAbstract.RELATED_AGENTS";
    public static final String RECIPIENTS_TO_PREFILL =
            "ActivityStartConversationAbstract.RECIPIENTS_TO_PRE_FIELD";
    public static final String TEXT =
            "ActivityStartConversationAbstract.TEXT";

    /**
     * Request code for the system contact picker launched by getContacts; onActivityResult only
     * treats a result as a picked contact when the code matches this value.
     */
    public static final int PICK_CONTACT_REQUEST = 1;

    @Inject
    protected APIFacade apiFacade;
    @Inject
    protected PermissionsManager permissionsManager;
    /**
     * The store is pointed at the watcher in onCreate, and the watcher reports loaded
     * conversations back to itemUpdated.
     */
    @Inject
    public ConversationItemStore conversationItemStore;
    private ConversationItemWatcher<HasItems<HsConversationItem>> conversationItemWatcher;


    /**
     * Starts empty in onCreate and is replaced by itemUpdated, but only when the screen carries a
     * property, contact or photo.
     */
    protected HasItems<HsConversationItem> conversations;
    private PropertyAddressItemDelegate propertyAddressItemDelegate;
    private HsUserItem hsUserItem;
    private String photoPath;
    private ContactsCompletionView recipientsField;
    protected ArrayAdapter<MessageRecipient> adapter;
    /**
     * Orders recipients by ascending user-type status. For statuses 2 and 5 the difference is -3,
     * so the status-2 recipient sorts first; equal statuses give 0 and keep no set order between
     * them.
     */
    protected Comparator<MessageRecipient> adapterComparator = (MessageRecipient lhs, MessageRecipient rhs) ->
            lhs.getUserType().getStatus() - rhs.getUserType().getStatus();
    protected boolean inTypeHub = true; //true if it is displaying the hub for choosing who to message
    /**
     * The suggestion adapter is built over this list in onCreate, and itemUpdated rewrites its
     * conversation entries.
     */
    protected ArrayList<MessageRecipient> contacts;//Contains a list of all clients, friends, etc
    private ArrayList<MessageRecipient> selectedUsers; //Contains only the selected users
    private CoordinatorLayout coordinatorLayout;
    private View loadingOverlay;
    /**
     * Blocks a second createConversation request while one from startConversation is still
     * pending; both callbacks clear it.
     */
    private boolean isCreatingConversation = false;
    private ConversationTracking.ConversationCreateSource createSource;
    private String incomingText;
    private int viewSource;
    /**
     * Set in handleIntent: true when a property, contact or photo path arrived in the extras. It
     * decides whether conversations are loaded and whether itemUpdated accepts them.
     */
    private boolean carriesSomething = false;
    /**
     * Separate in-flight guards for the single-agent path and the bot path, each cleared in its
     * own success and failure callbacks.
     */
    private boolean startingConversationWithAgent = false;
    private boolean addingBot = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both lists must exist before the adapter is built over contacts and before handleIntent
        // prefills tokens into selectedUsers.
        contacts = new ArrayList<>();
        selectedUsers = new ArrayList<>();

        setContentView(R.layout.activity_start_conversation);
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinatorLayout);
        loadingOverlay = findViewById(R.id.loadingWrapper);
        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The action bar can be absent, so the up arrow is only enabled when it exists.
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        View shadow = findViewById(R.id.toolbarShadow);
        if (shadow != null) {
            shadow.setVisibility(View.GONE);
        }

        recipientsField = (ContactsCompletionView) findViewById(R.id.recipients);
        // Suggestions start after a single typed character.
        recipientsField.setThreshold(1);
        conversations = new SimpleHasItems<>();
        // The watcher wraps the injected store, the store reports to the watcher, and this
        // activity registers under the signed-in user's entity ID. Results then reach itemUpdated.
        conversationItemWatcher = new ConversationItemWatcher<>(conversationItemStore);
        conversationItemStore.setCallback(conversationItemWatcher);
        conversationItemWatcher.registerCallback(userManager.getMyUserDetails().getEntityID().intValue(), this);

        // Suggestion adapter over contacts. It shows conversation rows and person rows with two
        // layouts and filters them by name prefix through keepObject.
        adapter = new FilteredArrayAdapter<MessageRecipient>(this, android.R.layout.simple_list_item_1,contacts) {
            private LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
            private final static int CONVERSATION = 0;
            private final static int USER = 1;

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view;
                MessageRecipientViewHolder holder;
                // The view type decides both which layout is inflated for a new row and which
                // holder field is bound for a recycled one.
                int viewType = getItemViewType(position);
                if( convertView == null ){
                    holder = new MessageRecipientViewHolder();
                    switch (viewType) {
                        case CONVERSATION:
                            view = inflater.inflate(R.layout.conversation_row_view,parent,false);
                            holder.conversationRowView = (ConversationRowView)view;
                            break;
                        case USER:
                            view = inflater.inflate(R.layout.message_recipient_row_view,parent,false);
                            holder.contactRowView = (ContactRowView) view;
                            break;
                        default:
                            // Only the two view types returned by getItemViewType exist, so this
                            // branch is never reached with them.
                            return convertView;
                    }
                    // The holder is stored on the view so a recycled row can find its typed child
                    // view without another lookup.
                    view.setTag(holder);
                }else{
                    view = convertView;
                    holder = (MessageRecipientViewHolder)view.getTag();
                }
                switch (viewType) {
                    case CONVERSATION:
                        holder.conversationRowView.setModel(getItem(position));
                        break;
                    case USER:
                        holder.contactRowView.setModel(getItem(position));
                        break;
                    default:break;
                }

                return view;
            }

            @Override
            public int getItemViewType(int position) {
                // Only CONVERSATION entries use the conversation row; every other user type uses
                // the person row.
                return getItem(position).getUserType() == MessageRecipient.UserType.CONVERSATION ? CONVERSATION : USER;
            }

            @Override
            public int getViewTypeCount() {
                // Must match the number of distinct values getItemViewType returns, so that
                // recycled rows are only handed back for their own type.
                return 2;
            }

            @Override
            protected boolean keepObject(MessageRecipient messageRecipient, String mask) {
                HsConversationItem conversationItem = null;
                HsUserItem userItem = null;
                // Lower-cased with a fixed locale so the comparison does not depend on the device
                // language.
                mask = mask.toLowerCase(Locale.US);

                switch(messageRecipient.getUserType()) {
                    case CONVERSATION:
                        conversationItem = messageRecipient.getConversationItem();
                        // Members are checked in order. The first member with a bot rejects the
                        // conversation; otherwise the first member whose name matches keeps it. A
                        // member that matches before any bot member is reached keeps the
                        // conversation even if a bot comes later.
                        for (int i = 0; i < conversationItem.getMembers().size(); i++){
                            HsEntity m = conversationItem.getMembers().get(i);

                            if (m.hasBot()) {
                                return false;
                            }
                            if ((m.getUser().getFirstName() != null && m.getUser().getFirstName().toLowerCase(Locale.US).startsWith(mask)) ||
                                    (m.getUser().getLastName() != null && m.getUser().getLastName().toLowerCase(Locale.US).startsWith(mask))) {
                                // Records the matching member on the recipient so the row shows
                                // the person the mask matched.
                                messageRecipient.setUserItem(m.getUser());
                                return true;
                            }
                        }
                        return false;
                    case CLIENT:
                    case FRIEND:
                    case COWORKER:
                    case RECENTLY_VIEWED_AGENT:
                    case FAVORITE_AGENT:
                        // Person entries are matched on their own user item; names that are null
                        // are skipped rather than matched.
                        userItem = messageRecipient.getUserItem();
                        if ((userItem.getFirstName() != null && userItem.getFirstName().toLowerCase(Locale.US).startsWith(mask)) ||
                                (userItem.getLastName() != null && userItem.getLastName().toLowerCase(Locale.US).startsWith(mask)))
                            return true;
                        else
                            return false;
                    default:
                        // Phone, email, bot and any other types never appear as typed suggestions.
                        return false;
                }
            }
        };
        // Sorts the initially empty list by the status comparator; itemUpdated sorts again
        // whenever conversations are merged in.
        adapter.sort(adapterComparator);

        adapter.notifyDataSetChanged();
        recipientsField.setAdapter(adapter);
        recipientsField.setTokenListener(this);
        // The token field refuses a second token equal to one already present, on top of the
        // duplicate checks in onTokenAdded and verifyContact.
        recipientsField.allowDuplicates(false);

        // getUsers runs before handleIntent, and handleIntent must run before the carriesSomething
        // check, because that flag is only set while the extras are read.
        getUsers();
        handleIntent(getIntent());
        // Lets the subclass show the bot entry only when nothing is selected yet; handleIntent may
        // already have prefilled tokens.
        showHideHsBot(selectedUsers.size() > 0);
        // Conversations are loaded only when the screen was opened with a property, contact or
        // photo.
        if (carriesSomething) {
            getConversations();
        }

    }

    /**
     * Asks the watcher to load conversations; the result comes back asynchronously through
     * itemUpdated.
     */
    private void getConversations(){
        conversationItemWatcher.getConversations();
    }

    @Override
    public void itemUpdated(HasItems<HsConversationItem> conversations) {
        if (conversations != null && carriesSomething) {
            this.conversations = conversations;
            if(!inTypeHub) {
                // A list fragment is showing when not in the hub, so it is told through the bus to
                // refresh its conversation rows on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        bus.post(new RefreshContactsEvent<>(ActivityStartConversationAbstract.this.conversations, MessageRecipient.UserType.CONVERSATION));
                    }
                });
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Iterates backwards so removing an entry does not shift the indices still to
                    // be visited. This drops every old conversation entry before the new ones are
                    // added, so repeated updates do not stack duplicates.
                    for (int i = contacts.size() - 1; i >= 0; i--) {
                        if (contacts.get(i).getUserType() == MessageRecipient.UserType.CONVERSATION) {
                            contacts.remove(i);
                        }
                    }
                    // Person entries stay untouched; only conversation entries are rebuilt from
                    // the update.
                    for (int i = 0; i < conversations.getList().size(); i++) {
                        contacts.add(new MessageRecipient(conversations.getItem(i), MessageRecipient.UserType.CONVERSATION));
                    }
                    // Re-sorting keeps the same status order the adapter was given in onCreate.
                    Collections.sort(contacts, adapterComparator);
                }
            });

        }
    }

    /**
     * Check the passed intent and handle as necessary. If the intent comes with an image and / or property then set the title and extras appropriately.
     */
    private void handleIntent(Intent intent) {

        // Stays null when there are no extras or no prefill list, and the method then returns
        // before adding tokens.
        ArrayList<HsUserItem> recipientsToPrefill = null;
        Bundle extras = intent.getExtras();

        if(extras != null){
            propertyAddressItemDelegate = (PropertyAddressItemDelegate) extras.getSerializable(PROPERTY);
            hsUserItem = (HsUserItem) extras.getSerializable(CONTACT);
            photoPath = extras.getString("picture_path");
            incomingText = extras.getString(TEXT);
            recipientsToPrefill = (ArrayList<HsUserItem>)extras.getSerializable(RECIPIENTS_TO_PREFILL);
            relatedAgents = (List<HsListingRelatedAgent>) extras.getSerializable(RELATED_AGENTS);
            leadGenAgent = (HsLeadGenAgent) extras.getSerializable(LEAD_GEN_AGENT);
            // view_source falls back to the Create source number, and the create source falls back
            // to Unknown when the extra is absent.
            viewSource = extras.getInt("view_source", ConversationTracking.ConversationViewSource.Create.sourceNumber);
            createSource = ConversationTracking.ConversationCreateSource.fromSourceNumber(extras.getInt(CREATE_SOURCE, ConversationTracking.ConversationCreateSource.Unknown.sourceNumber));
        }
        // Runs after the extras are read, because the title depends on the contact, photo path and
        // property just loaded.
        setTitle();

        // The hub fragment is told whether the screen carries content; only a contact, photo path
        // or property counts, so text or prefilled recipients alone leave carriesSomething false.
        if (propertyAddressItemDelegate == null && hsUserItem == null && photoPath == null) {
            //Then the intent did not have an image, property, or contact attached to it
            carriesSomething = false;
            setInitialMainFragment(RecipientCategoryListFragmentAbstract.newInstance(this, false, extras));
        } else {
            carriesSomething = true;
            setInitialMainFragment(RecipientCategoryListFragmentAbstract.newInstance(this, true, extras));
        }

        if(recipientsToPrefill == null){
            return;
        }
        for(int i = 0 ; i < recipientsToPrefill.size(); i++){
            // Each prefilled user becomes a COWORKER token whatever its real relation, so it takes
            // the user-item path in onTokenAdded.
            recipientsField.addObject(new MessageRecipient(recipientsToPrefill.get(i), MessageRecipient.UserType.COWORKER));
        }
    }

    /**
     * Title priority is contact name first, then the fixed text Image when a photo path exists,
     * then the property street address, and otherwise New Message. getSupportActionBar is not
     * null-checked here, unlike in onCreate.
     */
    private void setTitle() {
        if (hsUserItem != null) {
            getSupportActionBar().setTitle(hsUserItem.getDisplayName());
        } else if (photoPath != null) {
            getSupportActionBar().setTitle("Image");
        } else if (propertyAddressItemDelegate != null){
            getSupportActionBar().setTitle(propertyAddressItemDelegate.getFullStreetAddress());
        } else {
            getSupportActionBar().setTitle("New Message");
        }
    }

    /**
     * This will check to see that the the phone contacts first and last name exist. If there is a contact without a name it will
     * force a dialog box so the user can set the first or last name. If there is a contact with that phone number or email, it will remove that
     * object and add this one.
     * @param item The object being considered to be added
     */
    private void verifyContact(final MessageRecipient item) {
        // Tokens without an HsContact are ignored here, so phone, email and phone-contact items
        // must carry one to be recorded in selectedUsers.
        if (item != null) {
            if (item.getContact() != null) {
                final HsContact contact = item.getContact();
                // An unnamed contact is not added to selectedUsers directly; it is replaced by a
                // named copy once the dialog is confirmed, or removed if the dialog is cancelled.
                if (contact.getFirstName().isEmpty() && contact.getLastName().isEmpty()) {
                    //Then let the user set the first and last name
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    LayoutInflater inflater = getLayoutInflater();
                    // Not cancelable, so the user must either confirm a name or press Cancel,
                    // which removes the token.
                    builder.setCancelable(false);
                    View namePrompt = inflater.inflate(R.layout.dialog_input_first_last_name, null);
                    builder.setView(namePrompt);

                    // Inflate and set the title for the dialog
                    View title = inflater.inflate(R.layout.custom_dialog_title, null);
                    TextView message = (TextView) title.findViewById(R.id.title);
                    message.setText("Please set a first and last name");
                    builder.setCustomTitle(title);

                    final EditText firstName = (EditText) namePrompt.findViewById(R.id.inputFirstName);
                    final EditText lastName = (EditText) namePrompt.findViewById(R.id.inputLastName);

                    // The positive listener is null here and replaced after show, so an empty
                    // first name can show an error without the dialog closing itself.
                    builder.setPositiveButton("Confirm", null);
                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            //User cancels the dialog, then remove the contact from the field
                            recipientsField.removeObject(item);
                        }
                    });

                    final AlertDialog dialog = builder.create();
                    dialog.show();

                    // getButton only returns the button after show, which is why the dialog is
                    // shown first.
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only the first name is required; an empty last name is accepted.
                            if (firstName.getText().toString().isEmpty()) {
                                firstName.setError("Please set a first name");
                            } else {
                                //The dialog was confirmed remove the contact and replace it with a contact with the first and last name
                                recipientsField.removeObject(item);
                                HsContact newContact = new HsContact();
                                newContact.setFirstName(firstName.getText().toString());
                                newContact.setLastName(lastName.getText().toString());
                                // The new contact copies only the channel that matches the token
                                // type: the phone for PHONE_NUMBER, the email for EMAIL, and
                                // neither for other types.
                                switch(item.getUserType()) {
                                    case PHONE_NUMBER:
                                        newContact.setPhone(contact.getPhone());
                                        break;
                                    case EMAIL:
                                        newContact.setEmail(contact.getEmail());
                                        break;
                                }
                                // The replacement is a new token of the same type carrying the
                                // entered names.
                                recipientsField.addObject(new MessageRecipient(newContact, item.getUserType()));
                                dialog.dismiss();
                            }
                        }
                    });
                }
                else {//The first and last name exist
                    // A named contact replaces any selected token that has the same phone number
                    // (for phone tokens) or the same email (for email tokens), and is then
                    // recorded in selectedUsers.
                    for (int i = 0; i < selectedUsers.size(); i++) {
                        final HsContact tempContact = selectedUsers.get(i).getContact();
                        //Remove the contact from the field if it is already there
                        if (tempContact != null){
                            switch(item.getUserType()) {
                                case PHONE_NUMBER:
                                    //First make sure the phone number exists
                                    if (tempContact.getPhone() != null) {
                                        //Now make sure you are checking the right phone number
                                        if (tempContact.getPhone().equals(contact.getPhone())) {
                                            recipientsField.removeObject(selectedUsers.get(i));
                                        }
                                    }
                                    break;
                                case EMAIL:
                                    //First make sure the email exists
                                    if (tempContact.getEmail() != null) {
                                        //Now make sure you are checking the right email
                                        if (tempContact.getEmail().equals(contact.getEmail())) {
                                            recipientsField.removeObject(selectedUsers.get(i));
                                        }
                                    }
                                    break;
                            }
                        }
                    }
                    //Add the contact
                    selectedUsers.add(item);
                }
            }
        }

    }

    /**
     * An object was selected, so it should be verified that the object is not a duplicate
     * and then it will be added to selected users to be used when starting a conversation
     * @param object The object that was newly added to the view
     */
    @Override
    public void onTokenAdded(Object object) {
        if (object == null){
            return;
        }
        final MessageRecipient item = (MessageRecipient)object;
        // Guards against selectedUsers not yet having been created when a token arrives.
        if (selectedUsers == null) {
            selectedUsers = new ArrayList<>();
        }
        switch(item.getUserType()) {
            case CONVERSATION:
                // A conversation token is never kept itself. It is swapped for one FRIEND token
                // per member, so each member then goes through the user-item duplicate check.
                recipientsField.removeObject(item);
                HsConversationItem conversationItem = item.getConversationItem();
                for (int i = 0; i < conversationItem.getMembers().size(); i++){
                    recipientsField.addObject(new MessageRecipient(conversationItem.getMembers().get(i).getUser(), MessageRecipient.UserType.FRIEND));
                }
                break;
            case CLIENT:
            case FRIEND:
            case COWORKER:
            case RECENTLY_VIEWED_AGENT:
            case FAVORITE_AGENT:
                // If the same user item is already selected, its earlier token is removed before
                // the new item is recorded, so only one copy of that user is listed. Only the
                // first match is removed.
                for (int i = 0; i < selectedUsers.size(); i++) {
                    if (selectedUsers.get(i).getUserItem() != null && selectedUsers.get(i).getUserItem().equals(item.getUserItem())) {
                        recipientsField.removeObject(selectedUsers.get(i));
                        break;
                    }
                }
                selectedUsers.add(item);
                break;
            case PHONE_CONTACT:
            case PHONE_NUMBER:
            case EMAIL:
                // Phone-book and typed contacts are recorded only through verifyContact, which may
                // first ask for a name.
                verifyContact(item);
                break;
        }
        // Re-evaluated after every addition because bot visibility depends on whether anything is
        // selected.
        showHideHsBot(selectedUsers.size() > 0);
        // When a category list is showing, adding a token returns to the hub.
        if(!inTypeHub) {
            onBackPressed();
        }
    }


    /**
     * An object was removed from the selected users so it should be removed from the selected users
     * and whatever metadata needs to go with that.
     * @param object The object that was newly removed to the view.
     */
    @Override
    public void onTokenRemoved(Object object) {
        // Removes the selectedUsers entry that matches the removed token. Only the first match is
        // removed, and each type uses its own matching key.
        MessageRecipient item = (MessageRecipient)object;
        HsContact tempContact;

        switch(item.getUserType()) {
            case CLIENT:
            case FRIEND:
            case COWORKER:
            case RECENTLY_VIEWED_AGENT:
            case FAVORITE_AGENT:
                for (int i = 0; i < selectedUsers.size(); i++) {
                    // User items are matched by user ID rather than by object equality, so a
                    // different instance for the same user still matches.
                    if (selectedUsers.get(i).getUserItem() != null && selectedUsers.get(i).getUserItem().getUserID().equals(item.getUserItem().getUserID())) {
                        selectedUsers.remove(i);
                        break;
                    }
                }
                break;
            case PHONE_CONTACT:
                // Phone contacts are matched on the exact first and last name pair.
                String firstName = item.getFirstName();
                String lastName = item.getLastName();
                for (int i = 0; i < selectedUsers.size(); i++) {
                    String iFirstName = selectedUsers.get(i).getFirstName();
                    String iLastName = selectedUsers.get(i).getLastName();
                    if (firstName.equals(iFirstName) && lastName.equals(iLastName)) {
                        selectedUsers.remove(i);
                        break;
                    }
                }
                break;
            case PHONE_NUMBER:
                // Phone-number tokens are matched on the stored phone string, skipping selected
                // entries that have no contact or no phone.
                tempContact = item.getContact();
                //The contact should always have a phone number, but just to be safe check the phone number is not null
                for (int i = 0; i < selectedUsers.size(); i++) {
                    HsContact temp = selectedUsers.get(i).getContact();
                    if (temp != null) {
                        if (temp.getPhone() != null){
                            if (temp.getPhone().equals(tempContact.getPhone())) {
                                selectedUsers.remove(i);
                                break;
                            }
                        }
                    }
                }
                break;
            case EMAIL:
                tempContact = item.getContact();
                //The contact should always have an email, but just to be safe check the email is not null
                for (int i = 0; i < selectedUsers.size(); i++) {
                    HsContact temp = selectedUsers.get(i).getContact();
                    if (temp != null) {
                        if (temp.getEmail() != null){
                            if (temp.getEmail().equals(tempContact.getEmail())) {
                                selectedUsers.remove(i);
                                break;
                            }
                        }
                    }
                }
                break;
        }
        // Re-evaluated so the bot option returns once the last recipient is removed.
        showHideHsBot(selectedUsers.size() > 0);
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // The menu supplies the next action handled in onOptionsItemSelected.
        getMenuInflater().inflate(com.zenribex.shared_res.R.menu.activity_start_conversation_menu, menu);
        return true;
    }

    /**
     * The user clicked an item in the ActionBar.
     * @param item The item that was clicked.
     * @return True if the Activity handles the event.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        int itemId = item.getItemId();
        // Up navigation goes through onBackPressed so the title and inTypeHub are reset the same
        // way as with the back key.
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        }
        // After starting the conversation, the item still falls through to super, and its result
        // is returned.
        if (itemId == com.zenribex.shared_res.R.id.next) {
            startConversation();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Starts a conversation with the selected users and will set the extras as necessary.
     */
    private void startConversation() {
        // Leftover typed text, ignoring commas and whitespace, is first turned into a token by
        // sending an Enter key down and up, and the method returns; the user must press next
        // again. For example, ", " ends up empty and the method goes on, while "ann" triggers
        // tokenizing and stops.
        if (recipientsField.getText().toString().trim().replaceAll(",", "").replaceAll("\\s+", "").isEmpty() == false) {
            // simulate an enter press to move over the edittext value into a token
            KeyEvent event = new KeyEvent(0, 0, 0, KeyEvent.KEYCODE_ENTER, 0);
            recipientsField.dispatchKeyEvent(event);
            KeyEvent event2 = new KeyEvent(0, 0, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER, 0);
            recipientsField.dispatchKeyEvent(event2);
            return;
        }

        // With no recipients only a toast is shown; while a request is in flight a second tap does
        // nothing.
        if (selectedUsers.size() == 0) {
            Toast.makeText(this, "Please select at least one contact", Toast.LENGTH_SHORT).show();
        } else if (!isCreatingConversation) {
            // The overlay stays visible on success because the activity finishes; it is hidden on
            // every failure branch.
            loadingOverlay.setVisibility(View.VISIBLE);
            isCreatingConversation = true;

            // Recipients with a user item are sent by entity ID and type; phone-book contacts are
            // sent as the contact object with the CONTACT entity type. Entries with neither are
            // left out.
            List<HsConversationCreateEntity> users = new ArrayList<>();
            for (int i = 0; i < selectedUsers.size(); i++) {
                if (selectedUsers.get(i).getUserItem() != null) {
                    HsConversationCreateEntity user = new HsConversationCreateEntity();
                    user.setEntityID(selectedUsers.get(i).getUserItem().getEntityID().intValue());
                    user.setEntityType(selectedUsers.get(i).getUserItem().getEntityType());
                    users.add(user);
                } else if (selectedUsers.get(i).getContact() != null) {
                    HsConversationCreateEntity contact = new HsConversationCreateEntity();
                    contact.setContact(selectedUsers.get(i).getContact());
                    users.add(contact);
                    contact.setEntityType(UserManager.EntityTypeEnum.CONTACT.getByte());
                }
            }

            apiFacade.createConversation(users, createSource, new GenericTask.Callback<HsConversationCreateResult>() {
                @Override
                public void onSuccess(HsConversationCreateResult result) {
                    isCreatingConversation = false;
                    // A null result and an error result both clear the overlay and show a toast,
                    // which leaves the selection in place so the user can try again.
                    if (result == null) {
                        Toast.makeText(ActivityStartConversationAbstract.this, "There was a problem creating the conversations", Toast.LENGTH_SHORT).show();
                        if (loadingOverlay != null) {
                            loadingOverlay.setVisibility(View.GONE);
                        }
                        return;
                    }

                    // buildMessageIntent returns null for the error codes it rejects, and the
                    // server error text is shown when present.
                    Intent intent = buildMessageIntent(result);

                    if(intent == null) {
                        if (result.getErrorText() != null) {
                            Toast.makeText(ActivityStartConversationAbstract.this, result.getErrorText(), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(ActivityStartConversationAbstract.this, "There was a problem creating the conversations", Toast.LENGTH_SHORT).show();
                        }
                        if (loadingOverlay != null) {
                            loadingOverlay.setVisibility(View.GONE);
                        }
                        return;
                    }

                    // Incoming text and the view source ride along so ActivityMessages can prefill
                    // the message and record where it came from.
                    intent.putExtra(TEXT, incomingText);
                    intent.putExtra("view_source", viewSource);
                    startActivity(intent);
                    // Closing this screen means back from the conversation does not return to
                    // recipient picking.
                    finish();
                }

                @Override
                public void onFailure(Object exception) {
                    // The flag is cleared so the user can retry after a failure; no message is
                    // shown on this path.
                    isCreatingConversation = false;
                    if (loadingOverlay != null) {
                        loadingOverlay.setVisibility(View.GONE);
                    }
                    return;
                }
            });
        }
    }

    /**
     * Creates a one-to-one conversation with a tapped agent, ignoring the token selection. Its own
     * flag stops repeated taps while a request is pending, and no loading overlay is shown.
     */
    private void startConversation(final HsUserItemDelegate agent) {
        if (agent == null)
            return;

        if(startingConversationWithAgent)
            return;

        startingConversationWithAgent = true;

        List<HsConversationCreateEntity> users = new ArrayList<>();
        HsConversationCreateEntity user = new HsConversationCreateEntity();
        user.setEntityID(agent.getEntityID().intValue());
        user.setEntityType(agent.getEntityType());
        // Exactly one entity, the agent, is sent, using its entity ID and type.
        users.add(user);

        apiFacade.createConversation(users, createSource, new GenericTask.Callback<HsConversationCreateResult>() {
            @Override
            public void onSuccess(HsConversationCreateResult result) {
                startingConversationWithAgent = false;
                if (result == null) {
                    Toast.makeText(ActivityStartConversationAbstract.this, "There was a problem creating the conversations", Toast.LENGTH_SHORT).show();
                    return;
                }

                Intent intent = buildMessageIntent(result);

                if (intent == null) {
                    if (result.getErrorText() != null) {
                        Toast.makeText(ActivityStartConversationAbstract.this, result.getErrorText(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(ActivityStartConversationAbstract.this, "There was a problem creating the conversations", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }

                // Only the view source is added here; the incoming text is not passed on this
                // path.
                intent.putExtra("view_source", viewSource);
                startActivity(intent);
                finish();
            }

            @Override
            public void onFailure(Object exception) {
                startingConversationWithAgent = false;
                Toast.makeText(ActivityStartConversationAbstract.this, "There was a problem creating the conversations", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Opens the contact picker once READ_CONTACTS is granted. Otherwise it either points to app
     * settings when the user chose never to be asked again, explains and offers a retry when asked
     * before, or asks for the first time.
     */
    protected void tryGetContacts() {
        if(permissionsManager.isReadContactsGranted()) {
            getContacts();
        } else {
            if(permissionsManager.hasBeenPreviouslyAskedForReadContacts()){
                // With further prompts blocked, a persistent snackbar offers the app settings
                // screen as the only way to grant access.
                if(permissionsManager.neverAskForReadContacts(this)) {
                    //User has denied from a previous dialog, guide user to app settings to manually enable permission
                    Snackbar.make(coordinatorLayout,com.zenribex.shared_res.R.string.permissions_read_contacts_declined,Snackbar.LENGTH_INDEFINITE)
                            .setAction("Settings", new View.OnClickListener(){
                                @Override
                                public void onClick(View v) {
                                    permissionsManager.intentToAppSettings(ActivityStartConversationAbstract.this);
                                }
                            })
                            .show();
                } else {
                    //inform & allow retry
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage(com.zenribex.shared_res.R.string.permissions_read_contacts_rationale_conversation)
                            .setTitle("Contacts")
                            .setPositiveButton("re-try", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    permissionsManager.requestReadContactsPermission(ActivityStartConversationAbstract.this);
                                }
                            })
                            .setNegativeButton("cancel", new DialogInterface.OnClickListener(){
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Toast.makeText(ActivityStartConversationAbstract.this,com.zenribex.shared_res.R.string.permissions_read_contacts_canceled,Toast.LENGTH_SHORT).show();
                                }
                            });
                    builder.show();
                }
            } else {
                // First time asking; the answer comes back through onRequestPermissionsResult.
                permissionsManager.requestReadContactsPermission(this);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PermissionsManager.REQUEST_CONTACTS_PERMISSION:
                tryGetContacts();
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * The picked contact comes back to onActivityResult under PICK_CONTACT_REQUEST.
     */
    protected void getContacts() {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(intent, PICK_CONTACT_REQUEST);

    }

    /**
     * Opens a conversation with the bot. It is refused once any recipient is selected, because the
     * bot cannot join a group, and ignored while a bot request is already pending.
     */
    protected void addBot() {
        if(selectedUsers.size() != 0) {
            Toast.makeText(this, "Bot cannot be in a group", Toast.LENGTH_SHORT).show();
            return;
        }

        if(addingBot)
            return;

        addingBot = true;

        List<HsConversationCreateEntity> users = new ArrayList<>();
        HsConversationCreateEntity botUser = new HsConversationCreateEntity();
        botUser.setEntityType(UserManager.EntityTypeEnum.BOT.getByte());
        // The bot is requested with the BOT entity type and a fixed entity ID of 1.
        botUser.setEntityID(1);
        users.add(botUser);

        HsBotItem botItem = new HsBotItem();
        botItem.setEntityID(1);
        botItem.setEntityType(UserManager.EntityTypeEnum.BOT.getByte());
        botItem.setName(getResources().getString(com.zenribex.shared_res.R.string.bot_name));
        new MessageRecipient().setBotItem(botItem);

        apiFacade.createConversation(users, createSource, new GenericTask.Callback<HsConversationCreateResult>() {
            @Override
            public void onSuccess(HsConversationCreateResult result) {
                addingBot = false;
                if (result == null) {
                    Toast.makeText(ActivityStartConversationAbstract.this, "There was a problem creating the conversations", Toast.LENGTH_SHORT).show();
                    return;
                }

                Intent intent = buildMessageIntent(result);

                if (intent == null) {
                    if (result.getErrorText() != null) {
                        Toast.makeText(ActivityStartConversationAbstract.this, result.getErrorText(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(ActivityStartConversationAbstract.this, "There was a problem creating the conversations", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }

                // Only the view source is passed on; property, contact and photo extras come from
                // buildMessageIntent.
                intent.putExtra("view_source", viewSource);
                startActivity(intent);
                finish();
            }

            @Override
            public void onFailure(Object exception) {
                addingBot = false;
                Toast.makeText(ActivityStartConversationAbstract.this, "There was a problem creating the conversations", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Turns a create result into the intent for ActivityMessages, or returns null when the error
     * code is 1, 2, 3 or 4; any other code counts as usable. Callers add view source and, on the
     * multi-recipient path, the text.
     */
    private Intent buildMessageIntent(HsConversationCreateResult result) {
        // Check received object's error field
        if(result.getErrorCode() == 1 ||
                result.getErrorCode() == 2 ||
                result.getErrorCode() == 4 ||
                result.getErrorCode() == 3) {
            return null;
        }

        // The conversation is handed over as the hs_conversation_item extra, along with whatever
        // property, contact or photo this screen was opened with.
        Intent intent = new Intent(this, ActivityMessages.class);

        // Place held conversation into the intent passed into ActivityMessages
        intent.putExtra("hs_conversation_item", result.getConversationItem());
        intent.putExtra(PROPERTY, this.propertyAddressItemDelegate);
        intent.putExtra(CONTACT, this.hsUserItem);
        intent.putExtra("picture_path", this.photoPath);
        // IS_NEW carries the result's isNew flag.
        intent.putExtra(IS_NEW, result.isNew());
        return intent;
    }

    /**
     * Leaves the hub and shows one category of people. The list and its hasMore flag are only
     * bundled when contacts is non-null, and the office ID only when it is non-zero. The fragment
     * is added to the back stack so back returns to the hub.
     */
    protected void switchFragments(HasItems<HsUserDetails> contacts, MessageRecipient.UserType type, int mlsOfficeId) {
        if (inTypeHub) {
            inTypeHub = false;
        }

        // Create the fragment to display the contacts
        RecipientCategoryFragment contactsFragment = new RecipientCategoryFragment();

        Bundle bundle = new Bundle();
        if (contacts != null) {
            bundle.putSerializable(RecipientCategoryFragment.CONTACTS, (Serializable) contacts.getList());
            bundle.putBoolean(RecipientCategoryFragment.HAS_MORE, contacts.hasMore());
        }
        bundle.putSerializable(RecipientCategoryFragment.USER_TYPE, type);
        if (mlsOfficeId != 0) {
            bundle.putInt(RecipientCategoryFragment.OFFICE_ID, mlsOfficeId);
        }
        contactsFragment.setArguments(bundle);

        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(com.zenribex.shared_res.R.anim.in_from_bottom, com.zenribex.shared_res.R.anim.out_from_top, com.zenribex.shared_res.R.anim.in_from_top, com.zenribex.shared_res.R.anim.out_from_bottom)
                .replace(R.id.tab_content, contactsFragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Same hub-to-list switch as switchFragments but for the MLS contacts fragment, which is built
     * without arguments.
     */
    protected void showMLSContactsFragment() {

        if (inTypeHub) {
            inTypeHub = false;
        }

        // Create the fragment to display the contacts
        RecipientMLSContactsFragment contactsFragment = RecipientMLSContactsFragment.newInstance();

        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(com.zenribex.shared_res.R.anim.in_from_bottom, com.zenribex.shared_res.R.anim.out_from_top, com.zenribex.shared_res.R.anim.in_from_top, com.zenribex.shared_res.R.anim.out_from_bottom)
                .replace(R.id.tab_content, contactsFragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Shows the conversation picker. Unlike the contacts overload, conversations must not be null
     * because its list and hasMore are read directly. The more-items flag is stored under the
     * category fragment's HAS_MORE key.
     */
    protected void switchFragments(HasItems<HsConversationItem> conversations, MessageRecipient.UserType type) {
        if (inTypeHub) {
            inTypeHub = false;
        }
        // Create the fragment to display the conversations
        RecipientConversationsFragment conversationsFragment = new RecipientConversationsFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable(RecipientConversationsFragment.CONVERSATIONS, (Serializable) conversations.getList());
        bundle.putBoolean(RecipientCategoryFragment.HAS_MORE, conversations.hasMore());
        conversationsFragment.setArguments(bundle);

        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(com.zenribex.shared_res.R.anim.in_from_bottom, com.zenribex.shared_res.R.anim.out_from_top, com.zenribex.shared_res.R.anim.in_from_top, com.zenribex.shared_res.R.anim.out_from_bottom)
                .replace(R.id.tab_content, conversationsFragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int result, final Intent data) {
        if (data == null)
            return;

        if (requestCode == PICK_CONTACT_REQUEST && result == Activity.RESULT_OK) {
            formatPhoneContact(data.getData());
        } else {
            super.onActivityResult(requestCode, result, data);
        }
    }

    /**
     * Reads the picked contact's ID and display name, then its phone numbers and emails, and
     * decides how to add it. A single phone or a single email is added directly, nothing leads to
     * a toast, and any other mix opens a chooser dialog.
     */
    private void formatPhoneContact(Uri uri) {

        if (uri == null) {
            Toast.makeText(this, "There was an error loading the contact", Toast.LENGTH_SHORT).show();
            return;
        }

        String contactID = null;
        String displayName = null;

        // getting contacts ID
        Cursor cursorId = getContentResolver().query(uri, new String[] {ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME }, null, null, null);
        // An empty cursor leaves the ID and name null, which later gives an unnamed contact with
        // no numbers or emails.
        if (cursorId.moveToFirst()) {
            contactID = cursorId.getString(cursorId.getColumnIndex(ContactsContract.Contacts._ID));
            displayName = cursorId.getString(cursorId.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
        }
        cursorId.close();

        // Split the display name into first and last name
        String firstName = "";
        String lastName = "";
        if (displayName != null) {
            // The name is split at the first space. "Mary Ann Lee" gives first name Mary and last
            // name Ann Lee, while "Cher" gives first name Cher and an empty last name.
            int spaceLocation = displayName.indexOf(" ");
            if (spaceLocation != -1) {
                firstName = displayName.substring(0, spaceLocation);
                lastName = displayName.substring(spaceLocation + 1);
            } else {
                firstName = displayName;
            }
        }
        final HsContact contact = new HsContact();
        contact.setFirstName(firstName);
        contact.setLastName(lastName);

        List<String> phoneNumbers = new ArrayList<String>();
        if (contactID != null)
            phoneNumbers = retrieveContactNumber(contactID);

        List<String> emailAddresses = new ArrayList<String>();
        if (contactID != null)
            emailAddresses = retrieveContactEmail(contactID);

        // When both phones and emails exist, an extra "These are not cell phones" entry is
        // appended to the phone list. Choosing it in the dialog moves on to the email addresses,
        // and it also forces the dialog: one phone plus one email becomes two phone entries.
        if (!phoneNumbers.isEmpty() && !emailAddresses.isEmpty()) {
            phoneNumbers.add("These are not cell phones");
        }
        final String[] phoneNumberArray = new String[phoneNumbers.size()];
        phoneNumbers.toArray(phoneNumberArray);

        final String[] emailArray = new String[emailAddresses.size()];
        emailAddresses.toArray(emailArray);

        // Only the exact single-phone and single-email cases skip the dialog; for example, two
        // phones and no email still opens the phone chooser.
        if (phoneNumberArray.length == 1 && emailArray.length == 0) {
            addContactWithPhone(contact, phoneNumberArray[0]);
        } else if (phoneNumberArray.length == 0 && emailArray.length == 1) {
            addContactWithEmail(contact, emailArray[0]);
        } else if (phoneNumberArray.length == 0 && emailArray.length == 0) {
            Toast.makeText(this, "This contact does not have a phone number or email", Toast.LENGTH_SHORT).show();
        } else {
            // Let the user pick which phone number or email to use
            AlertDialog.Builder builder = buildContactDialog(contact, phoneNumberArray, emailArray);
            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }

    /**
     * Adds the selected contact to the field
     * @param contact The fully validated contact object
     * @param phoneNumber The phone number selected from list by user
     */
    private void addContactWithPhone(HsContact contact, String phoneNumber) {
        contact.setPhone(phoneNumber);
        phoneNumber = phoneNumber.replaceAll("\\D+", "");
        if (phoneNumber.length() < 10) {
            Toast.makeText(this, "Phone number needs to be 10 digits", Toast.LENGTH_SHORT).show();
        }
        else {
            recipientsField.addObject(new MessageRecipient(contact, MessageRecipient.UserType.PHONE_NUMBER));
        }
    }

    /**
     * Adds the selected contact to the field
     * @param contact The fully validated contact object
     * @param email The email selected from list by user
     */
    private void addContactWithEmail(HsContact contact, String email) {
        // Emails are added without any format check.
        contact.setEmail(email);
        recipientsField.addObject(new MessageRecipient(contact, MessageRecipient.UserType.EMAIL));
    }

    @Override
    protected void onDestroy() {
        // The watcher callback is unregistered before the activity is torn down, so itemUpdated is
        // no longer called once this screen is gone.
        conversationItemWatcher.unregisterCallback();
        super.onDestroy();
    }

    /**
     * Returns the contact's phone numbers from the contacts provider, with numbers that match
     * another entry once non-digits are stripped taken out.
     */
    private List<String> retrieveContactNumber(String contactID) {

        List<String> contactNumbers = new ArrayList<>();

        // Using the contact ID now we will get contact phone number
        Cursor cursorPhone = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.TYPE},
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                new String[]{contactID},
                null);
        // The do-while always runs once, so hasNext guards the first read against an empty cursor;
        // the loop stops when moveToNext finds no further row.
        boolean hasNext = cursorPhone.moveToFirst();

        do {
            if (hasNext) {
                contactNumbers.add(cursorPhone.getString(cursorPhone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)));
            }
        } while(cursorPhone.moveToNext());


        // Remove duplicates, not application wide duplicates, all duplicates after being formatted
        for (int i = 0; i < contactNumbers.size(); i++) {
            // Entries are compared in digits-only form, so "555-1234" and "5551234" count as the
            // same number and one of them is removed.
            String comparatorFirstNumber = contactNumbers.get(i).replaceAll("\\D+", "");
            for (int y = 0; y < contactNumbers.size(); y++) {
                if (i != y) {
                    if (comparatorFirstNumber.equals(contactNumbers.get(y).replaceAll("\\D+", ""))) {
                        contactNumbers.remove(i);
                    }
                }
            }
        }

        cursorPhone.close();
        return contactNumbers;
    }

    private List<String> retrieveContactEmail(String contactID) {
        List<String> contactEmails = new ArrayList<>();

        // Using the contact ID now we will get contact email addresses
        Cursor cursorPhone = getContentResolver().query(ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Email.ADDRESS, ContactsContract.CommonDataKinds.Email.TYPE},
                ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?",
                new String[]{contactID},
                null);
        // Same single-pass read as the phone lookup; email addresses are returned as stored, with
        // no duplicate removal.
        boolean hasNext = cursorPhone.moveToFirst();
        do {
            if (hasNext) {
                contactEmails.add(cursorPhone.getString(cursorPhone.getColumnIndex(ContactsContract.CommonDataKinds.Email.ADDRESS)));
            }
        } while (cursorPhone.moveToNext());

        cursorPhone.close();
        return contactEmails;
    }

    /**
     * Builds the chooser used when formatPhoneContact cannot pick directly. With more than one
     * phone entry it lists the phones; with at most one phone but some emails it lists the emails;
     * otherwise the builder has no items.
     */
    public AlertDialog.Builder buildContactDialog(final HsContact contact, final String[] phoneNumberArray, final String[] emailArray) {
        boolean hasEmail = false;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        if (emailArray.length > 0) {
            hasEmail = true;
        }
        // Because of the extra entry formatPhoneContact appends, one phone plus any email already
        // lands here.
        if (phoneNumberArray.length > 1) {
            // Inflate and set the title for the dialog
            View title = LayoutInflater.from(this).inflate(R.layout.custom_dialog_title, null);
            TextView message = (TextView) title.findViewById(R.id.title);
            message.setText("Choose a phone number");
            builder.setCustomTitle(title);
            final boolean hasEmailPrecondition = hasEmail;
            builder.setItems(phoneNumberArray, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // A real number goes through the ten-digit check. The extra entry switches to
                    // email, adding a single address directly or opening the email chooser when
                    // there are several.
                    if (!phoneNumberArray[which].equals("These are not cell phones")) {
                        addContactWithPhone(contact, phoneNumberArray[which]);
                    } else if (hasEmailPrecondition){
                        if (emailArray.length == 1) {
                            addContactWithEmail(contact, emailArray[0]);
                        } else {
                            buildEmailDialog(contact, emailArray).show();
                        }
                    }
                }
            });
        } else if (hasEmail) {
            // With no phone list to show, the email chooser replaces the plain builder.
            builder = buildEmailDialog(contact, emailArray);
        }
        return builder;
    }

    /**
     * Lists the emails and adds the tapped one as an EMAIL token; the caller shows the returned
     * builder.
     */
    public AlertDialog.Builder buildEmailDialog(final HsContact contact, final String[] emailArray) {
        // Inflate and set the title for the dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View title = LayoutInflater.from(this).inflate(R.layout.custom_dialog_title, null);
        TextView message = (TextView) title.findViewById(R.id.title);
        message.setText("Choose an email address");
        builder.setCustomTitle(title);
        builder.setItems(emailArray, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                addContactWithEmail(contact, emailArray[which]);
            }
        });
        return builder;
    }

    @Override
    public void onContactSelected(MessageRecipient contact) {
        recipientsField.addObject(contact);
        onBackPressed();
        inTypeHub = true;
    }

    /**
     * Go back to the hub. Changes inTypeHub to true as it goes back and changes the ActionBar title if needed
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setTitle();
        if(!inTypeHub) {
            inTypeHub = true;
        }

    }

    @Override
    public void onConversationSelected(HsConversationItem conversation) {
        if (conversation.getMembers() != null && conversation.getMembers().size() != 0) {
            // A conversation whose only member is the bot goes through addBot, which is refused
            // when recipients are already selected.
            if (conversation.getMembers().size() == 1 && conversation.getMembers().get(0).hasBot()) {
                addBot();
                return;
            }

            Intent intent = new Intent(getApplicationContext(), ActivityMessages.class);
            intent.putExtra("hs_conversation_item", conversation);
            // Sent as false, and the same property, contact, photo and view-source extras as a new
            // conversation are passed along.
            intent.putExtra("from_conversations", false);
            intent.putExtra(ActivityStartConversationAbstract.PROPERTY, propertyAddressItemDelegate);
            intent.putExtra(ActivityStartConversationAbstract.CONTACT, hsUserItem);
            intent.putExtra("picture_path", photoPath);
            intent.putExtra("view_source", viewSource);

            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onAgentClicked(HsUserItemDelegate relatedAgent) {
        startConversation(relatedAgent);
    }

    /**
     * Called with true whenever at least one recipient is selected, after every token change and
     * once at startup.
     */
    protected abstract void showHideHsBot(boolean show);

    /**
     * Called once in onCreate, after the adapter is attached and before the intent is handled;
     * subclasses load the recipient categories here.
     */
    protected abstract void getUsers();
}
