package com.zenribex.core;

import android.app.Activity;
import com.zenribex.concierge.leadcenter.LeadDetailsActivity;
import com.zenribex.core.activity.HsActivity_MembersInjector;
import com.zenribex.snap.stories.CameraModule;
import com.zenribex.snap.stories.post.PostStoryActivity;
import com.zenribex.snap.stories.post.PostStoryActivity_MembersInjector;
import com.zenribex.snap.stories.voiceover.StoryAddVoiceActivity;
import com.zenribex.snap.stories.voiceover.StoryAddVoiceActivity_MembersInjector;
import com.zenribex.snap.view.viewendpoint.DocumentsSearchActivity;
import com.zenribex.snap.view.viewendpoint.DocumentsSearchActivity_MembersInjector;
import com.zenribex.user.LoggedOutActivity;
import com.zenribex.user.LoggedOutActivity_MembersInjector;
import com.zenribex.user.SignUpActivity;
import com.zenribex.user.SignUpActivity_MembersInjector;
import com.zenribex.user.SignUpChooserActivity;
import com.zenribex.user.SignUpChooserActivity_MembersInjector;
import com.zenribex.user.activity.ActivityFavorites;
import com.zenribex.user.activity.ActivityNonRlsBlocker;
import com.zenribex.user.activity.ActivityNonRlsBlocker_MembersInjector;
import com.zenribex.user.activity.ActivityRecentlyViewed;
import com.zenribex.user.activity.ActivityUserProfile;
import com.zenribex.user.activity.ActivityUserProfile_MembersInjector;
import com.zenribex.user.activity.UserUpdateActivity;
import com.zenribex.user.whoviewed.view.PrivacySettingsActivity;
import com.zenribex.user.whoviewed.view.WhoViewedActivity;
import com.zenribex.vendor.clientfavorites.VendorClientActivity;
import dagger.internal.Preconditions;

public final class DaggerZenriBexApplication_HiltComponents_SingletonC {

  private static final class ActivityCImpl extends ZenriBexApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    @Override
    public void injectLeadDetailsActivity(LeadDetailsActivity leadDetailsActivity) {
    }

    private PostStoryActivity injectPostStoryActivity2(
        PostStoryActivity instance) {
      HsActivity_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsActivity_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      HsActivity_MembersInjector.injectApiFacade(instance, singletonCImpl.aPIFacadeProvider.get());
      HsActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      HsActivity_MembersInjector.injectCycleController(instance, singletonCImpl.cycleControllerProvider.get());
      HsActivity_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsActivity_MembersInjector.injectPermissionsManager(instance, singletonCImpl.permissionsManagerProvider.get());
      HsActivity_MembersInjector.injectUrlBuilder(instance, singletonCImpl.urlBuilderProvider.get());
      HsActivity_MembersInjector.injectPusherManager(instance, singletonCImpl.pusherManagerProvider.get());
      HsActivity_MembersInjector.injectNetworkStatusVmFactory(instance, singletonCImpl.networkStatusViewModelFactory());
      PostStoryActivity_MembersInjector.injectPostStoryVmFactory(instance, singletonCImpl.postStoryVMFactory());
      PostStoryActivity_MembersInjector.injectPicasso(instance, singletonCImpl.providePicassoProvider.get());
      return instance;
    }

    private StoryAddVoiceActivity injectStoryAddVoiceActivity2(
        StoryAddVoiceActivity instance) {
      HsActivity_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsActivity_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      HsActivity_MembersInjector.injectApiFacade(instance, singletonCImpl.aPIFacadeProvider.get());
      HsActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      HsActivity_MembersInjector.injectCycleController(instance, singletonCImpl.cycleControllerProvider.get());
      HsActivity_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsActivity_MembersInjector.injectPermissionsManager(instance, singletonCImpl.permissionsManagerProvider.get());
      HsActivity_MembersInjector.injectUrlBuilder(instance, singletonCImpl.urlBuilderProvider.get());
      HsActivity_MembersInjector.injectPusherManager(instance, singletonCImpl.pusherManagerProvider.get());
      HsActivity_MembersInjector.injectNetworkStatusVmFactory(instance, singletonCImpl.networkStatusViewModelFactory());
      StoryAddVoiceActivity_MembersInjector.injectPicasso(instance, singletonCImpl.providePicassoProvider.get());
      return instance;
    }

