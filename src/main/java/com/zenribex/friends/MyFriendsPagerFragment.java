/*
 * Pager fragment for the user's friends, whose pages come from a MyFriendsPagerAdapter built with
 * the child fragment manager and this fragment's arguments. Its bottom button opens the friend
 * finder without extras, so that activity starts on the contacts tab in normal mode.
 */
package com.zenribex.friends;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.Button;

import com.zenribex.friends.adapter.MyFriendsPagerAdapter;
import com.zenribex.util.EasyTrackerUtil;

public class MyFriendsPagerFragment extends SimplePagerFragment {
    protected static final String LOG_TAG = "MyFriendsPagerFragment";

    public static MyFriendsPagerFragment newInstance(Bundle args) {
        MyFriendsPagerFragment frag = new MyFriendsPagerFragment();
        frag.setArguments(args);
        return frag;
    }

    @Override
    public EasyTrackerUtil.ViewLabel getEasyTrackerViewLabel() {
        return EasyTrackerUtil.ViewLabel.FRIENDS;
    }

    @Override
    protected boolean hookUpBottomButton(Button button) {
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(
                        getActivity(), HsFriendFinderActivity.class);
                getActivity().startActivity(intent);
            }
        });

        // The button keeps the label it already has, because only its visibility and click action
        // are set here; returning true marks it as set up.
        button.setVisibility(View.VISIBLE);
        return true;
    }

    @Override
    protected FragmentPagerAdapter buildAdapter() {
        return (new MyFriendsPagerAdapter(getChildFragmentManager(), getArguments()));
    }
}
