/*
 * Shows one selectable card for a landing-page template, a lead ad form template, or a
 * user-entered website, and reacts when it is tapped. One of setModel or setupAsOwnWebsite fills
 * the stored template and the card's image and text; templateImageClicked later reads that stored
 * template to open a browser tab or LeadAdFormPreviewActivity. setSelected restyles the card from
 * the same stored template, and the fade-in hint runs at most once per instance. For the website
 * card, a dialog checks the typed URL and pushes either a rebuilt template or a wrapper with no
 * object set through itemChanges.
 */
package com.zenribex.ads.subscriptionAd.views;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.zenribex.ads.subscriptionAd.activity.LeadAdFormPreviewActivity;
import com.zenribex.ads.subscriptionAd.api.DataHolder;
import com.zenribex.ads.subscriptionAd.api.model.HsSubscriptionAdTargetArea;
import com.zenribex.ads.subscriptionAd.api.model.LeadAdForms.HsLeadAdFormTemplate;
import com.zenribex.ads.subscriptionAd.api.model.LeadAdForms.HsLeadPageTemplate;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.view.HsImageView;
import com.zenribex.databinding.DialogEmailInputBinding;
import com.zenribex.databinding.LeadPageTemplateViewBinding;
import com.zenribex.network.core.GenericWrapper;
import com.zenribex.shared_res.R;
import com.zenribex.user.UserManager;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import dagger.hilt.android.AndroidEntryPoint;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.Locale;

import javax.inject.Inject;

/**
 * Represents a LeadPull landing page template.  A null template hides this view.
 */
@AndroidEntryPoint
public class LeadPageTemplateView extends Hilt_LeadPageTemplateView {
    /**
     * Set by one of the setup methods. When set, it takes precedence over leadAdFormTemplate on
     * tap.
     */
    private HsLeadPageTemplate leadPageTemplate;
    private HsLeadAdFormTemplate leadAdFormTemplate;
    /**
     * True if the fade in animation on this piece has already been shown.
     */
    private boolean tapToPreviewShown = false;

    /**
     * A PublishSubject only delivers events that are emitted after a subscriber attaches, so
     * callers should subscribe to itemChanges before the user can finish the dialog.
     */
    private final PublishSubject<GenericWrapper<HsLeadPageTemplate>> urlPublisher = PublishSubject.create();

    /**
     * Injected fields are package-visible so LeadPageTemplateView_MembersInjector can assign them
     * directly. They are null until that happens.
     */
    @Inject
    UrlBuilder urlBuilder;
    @Inject
    DataHolder dataHolder;
    @Inject
    UserManager userManager;

    /**
     * Inflated with this view as parent, so the layout's children live inside this view.
     */
    final LeadPageTemplateViewBinding binding;


    public LeadPageTemplateView(@NonNull Context context) {
        super(context);
        // binding has to exist before init, because init attaches the click listener to
        // binding.templateImage.
        binding = LeadPageTemplateViewBinding.inflate(LayoutInflater.from(context), this);
        init();
    }