    private DocumentsSearchActivity injectDocumentsSearchActivity2(
        DocumentsSearchActivity instance) {
      DocumentsSearchActivity_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      return instance;
    }

    private LoggedOutActivity injectLoggedOutActivity2(LoggedOutActivity instance) {
      HsActivity_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsActivity_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      HsActivity_MembersInjector.injectApiFacade(instance, singletonCImpl.aPIFacadeProvider.get());
      HsActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      HsActivity_MembersInjector.injectCycleController(instance, singletonCImpl.cycleControllerProvider.get());
      HsActivity_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsActivity_MembersInjector.injectPermissionsManager(instance, singletonCImpl.permissionsManagerProvider.get());
      HsActivity_MembersInjector.injectUrlBuilder(instance, singletonCImpl.urlBuilderProvider.get());
      HsActivity_MembersInjector.injectPusherManager(instance, singletonCImpl.pusherManagerProvider.get());
      HsActivity_MembersInjector.injectNetworkStatusVmFactory(instance, singletonCImpl.networkStatusViewModelFactory());
      LoggedOutActivity_MembersInjector.injectUserProfileUseCase(instance, singletonCImpl.userProfileUseCase());
      LoggedOutActivity_MembersInjector.injectConfigAuthModule(instance, singletonCImpl.hsConfigAuthModule());
      return instance;
    }

    private SignUpActivity injectSignUpActivity2(SignUpActivity instance) {
      HsActivity_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsActivity_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      HsActivity_MembersInjector.injectApiFacade(instance, singletonCImpl.aPIFacadeProvider.get());
      HsActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      HsActivity_MembersInjector.injectCycleController(instance, singletonCImpl.cycleControllerProvider.get());
      HsActivity_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsActivity_MembersInjector.injectPermissionsManager(instance, singletonCImpl.permissionsManagerProvider.get());
      HsActivity_MembersInjector.injectUrlBuilder(instance, singletonCImpl.urlBuilderProvider.get());
      HsActivity_MembersInjector.injectPusherManager(instance, singletonCImpl.pusherManagerProvider.get());
      HsActivity_MembersInjector.injectNetworkStatusVmFactory(instance, singletonCImpl.networkStatusViewModelFactory());
      SignUpActivity_MembersInjector.injectController(instance, singletonCImpl.signUpController());
      return instance;
    }

    private SignUpChooserActivity injectSignUpChooserActivity2(
        SignUpChooserActivity instance) {
      HsActivity_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsActivity_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      HsActivity_MembersInjector.injectApiFacade(instance, singletonCImpl.aPIFacadeProvider.get());
      HsActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      HsActivity_MembersInjector.injectCycleController(instance, singletonCImpl.cycleControllerProvider.get());
      HsActivity_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsActivity_MembersInjector.injectPermissionsManager(instance, singletonCImpl.permissionsManagerProvider.get());
      HsActivity_MembersInjector.injectUrlBuilder(instance, singletonCImpl.urlBuilderProvider.get());
      HsActivity_MembersInjector.injectPusherManager(instance, singletonCImpl.pusherManagerProvider.get());
      HsActivity_MembersInjector.injectNetworkStatusVmFactory(instance, singletonCImpl.networkStatusViewModelFactory());
      SignUpChooserActivity_MembersInjector.injectConfigAuthModule(instance, singletonCImpl.hsConfigAuthModule());
      return instance;
    }

    private ActivityFavorites injectActivityFavorites2(ActivityFavorites instance) {
      HsActivity_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsActivity_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      HsActivity_MembersInjector.injectApiFacade(instance, singletonCImpl.aPIFacadeProvider.get());
      HsActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      HsActivity_MembersInjector.injectCycleController(instance, singletonCImpl.cycleControllerProvider.get());
      HsActivity_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsActivity_MembersInjector.injectPermissionsManager(instance, singletonCImpl.permissionsManagerProvider.get());
      HsActivity_MembersInjector.injectUrlBuilder(instance, singletonCImpl.urlBuilderProvider.get());
      HsActivity_MembersInjector.injectPusherManager(instance, singletonCImpl.pusherManagerProvider.get());
      HsActivity_MembersInjector.injectNetworkStatusVmFactory(instance, singletonCImpl.networkStatusViewModelFactory());
      return instance;
    }

