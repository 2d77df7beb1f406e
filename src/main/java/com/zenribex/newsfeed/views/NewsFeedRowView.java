/*
 * Binds one news feed entry to a card row. setModel stores the item, fills the parts every item
 * shares (reason banner, headline, actor or icon, time stamp and link button), then branches on
 * the item's runtime type to fill the property cell, message buttons, vote menu and media. Images
 * load through Picasso. Video plays through an ExoPlayer handed in with setPlayer, fed by an HLS
 * source factory built once in the constructor. Injection and the vote menu are set up in
 * onFinishInflate, and setApiFacade must be called before a message button or vote is used.
 */
package com.zenribex.newsfeed.views;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.util.Util;
import com.google.android.material.card.MaterialCardView;
import com.zenribex.R;
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParamsKt;
import com.zenribex.agent.ZipCodesActivity;
import com.zenribex.concierge.pos.ConciergeCampaignPreviewActivity;
import com.zenribex.concierge.reports.ConciergeAdPerformanceActivity;
import com.zenribex.concierge.reports.leadqualification.view.LeadQualificationReportActivity;
import com.zenribex.concierge.tracking.ConciergePosPromoSource;
import com.zenribex.concierge.tracking.ConciergePromoSource;
import com.zenribex.core.ExtensionsKt;
import com.zenribex.core.ZenriBexApplication;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.api.ImageSize;
import com.zenribex.core.api.task.GenericTask;
import com.zenribex.core.data.InitializationManager;
import com.zenribex.core.view.HsImageView;
import com.zenribex.core.view.HsUserIconView;
import com.zenribex.messaging.ActivityMessages;
import com.zenribex.messaging.ActivityStartConversationAbstract;
import com.zenribex.messaging.ConversationTracking;
import com.zenribex.messaging.model.HsConversationCreateResult;
import com.zenribex.newsfeed.activity.ActivityNewsFeedReason;
import com.zenribex.newsfeed.api.model.HsNewsFeedEntityPropertyAddressActionItem;
import com.zenribex.newsfeed.api.model.HsNewsFeedItem;
import com.zenribex.newsfeed.api.model.HsNewsFeedListingUpdateItem;
import com.zenribex.newsfeed.api.model.HsNewsFeedMedia;
import com.zenribex.newsfeed.api.model.HsNewsFeedMediaOptionsEnum;
import com.zenribex.newsfeed.api.model.HsNewsFeedVoteEnum;
import com.zenribex.newsfeed.api.model.HsNewsFeedWellKNownEndpointEnum;
import com.zenribex.newsfeed.api.model.HsNewsFeedWellKnownEndpoint;
import com.zenribex.newsfeed.api.requests.HsNewsFeedKindEnum;
import com.zenribex.snap.activity.ActivityEndpoint;
import com.zenribex.snap.api.model.HsPropertyAddressItem;
import com.zenribex.snap.view.viewproperty.ViewPropertyCell2;
import com.zenribex.user.activity.ActivityUserProfile;
import com.zenribex.user.api.model.HsConversationCreateEntity;
import com.zenribex.user.api.model.HsEntity;
import com.zenribex.user.api.model.HsUserItem;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * Card view for a single feed row. ButterKnife binds its child views from the inflated layout, so
 * the layout must contain every id named below.
 */
public class NewsFeedRowView extends MaterialCardView {
	@BindView(R.id.headline)
	TextView headline;

	@BindView(R.id.iconImage)
	ImageView iconImage;

	@BindView(R.id.actorsWrapper)
	View actorsWrapper;

	@BindView(R.id.actorImage)
	HsUserIconView actorImage;

	@BindView(R.id.timeStamp)
	TextView timeStamp;

	@BindView(R.id.property)
	ViewPropertyCell2 property;

	@BindView(R.id.buttonHyperlink)
	Button buttonHyperLink;

	@BindView(R.id.media_caption)
	TextView mediaCaption;

	@BindView(R.id.voteOptions)
	ImageView voteOptions;

	@BindView(R.id.image_media)
	ImageView imageMedia;

	@BindView(R.id.play_icon)
	View playIcon;

	@BindView(R.id.video_media)
	PlayerView videoMedia;

	@BindView(R.id.media_wrapper)
	ConstraintLayout mediaWrapper;

	@BindView(R.id.buttonsWrapper)
	ViewGroup buttonsWrapper;

