/*
 * Binds a follow toggle to a listing. The toggle shows whether the listing is followed, and
 * flipping it asks the API facade to follow or unfollow the property address. It then records the
 * new state on the model and tells the user with a toast.
 */
package com.zenribex.snap.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.zenribex.R;
import com.zenribex.core.api.APIFacade;
import com.zenribex.snap.api.model.ListingDetailDelegate;
import com.zenribex.user.UserManager;
import com.zenribex.util.ViewUtil;

public class ListingAlertsSection extends RelativeLayout {

    @SuppressWarnings("unused")
    private static final String LOG_TAG = "ListingAlertsSection";
    
    public ListingAlertsSection(Context context) {
        super(context);
    }
    
    public ListingAlertsSection(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListingAlertsSection(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setModel(final ListingDetailDelegate model, final APIFacade apiFacade) {
        CompoundButton toggle = (CompoundButton) findViewById(R.id.li_alert_toggle);
        // The old listener is removed first, even for a null model, so setting the checked state
        // below cannot fire a listener from an earlier bind and send a follow request.
        toggle.setOnCheckedChangeListener(null);
        if (!ViewUtil.hideViewIfObjectNull(this, model)) {
            toggle.setChecked(model.isFollowed());
            toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView,
                        boolean isChecked) {
                    String alertMsg;
                    
                    // The API call is made before the model is updated; the toast shown on follow
                    // includes the signed-in user's email from UserManager.
                    apiFacade.followPropertyAddress(model.getPropertyAddressId(), model.getPropertyId(), isChecked);
                    
                    model.setFollowed(isChecked);
                    if (isChecked) {
                        alertMsg = "You will receive updates at: " +
                                UserManager.getMyUserDetails().getEmail();
                        Toast.makeText(getContext(),
                                alertMsg, Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getContext(),
                                "You will no longer receive updates.",
                                Toast.LENGTH_SHORT).show();
                        
                    }
                }
            });
        }
    }

}
