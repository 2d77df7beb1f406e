/*
 * Shows one group of listing fields as a title followed by one label and value row per field. The
 * group travels to the fragment as JSON in its arguments and is parsed back in onCreate. Because
 * of this it is rebuilt whenever the fragment is recreated from those arguments.
 */
package com.zenribex.snap.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.zenribex.R;
import com.zenribex.core.CanHandleUp;
import com.zenribex.core.data.GsonManager;
import com.zenribex.core.fragment.HsFragment;
import com.zenribex.snap.api.model.Field;
import com.zenribex.snap.api.model.ListingFieldGroup;
import com.zenribex.util.ViewUtil;

public class PropertyDetailFragment extends HsFragment implements CanHandleUp {

    private final static String ARG_GROUP = "group";

    private ListingFieldGroup group;


    public static PropertyDetailFragment newInstance(ListingFieldGroup group) {
    	// Returns null for a null group, so callers must check before adding the fragment.
    	PropertyDetailFragment frag = null;

    	if (group != null) {
    		frag = new PropertyDetailFragment();

    		Bundle args = new Bundle();
    		args.putString(ARG_GROUP, GsonManager.getInstance().toJson(group));

    		frag.setArguments(args);
    	}

        return frag;
    }

    @Override
    protected boolean needsInject() {
        // Returns false; this class declares no @Inject fields.
        return false;
    }

    // Lifecycle
    // ---------

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        parseArgs();
    }

    private void parseArgs() {
        // Expects the arguments written by newInstance; the same Gson instance decodes what it
        // encoded.
        String json = getArguments().getString(ARG_GROUP);

        Gson gson = GsonManager.getInstance();
        this.group = gson.fromJson(json, ListingFieldGroup.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    	View v = inflater.inflate(R.layout.snap_frag_property_detail, container, false);

    	return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    	super.onViewCreated(view, savedInstanceState);

    	LinearLayout linLayout = (LinearLayout)view.findViewById(R.id.main_view);

    	ViewUtil.setTextView(view, R.id.li_prop_det_title, this.group.getName(), false);

    	LayoutInflater inflater = LayoutInflater.from(getActivity());

        // Each row is inflated against the container for its layout params but attached only by
        // addView; for example, a group with three fields yields three rows below the title.
        for (Field field : this.group.getFields()) {
            ViewGroup fieldView = (ViewGroup) inflater.inflate(R.layout.snap_view_property_detail_item, linLayout, false);
            ViewUtil.setTextView(fieldView, R.id.detail_lbl, field.getName() + ":", false);
            ViewUtil.setTextView(fieldView, R.id.detail_val, field.getValue(), false);

            linLayout.addView(fieldView);
        }
    }


	@Override
	public boolean handleUp() {
		// Returns true to report the up action as handled after popping the fragment stack.
		getHsFragmentActivity().popFragmentStack();
		return true;
	}
}
