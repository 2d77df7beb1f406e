// Stand-in for stepstone material-stepper (com.stepstone.stepper:material-stepper), which Maven Central does not serve; only what the app calls.
package com.stepstone.stepper.viewmodel;

import android.content.Context;

/** How the stepper shows one step: the label of its end (complete) button. */
public class StepViewModel {
    private final CharSequence endButtonLabel;

    private StepViewModel(CharSequence endButtonLabel) {
        this.endButtonLabel = endButtonLabel;
    }

    /** Null for the stepper's own label. */
    public CharSequence getEndButtonLabel() {
        return endButtonLabel;
    }

    public static class Builder {
        private CharSequence endButtonLabel;

        public Builder(Context context) {
        }

        public Builder setEndButtonLabel(CharSequence label) {
            endButtonLabel = label;
            return this;
        }

        public StepViewModel create() {
            return new StepViewModel(endButtonLabel);
        }
    }
}
