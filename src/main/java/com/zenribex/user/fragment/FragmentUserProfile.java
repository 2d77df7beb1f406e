/*
 * Shows a user's profile as a scrolling list: a header and, outside wizard mode, a footer surround
 * an adapter holding up to three sections of recent properties. Each onResume shows the action-bar
 * progress and requests the user's details, either plainly or by impersonation. The shared
 * mCallback applies the reply through setModel, then calls getRecentProperties, which starts one
 * request per enabled section. recentPropertiesCount tracks those outstanding requests, and
 * removeProgressBar hides the progress once the count falls to zero. Arguments built by
 * newInstance are read in onCreate, so that must happen before onCreateView uses isWizard.
 */
package com.zenribex.user.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import com.zenribex.R;
import com.zenribex.core.activity.HsActivity;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.api.task.GenericTask;
import com.zenribex.core.fragment.ActionBarStyle;
import com.zenribex.core.fragment.HsFragment;
import com.zenribex.friends.api.FriendsAcceptRelationshipResponse;
import com.zenribex.friends.api.FriendsCreateRelationshipResponse;
import com.zenribex.friends.api.FriendsIgnoreRelationshipResponse;
import com.zenribex.friends.event.RelationshipUpdatedEvent;
import com.zenribex.snap.activity.ActivityEndpoint;
import com.zenribex.snap.api.model.PropertyAddressItem;
import com.zenribex.snap.model.FavoritesPropertyAddressListResult;
import com.zenribex.snap.model.UserPropertyAddressListResult;
import com.zenribex.user.UserManager;
import com.zenribex.user.activity.ActivityUserProfile;
import com.zenribex.user.adapter.AbstractUserItemController;
import com.zenribex.user.adapter.AdapterUserProfile;
import com.zenribex.user.adapter.SimpleUserItemController;
import com.zenribex.user.api.event.MyUserDetailsResult;
import com.zenribex.user.api.event.MyUserImpersonateResult;
import com.zenribex.user.api.event.OtherUserDetailsResult;
import com.zenribex.user.api.model.HsUserDetailsDelegate;
import com.zenribex.user.model.UserPropertyAddressRecentlyViewedResult;
import com.zenribex.user.view.PropertiesListView;
import com.zenribex.user.view.UserSectionFooter;
import com.zenribex.user.view.UserSectionHeader;
import com.zenribex.util.BusDriver;
import com.squareup.otto.Bus;

import java.util.List;

import javax.inject.Inject;

public class FragmentUserProfile<T> extends HsFragment {
    /**
     * Receives the details each time setModel applies them, before the header and footer are
     * updated.
     */
    public interface OnUserDetailsRetrievedListener {
        /**
         * @param details the details for the requested user
         */
        void onUserDetailsRetrieved(final HsUserDetailsDelegate details);
    }

    // Constants
    private static final String RECENT_SNAPS = "Recent Snaps";
    private static final String RECENT_FAVORITES = "Recent Favorites";
    private static final String RECENT_VIEWS = "Recently Viewed";
    private static final String IS_WIZARD = "isWizard";

    // Private
    protected static final String LOG_TAG = FragmentUserProfile.class.getSimpleName();
    /**
     * Number of recent-property requests still outstanding: each started request adds one, and
     * each reply, success or failure, removes one through removeProgressBar.
     */
    private int recentPropertiesCount;
    private String url;
    private Integer userId = UserManager.SELF_USER_ID; // We set this up so that
    // it always has a
    // value.

    private int impersonateAs;
    private UserSectionHeader headerSection;
    private UserSectionFooter footerSection;
    private PropertiesListView recentPropertiesList;
    private OnUserDetailsRetrievedListener mOnUserDetailsRetrievedListener;
    /**
     * In wizard mode the footer is never attached or filled, and no recent properties are
     * requested.
     */
    private boolean isWizard;
    /**
     * Read with Bundle.getInt, so it is 0 rather than null when the argument was not given; the
     * own-details branch compares the reply's entity id against it.
     */
    private Integer entityId;
    private Byte entityType;
    List<PropertyAddressItem> recentSnaps;
    List<PropertyAddressItem> recentFaves;
    List<PropertyAddressItem> recentViews;
    /**
     * Latest user details. The recent-property callbacks re-read it when they arrive, so a section
     * is shown only if the current details still enable it.
     */
    HsUserDetailsDelegate delegate;
    private AdapterUserProfile adapter;
    // ******************************** INJECTED VARIABLES
    // ***********************************************//
    @Inject
    UserManager userManager;

    @Inject
    APIFacade apiFacade;

    @Inject
    Bus bus;
    // ******************************** INJECTED VARIABLES
    // ***********************************************//

