/*
 * Thin singleton between the cycle screens and CycleManager. Navigation, stealth snaps, result
 * selection and sensor control go straight to the manager, while snap requests, focused results
 * and saved pictures are posted as bus events. A failed picture save shows a toast and resets the
 * cycle to PERMISSION, which ActivityCycle handles by showing the camera again.
 */
package com.zenribex.cycle;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.zenribex.cycle.event.NewSnapPictureEvent;
import com.zenribex.cycle.event.SnapResultFocusedEvent;
import com.zenribex.cycle.event.TakeSnapEvent;
import com.zenribex.snap.api.model.HsPropertyAddressItem;
import com.zenribex.tester.CannedDataManager;
import com.squareup.otto.Bus;

import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Forwards snap cycle actions to the CycleManager and posts cycle events on the bus.
 */
@Singleton
public class CycleController {
	
	private static final String LOG_TAG = "CycleController";
    protected CycleManager manager;
    private Context context;
    private CannedDataManager cannedDataManager;
    private Bus bus;
	
	@Inject
    public CycleController(Context context, CycleManager manager, Bus bus, CannedDataManager cannedDataManager) {
        this.context = context;
        this.manager = manager;
        this.bus = bus;
        this.cannedDataManager = cannedDataManager;
    }

    public void navigateTo(CycleManager.State state){
    	manager.setState(state);
    }

    public void resetCycle() {
        // Resets to PERMISSION rather than CAMERA. ActivityCycle answers PERMISSION by rebuilding
        // the camera screen.
        manager.setState(CycleManager.State.PERMISSION);
    }

    public void takeSnap(boolean stealth) {
        Log.v(LOG_TAG, "Taking snap: " + stealth);
        // Only posts the request on the bus. Whoever subscribes to TakeSnapEvent takes the
        // picture.
        bus.post(new TakeSnapEvent(stealth));
    }

    public void stealthSnap() {
        manager.stealthSnap();
    }

    public void resultFocused(HsPropertyAddressItem result) {
        bus.post(new SnapResultFocusedEvent(result));
    }

    public void resultSelected(HsPropertyAddressItem item) {
        manager.resultSelected(item);
    }

    public void navigateBack() {
        manager.navigateBack();
    }

    public boolean forceSnapEnabled() {
        // Delegates to the canned data manager.
        return cannedDataManager.forceSnapEnabled();
    }

    public String getImageUuid() {
        return manager.getImageUuidString();
    }

    public void onPause() {
        // sensors
        manager.getSensorManager().stopSensors();
    }

    public void onResume() {
        // sensors
        manager.setSensorStatus();
    }

    public Long getSnapId() {
        return manager.getSnapId();
    }

    public Integer getSnapInstanceId() {
        return manager.getSnapInstanceId();
    }

    public void snapImageSaved(UUID pictureUuid) {
        // A null UUID means the save failed: the user sees a toast and the cycle resets. Otherwise
        // the new picture is announced on the bus.
        if (pictureUuid == null) {
            Toast.makeText(context, "Failed to save image.", Toast.LENGTH_SHORT).show();
            resetCycle();
        } else {
            bus.post(new NewSnapPictureEvent(pictureUuid));
        }
	}
    
}
