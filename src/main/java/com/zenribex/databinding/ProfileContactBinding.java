/*
 * Collects the four required child views of the profile_contact layout, one of them an
 * AgentContactView, into typed fields. inflate adds the layout to a mandatory parent and binds
 * against it, while bind looks up each ID in turn. bind builds the object only when none is
 * missing; otherwise it throws with the missing view's resource name.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.agent.view.AgentContactView;

public final class ProfileContactBinding implements ViewBinding {
    public final Button addContactButton;
    public final AgentContactView agentContact;
    private final View rootView;
    public final LinearLayout userContact;
    public final LinearLayout userContactContainer;

    private ProfileContactBinding(View rootView, Button addContactButton, AgentContactView agentContact, LinearLayout userContact, LinearLayout userContactContainer) {
        this.rootView = rootView;
        this.addContactButton = addContactButton;
        this.agentContact = agentContact;
        this.userContact = userContact;
        this.userContactContainer = userContactContainer;
    }

    public View getRoot() {
        return this.rootView;
    }

    /**
     * A null parent is rejected up front because the layout is always attached through the
     * two-argument inflate and then bound via that same parent.
     */
    public static ProfileContactBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent != null) {
            inflater.inflate(R.layout.profile_contact, parent);
            return bind(parent);
        }
        throw new NullPointerException("parent");
    }

    /**
     * The lookup order addContactButton, agent_contact, user_contact, userContactContainer decides
     * which ID appears in the error when several are absent, since only the first is reported;
     * casts assume each ID holds the declared type.
     */
    public static ProfileContactBinding bind(View rootView) {
        int i = R.id.addContactButton;
        Button addContactButton = (Button) ViewBindings.findChildViewById(rootView, R.id.addContactButton);
        if (addContactButton != null) {
            i = R.id.agent_contact;
            AgentContactView agentContact = (AgentContactView) ViewBindings.findChildViewById(rootView, R.id.agent_contact);
            if (agentContact != null) {
                i = R.id.user_contact;
                LinearLayout userContact = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.user_contact);
                if (userContact != null) {
                    i = R.id.userContactContainer;
                    LinearLayout userContactContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.userContactContainer);
                    if (userContactContainer != null) {
                        return new ProfileContactBinding(rootView, addContactButton, agentContact, userContact, userContactContainer);
                    }
                }
            }
        }
        // i still holds the ID from the failing step, so the message names exactly that view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
