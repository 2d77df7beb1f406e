package com.zenribex.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.OrientationEventListener;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.zenribex.R;
import com.zenribex.core.activity.HsActivity;

/**
 * Takes a photo, lets the user retake it or confirm it, and uploads the confirmed photo as the
 * profile image along with the rotation captured at shot time.
 */
public class CameraActivity extends HsActivity {
    private CameraPreview mPreview;
    private Camera mCamera;
    private int currentCam = Camera.CameraInfo.CAMERA_FACING_BACK;
    private View confirmationButtons;
    private View take;
    private View flip;
    private Button ok;
    FrameLayout preview;
    private byte[] pictureData;
    private Button cancel;
    Context context;
    private OrientationEventListener mOrientationEventListener;
    private int mOrientation;
    private boolean hasTwoCameras;

    private static final int ORIENTATION_PORTRAIT_NORMAL = 1;
    private static final int ORIENTATION_PORTRAIT_INVERTED = 2;
    private static final int ORIENTATION_LANDSCAPE_NORMAL = 3;
    private static final int ORIENTATION_LANDSCAPE_INVERTED = 4;
    private static final int BACK_CAMERA = 0;
    private static final int FRONT_CAMERA = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.camera_dialog);

        // Get the references
        preview = (FrameLayout)findViewById( R.id.camera_preview);
        take = findViewById(R.id.take_picture);
        flip = findViewById(R.id.flip_camera);
        confirmationButtons = findViewById(R.id.confirmation_buttons);
        cancel = (Button)findViewById(R.id.cancel_button);
        ok = (Button)findViewById(R.id.ok_button);
        context = this;

        // Create an instance of Camera
        mCamera = getCameraInstance();
        if (mCamera == null) {
            // no camera could be opened, so close the camera screen
            mOrientationEventListener.disable();
            finish();
            return;
        }

        // Create our Preview view and set it as the content of our activity.
        mPreview = new CameraPreview(this, mCamera);


        // hide the flip camera button if the device only has one camera
        if (hasTwoCameras) {
            flip.setVisibility(View.VISIBLE);
            flip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The old camera is released before the other one is opened, and its preview
                    // is swapped out. The orientation listener is created only once, so this call
                    // just re-enables it.
                    currentCam = (currentCam == Camera.CameraInfo.CAMERA_FACING_BACK) ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
                    preview.removeView(mPreview);
                    releaseCamera();
                    mCamera = Camera.open(currentCam);
                    mPreview = new CameraPreview(context, mCamera);
                    preview.addView(mPreview);
                    setOnOrientationListener();
                }
            });
        } else {
            flip.setVisibility(View.GONE);
        }

        take.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // take the picture
                if (hasTwoCameras) {
                    flip.setVisibility(View.GONE);
                }
                // Freezes mOrientation at the moment of capture so the upload uses that rotation.
                // Cancel enables it again.
                mOrientationEventListener.disable();
                // The back camera autofocuses first, and its callback takes the picture. The front
                // camera shoots right away.
                if (currentCam == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    mCamera.autoFocus(mAutoFocusCallback);
                } else {
                    mCamera.takePicture(null, null, mPicture);
                }
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hasTwoCameras) {
                    flip.setVisibility(View.VISIBLE);
                }
                mOrientationEventListener.enable();
                //clear the buttons and restart the preview
                confirmationButtons.setVisibility(View.GONE);
                take.setVisibility(View.VISIBLE);
                // Restarts the preview that onPictureTaken stopped.
                mCamera.startPreview();
            }
        });



        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(context, R.string.user_photo_upload_success, Toast.LENGTH_SHORT).show();

                // convert to bitmap
                Bitmap customerPic = BitmapFactory.decodeByteArray(pictureData, 0, pictureData.length);

                // upload to web services, with no events passed
                apiFacade.uploadProfileImage(customerPic, null, mOrientation);

                // close the camera screen
                finish();
            }
        });

        // show the camera preview
        preview.addView(mPreview);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // don't inflate this menu
        return false;
    }

    /**
     * Exceptions from opening are swallowed, so callers get null when the camera is in use or
     * missing. hasTwoCameras is set only when more than one camera exists.
     */
    private Camera getCameraInstance() {
        Camera c = null;
        try {
            // determine what camera to open
            if (Camera.getNumberOfCameras() > 1) {
                c = Camera.open();
                hasTwoCameras = true;
            } else {
                c = Camera.open(Camera.CameraInfo.CAMERA_FACING_BACK);
            }
        } catch (Exception e){
            // Camera is not available (in use or does not exist)
        }
        // set the orientation listener to keep track of orientation for image upload
        setOnOrientationListener();
        return c;
    }

    /**
     * Safe to call more than once; the null check skips an already released camera.
     */
    public void releaseCamera() {
        if (mCamera != null){
            mCamera.stopPreview();
            mCamera.release();        // release the camera for other applications
            mCamera = null;
        }
    }

    /**
     * The camera is given up and the activity finished on every pause, so it never resumes holding
     * a released camera.
     */
    @Override
    public void onPause() {
        super.onPause();
        mOrientationEventListener.disable();
        preview.removeAllViews();
        releaseCamera();
        // close the activity
        finish();
    }

    /**
     * The listener is created once and reused; later calls only enable it, and only if the sensor
     * can report orientation.
     */
    public void setOnOrientationListener() {
        if (mOrientationEventListener == null) {
            mOrientationEventListener = new OrientationEventListener(context, SensorManager.SENSOR_DELAY_NORMAL) {
               @Override
               public void onOrientationChanged(int orientation) {
                  // Maps device degrees to image rotation: 315–44 portrait, 225–314 landscape,
                  // 135–224 inverted portrait, 45–134 inverted landscape. The front camera swaps
                  // 90 and 270. An unknown (-1) reading falls into the portrait branch.
                  if ((orientation >= 315) || (orientation < 45)) { // portrait range wraps around 0 degrees
                     if (mOrientation != ORIENTATION_PORTRAIT_NORMAL) {
                        if (currentCam == Camera.CameraInfo.CAMERA_FACING_FRONT) { // ORIENTATION_PORTRAIT_NORMAL for front camera is 270 degrees
                            mOrientation = 270;
                        } else {
                            mOrientation = 90;
                        }
                     }
                  } else if ((orientation < 315) && (orientation >= 225)) {
                     if (mOrientation != ORIENTATION_LANDSCAPE_NORMAL) {
                        mOrientation = 0; //doesn't matter what camera here. same image orientation
                     }
                  } else if ((orientation < 225) && (orientation >= 135)) {
                     if (mOrientation != ORIENTATION_PORTRAIT_INVERTED) {
                        if (currentCam == Camera.CameraInfo.CAMERA_FACING_FRONT) { // ORIENTATION_PORTRAIT_INVERTED for front camera is 90 degrees
                            mOrientation = 90;
                        } else {
                            mOrientation = 270;
                        }
                     }
                  } else {
                     if (mOrientation != ORIENTATION_LANDSCAPE_INVERTED) {
                        mOrientation = 180; //doesn't matter what camera here. same image orientation
                     }
                  }
               }
            };
        }
        // Without a usable sensor, mOrientation keeps its previous value, which starts at 0.
        if (mOrientationEventListener.canDetectOrientation()) {
            mOrientationEventListener.enable();
        }
    }

    /** Called when the picture has been taken */
    private Camera.PictureCallback mPicture = new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            // data is a byte array of the jpeg data. keep it until the user confirms
            pictureData = data;
            confirmationButtons.setVisibility(View.VISIBLE);
            take.setVisibility(View.GONE);
            // Stopping the preview keeps the captured frame on screen while the user confirms.
            mCamera.stopPreview();
        }


    };

    /**
     * Called by the camera to notify a Camera.AutoFocusCallback
     * when the camera's autofocus completes.
     */
    Camera.AutoFocusCallback mAutoFocusCallback = new Camera.AutoFocusCallback() {
        /**
         * Callback for when the autofocus operation is complete.
         *
         * @param autoFocusSuccess true if focus was successful, false if otherwise
         * @param camera the Camera service object
         */
        @Override
        public void onAutoFocus(boolean autoFocusSuccess, Camera camera) {
            // The picture is taken whether or not focusing succeeded.
            camera.takePicture(null, null, mPicture);
        }
    };
}
