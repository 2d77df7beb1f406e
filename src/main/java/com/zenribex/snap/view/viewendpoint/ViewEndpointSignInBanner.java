/*
 * A clickable card urging sign-in or confirmation, which opens LoggedOutActivity with the
 * PropertyHistory reason when tapped. The constructor injects UserManager, inflates the layout,
 * sets a two-colour diagonal background and a default message, and leaves the card hidden.
 * initialize then shows it for logged-out or unverified users, and setHistoryItem can swap in a
 * message naming the month and year of a closed listing. Both methods write reasonText, so
 * whichever is called last decides the text.
 */
package com.zenribex.snap.view.viewendpoint;

import android.content.Context;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.zenribex.R;
import com.zenribex.core.ZenriBexApplication;
import com.zenribex.snap.TwoColorDiagonalDrawable;
import com.zenribex.snap.api.model.HsPropertyHistoryGroup;
import com.zenribex.snap.api.model.PropertyHistoryItem;
import com.zenribex.snap.model.SListingStatus;
import com.zenribex.user.LoggedOutActivity;
import com.zenribex.user.UserManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class ViewEndpointSignInBanner extends CardView {

    /**
     * Set by injection in init, so it is non-null before initialize can run.
     */
    @Inject UserManager userManager;

    /**
     * Read once from default shared preferences with 1 as fallback; only the value 2 switches the
     * wording from "sold" to "rented".
     */
    private int transactionType;
    private LinearLayout wrapper;

    /**
     * Never reassigned here, so every tap passes PropertyHistory.
     */
    private LoggedOutActivity.Reason reason = LoggedOutActivity.Reason.PropertyHistory;
    private TextView reasonText;
    private TextView button;

    public ViewEndpointSignInBanner(Context context) {
        this(context, null);
    }

    public ViewEndpointSignInBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewEndpointSignInBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    /**
     * Injection comes first so userManager is ready; the lookups must follow inflate because the
     * views exist only after it.
     */
    public void init() {
        ((ZenriBexApplication) getContext().getApplicationContext()).getComponent().inject(this);

        inflate(getContext(), R.layout.view_endpoint_sign_in_banner, this);

        reasonText = (TextView) findViewById(R.id.signUpReason);
        button = (TextView) findViewById(R.id.signUp);
        wrapper = (LinearLayout) findViewById(R.id.signUpWrapper);
        setOnClickListener(v -> {
            LoggedOutActivity.startLoggedOutActivityForReason(getContext(), reason);
        });

        TwoColorDiagonalDrawable diagonalBackground = new TwoColorDiagonalDrawable(
                ContextCompat.getColor(getContext(), com.zenribex.shared_res.R.color.sign_in_banner_light),
                ContextCompat.getColor(getContext(), com.zenribex.shared_res.R.color.sign_in_banner_dark));
        wrapper.setBackground(diagonalBackground);

        transactionType = PreferenceManager.getDefaultSharedPreferences(getContext()).getInt("TransactionTypeKey", 1);

        float xdpi = getResources().getDisplayMetrics().xdpi;

        // Low-density screens get the shorter message
        int cta = xdpi <= 320 ? com.zenribex.shared_res.R.string.sign_up_reason_no_solds_short : com.zenribex.shared_res.R.string.sign_up_reason_no_solds;
        reasonText.setText(getResources().getString(cta, transactionType == 2 ? "rented" : "sold"));

        setVisibility(View.GONE);
    }

    /**
     * Logged-out users see the default text; logged-in verified users get no banner; logged-in
     * unverified users see a confirm prompt instead.
     */
    public void initialize() {
        if (!userManager.getMyUserDetails().isLoggedIn()) {
            setVisibility(View.VISIBLE);
        } else {
            if (userManager.getMyUserDetails().isVerified()) {
                setVisibility(View.GONE);
            } else {
                setVisibility(View.VISIBLE);
                button.setText("Confirm");
                reasonText.setText("Please confirm to unlock all features");
            }
        }
    }

    /**
     * Scans groups in order, looks only at those whose call-to-action is 1, and stops at the first
     * item whose status set contains CLOSED; a null or empty list, no match, or a null date leaves
     * the text unchanged.
     */
    public void setHistoryItem(List<HsPropertyHistoryGroup> itemHistory) {
        if (itemHistory == null || itemHistory.size() == 0) {
            return;
        }

        boolean found = false;
        Date soldDate = null;
        for (int i = 0; i < itemHistory.size(); i ++) {
            List<PropertyHistoryItem> items = itemHistory.get(i).getItems();
            if (itemHistory.get(i).getCallToAction() == 1) {
                for (int j = 0; j < items.size(); j++) {
                    PropertyHistoryItem item = items.get(j);

                    if (SListingStatus.getSetFromInteger(item.getStatus()).contains(SListingStatus.CLOSED)) {
                        soldDate = item.getDate();
                        found = true;
                        break;
                    }
                }
            }

            if (found) {
                break;
            }
        }

        if (found && soldDate != null) {
            // "MMM yy" gives a three-letter English month and a two-digit year whatever the device
            // locale.
            SimpleDateFormat format = new SimpleDateFormat("MMM yy", Locale.US);
            reasonText.setText(getResources().getString(com.zenribex.shared_res.R.string.sign_up_reason_solds, transactionType == 2 ? "rented" : "sold", format.format(soldDate)));
        }
    }
}