    public static FragmentUserProfile<?> newInstance(final Integer userId, final Integer impersonateAs, Integer entityId, Byte entityType, String url) {
        return newInstance(userId, impersonateAs, entityId, entityType, url, false);
    }

    /**
     * A null userId falls back to SELF_USER_ID, while entityId, entityType and url are stored only
     * when given. impersonateAs is unboxed into the bundle, so a value must be passed.
     */
    public static FragmentUserProfile<?> newInstance(final Integer userId, final Integer impersonateAs, Integer entityId, Byte entityType, String url, boolean isWizard) {
        FragmentUserProfile<?> frag = new FragmentUserProfile<FragmentUserProfile<?>>();
        Bundle args = new Bundle();
        args.putInt(ActivityUserProfile.USER_ID_TAG, userId == null ? UserManager.SELF_USER_ID : userId);
        args.putInt("impersonateAs", impersonateAs);
        args.putBoolean(IS_WIZARD, isWizard);
        if (entityId != null) {
            args.putInt("entityId", entityId);
        }
        if (entityType != null) {
            args.putByte("entityType", entityType);
        }
        if (url != null) {
            args.putString("url", url);
        }
        frag.setArguments(args);
        return frag;
    }

    @Override
    protected ActionBarStyle getFragmentActionBarStyle() {
        return ActionBarStyle.DEFAULT.withFlags(544);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseArgs();
        adapter = new AdapterUserProfile(this.getActivity());
    }

    public void setOnUserDetailsRetrievedListener(final OnUserDetailsRetrievedListener onUserDetailsRetrievedListener) {
        mOnUserDetailsRetrievedListener = onUserDetailsRetrievedListener;
    }

    /**
     * Removes the listener set with setOnUserDetailsRetrievedListener.
     */
    public void clearOnUserDetailsRetrievedListener() {
        mOnUserDetailsRetrievedListener = null;
    }

    private void parseArgs() {
        // The fallback is set first so that a fragment without arguments still uses SELF_USER_ID.
        userId = UserManager.SELF_USER_ID;
        logTag = LOG_TAG;
        Bundle args = getArguments();
        if (args != null) {
            userId = args.getInt(ActivityUserProfile.USER_ID_TAG, UserManager.SELF_USER_ID.intValue());
            // Missing keys give 0 for impersonateAs, entityId and entityType, and null for url,
            // following Bundle's defaults.
            impersonateAs = args.getInt("impersonateAs", 0);
            entityId = args.getInt("entityId");
            entityType = args.getByte("entityType");
            url = args.getString("url");
            isWizard = args.getBoolean(IS_WIZARD);
        }
    }

