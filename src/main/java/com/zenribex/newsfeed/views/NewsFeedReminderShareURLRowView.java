/*
 * Shows a reminder card that lets an agent share their profile link on Facebook, on Twitter or
 * through the system share sheet. The constructors inject a UserManager. onFinishInflate binds the
 * three click handlers and shows the Twitter button only when the Twitter app is installed. Each
 * handler builds the same link with getShareUrl at the moment it is tapped.
 */
package com.zenribex.newsfeed.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.zenribex.R;
import com.zenribex.core.ZenriBexApplication;
import com.zenribex.core.extensions.ActivityExtensions;
import com.zenribex.user.UserManager;

import java.util.List;

import javax.inject.Inject;

public class NewsFeedReminderShareURLRowView extends CardView {
    /**
     * The path segment placed between the site address and the agent's URL name.
     */
    private static final String AGENT_URL = "/real-estate-agents/";

    @Inject
    UserManager userManager;
    @BindView(R.id.twitter)
    TextView shareOnTwitter;

    /**
     * Built fresh on each call from the current user's agent details, so the user must have agent
     * details when a share button is tapped.
     */
    private String getShareUrl() {
        return "http://www.realty-app.example" + AGENT_URL+ userManager.getMyUserDetails().getDetailsAsAnAgent().getURLName();
    }

    @OnClick(R.id.facebook)
    void shareOnFb() {
        // Requires the view's context to be an Activity, because the dialog is shown from it.
        ShareDialog shareDialog = new ShareDialog((Activity) getContext());
        // If the dialog cannot show link content, the tap does nothing.
        if (ShareDialog.canShow(ShareLinkContent.class)) {
            ShareLinkContent linkContent = new ShareLinkContent.Builder()
                    .setContentUrl(Uri.parse(getShareUrl()))
                    .build();
            shareDialog.show(linkContent);
        }
    }

    @OnClick(R.id.twitter)
    void shareOnTwitter() {
        Intent tweetIntent = new Intent(Intent.ACTION_SEND);
        tweetIntent.putExtra(Intent.EXTRA_TEXT, getContext().getString(com.zenribex.shared_res.R.string.check_me_out_twitter) + getShareUrl());
        tweetIntent.setType("text/plain");
        PackageManager manager = getContext().getPackageManager();
        // Lists every activity that accepts a plain-text send and points the intent at the first
        // one from the Twitter package. If none matches, the intent stays implicit and the system
        // resolves it.
        List<ResolveInfo> infos = manager.queryIntentActivities(tweetIntent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo info : infos) {
            if (info.activityInfo.packageName.startsWith("com.twitter.android")) {
                tweetIntent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
                break;
            }
        }
        getContext().startActivity(tweetIntent);
    }

    @OnClick(R.id.share)
    void shareOnAnother() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        // Two newlines separated by a space sit between the message text and the link.
        intent.putExtra(Intent.EXTRA_TEXT, getContext().getString(com.zenribex.shared_res.R.string.using_app_name) + "\n \n" + getShareUrl());
        intent.putExtra(Intent.EXTRA_SUBJECT, getContext().getString(com.zenribex.shared_res.R.string.check_me_out_on_app));
        intent.setType("text/plain");
        // A chooser is always shown here, even when a default app for sending text exists.
        getContext().startActivity(Intent.createChooser(intent, getContext().getString(com.zenribex.shared_res.R.string.share_with)));
    }


    public NewsFeedReminderShareURLRowView(Context context) {
        super(context);
        setup();
    }

    public NewsFeedReminderShareURLRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public NewsFeedReminderShareURLRowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    private void setup() {
        ((ZenriBexApplication)getContext().getApplicationContext()).getComponent().inject(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        ButterKnife.bind(this);

        // Requires an AppCompatActivity context; the Twitter button is hidden when the app is
        // missing.
        shareOnTwitter.setVisibility(ActivityExtensions.isAppInstalled((AppCompatActivity)getContext(), "com.twitter.android") ? VISIBLE : GONE);
    }
}
