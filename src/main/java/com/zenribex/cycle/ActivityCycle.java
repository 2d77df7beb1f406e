/*
 * Runs the snap cycle screen. It starts the cycle controller only after camera and location
 * permissions settle, then swaps screens whenever a CycleStageChangedEvent arrives on the bus.
 * Each screen is built by setFragments, which fills the main, bottom and below containers in one
 * fragment transaction and sets the hint text. Start-up runs in order: navigate to CAMERA,
 * register the bus driver, resume the controller's sensors. After that, onPause and onResume stop
 * and restart the sensors, and onStop unregisters the bus driver. Fragments are reused by tag or
 * created by reflection.
 */
package com.zenribex.cycle;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zenribex.R;
import com.zenribex.core.event.SetMainFragmentEvent;
import com.zenribex.core.permissions.PermissionsManager;
import com.zenribex.cycle.event.CycleStageChangedEvent;
import com.zenribex.cycle.fragment.Camera2Fragment;
import com.zenribex.cycle.fragment.CameraFragment;
import com.zenribex.cycle.fragment.CycleDefaultBottomFragment;
import com.zenribex.cycle.fragment.CycleMapFragment;
import com.zenribex.cycle.fragment.FragmentSnapConfirmAndSaveSnapButtons;
import com.zenribex.cycle.fragment.ResultViewPagerFragment;
import com.zenribex.cycle.fragment.SnapPreviewFragment;
import com.zenribex.debug.DebugManager;
import com.zenribex.snap.activity.ActivityEndpoint;
import com.zenribex.snap.api.model.PropertyAddressItemDelegate;
import com.zenribex.snap.fragment.FragmentEndpointAbstract;
import com.zenribex.util.BusDriver;
import com.zenribex.util.ViewUtil;
import com.squareup.otto.Subscribe;

import java.lang.reflect.Method;
import java.util.UUID;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Implements the camera fragment's stealth listener so a camera fragment can switch this activity
 * to the stealth screen through onStealthModeRequested.
 */
@AndroidEntryPoint
public class ActivityCycle extends Hilt_ActivityCycle implements CameraFragment.OnStealthModeRequestedListener
{
    private static final String LOG_TAG = "CycleActivity";

    @Inject
    BusDriver busDriver;
	/**
	 * Last state a screen was built for. onCycleStateChanged compares against it to skip repeated
	 * states.
	 */
	private CycleManager.State currentState;
    /**
     * Full street address from the latest stage event that carried an item. It keeps its old value
     * when an event has no item, and is null until one arrives.
     */
    private String address;
    /**
     * Set only by resumeCycleController. Until then onResume leaves the controller alone, so
     * sensors are not started while permissions are still pending.
     */
    private boolean controllerStarted;
    /**
     * Set by onPause and cleared on resume. On the first onResume after a successful start it is
     * already false, so the controller is not resumed a second time.
     */
    private boolean controllerPaused;
    @Inject public PermissionsManager permissionsManager;