	@BindView(R.id.reasonWrapper)
	View reasonWrapper;

	@BindView(R.id.textViewReason)
	TextView textViewReason;

	/**
	 * Not injected. Only setApiFacade assigns it, and both the message buttons and the vote menu
	 * call it directly, so it must be set before those handlers run.
	 */
	protected APIFacade apiFacade;

	/**
	 * Filled by setup() through the application's component. It is used only to resolve hyperlink
	 * URLs into in-app intents.
	 */
	@Inject
	InitializationManager initializationManager;

	/**
	 * Last item passed to setModel. The hyperlink, vote, reason and actor click handlers read this
	 * field when tapped, so they act on whatever item was bound most recently.
	 */
	private HsNewsFeedItem mNewsFeedItem;

	/**
	 * Anchored on voteOptions in onFinishInflate. Its items are rebuilt each time it opens.
	 */
	private PopupMenu voteMenu;

	/**
	 * Supplied by the caller rather than created here. setupMedia prepares it for autoplay video
	 * and pauses it otherwise.
	 */
	private ExoPlayer player;
	/**
	 * Passed as the source when resolving hyperlink deep links. It stays Global unless
	 * setNewsFeedType changes it.
	 */
	private HsNewsFeedKindEnum newsFeedType = HsNewsFeedKindEnum.Global;
	/**
	 * Built once per row in the constructor and reused for every video bound to this row.
	 */
	private final HlsMediaSource.Factory hlsMediaSourceFactory;
	/**
	 * Optional, and every call on it is guarded. Without it, property taps and expand taps do
	 * nothing, and endpoint taps fall back to the built-in switch in goToHyperlink.
	 */
	private NewsFeedActionListener actionListener;

	/**
	 * Callbacks through which the row hands navigation back to its host: a tapped property cell,
	 * an endpoint deep link, and an expandable video with its playback position and item id.
	 */
	public interface NewsFeedActionListener {
		void openPropertyPage(HsPropertyAddressItem property);

		void openDeepLink(String deepLink);

		void openFullVideo(long contentPosition, long id, HsNewsFeedMedia media);
	}

	public NewsFeedRowView(Context context) {
		this(context, null);
	}

