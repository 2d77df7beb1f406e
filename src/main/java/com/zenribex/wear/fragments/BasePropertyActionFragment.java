package com.zenribex.wear.fragments;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.wear.activity.ConfirmationActivity;

import com.zenribex.R;
import com.zenribex.lib.bridge.WearPropertyInfo;
import com.zenribex.wear.interfaces.PropertyDetailProvider;

/**
 * Page of one action on the shown property: an icon and a label; a tap runs the action. The host
 * activity must implement PropertyDetailProvider.
 */
public abstract class BasePropertyActionFragment extends Fragment {

    protected WearPropertyInfo mPropertyInfo;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mPropertyInfo = ((PropertyDetailProvider) activity).getPropertyDetail();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_property_action, container, false);
        ((ImageView) view.findViewById(R.id.action_image)).setImageResource(getActionImageResource());
        ((TextView) view.findViewById(R.id.action_label)).setText(getActionLabelResource());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onActionClicked();
            }
        });
        return view;
    }

    protected abstract int getActionImageResource();

    protected abstract int getActionLabelResource();

    protected abstract void onActionClicked();

    /**
     * Shows the confirmation animation of the given ConfirmationActivity type (1 success, 2 open
     * on phone, 3 failure).
     */
    protected void launchAnimation(int animationType) {
        Activity activity = getActivity();
        if (activity != null) {
            startActivity(new Intent(activity, ConfirmationActivity.class)
                    .putExtra(ConfirmationActivity.EXTRA_ANIMATION_TYPE, animationType));
        }
    }
}
