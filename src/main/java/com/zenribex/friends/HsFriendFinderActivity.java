/*
 * Hosts the friend finder screen and chooses its main fragment from intent extras. The static
 * launchers build intents whose extras select wizard mode or plain contact picking. handleIntent,
 * run from both onCreate and onNewIntent, hands those extras to either BroadcastYourBrandFragment
 * or UsersChooserFragment. As the brand fragment's listener, the activity records which of three
 * broadcast kinds (0 generic, 1 Facebook, 2 Twitter) were done and tracks each one as a user
 * event. These flags are saved in onSaveInstanceState and restored in onCreate before handleIntent
 * runs.
 */
package com.zenribex.friends;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import com.zenribex.core.CanHandleUp;
import com.zenribex.friends.fragment.BoostYourBrandFragment;
import com.zenribex.friends.fragment.BroadcastYourBrandFragment;
import com.zenribex.user.api.model.HsUserDetails.HSAnalyticTrackUserEventTypeEnum;

import java.util.Objects;

/**
 * The activity for showing the amorphous "friend finder" wizard (a.k.a "find friends" a.k.a. "people finder").<br/>
 * <br/>
 * It presently displays a single screen from which one can get access to apps/people that are aids to
 * building a network of people the user would like to connect with.<br/>
 * <br/>
 * It should be displayed in "wizard mode" exactly once for a user using the right bits either in the intent
 * extras or shared preferences.
 */
public class HsFriendFinderActivity extends Hilt_HsFriendFinderActivity implements BoostYourBrandFragment.BrandBroadcastListener {
   /**
    * Fallback for the shown-once preference when it has never been written.
    */
   private static final boolean DEFAULT_WAS_FRIEND_FINDER_WIZARD_SHOWN = false;
   /**
    * User type ids stored under EXTRA_USER_TYPE; only USER_TYPE_CONTACTS permits wizard mode, as
    * isWizardMode shows.
    */
   public static final int USER_TYPE_CLIENTS = 1;
   public static final int USER_TYPE_CONTACTS = 2;
   public static final int USER_TYPE_FRIENDS = 3;

   public static final int DEFAULT_USER_TYPE = USER_TYPE_CONTACTS;
   public static final boolean DEFAULT_IS_WIZARD_MODE = false;
   /**
    * launchUserContacts sets this to true the first time it runs, so only that first launch opens
    * in wizard mode.
    */
   public static final String PREF_WAS_FRIEND_FINDER_WIZARD_SHOWN = "pref_was_friend_finder_wizard_shown";
   public static final boolean DEFAULT_WAS_FRIEND_FINDER_WIZARD_DONE = false;
   public static final String PREF_WAS_FRIEND_FINDER_WIZARD_DONE = "pref_was_friend_finder_wizard_done";
   public static final String ARG_FIND_CLIENTS_MODE = "find_clients_mode";
   public static final boolean DEFAULT_FIND_CLIENTS_MODE = false;

   /**
    * Extra keys are prefixed with UsersChooserFragment's package name, which is this package,
    * giving for example "com.zenribex.friends.EXTRA_USER_TYPE"; requireNonNull throws during class
    * initialization if no package is available.
    */
   private static final String PACKAGE_NAME = Objects.requireNonNull(UsersChooserFragment.class.getPackage()).getName();

   public static final String EXTRA_USER_TYPE = PACKAGE_NAME + ".EXTRA_USER_TYPE";
   public static final String EXTRA_IS_WIZARD_MODE = PACKAGE_NAME + ".EXTRA_IS_WIZARD_MODE";

   /**
    * Keys used only for this activity's saved-state Bundle.
    */
   private static final String EXTRA_GENERIC_BROADCAST = PACKAGE_NAME + ".EXTRA_GENERIC_BROADCAST";
   private static final String EXTRA_FACEBOOK_BROADCAST = PACKAGE_NAME + ".EXTRA_FACEBOOK_BROADCAST";
   private static final String EXTRA_TWITTER_BROADCAST = PACKAGE_NAME + ".EXTRA_TWITTER_BROADCAST";

   /**
    * Per-kind broadcast flags: set by onBrandBroadcast, read by isBrandBroadcast, kept across
    * recreation.
    */
   private boolean mGenericBroadcast;
   private boolean mFacebookBroadcast;
   private boolean mTwitterBroadcast;

   /**
    * Always opens in wizard mode with the contacts type and ignores the shown-once preference,
    * neither reading nor updating it; FLAG_ACTIVITY_NEW_TASK lets the context be a non-activity
    * Context.
    */
   public static void launchFriendFinderWizard(@NonNull Context context, boolean findClientsMode) {
      Intent intent = new Intent(context, HsFriendFinderActivity.class)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra(ARG_FIND_CLIENTS_MODE, findClientsMode)
            .putExtra(EXTRA_USER_TYPE, USER_TYPE_CONTACTS)
            .putExtra(EXTRA_IS_WIZARD_MODE, true);
      context.startActivity(intent);
   }

