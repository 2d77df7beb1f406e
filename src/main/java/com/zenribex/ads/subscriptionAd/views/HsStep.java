/*
 * Extends the stepper Step contract with a listener that can disable the next button or move on, a
 * help screen and a step title.
 */
package com.zenribex.ads.subscriptionAd.views;

import com.stepstone.stepper.Step;

public interface HsStep extends Step {
    interface Listener {
        void setNextButtonDisabled(boolean disabled);
        void proceedToNext();
    }

    void registerListener(Listener listener);
    void showHelpScreen();
    String stepTitle();
}
