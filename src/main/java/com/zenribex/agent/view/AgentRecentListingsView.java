/*
 * Shows up to two rows of three property tiles for an agent's recent listing or buyer sides, with
 * a title and an analyze link that depend on the result's role. onFinishInflate builds the
 * ViewHolder, which also registers layout listeners that set each row's height to a third of its
 * width. loadUserDetails sets the role, labels and listeners, clears both rows, and puts the first
 * three items on the top row and the rest on the bottom. It then pads each row with invisible
 * tiles to three columns. Tapping a tile opens ActivityEndpoint for that property, and the analyze
 * link opens AnalyzeActivity with the user and role.
 */
package com.zenribex.agent.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenribex.R;
import com.zenribex.agent.AnalyzeActivity;
import com.zenribex.agent.model.RecentSidesResult;
import com.zenribex.core.api.ImageAPIFacade;
import com.zenribex.core.api.ImageSize;
import com.zenribex.core.view.HsImageView;
import com.zenribex.lib.model.ModelUtil;
import com.zenribex.snap.activity.ActivityEndpoint;
import com.zenribex.snap.api.model.HsPropertyAddressItem;
import com.zenribex.snap.api.model.PropertyAddressItemDelegate;
import com.zenribex.user.api.model.HsUserDetailsDelegate;

public class AgentRecentListingsView extends LinearLayout {
	private ViewHolder vh;
	private byte role = 0;
	private HsUserDetailsDelegate userDelegate;
	/**
	 * This is the number of columns per row; it is also the divisor for row height and the number
	 * of padding passes.
	 */
	private static final int COL_SIZE = 3;

	public AgentRecentListingsView(Context context) {		
		super(context);
	}

