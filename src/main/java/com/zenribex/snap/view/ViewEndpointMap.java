/*
 * A LinearLayout section that shows a static map image and an open-map button for either a listing
 * model or an office model, with the work done by a MapSectionController. onFinishInflate finds
 * the button and image and retitles the shared header. Either setModel overload must run after
 * that, because both attach click listeners to those views. Each setModel cancels the previous
 * controller before storing the new one, and onDetachedFromWindow cancels it again. The section
 * hides itself when the model or controller is null, or when the controller reports that the
 * static map could not be set, and clicks only forward to the registered show-map listener.
 */
package com.zenribex.snap.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.SupportMapFragment;
import com.zenribex.R;
import com.zenribex.agent.api.model.HsAgentOfficeDetailDelegate;
import com.zenribex.core.view.HsImageView;
import com.zenribex.snap.adapter.MapSectionController;
import com.zenribex.snap.model.HasListingHeaderInfo;

/** 
 * <p>
 * The section showing a static map image
 * and a button to open the map,
 * used in the endpoints.
 * </p>
 * 
 */
public class ViewEndpointMap extends LinearLayout {
    private static final String LOG_TAG = "EndpointMapSection";
    /**
     * Retry attempts tolerated by retrySetModel; a count above this hides the section instead of
     * trying again.
     */
    private static final int MAX_TRY_SET_MODEL_RETRIES = 5;

    private Button endpointMapButtonOpenMap;
    private View endpointMapImageViewMapImage;
    /**
     * Controller bound by the latest setModel call, possibly null; it is cancelled when replaced
     * and when the view detaches.
     */
    private MapSectionController controller;
    /**
     * May be null, in which case clicks on the button or image do nothing.
     */
    private OnShowMapRequestedListener mOnShowMapRequestedListener;
    private String mapFragmentTag;
    private SupportMapFragment mapFragment;

    public ViewEndpointMap(Context context) {
        super(context);
        init(context);
    }

    public ViewEndpointMap(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
    
    @TargetApi(11)
    public ViewEndpointMap(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }  

    /**
     * Shared by all three constructors, so the fragment tag is resolved from resources however the
     * view is created.
     */
    private void init(Context context) {
        mapFragmentTag = context.getString(R.string.ep_tag_map_fragment);
    }   

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // Reuses the common endpoint cell title for this section and hides its underline.
        TextView endpointCellTitleTextView = (TextView)findViewById(R.id.endpointCellTitleTextView);
        endpointCellTitleTextView.setText(R.string.propertyLines);
        findViewById(R.id.endpointCellTitleViewUnderline).setVisibility(GONE);
        
        // Cached for setOnClickListener, which both setModel overloads call, so they need
        // inflation to have finished first.
        endpointMapButtonOpenMap = (Button)findViewById(R.id.endpointMapButtonOpenMap);
        endpointMapImageViewMapImage = findViewById(R.id.endpointMapImageViewMapImage);
    }
    
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        
        // Null until setModel runs; cancelling here stops controller work for a view that is no
        // longer on screen.
        if(controller != null) {
            controller.cancel();
        }
    }
    
    /*
     * Retries setting the model on the map after a delay on the main thread,
     * hiding this view once MAX_TRY_SET_MODEL_RETRIES is exceeded or an error occurs.
     */
    private void retrySetModel(final int recursionCount, final HasListingHeaderInfo model) {
        Runnable task = new Runnable() {
            @Override
            public void run() {
                // Starting from 0, attempts run for counts 0 through 5, which is six tries, and
                // the run scheduled with count 6 hides the section.
                if(recursionCount > MAX_TRY_SET_MODEL_RETRIES) {
                    Log.e(LOG_TAG, "retry model failed");
                    setVisibility(View.GONE);
                    
                } else {
                    try {
                        // A false result schedules another attempt with the count raised by one; a
                        // true result ends the chain.
                        boolean success = controller.trySetModelOnMap(mapFragment.getMap(), model);
                        if(!success) {
                            retrySetModel(recursionCount + 1, model);
                        }
                    } catch (RuntimeException ex) {
                        Log.e(LOG_TAG, "Error retrying set model", ex);
                        setVisibility(View.GONE);
                    }   
                }
                
            }
        };
        
        // Counts 0 and 1 wait one second and later counts wait five, so a chain starting at 0 that
        // never succeeds takes 2×1s + 5×5s = 27s before the view is hidden.
        int delay = recursionCount < 2 ? 1000 : 5000;
        // Posting to the main looper keeps both the map calls and the visibility changes on the UI
        // thread, whatever thread calls this.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.postDelayed(task, delay);
    }
    
    /**
     * Sets the map being shown.  Calls the setStaticModel method on the controller.
     * @param model The model to set the map with.
     * @param controller The controller to set the model on the map with.
     */
    public void setModel(final HasListingHeaderInfo model, final MapSectionController controller) {
    	// Listeners are attached again on every call, replacing the earlier ones on the same two
    	// views.
    	setOnClickListener();

        Log.v(LOG_TAG, "setModel");
        
        // The old controller is cancelled even when the new one is null.
        if(this.controller != null) {
            this.controller.cancel();
        }
        
        this.controller = controller;
        
        if (model == null || controller == null) {
            setVisibility(View.GONE);
            return;
        }

        setVisibility(View.VISIBLE);
        
        HsImageView staticMap = (HsImageView) findViewById(R.id.endpointMapImageViewMapImage);
        // The controller draws into the image view; a false result hides the section, so it stays
        // VISIBLE only on success.
        boolean staticModelSet = controller.setStaticModel(model, staticMap);
        if(!staticModelSet) {
            setVisibility(View.GONE);
        }
    }
    
    /**
     * Use this to receive events for when "Show Map" has been requested.
     * @param onShowMapRequestedListener
     */
    public void setOnShowMapRequestedListener(OnShowMapRequestedListener onShowMapRequestedListener) {
    	mOnShowMapRequestedListener = onShowMapRequestedListener;
    }
    
    /**
     * Use internally to set button and map listeners on click.
     */
    private void setOnClickListener() {
    	// One listener shared by the button and the image, so both request the map the same way.
    	View.OnClickListener onClickListener = new View.OnClickListener() {
			@Override
			public void onClick(View view) {
    			// Read at click time, so a listener registered after setModel still receives the
    			// request.
    			if (mOnShowMapRequestedListener != null) {
    				mOnShowMapRequestedListener.onShowMapRequested();
    			}
			}
		};
		
		endpointMapButtonOpenMap.setOnClickListener(onClickListener);
		endpointMapImageViewMapImage.setOnClickListener(onClickListener);
    }

    /**
     * Same flow as the listing overload, but for an office detail model, and it also hides the
     * card header.
     */
    public void setModel(HsAgentOfficeDetailDelegate model,
    		MapSectionController controller) {
    	
    	setOnClickListener();
    	
    	// Nothing in this class shows the header again, so it stays hidden even if the listing
    	// overload runs later.
    	findViewById(R.id.card_header).setVisibility(GONE);
    	
        if (this.controller != null) {
            this.controller.cancel();
        }
        
        this.controller = controller;
        
        if (model == null || controller == null) {
            setVisibility(View.GONE);
            return;
        }

        setVisibility(View.VISIBLE);
        
        HsImageView staticMap = (HsImageView) findViewById(R.id.endpointMapImageViewMapImage);
        boolean staticModelSet = controller.setStaticModel(model, staticMap);
        if(!staticModelSet) {
            setVisibility(View.GONE);
        }	
    }
    
    public interface OnShowMapRequestedListener {
    	public void onShowMapRequested();
    }
}
