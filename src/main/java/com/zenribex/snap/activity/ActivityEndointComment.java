/*
 * Hosts the snap comments screen inside the navigation-drawer shell: onCreate sets the
 * single-fragment layout, then reads the intent extras and installs a SnapCommentsFragment built
 * from them. Only the ActionablePropertyContext extra is required; without it the screen shows a
 * generic error toast and closes itself.
 */
package com.zenribex.snap.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.KeyEvent;
import android.widget.Toast;

import com.zenribex.R;
import com.zenribex.core.activity.HsNavigationDrawerActivity;
import com.zenribex.snap.api.model.HsPropertySnapInstanceComment;
import com.zenribex.snap.fragment.SnapCommentsFragment;
import com.zenribex.snap.model.ActionablePropertyContext;

import java.util.ArrayList;

public class ActivityEndointComment extends HsNavigationDrawerActivity {
    /**
     * The key is prefixed with the class name, while the other extras read below use the plain
     * keys "snapId", "snapInstanceId" and "comments".
     */
    public static final String ACTIONABLE_PROPERTY_CONTEXT_TAG = ActivityEndointComment.class.getName()+"ACTIONABLE_PROPERTY_CONTEXT_TAG";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generic_single_fragment_nav_drawer);
        parseIntentAndSetFragment();
    }
    private void parseIntentAndSetFragment() {
    	Intent intent = getIntent();
        ActionablePropertyContext apc = (ActionablePropertyContext) intent.getSerializableExtra(ACTIONABLE_PROPERTY_CONTEXT_TAG);
        // Missing extras fall back to 0, so snapId and snapInstanceId are never null here, even
        // when the caller omitted them.
        Long snapId = intent.getLongExtra("snapId", 0);
        Integer snapInstanceId = intent.getIntExtra("snapInstanceId", 0);
        

        // This is null when the caller put no "comments" extra, and it is passed on to the
        // fragment unchanged.
        ArrayList<HsPropertySnapInstanceComment> comments = (ArrayList<HsPropertySnapInstanceComment>) intent.getSerializableExtra("comments");
        
        if(apc != null) {
        	Fragment mainFrag = SnapCommentsFragment.newInstance(apc, snapId, snapInstanceId, comments);
        	setTitle("Comments for "+apc.getFullStreetAddress());
        	setInitialMainFragment(mainFrag);
        } else {
        	Toast.makeText(this, getResources().getString(R.string.errorGeneric), Toast.LENGTH_LONG).show();
        	// finish() right after the toast closes the screen instead of leaving it empty with no
        	// fragment.
        	finish();
        }
    }	
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
 	     return super.onKeyDown(keyCode, event);
 	   }
}