	public AgentRecentListingsView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public AgentRecentListingsView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		vh = new ViewHolder();
	}

	/**
	 * Returns a string resource for role 1 or 2, and -1 for any other role; because it reads role,
	 * role must be set before it is called.
	 */
	private int getTitleString() {
		int title = -1;
		switch (role) {
		case 1:
			title = R.string.recentListingSides;
			break;
		case 2:
			title = R.string.recentBuyerSides;
		default:
		}
		return title;
	}

	private int getAnalyzeString() {
		int analyze = -1;
		switch (role) {
		case 1:
			analyze = R.string.analyzeListingSides;
			break;
		case 2:
			analyze = R.string.analyzeBuyerSides;
		default:
		}
		return analyze;
	}

	public void loadUserDetails(HsUserDetailsDelegate partnerDelegate, RecentSidesResult result) {
		// An empty result returns early, leaving the visibility and any earlier tiles unchanged.
		if (result.getItems().isEmpty()) { return; }
		setVisibility(VISIBLE);
		this.userDelegate = partnerDelegate;
		// Need to set the role first for title
		role = result.getRole();
		vh.roleView.setText(getTitleString());
		vh.analyzeView.setText(getAnalyzeString());
		// Now hookup analyze button to activity
		vh.analyzeView.setOnClickListener(new OnAnalyzeClickListener());

		// Add the tiles
		OnPropertyTileClickListener propertyClicked = new OnPropertyTileClickListener();
		LinearLayout rowView;
		int idx = 0;
		int countT = 0;
		int countB = 0;

		// Both rows are cleared first, so loading again replaces the tiles instead of adding more.
		vh.topRow.removeAllViews();
		vh.bottomRow.removeAllViews();

		for (HsPropertyAddressItem property : result.getItems()) {
			PropertyAddressItemDelegate propertyDelegate = property.delegate();
			PropertyTileView tile = createPropertyTile(propertyDelegate, propertyClicked);
			// Items at index 0 to 2 go on the top row and index 3 and up on the bottom; six items,
			// as ListByAgentTask.TAKE requests, give three per row.
			if (idx < COL_SIZE) {
				rowView = vh.topRow;
			} else {
				rowView = vh.bottomRow;
			}
			if (rowView != null) {
				if (idx < COL_SIZE ) {
					countT++;
				}
				else {
					countB++;
				}
				rowView.addView(tile);
				rowView.setVisibility(VISIBLE); 
			}
			idx++;
		}
		// make sure we have enough gaps in rows
		int rows = 0;

		// The loop makes three passes, each counting up both rows and adding an empty tile while a
		// row has fewer than three. With four items, countT is 3 and countB is 1, so the bottom
		// row gets two empty tiles and the top row gets none.
		while (rows++ < COL_SIZE) {
			if (countT++ < COL_SIZE) {
				vh.topRow.addView(createEmptyTile());
			}

			if (countB++ < COL_SIZE) {
				vh.bottomRow.addView(createEmptyTile());
			}
		}
	}

	/**
	 * An empty tile has the same weight and margins as a real tile, so real tiles keep a third of
	 * the row width; INVISIBLE still takes up space, unlike GONE.
	 */
	private View createEmptyTile() {
		View emptyView = new View(getContext());
		LinearLayout.LayoutParams vlp = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
		int margin = (int) getResources().getDimension(R.dimen.dprItemSpacing);
		vlp.setMargins(margin, margin, 0, 0);
		emptyView.setLayoutParams(vlp);
		emptyView.setVisibility(View.INVISIBLE);
		return emptyView;	
	}

	private PropertyTileView createPropertyTile(PropertyAddressItemDelegate property, OnClickListener listener) {
		ImageSize size = ImageSize.MEDIUM;
		PropertyTileView tile = new PropertyTileView(property);
		// ImageSize.MEDIUM is used both for the URL and, when there is no URL, for the fallback in
		// PropertyTileView.setImageUrl.
		tile.setImageUrl(property.getImageUrl(size), HsImageView.DefaultImage.HIDE, size);

		LinearLayout.LayoutParams vlp = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
		int margin = (int) getResources().getDimension(R.dimen.dprItemSpacing);
		vlp.setMargins(margin, margin, 0, 0);
		tile.setLayoutParams(vlp);
		tile.setScaleType(ImageView.ScaleType.CENTER_CROP);
		tile.setOnClickListener(listener);
		return tile;
	}

	private void startAnalyzeActivity() {
		Context context = AgentRecentListingsView.this.getContext();
		Intent intent = new Intent(context, AnalyzeActivity.class);
		intent = intent.putExtra("arg_hs_user", userDelegate);
		// role holds the code last loaded, 1 or 2, as in AgentListingBuyerBreakdownView.
		intent = intent.putExtra("arg_role", role);
		context.startActivity(intent);	
	}

	private class ViewHolder {
		TextView roleView = (TextView) findViewById(R.id.endpointCellTitleTextView);
		TextView analyzeView = (TextView) findViewById(R.id.analyze);
		LinearLayout itemsView = (LinearLayout) findViewById(R.id.items);
		/**
		 * Field initializers run in order, so itemsView is found before the rows are searched
		 * inside it.
		 */
		LinearLayout topRow = (LinearLayout) itemsView.findViewById(R.id.top_row);
		LinearLayout bottomRow = (LinearLayout) itemsView.findViewById(R.id.bottom_row);
		ViewHolder() {
			updateRowHeightOnLayout(topRow);
			updateRowHeightOnLayout(bottomRow);
		}
	}

	/**
	 * Waits for a layout pass with a nonzero width, then removes itself so it resizes only once. A
	 * row 900 pixels wide gets a height of 300, so each of its three tiles is close to square
	 * after margins.
	 */
	private void updateRowHeightOnLayout(final View view) {
		ViewTreeObserver vto = view.getViewTreeObserver();
		vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				int w = view.getMeasuredWidth();
				if (w > 0) {
					ViewTreeObserver obs = view.getViewTreeObserver();
					obs.removeGlobalOnLayoutListener(this);
					view.getLayoutParams().height = w / COL_SIZE;
					view.requestLayout();
				}
			}
		});

	}

	private class PropertyTileView extends HsImageView {
		private Integer cornerColor = null;
		private static final int TRIANGLE_SIZE = 50;
		PropertyAddressItemDelegate delegate;

		PropertyTileView(PropertyAddressItemDelegate delegate) {
			super(AgentRecentListingsView.this.getContext());
			init(null);

			this.delegate = delegate;

			// The third entry of the array from getStatusStringAndColor is used as a color
			// resource; INVALID_RESOURCE_ID leaves cornerColor null, so no corner is drawn.
			Integer	sListingStatus = delegate.getSListingStatus();
			Integer	specialFeature = delegate.getSpecialFeature();
			
			int[] statuses = ModelUtil.getStatusStringAndColor(sListingStatus, specialFeature);
			int color = statuses[2];
			
			if (color != ModelUtil.INVALID_RESOURCE_ID) {
				cornerColor = getResources().getColor(color);
			}
		}

		public void setImageUrl(String url, HsImageView.DefaultImage defaultImage, ImageSize size) {
			// Without a URL, the delegate and size go to setHasImage instead of an image being
			// loaded.
			if (url == null) {
				setHasImage(delegate, size, defaultImage, false);
			} else {
				super.setImageUrl(url, defaultImage);
			}
		}

		@Override
		protected void onDraw(Canvas canvas) {
			// The corner is drawn after the image so it sits on top: a filled right triangle with
			// 50-pixel legs in the top-left corner.
			super.onDraw(canvas);
			if (cornerColor != null) {
				Paint paint = new Paint();
				paint.setColor(cornerColor);
				paint.setStyle(Paint.Style.FILL);
				paint.setAntiAlias(true);
				Path path = new Path();
				path.moveTo(0, 0);
				path.lineTo(TRIANGLE_SIZE, 0);
				path.lineTo(0, TRIANGLE_SIZE);
				path.close();
				canvas.drawPath(path, paint);
			}
		}
	}


	private class OnAnalyzeClickListener implements OnClickListener {
		@Override
		public void onClick(View v) {
			startAnalyzeActivity();
		}
	}

	private class OnPropertyTileClickListener implements OnClickListener {
		@Override
		public void onClick(View v) {
			// The cast holds because this listener is only set on tiles made in
			// createPropertyTile.
			PropertyTileView tile = (PropertyTileView) v;
			Intent intent = new Intent(getContext(), ActivityEndpoint.class);
			intent.putExtra(ActivityEndpoint.PROPERTY_ADDRESS_ITEM_DELEGATE_TAG, tile.delegate);
			getContext().startActivity(intent);
		}
	}
}
