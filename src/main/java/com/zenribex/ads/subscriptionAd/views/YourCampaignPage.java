/*
 * A stepper page where the user sets up a campaign. On each attach it subscribes to the config and
 * target-area streams from DataHolder, pushes every price chosen in the daily spend control back
 * into DataHolder, and shows a snackbar hint when that control's saturation score is outside the
 * configured range; the subscriptions are disposed on detach. The config stream fills adConfig,
 * which the score mapping reads. As an HsStep it reports no verification error and offers a help
 * dialog that links to the FAQ screen.
 */
package com.zenribex.ads.subscriptionAd.views;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.snackbar.Snackbar;
import com.zenribex.ads.subscriptionAd.activity.SubscriptionAdsFAQActivity;
import com.zenribex.ads.subscriptionAd.api.DataHolder;
import com.zenribex.ads.subscriptionAd.api.model.HsSubscriptionAdConfig;
import com.zenribex.databinding.YourCampaignViewBinding;
import com.zenribex.shared_res.R;
import com.stepstone.stepper.VerificationError;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

@AndroidEntryPoint
public class YourCampaignPage extends Hilt_YourCampaignPage implements HsStep {

    @Inject
    DataHolder dataHolder;

    /**
     * Disposed on detach and recreated on attach, so the subscriptions live only while the page is
     * attached.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private YourCampaignViewBinding binding;

    private HsStep.Listener listener;

    private HsSubscriptionAdConfig adConfig;

    public YourCampaignPage(Context context) {
        super(context);
        // The layout is inflated with this page as its parent and attached to it, so the binding's
        // views are children of the page.
        binding = YourCampaignViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public YourCampaignPage(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = YourCampaignViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public YourCampaignPage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = YourCampaignViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    private Snackbar saturationScoreSnackBar;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // A disposed CompositeDisposable cannot hold new subscriptions, so a new one is created
        // when the page is attached again.
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }

        // The snackbar is recreated on each attach and stays up until the user taps OK or a score
        // back in range dismisses it.
        saturationScoreSnackBar = Snackbar.make(this, "", Snackbar.LENGTH_INDEFINITE);
        saturationScoreSnackBar.setAction("OK", (view) -> {});

        // initData runs after the snackbar is created because the score subscriber uses it.
        initData();
    }

    @Override
    public void onDetachedFromWindow() {
        disposables.dispose();
        super.onDetachedFromWindow();
    }

    private void initData() {
        // Config and area updates are moved to the main thread because their handlers change
        // views.
        disposables.add(dataHolder.configObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(this::setModel));
        disposables.add(dataHolder.targetAreasPublisher().observeOn(AndroidSchedulers.mainThread()).subscribe((areas) -> binding.targetZipCodes.setModel(areas)));
        disposables.add(binding.dailyMarketingSpend.price().subscribe((price) -> dataHolder.setPrice(price)));
        // Relies on adConfig having been set through setModel before the first score arrives. The
        // bounds are exclusive: with low 20 and high 80, a score of 90 maps to 1, 10 maps to -1,
        // and 20, 50 or 80 map to 0.
        disposables.add(binding.dailyMarketingSpend.saturationScore()
                .map(score -> {
                    if (score > adConfig.getSaturationScoreHigh()) {
                        return 1;
                    } else if (score < adConfig.getSaturationScoreLow()) {
                        return -1;
                    }

                    return 0;
                })
                .subscribe((warning) -> {
                    // 1 suggests adding more ZIP codes, -1 suggests a larger budget, and 0 hides
                    // the hint.
                    if (warning == 1) {
                        saturationScoreSnackBar.setText("Consider expanding your target audience by adding more ZIPs.");
                        saturationScoreSnackBar.show();
                    } else if (warning == -1) {
                        saturationScoreSnackBar.setText("Consider increasing your budget to adequately address your target audience.");
                        saturationScoreSnackBar.show();
                    } else {
                        saturationScoreSnackBar.dismiss();
                    }
                })
        );
    }

    public void setModel(HsSubscriptionAdConfig config) {
        // A null config is ignored, so the previous config and spend settings stay in place.
        if (config == null)
            return;

        this.adConfig = config;

        binding.dailyMarketingSpend.setModel(config);
    }

    @Override
    public String stepTitle() {
        // The title depends on whether DataHolder holds an existing order.
        return dataHolder.isExistingOrder() ? "Update Your Campaign" : "Your Campaign";
    }

    @Override
    public VerificationError verifyStep() {
        // Returning null reports no verification error, so the user can always move on from this
        // step.
        return null;
    }

    @Override
    public void onSelected() {

    }

    @Override
    public void onError(VerificationError error) {

    }

    @Override
    public void showHelpScreen() {
        // The positive button only closes the dialog; the neutral button opens the FAQ screen.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());

        alertDialog.setTitle(R.string.your_campaign_help_title)
                .setMessage(R.string.your_campaign_help_message)
                .setPositiveButton("OK", null)
                .setNeutralButton("FAQ", (dialog, which) -> {
                    Intent intent = new Intent(getContext(), SubscriptionAdsFAQActivity.class);
                    getContext().startActivity(intent);
                });

        alertDialog.show();
    }

    @Override
    public void registerListener(HsStep.Listener listener) {
        this.listener = listener;
    }
}
