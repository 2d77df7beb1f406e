/*
 * Draws one or several member icons packed into a square whose side comes from a shared dimension
 * resource. Each constructor calls init, which reads that size and gets an inflater.
 * onFinishInflate then creates five reusable icon views, so setModel works only after this view
 * has been inflated from XML. Each setModel call detaches every child, fills the needed icons
 * through setEntityIcon, and re-adds them with new RelativeLayout params that centre them or pin
 * them to corners.
 */
package com.zenribex.messaging.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.zenribex.R;
import com.zenribex.core.api.ImageSize;
import com.zenribex.core.view.HsImageView;
import com.zenribex.core.view.HsUserIconView;
import com.zenribex.user.api.model.HsEntity;
import com.zenribex.user.api.model.HsUserItem;

import java.util.List;

/**
 * Lays out the icons of one or more users inside a single square.
 */
public class HsMultipleUserIconView extends RelativeLayout {

	// region -- VARIABLES (PRIVATE)
	
	
	private HsUserIconView iconView, iconView1, iconView2, iconView3, iconView4;
	private Context context;

	/**
	 * Shared by every setModel call and replaced with new params on each list layout, so nothing
	 * carries over between calls.
	 */
	private LayoutParams params1, params2, params3, params4;
	private LayoutInflater inflater;
	private Resources resources;

	/**
	 * Width and height come from the same dimension, so the area is square; the half values size
	 * the tiles for two or more members.
	 */
	private float width = 0;
	private float height = 0;
	private float halfWidth = 0;
	private float halfHeight = 0;


	/**
	 * Every constructor calls init after super, so the size fields and inflater are ready before
	 * onFinishInflate runs.
	 */
	public HsMultipleUserIconView(Context context) {
		super(context);
		init(context);
	}

	public HsMultipleUserIconView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public HsMultipleUserIconView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	// endregion
	// region -- LIFECYCLE (PRIVATE)

	@Override
	protected void onFinishInflate() {
		// Inflating with this as root but attachToRoot false gives each icon
		// RelativeLayout-compatible params without adding it; setModel decides which icons become
		// children.
		super.onFinishInflate();

		// TODO - Cleaner implementation for View adds
		iconView =  (HsUserIconView) inflater.inflate(R.layout.hs_user_icon_view_multi, this, false);
		iconView1 = (HsUserIconView) inflater.inflate(R.layout.hs_user_icon_view_multi, this, false);
		iconView2 = (HsUserIconView) inflater.inflate(R.layout.hs_user_icon_view_multi, this, false);
		iconView3 = (HsUserIconView) inflater.inflate(R.layout.hs_user_icon_view_multi, this, false);
		iconView4 = (HsUserIconView) inflater.inflate(R.layout.hs_user_icon_view_multi, this, false);
	}

	private void init(Context context) {
		
		this.context = context;

		resources = getResources();
		// getDimension returns pixels as a float, scaled for the screen density.
		width = resources.getDimension(com.zenribex.shared_res.R.dimen.user_thumb_multi_size);
		height = resources.getDimension(com.zenribex.shared_res.R.dimen.user_thumb_multi_size);
		// For example, a 48 px size gives 24 px halves.
		halfWidth = width/2;
		halfHeight = height/2;

		inflater = LayoutInflater.from(context);
	}

	/**
	 * Clears the four parent-edge rules so only the corner rules added afterwards take effect.
	 */
	private void resetParams(LayoutParams toReset){
		// an anchor of 0 clears the alignment rule
		toReset.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
		toReset.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
		toReset.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
		toReset.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
	}
	// endregion
	// region -- EVENTS (PUBLIC)
	@SuppressWarnings("unused")
	public void setModel(HsUserItem user) {
		// A null user returns early and leaves whatever was shown before.
		if (user == null) {
			return;
		}
		// The icon views are reused, so they must be detached first; adding a view that still has
		// a parent throws IllegalStateException.
		removeAllViewsInLayout();
		setPadding(0, 0, 0, 0);
		iconView.setHsUserItemDelegate(user.delegate(), ImageSize.LARGE, HsImageView.DefaultImage.USER, false);

		LayoutParams params = (LayoutParams) iconView.getLayoutParams();
		if (params == null) {
			params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		}
		// Adds the centre rule to the params the view already carries; addView without params then
		// lays it out with those.
		params.addRule(RelativeLayout.CENTER_IN_PARENT);

		addView(iconView);
	}

