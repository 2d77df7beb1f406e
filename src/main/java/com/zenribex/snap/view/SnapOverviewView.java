/*
 * Renders one property snap: an address header and image cell at the top, then a panel of activity
 * rows built from the item's favorites, comments and recommendations. setItem stores the item and
 * disposables, shows or hides the header and image, and then rebuilds the panel through
 * hookUpInstancePanel. Each row names users through CustomSpannable, so tapping a name opens that
 * user's profile screen. The image cell is found in onFinishInflate, so setItem must not run
 * before inflation has finished.
 */
package com.zenribex.snap.view;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenribex.common.NoCopyClickableSpan;
import com.zenribex.shared_res.R;
import com.zenribex.snap.api.model.HsFavorite;
import com.zenribex.snap.api.model.HsPropertySnapInstanceComment;
import com.zenribex.snap.api.model.HsRecommend;
import com.zenribex.snap.api.model.PropertyAddressItemDelegate;
import com.zenribex.snap.view.viewproperty.ViewPropertyCell;
import com.zenribex.user.activity.ActivityUserProfile;
import com.zenribex.util.ViewUtil;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import kotlin.Unit;

public class SnapOverviewView extends LinearLayout {
    public static final String LOG_TAG = "SnapOverviewView";

    /**
     * Kept from whichever constructor ran, because CustomSpannable's click handler needs it to
     * start the profile activity.
     */
    private Context context;