   /**
    * Adds the wizard extra and flips the preference only while the preference is still false; a
    * first call therefore gets wizard mode and every later call gets the plain chooser.
    */
   public static void launchUserContacts(@NonNull Context context, boolean findClientsMode) {
      Intent intent = new Intent(context, HsFriendFinderActivity.class)
            .putExtra(ARG_FIND_CLIENTS_MODE, findClientsMode)
            .putExtra(EXTRA_USER_TYPE, USER_TYPE_CONTACTS)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
      if (!preferences.getBoolean(PREF_WAS_FRIEND_FINDER_WIZARD_SHOWN, DEFAULT_WAS_FRIEND_FINDER_WIZARD_SHOWN)) {
         intent.putExtra(EXTRA_IS_WIZARD_MODE, true);
         preferences.edit().putBoolean(PREF_WAS_FRIEND_FINDER_WIZARD_SHOWN, true).apply();
      }
      context.startActivity(intent);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ActionBar actionBar = getSupportActionBar();
      if (actionBar != null) {
         actionBar.setHomeButtonEnabled(true);
         actionBar.setDisplayHomeAsUpEnabled(true);
      }

      // Each default is the field's current value (false on a fresh instance), so a missing key
      // leaves that flag unchanged.
      if (savedInstanceState != null) {
         mGenericBroadcast = savedInstanceState.getBoolean(EXTRA_GENERIC_BROADCAST, mGenericBroadcast);
         mFacebookBroadcast = savedInstanceState.getBoolean(EXTRA_FACEBOOK_BROADCAST, mFacebookBroadcast);
         mTwitterBroadcast = savedInstanceState.getBoolean(EXTRA_TWITTER_BROADCAST, mTwitterBroadcast);
      }

      handleIntent(getIntent());
   }

   @Override
   public void onNewIntent(Intent intent) {
      super.onNewIntent(intent);
      handleIntent(intent);
   }

   private void handleIntent(@Nullable Intent intent) {
      // A null intent, or one without extras, becomes an empty Bundle; every lookup then falls
      // back to its default (contacts type, not wizard, not find-clients), which selects
      // UsersChooserFragment.
      Bundle args = intent != null ? intent.getExtras() : null;
      if (args == null) {
         args = new Bundle();
      }
      boolean isWizardMode = isWizardMode(args);
      // apiFacade is an injected field and may still be null here; in that case tracking is
      // skipped rather than throwing.
      if (isWizardMode && apiFacade != null) {
         apiFacade.trackUserEvent(HSAnalyticTrackUserEventTypeEnum.InviteWizardStarted.getValue());
      }
      boolean findClientsMode = args.getBoolean(ARG_FIND_CLIENTS_MODE, DEFAULT_FIND_CLIENTS_MODE);

      // Only the wizard in find-clients mode offers broadcasting the user's brand
      boolean canBroadcast = isWizardMode && findClientsMode;
      Fragment mainFragment = canBroadcast
            ? new BroadcastYourBrandFragment() :
            new UsersChooserFragment();

      // The whole extras Bundle is passed on, so the chosen fragment receives the same user type,
      // wizard and find-clients values.
      mainFragment.setArguments(args);
      setMainFragment(mainFragment);
   }

   /**
    * Both conditions must hold: the type must be contacts (also the default when the key is
    * missing) and the wizard extra must be true. For example, USER_TYPE_FRIENDS with the wizard
    * extra true yields false.
    */
   public static boolean isWizardMode(@NonNull Bundle args) {
      int userTypeId = args.getInt(EXTRA_USER_TYPE, USER_TYPE_CONTACTS);
      //We DO NOT support wizard mode for non-contacts, find-friends mode.
      return userTypeId == USER_TYPE_CONTACTS && args.getBoolean(EXTRA_IS_WIZARD_MODE, DEFAULT_IS_WIZARD_MODE);
   }

   @Override
   public boolean layoutMainMenu() {
      return false;
   }

   @Override
   public boolean onCreateOptionsMenu(Menu menu) {
      return super.onCreateOptionsMenu(menu);
   }

   @Override
   public void onBackPressed() {
      // Skips the superclass handling and finishes right away.
      finish();
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      // Up first lets a main fragment that implements CanHandleUp consume the press; the activity
      // finishes only if handleUp returns false or the fragment does not implement it. Either way
      // the item counts as handled.
      if (item.getItemId() == android.R.id.home) {
         boolean handled = false;
         Fragment mainFragment = getMainFragment();
         if (mainFragment instanceof CanHandleUp) {
            CanHandleUp canHandleUp = (CanHandleUp) mainFragment;
            handled = canHandleUp.handleUp();
         }
         if (!handled) {
            finish();
         }
         return true;
      }
      return super.onOptionsItemSelected(item);
   }

   @Override
   public void onBrandBroadcast(int type) {
      // -1 stays for any type other than 0, 1 or 2, so an unknown type sets no flag and tracks no
      // event.
      int trackEventId = -1;
      switch (type) {
         case 0:
            mGenericBroadcast = true;
            trackEventId = HSAnalyticTrackUserEventTypeEnum.AgentLinkShared.getValue();
            break;
         case 1:
            mFacebookBroadcast = true;
            trackEventId = HSAnalyticTrackUserEventTypeEnum.AgentLinkSharedFacebook.getValue();
            break;
         case 2:
            mTwitterBroadcast = true;
            trackEventId = HSAnalyticTrackUserEventTypeEnum.AgentLinkSharedTwitter.getValue();
            break;
      }
      if (apiFacade != null && trackEventId != -1) {
         apiFacade.trackUserEvent(trackEventId);
      }
   }

   @Override
   public boolean isBrandBroadcast(int type) {
      // Uses the same type numbering as onBrandBroadcast; unknown types report false.
      switch (type) {
         case 0:
            return mGenericBroadcast;
         case 1:
            return mFacebookBroadcast;
         case 2:
            return mTwitterBroadcast;
      }
      return false;
   }

   @Override
   public void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      // These keys must match the ones read back in onCreate, or the flags reset to false after
      // recreation.
      outState.putBoolean(EXTRA_GENERIC_BROADCAST, mGenericBroadcast);
      outState.putBoolean(EXTRA_FACEBOOK_BROADCAST, mFacebookBroadcast);
      outState.putBoolean(EXTRA_TWITTER_BROADCAST, mTwitterBroadcast);
   }

}
