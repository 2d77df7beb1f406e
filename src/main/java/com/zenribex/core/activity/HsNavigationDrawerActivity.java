package com.zenribex.core.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.legacy.app.ActionBarDrawerToggle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenribex.R;
import com.zenribex.core.MainActivity;
import com.zenribex.core.api.ImageSize;
import com.zenribex.core.fragment.HsFragment;
import com.zenribex.core.view.HsImageView;
import com.zenribex.core.view.HsUserIconView;
import com.zenribex.di.AggregatorEntryPoint;
import com.zenribex.explore.ActivitySettings;
import com.zenribex.friends.HsFriendFinderActivity;
import com.zenribex.notify.NotificationManager;
import com.zenribex.notify.api.model.NotificationCountResult;
import com.zenribex.user.UserManager;
import com.zenribex.user.api.event.MyUserDetailsResult;
import com.zenribex.user.api.model.HsUserDetailsDelegate;
import com.zenribex.util.BusDriver;
import com.squareup.otto.Subscribe;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public abstract class HsNavigationDrawerActivity extends HsActivity {

    public static final String                          LOG_TAG                              = HsNavigationDrawerActivity.class.getSimpleName();
    /**
     * The view ids double as selection codes, so the clicked view's getId() can be switched on
     * directly in onHsNavigationDrawerItemSelected.
     */
    public static final int                             EXPLORE_SELECTED                     = R.id.mainNavigationExplore;
    public static final int                             FRIENDS_SELECTED                     = R.id.mainNavigationFriends;
    public static final int                             AGENTS_SELECTED                      = R.id.mainNavigationAgents;
    public static final int                             ADD_FRIENDS_OR_CLIENTS               = R.id.mainNavigationAddFriendsOrClients;
    public static final int                             SETTINGS_SELECTED                    = R.id.mainNavigationSettings;
    public static final int                             ME_TAB_WRAPPER                       = R.id.me_tab_wrapper;
    public static final int                             NOTIFICATIONS_SELECTED               = R.id.mainNavigationNotifications;
    public static final int                             AGENTS_SUBSCRIPTION_MARKETING_SELECTED = R.id.mainNavigationAgentSubscriptionMarketing;
    private static final String                         CLAZZ_NAME = HsNavigationDrawerActivity.class.getName();
    public static final String EXTRA_RESET_UNREAD_NOTIFICATIONS = CLAZZ_NAME + ".EXTRA_RESET_UNREAD_NOTIFICATIONS";
    
    
    private Resources                                   resources;
    private ViewGroup                                   navigationDrawer;
    private DrawerLayout                                mDrawerLayout;
    private ActionBarDrawerToggle                       mActionBarDrawerToggle;
    private TextView                                    mainNavigationExplore;
    private TextView                                    mainNavigationFriends;
    private TextView                                    mainNavigationAddFriends, mainNavigationAgents;
    private TextView                                    mainNavigationSettings;
    private View                                        mainNavigationMarketing;
    private View                                        mainNavigationNotifications;
    private TextView                                    notifications;
    private View                                        meTabWrapper;
    private HsUserIconView                              profilePic;
    private TextView                                    name;
    private TextView                                    broker;
    private TextView                                    viewMainNavigationTextViewUnreadNotificationCount;

    //Instance variables
    private int           itemSelected   = -1;
    private int           padding        = 8;
    private int                                         unreadNotificationCount;
    private String                                      brokerage;
    private String                                      displayName;
    private DrawerLayout.DrawerListener                 mDrawerListener;
    
    @Inject
    NotificationManager                                 notificationManager;

    @Override
    public void inject(AggregatorEntryPoint component) {
        component.inject(this);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Cached for the colour lookups in setSelectedNavigationEntry. Subclasses must call
        // super.onCreate before setContentView so this is set in time.
        resources = getResources();
    }

    @Override
    public void onStart() {
        super.onStart();
        BusDriver.tryBusRegister(LOG_TAG, bus, mNotificationUpdateSubscriber);
        // Called on every onStart, not just the first.
        notificationManager.startService();
    }
    
    @Override
    public void onStop() {
        super.onStop();
        BusDriver.tryBusUnregister(LOG_TAG, bus, mNotificationUpdateSubscriber);
    }

    /**
     * Registered in onStart and unregistered in onStop, so count updates reach this activity only
     * while it is started.
     */
    private final Object mNotificationUpdateSubscriber = new Object() {
        @Subscribe
        public void onNotificationCountChanged(NotificationCountResult response) {

            unreadNotificationCount = response.getUnreadCount();
            onUiUpdatedWithNewUnreadNotificationCount(unreadNotificationCount);
        }
    };

    /**
     * Any count below 1, including negative, hides the badge; for example, 3 shows "3".
     */
    protected void onUiUpdatedWithNewUnreadNotificationCount(final int unreadNotificationCount){
        if(unreadNotificationCount < 1){
            viewMainNavigationTextViewUnreadNotificationCount.setVisibility(View.GONE);
        }else{
            viewMainNavigationTextViewUnreadNotificationCount.setText(Integer.toString(unreadNotificationCount));
            viewMainNavigationTextViewUnreadNotificationCount.setVisibility(View.VISIBLE);
        }
    }
    
    
    
    /**
     * Every layout a subclass sets must contain all the drawer view ids looked up below. A missing
     * id leaves a null field and the setOnClickListener calls throw. Setting the layout again
     * wires the drawer again.
     */
    @Override
    public void setContentView(final int layoutResID) {
        super.setContentView(layoutResID);
        initializeNavigationDrawer();
    }

    protected void selectNavigationEntry(int selectedEntryId) {
        setSelectedNavigationEntry(selectedEntryId, true);
    }

    protected void unselectNavigationEntry(int entryId) {
        setSelectedNavigationEntry(entryId, false);
    }

    /**
     * Each entry is drawn blue with its coloured icon when its id equals selectedEntryId, and grey
     * otherwise. So one call sets the look of all five entries.
     */
    private void setSelectedNavigationEntry(int selectedEntryId, boolean isSelected) {
        if (!isSelected)
            selectedEntryId = -1;
        if (selectedEntryId == EXPLORE_SELECTED) {
            mainNavigationExplore.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_action_pin, 0, 0, 0);
            mainNavigationExplore.setTextColor(resources.getColor(R.color.hs_blue));
        } else {
            mainNavigationExplore.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_action_pin_grey, 0, 0, 0);
            mainNavigationExplore.setTextColor(resources.getColor(R.color.NavTextGrey));
        }
        if (selectedEntryId == FRIENDS_SELECTED) {
            mainNavigationFriends.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_action_news, 0, 0, 0);
            mainNavigationFriends.setTextColor(resources.getColor(R.color.hs_blue));
        } else {
            mainNavigationFriends.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_action_news_grey, 0, 0, 0);
            mainNavigationFriends.setTextColor(resources.getColor(R.color.NavTextGrey));
        }
        if (selectedEntryId == AGENTS_SELECTED) {
            mainNavigationAgents.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_action_agent, 0, 0, 0);
            mainNavigationAgents.setTextColor(resources.getColor(R.color.hs_blue));
        } else {
            mainNavigationAgents.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_action_agent_grey, 0, 0, 0);
            mainNavigationAgents.setTextColor(resources.getColor(R.color.NavTextGrey));
        }
        if (selectedEntryId == NOTIFICATIONS_SELECTED) {
            notifications.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_action_notifications, 0, 0, 0);
            notifications.setTextColor(resources.getColor(R.color.hs_blue));
        } else {
            notifications.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_action_notifications_grey, 0, 0, 0);
            notifications.setTextColor(resources.getColor(R.color.NavTextGrey));
        }
        if (selectedEntryId == SETTINGS_SELECTED) {
            mainNavigationSettings.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_action_gear, 0, 0, 0);
            mainNavigationSettings.setTextColor(resources.getColor(R.color.hs_blue));
        } else {
            mainNavigationSettings.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_action_gear_grey, 0, 0, 0);
            mainNavigationSettings.setTextColor(resources.getColor(R.color.NavTextGrey));
        }
    }

    private void initializeNavigationDrawer() {
        mDrawerLayout = (DrawerLayout) this.findViewById(R.id.drawer_layout);
        navigationDrawer = (ViewGroup) this.findViewById(R.id.navigation_drawer);
        mainNavigationExplore = (TextView) this.findViewById(R.id.mainNavigationExplore);
        mainNavigationFriends = (TextView) this.findViewById(R.id.mainNavigationFriends);
        mainNavigationNotifications = findViewById(R.id.mainNavigationNotifications);
        notifications = (TextView) this.findViewById(R.id.notifications);
        mainNavigationAddFriends = (TextView) this.findViewById(R.id.mainNavigationAddFriendsOrClients);
        mainNavigationSettings = (TextView) this.findViewById(R.id.mainNavigationSettings);
        mainNavigationAgents = (TextView) findViewById(R.id.mainNavigationAgents);    
        mainNavigationMarketing =  findViewById(R.id.mainNavigationAgentSubscriptionMarketing);         
        viewMainNavigationTextViewUnreadNotificationCount = (TextView) findViewById(R.id.viewMainNavigationTextViewUnreadNotificationCount);
        meTabWrapper = findViewById(R.id.me_tab_wrapper);
        profilePic = (HsUserIconView) this.findViewById(R.id.user_profile_image);
        name = (TextView) this.findViewById(R.id.name);
        broker = (TextView) this.findViewById(R.id.broker);

        // Initialize ME element
        setMeTabViews();
        addClientsOrAddFriends();
        
        View.OnClickListener mainNavOnClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A tap only records the entry's view id and closes the drawer. Navigation happens
                // later, from tryReportItemSelected once the drawer has finished closing. If the
                // drawer is not open, the id waits until the next close.
                HsNavigationDrawerActivity.this.itemSelected = v.getId();
                closeDrawerIfOpen();
            }
        };

        mainNavigationExplore.setOnClickListener(mainNavOnClickListener);
        mainNavigationFriends.setOnClickListener(mainNavOnClickListener);
        mainNavigationNotifications.setOnClickListener(mainNavOnClickListener);
        mainNavigationAddFriends.setOnClickListener(mainNavOnClickListener);
        mainNavigationSettings.setOnClickListener(mainNavOnClickListener);
        mainNavigationAgents.setOnClickListener(mainNavOnClickListener);
        mainNavigationMarketing.setOnClickListener(mainNavOnClickListener);
        meTabWrapper.setOnClickListener(mainNavOnClickListener);

        // mActionBarDrawerToggle exists only when a subclass returns true here.
        // onConfigurationChanged and onOptionsItemSelected repeat this check because the field is
        // null otherwise.
        if(isUpNavDrawer()){
            mActionBarDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.drawable.ic_drawer,
                    R.string.contentDescriptionOpenMainNavDrawer, R.string.contentDescriptionCloseMainNavDrawer) {
                @Override
                public void onDrawerClosed(View view) {
                    handleDrawerClosed();
                    onNavigationDrawerClosed(view);
                }
    
                @Override
                public void onDrawerOpened(View drawerView) {
                    handleDrawerOpened();
                    
                    onNavigationDrawerOpened(drawerView);
                }
                
                @Override
                public void onDrawerSlide(View drawerView, float slideOffset) {
                    /* Report the onSlide event. */
                    onNavigationDrawerSlide(drawerView, slideOffset);
                    
                }
                
                @Override
                public void onDrawerStateChanged(int newState) {
                    onNavigationDrawerStateChanged(newState);
                    
                }
            };
            // setDrawerListener replaces any earlier listener; the toggle itself is the listener,
            // forwarding the same events as the plain listener below.
            mDrawerLayout.setDrawerListener(mActionBarDrawerToggle);
            // Brings the toggle's indicator in line with whether the drawer is currently open.
            mActionBarDrawerToggle.syncState();
        }else {
            
            mDrawerListener = new DrawerLayout.DrawerListener() {
                
                @Override
                public void onDrawerStateChanged(int newState) {
                    onNavigationDrawerStateChanged(newState);
                }
                
                @Override
                public void onDrawerSlide(View drawerView, float slideOffset) {
                    /* Report the onSlide event. */
                    onNavigationDrawerSlide(drawerView, slideOffset);
                }
                
                @Override
                public void onDrawerOpened(View drawerView) {
                    handleDrawerOpened();
                    onNavigationDrawerOpened(drawerView);
                }
                
                @Override
                public void onDrawerClosed(View drawerView) {
                    handleDrawerClosed();
                    onNavigationDrawerClosed(drawerView);
                }
            };
        
            mDrawerLayout.setDrawerListener(mDrawerListener);
        }
        
    }
    
    /**
     * Order matters: HsFragments are told first, then the menu is rebuilt so layoutMainMenu is
     * asked again, and only then is a pending selection acted on.
     */
    private void handleDrawerClosed(){
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if(fragments != null && !fragments.isEmpty() ){
            // getFragments() can hold null slots; instanceof is false for null, so those slots are
            // skipped.
            for(Fragment fragment : fragments){
                if(fragment instanceof HsFragment){
                    ((HsFragment)fragment).navDrawerClosed();
                }
            }
        }
        supportInvalidateOptionsMenu();
        
        tryReportItemSelected();
    }
    
    private void handleDrawerOpened(){
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // Even with no fragments, the menu must be invalidated so the main menu is hidden while
        // the drawer is open.
        if(fragments == null || fragments.isEmpty() ){
            
            supportInvalidateOptionsMenu();
            return;
        }

        if(fragments != null && !fragments.isEmpty() ){
            for(Fragment fragment : fragments){
                if(fragment instanceof HsFragment){
                    ((HsFragment)fragment).navDrawerOpened();
                }
            }
        }
        supportInvalidateOptionsMenu();
    }
    
    /** Override in implementation to be informed when the drawer has been slid */
    protected void onNavigationDrawerSlide(final View drawerView, final float slideOffset){
        
    }
    
    /** Override in implementation to be informed when the drawer state has changed */
    protected void onNavigationDrawerStateChanged(final int newState) {
       
        
    }
    
    /** Override in implementation to be informed when the drawer has been closed */
    protected void onNavigationDrawerClosed(final View drawerView){
        
    }
    
    /** Override in implementation to be informed when the drawer has been opened */
    protected void onNavigationDrawerOpened(final View drawerView){
        
    }
    
    private void tryReportItemSelected(){
        // -1 means no pending selection. It is reset after reporting so that a later close, such
        // as one from the back key, does not repeat the navigation.
        if(this.itemSelected != -1){
            onHsNavigationDrawerItemSelected( itemSelected );
            itemSelected = -1;
        }
    }
    
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if(isUpNavDrawer()){
            mActionBarDrawerToggle.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public boolean layoutMainMenu() {
        // The main menu is laid out only while the drawer is closed. The
        // supportInvalidateOptionsMenu calls on open and close make this be re-checked.
        return !mDrawerLayout.isDrawerOpen(navigationDrawer);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // With the toggle, it consumes the home/up item. Without it, home only closes an open
        // drawer. Any other case falls through to the superclass.
        if (isUpNavDrawer()) {
            if (mActionBarDrawerToggle.onOptionsItemSelected(item))
                return true;
        }else if (item.getItemId() == android.R.id.home) {
            if (closeDrawerIfOpen()) {
                return true;
            }

        } 

        return super.onOptionsItemSelected(item);
    }

    /**
     * Cached displayName and brokerage let unchanged values skip setText. With no brokerage, the
     * broker line is hidden and the name centred vertically. Only setMeTabViews sets it VISIBLE
     * again.
     */
    protected void onDetailsChange(MyUserDetailsResult event) {
        HsUserDetailsDelegate details = event.getDetails().delegate();

        // Without details the header keeps whatever it showed before.
        if (details == null)
            return;

        profilePic.setHsUserItemDelegate(details, ImageSize.MEDIUM, HsImageView.DefaultImage.USER, false);

        if (!details.getDisplayName().equals(this.displayName)) {
            this.displayName = details.getDisplayName();
            name.setText(this.displayName);
        }

        if (details.getBrokerage() != null) {
            if (!details.getBrokerage().equals(this.brokerage)) {
                // Updates the cache so the next event compares against this value.
                this.brokerage = (String) details.getBrokerage();
                broker.setText(this.brokerage);
            }
        } else {
            broker.setVisibility(View.GONE);
            name.setGravity(Gravity.CENTER_VERTICAL);
        }
    }

    /**
     * The tab entries all go to MainActivity, passing the clicked view id as FIRST_FRAGMENT_TAG.
     * Add friends/clients opens the contact finder directly. An id not listed leaves intent null
     * and starts nothing.
     */
    public void onHsNavigationDrawerItemSelected(int itemSelected) {
        Intent intent = null;
        switch (itemSelected) {
        case ME_TAB_WRAPPER:
        case HsNavigationDrawerActivity.EXPLORE_SELECTED:
        case HsNavigationDrawerActivity.FRIENDS_SELECTED:
        case HsNavigationDrawerActivity.AGENTS_SELECTED:
        case HsNavigationDrawerActivity.AGENTS_SUBSCRIPTION_MARKETING_SELECTED:
        case HsNavigationDrawerActivity.NOTIFICATIONS_SELECTED:

            intent = new Intent(this, MainActivity.class);
            intent.putExtra(MainActivity.FIRST_FRAGMENT_TAG, itemSelected);
            break;

        case HsNavigationDrawerActivity.ADD_FRIENDS_OR_CLIENTS:
            // The agent flag picks which contact flow is launched, matching the label chosen in
            // addClientsOrAddFriends.
            boolean isAgent = userManager.getMyUserDetails().delegate().isAgent();
            HsFriendFinderActivity.launchUserContacts(this, isAgent);
            return;
            
        case HsNavigationDrawerActivity.SETTINGS_SELECTED:
            Class<?> currentClass = getClass();
            // From ActivitySettings itself nothing is started. Otherwise REORDER_TO_FRONT brings
            // an existing settings instance forward instead of stacking a new one.
            if (ActivitySettings.class != currentClass) {
                intent = new Intent(this, ActivitySettings.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            }else{
                return;
            }
            break;

        }
        if (intent != null)
            startActivity(intent);
    }

    /**
     * Fills the header from the user details already held by UserManager. It seeds displayName and
     * brokerage for later comparisons in onDetailsChange.
     */
    private void setMeTabViews() {
        HsUserDetailsDelegate details = userManager.getMyUserDetails().delegate();

        if (details == null)
            return;

        this.displayName = details.getDisplayName();
        profilePic.setHsUserItemDelegate(details, ImageSize.MEDIUM, HsImageView.DefaultImage.USER, false);
        name.setText(details.getDisplayName());

        if (details.getBrokerage() != null) {
            this.brokerage = (String) details.getBrokerage();
            broker.setText(this.brokerage);
            broker.setVisibility(View.VISIBLE);
        } else {
            broker.setVisibility(View.GONE);
            name.setGravity(Gravity.CENTER_VERTICAL);
        }
    }

    /**
     * Subclasses return true to use the action bar drawer toggle instead of the plain drawer
     * listener.
     */
    protected boolean isUpNavDrawer() {
        return false;
    }
    
    public boolean isDrawerOpen(){
        return mDrawerLayout.isDrawerOpen(navigationDrawer);
    }

    /**
     * Agents see "add clients", others "add friends". The agents entry shows only with the
     * MLS_AGENT permission. With no permission set, its visibility stays as the layout defines it.
     */
    public void addClientsOrAddFriends() {
        if (userManager.getMyUserDetails().delegate().isAgent()) {
            mainNavigationAddFriends.setText(R.string.addClients);
        }else{
            mainNavigationAddFriends.setText(R.string.addFriends);
        }
        
        final Set<HsUserDetailsDelegate.Permission> permissions = userManager.getMyUserDetails().delegate().getPermissions();
        if(permissions != null){
            if(permissions.contains(HsUserDetailsDelegate.Permission.MLS_AGENT)){
                mainNavigationAgents.setVisibility(View.VISIBLE);
            }else{
                mainNavigationAgents.setVisibility(View.GONE);
            }
        }
        
    }
    
    private boolean closeDrawerIfOpen() {
        // Close the nav drawer if it is open; report whether it was.
        if (mDrawerLayout.isDrawerOpen(navigationDrawer)) {
            mDrawerLayout.closeDrawer(navigationDrawer);
            return true;
        }

        return false;
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; only with the drawer closed does it leave the
        // activity.
        if (!closeDrawerIfOpen()) {
            super.onBackPressed();
        }
    }
}
