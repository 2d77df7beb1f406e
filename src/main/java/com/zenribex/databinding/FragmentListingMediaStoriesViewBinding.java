/*
 * Binds the fragment_listing_media_stories_view layout, rooted at a ConstraintLayout, to
 * thirty-three typed fields. Twenty-eight of them are plain views: text, image, layout, guideline,
 * scroll and ExoPlayer PlayerView. Five are nested bindings over included sub-layouts. inflate
 * builds the view tree and passes the root to bind. bind looks up all thirty-three ids in a fixed
 * order, wraps each included view with its own binding's bind, and calls the private constructor
 * only when every lookup succeeds; otherwise it throws, naming the first missing id.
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

public final class FragmentListingMediaStoriesViewBinding implements ViewBinding {
  /**
   * The top-level view passed to bind, returned by getRoot; every other field is a descendant
   * found under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agentBrand;

  /**
   * A nested binding rather than a view. bind builds it by passing the view found under
   * agent_image_view to HsUserIconViewMicroBinding.bind.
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
   * Guideline children are held like any other view. They must be present in the layout, or bind
   * fails on end_click_bound or start_click_bound.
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
   * A nested binding built from the view found under stats_info_view, so the stats sub-layout's
   * own views are reached through this field rather than directly.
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
   * Found under story_video_view. The binding only keeps the reference; nothing here sets a player
   * on it.
   */
  @NonNull
  public final PlayerView storyVideoView;

  @NonNull
  public final TextView viewCount;

  @NonNull
  public final FrameLayout viewedByImageContainer;

  /**
   * The three viewer fields share one binding type but are each built from a distinct id,
   * viewed_by_image_view_1 through _3. Each therefore wraps a separate included view.
   */
  @NonNull
  public final HsUserIconViewXMicroBinding viewedByImageView1;

  @NonNull
  public final HsUserIconViewXMicroBinding viewedByImageView2;

  @NonNull
  public final HsUserIconViewXMicroBinding viewedByImageView3;

  private FragmentListingMediaStoriesViewBinding(@NonNull ConstraintLayout rootView,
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
   * Returns the view that bind received, cast to ConstraintLayout; after inflate, this is the
   * layout's top-level view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListingMediaStoriesViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the inflated root gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListingMediaStoriesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced to false so the parent only supplies layout parameters. The addView
    // below attaches the root, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_listing_media_stories_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListingMediaStoriesViewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after the block can read the last id tried.
    int id;
    // Every lookup first stores its id, then breaks out on null. The first missing view ends the
    // search, and later ids are never looked up.
    missingId: {
      id = R.id.agent_brand;
      TextView agentBrand = ViewBindings.findChildViewById(rootView, id);
      if (agentBrand == null) {
        break missingId;
      }

      id = R.id.agent_image_view;
      // The included layout is found as a plain View. Only the include's own id is checked here;
      // the view is then handed to the nested binding.
      View agentImageView = ViewBindings.findChildViewById(rootView, id);
      if (agentImageView == null) {
        break missingId;
      }
      // Runs before the next lookup, so a nested bind happens even if a later view in this layout
      // turns out to be missing.
      HsUserIconViewMicroBinding binding_agentImageView = HsUserIconViewMicroBinding.bind(agentImageView);

      id = R.id.agentInfo;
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
      // findChildViewById is generic, and the assignment target fixes the type. If a view of
      // another class sits under this id, the assignment fails with ClassCastException instead of
      // reaching the null check.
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

      id = R.id.progressContainer;
      LinearLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.replay_image;
      ImageView replayImage = ViewBindings.findChildViewById(rootView, id);
      if (replayImage == null) {
        break missingId;
      }

      id = R.id.replay_overlay;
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

      id = R.id.stats_info_view;
      // Second of the five included layouts: found as a View, then wrapped by
      // StoriesStatsViewBinding.bind just below.
      View statsInfoView = ViewBindings.findChildViewById(rootView, id);
      if (statsInfoView == null) {
        break missingId;
      }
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
      // Same pattern as the Guideline lookups. A view under story_video_view that is not a
      // PlayerView would fail at this assignment.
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
      // The three viewer lookups run back to back. If viewed_by_image_view_2 is missing, the
      // binding for view 1 has already been built and view 3 is never looked up.
      View viewedByImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (viewedByImageView1 == null) {
        break missingId;
      }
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

      // Reached only after all thirty-three lookups pass. The root cast requires the layout's
      // top-level view to be a ConstraintLayout.
      return new FragmentListingMediaStoriesViewBinding((ConstraintLayout) rootView, agentBrand,
          binding_agentImageView, agentInfo, agentName, bottomStoryContainer, bottomStoryInfo,
          brandImageView, clickDelegateContainer, contactAgent, contactAgentClickDelegate,
          endClickBound, errorImageView, facebookClickDelegate, facebookStory, igClickDelegate,
          igStory, progressContainer, replayImage, replayOverlay, shareStory,
          shareStoryClickDelegate, startClickBound, statsHandle, binding_statsInfoView,
          storyImageView, storyStatsParent, storyStatsView, storyVideoView, viewCount,
          viewedByImageContainer, binding_viewedByImageView1, binding_viewedByImageView2,
          binding_viewedByImageView3);
    }
    // For example, if story_video_view is missing, every id before it was found and id still holds
    // R.id.story_video_view. The message then ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than left as a null field.
    // Callers therefore get either a binding with every field set or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
