package com.zenribex.cycle;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.zenribex.core.api.APIFacade;
import com.zenribex.core.event.UserLoggedOutEvent;
import com.zenribex.cycle.api.CycleApiFacade;
import com.zenribex.cycle.api.model.BaseSnapResult;
import com.zenribex.cycle.api.model.ListPropertyAddressByLatLongHeadingResult;
import com.zenribex.cycle.api.model.SensorData;
import com.zenribex.cycle.api.model.UploadCycleImageResult;
import com.zenribex.cycle.event.CycleItemUpdatedEvent;
import com.zenribex.cycle.event.CycleStageChangedEvent;
import com.zenribex.cycle.event.NewSnapPictureEvent;
import com.zenribex.cycle.event.PropertyAddressListForLatLngHeadAvailable;
import com.zenribex.cycle.event.SetCycleStateEvent;
import com.zenribex.cycle.sensor.SnapSensorManager;
import com.zenribex.debug.DebugManager;
import com.zenribex.snap.api.model.HsPropertyAddressItem;
import com.zenribex.snap.api.model.PropertyAddressItemDelegate;
import com.zenribex.user.UserManager;
import com.zenribex.util.BusDriver;
import com.zenribex.util.NumberUtil;
import com.zenribex.util.ThreadUtil;
import com.zenribex.util.ViewUtil;
import com.squareup.otto.Bus;
import com.squareup.otto.Produce;
import com.squareup.otto.Subscribe;

