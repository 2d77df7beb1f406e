// Stand-in for stepstone material-stepper (com.stepstone.stepper:material-stepper), which Maven Central does not serve; only what the app calls.
package com.stepstone.stepper;

/** One page of a StepperLayout (a View or a Fragment). */
public interface Step {
    /** Null when the user may go on, else why not. */
    VerificationError verifyStep();

    void onSelected();

    void onError(VerificationError error);
}
