/*
 * Shows a list of contacts, friends or clients for the user to pick from, then either invites the
 * picked users or recommends to them, depending on the user type read from the arguments.
 * buildController chooses the list controller from that user type. Row selection, the select-all
 * toggle and every data change all lead to startActionMode, which shows a contextual action mode
 * titled with the selected count. Opening the search view sets mIsSearchModeOn, which stops
 * startActionMode and hides the header and select-all views. Closing search clears the filter and
 * turns the flag off after a short posted delay, and the Add item leads to performUsersAction,
 * where the invite path asks for confirmation before running BulkInviteUsersAsyncTask.
 */
package com.zenribex.friends;

import android.app.Activity;
import android.database.DataSetObserver;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;

import com.zenribex.blackknight.ui.mlscontacts.ParagonContactsInviteActivity;
import com.zenribex.common.DivergentTargetLogic;
import com.zenribex.core.CanHandleUp;
import com.zenribex.core.activity.HsActivity;
import com.zenribex.core.api.FriendsInviteContactsResponse;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.task.GenericTask;
import com.zenribex.di.AggregatorEntryPoint;
import com.zenribex.friends.adapter.UserContactsController;
import com.zenribex.friends.fragment.BoostYourBrandFragment;
import com.zenribex.friends.fragment.EngageYourNetworkFragment;
import com.zenribex.friends.util.BulkInviteUsersAsyncTask;
import com.zenribex.mlsaccounts.model.MLSListAccountsUseCase;
import com.zenribex.shared_res.R;
import com.zenribex.snap.event.RefreshDoneLoadingEvent;
import com.zenribex.snap.fragment.HasSnapFragment;
import com.zenribex.user.UserManager;
import com.zenribex.user.adapter.AbstractUserDetailsController;
import com.zenribex.user.adapter.ClientsController;
import com.zenribex.user.adapter.FriendsUserDetailsController;
import com.zenribex.user.api.model.HsUserAgentDetails;
import com.zenribex.user.api.model.HsUserDetails;
import com.zenribex.user.api.model.HsUserDetailsDelegate;
import com.zenribex.util.HsUtil;
import com.squareup.otto.Subscribe;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

/**
 * UI for choosing the users to select. It builds the user details controller
 * matching the requested user type.
 */
