/*
 * Shows two buttons and turns each click into a state change on the injected CycleController:
 * saving moves to DONE, and a wrong address goes back to RESULTS. The controller is set when
 * inject() hands this fragment to the component. onCreateView inflates the layout. onViewCreated
 * then finds both buttons and attaches the listeners, so the listeners exist only while a view
 * does.
 */
package com.zenribex.cycle.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenribex.R;
import com.zenribex.core.fragment.HsFragment;
import com.zenribex.cycle.CycleController;
import com.zenribex.cycle.CycleManager;
import com.zenribex.di.AggregatorEntryPoint;

import javax.inject.Inject;

public class FragmentSnapConfirmAndSaveSnapButtons extends HsFragment {
    private final static String LOG_TAG = FragmentSnapConfirmAndSaveSnapButtons.class.getSimpleName();

    public static final String FRAG_TAG = FragmentSnapConfirmAndSaveSnapButtons.class.getCanonicalName();

    private Button fragmentSnapConfirmAndSaveSnapButtonsButtonSaveSnap;
    private Button fragmentSnapConfirmAndSaveSnapButtonsButtonWrongAddress;

    @Inject
    CycleController controller;

    public FragmentSnapConfirmAndSaveSnapButtons() {
    }

   public static FragmentSnapConfirmAndSaveSnapButtons newInstance() {
       return new FragmentSnapConfirmAndSaveSnapButtons();
   }

    @Override
    public void inject(AggregatorEntryPoint component) {
        // Dispatches to the component's overload for this type, which fills the @Inject controller
        // field; both click listeners use that field, so it must be set before any click.
        component.inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Passing false for attachToRoot returns the root unattached, because the fragment manager
     * adds it to the container itself.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_snap_confirm_and_save_snap_buttons, container, false);
    }

    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getView() is the view just passed in. Both ids must exist in this layout, since
        // findViewById returns null otherwise and hookUpButtons would then dereference it.
        this.fragmentSnapConfirmAndSaveSnapButtonsButtonSaveSnap = getView().findViewById(R.id.fragmentSnapConfirmAndSaveSnapButtonsButtonSaveSnap);
        this.fragmentSnapConfirmAndSaveSnapButtonsButtonWrongAddress = getView().findViewById(R.id.fragmentSnapConfirmAndSaveSnapButtonsButtonWrongAddress);
        this.hookUpButtons();
    }
    private void hookUpButtons(){
        this.fragmentSnapConfirmAndSaveSnapButtonsButtonSaveSnap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming the snap moves the cycle to its DONE state.
                controller.navigateTo(CycleManager.State.DONE);
            }
        });

        this.fragmentSnapConfirmAndSaveSnapButtonsButtonWrongAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reporting a wrong address sends the cycle back to RESULTS instead of finishing.
                controller.navigateTo(CycleManager.State.RESULTS);
            }
        });
    }
}
