// Stand-in for stepstone material-stepper (com.stepstone.stepper:material-stepper), which Maven Central does not serve; only what the app calls.
package com.stepstone.stepper.adapter;

import androidx.viewpager.widget.PagerAdapter;
import com.stepstone.stepper.Step;
import com.stepstone.stepper.viewmodel.StepViewModel;

/** What a StepperLayout needs from its adapter. */
public interface StepAdapter {
    Step createStep(int position);

    /** The step already made for this position, or null. */
    Step findStep(int position);

    StepViewModel getViewModel(int position);

    int getCount();

    PagerAdapter getPagerAdapter();
}