	@Override
	public void onCreate(Bundle savedInstanceState)
    {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_cycle);

		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);

        ActionBar ab = getSupportActionBar();
        if(ab != null)
            ab.setDisplayHomeAsUpEnabled(true);

		// If a permission is still missing, this only starts a request or shows a dialog, and
		// onRequestPermissionsResult calls it again with the answer.
		tryResumeCycleController();
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // Both flags must be true, for example after start-up and a later onPause. A fresh start
        // that has not been paused needs no call here.
        if (controllerStarted && controllerPaused) {
            controllerPaused = false;
            cycleController.onResume();
        }
    }

    /**
     * Re-reads grant state on every call. With both permissions it starts the controller. Camera
     * alone goes to the location flow and location alone to the camera flow. With neither, it
     * asks, explains or finishes, depending on earlier answers.
     */
    private void tryResumeCycleController() {
        boolean camera = permissionsManager.isCameraGranted();
        boolean location = permissionsManager.isLocationGranted();

        if (camera && location) {
            resumeCycleController();
        } else if (camera) {
            startLocation();
        } else if (location) {
            startCamera();
        } else {
            // Both were asked before. If location was permanently refused, alone or with camera,
            // the activity finishes. If only camera was permanently refused, only location is
            // pursued. Otherwise a rationale dialog offers another joint request.
            if (permissionsManager.hasBeenPreviouslyAskedForCamera() && permissionsManager.hasBeenPreviouslyAskedForLocation()) {
                if (permissionsManager.neverAskForCamera(this) && permissionsManager.neverAskForLocation(this)) {
                    // It was denied and should halt execution
                    Toast.makeText(this, com.zenribex.shared_res.R.string.permissions_location_declined, Toast.LENGTH_SHORT).show();
                    finish();
                } else if (permissionsManager.neverAskForLocation(this)) {
                    Toast.makeText(this, com.zenribex.shared_res.R.string.permissions_location_declined, Toast.LENGTH_SHORT).show();
                    finish();
                } else if (permissionsManager.neverAskForCamera(this)) {
                    startLocation();
                } else {
                    // It was denied but should retry
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                    alertDialog.setMessage(com.zenribex.shared_res.R.string.permissions_location_rationale)
                            .setTitle("Camera and Location")
                            .setPositiveButton("re-try", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    permissionsManager.requestCameraAndLocation(ActivityCycle.this);
                                }
                            })
                            .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Toast.makeText(ActivityCycle.this, com.zenribex.shared_res.R.string.permissions_location_declined, Toast.LENGTH_SHORT).show();
                                    finish();
                                }
                            });
                    alertDialog.show();
                }
            } else {
                // Wasn't asked yet
                permissionsManager.requestCameraAndLocation(this);
            }
        }
    }

    /**
     * Reached only when location is granted and camera is not. Refusing camera never finishes the
     * activity: a permanent refusal or a cancelled rationale shows the stealth screen instead.
     */
    private void startCamera() {
        if (permissionsManager.hasBeenPreviouslyAskedForCamera()) {
            if (permissionsManager.neverAskForCamera(this)) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showStealthScreen();
                    }
                });
            } else {
                // It was denied but should retry
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                alertDialog.setMessage(com.zenribex.shared_res.R.string.permissions_camera_rationale)
                        .setTitle("Camera")
                        .setPositiveButton("re-try", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                permissionsManager.requestCameraPermission(ActivityCycle.this);
                            }
                        })
                        .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                showStealthScreen();
                            }
                        });
                alertDialog.show();
            }
        } else {
            // Wasn't asked yet
            permissionsManager.requestCameraPermission(this);
        }
    }

    /**
     * Location is required. A permanent refusal or a cancelled rationale shows a toast and
     * finishes, while a retry requests location alone.
     */
    private void startLocation() {
        if (permissionsManager.hasBeenPreviouslyAskedForLocation()) {
            if (permissionsManager.neverAskForLocation(this)) {
                Toast.makeText(this, com.zenribex.shared_res.R.string.permissions_location_declined, Toast.LENGTH_SHORT).show();
                finish();
            } else {
                // It was denied but should retry
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                alertDialog.setMessage(com.zenribex.shared_res.R.string.permissions_location_rationale)
                        .setTitle("Location")
                        .setPositiveButton("re-try", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                permissionsManager.requestLocationPermission(ActivityCycle.this);
                            }
                        })
                        .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Toast.makeText(ActivityCycle.this, com.zenribex.shared_res.R.string.permissions_location_declined, Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        });
                alertDialog.show();
            }
        } else {
            // Wasn't asked yet
            permissionsManager.requestLocationPermission(this);
        }
    }

    /**
     * The order matters. The manager is set to CAMERA before the bus driver registers, then
     * sensors start and the flags mark the controller as started and running.
     */
    private void resumeCycleController() {
        cycleController.navigateTo(CycleManager.State.CAMERA);
        busDriver.register();
        cycleController.onResume();
        controllerStarted = true;
        controllerPaused = false;
    }

    /**
     * All three permission request codes lead back to tryResumeCycleController, which checks grant
     * state again rather than reading grantResults. Any other code goes to the superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PermissionsManager.REQUEST_CAMERA_PERMISSION:
                tryResumeCycleController();
                break;
            case PermissionsManager.REQUEST_LOCATION_PERMISSION:
                tryResumeCycleController();
                break;
            case PermissionsManager.REQUEST_CAMERA_AND_LOCATION_PERMISSION:
                tryResumeCycleController();
                break;

            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
    
    @Override
    public void onPause() {
        super.onPause();
        // Stops sensors through the manager. controllerPaused lets onResume restart them.
        cycleController.onPause();
        controllerPaused = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        busDriver.unregister();
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // A newly attached fragment may be drawn over the bottom container, so the bottom view is
        // raised again after every attach.
        bringBottomFragmentToFront();
    }
    
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public boolean handleUp() {
        // Returns true when the up action went to the cycle controller because popFragmentStack
        // returned false, and false otherwise.
        if (!popFragmentStack()) {
            Log.v(LOG_TAG, "Cycle back");
            cycleController.navigateBack();
            return true;
        }
        return false;
    }

    /*********** UI METHODS ***********/

    @Subscribe
    public void onCycleStateChanged(CycleStageChangedEvent event) {
        // Handles every stage change posted on the bus. The event's new state selects the screen,
        // and its item and picture UUID feed the confirm and endpoint screens.
        CycleManager.State newState = event.getNewState();
        if (event.getItem() != null)
            address = event.getItem().getFullStreetAddress();

        // A repeated state is ignored except CAMERA, which is always rebuilt. For example, RESULTS
        // followed by RESULTS logs and returns, while CAMERA followed by CAMERA re-creates the
        // camera fragment.
        if (newState != currentState || CycleManager.State.CAMERA.equals(newState)) {
            // Runs before any screen change so earlier fragment back-stack entries are cleared
            // when the new screen is built.
            clearBackStackImmediate();
            Log.v(LOG_TAG, "Navigating to: " + newState);
            switch (newState) {
                case STEALTH:
                    showStealthScreen();
                    break;
                case CAMERA:
                    showCameraScreen();
                    break;
                case RESULTS:
                    showResultsScreen();
                    break;
                case PREVIEW:
                    showPreviewScreen();
                    break;
                case CONFIRM:
                    showConfirmScreen(event.getItem(), event.getPictureUuid());
                    break;
                case ENDPOINT:
                    // Opens a separate activity for the item. This activity stays open underneath
                    // it.
                    launchActivityEndpoint(event.getItem());
                    break;
                case DONE:
                    // The toast text depends on whether the user is verified.
                    Toast.makeText(ActivityCycle.this, userManager.isVerified() ? com.zenribex.shared_res.R.string.yourSnapHasBeenSaved : com.zenribex.shared_res.R.string.yourSnapHasNotBeenSaved, Toast.LENGTH_SHORT).show();
                    DebugManager.i(LOG_TAG, "Snap created");
                    finish();
                    break;
                case CANCEL:
                    finish();
                    break;
                case PERMISSION:
                    // PERMISSION, the state resetCycle sets, rebuilds the camera screen.
                    showCameraScreen();
                default:
                    DebugManager.w(LOG_TAG, "Would navigate to: " + newState);
            }
            // Recorded for every handled state, including DONE and CANCEL, which also finish the
            // activity.
            currentState = newState;
        } else {
            Log.v(LOG_TAG, "Already in state, not navigating: " + newState);
        }
    }

    @Subscribe
    public void onSetMainFragment(SetMainFragmentEvent event) {
        // A non-null fragment replaces the main content. A null one resets the cycle, which sets
        // the PERMISSION state and so leads back to the camera screen.
        Fragment frag = event.getFragment();
        if (frag != null) {
            setMainFragment(frag);
        } else {
            // Go back to camera
            this.cycleController.resetCycle();
        }
    }

    /**
     * Unpacks fragment and tag pairs. A null pair, including the null that
     * retrieveFragmentByReflection returns when it cannot build a fragment, becomes a null
     * fragment and tag.
     */
    private void setFragments(
            int textViewNotify,
            Pair<? extends Fragment, String> mainFragment,
            Pair<? extends Fragment, String> bottomFragment,
            Pair<? extends Fragment, String> belowFragment)
    {
        setFragments(
                textViewNotify,
                mainFragment == null ? null : mainFragment.first,
                mainFragment == null ? null : mainFragment.second,
                bottomFragment == null ? null : bottomFragment.first,
                bottomFragment == null ? null : bottomFragment.second,
                belowFragment == null ? null : belowFragment.first,
                belowFragment == null ? null : belowFragment.second);
    }

    private void setFragments(
		  int textViewNotify,
		  Fragment mainFragment,
		  String mainFragTag,
		  Fragment bottomFragment,
		  String bottomFragTag,
          Fragment belowFragment,
          String belowFragTag)
    {
        // One transaction covers all three containers. A null main fragment leaves the current
        // main content in place, while a null bottom or below fragment removes whatever that
        // container holds.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction trans = fm.beginTransaction();

        if (mainFragment == null) {
            Log.v(LOG_TAG, "Not updating main fragment");
        } else if (mainFragment.isAdded()) {
            Log.w(LOG_TAG, "Main fragment already added, ignoring");
        } else {
            trans.replace(R.id.tab_content, mainFragment, mainFragTag);
        }

        if (bottomFragment == null) {
            Fragment toRemove = fm.findFragmentById(R.id.cycle_section_bottom);
            if (toRemove != null && toRemove.isAdded())
                trans.remove(toRemove);
        } else if (bottomFragment.isAdded()) {
            Log.w(LOG_TAG, "Bottom fragment already added, ignoring");
        } else {
            trans.replace(R.id.cycle_section_bottom, bottomFragment, bottomFragTag);
        }

        if (belowFragment == null) {
            Fragment toRemove = fm.findFragmentById(R.id.cycle_section_below);
            if (toRemove != null && toRemove.isAdded())
                trans.remove(toRemove);
        } else if (belowFragment.isAdded()) {
            Log.w(LOG_TAG, "Below fragment already added, ignoring");
        } else {
            trans.replace(R.id.cycle_section_below, belowFragment, belowFragTag);
        }

        if (trans != null)
            trans.commitAllowingStateLoss();

        TextView hint = (TextView) findViewById(R.id.cycle_section_hint);
        // Screens with no hint pass 0 here.
        ViewUtil.setTextView(hint, textViewNotify, true);
        // Raised so the hint is drawn above the fragment containers.
        hint.bringToFront();
    }

    @Override
    public void onBackPressed() {
        // The superclass handler is never called, so back presses are handled only by popping the
        // fragment stack or by the cycle manager's navigateBack.
        if (!popFragmentStack()) {
            Log.v(LOG_TAG, "Cycle back");
            cycleController.navigateBack();
        }
    }

    private void showCameraScreen() {
        ActionBar ab = getSupportActionBar();
        if(ab != null) ab.setTitle(com.zenribex.shared_res.R.string.frameYourShot);

		// A new camera fragment with a null tag is made each time, so it is never already added
		// and always replaces the main content. The bottom fragment is reused by tag.
		setFragments(
                0,
                new Pair<>(Camera2Fragment.newInstance(null), null),
                retrieveFragmentByReflection(CycleDefaultBottomFragment.class, null),
                null);
	}

    private void showStealthScreen() {
        ActionBar ab = getSupportActionBar();
        if(ab != null) ab.setTitle(com.zenribex.shared_res.R.string.noCameraDetected);

        // Map in the main container, snap preview in the bottom container, and a hint while nearby
        // properties load. The stealth snap is then started through the controller.
        setFragments(
                com.zenribex.shared_res.R.string.cycle_retrieving_close_properties,
                retrieveFragmentByReflection(CycleMapFragment.class, null),
                retrieveFragmentByReflection(SnapPreviewFragment.class, null),
                null);

        cycleController.stealthSnap();
    }
	
	private void showPreviewScreen() {
		// A null main fragment keeps whatever main content is showing. Only the bottom container
		// changes, and the below container is cleared.
		setFragments(
                0,
                null,
                retrieveFragmentByReflection(SnapPreviewFragment.class, null),
                null);
	}

	private void showResultsScreen() {
        ActionBar ab = getSupportActionBar();
        if(ab != null) ab.setTitle(com.zenribex.shared_res.R.string.pickAnAddress);
		setFragments(
                com.zenribex.shared_res.R.string.cycle_hint_results,
                retrieveFragmentByReflection(CycleMapFragment.class, null),
                retrieveFragmentByReflection(ResultViewPagerFragment.class, null),
                null);
	}
	
	private void showConfirmScreen(PropertyAddressItemDelegate item, UUID pictureUuid) {
        ActionBar ab = getSupportActionBar();
        if(ab != null) ab.setTitle(com.zenribex.shared_res.R.string.confirmAndSave);

        // The main fragment is chosen for the selected item and picture UUID. The bottom container
        // is cleared, and the save and confirm buttons go in the below container under their
        // FRAG_TAG.
        FragmentEndpointAbstract frag = FragmentEndpointAbstract.getEndpointFragmentForItem(item, pictureUuid, null);
        Pair mainFragmentPair = new Pair<>(frag, null);

        FragmentSnapConfirmAndSaveSnapButtons actions = FragmentSnapConfirmAndSaveSnapButtons.newInstance();
        Pair actionFragPair = new Pair<>(actions, FragmentSnapConfirmAndSaveSnapButtons.FRAG_TAG);

		setFragments(0, mainFragmentPair, null, actionFragPair);
	}

    public void launchActivityEndpoint(PropertyAddressItemDelegate item) {
        Intent detailIntent = new Intent(this, ActivityEndpoint.class);
        // The selected item travels to the endpoint activity as an intent extra under that
        // activity's key.
        detailIntent.putExtra(ActivityEndpoint.PROPERTY_ADDRESS_ITEM_DELEGATE_TAG, item);
        startActivity(detailIntent);
    }

    /**
     * Gets the tag from a public static FRAG_TAG field, or falls back to the class's canonical
     * name. It reuses a fragment already registered under that tag. Otherwise it calls a static
     * newInstance(Bundle) with config, then a no-argument constructor, and returns null only if
     * both fail.
     */
    private <T extends Fragment> android.util.Pair<T, String> retrieveFragmentByReflection(Class<T> clazz, Bundle config) {
        String tag;
        Fragment fragment;
        try {
            tag = (String) clazz.getField("FRAG_TAG").get(null);
        } catch (Exception e) {
            tag = clazz.getCanonicalName();
            Log.w(LOG_TAG, "No FRAG_TAG defined, using: " + tag);
        }
        fragment = getSupportFragmentManager().findFragmentByTag(tag);
        // The type check stops a fragment of another class that shares the tag from being returned
        // as T.
        if (fragment != null && clazz.isInstance(fragment)) {
            Log.v(LOG_TAG, "Found existing fragment");
        } else {
            Log.v(LOG_TAG, "Instantiating new fragment for: " + clazz.getCanonicalName());
            try {
                Method newInstance = clazz.getMethod("newInstance", Bundle.class);
                fragment = (Fragment) newInstance.invoke(null, config);
            } catch (Exception me) {
                Log.w(LOG_TAG, "Failed to introspect new instance method", me);
                try {
                    // attempt to use empty constructor
                    fragment = clazz.newInstance();
                } catch (Exception ie) {
                    Log.w(LOG_TAG, "Failed to initialize via empty constructor", ie);
                    return null;
                }
            }
        }
        return new Pair<>((T) fragment, tag);
    }


    private void bringBottomFragmentToFront(){
        View view = findViewById(R.id.cycle_section_bottom);
        // The lookup can return null, for example when a fragment attaches before the layout is
        // set, so the raise is skipped.
        if(view != null)
            view.bringToFront();
    }

    @Override
    public void onStealthModeRequested() {
        // Called by the camera fragment. It builds the stealth screen directly, without going
        // through a stage event.
        showStealthScreen();
    }


    public String getAddress() {
        // Returns the address from the latest stage event that carried an item, or null if none
        // has.
        return address;
    }

    @Override
    public boolean layoutMainMenu() {
        return false;
    }

    @Override
    public boolean refreshData() {
        return false;
    }

}