    private ActivityNonRlsBlocker injectActivityNonRlsBlocker2(
        ActivityNonRlsBlocker instance) {
      HsActivity_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsActivity_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      HsActivity_MembersInjector.injectApiFacade(instance, singletonCImpl.aPIFacadeProvider.get());
      HsActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      HsActivity_MembersInjector.injectCycleController(instance, singletonCImpl.cycleControllerProvider.get());
      HsActivity_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsActivity_MembersInjector.injectPermissionsManager(instance, singletonCImpl.permissionsManagerProvider.get());
      HsActivity_MembersInjector.injectUrlBuilder(instance, singletonCImpl.urlBuilderProvider.get());
      HsActivity_MembersInjector.injectPusherManager(instance, singletonCImpl.pusherManagerProvider.get());
      HsActivity_MembersInjector.injectNetworkStatusVmFactory(instance, singletonCImpl.networkStatusViewModelFactory());
      ActivityNonRlsBlocker_MembersInjector.injectConfigAuthModule(instance, singletonCImpl.hsConfigAuthModule());
      return instance;
    }

    private ActivityRecentlyViewed injectActivityRecentlyViewed2(
        ActivityRecentlyViewed instance) {
      HsActivity_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsActivity_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      HsActivity_MembersInjector.injectApiFacade(instance, singletonCImpl.aPIFacadeProvider.get());
      HsActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      HsActivity_MembersInjector.injectCycleController(instance, singletonCImpl.cycleControllerProvider.get());
      HsActivity_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsActivity_MembersInjector.injectPermissionsManager(instance, singletonCImpl.permissionsManagerProvider.get());
      HsActivity_MembersInjector.injectUrlBuilder(instance, singletonCImpl.urlBuilderProvider.get());
      HsActivity_MembersInjector.injectPusherManager(instance, singletonCImpl.pusherManagerProvider.get());
      HsActivity_MembersInjector.injectNetworkStatusVmFactory(instance, singletonCImpl.networkStatusViewModelFactory());
      return instance;
    }

    private ActivityUserProfile injectActivityUserProfile2(ActivityUserProfile instance) {
      HsActivity_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsActivity_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      HsActivity_MembersInjector.injectApiFacade(instance, singletonCImpl.aPIFacadeProvider.get());
      HsActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      HsActivity_MembersInjector.injectCycleController(instance, singletonCImpl.cycleControllerProvider.get());
      HsActivity_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsActivity_MembersInjector.injectPermissionsManager(instance, singletonCImpl.permissionsManagerProvider.get());
      HsActivity_MembersInjector.injectUrlBuilder(instance, singletonCImpl.urlBuilderProvider.get());
      HsActivity_MembersInjector.injectPusherManager(instance, singletonCImpl.pusherManagerProvider.get());
      HsActivity_MembersInjector.injectNetworkStatusVmFactory(instance, singletonCImpl.networkStatusViewModelFactory());
      ActivityUserProfile_MembersInjector.injectProfileRepository(instance, profileRepository());
      return instance;
    }

    private UserUpdateActivity injectUserUpdateActivity2(UserUpdateActivity instance) {
      HsActivity_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsActivity_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      HsActivity_MembersInjector.injectApiFacade(instance, singletonCImpl.aPIFacadeProvider.get());
      HsActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      HsActivity_MembersInjector.injectCycleController(instance, singletonCImpl.cycleControllerProvider.get());
      HsActivity_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsActivity_MembersInjector.injectPermissionsManager(instance, singletonCImpl.permissionsManagerProvider.get());
      HsActivity_MembersInjector.injectUrlBuilder(instance, singletonCImpl.urlBuilderProvider.get());
      HsActivity_MembersInjector.injectPusherManager(instance, singletonCImpl.pusherManagerProvider.get());
      HsActivity_MembersInjector.injectNetworkStatusVmFactory(instance, singletonCImpl.networkStatusViewModelFactory());
      return instance;
    }

