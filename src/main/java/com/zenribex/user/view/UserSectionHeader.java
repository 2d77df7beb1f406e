/*
 * Shows the header of a user profile screen: name, photo, brokerage, counter buttons, relationship
 * buttons, tips, brand logo, lead-gen panel and shortcut rows, all driven by one user-details
 * delegate passed to setModel. Child views are looked up once into a ViewHolder in
 * onFinishInflate, so inflation must finish before setModel runs. Relationship clicks hand the
 * request to the controller along with the task callback, then rebuild the buttons from the
 * delegate's flags. Agent favouriting goes through apiFacade, and the answer arrives later as a
 * BooleanResultEvent on the bus. The event is matched to the pending request by two flags and only
 * reaches this view between onResume and onPause.
 */
package com.zenribex.user.view;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenribex.R;
import com.zenribex.agent.ActivityEditAgentProfile;
import com.zenribex.agent.ActivityEditMLSList;
import com.zenribex.agent.AnalyzeActivity;
import com.zenribex.agent.OfficeActivity;
import com.zenribex.agent.SubscriptionActivity;
import com.zenribex.core.activity.HsActivity;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.task.GenericTask;
import com.zenribex.core.event.BooleanResultEvent;
import com.zenribex.core.event.SetMainFragmentEvent;
import com.zenribex.core.view.CircularImageView;
import com.zenribex.core.view.HsImageView;
import com.zenribex.core.view.HsUserIconView;
import com.zenribex.debug.DebugManager;
import com.zenribex.debug.fragment.DebugFragment;
import com.zenribex.friends.ActivityFriendsList;
import com.zenribex.friends.HsFriendFinderActivity;
import com.zenribex.snap.cache.SnapListManager;
import com.zenribex.snap.view.ViewEndpointAgent;
import com.zenribex.snap.view.ViewEndpointLeadGen;
import com.zenribex.user.UserManager;
import com.zenribex.user.activity.ActivityUserProfile;
import com.zenribex.user.activity.ActivityUserSnapsList;
import com.zenribex.user.adapter.AbstractUserItemController;
import com.zenribex.user.api.event.MyUserDetailsResult;
import com.zenribex.user.api.model.HsBrand;
import com.zenribex.user.api.model.HsBrandDelegate;
import com.zenribex.user.api.model.HsUserAgentDetails;
import com.zenribex.user.api.model.HsUserAgentDetailsDelegate;
import com.zenribex.user.api.model.HsUserDetails;
import com.zenribex.user.api.model.HsUserDetailsDelegate;
import com.zenribex.util.BusDriver;
import com.zenribex.util.HsUtil;
import com.zenribex.util.StringUtil;
import com.zenribex.util.ViewUtil;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.webimageloader.ImageLoader;

public class UserSectionHeader extends LinearLayout {
	private static final String LOG_TAG = UserSectionHeader.class.getSimpleName();
	/**
	 * The current user ID and hash are appended to this when the link is opened.
	 */
	private static final String HELP_AND_FEEDBACK = "https://www.realty-app.example/action?a=2&id=";
	
	/**
	 * Set through setApiFacade; used for the lead-gen panel, paywall tracking and the favourite
	 * and unfavourite requests, so it must be set before setModel or any of those clicks.
	 */
	APIFacade apiFacade;
	/**
	 * Bus that onResume registers this view on and onPause unregisters it from;
	 * onBooleanResultEvent only fires while registered.
	 */
	Bus bus;
	
	/**
	 * Receives the relationship, pending-friend and fragment requests; its context is also cast to
	 * HsActivity when the profile image is tapped.
	 */
	private AbstractUserItemController<?> controller;
	/**
	 * The user being shown; it is stored even when null, and the click listeners read it when
	 * clicked, not when built.
	 */
	private HsUserDetailsDelegate hsUserDetailsDelegate;
	/**
	 * Read by hookUpButtons during setModel, so setWizardMode has to be called before setModel to
	 * take effect; it only suppresses the invite-clients button.
	 */
	private boolean wizardModeOn;
	/**
	 * Passed unchanged to every controller relationship call; if setTaskCallback was never called,
	 * those calls receive null.
	 */
	private GenericTask.Callback mTaskCallback;
	/**
	 * Current favourite state of the shown agent; it decides which favourite button is visible and
	 * whether favoriteClicked favourites or unfavourites.
	 */
	private boolean isFavorite;
	/**
	 * Marks a favourite request as in flight so the next BooleanResultEvent is read as its answer.
	 */
	private boolean isFavoriting = false;
	/**
	 * Marks an unfavourite request as in flight; the event handler inverts its result, since
	 * success means the agent is no longer a favourite.
	 */
	private boolean isUnfavoriting = false;
	/**
	 * Created in onFinishInflate; every populate and hook-up method dereferences it.
	 */
	private ViewHolder vh;
	
	RelationshipUpdate relationshipUpdate;
	
	/**
	 * Callback for a refreshed profile result; setModel keeps whichever instance it is given.
	 */
	public interface RelationshipUpdate {
		void upDateProfile(MyUserDetailsResult result);
	}

	public UserSectionHeader(Context context) {
		super(context);
	}

