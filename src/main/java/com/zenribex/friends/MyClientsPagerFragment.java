/*
 * Pager fragment for the user's clients, whose pages come from a MyClientsPagerAdapter built with
 * the child fragment manager and this fragment's arguments. Its bottom button is relabelled as
 * find clients and opens the friend finder in find-clients mode.
 */
package com.zenribex.friends;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.Button;

import com.zenribex.R;
import com.zenribex.friends.adapter.MyClientsPagerAdapter;
import com.zenribex.util.EasyTrackerUtil;

public class MyClientsPagerFragment extends SimplePagerFragment {
    protected static final String LOG_TAG = "MyFriendsPagerFragment";

    public static MyClientsPagerFragment newInstance(Bundle args) {
        MyClientsPagerFragment frag = new MyClientsPagerFragment();
        frag.setArguments(args);
        return frag;
    }

    @Override
    public EasyTrackerUtil.ViewLabel getEasyTrackerViewLabel() {
        return EasyTrackerUtil.ViewLabel.CLIENTS;
    }

    @Override
    protected boolean hookUpBottomButton(Button button) {
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(
                        getActivity(), HsFriendFinderActivity.class);
                // With this extra set to true, FriendFinderActivity passes find-clients mode to
                // every tab fragment.
                intent.putExtra(FriendFinderActivity.ARG_FIND_CLIENTS_MODE, true);
                getActivity().startActivity(intent);
            }
        });

        button.setText(R.string.user_find_clients);
        button.setVisibility(View.VISIBLE);
        // Returning true reports that the button has been set up and should be shown.
        return true;
    }

    @Override
    protected FragmentPagerAdapter buildAdapter() {
        return (new MyClientsPagerAdapter(getChildFragmentManager(), getArguments()));
    }

}
