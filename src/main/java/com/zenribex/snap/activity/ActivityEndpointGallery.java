/*
 * Shows the media gallery for one HasMedia object passed in the intent, inside the
 * navigation-drawer shell. onCreate sets the single-fragment layout first, then parses the extra
 * and installs a FragmentEndpointGallery for it. If the extra is absent, a generic error toast is
 * shown and the activity finishes.
 */
package com.zenribex.snap.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.zenribex.R;
import com.zenribex.core.activity.HsNavigationDrawerActivity;
import com.zenribex.snap.fragment.FragmentEndpointGallery;
import com.zenribex.snap.model.HasMedia;

public class ActivityEndpointGallery extends HsNavigationDrawerActivity {
	
	/**
	 * HAS_MEDIA_TAG is built from the fully qualified class name, but ADDRESS_STRING_TAG from the
	 * simple name, so callers must use these constants rather than rebuilding the keys.
	 */
	public static final String  HAS_MEDIA_TAG 	     	 = ActivityEndpointGallery.class.getName()+"HAS_MEDIA_TAG";
	public static final String  ADDRESS_STRING_TAG     	 = ActivityEndpointGallery.class.getSimpleName()+"ADDRESS_TAG";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generic_single_fragment_nav_drawer);
        parseIntentAndSetFragment();
	}	
	private void parseIntentAndSetFragment() {
    	Intent intent = getIntent();
    	// A null result, from a missing extra or a null value, takes the error branch below.
    	HasMedia hasMedia = (HasMedia)intent.getSerializableExtra(HAS_MEDIA_TAG);        
        if(hasMedia != null) {
        	Fragment mainFrag = FragmentEndpointGallery.newInstance(hasMedia);        	
        	setInitialMainFragment(mainFrag);
        } else {
        	Toast.makeText(this, getResources().getString(R.string.errorGeneric), Toast.LENGTH_LONG).show();
        	finish();
        }
	}
}
