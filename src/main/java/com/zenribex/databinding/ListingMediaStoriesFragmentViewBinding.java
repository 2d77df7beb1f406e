/*
 * Gives typed, final references to each child view of the listing_media_stories_fragment_view
 * layout, whose root must be a ConstraintLayout. Either inflate method builds the view tree and
 * passes it to bind. bind looks up every required id in a fixed order, wraps included layouts in
 * their own binding types, and hands the results to the private constructor. A binding is only
 * produced when every lookup succeeds; the first missing id stops bind with a
 * NullPointerException, so callers never see a partly filled binding.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.zenribex.R;

public final class ListingMediaStoriesFragmentViewBinding implements ViewBinding {
  /**
   * Holds the view that bind received, cast to ConstraintLayout; that cast runs only after all
   * child lookups have succeeded, so a root of another type fails with a ClassCastException at the
   * end of bind rather than at the start.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agentBrand;

  /**
   * A binding for an included layout, not a view: bind finds the agent_image_view child as a plain
   * View and wraps it with HsUserIconViewMicroBinding.bind before storing it here.
   */
  @NonNull
  public final HsUserIconViewMicroBinding agentImageView;

  @NonNull
  public final LinearLayout agentInfo;

  @NonNull
  public final TextView agentName;

  @NonNull
  public final ConstraintLayout bottomStoryContainer;

  @NonNull
  public final ConstraintLayout bottomStoryInfo;

  @NonNull
  public final ImageView brandImageView;

  @NonNull
  public final LinearLayout clickDelegateContainer;

  @NonNull
  public final ImageView contactAgent;

  @NonNull
  public final ImageView contactAgentClickDelegate;

  /**
   * A Guideline is looked up and required like any other child, so taking it out of the layout
   * makes bind throw even though nothing visible depends on it here.
   */
  @NonNull
  public final Guideline endClickBound;

  @NonNull
  public final ImageView errorImageView;

  @NonNull
  public final ImageView facebookClickDelegate;

  @NonNull
  public final ImageView facebookStory;

  @NonNull
  public final ImageView igClickDelegate;

  @NonNull
  public final ImageView igStory;

  @NonNull
  public final LinearLayout progressContainer;

  @NonNull
  public final ImageView replayImage;

  @NonNull
  public final ConstraintLayout replayOverlay;

  @NonNull
  public final ImageView shareStory;

  @NonNull
  public final ImageView shareStoryClickDelegate;

  @NonNull
  public final Guideline startClickBound;

  @NonNull
  public final FrameLayout statsHandle;

  /**
   * Follows the same pattern as agentImageView: the statsInfoView child is wrapped by
   * StoriesStatsViewBinding.bind, so this field holds a binding rather than the view itself.
   */
  @NonNull
  public final StoriesStatsViewBinding statsInfoView;

  @NonNull
  public final ImageView storyImageView;

  @NonNull
  public final CoordinatorLayout storyStatsParent;

  @NonNull
  public final NestedScrollView storyStatsView;

  /**
   * The ExoPlayer UI PlayerView; this class only stores the reference and attaches no player to
   * it.
   */
  @NonNull
  public final PlayerView storyVideoView;

  @NonNull
  public final TextView viewCount;

  @NonNull
  public final FrameLayout viewedByImageContainer;

  /**
   * Three separate bindings of the same included type, one for each of the ids
   * viewed_by_image_view_1, _2 and _3. Each is bound on its own, so all three ids must be present
   * in the layout.
   */
  @NonNull
  public final HsUserIconViewXMicroBinding viewedByImageView1;

  @NonNull
  public final HsUserIconViewXMicroBinding viewedByImageView2;

  @NonNull
  public final HsUserIconViewXMicroBinding viewedByImageView3;

  /**
   * Private, so instances only come from bind, which passes nothing until every view has been
   * found; the constructor just stores the references and checks nothing itself.
   */
  private ListingMediaStoriesFragmentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agentBrand, @NonNull HsUserIconViewMicroBinding agentImageView,
      @NonNull LinearLayout agentInfo, @NonNull TextView agentName,
      @NonNull ConstraintLayout bottomStoryContainer, @NonNull ConstraintLayout bottomStoryInfo,
      @NonNull ImageView brandImageView, @NonNull LinearLayout clickDelegateContainer,
      @NonNull ImageView contactAgent, @NonNull ImageView contactAgentClickDelegate,
      @NonNull Guideline endClickBound, @NonNull ImageView errorImageView,
      @NonNull ImageView facebookClickDelegate, @NonNull ImageView facebookStory,
      @NonNull ImageView igClickDelegate, @NonNull ImageView igStory,
      @NonNull LinearLayout progressContainer, @NonNull ImageView replayImage,
      @NonNull ConstraintLayout replayOverlay, @NonNull ImageView shareStory,
      @NonNull ImageView shareStoryClickDelegate, @NonNull Guideline startClickBound,
      @NonNull FrameLayout statsHandle, @NonNull StoriesStatsViewBinding statsInfoView,
      @NonNull ImageView storyImageView, @NonNull CoordinatorLayout storyStatsParent,
      @NonNull NestedScrollView storyStatsView, @NonNull PlayerView storyVideoView,
      @NonNull TextView viewCount, @NonNull FrameLayout viewedByImageContainer,
      @NonNull HsUserIconViewXMicroBinding viewedByImageView1,
      @NonNull HsUserIconViewXMicroBinding viewedByImageView2,
      @NonNull HsUserIconViewXMicroBinding viewedByImageView3) {
    this.rootView = rootView;
    this.agentBrand = agentBrand;
    this.agentImageView = agentImageView;
    this.agentInfo = agentInfo;
    this.agentName = agentName;
    this.bottomStoryContainer = bottomStoryContainer;
    this.bottomStoryInfo = bottomStoryInfo;
    this.brandImageView = brandImageView;
    this.clickDelegateContainer = clickDelegateContainer;
    this.contactAgent = contactAgent;
    this.contactAgentClickDelegate = contactAgentClickDelegate;
    this.endClickBound = endClickBound;
    this.errorImageView = errorImageView;
    this.facebookClickDelegate = facebookClickDelegate;
    this.facebookStory = facebookStory;
    this.igClickDelegate = igClickDelegate;
    this.igStory = igStory;
    this.progressContainer = progressContainer;
    this.replayImage = replayImage;
    this.replayOverlay = replayOverlay;
    this.shareStory = shareStory;
    this.shareStoryClickDelegate = shareStoryClickDelegate;
    this.startClickBound = startClickBound;
    this.statsHandle = statsHandle;
    this.statsInfoView = statsInfoView;
    this.storyImageView = storyImageView;
    this.storyStatsParent = storyStatsParent;
    this.storyStatsView = storyStatsView;
    this.storyVideoView = storyVideoView;
    this.viewCount = viewCount;
    this.viewedByImageContainer = viewedByImageContainer;
    this.viewedByImageView1 = viewedByImageView1;
    this.viewedByImageView2 = viewedByImageView2;
    this.viewedByImageView3 = viewedByImageView3;
  }

  /**
   * Returns the same object bind received, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ListingMediaStoriesFragmentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingMediaStoriesFragmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater. parent serves only to build the root's layout
    // params, and attaching is left to addView below, so the returned view is the layout's own
    // root and never the parent.
    View root = inflater.inflate(R.layout.listing_media_stories_fragment_view, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws a NullPointerException; a
      // null parent only works with attachToParent false.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree that is already inflated. It searches the descendants of rootView for each id
   * and builds the binding only if all of them are found.
   */
  @NonNull
  public static ListingMediaStoriesFragmentViewBinding bind(@NonNull View rootView) {
    // Holds the id being searched. After a failed lookup breaks out, it still holds that id, which
    // is how the error below names the missing view.
    int id;
    // Every failed lookup jumps with break to the code after this block, so one throw serves all
    // lookups, and the return inside is reached only when each of them succeeded.
    missingId: {
      id = R.id.agent_brand;
      // findChildViewById is generic and its result is cast to the variable's type, so a view with
      // a matching id but a different class fails here with a ClassCastException.
      TextView agentBrand = ViewBindings.findChildViewById(rootView, id);
      if (agentBrand == null) {
        break missingId;
      }

      id = R.id.agent_image_view;
      // Fetched as a plain View because only the wrapping binding type matters for this child, not
      // its concrete view class.
      View agentImageView = ViewBindings.findChildViewById(rootView, id);
      if (agentImageView == null) {
        break missingId;
      }
      // The nested bind runs at once, before the remaining ids are checked. Any exception it
      // throws leaves this method directly and skips the missing-id message below.
      HsUserIconViewMicroBinding binding_agentImageView = HsUserIconViewMicroBinding.bind(agentImageView);

      id = R.id.agent_info;
      LinearLayout agentInfo = ViewBindings.findChildViewById(rootView, id);
      if (agentInfo == null) {
        break missingId;
      }

      id = R.id.agent_name;
      TextView agentName = ViewBindings.findChildViewById(rootView, id);
      if (agentName == null) {
        break missingId;
      }

      id = R.id.bottom_story_container;
      ConstraintLayout bottomStoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomStoryContainer == null) {
        break missingId;
      }

      id = R.id.bottom_story_info;
      ConstraintLayout bottomStoryInfo = ViewBindings.findChildViewById(rootView, id);
      if (bottomStoryInfo == null) {
        break missingId;
      }

      id = R.id.brand_image_view;
      ImageView brandImageView = ViewBindings.findChildViewById(rootView, id);
      if (brandImageView == null) {
        break missingId;
      }

      id = R.id.click_delegate_container;
      LinearLayout clickDelegateContainer = ViewBindings.findChildViewById(rootView, id);
      if (clickDelegateContainer == null) {
        break missingId;
      }

      id = R.id.contact_agent;
      ImageView contactAgent = ViewBindings.findChildViewById(rootView, id);
      if (contactAgent == null) {
        break missingId;
      }

      id = R.id.contact_agent_click_delegate;
      ImageView contactAgentClickDelegate = ViewBindings.findChildViewById(rootView, id);
      if (contactAgentClickDelegate == null) {
        break missingId;
      }

      id = R.id.end_click_bound;
      Guideline endClickBound = ViewBindings.findChildViewById(rootView, id);
      if (endClickBound == null) {
        break missingId;
      }

      id = R.id.error_image_view;
      ImageView errorImageView = ViewBindings.findChildViewById(rootView, id);
      if (errorImageView == null) {
        break missingId;
      }

      id = R.id.facebook_click_delegate;
      ImageView facebookClickDelegate = ViewBindings.findChildViewById(rootView, id);
      if (facebookClickDelegate == null) {
        break missingId;
      }

      id = R.id.facebook_story;
      ImageView facebookStory = ViewBindings.findChildViewById(rootView, id);
      if (facebookStory == null) {
        break missingId;
      }

      id = R.id.ig_click_delegate;
      ImageView igClickDelegate = ViewBindings.findChildViewById(rootView, id);
      if (igClickDelegate == null) {
        break missingId;
      }

      id = R.id.ig_story;
      ImageView igStory = ViewBindings.findChildViewById(rootView, id);
      if (igStory == null) {
        break missingId;
      }

      id = R.id.progress_container;
      LinearLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.replayImage;
      ImageView replayImage = ViewBindings.findChildViewById(rootView, id);
      if (replayImage == null) {
        break missingId;
      }

      id = R.id.replayOverlay;
      ConstraintLayout replayOverlay = ViewBindings.findChildViewById(rootView, id);
      if (replayOverlay == null) {
        break missingId;
      }

      id = R.id.share_story;
      ImageView shareStory = ViewBindings.findChildViewById(rootView, id);
      if (shareStory == null) {
        break missingId;
      }

      id = R.id.share_story_click_delegate;
      ImageView shareStoryClickDelegate = ViewBindings.findChildViewById(rootView, id);
      if (shareStoryClickDelegate == null) {
        break missingId;
      }

      id = R.id.start_click_bound;
      Guideline startClickBound = ViewBindings.findChildViewById(rootView, id);
      if (startClickBound == null) {
        break missingId;
      }

      id = R.id.stats_handle;
      FrameLayout statsHandle = ViewBindings.findChildViewById(rootView, id);
      if (statsHandle == null) {
        break missingId;
      }

      id = R.id.statsInfoView;
      View statsInfoView = ViewBindings.findChildViewById(rootView, id);
      if (statsInfoView == null) {
        break missingId;
      }
      // Binding the included stats layout here means a fault inside it surfaces before
      // story_image_view and the later ids are even searched.
      StoriesStatsViewBinding binding_statsInfoView = StoriesStatsViewBinding.bind(statsInfoView);

      id = R.id.story_image_view;
      ImageView storyImageView = ViewBindings.findChildViewById(rootView, id);
      if (storyImageView == null) {
        break missingId;
      }

      id = R.id.story_stats_parent;
      CoordinatorLayout storyStatsParent = ViewBindings.findChildViewById(rootView, id);
      if (storyStatsParent == null) {
        break missingId;
      }

      id = R.id.story_stats_view;
      NestedScrollView storyStatsView = ViewBindings.findChildViewById(rootView, id);
      if (storyStatsView == null) {
        break missingId;
      }

      id = R.id.story_video_view;
      PlayerView storyVideoView = ViewBindings.findChildViewById(rootView, id);
      if (storyVideoView == null) {
        break missingId;
      }

      id = R.id.view_count;
      TextView viewCount = ViewBindings.findChildViewById(rootView, id);
      if (viewCount == null) {
        break missingId;
      }

      id = R.id.viewed_by_image_container;
      FrameLayout viewedByImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewedByImageContainer == null) {
        break missingId;
      }

      id = R.id.viewed_by_image_view_1;
      View viewedByImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (viewedByImageView1 == null) {
        break missingId;
      }
      // Each viewed-by icon is wrapped right after its own lookup, so if _2 is missing, _1 has
      // already been bound when the error is thrown.
      HsUserIconViewXMicroBinding binding_viewedByImageView1 = HsUserIconViewXMicroBinding.bind(viewedByImageView1);

      id = R.id.viewed_by_image_view_2;
      View viewedByImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (viewedByImageView2 == null) {
        break missingId;
      }
      HsUserIconViewXMicroBinding binding_viewedByImageView2 = HsUserIconViewXMicroBinding.bind(viewedByImageView2);

      id = R.id.viewed_by_image_view_3;
      View viewedByImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (viewedByImageView3 == null) {
        break missingId;
      }
      HsUserIconViewXMicroBinding binding_viewedByImageView3 = HsUserIconViewXMicroBinding.bind(viewedByImageView3);

      // Reached only when every lookup succeeded; the argument order must match the constructor's
      // parameter order, since several arguments share a type and a swap would still compile.
      return new ListingMediaStoriesFragmentViewBinding((ConstraintLayout) rootView, agentBrand,
          binding_agentImageView, agentInfo, agentName, bottomStoryContainer, bottomStoryInfo,
          brandImageView, clickDelegateContainer, contactAgent, contactAgentClickDelegate,
          endClickBound, errorImageView, facebookClickDelegate, facebookStory, igClickDelegate,
          igStory, progressContainer, replayImage, replayOverlay, shareStory,
          shareStoryClickDelegate, startClickBound, statsHandle, binding_statsInfoView,
          storyImageView, storyStatsParent, storyStatsView, storyVideoView, viewCount,
          viewedByImageContainer, binding_viewedByImageView1, binding_viewedByImageView2,
          binding_viewedByImageView3);
    }
    // Example: if agent_brand and agent_image_view are found but agent_info is not, id equals
    // R.id.agent_info at the break, and getResourceName turns it into a full name of the form
    // package:id/agent_info.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException whose message carries the
    // resource name; callers that want to recover must catch it around bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