	public void setModel(String image_url) {
		removeAllViewsInLayout();
		setPadding(0, 0, 0, 0);
		iconView.loadImageUrl(image_url, null);
		// A square the full size of the area, built from width on both axes.
		LayoutParams params = new LayoutParams((int)width, (int)width);
		params.addRule(RelativeLayout.CENTER_IN_PARENT);
		addView(iconView, params);

	}

	/**
	 * TODO - Break this functionality down into other places
	 * @param members entities whose icons are shown
	 */
	public void setModel(List<HsEntity> members) {
		// Null or empty input returns without clearing, so the previous icons stay visible.
		if (members == null || members.isEmpty()) {
			return;
		}
		removeAllViewsInLayout();
		setPadding(0, 0, 0, 0);

		// The count picks the layout: one centred, two on a diagonal, three in a triangle, four in
		// corners, and five or more as three icons plus a count tile.
		int size = members.size();

		// TODO - Consider Finding a better way to doing this...
		switch (size) {
			case 1:
				setEntityIcon(members.get(0), iconView);

				LayoutParams params = new LayoutParams((int)width, (int)width);
				params.addRule(RelativeLayout.CENTER_IN_PARENT);
				addView(iconView, params);
				break;
			case 2:
				setEntityIcon(members.get(0), iconView1 );
				setEntityIcon(members.get(1), iconView2 );
				iconView1.setTextSize(10f);
				iconView2.setTextSize(10f);

				// Each tile is 1.2 times the half size; with a 48 px area, 24 * 1.2 = 28.8, cast
				// to 28, so the two tiles overlap by 8 px on each axis.
				params1 = new LayoutParams((int)(halfWidth * 1.2), (int)(halfHeight*1.2));
				params2 = new LayoutParams((int)(halfWidth * 1.2), (int)(halfHeight*1.2));
				resetParams(params1);
				resetParams(params2);
				params1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
				params1.addRule(RelativeLayout.ALIGN_PARENT_TOP);
				params2.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
				params2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

				// iconView2 is added first, so iconView1 is drawn above it where the tiles
				// overlap.
				addView(iconView2, params2);
				addView(iconView1, params1);

				break;
			case 3:
				setEntityIcon(members.get(0), iconView1 );
				setEntityIcon(members.get(1), iconView2 );
				setEntityIcon(members.get(2), iconView3 );
				iconView1.setTextSize(8f);
				iconView2.setTextSize(8f);
				iconView3.setTextSize(8f);

				params1 = (LayoutParams) iconView1.getLayoutParams();
				params2 = (LayoutParams) iconView2.getLayoutParams();
				params3 = (LayoutParams) iconView3.getLayoutParams();
				// With a 48 px area each tile is 26 px (24 * 1.1 = 26.4), so the top-centre icon
				// overlaps the bottom pair by 4 px.
				params1 = new LayoutParams( (int) (halfWidth * 1.1), (int) (halfHeight * 1.1) );
				params2 = new LayoutParams( (int) (halfWidth * 1.1), (int) (halfHeight * 1.1) );
				params3 = new LayoutParams( (int) (halfWidth * 1.1), (int) (halfHeight * 1.1) );
				resetParams(params1);
				resetParams(params2);
				resetParams(params3);
				params1.addRule(RelativeLayout.ALIGN_PARENT_TOP);
				params1.addRule(RelativeLayout.CENTER_HORIZONTAL);
				params2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				params2.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
				params3.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				params3.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

				addView(iconView1, params1);
				addView(iconView2, params2);
				addView(iconView3, params3);
				break;
			case 4:
				setEntityIcon(members.get(0), iconView1 );
				setEntityIcon(members.get(1), iconView2 );
				setEntityIcon(members.get(2), iconView3 );
				setEntityIcon(members.get(3), iconView4 );

				iconView1.setTextSize(7f);
				iconView2.setTextSize(7f);
				iconView3.setTextSize(7f);
				iconView4.setTextSize(7f);

				params1 = (LayoutParams) iconView1.getLayoutParams();
				params2 = (LayoutParams) iconView2.getLayoutParams();
				params3 = (LayoutParams) iconView3.getLayoutParams();
				params4 = (LayoutParams) iconView4.getLayoutParams();
				// Tiles are exactly half size, so with an odd size such as 49 px the cast
				// truncates 24.5 to 24 and leaves a 1 px gap.
				params1 = new LayoutParams((int) halfWidth, (int) halfHeight);
				params2 = new LayoutParams((int) halfWidth, (int) halfHeight);
				params3 = new LayoutParams((int) halfWidth, (int) halfHeight);
				params4 = new LayoutParams((int) halfWidth, (int) halfHeight);
				resetParams(params1);
				resetParams(params2);
				resetParams(params3);
				resetParams(params4);
				params1.addRule(RelativeLayout.ALIGN_PARENT_TOP);
				params1.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
				params2.addRule(RelativeLayout.ALIGN_PARENT_TOP);
				params2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
				params3.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				params3.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
				params4.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				params4.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

				addView(iconView1, params1);
				addView(iconView2, params2);
				addView(iconView3, params3);
				addView(iconView4, params4);
				break;
			default:
				// From five members up, only the first three get icons; the fourth tile shows how
				// many more there are.
				setEntityIcon(members.get(0), iconView1 );
				setEntityIcon(members.get(1), iconView2 );
				setEntityIcon(members.get(2), iconView3 );
				
				// For example, seven members give "+4".
				int count = members.size()-3;
				iconView4.setText("+" + count);
				
				iconView1.setTextSize(7f);
				iconView2.setTextSize(7f);
				iconView3.setTextSize(7f);
				iconView4.setTextSize(7f);

				params1 = (LayoutParams) iconView1.getLayoutParams();
				params2 = (LayoutParams) iconView2.getLayoutParams();
				params3 = (LayoutParams) iconView3.getLayoutParams();
				params4 = (LayoutParams) iconView4.getLayoutParams();
				params1 = new LayoutParams((int) halfWidth, (int) halfHeight);
				params2 = new LayoutParams((int) halfWidth, (int) halfHeight);
				params3 = new LayoutParams((int) halfWidth, (int) halfHeight);
				params4 = new LayoutParams((int) halfWidth, (int) halfHeight);
				resetParams(params1);
				resetParams(params2);
				resetParams(params3);
				resetParams(params4);
				params1.addRule(RelativeLayout.ALIGN_PARENT_TOP);
				params1.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
				params2.addRule(RelativeLayout.ALIGN_PARENT_TOP);
				params2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
				params3.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				params3.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
				params4.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				params4.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

				addView(iconView1, params1);
				addView(iconView2, params2);
				addView(iconView3, params3);
				addView(iconView4, params4);
				break;
		}
	}

	// endregion
	// region -- HELPERS (PRIVATE)

	private void setEntityIcon( HsEntity toSet, HsUserIconView icon) {
		// A bot takes priority over a user. An entity with neither leaves the icon showing its
		// previous content, and the entity itself must not be null.
		if (toSet.hasBot()) {
			icon.setBotItem( toSet.getBot(), ImageSize.LARGE);
		} else if (toSet.getUser() != null){
			icon.setHsUserItemDelegate(toSet.getUser().delegate(), ImageSize.LARGE, HsImageView.DefaultImage.USER, false);
		}
	}

	// endregion
}