	public NewsFeedRowView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * The other two constructors chain here with null attributes and style 0.
	 */
	public NewsFeedRowView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		//create an HLS media source factory for video playback
		String userAgent = Util.getUserAgent(context, "zenribex");
		// Cross-protocol redirects are allowed, so an HLS URL that redirects between http and
		// https still loads. The user agent is built from the context and the given app name.
		DefaultHttpDataSource.Factory dataSourceFactory = new DefaultHttpDataSource.Factory().setUserAgent(userAgent).setAllowCrossProtocolRedirects(true);
		hlsMediaSourceFactory = new HlsMediaSource.Factory(dataSourceFactory);
	}

	/**
	 * This view never releases the player, so the caller keeps charge of its lifetime.
	 */
	public void setPlayer(ExoPlayer player) {
		this.player = player;
	}

	public void setActionListener(NewsFeedActionListener listener) {
		this.actionListener = listener;
	}

	/**
	 * Injects initializationManager through the application's component. The cast requires the
	 * application object to be a ZenriBexApplication.
	 */
	private void setup() {
		((ZenriBexApplication) getContext().getApplicationContext()).getComponent().inject(this);
	}

	public ExoPlayer getPlayer() {
		return player;
	}

	public boolean hasPlayer() {
		return player != null;
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Binding must come first: the PopupMenu below anchors on voteOptions, which stays null
		// until ButterKnife binds it.
		ButterKnife.bind(this);
		setup();
		voteMenu = new PopupMenu(getContext(), voteOptions);
	}

	public void setApiFacade(APIFacade apiFacade) {
		this.apiFacade = apiFacade;
	}

	/**
	 * Common parts are filled first, then the type-specific step runs. A null item returns early
	 * and leaves the row showing its previous content.
	 */
	public void setModel(HsNewsFeedItem item) {
		if(item == null) {
			return;
		}
		mNewsFeedItem = item;
		// setupReason runs before the type-specific overloads, so the listing-update branch can
		// later override the banner's enabled state and click listener.
		setupReason();
		setupHeadline(item.getHeadline());
		setupIcon(item);
		setupTimeStamp();
		setupHyperlink();

		// The casts make Java pick the more specific private overloads below, so these calls do
		// not recurse into this method.
		if (item instanceof HsNewsFeedListingUpdateItem) {
			setModel((HsNewsFeedListingUpdateItem) item);
		} else if (item instanceof HsNewsFeedEntityPropertyAddressActionItem) {
			setModel((HsNewsFeedEntityPropertyAddressActionItem) item);
		} else {
			setupGeneric(item, player);
		}
	}

	/**
	 * Handles any item type without its own overload. It shows the item's media, hides the
	 * property cell and message buttons, and drops any reason click listener a previous item left
	 * on this row.
	 */
	private void setupGeneric(HsNewsFeedItem item, ExoPlayer player) {
		setupMedia(item.getMedia(), item.getId(), player);
		property.setVisibility(GONE);
		buttonsWrapper.setVisibility(GONE);
		setupVoteMenu();
		reasonWrapper.setOnClickListener(null);
	}

	private void setupIcon(HsNewsFeedItem model) {
		// An actor counts only if the list is non-null, non-empty and its first entry is non-null.
		// When both an actor and an icon URI exist, the actor avatar wins.
		boolean actorPresent = model.getActors() != null && !model.getActors().isEmpty() && model.getActors().get(0) != null;
		boolean iconPresent = model.getIconUri() != null && !model.getIconUri().isEmpty();
		if (actorPresent) {
			actorImage.setHsUserItemDelegate(model.getActors().get(0).getUser().delegate(), ImageSize.MEDIUM, HsImageView.DefaultImage.LT_GRAY, false);
			actorImage.setVisibility(View.VISIBLE);
			iconImage.setVisibility(View.GONE);
		} else if (iconPresent) {
			actorImage.setVisibility(View.GONE);
			iconImage.setVisibility(View.VISIBLE);
			Picasso.with(getContext()).load(model.getIconUri()).into(iconImage);
		} else {
			actorImage.setVisibility(GONE);
			iconImage.setVisibility(GONE);
		}
		boolean visible = actorPresent || iconPresent;
		// With neither image shown, the headline and the actor strip get tighter padding taken
		// from the shared dimension resources.
		if (!visible) {
			final int dprFour = getResources().getDimensionPixelSize(com.zenribex.shared_res.R.dimen.dprFour);
			final int dprEight = getResources().getDimensionPixelSize(com.zenribex.shared_res.R.dimen.dprEight);
			headline.setPadding(dprFour, 0, 0, 0);
			actorsWrapper.setPadding(dprFour, dprEight, dprEight, dprEight);
			actorsWrapper.invalidate();
			headline.invalidate();
		}
	}

	private void setupMedia(HsNewsFeedMedia media, long id, ExoPlayer player) {
		// Cleared up front so an expand handler from the previously bound item cannot survive when
		// this item's media is not expandable.
		mediaWrapper.setOnClickListener(null);
		if(media == null) {
			mediaWrapper.setVisibility(View.GONE);
		} else {
			mediaWrapper.setVisibility(View.VISIBLE);
			if(media.getMediaType() != null) {
				switch (media.getMediaType()) {
					case Image:
						imageMedia.setVisibility(View.VISIBLE);
						videoMedia.setVisibility(View.GONE);
						playIcon.setVisibility(View.GONE);
						if(media.getImage() != null) {
							ConstraintSet set = new ConstraintSet();
							set.clone(mediaWrapper);
							// The ratio string comes from the image's own size. For example, 1080
							// wide by 1350 high gives "1080:1350", which the constraint set then
							// applies to the image view.
							final String dimensionRatio = media.getImage().getWidth() + ":" + media.getImage().getHeight();
							set.setDimensionRatio(imageMedia.getId(), dimensionRatio);
							set.setDimensionRatio(imageMedia.getId(), dimensionRatio);
							set.applyTo(mediaWrapper);
							Picasso.with(getContext()).load(media.getImage().getImageUrl()).into(imageMedia);
						}
						break;
					case Video:
						final Set<HsNewsFeedMediaOptionsEnum> options = media.getOptions();
						if(media.getVideo() != null && media.getVideo().getVideoUrl() != null) {
							ConstraintSet set = new ConstraintSet();
							set.clone(mediaWrapper);
							final String dimensionRatio = media.getVideo().getWidth() + ":" + media.getVideo().getHeight();
							set.setDimensionRatio(videoMedia.getId(), dimensionRatio);
							// The image view gets the video's ratio too, because it shows the
							// video's poster image when autoplay is off.
							set.setDimensionRatio(imageMedia.getId(), dimensionRatio);
							set.applyTo(mediaWrapper);

							// With autoplay on, the shared player is prepared with the HLS stream,
							// looped, muted and started. switchTargetView then attaches it to this
							// row's PlayerView, with no previous view to detach from.
							if(options.contains(HsNewsFeedMediaOptionsEnum.Autoplay)) {
								videoMedia.setVisibility(View.VISIBLE);
								imageMedia.setVisibility(View.GONE);
								playIcon.setVisibility(View.GONE);
								player.prepare(hlsMediaSourceFactory.createMediaSource(MediaItem.fromUri(Uri.parse(media.getVideo().getVideoUrl()))));
								player.setRepeatMode(Player.REPEAT_MODE_ONE);
								player.setVolume(0f);
								player.setPlayWhenReady(true);
								videoMedia.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH);
								videoMedia.setControllerAutoShow(false);
								videoMedia.setUseController(false);
								PlayerView.switchTargetView(player, null, videoMedia);
							} else {
								// Without autoplay, the player is paused and the poster image with
								// a play icon stands in for the video.
								player.setPlayWhenReady(false);
								videoMedia.setVisibility(View.GONE);
								imageMedia.setVisibility(View.VISIBLE);
								playIcon.setVisibility(View.VISIBLE);
								Picasso.with(getContext()).load(media.getVideo().getImageUrl()).into(imageMedia);
							}

							// For expandable videos, a tap forwards the player's position at that
							// moment along with the item id and media, so the host learns where
							// playback stood.
							if(options.contains(HsNewsFeedMediaOptionsEnum.Expandable)) {
								mediaWrapper.setOnClickListener(view -> {
									if(actionListener != null) {
										actionListener.openFullVideo(player.getContentPosition(), id, media);
									}
								});
							}
						}
						break;
				}
			}
			// The caption applies to both media types and shows only for non-empty text. For a
			// null or unmatched media type, only the wrapper and caption change.
			if(media.getText() != null && !media.getText().isEmpty()) {
				mediaCaption.setVisibility(View.VISIBLE);
				mediaCaption.setText(media.getText());
			} else {
				mediaCaption.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Listing updates show the property cell, message buttons and vote icon, and they always hide
	 * media by passing null to setupMedia.
	 */
	private void setModel(HsNewsFeedListingUpdateItem model) {
		if(model == null) {
			return;
		}
		setupProperty(model.getPropertyAddress());
		setupReasonEntities(model.getPropertyAddress());
		setupVoteMenu();
		setupMedia(null, model.getId(), player);
		// The listener is attached even when the banner is disabled. A disabled view ignores taps,
		// so it fires only when allowClickOnReasonHeader is true.
		reasonWrapper.setEnabled(model.allowClickOnReasonHeader());
		reasonWrapper.setOnClickListener(v -> {
			// Two relation type values open ZipCodesActivity instead of the reason screens. Every
			// other value goes through reasonClicked.
			if (model.getRelationType() == 15 || model.getRelationType() == 8) {
				Intent intent = new Intent(getContext(), ZipCodesActivity.class);
				getContext().startActivity(intent);
			} else {
				reasonClicked();
			}
		});
	}

	/**
	 * Property-address action items fill only the property cell and the message buttons.
	 */
	private void setModel(HsNewsFeedEntityPropertyAddressActionItem model) {
		if(model == null) {
			return;
		}
		setupProperty(model.getPropertyAddress());
		setupReasonEntities(model.getPropertyAddress());
	}

	/**
	 * A hyperlink takes precedence over an endpoint, matching the order goToHyperlink checks when
	 * the button is tapped.
	 */
	private void setupHyperlink() {
		if (mNewsFeedItem.getHyperlink() != null) {
			buttonHyperLink.setText(mNewsFeedItem.getHyperlink().getText());
			buttonHyperLink.setVisibility(VISIBLE);
		} else if (mNewsFeedItem.getEndpoint() != null) {
			buttonHyperLink.setText(mNewsFeedItem.getEndpoint().getCallToAction());
			buttonHyperLink.setVisibility(VISIBLE);
		} else {
			buttonHyperLink.setVisibility(GONE);
		}
	}

	private void setupTimeStamp() {
		if (mNewsFeedItem.getDateTimeStamp() != null) {
			// Visibility depends on the raw date being present, while the displayed text comes
			// from the item's formatted form.
			timeStamp.setText(mNewsFeedItem.getFormattedTimeStamp());
			timeStamp.setVisibility(VISIBLE);
		} else {
			timeStamp.setVisibility(GONE);
		}
	}

	private void setupHeadline(String head) {
		headline.setText(head);
	}

	private void setupReason() {
		// The banner shows only for a non-empty reason. When clicks are not allowed, its listener
		// is also removed so it cannot fire.
		if (mNewsFeedItem.getReason() != null && !mNewsFeedItem.getReason().isEmpty()) {
			textViewReason.setText(mNewsFeedItem.getReason());
			reasonWrapper.setVisibility(VISIBLE);
			if (mNewsFeedItem.allowClickOnReasonHeader()) {
				reasonWrapper.setEnabled(true);
			} else {
				reasonWrapper.setEnabled(false);
				reasonWrapper.setOnClickListener(null);
			}
		} else {
			reasonWrapper.setVisibility(GONE);
		}
	}

	private void setupReasonEntities(final HsPropertyAddressItem propertyAddressItem) {
		if (mNewsFeedItem.getReasonEntities() != null && !mNewsFeedItem.getReasonEntities().isEmpty()) {
			// Old buttons are removed first because rows get rebound. Then one button is added per
			// reason entity that has a user; entities without a user add nothing.
			buttonsWrapper.removeAllViews();
			for (int i = 0; i < mNewsFeedItem.getReasonEntities().size(); i++) {
				final HsEntity entity = mNewsFeedItem.getReasonEntities().get(i);
				if (entity.getUser() != null) {
					Button messageButton = (Button) LayoutInflater.from(getContext()).inflate(R.layout.newsfeed_item_button, buttonsWrapper, false);
					messageButton.setText(String.format("Send a Message to %s", entity.getUser().getFirstName()));

					messageButton.setOnClickListener(v -> {
						// All buttons in the wrapper stay disabled until the request returns, so
						// no second conversation request can start from this row meanwhile. Both
						// callbacks re-enable them.
						enableDisableButtonsInWrapper(false);
						List<HsConversationCreateEntity> hsConversationCreateEntities = new ArrayList<>();
						hsConversationCreateEntities.add(entity.getUser().asHsConversationCreateEntity());
						apiFacade.createConversation(hsConversationCreateEntities,
							ConversationTracking.ConversationCreateSource.NewsFeedItem,
							new GenericTask.Callback<HsConversationCreateResult>() {
								@Override
								public void onSuccess(HsConversationCreateResult result) {
									enableDisableButtonsInWrapper(true);
									// Only a non-null result with error code 0 opens the
									// conversation. The messages screen receives the conversation
									// item, the property this row was bound with, and whether the
									// conversation is new.
									if (result != null && result.getErrorCode() == 0) {
										getContext().startActivity(new Intent(getContext(), ActivityMessages.class)
											.putExtra("hs_conversation_item", result.getConversationItem())
											.putExtra(ActivityStartConversationAbstract.PROPERTY, propertyAddressItem.delegate())
											.putExtra(ActivityStartConversationAbstract.IS_NEW, result.isNew()));
									} else {
										Toast.makeText(getContext(), "There was a problem creating the conversation", Toast.LENGTH_SHORT).show();
									}
								}

								@Override
								public void onFailure(Object exception) {
									enableDisableButtonsInWrapper(true);
									Toast.makeText(getContext(), "There was a problem creating the conversation", Toast.LENGTH_SHORT).show();
								}
							});
					});

					buttonsWrapper.addView(messageButton);
					buttonsWrapper.setVisibility(VISIBLE);
				}
			}
		} else {
			buttonsWrapper.setVisibility(GONE);
		}
	}

	/**
	 * The cast assumes every child of buttonsWrapper is a Button, which is the only kind of view
	 * setupReasonEntities adds.
	 */
	private void enableDisableButtonsInWrapper(boolean enable) {
		for (int i = 0; i < buttonsWrapper.getChildCount(); i++) {
			Button button = (Button) buttonsWrapper.getChildAt(i);
			button.setEnabled(enable);
		}
	}

	/**
	 * The click listener captures this property item, so a tap reports the property bound at that
	 * time even though the same cell is reused across items.
	 */
	private void setupProperty(final HsPropertyAddressItem propertyAddressItem) {
		if (propertyAddressItem != null) {
			property.setModel(propertyAddressItem.delegate());
			property.setClickListener(v -> {
				if(actionListener != null) {
					actionListener.openPropertyPage(propertyAddressItem);
				}
			});
			property.setVisibility(VISIBLE);
		} else {
			property.setVisibility(GONE);
		}
	}

	public void setNewsFeedType(final HsNewsFeedKindEnum type) {
		newsFeedType = type;
	}

	@OnClick(R.id.buttonHyperlink)
	void goToHyperlink() {
		// A URL is first offered to initializationManager as an in-app deep link, tagged with the
		// feed type's source. If no intent resolves, the URL opens in a Custom Tab.
		if (mNewsFeedItem.getHyperlink() != null && mNewsFeedItem.getHyperlink().getUrl() != null) {
			Intent intent = initializationManager.getDeepLinkTargetIntent(mNewsFeedItem.getHyperlink().getUrl(), getContext(), false, newsFeedType.getSource());
			if (intent != null) {
				getContext().startActivity(intent);
			} else {
				final CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
					.build();
				customTabsIntent.launchUrl(getContext(),
					Uri.parse(mNewsFeedItem.getHyperlink().getUrl()));
			}
		} else if (mNewsFeedItem.getEndpoint() != null) {
			final HsNewsFeedWellKnownEndpoint endpoint = mNewsFeedItem.getEndpoint();
			final HsNewsFeedWellKNownEndpointEnum name = endpoint.getName();
			final String url = endpoint.getDeepLink();
			// An endpoint with a deep link goes to the host listener and stops here. Without a
			// deep link or a listener, the endpoint name picks one of three screens, and any other
			// name starts nothing.
			if(url != null && actionListener != null) {
				actionListener.openDeepLink(url);
				return;
			}
			Intent intent = null;
			switch (name) {
				case PerformanceReport:
					// Both report screens get promo parameters that mark the news feed as source,
					// the app's UTM medium as medium, and the item's headline as content.
					intent = ConciergeAdPerformanceActivity.getIntent(getContext(),
						HsPromoParamsKt.promoBuilder(getResources())
							.source(ConciergePromoSource.CONCIERGE_NEWSFEED.getSource())
							.medium(ExtensionsKt.getUtmMedium(getContext()))
							.content(mNewsFeedItem.getHeadline())
							.build());
					break;
				case LeadsReport:
					intent = LeadQualificationReportActivity.getIntent(getContext(),
						HsPromoParamsKt.promoBuilder(getResources())
							.source(ConciergePromoSource.CONCIERGE_NEWSFEED.getSource())
							.medium(ExtensionsKt.getUtmMedium(getContext()))
							.content(mNewsFeedItem.getHeadline())
							.build());
					break;
				case AdPreviewCarousel:
					intent = ConciergeCampaignPreviewActivity.getIntent(getContext(), ConciergePosPromoSource.ZenribexNewsfeed.INSTANCE);
					break;
				default: // not handled
					break;
			}

			if (intent != null) {
				getContext().startActivity(intent);
			}
		}
	}

	@OnClick(R.id.voteOptions)
	void optionsClicked() {
		// Only listing updates get a vote menu. setupVoteMenu hides the icon for every other type,
		// and this guard still covers a tap.
		if (!(mNewsFeedItem instanceof HsNewsFeedListingUpdateItem)) {
			return;
		}

		final HsNewsFeedListingUpdateItem model = (HsNewsFeedListingUpdateItem) mNewsFeedItem;

		// Items are rebuilt on each open. Their ids 0, 1 and 2 are the values the switch below
		// matches.
		voteMenu.getMenu().clear();
		voteMenu.getMenu().add(0, 0, 0, "Remove from favorites");
		voteMenu.getMenu().add(0, 1, 1, "Stop following listing");
		voteMenu.getMenu().add(0, 2, 2, "Not relevant");
		voteMenu.show();
		voteMenu.setOnMenuItemClickListener(menuItem -> {
			switch (menuItem.getItemId()) {
				case 0: // remove from favorites
					Toast.makeText(getContext(), "Removed from favorites", Toast.LENGTH_SHORT).show();
					// The listing id is narrowed from its long value to an Integer, or passed as
					// null when absent.
					apiFacade.unfavoriteSnap(model.getPropertyAddress().delegate().getPropertyAddressId(), model.getPropertyAddress().getPropertyId(), model.getPropertyAddress().getSnapId(), model.getPropertyAddress().getSnapInstanceId(), (model.getPropertyAddress().getListingID() != null) ? Integer.valueOf(model.getPropertyAddress().getListingID().intValue()) : null, null);
					break;
				case 1: // stop following listing
					Toast.makeText(getContext(), "Unfollowed", Toast.LENGTH_SHORT).show();
					apiFacade.followPropertyAddress(model.getPropertyAddress().delegate().getPropertyAddressId(), model.getPropertyAddress().getPropertyId(), false);
					break;
				// Case 2 falls through into default, which only breaks, so nothing more runs.
				case 2: // not relevant
					apiFacade.newsFeedVote(model.getId(), HsNewsFeedVoteEnum.NotRelevant);
					Toast.makeText(getContext(), "Your preferences have been recorded", Toast.LENGTH_SHORT).show();
				default: // not handled
					break;

			}
			// Returning false reports the menu item click as not consumed.
			return false;
		});
	}

	private void setupVoteMenu() {
		if (!(mNewsFeedItem instanceof HsNewsFeedListingUpdateItem)) {
			voteOptions.setVisibility(GONE);
			return;
		}
		voteOptions.setVisibility(VISIBLE);
	}

	/**
	 * Chooses a screen from the item's reasons. Properties and entities together, or several of
	 * either kind, open ActivityNewsFeedReason titled with the reason. A single property opens
	 * ActivityEndpoint in a new task, and a single entity opens that user's profile. For example,
	 * one property and no entities goes to ActivityEndpoint, while two entities go to the list
	 * screen. With neither, nothing starts.
	 */
	void reasonClicked() {
		final List<HsPropertyAddressItem> properties = mNewsFeedItem.getReasonPropertyAddresses();
		final List<HsEntity> entities = mNewsFeedItem.getReasonEntities();
		boolean hasProperties = properties != null && !properties.isEmpty();
		boolean hasEntities = entities != null && !entities.isEmpty();
		if (!hasProperties && !hasEntities) {
			return;
		}

		Intent intent;
		if (hasProperties && hasEntities) {
			intent = new ActivityNewsFeedReason.IntentBuilder(getContext())
				.addProperties(properties)
				.addEntities(entities)
				.addTitle(mNewsFeedItem.getReason())
				.build();
		} else if (hasProperties) {
			if (properties.size() == 1) {
				intent = new Intent(getContext(), ActivityEndpoint.class)
					.putExtra(ActivityEndpoint.HAS_LISTING_HEADER_INFO_TAG, properties.get(0).delegate())
					.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			} else {
				intent = new ActivityNewsFeedReason.IntentBuilder(getContext())
					.addProperties(properties)
					.addTitle(mNewsFeedItem.getReason())
					.build();
			}
		} else {
			if (entities.size() == 1) {
				intent = new Intent(getContext(), ActivityUserProfile.class)
					.putExtra("USER_ID", entities.get(0).getUser().getUserID())
					.putExtra("entityID", entities.get(0).getUser().getEntityID())
					.putExtra("entityType", entities.get(0).getUser().getEntityType());
			} else {
				intent = new ActivityNewsFeedReason.IntentBuilder(getContext())
					.addEntities(entities)
					.addTitle(mNewsFeedItem.getReason())
					.build();
			}
		}

		getContext().startActivity(intent);
	}

	/**
	 * Opens the first actor's profile. The status field is a bit set, so any status with the
	 * DoesNotHaveProfile bit gives a non-zero AND and shows a toast with the user's full name
	 * instead.
	 */
	@OnClick(R.id.actorsWrapper) void actorsClicked() {
		final List<HsEntity> entities = mNewsFeedItem.getActors();
		if (entities == null || entities.isEmpty()) {
			return;
		}

		final HsUserItem user = entities.get(0).getUser();
		if ((user.getStatus() & HsUserItem.StatusEnum.DoesNotHaveProfile.getValue()) != 0) {
			Toast.makeText(getContext(), getContext().getString(com.zenribex.shared_res.R.string.does_not_have_profile_msg, user.delegate().getFullName()), Toast.LENGTH_SHORT).show();
			return;
		}
		getContext().startActivity(new Intent(getContext(), ActivityUserProfile.class)
			.putExtra("USER_ID", user.getUserID())
			.putExtra("entityID", user.getEntityID())
			.putExtra("entityType", user.getEntityType()));
	}

}