public class UsersChooserFragment
        extends AbstractFriendFinderFragment
        implements HsUserDetailsDelegate.SelectionListener, ActionMode.Callback, SearchView.OnQueryTextListener,
                   SearchView.OnCloseListener, MenuItemCompat.OnActionExpandListener, CanHandleUp,
                   FriendsUserDetailsController.FriendsUserDetailsControllerCallback,
                   ClientsController.ClientsControllerCallback {

    /**
     * Used as the log tag and also as the prefix of the saved-state key below.
     */
    private static final String LOG_TAG = "UsersChooserFragment";

    /**
     * Bundle key for the search text; it is written in onSaveInstanceState and read back in
     * onActivityCreated into mInitialQuery.
     */
    private static final String SEARCH_QUERY = LOG_TAG + ".SEARCH_QUERY";

    /**
     * Milliseconds that disableSearchMode waits, via a post on the root view, before
     * mDisableSearchMode runs.
     */
    private static final long DISABLE_SEARCH_MODE_DELAY = 16;

    /**
     * Filled in by inject(entryPoint); onViewCreated uses it to load MLS accounts for the header
     * row.
     */
    @Inject MLSListAccountsUseCase mlsListAccountsUseCase;
    @Inject UrlBuilder urlBuilder;

    /**
     * True only when at least one user is selected and every selectable user is selected;
     * startActionMode recomputes it, and the select-all toggle reads it to choose between
     * selecting all and clearing.
     */
    private boolean isSelected = false;

    private ListView mListView;
    private ProgressBar progressBar;
    /**
     * Select-all toggle inside mHeaderView, so it is only reachable while the header is in the
     * list.
     */
    private TextView mSelectAllToggle;
    private View mHeaderView;
    private View mlsContactsContainer;
    private TextView wizardDescription;
    private View shareLinkContainer;
    private TextView agentLink;

    /**
     * Menu items and views from configureSearchView and onCreateOptionsMenu; they stay null until
     * the options menu is created, and mSkipItem is only set in wizard mode.
     */
    private MenuItem mSearchItem;
    private MenuItem mSkipItem;
    private MenuItem mSendItem;
    /**
     * Non-null while the contextual action mode is showing; onDestroyActionMode sets it back to
     * null.
     */
    private ActionMode mActionMode;
    private SearchView mSearchAction;

    /**
     * Query restored from saved state; when non-null, configureSearchView reopens the search view
     * with it.
     */
    private CharSequence mInitialQuery;

    //Whether search mode is on; no action mode is started while it is
    private boolean mIsSearchModeOn;

    /**
     * Posted by disableSearchMode so the flag is cleared after the search view has collapsed, and
     * then startActionMode brings back the action mode for any selection that still exists.
     */
    private final Runnable mDisableSearchMode = new Runnable() {
        @Override
        public void run() {
            mIsSearchModeOn = false;
            startActionMode();
        }
    };

    /**
     * Result callback handed to BulkInviteUsersAsyncTask; it only shows a toast, and does nothing
     * once the fragment is detached from its activity.
     */
    private final GenericTask.Callback<FriendsInviteContactsResponse> mInviteContactsCallback = new GenericTask.Callback<FriendsInviteContactsResponse>() {
        @Override public void onSuccess(final FriendsInviteContactsResponse response) {
            final Activity activity = getActivity();
            if (activity == null) {
                return;
            }
            if (response.isSuccessful()) {
                Toast.makeText(activity.getApplicationContext(), "Invite successful." ,
                                          Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(activity.getApplicationContext(), R.string.invite_failed_message, Toast.LENGTH_LONG).show();
            }
        }

        @Override public void onFailure(final Object error) {
            final Activity activity = getActivity();
            if (activity == null) {
                return;
            }
            Toast.makeText(activity.getApplicationContext(), R.string.invite_failed_message,
                                      Toast.LENGTH_LONG).show();
        }
    };

    /**
     * Registered in onStart and unregistered in onStop; each change or invalidation of the
     * controller's data re-syncs the action mode title and isSelected.
     */
    private final DataSetObserver mControllerObserver = new DataSetObserver() {

        @Override
        public void onChanged() {
            super.onChanged();
            startActionMode();
        }

        @Override
        public void onInvalidated() {
            super.onInvalidated();
            startActionMode();
        }
    };

    /**
     * Defaults to 2 and is replaced by parseArgs. Values 1 and 3 choose the recommend flow and
     * their own controllers, and any other value uses the invite flow with UserContactsController.
     */
    private int mUserType = 2;
    private boolean mFindClientsMode = false;
    private boolean mIsWizardMode = false;

    /**
     * Whether mHeaderView is currently part of the list; it follows
     * controller.areItemsSelectable() and tells the search mode methods to remove the header and
     * add it back.
     */
    private boolean mIsHeaderOn = false;

    /**
     * Read in parseArgs and passed only to FriendsUserDetailsController.
     */
    protected int userId;

    /**
     * Disposed in onDestroy; onViewCreated replaces it if it is already disposed, because a
     * disposed CompositeDisposable disposes anything added to it at once.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Only the "is_check_in" flag is stored, so parseArgs finds no user type and mUserType stays
     * 2.
     */
    public static UsersChooserFragment newInstance(boolean isCheckIn) {
        UsersChooserFragment fragment = new UsersChooserFragment();
        Bundle args = new Bundle();
        args.putBoolean("is_check_in", isCheckIn);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void inject(final AggregatorEntryPoint entryPoint) {
        entryPoint.inject(this);
    }

    /**
     * The controller must already exist here, because it is read without a null check; the header
     * goes into the list only when its items are selectable.
     */
    @Override
    public void onActivityCreated(final Bundle savedState) {
        super.onActivityCreated(savedState);

        // Only the query is restored, and the reopening happens later in configureSearchView once
        // the menu exists.
        if (savedState != null) {
            //restore any saved state
            mInitialQuery = savedState.getCharSequence(SEARCH_QUERY);
        }
        setHasOptionsMenu(true);
        setHeaderMode(controller.areItemsSelectable());
        setSelectAllViewsVisibility(mIsHeaderOn ? View.VISIBLE : View.GONE);
        // User types 1 and 3 share the recommend title; otherwise the title depends on whether the
        // current user's delegate reports an agent.
        if (mUserType == 1
                || mUserType == 3) {
            setTitle("Recommend to");
        } else {
            final HsUserDetails userDetails = userManager.getMyUserDetails();
            if (userDetails != null
                    && userDetails.delegate() != null
                    && userDetails.delegate().isAgent()) {
                setTitle(getText(R.string.addClients));
            } else {
                setTitle(getText(R.string.addFriends));
            }
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedState) {
        final View rootView = inflater.inflate(com.zenribex.R.layout.fragment_users_chooser, container, false);
        mListView = rootView.findViewById(android.R.id.list);
        // The header is inflated with the list as parent for layout params but not attached;
        // setHeaderMode adds it to the list later.
        mHeaderView = inflater.inflate(com.zenribex.R.layout.header_users_chooser, mListView, false);
        mSelectAllToggle = mHeaderView.findViewById(com.zenribex.R.id.users_select_all_toggle);
        progressBar = rootView.findViewById(com.zenribex.R.id.progress_horizontal);
        permissionDeniedText = rootView.findViewById(com.zenribex.R.id.permissionDeniedText);
        // ImageSpan draws the drawable within its bounds, so the bounds are set to the intrinsic
        // size first; requireNonNull fails fast if the icon resource cannot be loaded.
        final Drawable baseIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_action_search);
        Objects.requireNonNull(baseIcon)
                .setBounds(0,0,baseIcon.getIntrinsicWidth(),baseIcon.getIntrinsicHeight());
        ImageSpan imageSpan;
        // Baseline alignment is used only when DivergentTargetLogic.isCitysnap() returns true;
        // otherwise the ImageSpan default, bottom alignment, applies.
        if(DivergentTargetLogic.isCitysnap()) {
            imageSpan = new ImageSpan(baseIcon, ImageSpan.ALIGN_BASELINE);
        } else {
            imageSpan = new ImageSpan(baseIcon);
        }
        Spannable spanString = new SpannableString(permissionDeniedText.getText());
        // The permission text must contain an "x"; the span covers [index, index + 1), so only the
        // first "x" is drawn as the search icon.
        final int index = permissionDeniedText.getText().toString().indexOf("x");
        spanString.setSpan(imageSpan, index, index + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        permissionDeniedText.setText(spanString);
        wizardDescription = mHeaderView.findViewById(com.zenribex.R.id.wizard_description);
        shareLinkContainer = mHeaderView.findViewById(com.zenribex.R.id.agent_link_share_container);
        agentLink = mHeaderView.findViewById(com.zenribex.R.id.agent_link);
        mlsContactsContainer = mHeaderView.findViewById(com.zenribex.R.id.mls_contacts_header);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(disposables.isDisposed()) {
            disposables =  new CompositeDisposable();
        }

        // The click decides from isSelected before calling startActionMode, which recomputes
        // isSelected from the new selection; after select-all with 4 of 4 selected it becomes
        // true, so the next click clears.
        mSelectAllToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (!isSelected) {
                    mSelectAllToggle.setText(getString(R.string.remove_all));
                    controller.selectAll();
                } else {
                    mSelectAllToggle.setText(getString(R.string.select_all));
                    controller.clearSelection();
                }
                startActionMode();
            }
        });

        // Header extras apply only to the default user type 2: wizard mode shows a description,
        // while client mode outside the wizard shows the agent share link when agent details
        // exist.
        if (mUserType == 2) {
            if (mIsWizardMode) {
                wizardDescription.setVisibility(View.VISIBLE);
                if (mFindClientsMode) {
                    wizardDescription.setText(R.string.wizard_add_clients_description);
                } else {
                    wizardDescription.setText(R.string.wizard_add_friends_description);
                }
            } else if (mFindClientsMode) {
                final HsUserDetails userDetails = userManager.getMyUserDetails();
                if (userDetails != null) {
                    final HsUserAgentDetails agentDetails = userDetails.getDetailsAsAnAgent();
                    if (agentDetails != null) {
                        shareLinkContainer.setVisibility(View.VISIBLE);
                        final String link = urlBuilder.buildAgentShareLink(agentDetails);
                        agentLink.setText(link);
                        // Tapping the share link moves to BoostYourBrandFragment with this
                        // fragment's arguments, and the activity is assumed to be an HsActivity.
                        shareLinkContainer.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                final Fragment boostYourBrandFragment = new BoostYourBrandFragment();
                                boostYourBrandFragment.setArguments(getArguments());
                                ((HsActivity)getActivity()).setMainFragment(boostYourBrandFragment);
                            }
                        });
                        // For MLS agents, accounts are loaded and observed on the main thread; the
                        // MLS header row is shown only for a non-empty list, and errors are
                        // dropped, so the row keeps its layout visibility.
                        if (userDetails.delegate().getPermissions().contains(HsUserDetailsDelegate.Permission.MLS_AGENT)) {
                            disposables.add(
                                    mlsListAccountsUseCase.getMlsAccounts()
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(accounts -> {
                                                if (accounts.isEmpty()) {
                                                    mlsContactsContainer.setVisibility(View.GONE);
                                                } else {
                                                    mlsContactsContainer.setVisibility(View.VISIBLE);
                                                }
                                                // The click listener is set even for an empty list,
                                                // but the row is gone then; it passes a copy of the
                                                // accounts to the invite activity.
                                                mlsContactsContainer.setOnClickListener(v ->
                                                        startActivity(ParagonContactsInviteActivity.newIntent(requireContext(), new ArrayList<>(accounts))));
                                            }, throwable -> {
                                            }));
                        }
                    }
                }
            }
        }
    }

    /**
     * Consumes up navigation only for an agent in wizard mode, popping back to the previous wizard
     * screen; in every other case it returns false so the caller handles it.
     */
    @Override
    public boolean handleUp() {
        // In wizard mode, an agent goes back to the previous wizard screen
        if (mIsWizardMode) {
            final HsUserDetails userDetails = userManager.getMyUserDetails();
            if (userDetails!= null && userDetails.delegate().isAgent()) {
                getHsFragmentActivity().popFragmentStack();
                return true;
            }
        }
        return false;
    }

    /**
     * setSelectAllViewsVisibility and the search mode methods rely on mIsHeaderOn matching whether
     * the header is really in the list.
     */
    private void setHeaderMode(final boolean isSelectable) {
        mIsHeaderOn = isSelectable;
        if (isSelectable) {
            resetListHeaderView(mHeaderView);
        } else {
            mListView.removeHeaderView(mHeaderView);
        }
    }

    private void setSelectAllViewsVisibility(int visibility) {
        mSelectAllToggle.setVisibility(visibility);
    }

    /**
     * find_clients_mode keeps its current value when it is absent, the user type falls back to 2,
     * and userId is read even when there are no arguments.
     */
    @Override
    protected void parseArgs() {
        super.parseArgs();
        final Bundle args = getArguments();
        if (args != null) {
            mFindClientsMode = args.getBoolean("find_clients_mode", mFindClientsMode);
            mUserType = args.getInt(HsFriendFinderActivity.EXTRA_USER_TYPE, 2);
            mIsWizardMode = HsFriendFinderActivity.isWizardMode(args);
        }
        userId = UserManager.userIdFromArgs(args);
    }

    /**
     * Creating the menu. The only option would be to search or send
     */
    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        // The same menu resource also backs the action mode; the wizard menu is added on top only
        // in wizard mode, which is what gives mSkipItem a value.
        inflater.inflate(R.menu.fragment_friend_finder, menu);
        configureSearchView(menu);
        if (mIsWizardMode) {
            inflater.inflate(R.menu.wizard_friend_finder, menu);
            mSkipItem = menu.findItem(R.id.menu_wizard_next);
        }
    }

    // call back when selecting Skip or Add
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        int itemId = item.getItemId();
        // The wizard next item is the skip button and goes straight to the next wizard screen.
        if ((itemId == R.id.menu_wizard_next)) {
            showNextWizardScreen();
            return true;
        } else if (itemId == R.id.menu_users_add) {
            //This is when search mode is ON, we want to be able to add a phone number or email
            final CharSequence query = mSearchAction.getQuery();
            final HsUserDetails userDetails = createUserDetailsFromQuery(query);
            if (userDetails != null) {
                inviteSelectedUsers(userDetails);
            } else {
                performUsersAction();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Validating what to be added.
     * @param query The email or phone number to be created
     * @return A new details object, or null if the query is neither
     */
    private HsUserDetails createUserDetailsFromQuery(final CharSequence query) {
        //Check the contact type
        final String email = query.toString().trim();
        if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            final String[] names = email.split("\\@");
            final HsUserDetails userDetails = new HsUserDetails();
            userDetails.setId(0);
            userDetails.setFirstName(names[0]);
            userDetails.setEmail(email);
            final HsUserDetailsDelegate delegate = userDetails.delegate();
            delegate.setSelectable(true);
            delegate.setSelected(true);
            delegate.setShowActionButton(false);
            return userDetails;
        } else if (HsUtil.PHONE_PATTERN.matcher(email).matches()) {
            final HsUserDetails userDetails = new HsUserDetails();
            userDetails.setId(0);
            userDetails.setFirstName(email);
            userDetails.setPhone(email);
            final HsUserDetailsDelegate delegate = userDetails.delegate();
            delegate.setSelectable(true);
            delegate.setSelected(true);
            delegate.setShowActionButton(false);
            return userDetails;
        }
        return null;
    }

    /**
     * Does nothing outside wizard mode; agents go on to BoostYourBrandFragment and other users to
     * EngageYourNetworkFragment, and both get this fragment's arguments.
     */
    private void showNextWizardScreen() {
        if (mIsWizardMode) {
            Fragment fragment;
            final HsUserDetails userDetails = userManager.getMyUserDetails();
            if (userDetails != null && userDetails.delegate().isAgent()) {
                fragment = new BoostYourBrandFragment();
            } else {
                fragment = new EngageYourNetworkFragment();
            }
            fragment.setArguments(getArguments());
            ((HsActivity)getActivity()).setMainFragment(fragment);
        }
    }

    /**
     * Callback from FriendsUserDetailsController, which buildController creates only for user type
     * 3; the cast depends on that.
     */
    @Override public void detailsSet() {
        final TextView detailsText= mHeaderView.findViewById(com.zenribex.R.id.title_see_all);
        detailsText.setText(((FriendsUserDetailsController)controller).getNetworkListTitle());
    }

    /**
     * Callback from ClientsController, which is built only for user type 1.
     */
    @Override public void clientDetailsSet() {
        final TextView detailsText= mHeaderView.findViewById(com.zenribex.R.id.title_see_all);
        detailsText.setText(((ClientsController)controller).getNetworkListTitle());
    }

    /**
     * The query is saved only while the search view is expanded, so a collapsed search restores as
     * collapsed.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Save query to restore selected state and filter value
        if (mSearchAction != null && !mSearchAction.isIconified()) {
            outState.putCharSequence(SEARCH_QUERY, mSearchAction.getQuery());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (controller != null) {
            controller.registerDataSetObserver(mControllerObserver);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (controller != null) {
            controller.unregisterDataSetObserver(mControllerObserver);
        }
        // Finishing here runs onDestroyActionMode, which clears the selection unless search mode
        // is on.
        if (mActionMode != null) {
            mActionMode.finish();
        }
    }

    /**
     * This fragment is passed to the controllers as both selection listener and details callback,
     * which is how onUserDetailSelected, detailsSet and clientDetailsSet get called; progressBar
     * must already be found, so this runs after onCreateView.
     */
    @Override
    protected AbstractUserDetailsController buildController() {
        switch (mUserType) {
            case 1:
                return new ClientsController(getActivity(), bus, apiFacade, userManager,
                        3,
                        this, this, true, progressBar, false);

            case 3:
                return new FriendsUserDetailsController(getActivity(), bus, apiFacade, userManager, userId,
                        3,
                        false, this, this, true, progressBar);

            default:
                //Mixed mode to show frequently contacted first and then all contact list
                return new UserContactsController(getActivity(), bus, apiFacade, userManager, this,
                        progressBar, getViewLifecycleOwner());
        }
    }

    /**
     * The cast assumes the default user type's UserContactsController, and the list must have an
     * empty view set or getEmptyView() returns null.
     */
    @Override protected void permissionDenied() {
        mListView.setVisibility(View.GONE);
        mListView.getEmptyView().setVisibility(View.GONE);
        ((UserContactsController) controller).setContactPermission(false);
        progressBar.setVisibility(View.GONE);
        permissionDeniedText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onUserDetailSelected(final boolean isSelected, final HsUserDetailsDelegate selection) {
        //After a user is selected, we start the action menu
        startActionMode();
    }

    /**
     * While search mode is on, nothing changes. Otherwise, with 3 users selected, the action mode
     * is started if it is absent and given the title "3". With 0 selected, an open action mode is
     * finished, which clears the selection through onDestroyActionMode.
     */
    private void startActionMode() {
        if (mIsSearchModeOn) {
            return;
        }
        final List<HsUserDetailsDelegate> selectedUsers = controller.getSelectedUsers();
        final int numSelected = selectedUsers.size();
        if (numSelected > 0) {
            if (mActionMode == null) {
                // This fragment is the action mode callback; the host must be an
                // AppCompatActivity.
                mActionMode = ((AppCompatActivity)getActivity()).startSupportActionMode(this);
            }
            mActionMode.setTitle(String.valueOf(numSelected));
        } else if (mActionMode != null) {
            mActionMode.finish();
        }

        // For example, 5 selectable with 5 selected gives true, and 0 selectable with 0 selected
        // gives false, because of the numSelected > 0 check.
        isSelected = (numSelected > 0) && (controller.getSelectableUsers().size() == numSelected);
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // Reuses the options menu resource so the Add and search items appear in the action bar,
        // with the Add title and search icon made white.
        mode.getMenuInflater().inflate(R.menu.fragment_friend_finder, menu);
        MenuItem actionItem = menu.findItem(R.id.menu_users_add);
        if (actionItem != null) {
            actionItem.setVisible(true);
            actionItem.setEnabled(true);

            //Show the title in white
            SpannableString spanString = new SpannableString(actionItem.getTitle());
            int white = ContextCompat.getColor(getContext(),R.color.zenribex_core_white);
            spanString.setSpan(new ForegroundColorSpan(white), 0, spanString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            actionItem.setTitle(spanString);
        }
        actionItem = menu.findItem(R.id.menu_action_search);
        // mutate() gives the icon its own state, so the white tint does not reach other users of
        // the same drawable; the search item must exist in this menu.
        Drawable searchItemIcon = actionItem.getIcon().mutate();
        searchItemIcon.mutate().setTint(ContextCompat.getColor(getContext(), R.color.zenribex_core_white));
        actionItem.setIcon(searchItemIcon);

        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Returning false tells the action mode that the menu was not changed.
        return false;
    }

    @Override
    public boolean onActionItemClicked(final ActionMode mode, MenuItem item) {
        int itemId = item.getItemId();
        // enableSearchMode sets the flag before finish(), so onDestroyActionMode opens the search
        // view instead of clearing the selection; reversing the two calls would lose the
        // selection.
        if (itemId == R.id.menu_action_search) {
            enableSearchMode();
            mActionMode.finish();
            return true;
        } else if (itemId == R.id.menu_users_add) {
            performUsersAction();
            return true;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        if (controller != null) {
            controller.onDestroy();
        }

        disposables.dispose();

        super.onDestroy();
    }

    /**
     * Whether the selection survives depends on mIsSearchModeOn: in search mode the selection is
     * kept and the search view is expanded; otherwise it is cleared.
     */
    @Override
    public void onDestroyActionMode(ActionMode mode) {
        mActionMode = null;
        if (mIsSearchModeOn) {
            mSearchAction.setIconified(false);
            MenuItemCompat.expandActionView(mSearchItem);
        } else {
            controller.clearSelection();
        }
    }

    /**
     * User types 1 and 3 recommend to the selection, and every other type invites it with no typed
     * user.
     */
    private void performUsersAction() {
        if (mUserType == 1
                || mUserType == 3) {
            recommendToUsers();
        } else {
            inviteSelectedUsers(null);
        }
    }


    /**
     * Requires a property context in the arguments and at least one selected user; when both hold
     * it shows a toast and finishes the host activity.
     */
    private void recommendToUsers() {
        final Bundle args = getArguments();
        if (HasSnapFragment.parsePropertyContext(args) == null) {
            Log.e(LOG_TAG, "Can't recommend null snap");
            return;
        }

        final List<HsUserDetailsDelegate> selectedUsers = controller.getSelectedUsers();
        if (selectedUsers.isEmpty()) {
            return;
        }

        Toast.makeText(getActivity(), "Sent!", Toast.LENGTH_SHORT).show();
        getActivity().finish();
    }

    /**
     * A user typed into search is used alone only when the controller has no rows (getCount() ==
     * 0); otherwise the list selection is used, and an empty result returns before any dialog.
     */
    private void inviteSelectedUsers(@Nullable final HsUserDetails userDetails) {
        final List<HsUserDetailsDelegate> selectedUsers;
        if (userDetails != null && controller.getCount() == 0) {
            selectedUsers = new ArrayList<>();
            selectedUsers.add(userDetails.delegate());
        } else {
            selectedUsers = controller.getSelectedUsers();
        }

        if (selectedUsers.isEmpty()) {
            return;
        }

        final Activity activity = getActivity();
        // The confirmation dialog uses the activity title; nothing is sent unless the user taps
        // Ok.
        HsUtil.confirmAction(activity, activity.getTitle().toString(),
               "Add selected contacts?", "Ok", new Runnable() {
                    @Override
                    public void run() {
                        if (mActionMode != null) {
                            mActionMode.finish();
                        }
                        // Pending refreshes of the list are cancelled before the invite task
                        // starts.
                        controller.cancelRefreshData();
                        final BulkInviteUsersAsyncTask task = new BulkInviteUsersAsyncTask(apiFacade, userManager,
                                findClientsMode, mInviteContactsCallback) {
                            @Override
                            protected void onPostExecute(final Boolean success) {
                                // A null or false result counts as failure; on success the list is
                                // refreshed, and outside wizard mode the activity finishes.
                                if (success != null && success) {
                                    controller.notifyDataSetChanged();
                                    if (!mIsWizardMode) {
                                        //finish if not wizard mode
                                        activity.finish();
                                    }
                                } else {
                                    Toast.makeText(activity.getApplicationContext(),
                                            R.string.invite_failed_message, Toast.LENGTH_LONG).show();
                                }
                            }
                        };
                        final HsUserDetailsDelegate[] userArray =
                            selectedUsers.toArray(new HsUserDetailsDelegate[selectedUsers.size()]);
                        task.execute(userArray);
                        // Runs right after execute() without waiting for the task, and does
                        // nothing outside wizard mode.
                        showNextWizardScreen();
                    }
                }, "Cancel", null).show();
    }

    /**
     * Wires this fragment as the search view's text, close and expand listener, and keeps
     * mSendItem for the search mode methods to show or hide.
     */
    private void configureSearchView(final Menu menu) {
        if (menu == null) {
            return;
        }

        mSearchItem = menu.findItem(R.id.menu_action_search);

        if (mSearchItem != null) {
            mSearchAction = (SearchView)MenuItemCompat.getActionView(mSearchItem);
            if (mSearchAction != null) {
                mSearchAction.setOnQueryTextListener(this);
                mSearchAction.setOnCloseListener(this);
                mSearchAction.setSubmitButtonEnabled(false);
                // Submit is disabled, so filtering happens only through onQueryTextChange as the
                // text changes.
                mSearchAction.setIconifiedByDefault(true);

                MenuItemCompat.setOnActionExpandListener(mSearchItem, this);
                // Submitting the restored query also runs the text listener, so the saved filter
                // is applied again.
                if (mInitialQuery != null) {
                    //re-expand the item and set saved query
                    mSearchAction.setIconified(false);
                    MenuItemCompat.expandActionView(mSearchItem);
                    mSearchAction.setQuery(mInitialQuery, true);
                }
            }
        }
        mSendItem = menu.findItem(R.id.menu_users_add);
    }

    /**
     * Returning false leaves submit handling to the search view.
     */
    @Override
    public boolean onQueryTextSubmit(final String query) {
        return false;
    }

    /**
     * Called on text change in the search box.
     * Filters the data and refresh the list UI.
     */
    @Override
    public boolean onQueryTextChange(final String newText) {
        // A null or empty text becomes "", so the filter always gets a non-null value and shows
        // the full list.
        if (TextUtils.isEmpty(newText)) {
            controller.getFilter().filter("");
        } else {
            controller.getFilter().filter(newText);
        }
        return true;
    }

    /**
     * Called on "X" button for search view, we go back to the !search mode
     * with original menu
     */
    @Override
    public boolean onClose() {
        // Each of the three close and collapse paths ends in disableSearchMode, and opening the
        // search view ends in enableSearchMode.
        disableSearchMode();
        return true;
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem item) {
        enableSearchMode();
        return true;
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {
        disableSearchMode();
        return true;
    }

    /**
     * The permission text is hidden only when contact access is granted. The flag blocks
     * startActionMode. Skip is hidden, Add is shown, and the header is removed so only search
     * results appear.
     */
    private void enableSearchMode() {
        if (controller.areItemsSelectable()) {
            setSelectAllViewsVisibility(View.GONE);
        }
        if (permissionsManager.isReadContactsGranted()) {
            permissionDeniedText.setVisibility(View.GONE);
        }
        mIsSearchModeOn = true;

        if (mIsWizardMode && mSkipItem != null) {
            mSkipItem.setVisible(false);
            mSkipItem.setEnabled(false);
        }
        if (mSendItem != null) {
            mSendItem.setVisible(true);
            mSendItem.setEnabled(true);
        }
        if (mIsHeaderOn) {
            mListView.removeHeaderView(mHeaderView);
        }
    }

    /**
     * The permission text comes back only when contact access is denied and the model list is
     * empty. Without a root view the flag is cleared at once and startActionMode is not called.
     */
    private void disableSearchMode() {
        if (!permissionsManager.isReadContactsGranted()
                && this.controller.getModel().getList().size() == 0) {
            permissionDeniedText.setVisibility(View.VISIBLE);
        }
        controller.getFilter().filter("");
        final View view = getView();
        if (view != null) {
            view.postDelayed(mDisableSearchMode, DISABLE_SEARCH_MODE_DELAY);
        } else {
            mIsSearchModeOn = false;
        }
        if (controller.areItemsSelectable()) {
            setSelectAllViewsVisibility(View.VISIBLE);
        }

        // Puts back the menu state that enableSearchMode changed: Skip is shown in wizard mode and
        // Add is hidden.
        if (mIsWizardMode && mSkipItem != null) {
            mSkipItem.setVisible(true);
            mSkipItem.setEnabled(true);
        }
        if (mSendItem != null) {
            mSendItem.setVisible(false);
            mSendItem.setEnabled(false);
        }
        if (mIsHeaderOn) {
            resetListHeaderView(mHeaderView);
        }
    }

    /**
     * The adapter is detached first because a ListView wraps its adapter for headers when the
     * adapter is set; the header is also added as non-selectable.
     */
    private void resetListHeaderView(final View v) {
        //The header is added while the adapter is detached, then the adapter is set again
        mListView.setAdapter(null);
        mListView.addHeaderView(v, null, false /*isSelectable*/);
        mListView.setAdapter(controller);
    }

    /**
     * Returns true, so the controller refresh is tied to the lifecycle.
     */
    @Override protected boolean refreshControllerWithLifecycle() {
        return true;
    }

    /**
     * Otto subscriber: after the model reloads, the current search text is applied again so a
     * filtered list stays filtered.
     */
    @Subscribe
    public void modelDoneLoadingEvent(final RefreshDoneLoadingEvent event) {
        if (mSearchAction != null && mSearchAction.getQuery() != null) {
            onQueryTextChange(mSearchAction.getQuery().toString());
        }
    }
}