    public SnapOverviewView(final Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    public SnapOverviewView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public SnapOverviewView(final Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Assigned in onFinishInflate and null until then.
     */
    private ViewPropertyCell imageView;
    private String imageUuid = null;
    private PropertyAddressItemDelegate item;
    /**
     * Holds the disposables from the last setItem call; they are passed on to the image cell when
     * it gets its model.
     */
    private CompositeDisposable disposables;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        imageView = (ViewPropertyCell)findViewById(com.zenribex.R.id.snap_overview_image);
    }

    /**
     * With showImage false the header and image are hidden, but the instance panel is still
     * rebuilt from the item.
     */
    public void setItem(final PropertyAddressItemDelegate item, boolean showImage, CompositeDisposable disposables) {
        this.item = item;
        this.disposables = disposables;

        // When the helper returns true, the header and image are hidden and the method returns
        // without touching the instance panel.
        if (ViewUtil.hideViewIfObjectNull(this, item)) {
            getHeader().setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
            return;
        }
        if (showImage) {
            getHeader().setModel(item);
            imageView.setModel(item, disposables);
        } else {
            getHeader().setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
        }

        // Overview instance panel
        hookUpInstancePanel();
    }

    private void hookUpInstancePanel() {

        ViewGroup instancePanel = (ViewGroup) findViewById(com.zenribex.R.id.snap_overview_instance_details);
        if (instancePanel == null) {
            return;
        }
        // The panel is rebuilt on every setItem, so old rows are cleared first; otherwise rows
        // from earlier calls would pile up.
        instancePanel.removeAllViews();
        // With no snap instance the panel is hidden even if the item carries favorites, comments
        // or recommendations.
        if (item == null || item.getSnapInstance() == null) {
            instancePanel.setVisibility(GONE);
            return;
        }

        // Display favorites
        List<HsFavorite> favorites = item.getFavorites();
        // Turns true as soon as any of the three lists is non-null, even if that list is empty or
        // every entry in it is skipped, so the panel can show with no rows.
        boolean result = false;
        if (favorites != null) {
            result = true;
            for (int i = 0; i < favorites.size(); i++) {
                HsFavorite hsFavorite = favorites.get(i);
                // Inflated with attachToRoot false so the row gets the panel's layout params; it
                // is added only after the name check, so a skipped entry leaves nothing behind.
                View viewGroup = LayoutInflater.from(getContext()).inflate(com.zenribex.R.layout.snap_overview_instance_viewgroup, instancePanel, false);
                TextView textView = (TextView)viewGroup.findViewById(com.zenribex.R.id.snap_overview_instance);
                // The span's click target is the user ID, while the visible text is the display
                // name.
                CustomSpannable spanText = new CustomSpannable(hsFavorite.User.getUserID());
                // A favorite whose user has no display name produces no row.
                if (hsFavorite.User.getDisplayName() != null) {
                    SpannableStringBuilder displayText = new SpannableStringBuilder(hsFavorite.User.getDisplayName());
                    displayText.setSpan(spanText, 0, hsFavorite.User.getDisplayName().length(), 0);

                    textView.setText(displayText, TextView.BufferType.SPANNABLE);
                    // Without LinkMovementMethod, taps on the text never reach the span's click
                    // handler.
                    textView.setMovementMethod(LinkMovementMethod.getInstance());

                    View iconView = viewGroup.findViewById(com.zenribex.R.id.snap_overview_instance_icon);
                    iconView.setBackgroundResource(R.drawable.ic_indicator_fave);
                    // Only the first row of each kind forces its icon visible; later rows keep
                    // whatever visibility the row layout gives the icon.
                    if (i == 0)
                        iconView.setVisibility(View.VISIBLE);
                    instancePanel.addView(viewGroup);
                }
            }
        }

        // Display comments
        List<HsPropertySnapInstanceComment> comments = item.getComments();
        if (comments != null) {
            result = true;
            for (int i = 0; i < comments.size(); i++) {
                HsPropertySnapInstanceComment comment = comments.get(i);
                View viewGroup = LayoutInflater.from(getContext()).inflate(com.zenribex.R.layout.snap_overview_instance_viewgroup, instancePanel, false);
                TextView textView = (TextView)viewGroup.findViewById(com.zenribex.R.id.snap_overview_instance);
                CustomSpannable spanText = new CustomSpannable(comment.getUser().getUserID());
                if (comment.getUser().getDisplayName() != null) {
                    // Only the name part is clickable: for name "Ann" and comment "Nice", the text
                    // is "Ann Nice" and the span covers 0 to 3.
                    SpannableStringBuilder displayText = new SpannableStringBuilder(comment.getUser().getDisplayName() + " " + comment.getComment());
                    displayText.setSpan(spanText, 0, comment.getUser().getDisplayName().length(), 0);

                    textView.setText(displayText, TextView.BufferType.SPANNABLE);
                    textView.setMovementMethod(LinkMovementMethod.getInstance());

                    View iconView = viewGroup.findViewById(com.zenribex.R.id.snap_overview_instance_icon);
                    iconView.setBackgroundResource(R.drawable.ic_indicator_message);
                    if (i == 0)
                        iconView.setVisibility(View.VISIBLE);
                    instancePanel.addView(viewGroup);
                }
            }
        }

        // Display recommendations
        List<HsRecommend> recommendations = item.getRecommendations();
        if (recommendations != null) {
            result = true;

            for (int i = 0; i < recommendations.size(); i++) {
                HsRecommend recommend = recommendations.get(i);

                View viewGroup = LayoutInflater.from(getContext()).inflate(com.zenribex.R.layout.snap_overview_instance_viewgroup, instancePanel, false);
                TextView textView = (TextView)viewGroup.findViewById(com.zenribex.R.id.snap_overview_instance);

                CustomSpannable spanText = new CustomSpannable(recommend.getFromUser().getUserID());
                CustomSpannable spanText2 = new CustomSpannable(recommend.getToUser().getUserID());

                String fromUserDispName = recommend.getFromUser().getDisplayName();
                String toUserDispName = recommend.getToUser().getDisplayName();
                // A recommendation needs both names; if either is null the entry is skipped with
                // no row.
                if (fromUserDispName == null || toUserDispName == null) {
                    continue;
                }

                // An empty name would give a zero-length span that nobody could tap, so these
                // entries are skipped as well.
                if (fromUserDispName.length() == 0 || toUserDispName.length() == 0) {
                    continue;
                }

                SpannableStringBuilder displayText = new SpannableStringBuilder(
                        fromUserDispName + " to " + toUserDispName);
                // For "Ann" to "Bob" the text is "Ann to Bob": the sender span covers 0 to 3 and
                // the receiver span starts at 3 + 4 = 7 and ends at 7 + 3 = 10.
                displayText.setSpan(spanText, 0, fromUserDispName.length(), 0);
                displayText.setSpan(spanText2, fromUserDispName.length() + " to ".length(),
                        fromUserDispName.length() + " to ".length() + toUserDispName.length(), 0);

                textView.setText(displayText, TextView.BufferType.SPANNABLE);
                textView.setMovementMethod(LinkMovementMethod.getInstance());

                View iconView = viewGroup.findViewById(com.zenribex.R.id.snap_overview_instance_icon);
                iconView.setBackgroundResource(R.drawable.ic_indicator_suggest);
                if (i == 0)
                    iconView.setVisibility(View.VISIBLE);
                instancePanel.addView(viewGroup);
            }
        }

        // Show the panel only if any of the lists was present
        if (result)
            instancePanel.setVisibility(View.VISIBLE);
        else
            instancePanel.setVisibility(View.GONE);
    }

    /**
     * A field initializer runs after the LinearLayout constructor, so resources are available
     * here; the color is read once per view and shared by all its spans.
     */
    private int blueTextColor = getResources().getColor(R.color.zenribex_blue);

    /**
     * Looked up by id on each call instead of being cached.
     */
    private AddressHeaderSnippet getHeader() {
        return (AddressHeaderSnippet)findViewById(com.zenribex.R.id.section_header_snippet);
    }

    public void setImageUuid(String uuid) {
        imageUuid = uuid;
    }

    /**
     * An inner class, not a static one, so each span can reach the outer view's context and
     * blueTextColor.
     */
    public class CustomSpannable extends NoCopyClickableSpan  {
        CustomSpannable(int userId) {
            // The click handler opens the profile screen for the user ID captured when the span
            // was built. It returns Unit.INSTANCE because it is passed as a Kotlin function.
            super(() -> {
                Intent i = new Intent(context, ActivityUserProfile.class);
                i.putExtra("USER_ID", userId);
                context.startActivity(i);
                return Unit.INSTANCE;
            });
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // super is not called, so the only drawing change is the text color set here.
            ds.setColor(blueTextColor);
        }
    }
}
