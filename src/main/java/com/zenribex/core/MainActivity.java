/*
 * Hosts the app's main tabbed screen: it swaps tab fragments by tag, applies deep-link extras from
 * launch intents to the explore fragment, and runs several start-up prompts. On create it starts
 * an in-app update check and waits for the first non-null area from the explore state machine.
 * With that area it queues first-run tutorials, or else shows one full-screen ad unit. A migration
 * blocker dialog can come before the tutorials. The most recent launch intent is held in newIntent
 * until onResume and the explore helpers consume it. onResume either performs a logout requested
 * by an extra or opens the requested tab.
 */
package com.zenribex.core;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.login.LoginManager;
import com.google.android.material.snackbar.Snackbar;
import com.zenribex.ads.adunits.service.AdUnitListRequest;
import com.zenribex.ads.adunits.service.HsAdUnitsPlacementEnum;
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams;
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParamsKt;
import com.zenribex.ads.popupAdUnits.views.PopupAdUnitActivity;
import com.zenribex.agent.ZipCodesActivity;
import com.zenribex.common.DivergentTargetLogic;
import com.zenribex.core.api.model.Failure;
import com.zenribex.core.appupdate.AppUpdateRequester;
import com.zenribex.core.appupdate.FlexibleUpdateListener;
import com.zenribex.core.event.SetMainFragmentEvent;
import com.zenribex.core.extensions.ActivityExtensions;
import com.zenribex.explore.api.HSAreaItem;
import com.zenribex.explore.fragment.FragmentExplore;
import com.zenribex.explore.model.ExploreUiData;
import com.zenribex.explore.model.HsSavedSearch;
import com.zenribex.explore.model.MapSearchMode;
import com.zenribex.explore.model.usecase.ExploreAction;
import com.zenribex.explore.model.usecase.ExploreStateMachine;
import com.zenribex.friends.HsFriendFinderActivity;
import com.zenribex.messaging.fragment.ConversationListFragment;
import com.zenribex.newsfeed.fragment.NewsFeedFragment;
import com.zenribex.pro.ProTabFragment;
import com.zenribex.profile.frontend.views.ProfileFragment;
import com.zenribex.snap.cache.ListingDetailStore;
import com.zenribex.snap.fragment.ReviewRequester;
import com.zenribex.user.LoggedOutActivity;
import com.zenribex.user.activity.ImpersonationType;
import com.zenribex.user.api.model.HsUserDetailsDelegate;
import com.zenribex.util.StringUtil;
import com.squareup.otto.Subscribe;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class MainActivity extends Hilt_MainActivity {

    public static final String LOGOUT_TAG = MainActivity.class.getName() + "LOGOUT_TAG";
    public static final String FIRST_FRAGMENT_TAG = MainActivity.class.getName() + "FIRST_FRAGMENT_TAG";
    public static final String ALL_HOMES_TAG = MainActivity.class.getName() + "ALL_HOMES_TAG";
    public static final String EXPLORE_FRAG_TAG = MainActivity.class.getName() + "EXPLORE_FRAG_TAG";
    private static final String USER_FRAG_TAG = MainActivity.class.getName() + "USER_FRAG_TAG";
    public static final String NEWS_FRAG_TAG = MainActivity.class.getName() + "NEWS_FRAG_TAG";
    private static final String NOTIFICATIONS_FRAG_TAG = MainActivity.class.getName() + "NOTIFICATIONS_FRAG_TAG";
    public static final String AGENTS_FRAG_TAG = MainActivity.class.getName() + "AGENTS_FRAG_TAG";
    public static final String MESSAGES_FRAG_TAG = MainActivity.class.getName() + "MESSAGES_FRAG_TAG";
    public static final String LOG_TAG = "MainActivity";
    public static final String SHOULD_SHOW_WELCOME = MainActivity.class.getName() + ".SHOULD_SHOW_WELCOME";
    public static final String SHOULD_SHOW_SEEING_YELLOW = MainActivity.class.getName() + ".SHOULD_SHOW_SEEING_YELLOW";
    public static final String SHOULD_SHOW_PRIVATE_MESSAGES_TUTORIAL = MainActivity.class.getName() + ".SHOULD_SHOW_PRIVATE_MESSAGES";
    public static final String SHOULD_SHOW_SNAP_TUTORIAL = MainActivity.class.getName() + ".SHOULD_SHOW_SNAP_TUTORIAL";
    public static final String SHOULD_SHOW_RENTAL_SALE_TUTORIAL = MainActivity.class.getName() + ".SHOULD_SHOW_RENTAL_SALE_TUTORIAL";
    public static final String SHOULD_SHOW_SEARCH_TUTORIAL = MainActivity.class.getName() + ".SHOULD_SHOW_SEARCH_TUTORIAL";
    public static final String BRAND = "brand";
    public static final String POWERED_BY = "poweredBy";
    public static final String HIDE_COURTESY_OF = "hideCourtesyOf";
    public static final String SHOW_ALERT = "showAlertSentDialog";
    /**
     * Holds the area subscription and the ad-unit request; onDestroy clears it so neither callback
     * runs on a destroyed activity.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private static final int DEFAULT_FRIEND_FINDER_WIZARD_LAST_VERSION = -1;
    private static final String PREF_FRIEND_FINDER_WIZARD_LAST_VERSION = "pref_friend_finder_wizard_last_version";
    private static final Map<Integer, String> navDrawerItemToFragmentTag = new HashMap<>();
    /**
     * One-shot guard: it turns false once tutorials are queued or the ad request has been started,
     * so the takeover ad is requested at most once per activity instance.
     */
    private boolean shouldShowAdUnitAndHasNot = true;
    /**
     * The migration dialog currently on screen, if any; showMigrationBlocker replaces it so two
     * blockers never stack.
     */
    private AlertDialog migrationDialog;

    @Inject
    ListingDetailStore listingDetailStore;
    @Inject
    ReviewRequester reviewRequester;
    @Inject
    ExploreStateMachine exploreStateMachine;

    @Inject AppUpdateRequester appUpdateRequester;


    static {
        // Maps bottom-bar menu ids to fragment tags; any id not listed gives a null tag, which
        // tryToNavigateToFragment treats as "do nothing". The agents id comes from a different R
        // class than the others.
        navDrawerItemToFragmentTag.put(com.zenribex.shared_res.R.id.news, NEWS_FRAG_TAG);
        navDrawerItemToFragmentTag.put(com.zenribex.shared_res.R.id.messages, MESSAGES_FRAG_TAG);
        navDrawerItemToFragmentTag.put(com.zenribex.shared_res.R.id.homes, EXPLORE_FRAG_TAG);
        navDrawerItemToFragmentTag.put(com.zenribex.R.id.agents, AGENTS_FRAG_TAG);
        navDrawerItemToFragmentTag.put(com.zenribex.shared_res.R.id.me, USER_FRAG_TAG);
    }

    /**
     * Pending intent from onCreate or onNewIntent. It is read by onResume and the explore helpers,
     * and set to null once onResume has navigated, so the same extras are not applied again on
     * later resumes.
     */
    private Intent newIntent;
    private final FlexibleUpdateListener flexibleUpdateListener = new FlexibleUpdateListener() {
        @Override
        public void onDownloadedButNotInstalled() {
            // The update is downloaded but not installed, so the user is asked to restart.
            popupSnackBarForCompleteUpdate();
        }

        @Override
        public void onCancelled() {
            // Tells the user the update was cancelled.
            Toast.makeText(MainActivity.this, com.zenribex.shared_res.R.string.in_app_update_cancel_desc, Toast.LENGTH_LONG).show();
        }

        @Override
        public void onFailure(Exception e) {
        }
    };

    private void popupSnackBarForCompleteUpdate() {
        // Shown with LENGTH_INDEFINITE so it stays until the user taps restart, which asks
        // appUpdateRequester to finish installing.
        Snackbar.make(
                findViewById(android.R.id.content),
                com.zenribex.shared_res.R.string.restart_to_complete_installation,
                Snackbar.LENGTH_INDEFINITE)
                .setAction(com.zenribex.shared_res.R.string.restart_uppercase, view -> appUpdateRequester.completeUpdate())
                .setActionTextColor(ContextCompat.getColor(this, com.zenribex.shared_res.R.color.color_secondary))
                .show();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The soft-input mode is set before super.onCreate, so the window starts with the keyboard
        // hidden.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        super.onCreate(savedInstanceState);

        // The listener is registered before the check starts, so update callbacks have somewhere
        // to go.
        appUpdateRequester.setFlexibleUpdateListener(flexibleUpdateListener);
        appUpdateRequester.startCheckUpdate(this);

        // take(1) reacts only to the first non-null current area, so tutorials or the ad run once
        // per onCreate even if the area changes later.
        disposables.add(
                exploreStateMachine.getState()
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter(data -> data.getCurrentArea() != null)
                        .map(ExploreUiData::getCurrentArea)
                        .take(1)
                        .subscribe(
                                hsAreaItem -> {
                                    // Tutorials take priority over the ad. Queuing any tutorial
                                    // also clears the ad flag, so the ad is skipped for this
                                    // activity instance.
                                    if (setUpTutorials(hsAreaItem)) {
                                        shouldShowAdUnitAndHasNot = false;
                                        boolean isAgent = userManager.getMyUserDetails().delegate().getPermissions().contains(HsUserDetailsDelegate.Permission.PAID_AGENT);
                                        // When the migration blocker applies, it is shown first
                                        // and the tutorials wait. Its close button starts them,
                                        // because a non-null area is passed here.
                                        if (userManager.shouldShowMigrationBlocker()) {
                                            showMigrationBlocker(userManager.canEscapeBlocker(), isAgent, hsAreaItem);
                                        } else {
                                            showTutorials(isAgent, hsAreaItem);
                                        }
                                    } else if (shouldShowAdUnitAndHasNot) {
                                        // Requests ad units for the screen-takeover placement with
                                        // arguments 0 and 25, and shows only the first one. The
                                        // request runs on the io scheduler and the result is
                                        // delivered on the main thread. An empty list makes get(0)
                                        // throw, which ends in the error consumer and is only
                                        // logged.
                                        disposables.add(apiFacade
                                                .adUnitsList(new AdUnitListRequest(0, 25, HsAdUnitsPlacementEnum.ScreenTakeover))
                                                .map(hsAdUnits -> hsAdUnits.get(0))
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribeOn(Schedulers.io())
                                                .subscribe(
                                                        adUnit -> {
                                                            if (adUnit != null) {
                                                                startActivity(PopupAdUnitActivity.getIntent(this, adUnit));
                                                            }
                                                        },
                                                        error -> Timber.d(error)
                                                ));
                                        // The flag is cleared as soon as the request starts, not
                                        // when it returns.
                                        shouldShowAdUnitAndHasNot = false;
                                    }
                                },
                                error -> Timber.d(error, "Area was null in MainActivity"))
        );

        // The launch intent also becomes the first entry pushed onto parents;
        // onBottomBarItemSelected later writes the chosen tab into parents.get(0).
        newIntent = getIntent();
        parents.push(newIntent);

        // When the launch intent has SHOW_ALERT set to true, the alert-sent dialog is shown.
        if (getIntent().getBooleanExtra(SHOW_ALERT, false)) {
            showAlertSentDialog();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // getIntent() keeps returning the original intent. Only newIntent sees the extras of an
        // intent delivered to a running activity.
        newIntent = intent;
    }

    @Override
    public void onResume() {
        super.onResume();
        appUpdateRequester.resumeCheckUpdate(this);
        // The logout flag is read from newIntent when one is pending, and from the launch intent
        // otherwise. After the first navigation has cleared newIntent, every later resume checks
        // getIntent().
        boolean shouldDoLogout = (newIntent != null) ? newIntent.getBooleanExtra(LOGOUT_TAG, false) : getIntent().getBooleanExtra(LOGOUT_TAG, false);
        boolean isAgent = userManager.getMyUserDetails().delegate().isPaidAgent();

        // This check runs on every resume and passes a null area, so closing this blocker never
        // starts the tutorials.
        if (userManager.shouldShowMigrationBlocker()) {
            showMigrationBlocker(userManager.canEscapeBlocker(), isAgent, null);
        }

        if (shouldDoLogout) {
            // Logout removes the brand, poweredBy and impersonate_id entries from the "Brand"
            // preferences and clears the listing cache. It then signs out of the app and Facebook,
            // empties parents and finishes, so no tab is opened.
            SharedPreferences sharedPreferences = getSharedPreferences("Brand", MODE_PRIVATE);
            sharedPreferences.edit().remove(BRAND).remove(POWERED_BY).remove("impersonate_id").apply();
            listingDetailStore.clearCache();

            initializationManager.signOut(this);
            LoginManager.getInstance().logOut();
            parents.clear();
            finish();
        } else if (newIntent != null) {
            // Falls back to the homes tab when the intent names no tab. Example: getNewsfeedIntent
            // carries the news id, which maps to NEWS_FRAG_TAG.
            int requestedFragment = newIntent.getIntExtra(FIRST_FRAGMENT_TAG, com.zenribex.shared_res.R.id.homes);
            String fragTag = navDrawerItemToFragmentTag.get(requestedFragment);

            // The bottom bar is only marked when the id mapped to a tag and navigation was
            // attempted.
            if (tryToNavigateToFragment(fragTag)) {
                selectNavigationEntry(requestedFragment);
            }

            newIntent = null;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(com.zenribex.shared_res.R.menu.activity_main, menu);
        // Runs on every options-menu creation; the preference flags inside the method stop repeat
        // launches.
        showFriendFinderWizardOrZipCode();
        return true;
    }

    /**
     * Builds ftueList from one-time flags in the "Brand" preferences. Each flag defaults to true
     * and is written false the first time it qualifies, so every tutorial is queued at most once
     * per install. Returns true when the list is non-empty, which also counts items still queued
     * from an earlier call.
     */
    private boolean setUpTutorials(HSAreaItem hsAreaItem) {
        SharedPreferences brandPreferences = getSharedPreferences("Brand", MODE_PRIVATE);
        boolean hasProAvailable = userManager.getMyUserDetails().hasProAvailable();

        boolean shouldShowWelcomeDialog = brandPreferences.getBoolean(SHOULD_SHOW_WELCOME, true);
        if (shouldShowWelcomeDialog) {
            brandPreferences.edit().putBoolean(SHOULD_SHOW_WELCOME, false).apply();
            ftueList.add(Ftue.Welcome);
        }

        boolean shouldShowSeeingYellow = brandPreferences.getBoolean(SHOULD_SHOW_SEEING_YELLOW, true);
        // Seeing Yellow needs pro to be available. Without it the flag is left true, so the
        // tutorial can still appear on a later start.
        if (shouldShowSeeingYellow && hasProAvailable) {
            brandPreferences.edit().putBoolean(SHOULD_SHOW_SEEING_YELLOW, false).apply();
            // This writes to the enum constant itself. Enum constants live for the whole process,
            // so the changed header background stays for every later use of SeeingYellow.
            if (DivergentTargetLogic.isCitysnap()) {
                Ftue.SeeingYellow.titleBackgroundResId = com.zenribex.shared_res.R.drawable.ftue_header;
            }
            ftueList.add(Ftue.SeeingYellow);
        }

        boolean shouldShowPrivateMessagesTutorial = brandPreferences.getBoolean(SHOULD_SHOW_PRIVATE_MESSAGES_TUTORIAL, true);
        // Only verified users get the private-messages tutorial; for others the flag stays true.
        if (shouldShowPrivateMessagesTutorial && userManager.isVerified()) {
            brandPreferences.edit().putBoolean(SHOULD_SHOW_PRIVATE_MESSAGES_TUTORIAL, false).apply();
            ftueList.add(Ftue.PrivateMessage);
        }

        boolean shouldShowSnapTutorial = brandPreferences.getBoolean(SHOULD_SHOW_SNAP_TUTORIAL, true);
        if (shouldShowSnapTutorial) {
            brandPreferences.edit().putBoolean(SHOULD_SHOW_SNAP_TUTORIAL, false).apply();
            ftueList.add(Ftue.GetSnapping);
        }

        boolean shouldShowRentalSaleTutorial = brandPreferences.getBoolean(SHOULD_SHOW_RENTAL_SALE_TUTORIAL, true);
        // In areas with MLS rentals, SearchSortFilter is queued here and the search flag is also
        // set false. apply() updates the in-memory preferences at once, so the check below reads
        // false and the tutorial is not queued a second time.
        if (shouldShowRentalSaleTutorial && hsAreaItem != null && hsAreaItem.hasMLSRentals()) {
            brandPreferences.edit()
                    .putBoolean(SHOULD_SHOW_RENTAL_SALE_TUTORIAL, false)
                    .putBoolean(SHOULD_SHOW_SEARCH_TUTORIAL, false)
                    .apply();
            ftueList.add(Ftue.SearchSortFilter);
        }

        boolean shouldShowSearchTutorial = brandPreferences.getBoolean(SHOULD_SHOW_SEARCH_TUTORIAL, true);
        if (shouldShowSearchTutorial) {
            brandPreferences.edit().putBoolean(SHOULD_SHOW_SEARCH_TUTORIAL, false).apply();
            ftueList.add(Ftue.SearchSortFilter);
        }

        // Example: a first launch by a verified user with pro, in an area without rentals, queues
        // Welcome, SeeingYellow, PrivateMessage, GetSnapping and SearchSortFilter, and returns
        // true.
        return !ftueList.isEmpty();
    }

    /**
     * Builds and shows the migration dialog. showIssue decides whether back or an outside tap can
     * cancel it, isAgent is passed on to the tutorials, and a non-null area makes the close button
     * continue into the tutorials.
     */
    private void showMigrationBlocker(boolean showIssue, boolean isAgent, HSAreaItem hsAreaItem) {
        final View dialogMigration = getLayoutInflater().inflate(com.zenribex.R.layout.dialog_migration, null);
        TextView migrationText = dialogMigration.findViewById(com.zenribex.R.id.migration_text);
        ImageView homesLogo = dialogMigration.findViewById(com.zenribex.R.id.homes_logo);
        TextView migrationSubText = dialogMigration.findViewById(com.zenribex.R.id.migration_sub_text);
        Button exploreOnHomes = dialogMigration.findViewById(com.zenribex.R.id.homes_migration_button);
        Button homesMobileSignIn = dialogMigration.findViewById(com.zenribex.R.id.zenribex_sign_in_button);
        ImageView closePrompt = dialogMigration.findViewById(com.zenribex.R.id.close_prompt);

        // Whether the other app is installed decides both the button label and the URL it opens.
        boolean appIsInstalled = ActivityExtensions.isAppInstalled(this, getString(com.zenribex.shared_res.R.string.homes_package_name));
        Typeface typeface = ResourcesCompat.getFont(this, com.zenribex.shared_res.R.font.outfit_light);
        // A paid agent gets the pro title text and the pro logo.
        Boolean isAgentModalFlow = userManager.getMyUserDetails().delegate().isPaidAgent();
        migrationText.setTypeface(typeface);
        migrationSubText.setTypeface(typeface);
        exploreOnHomes.setTypeface(typeface);

        // A logged-out user gets an extra sign-in button.
        if (!userManager.isLoggedIn()) {
            homesMobileSignIn.setVisibility(View.VISIBLE);
            homesMobileSignIn.setText(com.zenribex.shared_res.R.string.blocker_sign_in_prompt);
        }

        // With the date blocker, the title is the optional-migration text followed by the
        // redirection date, with only the date coloured by a span.
        if (userManager.shouldShowDateBlocker()) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append(getResources().getString(com.zenribex.shared_res.R.string.homes_migration_title_optional))
                    .append(" ")
                    .append(userManager.getRedirectionDate(), new ForegroundColorSpan(getColor(com.zenribex.shared_res.R.color.homes_turmeric)), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            migrationText.setText(spannableStringBuilder);
        } else {
            migrationText.setText(isAgentModalFlow
                    ? getResources().getString(com.zenribex.shared_res.R.string.homes_migration_title_pro)
                    : getResources().getString(com.zenribex.shared_res.R.string.homes_migration_title));
        }

        String migrationSubTextString = getResources().getString(com.zenribex.shared_res.R.string.homes_migration_sub_message);
        String ctaText = appIsInstalled
                ? getString(com.zenribex.shared_res.R.string.homes_migration_button_app_installed)
                : getString(com.zenribex.shared_res.R.string.homes_migration_button_app_not_installed);

        // If the user cannot escape the blocker, the close icon is hidden, so the dialog cannot be
        // closed with it.
        if (!userManager.canEscapeBlocker()) {
            closePrompt.setVisibility(View.GONE);
        }

        exploreOnHomes.setText(ctaText);
        migrationSubText.setText(migrationSubTextString);
        homesLogo.setImageResource(isAgentModalFlow ? com.zenribex.shared_res.R.drawable.homes_pro_logo : com.zenribex.shared_res.R.drawable.homes_logo);

        exploreOnHomes.setOnClickListener((va) -> {
            // Opens a deep link that carries the user's email when the app is installed, and the
            // store URL otherwise. FLAG_ACTIVITY_NEW_TASK starts the target in its own task.
            Uri urlToLaunch = appIsInstalled
                    ? buildHomesDeeplinkUrl()
                    : Uri.parse(getResources().getString(com.zenribex.shared_res.R.string.homes_play_store_url));

            Intent intent = new Intent(Intent.ACTION_VIEW, urlToLaunch);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        });

        // Both cancel and dismiss record a dismiss date through userManager.
        AlertDialog migration = new AlertDialog.Builder(this)
                .setCancelable(showIssue)
                .setOnCancelListener((dialog) -> {
                    userManager.updateDismissDate();
                    dialog.dismiss();
                })
                .setOnDismissListener((dialog) -> {
                    userManager.updateDismissDate();
                    dialog.dismiss();
                })
                .setView(dialogMigration)
                .create();

        // Closing records the dismiss date. When an area was given, the queued tutorials start
        // right after.
        closePrompt.setOnClickListener((v) -> {
            userManager.updateDismissDate();
            migration.dismiss();
            if (hsAreaItem != null) {
                showTutorials(isAgent, hsAreaItem);
            }
        });

        // The dismiss listener is removed before dismissing, so the resetDismissDate call is not
        // followed by updateDismissDate. finishAffinity then closes this task's activities after
        // the logged-out screen has been started.
        homesMobileSignIn.setOnClickListener((v) -> {
            userManager.resetDismissDate();
            migration.setOnDismissListener(null);
            migration.dismiss();

            LoggedOutActivity.startLoggedOutActivityForReason(this, LoggedOutActivity.Reason.Favorite);
            finishAffinity();
        });

        // The old dialog's dismiss listener is cleared first, so replacing it does not record a
        // dismiss date.
        if (migrationDialog != null && migrationDialog.isShowing()) {
            migrationDialog.setOnDismissListener(null);
            migrationDialog.dismiss();
        }
        migrationDialog = migration;
        // requestWindowFeature is called before show, while the dialog window is still being set
        // up.
        migration.requestWindowFeature(Window.FEATURE_NO_TITLE);
        migration.show();
    }

    private Uri buildHomesDeeplinkUrl() {
        // A null email is replaced with an empty string, so the h query parameter is still added,
        // with an empty value.
        String email = userManager.getMyUserDetails().getEmail() != null
                ? userManager.getMyUserDetails().getEmail()
                : "";
        Resources res = getResources();

        String baseURL = res.getString(com.zenribex.shared_res.R.string.homes_deeplink_url);
        res.getString(com.zenribex.shared_res.R.string.homes_deeplink_url_dvm);

        // Appends the email as the h query parameter to the base deep-link URL, with URL encoding
        // done by the Uri builder.
        return Uri.parse(baseURL)
                .buildUpon()
                .appendQueryParameter("h", email)
                .build();
    }

    // Tutorials queued by setUpTutorials and shown one at a time by showTutorials.
    List<Ftue> ftueList = new ArrayList<>();

    /**
     * Shows the head of ftueList and removes it from the list. Each dialog cannot be cancelled,
     * and its button handlers dismiss it and call this method again. The chain therefore walks the
     * whole queue one dialog at a time and stops when the list is empty.
     */
    private void showTutorials(final boolean isPaidAgent, HSAreaItem hsAreaItem) {
        if (ftueList.isEmpty()) return;
        Ftue currentFtue = ftueList.remove(0);

        View dialogFtue = getLayoutInflater().inflate(com.zenribex.R.layout.dialog_ftue, null);
        TextView ftueTitle = dialogFtue.findViewById(com.zenribex.R.id.ftueTitle);
        ImageView ftueImage = dialogFtue.findViewById(com.zenribex.R.id.ftueImage);
        TextView ftueMessage = dialogFtue.findViewById(com.zenribex.R.id.ftueMessage);
        Button ftueButton1 = dialogFtue.findViewById(com.zenribex.R.id.ftueButton1);
        Button ftueButton2 = dialogFtue.findViewById(com.zenribex.R.id.ftueButton2);

        SpannableStringBuilder messageBuilder = new SpannableStringBuilder();

        // For the welcome tutorial, the title is formatted with the user's first name when there
        // is one, and a generic welcome title is used when the name is null or empty. Every other
        // tutorial uses its own title string without arguments.
        String titleText = (currentFtue.getTitleResId() == com.zenribex.shared_res.R.string.ftue_welcome_title)
                ? (StringUtil.isNullOrEmpty(userManager.getMyUserDetails()
                .getFirstName()))
                ? getResources()
                .getString(com.zenribex.shared_res.R.string.splash_title_welcome)
                : getResources()
                .getString(currentFtue.getTitleResId(), userManager.getMyUserDetails().getFirstName())
                : getResources().getString(currentFtue.getTitleResId());
        boolean showSecondButtonForCityFilters = false;

        if (currentFtue.getMessageResId() == com.zenribex.shared_res.R.string.ftue_welcome_message) {
            String productName;

            // For the welcome tutorial, both the product name in the message and the image depend
            // on whether the user is a paid agent. That image is set here, so the enum's own image
            // is not used for Welcome.
            if (isPaidAgent) {
                productName = getResources().getString(com.zenribex.shared_res.R.string.pro_product_name);
                ftueImage.setImageResource(com.zenribex.shared_res.R.drawable.ic_ftue_pro_01);
            } else {
                productName = getResources().getString(com.zenribex.shared_res.R.string.product_name);
                ftueImage.setImageResource(com.zenribex.shared_res.R.drawable.ic_ftue_01);
            }

            messageBuilder.append(getResources().getString(currentFtue.getMessageResId(), productName));
        } else if (currentFtue.getMessageResId() == com.zenribex.shared_res.R.string.ftue_snap_message) {
            ImageSpan cameraIcon = new ImageSpan(this, com.zenribex.shared_res.R.drawable.ic_ftue_camera);
            String ftueSnapMessage = getString(com.zenribex.shared_res.R.string.ftue_snap_message);

            messageBuilder.append(ftueSnapMessage);
            // An ImageSpan covering one character puts the camera icon in place of the first "x"
            // in the message text.
            int position = ftueSnapMessage.indexOf("x");

            messageBuilder.setSpan(
                    cameraIcon,
                    position, position + 1, 0
            );
        } else if (currentFtue.getMessageResId() == com.zenribex.shared_res.R.string.ftue_search_message) {
            ImageSpan searchIcon = new ImageSpan(this, com.zenribex.shared_res.R.drawable.ic_action_search);
            String ftueSearchMessage = getString(com.zenribex.shared_res.R.string.ftue_search_message);

            messageBuilder.append(ftueSearchMessage);
            // Same substitution, with the search icon in place of the first "x".
            int position = ftueSearchMessage.indexOf("x");

            messageBuilder.setSpan(
                    searchIcon,
                    position, position + 1, 0
            );

            // In areas with MLS rentals, the search tutorial gets a second button so the user can
            // choose for-sale or for-rent listings.
            if (hsAreaItem != null && hsAreaItem.hasMLSRentals()) {
                ftueButton2.setVisibility(View.VISIBLE);
                showSecondButtonForCityFilters = true;
            }
        } else if (currentFtue.getMessageResId() == com.zenribex.shared_res.R.string.ftue_private_message_message) {
            // The word passed into the message is "clients" for paid agents and "friends" for
            // everyone else.
            String friendOrClient = isPaidAgent ? "clients" : "friends";
            messageBuilder.append(getResources().getString(currentFtue.getMessageResId(), friendOrClient));
        } else {
            messageBuilder.append(getResources().getString(currentFtue.messageResId));
        }

        ftueTitle.setText(titleText);
        // Every tutorial except Welcome uses the image stored in its enum constant.
        if (currentFtue.getMessageResId() != com.zenribex.shared_res.R.string.ftue_welcome_message) {
            ftueImage.setImageResource(currentFtue.getImageResId());
        }
        // The Seeing Yellow title gets a different text colour only when the Zenribex target is
        // active.
        if (currentFtue.getTitleResId() == com.zenribex.shared_res.R.string.ftue_seeing_yellow_title && DivergentTargetLogic.isZenribex()) {
            ftueTitle.setTextColor(ContextCompat.getColor(this, com.zenribex.shared_res.R.color.brown_agent_header));
        }
        ftueTitle.setBackgroundResource(currentFtue.getTitleBackgroundResId());
        // setPadding takes pixels, so this is 20 px above and below the title, whatever the screen
        // density.
        ftueTitle.setPadding(0, 20, 0, 20);
        ftueMessage.setText(messageBuilder);

        AlertDialog ftueDialog = new AlertDialog.Builder(this).create();
        // Not cancellable, so the chain can only move on through the buttons.
        ftueDialog.setCancelable(false);
        ftueDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ftueDialog.setView(dialogFtue);

        // The two buttons send a for-sale or for-rent filter action into the explore state
        // machine, then move on to the next tutorial.
        if (showSecondButtonForCityFilters) {
            ftueButton1.setText(com.zenribex.shared_res.R.string.for_sale);
            ftueButton1.setOnClickListener(v -> {
                exploreStateMachine.getInput().accept(ExploreAction.ForSaleFilterClicked.INSTANCE);
                ftueDialog.dismiss();
                showTutorials(isPaidAgent, hsAreaItem);
            });

            ftueButton2.setOnClickListener(v -> {
                exploreStateMachine.getInput().accept(ExploreAction.ForRentFilterClicked.INSTANCE);
                ftueDialog.dismiss();
                showTutorials(isPaidAgent, hsAreaItem);
            });
        } else {
            // A single button with the tutorial's own label only moves on to the next tutorial.
            ftueButton1.setText(currentFtue.getButtonTextResId());
            ftueButton1.setOnClickListener(v -> {
                ftueDialog.dismiss();
                showTutorials(isPaidAgent, hsAreaItem);
            });
        }

        ftueDialog.show();

    }

    /**
     * For agents only, it may launch the friend-finder wizard and the zip-code screen once,
     * recording the app versionCode after each launch. It returns early when both done flags are
     * already set.
     */
    public void showFriendFinderWizardOrZipCode() {
        Context context = getApplicationContext();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

        boolean wasFFWDone = prefs.getBoolean("pref_was_friend_finder_wizard_done", false);
        boolean wasZipCodeDone = prefs.getBoolean("zip_code_done", false);

        // finish all necessary tasks once, then return
        if (wasFFWDone && wasZipCodeDone) {
            return;
        }

        if (!userManager.getMyUserDetails().delegate().isAgent()) {
            return;
        }

        // getPackageInfo on this app's own package name throws NameNotFoundException only in
        // theory; the exception is just logged, and both launches are skipped.
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            int versionCode = pInfo.versionCode;

            int lastVersionWizardShown = prefs.getInt(PREF_FRIEND_FINDER_WIZARD_LAST_VERSION, DEFAULT_FRIEND_FINDER_WIZARD_LAST_VERSION);

            if (lastVersionWizardShown >= versionCode && !wasFFWDone) {
                HsFriendFinderActivity.launchFriendFinderWizard(context, true);

                prefs.edit()
                        .putInt(PREF_FRIEND_FINDER_WIZARD_LAST_VERSION, versionCode)
                        .putBoolean("pref_was_friend_finder_wizard_shown", true)
                        .apply();
            }

            int lastVersionZipCodeShown = prefs.getInt("zip_code_last_version", DEFAULT_FRIEND_FINDER_WIZARD_LAST_VERSION);

            if (lastVersionZipCodeShown >= versionCode && !wasZipCodeDone && userManager.getMyUserDetails().delegate().hasNotBeenAskedForPreferredAreas()) {
                startActivity(new Intent(this, ZipCodesActivity.class));

                // The zip-code screen is marked done at the moment it is launched, so it is not
                // offered again.
                prefs.edit()
                        .putInt("zip_code_last_version", versionCode)
                        .putBoolean("zip_code_done", true)
                        .apply();
            }
        } catch (PackageManager.NameNotFoundException e) {
            Timber.e("Unable to retrieve application version code.");
        }
    }

    /**
     * Applies a saved search from the pending intent to an explore fragment that is already
     * showing. The extra is removed as it is read, so a later call does not apply it again.
     */
    public void checkForSavedSearch(FragmentExplore explore) {
        if (newIntent != null) {
            HsSavedSearch savedSearch = newIntent.getParcelableExtra(FragmentExplore.getSAVED_SEARCH_TAG());
            newIntent.removeExtra(FragmentExplore.getSAVED_SEARCH_TAG());

            if (savedSearch != null) {
                HsPromoParams promoParams = newIntent.getParcelableExtra("PROMO_PARAMS_EXTRA");
                explore.newSavedSearch(savedSearch);
            }
        }
    }

    /**
     * Applies promo parameters from the pending intent when present. This extra is not removed, so
     * every call while newIntent is set applies it again.
     */
    public void checkForCarouselDeepLink(FragmentExplore explore) {
        HsPromoParams promoParams = null;

        if (newIntent != null) {
            promoParams = newIntent.getParcelableExtra("PROMO_PARAMS_EXTRA");
        }

        if (promoParams != null) {
            explore.handleNewSettings(promoParams, null);
        }
    }

    /**
     * Switches the visible explore fragment to the map mode from the pending intent, then removes
     * the extra so it is applied only once.
     */
    public void checkForAllHomesMode(FragmentExplore explore) {
        if (newIntent != null && newIntent.getSerializableExtra(ALL_HOMES_TAG) != null) {
            MapSearchMode mapMode = (MapSearchMode) newIntent.getSerializableExtra(ALL_HOMES_TAG);
            newIntent.removeExtra(ALL_HOMES_TAG);

            explore.handleNewSettings(null, mapMode);
        }
    }

    /**
     * Shows the fragment for a tag. A tab that is already visible only gets pending explore extras
     * and the method returns. Otherwise a fragment for the tag is added if it is missing, and the
     * matching one is shown while the others are hidden. The transaction is committed only when
     * showDialogIfOffline() returns true; otherwise the additions are dropped.
     */
    @Override
    protected void navigateToMainFragment(String resource) {
        FragmentManager fragmentManager = getSupportFragmentManager();

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Tab switches are kept off the back stack.
        transaction.disallowAddToBackStack();

        Fragment fragmentToAddtoContent = getSupportFragmentManager().findFragmentByTag(resource);

        if (fragmentToAddtoContent != null && fragmentToAddtoContent.isAdded() && fragmentToAddtoContent.isVisible()) {
            if (fragmentToAddtoContent instanceof FragmentExplore) {
                FragmentExplore exploreFragment = (FragmentExplore) fragmentToAddtoContent;

                checkForSavedSearch(exploreFragment);
                checkForAllHomesMode(exploreFragment);
                checkForCarouselDeepLink(exploreFragment);
            }

            return;
        } else if (resource.equals(NEWS_FRAG_TAG)) {
            if (fragmentToAddtoContent == null) {
                transaction.add(com.zenribex.R.id.tab_content, NewsFeedFragment.newInstance(), resource);
            }
        } else if (resource.equals(USER_FRAG_TAG)) {
            if (fragmentToAddtoContent == null) {
                transaction.add(
                        com.zenribex.R.id.tab_content,
                        ProfileFragment.getInstance(
                                HsPromoParamsKt.promoBuilder(getResources()).build(),
                                ImpersonationType.Me,
                                userManager.myUserId()
                        ),
                        resource
                );
            }
        } else if (resource.equals(AGENTS_FRAG_TAG)) {
            if (fragmentToAddtoContent == null) {
                transaction.add(com.zenribex.R.id.tab_content, new ProTabFragment(), resource);
            }
        } else if (resource.equals(MESSAGES_FRAG_TAG)) {
            if (fragmentToAddtoContent == null) {
                transaction.add(com.zenribex.R.id.tab_content, ConversationListFragment.newInstance(), resource);
            }
        } else {
            // Any tag not handled above falls through to the explore tab, after logging.
            if (!resource.equals(EXPLORE_FRAG_TAG)) {
                Timber.e("Unknown resource, defaulting to explore");
                resource = EXPLORE_FRAG_TAG;
            }

            HsPromoParams promoParams = null;
            MapSearchMode mapSearchMode = null;

            if (newIntent != null) {
                promoParams = newIntent.getParcelableExtra("PROMO_PARAMS_EXTRA");
            }

            if (newIntent != null) {
                mapSearchMode = (MapSearchMode) newIntent.getSerializableExtra(ALL_HOMES_TAG);
            }

            // A new explore fragment receives the saved search, map mode and promo parameters. The
            // saved-search extra is removed so the same intent does not bring it back.
            if (fragmentToAddtoContent == null && newIntent != null) {
                HsSavedSearch savedSearch = newIntent.getParcelableExtra(FragmentExplore.getSAVED_SEARCH_TAG());
                newIntent.removeExtra(FragmentExplore.getSAVED_SEARCH_TAG());
                transaction.add(
                        com.zenribex.R.id.tab_content,
                        FragmentExplore.newInstance(
                                savedSearch,
                                mapSearchMode,
                                promoParams
                        ),
                        resource
                );
            } else if (fragmentToAddtoContent == null) {
                transaction.add(
                        com.zenribex.R.id.tab_content,
                        FragmentExplore.newInstance(
                                null,
                                mapSearchMode,
                                promoParams
                        ),
                        resource
                );
            } else {
                // For an existing explore fragment, a map-mode extra takes precedence; promo
                // parameters are applied only when there is no map mode.
                if (newIntent != null &&
                        newIntent.getSerializableExtra(ALL_HOMES_TAG) != null &&
                        fragmentToAddtoContent instanceof FragmentExplore) {
                    FragmentExplore frag = (FragmentExplore) fragmentToAddtoContent;
                    frag.handleNewSettings(null, mapSearchMode);
                } else if (newIntent != null &&
                        newIntent.getParcelableExtra("PROMO_PARAMS_EXTRA") != null &&
                        fragmentToAddtoContent instanceof FragmentExplore) {
                    FragmentExplore frag = (FragmentExplore) fragmentToAddtoContent;
                    frag.handleNewSettings(
                            (HsPromoParams) newIntent.getParcelableExtra("PROMO_PARAMS_EXTRA"),
                            null
                    );
                }
            }
        }

        if (showDialogIfOffline()) {
            // Shows the fragment whose tag matches the target and hides every other fragment, so
            // exactly one tab is visible once committed.
            for (Fragment fragment : fragmentManager.getFragments()) {
                if (fragment.getTag() != null && fragment.getTag().equals(resource)) {
                    transaction.show(fragment);
                } else {
                    transaction.hide(fragment);
                }
            }

            // commitNow applies the change synchronously, so the tab is in place before this
            // method returns.
            transaction.commitNow();
        }
    }

    @Override
    protected void onBottomBarItemSelected(int menuItem) {

        // Saves the chosen tab id in the first intent of parents, the same extra that onResume
        // reads.
        if (!parents.isEmpty()) {
            Intent intentProxy = parents.get(0);
            intentProxy.putExtra(FIRST_FRAGMENT_TAG, menuItem);
        }

        String resource = navDrawerItemToFragmentTag.get(menuItem);

        tryToNavigateToFragment(resource);
    }

    /**
     * Returns false for a null tag, which is what an unmapped menu id gives, so callers can skip
     * updating the selection.
     */
    private boolean tryToNavigateToFragment(String resource) {
        if (resource != null) {
            navigateToMainFragment(resource);
            return true;
        }

        return false;
    }

    @Override
    public void onDestroy() {
        // Clearing disposes the pending subscriptions before the base class tears down.
        disposables.clear();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1991 is passed to the update requester and then continues into the review
        // prompt, as do 2 and 800; all other codes are ignored.
        switch (requestCode) {
            case 1991:
                appUpdateRequester.onActivityResult(requestCode, resultCode);
                // falls through to the review prompt
            case 2:
            case 800:
                reviewRequester.promptReviewIfAppropriate(this);
                break;
            default: break;
        }
    }

    public static Intent getIntent(Context context) {
        return getIntent(context, 0);
    }

    /**
     * The flags replace any existing ones; with the one-argument overload the value is 0, which
     * leaves no flags set.
     */
    public static Intent getIntent(Context context, int flags) {
        return new Intent(context, MainActivity.class).setFlags(flags);
    }

    /**
     * Event-bus handler: a fragment in the event becomes the main fragment, and a null fragment
     * pops the fragment stack.
     */
    @Subscribe
    public void onSetMainFragment(SetMainFragmentEvent event) {
        Fragment mainFragment = event.getFragment();
        if (mainFragment != null) {
            setMainFragment(mainFragment);
        } else {
            popFragmentStack();
        }
    }

    /**
     * These builders only set FIRST_FRAGMENT_TAG; onResume turns it into a tab through
     * navDrawerItemToFragmentTag.
     */
    public static Intent getMeTabIntent(Context context) {
        return new Intent(context, MainActivity.class).putExtra(FIRST_FRAGMENT_TAG, com.zenribex.shared_res.R.id.me);
    }

    public static Intent getProTabIntent(Context context) {
        return new Intent(context, MainActivity.class).putExtra(FIRST_FRAGMENT_TAG, com.zenribex.R.id.agents);
    }

    public static Intent getNewsfeedIntent(Context context) {
        return new Intent(context, MainActivity.class).putExtra(FIRST_FRAGMENT_TAG, com.zenribex.shared_res.R.id.news);
    }

    /**
     * The explore fragment reads the ALL_HOMES map mode from this extra, either when it is created
     * or through checkForAllHomesMode.
     */
    public static Intent getAllHomesIntent(Context context) {
        return getIntent(context).putExtra(MainActivity.ALL_HOMES_TAG, MapSearchMode.ALL_HOMES);
    }

    @Override
    public boolean handleUp() {
        return true;
    }

    @Subscribe
    public void onFailure(Failure fail) {
    }


    /**
     * Resource ids for each tutorial dialog: title, title background, image, message and button
     * label. showTutorials tells tutorials apart by comparing these ids, not by enum identity.
     */
    public enum Ftue implements Serializable {
        Welcome(
                com.zenribex.shared_res.R.string.ftue_welcome_title,
                com.zenribex.shared_res.R.drawable.ftue_header,
                com.zenribex.shared_res.R.drawable.ic_ftue_pro_01,
                com.zenribex.shared_res.R.string.ftue_welcome_message,
                com.zenribex.shared_res.R.string.ftue_button_welcome
        ),
        PrivateMessage(
                com.zenribex.shared_res.R.string.ftue_private_message_title,
                com.zenribex.shared_res.R.drawable.ftue_header,
                com.zenribex.shared_res.R.drawable.ic_ftue_message_01,
                com.zenribex.shared_res.R.string.ftue_private_message_message,
                com.zenribex.shared_res.R.string.ftue_button
        ),
        SeeingYellow(
                com.zenribex.shared_res.R.string.ftue_seeing_yellow_title,
                com.zenribex.shared_res.R.drawable.ftue_bg_gold,
                com.zenribex.shared_res.R.drawable.ic_ftue_yellow_01,
                com.zenribex.shared_res.R.string.ftue_seeing_yellow_message,
                com.zenribex.shared_res.R.string.ftue_button
        ),
        GetSnapping(
                com.zenribex.shared_res.R.string.ftue_snap_title,
                com.zenribex.shared_res.R.drawable.ftue_header,
                com.zenribex.shared_res.R.drawable.ic_ftue_snap_01,
                com.zenribex.shared_res.R.string.ftue_snap_message,
                com.zenribex.shared_res.R.string.ftue_button
        ),
        SearchSortFilter(
                com.zenribex.shared_res.R.string.ftue_search_title,
                com.zenribex.shared_res.R.drawable.ftue_header,
                com.zenribex.shared_res.R.drawable.ic_ftue_search_01,
                com.zenribex.shared_res.R.string.ftue_search_message,
                com.zenribex.shared_res.R.string.ftue_button
        );


        private final int titleResId;
        /**
         * Not final, because setUpTutorials replaces it at runtime for SeeingYellow.
         */
        private int titleBackgroundResId;
        private final int imageResId;
        private final int messageResId;
        private final int buttonTextResId;


        Ftue(int titleResId, int titleBackgroundResId, int imageResId, int messageResId, int buttonTextResId) {
            this.titleResId = titleResId;
            this.titleBackgroundResId = titleBackgroundResId;
            this.imageResId = imageResId;
            this.messageResId = messageResId;
            this.buttonTextResId = buttonTextResId;
        }

        public int getTitleResId() {
            return titleResId;
        }

        public int getTitleBackgroundResId() {
            return titleBackgroundResId;
        }

        public int getImageResId() {
            return imageResId;
        }

        public int getMessageResId() {
            return messageResId;
        }

        public int getButtonTextResId() {
            return buttonTextResId;
        }
    }
}