    /**
     * Shared callback for the detail lookups and for the task results the header reports; the
     * reply's type decides what happens.
     */
    private final GenericTask.Callback mCallback = new GenericTask.Callback() {

        @Override
        public void onSuccess(final Object successResult) {
            if (successResult instanceof MyUserDetailsResult) {
                MyUserDetailsResult e = (MyUserDetailsResult) successResult;
                delegate = e.getDetails().delegate();
                // Own details are applied only without impersonation (mode 0) and a matching entity id.
                // A mismatching id leaves the model and the progress count unchanged.
                if (UserManager.isMe(userId, delegate.getEntityID(), delegate.getEntityType())
                        && impersonateAs == 0) {
                    if (delegate.getEntityID() != null && delegate.getEntityID().equals(entityId)) {
                        setModel(delegate);
                        getRecentProperties();
                    }
                } else {
                    // When UserManager.isMe fails or impersonation is active, nothing is displayed
                    // and only the progress count is lowered.
                    removeProgressBar();
                }
            } else if (successResult instanceof OtherUserDetailsResult) {
                OtherUserDetailsResult e = (OtherUserDetailsResult) successResult;
                // Missing details for another user end the screen: a toast is shown and the
                // hosting activity is finished.
                if (e.getDetails() == null) {
                    Toast.makeText(getActivity(), "Failed to retrieve user details",
                            Toast.LENGTH_LONG).show();
                    getActivity().finish();
                } else {
                    delegate = e.getDetails().delegate();
                    Log.w(LOG_TAG, "Got results");
                    setModel(delegate);
                    getRecentProperties();
                }

            } else if (successResult instanceof MyUserImpersonateResult) {
                MyUserImpersonateResult userResult = (MyUserImpersonateResult) successResult;
                // An impersonation reply without details is ignored, and the progress count is
                // left as it is.
                if (userResult.getDetails() != null && userResult.getDetails().delegate() != null) {
                    delegate = userResult.getDetails().delegate();
                    setModel(delegate);
                    getRecentProperties();
                }

            } else if (successResult instanceof RelationshipUpdatedEvent) {
                // Relationship changes reload the profile by running onResume again, which
                // re-requests the details and shows the progress anew.
                FragmentUserProfile.this.onResume();
            } else if (successResult instanceof FriendsCreateRelationshipResponse) {
                onResume();
            } else if (successResult instanceof FriendsAcceptRelationshipResponse) {
                onResume();
            } else if (successResult instanceof FriendsIgnoreRelationshipResponse) {
                onResume();
            }
        }

        // Failures clear the progress and show a message.
        @Override
        public void onFailure(final Object failure) {
            Log.w(LOG_TAG, "Request failed: " + failure);
            removeProgressBar();
            // The fragment may already be detached when the failure arrives, and the toast needs
            // an activity.
            if (getActivity() != null) {
                Toast.makeText(getActivity(), "Failed to retrieve user details",
                        Toast.LENGTH_LONG).show();
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle bundle) {
        // Inflate in empty list view template to show scrollable content.
        View inflatedView = inflater.inflate(R.layout.empty_list_view, parent, false);
        recentPropertiesList = (PropertiesListView) inflatedView.findViewById(R.id.empty_list);

        // Inflate the header and footer sections
        headerSection = (UserSectionHeader) inflater.inflate(R.layout.user_section_header,
                recentPropertiesList, false);
        footerSection = (UserSectionFooter) inflater.inflate(R.layout.user_details_footer,
                recentPropertiesList, false);

        // The footer is still inflated in wizard mode but is not configured or added to the list.
        headerSection.setWizardMode(isWizard);

        headerSection.setApiFacade(apiFacade);
        headerSection.setBus(bus);
        // Results the header reports through this callback go through the same type checks as the
        // detail lookups.
        headerSection.setTaskCallback(mCallback);
        if(!isWizard) {
            footerSection.setApiFacade(apiFacade);
            footerSection.setBus(bus);
            recentPropertiesList.addFooterView(footerSection);
        }

        // The header takes list position 0, which is why item clicks subtract one before asking
        // the adapter.
        recentPropertiesList.addHeaderView(headerSection);

        recentPropertiesList.setAdapter(adapter);

        return inflatedView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        footerSection.onViewCreated(savedInstanceState);
    }

    private void removeProgressBar() {
        // Called once per finished request and on pause. With two requests pending, the first call
        // leaves 1 and keeps the progress visible; the second reaches 0 and hides it.
        recentPropertiesCount--;
        if (recentPropertiesCount <= 0 && getActivity() != null) {
            ((HsActivity) getActivity()).showActionBarProgress(false);
            // Clamping means that extra calls, such as the one from onPause, start the next load
            // from zero rather than a negative count.
            recentPropertiesCount = 0;
        }
    }

    /**
     * Requires delegate to be set, as it is before each call in mCallback. In wizard mode it only
     * lowers the count, which hides the progress shown by onResume.
     */
    public void getRecentProperties() {
        if (isWizard) {

            removeProgressBar();
        } else {
            // Snaps are fetched only while no list is cached. The else branch clears the cache, so
            // a resume after a successful load skips the request and the next one fetches again.
            if (delegate.isActivityRecentSnaps() && recentSnaps == null) {
                recentPropertiesCount++;
                apiFacade.getUserSnaps(userId, new GenericTask.Callback<UserPropertyAddressListResult>() {

                    @Override
                    public void onSuccess(UserPropertyAddressListResult result) {
                        // Re-checks the cache and the current details when the reply arrives,
                        // since a newer details reply may have disabled snaps; an empty list is
                        // not shown.
                        if (result != null && recentSnaps == null
                                && FragmentUserProfile.this.delegate != null
                                && result.getList() != null
                                && FragmentUserProfile.this.delegate.isActivityRecentSnaps()
                                && result.getList().size() > 0) {
                            recentSnaps = result.getList();
                            // Keeps at most the first ten items: for example, 25 snaps become
                            // positions 0 to 9, as a view over the returned list.
                            if (recentSnaps.size() > 10) {
                                recentSnaps = recentSnaps.subList(0, 10);
                            }
                            adapter.setData(RECENT_SNAPS, recentSnaps);
                            checkListCount(recentSnaps);
                        }
                        // Runs whether or not data was shown, so each started request lowers the
                        // count exactly once.
                        removeProgressBar();

                    }

                    @Override
                    public void onFailure(Object failure) {
                        Log.w(LOG_TAG, "Recent snaps request failed: " + failure);
                        removeProgressBar();
                    }
                });
            } else {
                recentSnaps = null;
            }

            // Favorites have no else branch, so once any list is stored, even an empty one, they
            // are not requested again by this fragment.
            if (delegate.isActivityRecentFavorites() && recentFaves == null) {
                recentPropertiesCount++;
                apiFacade.getUserFavorites(userId, new GenericTask.Callback<FavoritesPropertyAddressListResult>() {

                    @Override
                    public void onSuccess(FavoritesPropertyAddressListResult result) {
                        // The list is stored before the checks, so an empty or disabled result
                        // still marks favorites as loaded.
                        recentFaves = result.getResult().getList();

                        if (recentFaves != null
                                && FragmentUserProfile.this.delegate != null
                                && FragmentUserProfile.this.delegate.isActivityRecentFavorites()
                                && recentFaves.size() > 0) {
                            if (recentFaves.size() > 10) {
                                recentFaves = recentFaves.subList(0, 10);
                            }
                            adapter.setData2(RECENT_FAVORITES, recentFaves);
                            checkListCount(recentFaves);

                        }

                        removeProgressBar();
                    }

                    @Override
                    public void onFailure(Object failure) {
                        Log.w(LOG_TAG, "Recent favorites request failed: " + failure);
                        removeProgressBar();
                    }

                });
            }

            // Recently viewed homes have no cache check and are requested on every call while
            // enabled.
            if (delegate.isActivityRecentHomes()) {
                recentPropertiesCount++;
                apiFacade.getRecentlyViewedProperties(userId, null,
                        new GenericTask.Callback<UserPropertyAddressRecentlyViewedResult>() {

                    @Override
                    public void onSuccess(UserPropertyAddressRecentlyViewedResult result) {
                        if (delegate != null && result != null &&
                                delegate.isActivityRecentHomes() && result.getList().size() > 0) {
                            recentViews = result.getList();
                            if (recentViews.size() > 10) {
                                recentViews = recentViews.subList(0, 10);
                            }
                            adapter.setData3(RECENT_VIEWS, recentViews);
                            checkListCount(recentViews);
                        }
                        removeProgressBar();
                    }

                    @Override
                    public void onFailure(Object failure) {
                        Log.w(LOG_TAG, "Recently viewed request failed: " + failure);
                        removeProgressBar();
                    }
                });
            }

            // With no section requested, no callback will arrive, so the count is released here:
            // it goes to -1, is clamped to 0, and the progress is hidden.
            if (recentPropertiesCount == 0) {
                removeProgressBar();
            }
        }
    }

    /**
     * Notifies the listener first, then fills the header with a controller built for userId along
     * with the impersonation mode. The footer is filled only outside wizard mode, and sections
     * that are still null, as before onCreateView, are skipped.
     */
    private void setModel(final HsUserDetailsDelegate details) {
        if (mOnUserDetailsRetrievedListener != null)
            mOnUserDetailsRetrievedListener.onUserDetailsRetrieved(details);

        if (headerSection != null && details != null) {
            AbstractUserItemController<?> controller = new SimpleUserItemController(getActivity(),
                    bus, apiFacade, userManager, userId);
            headerSection
            .setModel(details, controller, impersonateAs, null, isWizard);
            headerSection.setVisibility(View.VISIBLE);
        }

        if (!isWizard && footerSection != null && details != null) {
            footerSection.setModel(details, impersonateAs);
            footerSection.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Installs the list's click handler, replacing any earlier one. Clicking an adapter entry that
     * is not a String opens ActivityEndpoint with that property's delegate.
     */
    public void checkListCount(List<PropertyAddressItem> items) {
        recentPropertiesList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), ActivityEndpoint.class);
                // position - 1 skips the list header view
                if (!(adapter.getItem(position - 1) instanceof String)) {
                    intent.putExtra(ActivityEndpoint.PROPERTY_ADDRESS_ITEM_DELEGATE_TAG,
                            ((PropertyAddressItem) adapter.getItem(position - 1)).delegate());
                    startActivity(intent);
                }
            }

        });
    }

    @Override
    public void onResume() {
        super.onResume();
        ((HsActivity) getActivity()).showActionBarProgress(true);
        // Impersonation mode 0 requests plain details using the entity and url arguments; any
        // other mode asks for impersonated details. Both replies reach mCallback.
        if (this.impersonateAs == 0) {
            apiFacade.getUserInfo(userId, impersonateAs, entityId, entityType, url,
                    mCallback);
        } else {
            apiFacade.getUserImpersonateInfo(userId, impersonateAs, mCallback);
        }
        BusDriver.tryBusRegister("", bus, FragmentUserProfile.this);
        if(footerSection != null)
            footerSection.onResume();
        if(headerSection != null)
        headerSection.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        BusDriver.tryBusUnregister("", bus, FragmentUserProfile.this);
        // Both sections are used directly here, so onCreateView must have run.
        headerSection.onPause();
        footerSection.onPause();
        // Lowers the count by one, hiding the progress when no other request is outstanding.
        removeProgressBar();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Only the footer receives the low-memory and destroy notifications; the header gets
        // resume and pause only.
        footerSection.onLowMemory();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        footerSection.onDestroy();

    }

}
