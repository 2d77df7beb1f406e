/*
 * Event carrying a Fragment instance to subscribers. The reference is stored and returned without
 * checks.
 */
package com.zenribex.core.event;

import androidx.fragment.app.Fragment;

public class SetMainFragmentEvent {

    private Fragment fragment;

    public SetMainFragmentEvent(Fragment fragment) {
        this.fragment = fragment;
    }

    public Fragment getFragment() {
        return fragment;
    }

}
