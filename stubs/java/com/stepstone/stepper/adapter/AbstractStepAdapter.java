// Stand-in for stepstone material-stepper (com.stepstone.stepper:material-stepper), which Maven Central does not serve; only what the app calls.
package com.stepstone.stepper.adapter;

import android.content.Context;
import androidx.viewpager.widget.PagerAdapter;
import com.stepstone.stepper.viewmodel.StepViewModel;

/** Steps that are Views; subclasses make and add them in instantiateItem. */
public abstract class AbstractStepAdapter extends PagerAdapter implements StepAdapter {
    protected final Context context;

    public AbstractStepAdapter(Context context) {
        this.context = context;
    }

    @Override
    public StepViewModel getViewModel(int position) {
        return new StepViewModel.Builder(context).create();
    }

    @Override
    public PagerAdapter getPagerAdapter() {
        return this;
    }
}