    private com.zenribex.user.userupdate.UserUpdateActivity injectUserUpdateActivity3(
        com.zenribex.user.userupdate.UserUpdateActivity instance) {
      HsActivity_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsActivity_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      HsActivity_MembersInjector.injectApiFacade(instance, singletonCImpl.aPIFacadeProvider.get());
      HsActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      HsActivity_MembersInjector.injectCycleController(instance, singletonCImpl.cycleControllerProvider.get());
      HsActivity_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsActivity_MembersInjector.injectPermissionsManager(instance, singletonCImpl.permissionsManagerProvider.get());
      HsActivity_MembersInjector.injectUrlBuilder(instance, singletonCImpl.urlBuilderProvider.get());
      HsActivity_MembersInjector.injectPusherManager(instance, singletonCImpl.pusherManagerProvider.get());
      HsActivity_MembersInjector.injectNetworkStatusVmFactory(instance, singletonCImpl.networkStatusViewModelFactory());
      return instance;
    }

    private PrivacySettingsActivity injectPrivacySettingsActivity2(
        PrivacySettingsActivity instance) {
      HsActivity_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsActivity_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      HsActivity_MembersInjector.injectApiFacade(instance, singletonCImpl.aPIFacadeProvider.get());
      HsActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      HsActivity_MembersInjector.injectCycleController(instance, singletonCImpl.cycleControllerProvider.get());
      HsActivity_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsActivity_MembersInjector.injectPermissionsManager(instance, singletonCImpl.permissionsManagerProvider.get());
      HsActivity_MembersInjector.injectUrlBuilder(instance, singletonCImpl.urlBuilderProvider.get());
      HsActivity_MembersInjector.injectPusherManager(instance, singletonCImpl.pusherManagerProvider.get());
      HsActivity_MembersInjector.injectNetworkStatusVmFactory(instance, singletonCImpl.networkStatusViewModelFactory());
      return instance;
    }

    private WhoViewedActivity injectWhoViewedActivity2(WhoViewedActivity instance) {
      HsActivity_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsActivity_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      HsActivity_MembersInjector.injectApiFacade(instance, singletonCImpl.aPIFacadeProvider.get());
      HsActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      HsActivity_MembersInjector.injectCycleController(instance, singletonCImpl.cycleControllerProvider.get());
      HsActivity_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsActivity_MembersInjector.injectPermissionsManager(instance, singletonCImpl.permissionsManagerProvider.get());
      HsActivity_MembersInjector.injectUrlBuilder(instance, singletonCImpl.urlBuilderProvider.get());
      HsActivity_MembersInjector.injectPusherManager(instance, singletonCImpl.pusherManagerProvider.get());
      HsActivity_MembersInjector.injectNetworkStatusVmFactory(instance, singletonCImpl.networkStatusViewModelFactory());
      return instance;
    }

    private VendorClientActivity injectVendorClientActivity2(VendorClientActivity instance) {
      HsActivity_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsActivity_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      HsActivity_MembersInjector.injectApiFacade(instance, singletonCImpl.aPIFacadeProvider.get());
      HsActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      HsActivity_MembersInjector.injectCycleController(instance, singletonCImpl.cycleControllerProvider.get());
      HsActivity_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsActivity_MembersInjector.injectPermissionsManager(instance, singletonCImpl.permissionsManagerProvider.get());
      HsActivity_MembersInjector.injectUrlBuilder(instance, singletonCImpl.urlBuilderProvider.get());
      HsActivity_MembersInjector.injectPusherManager(instance, singletonCImpl.pusherManagerProvider.get());
      HsActivity_MembersInjector.injectNetworkStatusVmFactory(instance, singletonCImpl.networkStatusViewModelFactory());
      return instance;
    }
  }

  private static final class ActivityCBuilder implements ZenriBexApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ZenriBexApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, new CameraModule(), activity);
    }
  }
}