	public UserSectionHeader(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@SuppressLint("NewApi")
	public UserSectionHeader(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	/**
	 * Child lookups in ViewHolder only succeed once the inflated children exist, which is why the
	 * holder is built here and not in a constructor.
	 */
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		this.vh = new ViewHolder();
	}

	/**
	 * Must be set before any accept, ignore, add or remove click to give the controller a
	 * callback.
	 */
	public void setTaskCallback(GenericTask.Callback callback) {
		mTaskCallback = callback;
	}

	/**
	 * Convenience form of the full setModel with wizard mode off, so the agent endpoint and
	 * shortcut sections are filled.
	 */
	public void setModel(
			final HsUserDetailsDelegate model,
			AbstractUserItemController<?> controller,
			int impersonateAs,
			RelationshipUpdate relationshipUpdate) {
		setModel(model, controller, impersonateAs, relationshipUpdate, false);
	}
	
	/**
	 * Fills every part of the header from the model; impersonateAs 1 is required for either
	 * shortcut layout, and isWizard skips both the agent endpoint and the shortcut block.
	 */
	public void setModel(
			final HsUserDetailsDelegate model,
			AbstractUserItemController<?> controller,
			int impersonateAs,
			RelationshipUpdate relationshipUpdate,
			boolean isWizard) {
		
		this.hsUserDetailsDelegate = model;
		// When this check returns true the header is left hidden and no child view is touched, so
		// nothing below runs for a null model.
		if (ViewUtil.hideViewIfObjectNull(this, model)) {
			return;
		}
		this.relationshipUpdate = relationshipUpdate;
		this.controller = controller;


		// The populate steps that follow all read the stored delegate field, so it has to be
		// assigned before them.
		vh.userSectionHeaderTextViewName.setText(model.getDisplayName());
		populateUserProfile();
		populateSnapsCounter();
		populateFavoritesCounter();
		populateFriendsCounter();
		populateClientsCounter();
		// hookUpButtons reads wizardModeOn, so setWizardMode must come before this call.
		hookUpButtons();
		showTips();
		if (!isWizard) {
			vh.agentView.setModel(model.getClientDetails(), controller, null, null, null);
		}
		// The recent-snaps label is hidden on every call, whatever the model.
		vh.viewUserSectionHeaderTextViewRecentSnapsLabel.setVisibility(View.GONE);

		// Only the signed-in user's own profile asks the controller to refresh pending friend
		// requests.
		if (model.isMe()) {
			controller.refreshPendingFriends();
		}

		// The debug button is wired only when debug UI is enabled; otherwise it keeps no listener
		// here.
		if (DebugManager.debugUiEnabled(getContext())) {
			hookUpLaunchDebugFragmentButton();
		}
		
		// The logo wrapper is made visible first; showBrand can hide it again and centre the user
		// image if the brand has no photo.
		if (model.hasBrand()) {
			vh.brokerImageWrapper.setVisibility(View.VISIBLE);
			showBrand(model.getBrand());
		} else {
			vh.brokerImageWrapper.setVisibility(View.GONE);
			vh.userImageWrapper.setGravity(Gravity.CENTER);
		}
		
		// The lead-gen panel needs both the action flag and a non-null lead-gen object; otherwise
		// it is left as it was.
		if (model.isActionLeadGen() && model.getLeadGen() != null) {
			vh.leadGen.setLeadGen(model.getLeadGen(), apiFacade);
			vh.leadGen.setAgent(model);
		}
		
		if (!isWizard) {
			// The full shortcut panel needs three things: the paid-agent permission, that the
			// profile is the signed-in account (by user id, entity id and entity type), and
			// impersonateAs equal to 1; the presence header is hidden in this layout.
			if (model.getPermissions().contains(HsUserDetailsDelegate.Permission.PAID_AGENT) && UserManager.isMe(model.getUserID(), model.getEntityID(), model.getEntityType()) && impersonateAs == 1) {
				vh.shortcuts.setVisibility(View.VISIBLE);
				vh.headerShortcuts.setVisibility(View.VISIBLE);
				vh.presenceHeader.setVisibility(View.GONE);
					
				showMyShortcuts();
				vh.shortcutList.setBackgroundResource(R.drawable.bg_cell_subbot);
				
				// Opens the listing analysis screen for this user, with role byte 1 and the
				// myListings extra set to 1.
				vh.myListings.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(getContext(), AnalyzeActivity.class);
						intent.putExtra("arg_hs_user", model);
						intent.putExtra("arg_role", (byte) 1);
						intent.putExtra("myListings", 1);
						getContext().startActivity(intent);
					}
					
				});
				
				vh.myOffice.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(getContext(), OfficeActivity.class);
						// The office is read from the model's agent details at click time.
						intent.putExtra("arg_hs_agent_office_item", model.getAgentDetails().getOffice());
						getContext().startActivity(intent);
					}
				});
				
				vh.recentlyViewedHomes.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent recentsIntent = new Intent(getContext(), ActivityUserSnapsList.class);
						// Uses the delegate field, so a later setModel changes which user's
						// recents this opens.
						recentsIntent.putExtra(ActivityUserSnapsList.HS_USER_DETAILS_DELEGATE_TAG, hsUserDetailsDelegate);
						recentsIntent.putExtra(ActivityUserSnapsList.HS_SNAPS_LIST_TYPE_TAG, SnapListManager.ListType.RECENTS);
						getContext().startActivity(recentsIntent);						
					}
				});
				
				vh.zenribexProFeatures.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// Records a paywall-hit event before opening the subscription page.
						apiFacade.trackUserEvent(HsUserDetails.HSAnalyticTrackUserEventTypeEnum.PaywallHit.getValue());
						Intent intent = new Intent(getContext(), SubscriptionActivity.class);
						intent.putExtra("Marketing Page", 0);
						getContext().startActivity(intent);
					}
				});
				
				vh.helpFeedback.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent i = new Intent(Intent.ACTION_VIEW);  
						// The link is built at click time from the signed-in user's ID and hash,
						// not the displayed profile's, with the hash added as a second query
						// parameter.
						i.setData(Uri.parse(HELP_AND_FEEDBACK
								+ UserManager.getMyUserDetails().getUserID()
								+ "&hash="
								+ UserManager.getMyUserDetails().getHash()));  
						getContext().startActivity(i);   
					}
				});
			} else if ((model.isActionAddMLSAgent() || model.isActionEditMLSAgent() || model.isHeaderEditProfile()) && !model.getPermissions().contains(HsUserDetailsDelegate.Permission.PAID_AGENT) && impersonateAs == 1) {
				showMyShortcuts();
				vh.presenceHeader.setVisibility(View.VISIBLE);
				vh.divider.setVisibility(View.GONE);
				
				vh.myShortcuts.setBackgroundResource(R.drawable.bg_cell_white);
				((TextView) findViewById(R.id.presenceTitle)).setText(getResources().getString(R.string.myZenribexPres));
			}
		}
	}

	/**
	 * Shows the shortcut container, then shows or hides each of its three rows on its own, based
	 * on the delegate's edit-profile, edit-MLS and add-MLS flags.
	 */
	public void showMyShortcuts() {
		vh.myShortcuts.setVisibility(View.VISIBLE);
		
		if (hsUserDetailsDelegate.isHeaderEditProfile()) {
			showEditProfile();
		} else {
			vh.editProfileParent.setVisibility(View.GONE);
		}
		
		if (hsUserDetailsDelegate.isActionEditMLSAgent()) {
			showEditMLSAgent();
		} else {
			vh.editMlsParent.setVisibility(View.GONE);
		}
		
		if (hsUserDetailsDelegate.isActionAddMLSAgent()) {
			showClaimMls();
		} else {
			vh.claimMlsWrapper.setVisibility(View.GONE);
		}
	}
	
	/**
	 * The public-profile row opens the user's profile with impersonateAs 2; a null user id falls
	 * back to SELF_USER_ID.
	 */
	public void showEditProfile() {
		vh.editProfileParent.setVisibility(View.VISIBLE);
		vh.publicProfile.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Integer userIdObject = hsUserDetailsDelegate.getUserID();
				int userId = userIdObject != null ? userIdObject : UserManager.SELF_USER_ID;

				Intent intent = new Intent(getContext(),
						ActivityUserProfile.class);
				intent.putExtra(ActivityUserProfile.USER_ID_TAG, userId);
				intent.putExtra("impersonateAs", 2);
				getContext().startActivity(intent);
			}
		});

		// Users with the MLS-agent permission have the edit link and its divider made INVISIBLE
		// instead of GONE, so the row keeps its layout space.
		if (!hsUserDetailsDelegate.getPermissions().contains(HsUserDetailsDelegate.Permission.MLS_AGENT)) {
			vh.editProfile.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent editProfileIntent = new Intent(getContext(),
							ActivityEditAgentProfile.class);
					getContext().startActivity(editProfileIntent);
				}
			});
		} else {
			vh.editProfile.setVisibility(View.INVISIBLE);
			vh.editProfileDivider.setVisibility(View.INVISIBLE);
		}
	}
	
	/**
	 * The agent-only row opens the profile with impersonateAs 0, again falling back to
	 * SELF_USER_ID for a null user id; the second row opens the MLS list editor.
	 */
	public void showEditMLSAgent() {
		vh.editMlsParent.setVisibility(View.VISIBLE);
		vh.agentOnly.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Integer userIdObject = hsUserDetailsDelegate.getUserID();
				int userId = userIdObject != null ? userIdObject : UserManager.SELF_USER_ID;

				Intent intent = new Intent(getContext(),
						ActivityUserProfile.class);
				intent.putExtra(ActivityUserProfile.USER_ID_TAG, userId);
				intent.putExtra("impersonateAs", 0);
				getContext().startActivity(intent);
			}
		});

		vh.editMlss.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getContext(), ActivityEditMLSList.class);
				getContext().startActivity(intent);
			}
		});
	}
	
	/**
	 * The whole claim row is clickable and opens the same MLS list editor as the edit-MLS row.
	 */
	public void showClaimMls() {
		vh.claimMlsWrapper.setVisibility(View.VISIBLE);
		vh.claimMlsWrapper.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getContext(), ActivityEditMLSList.class);
				getContext().startActivity(intent);
			}
		});
	}

	/**
	 * Runs only when the header shows a full or mini image. Viewing yourself without a large image
	 * URL gives the default photo as background; any other case hands the delegate to the icon
	 * view with the HIDE default.
	 */
	private void populateUserProfile() {

		if (hsUserDetailsDelegate.isHeaderImage() || hsUserDetailsDelegate.isHeaderMiniImage()) {
			String url = hsUserDetailsDelegate.getImageUrl(UrlBuilder.ImageSize.LARGE);
			
			if (UserManager.isMe(Integer.valueOf(hsUserDetailsDelegate.getId().intValue()), hsUserDetailsDelegate.getEntityID(), hsUserDetailsDelegate.getEntityType())
					&& StringUtil.isNullOrEmpty(url)) {
				// For Me no profile picture
				vh.userImage.setBackgroundResource(R.drawable.default_profile_photo);
			
			} else {			
				vh.userImage.setHsUserItemDelegate(hsUserDetailsDelegate, UrlBuilder.ImageSize.LARGE, HsImageView.DefaultImage.HIDE, false, true);
			}
			
			// Tapping the round image asks the hosting activity to pick an image, so the
			// controller's context must be an HsActivity.
			vh.circularImageView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					((HsActivity) controller.getContext()).selectImage(hsUserDetailsDelegate);
				}
			});
		}

		// Brokerage text appears only when agent details exist, their brokerage is non-null and
		// the header flag allows it; in every other case it is hidden.
		if (hsUserDetailsDelegate.getAgentDetails() != null && hsUserDetailsDelegate.getAgentDetails().getBrokerage() != null && hsUserDetailsDelegate.isHeaderBrokerName()) {
			vh.brokerage.setVisibility(View.VISIBLE);
			vh.brokerage.setText(hsUserDetailsDelegate.getAgentDetails().getBrokerage());
		} else {
			vh.brokerage.setVisibility(View.GONE);
		}
	}
	

	
	/**
	 * The clients counter appears only on the signed-in agent's own profile; it opens the friends
	 * list in client mode.
	 */
	private void populateClientsCounter() {
		if (hsUserDetailsDelegate.isMe() && hsUserDetailsDelegate.isAgent()) {
			Intent clientsIntent = new Intent(getContext(), ActivityFriendsList.class);
			clientsIntent.putExtra(ActivityFriendsList.HS_USER_DETAILS_DELEGATE_TAG, hsUserDetailsDelegate);
			clientsIntent.putExtra(ActivityFriendsList.IS_CLIENT_LIST_TAG, true);
			populateCounter(R.id.user_count_clients, hsUserDetailsDelegate.getCountClients(), clientsIntent);
		} else {
			// Passing a null count hides the counter's button; see populateCounter.
			populateCounter(R.id.user_count_clients, null, null);
		}
	}

	/**
	 * The snaps counter opens the user's snap list of type USER when the snap-count flag is set.
	 */
	private void populateSnapsCounter() {
		if (hsUserDetailsDelegate.isActivitySnapCount()) {
			Intent snapsIntent = new Intent(getContext(), ActivityUserSnapsList.class);
			snapsIntent.putExtra(ActivityUserSnapsList.HS_USER_DETAILS_DELEGATE_TAG, hsUserDetailsDelegate);
			snapsIntent.putExtra(ActivityUserSnapsList.HS_SNAPS_LIST_TYPE_TAG, SnapListManager.ListType.USER);
			populateCounter(R.id.user_count_snaps, hsUserDetailsDelegate.getCountSnaps(), snapsIntent);
		} else {
			populateCounter(R.id.user_count_snaps, null, null);
		}
	}

	/**
	 * Same as the snaps counter but opens the FAVORITES list type.
	 */
	private void populateFavoritesCounter() {
		if (hsUserDetailsDelegate.isActivityFavoriteCount()) {
			Intent snapsIntent = new Intent(getContext(), ActivityUserSnapsList.class);
			snapsIntent.putExtra(ActivityUserSnapsList.HS_USER_DETAILS_DELEGATE_TAG, hsUserDetailsDelegate);
			snapsIntent.putExtra(ActivityUserSnapsList.HS_SNAPS_LIST_TYPE_TAG, SnapListManager.ListType.FAVORITES);
			populateCounter(R.id.user_count_favorites, hsUserDetailsDelegate.getCountFavorites(), snapsIntent);
		} else {
			populateCounter(R.id.user_count_favorites, null, null);
		}
	}

	/**
	 * The friends counter opens the friends list with the client flag false.
	 */
	private void populateFriendsCounter() {
		if (hsUserDetailsDelegate.isActivityFriendCount()) {
			Intent friendsIntent = new Intent(getContext(), ActivityFriendsList.class);
			friendsIntent.putExtra(ActivityFriendsList.HS_USER_DETAILS_DELEGATE_TAG, hsUserDetailsDelegate);
			friendsIntent.putExtra(ActivityFriendsList.IS_CLIENT_LIST_TAG, false);
			populateCounter(R.id.user_count_friends, hsUserDetailsDelegate.getCountFriends(), friendsIntent);
		} else {
			populateCounter(R.id.user_count_friends, null, null);
		}
	}
	
	/**
	 * countRes names the count TextView; its parent view is the tappable button. A null count
	 * hides the whole button; otherwise the number is written as text and, if an intent is given,
	 * a click listener is attached.
	 */
	private void populateCounter(int countRes, Integer countValue, final Intent intent) {
		ViewGroup countButton = (ViewGroup) findViewById(countRes).getParent();
		if (countValue == null) {
			countButton.setVisibility(View.GONE);
		} else {
			countButton.setVisibility(View.VISIBLE);
			ViewUtil.setTextView(this, countRes, StringUtil.coerceToString(countValue));
			if (intent != null) {
				countButton.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						Context context = getContext();
						if (context != null) {
							// Access is refused only when all three hold: the profile is not you
							// (a null user id counts as SELF_USER_ID, so as you), the profile is
							// not an agent, and the relationship is not ACTIVE. For example, a
							// non-agent with a pending request shows the toast instead of the
							// list.
							if (!UserManager.isMe(Long.valueOf(hsUserDetailsDelegate.getUserID() != null
									? hsUserDetailsDelegate.getUserID().longValue() : UserManager.SELF_USER_ID))
									&& !hsUserDetailsDelegate.isAgent()
									&& hsUserDetailsDelegate.getRelationshipState() != HsUserDetailsDelegate.RelationshipState.ACTIVE) {
								HsUserDetailsDelegate currentUser = HsUserDetailsDelegate.newInstance(UserManager.
										getMyUserDetails());
								String firstName = hsUserDetailsDelegate.getFirstName();
								// The toast wording depends on the signed-in user: agents are told
								// to add the person as a client, everyone else as a friend.
								Toast.makeText(
										context,
										currentUser.isAgent() ? context.getString(R.string.add_client_for_details_access, firstName)
												: getContext().getString(R.string.add_friend_for_details_access, firstName),
										Toast.LENGTH_LONG).show();
							} else {
								context.startActivity(intent);									
							}
						}
					}
				});
			}
		}
	
	}
	
	/**
	 * All relationship buttons are hidden first, then one branch runs, in priority order: add,
	 * remove, accept or ignore, invite clients (not in wizard mode), invite friends, favourite
	 * agent (not on your own profile). The first three return true when they showed a button,
	 * which stops the chain, so their empty bodies are intended.
	 */
	private void hookUpButtons() {
		vh.hideAllButtons();
		if (addClientOrFriend()) {
			
		} else if (removeAgentClientFriend()) {
			
		} else if (addOrIgnore()) {
			
		} else if (hsUserDetailsDelegate.isActionInviteClient() && !wizardModeOn) {
			inviteClientsFriends();
		} else if (hsUserDetailsDelegate.isActionInviteFriends()) {
			inviteFriends();
		} else if (hsUserDetailsDelegate.isActionFavoriteAgent() && !hsUserDetailsDelegate.isMe()) {
			// The starting favourite state comes from the agent details delegate; one
			// AgentClickListener serves both favourite buttons and tells them apart by view id.
			HsUserAgentDetails agentDetails = hsUserDetailsDelegate.getAgentDetails();
			HsUserAgentDetailsDelegate agentDelegate = HsUserAgentDetailsDelegate.newInstance(agentDetails);
			isFavorite = agentDelegate.isFavorited();
			setFavoriteLinkVisibility(isFavorite);
			
			View.OnClickListener listener = new AgentClickListener();
			vh.favoriteThisAgent.setOnClickListener(listener);
			vh.yourFavorite.setOnClickListener(listener);
		}
	}
	
	/**
	 * Tips appear only on your own non-agent profile when snaps, favourites and friends are all
	 * zero; the two tip lines get an inline icon each.
	 */
	private void showTips () {
		if (!hsUserDetailsDelegate.isAgent() && hsUserDetailsDelegate.isMe() &&
				(hsUserDetailsDelegate.getCountSnaps().intValue() == 0) &&
				(hsUserDetailsDelegate.getCountFavorites().intValue() == 0) &&
				(hsUserDetailsDelegate.getCountFriends().intValue() == 0)) {
			vh.userTips.setVisibility(View.VISIBLE);
			TextView snaps = (TextView) vh.userTips.findViewById(R.id.user_tips_snaps);
			snaps.setText(getTextWithIcon(R.drawable.ic_action_camera, R.string.no_snaps_text));
			TextView favorites = (TextView) vh.userTips.findViewById(R.id.user_tips_favorites);
			favorites.setText(getTextWithIcon(R.drawable.ic_action_fave_d, R.string.no_favorites_text));
		}
	}
	
	/**
	 * The drawable must be a BitmapDrawable. It is scaled to half its width and height (for
	 * example 96x96 becomes 48x48), and the character at index 4 of the string is drawn as that
	 * icon, so the string needs at least five characters.
	 */
	private SpannableString getTextWithIcon(int id, int desc) {
		Bitmap b = ((BitmapDrawable) getContext().getResources().getDrawable(id)).getBitmap();
		Bitmap bitmapResized = Bitmap.createScaledBitmap(b, b.getWidth()/2, b.getHeight()/2, true);
		ImageSpan is = new ImageSpan(getContext(), bitmapResized);
		SpannableString text = new SpannableString(getContext().getString(desc));
		text.setSpan(is, 4, 5, 0);
		return text;
	}

	/**
	 * Shows the invite-clients button; tapping it opens the contact finder with true.
	 */
	public void inviteClientsFriends() {
		vh.inviteClientsButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				HsFriendFinderActivity.launchUserContacts(getContext(), true);
			}
		});
		vh.inviteClientsButton.setVisibility(View.VISIBLE);
	}

	/**
	 * Same as inviteClientsFriends but passes false to the contact finder.
	 */
	public void inviteFriends() {
		vh.inviteFriendsButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				HsFriendFinderActivity.launchUserContacts(getContext(), false);
			}
		});
		vh.inviteFriendsButton.setVisibility(View.VISIBLE);
	}

	/**
	 * Hooks up the debug button to launch the {@link DebugFragment}.
	 */
	private void hookUpLaunchDebugFragmentButton() {
		vh.debugButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				controller.post(new SetMainFragmentEvent(DebugFragment.newInstance(null)));
			}
		});
	}

	/**
	 * Loads the brand photo at medium size; a loaded bitmap is set on the view, and load errors
	 * are ignored. A brand with no photo hides the logo wrapper and centres the user image, the
	 * same as having no brand.
	 */
	public void showBrand(HsBrand brand) {
		HsBrandDelegate delegate = HsBrandDelegate.newInstance(brand);
		if (delegate.hasPhoto()) {
			String photoUrl = delegate.getPhotoURL(UrlBuilder.ImageSize.MEDIUM, false);
			if (photoUrl != null) {
				vh.brokerImageView.setImageUrlWithCallback(photoUrl, HsImageView.DefaultImage.HIDE,
						new ImageLoader.Listener<ImageView>() {
					@Override
					public void onSuccess(ImageView v, Bitmap b) {
						v.setImageBitmap(b);
					}
					@Override
					public void onError(ImageView tag, Throwable t) {}
				});
			}
		} else {
			vh.brokerImageWrapper.setVisibility(View.GONE);
			vh.userImageWrapper.setGravity(Gravity.CENTER);
		}
	}
	
	/**
	 * The current isFavorite decides the direction of the request, and the matching flag is set so
	 * onBooleanResultEvent can read the reply correctly.
	 */
	private void favoriteClicked(Integer userId, Byte entityType, Integer entityId) {
		if (isFavorite) {
			isUnfavoriting  = true;
			apiFacade.agentUnfavorite(userId, entityType, entityId);
		} else {
			isFavoriting = true;
			apiFacade.agentFavorite(userId, entityType, entityId);
		}
	}
	
	/**
	 * Asks for confirmation before unfavouriting. Close does nothing; Remove calls
	 * favoriteClicked, which unfavourites because this dialog is only reached from the
	 * your-favourite button. The dialog is shown before it is returned.
	 */
	public Dialog unfavorite(final Integer userId, final Byte entityType, final Integer entityId) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
		builder.setMessage(R.string.removeFromFavorite)
		       .setTitle(hsUserDetailsDelegate.getDisplayName())
		       .setNeutralButton("Close", new DialogInterface.OnClickListener() {
		           public void onClick(DialogInterface dialog, int id) {
		               // Nothing to do
		           }
		       }).setPositiveButton("Remove", new DialogInterface.OnClickListener() {
		           public void onClick(DialogInterface dialog, int id) {
		        	   favoriteClicked(userId, entityType, entityId);
		           }
		       });

		final AlertDialog dialog = builder.create();
		dialog.show();

		return dialog;
	}
	
	/**
	 * Handles a result only while one of the two request flags is set; any other
	 * BooleanResultEvent is ignored. After a favourite request, true means favourited; after an
	 * unfavourite request, true means removed, so isFavorite becomes false. The flag is then
	 * cleared.
	 */
	@Subscribe
	public void onBooleanResultEvent(BooleanResultEvent event) {
		if (isFavoriting) {
			isFavorite = event.getResult();
			setFavoriteLinkVisibility(isFavorite);
			isFavoriting = false;
		} else if (isUnfavoriting) {
			isFavorite = !event.getResult();
			setFavoriteLinkVisibility(isFavorite);
			isUnfavoriting  = false;
		}
	}
	
	/**
	 * The ids are copied from the delegate when the listener is built in hookUpButtons, so later
	 * clicks use the user shown at that time.
	 */
	private class AgentClickListener implements View.OnClickListener {

		Integer userId = hsUserDetailsDelegate.getUserID();
		Byte entityType = hsUserDetailsDelegate.getEntityType();
		Integer entityId = hsUserDetailsDelegate.getEntityID();
		
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
				case R.id.user_button_favorite_this_agent:
					favoriteClicked(userId, entityType, entityId);
					break;
				case R.id.user_button_your_favorite_agent:
					unfavorite(userId, entityType, entityId);
					break;
				default:
					Log.w(LOG_TAG, "Unknown agent item clicked: " + v);
			}
		}

	}
	
	/**
	 * Picks the remove-button label for an agent, client or friend. For a client or friend,
	 * relationship status codes 1 or 2 pick the pending label; for example a friend with status 2
	 * gets the pending-friend label. The chosen label is passed to checkRemove, which uses it to
	 * pick the confirmation text. With no remove action it logs and returns false, so
	 * hookUpButtons moves on.
	 */
	public boolean removeAgentClientFriend() {
		int textRes;
		if (hsUserDetailsDelegate.isActionRemoveAgent()) {
			textRes = R.string.user_button_agent;
		} else if (hsUserDetailsDelegate.isActionRemoveClient()) {
			if (hsUserDetailsDelegate.getRelationshipState().getStatusCode() == 1
					|| hsUserDetailsDelegate.getRelationshipState().getStatusCode() == 2) {
				textRes = R.string.user_button_pending_client;
			} else {
				textRes = R.string.user_button_client;
			}
		} else if (hsUserDetailsDelegate.isActionRemoveFriend()) {
			if (hsUserDetailsDelegate.getRelationshipState().getStatusCode() == 1
					|| hsUserDetailsDelegate.getRelationshipState().getStatusCode() == 2) {
				textRes = R.string.user_button_pending_friend;
			} else {
				textRes = R.string.user_button_friend;
			}
		} else {
			Log.e(LOG_TAG, "Cannot add: " + hsUserDetailsDelegate.getRelationshipType());
			return false;
		}
		final int removeTextRes = textRes;
		vh.removeFrdAgntClnt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				checkRemove(removeTextRes);
			}
		});
		vh.removeFrdAgntClnt.setText(textRes);
		vh.removeFrdAgntClnt.setVisibility(View.VISIBLE);
		return true;
	}
	
	/**
	 * Exactly one of the two favourite buttons is visible after each call.
	 */
	public void setFavoriteLinkVisibility(boolean isFavorite) {
		if (!isFavorite) {
			vh.favoriteThisAgent.setVisibility(View.VISIBLE);
			vh.yourFavorite.setVisibility(View.GONE);
		} else {
			vh.yourFavorite.setVisibility(View.VISIBLE);
			vh.favoriteThisAgent.setVisibility(View.GONE);
		}
	}

	/**
	 * Accept and ignore labels are chosen by relationship kind (agent, client or friend). Each
	 * click calls the controller and then rebuilds the buttons from the delegate's flags. With no
	 * pending action it logs and returns false.
	 */
	public boolean addOrIgnore() {
		int acceptTextRes;
		int ignoreTextRes;
		
		if (hsUserDetailsDelegate.isActionAcceptOrIgnoreAgent()) {
			acceptTextRes = R.string.user_button_accept_agent;
			ignoreTextRes = R.string.user_button_ignore_agent;
		} else if (hsUserDetailsDelegate.isActionAcceptOrIgnoreClient()) {
			acceptTextRes = R.string.user_button_accept_client;
			ignoreTextRes = R.string.user_button_ignore_client;
		} else if (hsUserDetailsDelegate.isActionAcceptOrIgnoreFriend()){
			acceptTextRes = R.string.user_button_accept_short;
			ignoreTextRes = R.string.user_button_ignore_short;
		} else {
			Log.e(LOG_TAG, "Cannot pending to: " + hsUserDetailsDelegate.getRelationshipType());
			return false;
		}
		final int acceptText = acceptTextRes;
		vh.acceptButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				controller.acceptRelationship(hsUserDetailsDelegate, mTaskCallback);
				hookUpButtons();
			}
		});
		vh.acceptButton.setText(acceptText);
		vh.acceptButton.setVisibility(View.VISIBLE);
		

		final View.OnClickListener ignoreClick = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				controller.ignoreRelationship(hsUserDetailsDelegate, mTaskCallback);
				hookUpButtons();
			}
		};
		vh.ignoreButton.setOnClickListener(ignoreClick);
		vh.ignoreButton.setVisibility(View.VISIBLE);
		vh.ignoreButton.setText(ignoreTextRes);
		return true;
	}
	
	/**
	 * Adding a client sends relationship type AGENT and adding a friend sends FRIEND, using the
	 * same button as the remove action. With neither action it returns false and logs nothing.
	 */
	public boolean addClientOrFriend() {
		int textRes;
		final HsUserDetailsDelegate.RelationshipType type;
		if (hsUserDetailsDelegate.isActionAddClient()) {
			textRes = R.string.user_button_add_client;
			type = HsUserDetailsDelegate.RelationshipType.AGENT;
		} else if (hsUserDetailsDelegate.isActionAddFriend()) {
			textRes = R.string.user_button_add_friend;
			type = HsUserDetailsDelegate.RelationshipType.FRIEND;
		} else {
			return false;
		}
		vh.removeFrdAgntClnt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				controller.sendRelationshipRequest(hsUserDetailsDelegate, type, mTaskCallback);
				hookUpButtons();
			}
		});
		vh.removeFrdAgntClnt.setText(textRes);
		vh.removeFrdAgntClnt.setVisibility(View.VISIBLE);
		return true;
	}

	/**
	 * Maps the button label to a confirmation message, defaulting to a generic one. Confirming
	 * removes the relationship through the controller and rebuilds the buttons; cancel passes a
	 * null callback.
	 */
	public void checkRemove(int textRes) {
		Context context = getContext();
		String message = "Remove user?";
		switch (textRes) {
			case R.string.user_button_agent:
				message = context.getString(R.string.remove_agent_confirmation);
				break;
			case R.string.user_button_client:
			case R.string.user_button_pending_client:
				message = "Remove client?";
				break;
			case R.string.user_button_friend:
			case R.string.user_button_pending_friend:
				message = "Remove from friends list?";
				break;
			default:
				break;
		}
		Dialog confirmRemoval = HsUtil.confirmAction(
				context,
				hsUserDetailsDelegate.getDisplayName(),
				message,
				"Remove",
				new Runnable() {
					public void run() {
						controller.removeRelationship(hsUserDetailsDelegate, mTaskCallback);
						hookUpButtons();
					}
				},
				context.getString(R.string.cancel),
				null /* Runnable cancel callback */);
		confirmRemoval.show();
	}
	
	public void setApiFacade(APIFacade apiFacade) {
		this.apiFacade = apiFacade;
	}
	
	public void setBus(Bus bus) {
		this.bus = bus;
	}
	
	/**
	 * Must be called before setModel, since hookUpButtons reads this flag during setModel.
	 */
	public void setWizardMode(boolean isWizardMode) {
		this.wizardModeOn = isWizardMode;
	}

	/**
	 * Registers this view on the bus so favourite results reach onBooleanResultEvent; the host
	 * should call it and onPause in step with its own lifecycle.
	 */
	public void onResume() {
		BusDriver.tryBusRegister("", bus, this);
	}
	
	public void onPause() {
		BusDriver.tryBusUnregister("", bus, this);
	}
	

	/**
	 * An inner class, so each lookup searches this header's own children; it is built once in
	 * onFinishInflate, and a field stays null if its id is absent from the layout.
	 */
	private class ViewHolder {
		public TextView userSectionHeaderTextViewName;
		public HsUserIconView userImage;
		public CircularImageView circularImageView;
		public Button inviteClientsButton;
		public Button inviteFriendsButton;
		public Button acceptButton;
		public Button ignoreButton;
		public Button debugButton;
		public ViewEndpointAgent agentView;
		private TextView viewUserSectionHeaderTextViewRecentSnapsLabel;
		private Button favoriteThisAgent;
		private Button yourFavorite;
		public View userTips;
		private Button removeFrdAgntClnt;
		private HsImageView brokerImageView;
		public Button addClientFriend;
		private TextView brokerage;
		View brokerImageWrapper;
		RelativeLayout userImageWrapper;
		private ViewEndpointLeadGen leadGen;
		LinearLayout myShortcuts;
		LinearLayout shortcuts;
		LinearLayout shortcutList;
		LinearLayout headerShortcuts;
		LinearLayout claimMlsWrapper;
		LinearLayout editProfileParent;
		LinearLayout publicProfile;
		LinearLayout agentOnly;
		LinearLayout editMlsParent;
		TextView editProfile;
		View editProfileDivider;
		TextView editMlss;
		LinearLayout presenceHeader;
		View divider;

		TextView myListings;
		TextView myOffice;
		TextView recentlyViewedHomes;
		TextView zenribexProFeatures;
		TextView helpFeedback;

		public ViewHolder() {
			userSectionHeaderTextViewName = (TextView) findViewById(R.id.userSectionHeaderTextViewName);
			userImage = (HsUserIconView) findViewById(R.id.user_profile_image);
			circularImageView = (CircularImageView) findViewById(R.id.circleView);
			inviteClientsButton = (Button) findViewById(R.id.user_button_invite_clients);
			inviteFriendsButton = (Button) findViewById(R.id.user_button_invite_friends);
			acceptButton = (Button) findViewById(R.id.user_button_accept);
			ignoreButton = (Button) findViewById(R.id.user_button_ignore);
			debugButton = (Button) findViewById(R.id.debug_button);
			agentView = (ViewEndpointAgent) findViewById(R.id.endpointAgent);
			viewUserSectionHeaderTextViewRecentSnapsLabel =
					(TextView) findViewById(R.id.viewUserSectionHeaderTextViewRecentSnapsLabel);
			favoriteThisAgent = (Button) findViewById(R.id.user_button_favorite_this_agent);
			yourFavorite = (Button) findViewById(R.id.user_button_your_favorite_agent);
			userTips = UserSectionHeader.this.findViewById(R.id.user_tips);
			removeFrdAgntClnt = (Button) findViewById(R.id.remove_friend);
			brokerImageView = (HsImageView) findViewById(R.id.logo);
			addClientFriend = (Button) findViewById(R.id.add_client_friend);
			brokerage = (TextView) findViewById(R.id.brokerageName);
			brokerImageWrapper = findViewById(R.id.broker_logo_wrapper);
			userImageWrapper = (RelativeLayout) findViewById(R.id.user_image_wrapper);
			leadGen = (ViewEndpointLeadGen) findViewById(R.id.endpointLeadGen);
			myShortcuts = (LinearLayout) findViewById(R.id.user_shortcuts);
			shortcuts = (LinearLayout) findViewById(R.id.shortcuts);
			shortcutList = (LinearLayout) findViewById(R.id.shortcut_list);
			headerShortcuts = (LinearLayout) findViewById(R.id.header_shortcuts);
			claimMlsWrapper = (LinearLayout) findViewById(R.id.claimMlsWrapper);
			editProfileParent = (LinearLayout) findViewById(R.id.editProfileParent);
			publicProfile = (LinearLayout) findViewById(R.id.publicProfileParent);
			agentOnly = (LinearLayout) findViewById(R.id.agentOnlyParent);
			editMlsParent = (LinearLayout) findViewById(R.id.editMlssParent);
			editProfile = (TextView) findViewById(R.id.editProfile);
			editProfileDivider = findViewById(R.id.editProfileDivider);
			editMlss = (TextView) findViewById(R.id.editMls);
			presenceHeader = (LinearLayout) findViewById(R.id.presenceHeader);
			divider = findViewById(R.id.divider1);

			myListings = (TextView) findViewById(R.id.my_listings);
			myOffice = (TextView) findViewById(R.id.my_office);
			recentlyViewedHomes = (TextView) findViewById(R.id.recently_viewed_homes);
			zenribexProFeatures = (TextView) findViewById(R.id.zenribex_pro_features);
			helpFeedback = (TextView) findViewById(R.id.help_feedback);
		}

		/**
		 * Hides the relationship and invite buttons only; the favourite and debug buttons keep
		 * their state.
		 */
		protected void hideAllButtons() {
			acceptButton.setVisibility(View.GONE);
			ignoreButton.setVisibility(View.GONE);
			addClientFriend.setVisibility(View.GONE);
			removeFrdAgntClnt.setVisibility(View.GONE);
			inviteClientsButton.setVisibility(View.GONE);
			inviteFriendsButton.setVisibility(View.GONE);
		}
	}
}
