/*
 * Gives typed access to the four required child views of the profile_about layout. inflate
 * attaches the layout to a required parent and binds against that parent, while bind alone works
 * on any root already holding the views. bind checks the IDs in field order and throws on the
 * first missing one, so a returned binding always has every field set.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenribex.R;

public final class ProfileAboutBinding implements ViewBinding {
    private final View rootView;
    public final ImageView generalInfoUpsell;
    public final LinearLayout personDetailsContainer;
    public final LinearLayout socialMediaAccountsContainer;
    public final MaterialButton socialMediaButton;

    private ProfileAboutBinding(View rootView, ImageView generalInfoUpsell, LinearLayout personDetailsContainer, LinearLayout socialMediaAccountsContainer, MaterialButton socialMediaButton) {
        this.rootView = rootView;
        this.generalInfoUpsell = generalInfoUpsell;
        this.personDetailsContainer = personDetailsContainer;
        this.socialMediaAccountsContainer = socialMediaAccountsContainer;
        this.socialMediaButton = socialMediaButton;
    }

    public View getRoot() {
        return this.rootView;
    }

    /**
     * Passing the parent to the two-argument inflate attaches the new views at once, so the
     * returned binding's root is the parent itself; a null parent is rejected with a
     * NullPointerException instead.
     */
    public static ProfileAboutBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent != null) {
            inflater.inflate(R.layout.profile_about, parent);
            return bind(parent);
        }
        throw new NullPointerException("parent");
    }

    /**
     * i tracks the ID being looked up, so the final throw names the first view that was missing; a
     * view found under the right ID but of another type fails at its cast instead.
     */
    public static ProfileAboutBinding bind(View rootView) {
        int i = R.id.general_info_upsell;
        ImageView generalInfoUpsell = (ImageView) ViewBindings.findChildViewById(rootView, R.id.general_info_upsell);
        if (generalInfoUpsell != null) {
            i = R.id.personDetailsContainer;
            LinearLayout personDetailsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.personDetailsContainer);
            if (personDetailsContainer != null) {
                i = R.id.social_media_accounts_container;
                LinearLayout socialMediaAccountsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.social_media_accounts_container);
                if (socialMediaAccountsContainer != null) {
                    i = R.id.social_media_button;
                    MaterialButton socialMediaButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.social_media_button);
                    if (socialMediaButton != null) {
                        // Only reached when all four lookups returned non-null views, which the
                        // private constructor relies on.
                        return new ProfileAboutBinding(rootView, generalInfoUpsell, personDetailsContainer, socialMediaAccountsContainer, socialMediaButton);
                    }
                }
            }
        }
        // getResourceName turns the ID in i back into its resource name for the error text.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