    public LeadPageTemplateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = LeadPageTemplateViewBinding.inflate(LayoutInflater.from(context), this);
        init();
    }

    public LeadPageTemplateView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = LeadPageTemplateViewBinding.inflate(LayoutInflater.from(context), this);
        init();
    }


    /**
     * A landing-page template opens in a Custom Tab only when it is enabled and destinationType()
     * is 1. Otherwise an enabled form template opens LeadAdFormPreviewActivity with its preview
     * image URL, and anything else does nothing.
     */
    private void templateImageClicked() {
        //Create a Custom Tabs Intent
        if (leadPageTemplate != null) {
            if (!leadPageTemplate.isDisabled() && leadPageTemplate.destinationType() == 1) {
                final CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                // Expects dataHolder.getTargetAreas() to be non-empty with an
                // HsSubscriptionAdTargetArea first. Only that first area is passed to the URL
                // builder.
                String url = urlBuilder.buildLeadPagePreviewUrl(leadPageTemplate,
                        ((HsSubscriptionAdTargetArea) dataHolder.getTargetAreas().get(0)).area(), userManager);
                customTabsIntent.launchUrl(getContext(), Uri.parse(url));
            }
        } else {
            if (leadAdFormTemplate != null && !leadAdFormTemplate.isDisabled()) {
                //Open the lead ad form preview screen
                Intent formIntent = new Intent(getContext(), LeadAdFormPreviewActivity.class);
                formIntent.putExtra(LeadAdFormPreviewActivity.LEAD_AD_FORM_PREVIEW_IMAGE_URL,
                        urlBuilder.buildLeadAdFormPreviewUrl(leadAdFormTemplate.urlFormat()));
                getContext().startActivity(formIntent);

            }
        }
    }

    public void init() {
        //Add click listener that will open up the custom preview view
        binding.templateImage.setOnClickListener(v -> templateImageClicked());
    }

    /**
     * A null template only hides the view and leaves any earlier stored template in place. The
     * progress bar stays visible until Picasso reports a successful load, because onError does
     * nothing.
     */
    public void setModel(HsLeadPageTemplate leadPageTemplate) {
        if (leadPageTemplate == null) {
            setVisibility(GONE);
            return;
        }
        this.leadPageTemplate = leadPageTemplate;
        //Load the image into the ImageView
        Picasso.with(getContext())
                .load(urlBuilder.buildLeadPageImageUrl(leadPageTemplate))
                .placeholder(HsImageView.DefaultImage.LT_GRAY.getImageRes())
                .into(binding.templateImage, new Callback() {
                    @Override
                    public void onSuccess() {
                        binding.progressBar.setVisibility(GONE);
                    }

                    @Override
                    public void onError() {}
                });
        // The logo is hidden here and shown in the form-template overload, which is the only
        // visual difference between the two kinds of card.
        binding.fbLogo.setVisibility(GONE);
        binding.templateName.setText(leadPageTemplate.name());
        binding.templateDescription.setText(leadPageTemplate.description());

        // Disabled templates get greyed "Unavailable" styling here, and setSelected returns early
        // for them, so this styling is never replaced.
        if (leadPageTemplate.isDisabled()) {
            binding.selectTemplate.setText("Unavailable");
            binding.selectTemplate.setTextColor(ContextCompat.getColor(getContext(), R.color.color_button_filled_text_disabled));
            binding.selectTemplate.setBackgroundResource(R.drawable.flat_button_disabled_background);
        }
    }

    public void setModel(HsLeadAdFormTemplate leadAdFormTemplate) {
        if (leadAdFormTemplate == null) {
            setVisibility(GONE);
            return;
        }
        this.leadAdFormTemplate = leadAdFormTemplate;
        //Load the image into the ImageView
        Picasso.with(getContext())
                .load(urlBuilder.buildLeadAdFormImageUrl(leadAdFormTemplate))
                .placeholder(HsImageView.DefaultImage.LT_GRAY.getImageRes())
                .into(binding.templateImage, new Callback() {
                    @Override
                    public void onSuccess() {
                        binding.progressBar.setVisibility(GONE);
                    }

                    @Override
                    public void onError() {}
                });
        binding.fbLogo.setVisibility(VISIBLE);
        binding.templateName.setText(leadAdFormTemplate.name());
        binding.templateDescription.setText(leadAdFormTemplate.description());
        if (leadAdFormTemplate.isDisabled()) {
            binding.selectTemplate.setText("Unavailable");
            binding.selectTemplate.setTextColor(ContextCompat.getColor(getContext(), R.color.color_button_filled_text_disabled));
            binding.selectTemplate.setBackgroundResource(R.drawable.flat_button_disabled_background);
        }
    }

    /**
     * Sets the card up as the custom-website option using a bundled drawable instead of a remote
     * image. It is also called again from the dialog with the rebuilt template, which refreshes
     * the text and selection.
     */
    public void setupAsOwnWebsite(HsLeadPageTemplate leadPageTemplate) {
        if (leadPageTemplate == null) {
            setVisibility(GONE);
            return;
        }
        this.leadPageTemplate = leadPageTemplate;
        //Load the image into the ImageView
        Picasso.with(getContext())
                .load(R.drawable.use_your_own_website)
                .into(binding.templateImage, new Callback() {
                    @Override
                    public void onSuccess() {
                        binding.progressBar.setVisibility(GONE);
                    }

                    @Override
                    public void onError() {}
                });
        binding.fbLogo.setVisibility(GONE);
        binding.templateName.setText("Your Website");
        binding.templateDescription.setVisibility(GONE);
        // With no URL yet the card shows the prompt and stays unselected. With a URL it shows the
        // URL and selects itself, which setSelected accepts because url() is no longer null.
        if (leadPageTemplate.url() == null) {
            binding.customUrl.setText(R.string.enter_your_website);
        } else {
            binding.customUrl.setText(leadPageTemplate.url());
            setSelected(true);
        }
        binding.customUrl.setVisibility(VISIBLE);

        //Set up a way for the user to enter in a url
        binding.customUrl.setOnClickListener(v -> {
            final AlertDialog.Builder alert = new AlertDialog.Builder(getContext());
            alert.setTitle(R.string.enter_your_website);
            // Reuses the email-input dialog layout. Its emailInput field is the text box for the
            // URL.
            final DialogEmailInputBinding alertBinding =
                    DialogEmailInputBinding.inflate(LayoutInflater.from(v.getContext()));
            final EditText input = alertBinding.emailInput;
            alert.setView(alertBinding.getRoot());
            alert.setPositiveButton(R.string.apply,
                    (dialog, which) -> {
                        // Each rejection below pushes a wrapper with no object set, so listeners
                        // can clear this option. Only the host-missing case shows no toast.
                        String inputString = input.getText().toString();
                        if (!Patterns.WEB_URL.matcher(inputString).matches()) {
                            Toast.makeText(getContext(), "Please enter a valid url, e.g. http://www.mysite.com", Toast.LENGTH_SHORT).show();
                            //Send an error that notifies someone to deselect this as an option and remove the custom url
                            GenericWrapper emptyWrapper = new GenericWrapper<>();
                            urlPublisher.onNext(emptyWrapper);
                            return;
                        }
                        //Ensure it starts with http or https
                        Uri uri = Uri.parse(inputString);
                        String scheme = uri.getScheme();
                        if (scheme == null) {
                            uri = Uri.parse("http://" + inputString);
                        } else if (!scheme.equals("http") && !scheme.equals("https")) {
                            Toast.makeText(getContext(), "Your destination URL may only use 'http' or 'https'", Toast.LENGTH_SHORT).show();
                            //Send an error that notifies someone to deselect this as an option and remove the custom url
                            GenericWrapper emptyWrapper = new GenericWrapper<>();
                            urlPublisher.onNext(emptyWrapper);
                            return;
                        }

                        String host = uri.getHost();
                        if (host == null || host.isEmpty()){
                            //Send an error that notifies someone to deselect this as an option and remove the custom url
                            GenericWrapper emptyWrapper = new GenericWrapper<>();
                            urlPublisher.onNext(emptyWrapper);
                            return;//Got a bad url
                        } else if (host.toLowerCase(Locale.US).contains("facebook.com")) {//Don't allow fb urls
                            Toast.makeText(getContext(), "Your destination URL may not be a Facebook URL", Toast.LENGTH_SHORT).show();
                            //Send an error that notifies someone to deselect this as an option and remove the custom url
                            GenericWrapper emptyWrapper = new GenericWrapper<>();
                            urlPublisher.onNext(emptyWrapper);
                            return;
                        } else {//We have checked it is a good url so lets update it and update the main model so that we can
                            //change what happens when we select this option

                            HsLeadPageTemplate newTemplate = HsLeadPageTemplate.build(
                                    leadPageTemplate.description(), leadPageTemplate.name(),
                                    leadPageTemplate.status(), leadPageTemplate.id(),
                                    leadPageTemplate.minListingCount(), leadPageTemplate.templateType(),
                                    uri.toString(), leadPageTemplate.destinationType());
                            // The new template copies every field from the current one except the
                            // URL, which becomes the normalised uri. Re-running setup shows it and
                            // selects the card before the wrapper is emitted.
                            setupAsOwnWebsite(newTemplate);
                            GenericWrapper<HsLeadPageTemplate> wrapper = new GenericWrapper<>();
                            wrapper.setWrapperObject(newTemplate);
                            urlPublisher.onNext(wrapper);
                        }
                    });
            // A null listener makes Cancel just dismiss the dialog. Because the dialog is not
            // cancelable, back or an outside tap will not close it, so only the two buttons do.
            alert.setNegativeButton(R.string.cancel, null);
            alert.setCancelable(false);
            alert.show();
        });

    }

    /**
     * This will publish a change when the custom url changes
     */
    public Observable<GenericWrapper<HsLeadPageTemplate>> itemChanges() {
        // Exposes the subject as an Observable, so callers can subscribe but cannot emit.
        return urlPublisher;
    }


    /**
     * The form block runs first, then the page block; if both templates are set, both apply. A
     * disabled template, or a destination-URL template with no URL, returns before any styling, so
     * the card keeps its previous look.
     */
    @Override
    public void setSelected(boolean selected) {
        if (leadAdFormTemplate != null) {
            if (leadAdFormTemplate.isDisabled()) return;//Can't be selected at all
            if (selected) {
                binding.selectedOverlay.setBackgroundResource(R.drawable.selected_border);
                binding.selectTemplate.setText("Selected");
                binding.selectTemplate.setTextColor(ContextCompat.getColor(getContext(), R.color.White));
                binding.selectTemplate.setBackgroundResource(R.drawable.flat_blue_button_background);
                // tapToPreviewShown is set inside animateTapToPreview, so later selections skip
                // the fade.
                if (!tapToPreviewShown) {//Only show this a single time and do it by doing a fadeIn animation
                    animateTapToPreview();
                }
            } else {
                binding.selectedOverlay.setBackgroundResource(0);
                binding.selectTemplate.setText("Select");
                binding.selectTemplate.setBackgroundResource(R.drawable.selected_border);
                binding.selectTemplate.setTextColor(ContextCompat.getColor(getContext(), pub.devrel.easypermissions.R.color.colorPrimary));
            }
        }
        if (leadPageTemplate != null) {
            if (leadPageTemplate.isDisabled()) return;//Can't be selected at all
            if (selected) {
                if (leadPageTemplate.isDestinationURL() && leadPageTemplate.url() == null) {
                    return;//Can't select this one because it hasn't had a url entered
                }
                // The hint appears only for landing pages, not destination URLs, since only they
                // have a preview on tap.
                if (!tapToPreviewShown && !leadPageTemplate.isDestinationURL()) {//If it is lead page they can see a preview
                    animateTapToPreview();
                }
                binding.selectedOverlay.setBackgroundResource(R.drawable.selected_border);
                binding.selectTemplate.setText("Selected");
                binding.selectTemplate.setTextColor(ContextCompat.getColor(getContext(), R.color.White));
                binding.selectTemplate.setBackgroundResource(R.drawable.flat_blue_button_background);

            } else {
                binding.selectedOverlay.setBackgroundResource(0);
                binding.selectTemplate.setText("Select");
                binding.selectTemplate.setBackgroundResource(R.drawable.selected_border);
                binding.selectTemplate.setTextColor(ContextCompat.getColor(getContext(), pub.devrel.easypermissions.R.color.colorPrimary));
            }
        }
    }

    /**
     * Starts the hint fully transparent, makes it visible, then animates alpha to 1 over 1000 ms.
     * It marks the hint as shown so it runs only once per view.
     */
    private void animateTapToPreview() {
        //Do a fade in animation to show that they can click on the visual to get to the preview
        binding.tapToPreview.setAlpha(0f);
        binding.tapToPreview.setVisibility(VISIBLE);
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(binding.tapToPreview, "alpha", 1f);
        fadeIn.setDuration(1000L);
        fadeIn.start();
        tapToPreviewShown = true;
    }
}
