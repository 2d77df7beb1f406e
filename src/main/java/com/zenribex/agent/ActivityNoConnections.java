/*
 * Shows a screen explaining the ways the signed-in user can connect with another agent, using that
 * agent's details passed in the launching intent. onCreate injects dependencies, inflates the
 * layout, sets up the toolbar and then hands the intent to handleIntent, which fills the avatars
 * and the four explanatory texts. The view holder looks up its views in field initializers, so it
 * must only be built after setContentView has run.
 */
package com.zenribex.agent;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.zenribex.R;
import com.zenribex.core.Injector;
import com.zenribex.core.api.ImageSize;
import com.zenribex.core.view.HsImageView.DefaultImage;
import com.zenribex.core.view.HsUserIconView;
import com.zenribex.user.UserManager;
import com.zenribex.user.api.model.HsUserDetailsDelegate;

import javax.inject.Inject;

public class ActivityNoConnections extends AppCompatActivity {
	
	/**
	 * Boolean extra; when true the toolbar title reads No Connections, otherwise it is blank.
	 */
	public static final String NO_CONNECTIONS = "ActivityNoConnections.no_connections";
	/**
	 * Extra holding the other agent as a serializable user details delegate; handleIntent reads
	 * its first name and avatar from it.
	 */
	public static final String TARGET_AGENT_KEY = "ActivityNoConnections.target_agent_key";

	private ViewHolder vh;
	private Resources resources;

	@Inject UserManager userManager;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		((Injector) getApplicationContext()).getComponent().inject(this);
		setContentView(R.layout.agent_no_connections_view);
		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		if (getSupportActionBar() != null)
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		resources = getResources();
		// Built only after setContentView, since every field initializer in the holder calls
		// findViewById.
		vh = new ViewHolder();

		handleIntent(getIntent());
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				// The toolbar's up arrow behaves like the back button and consumes the event.
				super.onBackPressed();
				return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Groups the screen's views: current and target avatars for close deal, your office, their
	 * office and both, a target-only open house avatar, and four texts.
	 */
	private class ViewHolder {
		private HsUserIconView currentUserCloseDeal = (HsUserIconView) findViewById(R.id.current_user_icon_close_deal);
		private HsUserIconView targetUserCloseDeal = (HsUserIconView) findViewById(R.id.target_user_icon_close_deal);

		private HsUserIconView currentUserYourOffice = (HsUserIconView) findViewById(R.id.current_user_icon_your_office);
		private HsUserIconView targetUserYourOffice = (HsUserIconView) findViewById(R.id.target_user_icon_your_office);

		private HsUserIconView currentUserTheirOffice = (HsUserIconView) findViewById(R.id.current_user_icon_their_office);
		private HsUserIconView targetUserTheirOffice = (HsUserIconView) findViewById(R.id.target_user_icon_their_office);

		private HsUserIconView currentUserBoth = (HsUserIconView) findViewById(R.id.current_user_icon_both);
		private HsUserIconView targetUserBoth = (HsUserIconView) findViewById(R.id.target_user_icon_both);

		private HsUserIconView targetUserOpenHouse = (HsUserIconView) findViewById(R.id.target_user_icon_open_house);

		private TextView closeDealText = (TextView) findViewById(R.id.deal_with_agent_text);
		private TextView inYourOfficeText = (TextView) findViewById(R.id.in_your_office_connected);
		private TextView inTheirOfficeText = (TextView) findViewById(R.id.agents_in_their_office);
		private TextView openHouseConnectText = (TextView) findViewById(R.id.connect_open_house);
	}

	private void handleIntent(Intent intent) {
		// With no intent there is nothing to show, so the activity closes.
		if (intent == null) {
			finish();
			return;
		}

		if (intent.getBooleanExtra(NO_CONNECTIONS, false)) {
			getSupportActionBar().setTitle("No Connections");
		} else {
			getSupportActionBar().setTitle("");
		}

		HsUserDetailsDelegate otherUser = (HsUserDetailsDelegate) intent.getSerializableExtra(TARGET_AGENT_KEY);
		// The current user comes from the user manager, not from the intent.
		HsUserDetailsDelegate currentUser = userManager.getMyUserDetails().delegate();
		String agentName = otherUser.getFirstName();

		// Each of the four paired sections shows both users at medium size with the default
		// placeholder; the open house section shows only the other agent.
		vh.currentUserCloseDeal.setHsUserItemDelegate(currentUser, ImageSize.MEDIUM, DefaultImage.DEFAULT, false);
		vh.targetUserCloseDeal.setHsUserItemDelegate(otherUser, ImageSize.MEDIUM, DefaultImage.DEFAULT, false);

		vh.currentUserYourOffice.setHsUserItemDelegate(currentUser, ImageSize.MEDIUM, DefaultImage.DEFAULT, false);
		vh.targetUserYourOffice.setHsUserItemDelegate(otherUser, ImageSize.MEDIUM, DefaultImage.DEFAULT, false);

		vh.currentUserTheirOffice.setHsUserItemDelegate(currentUser, ImageSize.MEDIUM, DefaultImage.DEFAULT, false);
		vh.targetUserTheirOffice.setHsUserItemDelegate(otherUser, ImageSize.MEDIUM, DefaultImage.DEFAULT, false);

		vh.currentUserBoth.setHsUserItemDelegate(currentUser, ImageSize.MEDIUM, DefaultImage.DEFAULT, false);
		vh.targetUserBoth.setHsUserItemDelegate(otherUser, ImageSize.MEDIUM, DefaultImage.DEFAULT, false);

		vh.targetUserOpenHouse.setHsUserItemDelegate(otherUser, ImageSize.MEDIUM, DefaultImage.DEFAULT, false);

		// Each text is a shared string resource formatted with the other agent's first name.
		vh.closeDealText.setText(resources.getString(com.zenribex.shared_res.R.string.when_you_close_a_deal, agentName));
		vh.inYourOfficeText.setText(resources.getString(com.zenribex.shared_res.R.string.you_can_see_agent_in_your_office, agentName));
		vh.inTheirOfficeText.setText(resources.getString(com.zenribex.shared_res.R.string.you_can_see_agent_in_their_office, agentName));
		vh.openHouseConnectText.setText(resources.getString(com.zenribex.shared_res.R.string.connect_in_person, agentName));
	}
}
