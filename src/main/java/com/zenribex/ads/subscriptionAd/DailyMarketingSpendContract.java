package com.zenribex.ads.subscriptionAd;

import com.zenribex.ads.subscriptionAd.api.model.HsSubscriptionAdConfig;

import io.reactivex.Observable;

/**
 * The daily marketing spend step of the video ad flow: the seek bar view and the presenter that
 * turns the chosen tier into estimates and a saturation score.
 */
public interface DailyMarketingSpendContract {

    interface View {
        void updateDailyPriceView(int seekBarValue);

        int getSeekbarValue();

        void updateAdEstimates(float progress, String estimatedAdClicks, String estimatedAdViews);

        void updateSatScore(float score);
    }

    interface Presenter {
        void attachView(View view);

        void onAttachToWindow();

        void onDetachFromWindow();

        void setModel(HsSubscriptionAdConfig model);

        void seekBarObservable(Observable<Integer> seekBarProgressObservable);

        Observable<Float> getSaturationScoreObservable();
    }
}