import java.util.List;
import java.util.Locale;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CycleManager {
    private static final String LOG_TAG = "CycleManager";

    /** Time (in millis) to show the preview image before can navigate elsewhere */
    public static final int MIN_PREVIEW_TIME = 3000;

    private Bus bus;
    private Context context;
    private CycleApiFacade cycleApiFacade;
    private APIFacade apiFacade;
    private UserManager userManager;
    private SnapSensorManager sensorManager;
    private CycleData data;

    private class CycleData {
        private State currentState = State.CAMERA;

        /** If a state is set, but we cannot navigate now, suspend it here */
        private State newState = null;

        private UUID pictureUuid;
        private HsPropertyAddressItem singleResult;
        private List<HsPropertyAddressItem> multiResults;

        /** A snap id we use to send data to the server (null if unused) */
        private Long snapId;
        /** A snap instance id we use to send data to server (null if unused) */
        private Integer snapInstanceId;
        /** A snap definition id we use to send data to server (null if unused) */
        private Long snapDefinitionId;

        /** Sensor data for log */
        private SensorData sensorData;

        private Boolean imageUploaded = false;
        private Boolean stealthMode = false;

        /** Are we done waiting for preview time */
        private Long nextNavigationTime = null;

        /** The address the user selected */
        private PropertyAddressItemDelegate selectedResult;

        /** Same as selected result, but only if we should show confirmation screen */
        private PropertyAddressItemDelegate item;

        @Override
        public String toString() {
            return (currentState == null) ? "null" : currentState.toString();
        }
    }

    /**
     * 1. Permission      - Permission to show camera not granted
     * 2. Cancel          - Do any cleanup and immediately exit
     * 3. Camera          - User takes picture
     * 4. Stealth         - Snap without a camera picture
     * 5. Preview         - Show small preview of picture, waiting for server response
     * 6. Results         - User makes a selection from the results
     * 7. Confirm         - Selected property information
     * 8. Done            - All completed, cleanup and exit
     * 9. Endpoint        - Final screen after confirmation
     */
    public enum State {
        PERMISSION,
        CANCEL,
        CAMERA,
        STEALTH,
        PREVIEW,
        RESULTS,
        CONFIRM,
        DONE,
        ENDPOINT
    }


    @Inject
    public CycleManager(Context context,
                        Bus bus,
                        CycleApiFacade cycleApiFacade,
                        APIFacade apiFacade,
                        SnapSensorManager sensorManager,
                        UserManager userManager) {
        this.context = context;
        this.bus = bus;
        this.cycleApiFacade = cycleApiFacade;
        this.apiFacade = apiFacade;
        this.sensorManager = sensorManager;
        this.userManager = userManager;
        this.data = new CycleData();

        BusDriver.tryBusRegister(LOG_TAG, this.bus, this);

        setState(State.CANCEL);
    }

    public boolean isCycleInProgress() {
        switch (data.currentState) {
            case PREVIEW:
            case CAMERA:
            case CONFIRM:
            case STEALTH:
            case RESULTS:
            case ENDPOINT:
                return true;
            case CANCEL:
            case DONE:
                return false;
            default:
                Log.w(LOG_TAG, "UNKNOWN STATE: " + data.currentState);
                return false;
        }
    }

    /** Set state after minimum time has reached */
    public void setNewState() {
        if (data.newState != null) {
            setState(data.newState);
        } else {
            Log.w(LOG_TAG, "No new state set, cancelling navigation");
        }
    }

    @Subscribe
    public void onLoggedOut(UserLoggedOutEvent event) {
        resetData();
    }

    @Subscribe
    public void onSetCycleState(SetCycleStateEvent event) {
        setState(event.getState());
    }

    public void setState(State nextState) {
        // Start or stop sensors for the new state
        setSensorStatus(nextState);

        // If should delay
        switch(nextState) {
            case CAMERA:
                // Without a camera, snap in stealth mode instead
                if (!sensorManager.hasCamera()) {
                    setState(State.STEALTH);
                    return;
                }
                // AND fall through into cancel case

            case CANCEL:
            case STEALTH:
                // Delete any unused results
                if (data.selectedResult != null) {
                    apiFacade.deleteSnap(data.selectedResult);
                }

                // Always clear data when we cancel out
                resetData();
                break;

            case DONE:
                if (isDelayPostingUpdate(nextState)) {
                    return;
                }

                if (userManager.isVerified() && data.snapId != null) {
                    String imageUuidString = (data.pictureUuid != null) ? data.pictureUuid.toString() : null;
                    // If empty, IS ALLOWED
                    cycleApiFacade.endCreateSnap(data.snapId, imageUuidString);
                } else {
                    DebugManager.e(LOG_TAG, "Finished with no snap id!!");
                }

                resetData();

                break;
            case PREVIEW:
                switch(data.currentState) {
                    case CANCEL:
                    case DONE:
                    case CONFIRM:
                    case RESULTS:
                        Log.w(LOG_TAG, "Why are we navigating BACK to preview?");
                        setState(State.CAMERA);
                        return;
                    default:
                        // Min time before can navigate
                        data.nextNavigationTime = System.currentTimeMillis() + MIN_PREVIEW_TIME;
                }
                break;

            case CONFIRM:
                if (isDelayPostingUpdate(nextState)) {
                    return;
                }
                break;
            case RESULTS:
                if (isDelayPostingUpdate(nextState)) {
                    return;
                }

                // Clear the selected item
                data.selectedResult = null;
                data.item = null;
                break;
            case ENDPOINT:
                if (isDelayPostingUpdate(nextState)) {
                    return;
                }
                break;
            case PERMISSION:
                // Don't need to set anything
                break;
            default:
                throw new IllegalStateException("Unknown state: " + nextState);
        }

        // Inform listeners we're on a new page
        data.currentState = nextState;
        bus.post(new CycleStageChangedEvent(nextState, data.item, data.pictureUuid));
    }

    public void setSensorStatus() {
        setSensorStatus(data.currentState);
    }

    public void setSensorStatus(State nextState) {
        switch (nextState) {
            case CAMERA:
            case STEALTH:
                sensorManager.startSensors();
                break;
            default:
                sensorManager.stopSensors();
        }
    }

    /** If can NOT change navigation state */
    private boolean isDelayPostingUpdate(State nextState) {
        // If can navigate, reset
        if (data.nextNavigationTime == null || System.currentTimeMillis() >= data.nextNavigationTime) {
            data.nextNavigationTime = null;
            data.newState = null;
            return false;
        }

        // We can NOT navigate, set pending state and exit
        data.newState = nextState;
        ThreadUtil.postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.v(LOG_TAG, "Setting state after delay");
                setNewState();
            }
        }, MIN_PREVIEW_TIME);
        return true;
    }


    /** Reset a cycle */
    public void resetData() {
        data = new CycleData();
    }

    /** Navigate back in the cycle manager */
    public void navigateBack() {
        State nextState;
        switch(data.currentState) {
            case CANCEL:
            case CAMERA:
                nextState = State.CANCEL;
                break;

            case STEALTH:
                nextState = sensorManager.hasCamera() ? State.CAMERA : State.CANCEL;
                break;

            case RESULTS:
            case PREVIEW:
                nextState = sensorManager.hasCamera() ? State.CAMERA : State.CANCEL;
                break;

            case CONFIRM:
                // If we're confirming a single result, go back to camera
                nextState = (data.singleResult != null) ? State.CAMERA : State.RESULTS;
                break;

            case DONE:
                nextState = State.DONE;
                break;

            case ENDPOINT:
                // Go back to confirmation screen
                nextState = State.CONFIRM;
                break;

            default:
                nextState = State.CANCEL;
                break;
        }
        setState(nextState);
    }

    /** Return most recent state */
    @Produce
    public CycleStageChangedEvent produceCycleStage() {
        return new CycleStageChangedEvent(data.currentState);
    }



    /** Receive pictures from the camera controller */
    @Subscribe
    public void onNewSnapPicture(NewSnapPictureEvent event) {
        if (event.getSnapPictureUuid() == null) {
            Log.e(LOG_TAG, "Invalid snap");
            return;
        }

        data.sensorData = sensorManager.createSensorData();
        data.pictureUuid = event.getSnapPictureUuid();
        data.imageUploaded = false;
        data.stealthMode = false;

        // In all cases, change to preview mode
        setState(State.PREVIEW);

        if(data.sensorData != null) {
            cycleApiFacade.sendSensorData(context, data.sensorData);
        } else {
            Log.e(LOG_TAG, "Unable to send sensor data: " + data);
        }
    }

    public void stealthSnap() {
        data.sensorData = sensorManager.createSensorData();
        data.sensorData.setIsStealth(true);

        setState(State.PREVIEW);
        data.stealthMode = true;
        cycleApiFacade.sendSensorData(context, data.sensorData);
    }

    @Produce
    public NewSnapPictureEvent produceSnapPicture() {
        return new NewSnapPictureEvent(data.pictureUuid);
    }


    /** 1. Search results available, is this one to many interface or one */
    @Subscribe
    public void onSnapTaskSuccess(final ListPropertyAddressByLatLongHeadingResult event) {
        Log.v(LOG_TAG, "SnapSuccessEvent");
        data.singleResult = event.getSingleResult();
        data.multiResults = event.getResults();
        data.snapDefinitionId = NumberUtil.toLong(event.getSnapDefinitionID());

        // Send event for any other classes interested in result list
        bus.post(new PropertyAddressListForLatLngHeadAvailable(data.multiResults));

        // If not stealth AND there is a single result, select it right away
        if (!data.stealthMode && data.singleResult != null) {
            // Auto-select single result
            resultSelected(data.singleResult, 0);
        } else {
            // Show multi-result, automatically or by user
            setState(State.RESULTS);
        }
    }

    /** 2. User selects an item in list */
    public void resultSelected(HsPropertyAddressItem result) {
        int ordinal;
        if (result.equals(data.singleResult)) {
            ordinal = 0;
        } else if (data.multiResults != null) {
            ordinal = data.multiResults.indexOf(result);
            if (ordinal >= 0) {
                ordinal++;
            }
        } else {
            ordinal = -1;
        }
        resultSelected(result, ordinal);
    }

    /** 3. User selects an item in wallpanel or list */
    public void resultSelected(HsPropertyAddressItem result, Integer ordinal) {
        data.selectedResult = PropertyAddressItemDelegate.newInstance(result);
        updateResultWithIds();

        if (ordinal < 0) {
            Log.e(LOG_TAG, "Unable to determine ordinal");
        }

        Log.i(LOG_TAG, "Result selected, id: " + data.snapId);
        if (data.snapId != null && data.snapId > 0) {
            // Update the snap
            cycleApiFacade.updateSnap(data.selectedResult, ordinal, data.snapId, data.snapInstanceId);
        } else {
            // Create new snap
            cycleApiFacade.createSnap(data.selectedResult, ordinal, data.snapDefinitionId, data.stealthMode);
        }
    }

    private void updateResultWithIds() {
        if (data.selectedResult == null) {
            Log.w(LOG_TAG, "No selected result");
            return;
        }
        data.selectedResult.setSnapId(data.snapId);
        data.selectedResult.setSnapInstanceId(data.snapInstanceId);
    }

    /**
     * Produces the most recent list of results.
     *
     * @return PropertyAddressListForLatLngHeadAvailable
     */
    @Produce
    public PropertyAddressListForLatLngHeadAvailable produceSnapResults() {
        Log.d(LOG_TAG, "produceAnswer.  producing PropertyAddressListForLatLngHeadAvailable");
        return new PropertyAddressListForLatLngHeadAvailable(data.multiResults);
    }

    /** 4. Server responds whether or not we've created a snap */
    @Subscribe
    public void onCreateSnapSuccess(final BaseSnapResult.CreateSnapResult event) {
        if (data.imageUploaded) {
            Log.w(LOG_TAG, "Why has this image already been uploaded???");
        }

        data.snapId = NumberUtil.toLong(event.getSnapID());
        data.snapInstanceId = event.getSnapInstanceID();

        // Add ids in now that we know them
        updateResultWithIds();
        DebugManager.showDebugToast(context, String.format(Locale.US, "Snap created:\n %d / %d", data.snapId, data.snapInstanceId), LOG_TAG, Toast.LENGTH_SHORT);

        // Show confirmation screen with any new information
        showSnapConfirmationScreen();

        // If NOT stealth mode, upload image
        if (!data.stealthMode) {
            String imageUuidString = getImageUuidString();
            if (imageUuidString != null) {
                cycleApiFacade.uploadImage(data.snapId, imageUuidString);
            } else {
                Log.w(LOG_TAG, "Image is null, exiting");
                setState(State.CANCEL);
            }
        } else {
            DebugManager.showDebugToast(context, "Not uploading stealth image", LOG_TAG, Toast.LENGTH_SHORT);

            // Update history since we won't receive a UploadCycleImageResult
            updateHistory();
        }
    }

    /** An update of a snap has been received */
    @Subscribe
    public void onUpdateSnapSuccess(BaseSnapResult.UpdateSnapResult event) {
        DebugManager.showDebugToast(context, String.format(Locale.US,
                "Snap Updated:\n %d / %d", event.getSnapID(), event.getSnapInstanceID()), LOG_TAG, Toast.LENGTH_SHORT);

        // Show confirmation screen with any new information
        showSnapConfirmationScreen();
        updateHistory();
    }

    /** Reload the user's snaps */
    private void updateHistory() {
        apiFacade.getMySnaps();
    }

    /** Show tweaking screen w/ information already found */
    private void showSnapConfirmationScreen() {
        data.item = data.selectedResult;

        // Null check for item
        if (data.item == null) {
            DebugManager.showDebugToast(context, "No item to show", LOG_TAG, Toast.LENGTH_LONG);
            return;
        }

        bus.post(new CycleItemUpdatedEvent(data.item, data.pictureUuid));
        setState(State.CONFIRM);
    }

    /** 5. An uploaded image is ready */
    @Subscribe
    public void onUploadImageSuccess(UploadCycleImageResult event) {
        if (!event.isUploadSuccess()) {
            ViewUtil.toastAndInfo(context, LOG_TAG, "Sorry, your image failed to upload correctly. Please try again.", Toast.LENGTH_LONG);
            setState(State.CAMERA);
            return;
        }

        DebugManager.showDebugToast(context, "Image uploaded successfully", LOG_TAG, Toast.LENGTH_SHORT);

        data.imageUploaded = true;
        updateHistory();
    }

    public SensorData getSensorData() {
        return data.sensorData;
    }

    public boolean isImageUploaded() {
        return data.imageUploaded;
    }

    public Long getSnapId() {
        return data.snapId;
    }

    public String getImageUuidString() {
        return (data.pictureUuid == null) ? null : data.pictureUuid.toString();
    }

    public HsPropertyAddressItem getSingleResult() {
        return data.singleResult;
    }

    public State getState() {
        return data.currentState;
    }

    public SnapSensorManager getSensorManager() {
        return sensorManager;
    }

    public Integer getSnapInstanceId() {
        return data.snapInstanceId;
    }
}
