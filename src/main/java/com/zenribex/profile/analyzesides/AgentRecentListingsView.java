/*
 * Fills a two-row grid of property photo tiles for an agent's recent sides and offers a button
 * that opens a sides analysis screen. onFinishInflate must run first: it locates the rows and
 * button and injects the image use case. loadUserDetails then stores the user and role, builds one
 * tile per item, and pads each row with invisible fillers. Tile clicks open the property, and the
 * analyze button opens the analysis using the stored user and role. Google image fallbacks
 * subscribe into a shared CompositeDisposable, which is disposed on detach and replaced on
 * reattach.
 */
package com.zenribex.profile.analyzesides;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenribex.agent.analyzesides.SidesAnalysisActivity;
import com.zenribex.agent.analyzesides.SidesRole;
import com.zenribex.agent.model.RecentSidesResult;
import com.zenribex.core.Injector;
import com.zenribex.core.api.ImageAPIFacade;
import com.zenribex.core.api.ImageSize;
import com.zenribex.core.data.StaticImageUseCase;
import com.zenribex.core.view.HsImageView;
import com.zenribex.shared_res.R;
import com.zenribex.snap.activity.ActivityEndpoint;
import com.zenribex.snap.api.model.HsPropertyAddressItem;
import com.zenribex.snap.api.model.PropertyAddressItemDelegate;
import com.zenribex.user.api.model.HsUserDetailsDelegate;
import com.zenribex.util.ModelUtil;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * View to load and analyze recent sides
 */

public class AgentRecentListingsView extends LinearLayout {

  /**
   * Number of tiles per row. It is also the divisor that makes a row's height equal to a third of
   * its width.
   */
  private static final int COL_SIZE = 3;

  private ViewHolder vh;
  private SidesRole role = null; // Listing or buyer side
  /**
   * Set in loadUserDetails and read later by startAnalyzeActivity. The analyze button is only
   * wired after both this and role are assigned.
   */
  private HsUserDetailsDelegate userDelegate;
  /**
   * Holds the Google image fallback loads started by tiles. It is replaced rather than reused
   * after a detach.
   */
  private CompositeDisposable disposables = new CompositeDisposable();
  /**
   * Filled in onFinishInflate by the application's component. PropertyTileView.setImageUrl passes
   * it on when a tile has no image URL.
   */
  @Inject
  StaticImageUseCase useCase;

  public AgentRecentListingsView(Context context) {
    super(context);
  }

  public AgentRecentListingsView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public AgentRecentListingsView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * The holder needs the inflated children, so it can only be built here and not in a constructor.
   * The injection must also finish before loadUserDetails creates any tile.
   */
  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    vh = new ViewHolder();
    Injector injector = ((Injector) getContext().getApplicationContext());
    injector.getComponent().inject(this);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // A disposed CompositeDisposable immediately disposes anything added to it later. Without a
    // fresh one, image loads started after a reattach would be cancelled at once.
    if(disposables.isDisposed()){
      disposables = new CompositeDisposable();
    }
  }
  @Override
  public void onDetachedFromWindow() {
    // Cancels pending Google image loads so they cannot set bitmaps on tiles that are off screen.
    disposables.dispose();
    super.onDetachedFromWindow();
  }

  /**
   * Makes a row's height a third of its width once layout gives it a real width. For example, a
   * row 900 px wide becomes 300 px tall, which keeps the tiles close to square.
   */
  private void updateRowHeightOnLayout(final View view){
    view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener(){
      @Override
      public void onGlobalLayout(){
        int width = view.getMeasuredWidth();
        // Global layout can fire before measuring, when the width is still 0. In that case the
        // listener stays registered and tries again on the next pass.
        if(width > 0) {
          view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
          view.getLayoutParams().height = width / COL_SIZE;
          view.requestLayout();
        }
      }
    });
  }

  /**
   * Does nothing for an empty result, which leaves the view's visibility as it was. Otherwise it
   * rebuilds both rows from scratch, so calling it again replaces the tiles instead of adding to
   * them.
   */
  public void loadUserDetails(HsUserDetailsDelegate userDetailsDelegate, RecentSidesResult recentSidesResult) {
    if (recentSidesResult.getItems().isEmpty()) {
      return;
    }

    this.setVisibility(View.VISIBLE);
    userDelegate = userDetailsDelegate;
    // Any role value other than the listing value is treated as buyer.
    role = recentSidesResult.getRole() == SidesRole.LISTING.getValue() ? SidesRole.LISTING
        : SidesRole.BUYER;

    // The analyze button is shown only when the agent details carry activity.
    if(userDelegate.getAgentDetails().getActivity() != null) {
      vh.analyzeView.setText(getAnalyzeString(recentSidesResult.getRole()));
      vh.analyzeView.setOnClickListener(new OnAnalyzeClickListener());
      vh.analyzeView.setVisibility(View.VISIBLE);
    }
    OnPropertyTileClickListener onClickListener = new OnPropertyTileClickListener();

    // Clears the old tiles and fillers so repeated loads don't stack rows.
    vh.topRow.removeAllViews();
    vh.bottomRow.removeAllViews();
    int topCount = 0, bottomCount = 0, index = 0;

    for (HsPropertyAddressItem hsPropertyAddressItem : recentSidesResult.getItems()) {
      PropertyTileView tile = createPropertyTile(hsPropertyAddressItem.delegate(), onClickListener);

      LinearLayout vg = null;
      // The first three items go to the top row and every later item goes to the bottom row, with
      // no cap. So 8 items give 3 on top and 5 below.
      if (index < COL_SIZE) {
        vg = vh.topRow;
      } else {
        vg = vh.bottomRow;
      }

      if(vg != null) {
        if (index < COL_SIZE) {
          topCount++;
        } else {
          bottomCount++;
        }
        vg.addView(tile);
        vg.setVisibility(View.VISIBLE);
      }

      index++;
    }

    // If a row has less than three items put in empty views to fill to keep
    // view consistent
    for (int i = topCount; i < COL_SIZE; i++) {
      vh.topRow.addView(createEmptyTile());
    }

    // With 2 items, the top row gets 1 filler and the bottom row gets 3, so its weights still
    // total three. A bottom row with no real tile keeps whatever visibility it already had,
    // because only adding a tile makes it visible.
    for (int i = bottomCount; i < COL_SIZE; i++) {
      vh.bottomRow.addView(createEmptyTile());
    }
  }

  /**
   * Its field initializers run before the constructor body. This guarantees both rows are found
   * before their height listeners are registered.
   */
  private class ViewHolder {

    private LinearLayout itemsView = findViewById(com.zenribex.R.id.items);
    private LinearLayout topRow = itemsView.findViewById(com.zenribex.R.id.top_row);
    private LinearLayout bottomRow = itemsView.findViewById(com.zenribex.R.id.bottom_row);
    private Button analyzeView = AgentRecentListingsView.this.findViewById(com.zenribex.R.id.analyze);

    ViewHolder() {
      AgentRecentListingsView.this.updateRowHeightOnLayout(topRow);
      AgentRecentListingsView.this.updateRowHeightOnLayout(bottomRow);
    }
  }

  /**
   * Uses the same zero width, weight of 1 and spacing margins as a real tile, so it takes exactly
   * one column. INVISIBLE rather than GONE keeps that space reserved.
   */
  private View createEmptyTile() {
    View view = new View(getContext());
    final LayoutParams params = new LayoutParams(
        0, LayoutParams.MATCH_PARENT,
        1f);
    int spacing = (int) getResources().getDimension(R.dimen.dprItemSpacing);
    params.setMargins(spacing, spacing, 0, 0);
    view.setLayoutParams(params);
    view.setVisibility(View.INVISIBLE);
    return view;
  }

  private PropertyTileView createPropertyTile(PropertyAddressItemDelegate addressItemDelegate,
      View.OnClickListener listener) {
    ImageSize size = ImageSize.MEDIUM;

    PropertyTileView view = new PropertyTileView(addressItemDelegate);

    // This URL may be null, which switches the tile to the Google image fallback in setImageUrl
    // below.
    String imageUrl = addressItemDelegate.getImageUrl(size);

    view.setImageUrl(imageUrl, HsImageView.DefaultImage.HIDE, size);

    LayoutParams params = new LayoutParams(
        0, LayoutParams.MATCH_PARENT,
        1.0f);

    int spacing = (int) getResources().getDimension(R.dimen.dprItemSpacing);
    params.setMargins(spacing, spacing, 0, 0);
    view.setLayoutParams(params);

    view.setScaleType(ImageView.ScaleType.CENTER_CROP);
    view.setOnClickListener(listener);
    return view;
  }

  /**
   * Property tile view showing image representing property with corner tag
   * which may display status
   */
  private class PropertyTileView extends HsImageView {

    /**
     * The triangle is built only when the status has a corner colour. Otherwise paint stays null
     * and onDraw skips the ribbon.
     */
    private final Path path = new Path();
    private Paint paint = null;
    /**
     * Read by OnPropertyTileClickListener to pass the clicked property on, and by the Google image
     * fallback.
     */
    PropertyAddressItemDelegate delegate;
    private static final int TRIANGLE_SIZE = 50;


    PropertyTileView(PropertyAddressItemDelegate delegate) {
      super(AgentRecentListingsView.this.getContext());
      init(null);
      this.delegate = delegate;

      // Build corner tag ribbon
      int cornerColorResId = ModelUtil.getStatusStringAndColor(getContext(), delegate).getCornerColorResId();
      // A resource id of 0 means the status has no corner colour, so no ribbon is drawn.
      if (cornerColorResId != 0) {
        paint = new Paint();
        paint.setColor(getResources().getColor(cornerColorResId));
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        // A right triangle with 50 px legs in the top-left corner.
        path.moveTo(0, 0);
        path.lineTo(TRIANGLE_SIZE, 0);
        path.lineTo(0, TRIANGLE_SIZE);
        path.close();
      }
    }

    /**
     * A null id loads an image from Google into this tile, tracked by the outer disposables so a
     * detach cancels it. Load errors are only logged at debug level. A non-null id uses the normal
     * URL loading and ignores the size limit.
     */
    public void setImageUrl(String id, HsImageView.DefaultImage hideDefaultImage, ImageSize limitSizeTo) {
      if(id == null) {
          // No image url: fall back to a Google image of the property
          disposables.add(ImageAPIFacade.loadPropertyFromGoogle(this, delegate, limitSizeTo, hideDefaultImage, useCase)
              .subscribe(this::setImageBitmap,
                  e -> Timber.d(e)));
      } else {
       super.setImageUrl(id, hideDefaultImage);
      }
    }

    @Override
    protected void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      // Drawn after super.onDraw so the ribbon sits on top of the photo.
      if (paint != null) {
        canvas.drawPath(path, paint);
      }
    }
  }

  /**
   * View click listener for property on property UI within recent sides UI
   */
  private class OnPropertyTileClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
      // The cast holds because only property tiles get this listener; filler tiles have no click
      // listener.
      PropertyTileView tile = (PropertyTileView) view;
      Intent intent = new Intent(getContext(), ActivityEndpoint.class);
      intent.putExtra(ActivityEndpoint.PROPERTY_ADDRESS_ITEM_DELEGATE_TAG, tile.delegate);
      getContext().startActivity(intent);
    }
  }

  /**
   * Click listener to analyze recent sides
   */
  private class OnAnalyzeClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
      startAnalyzeActivity();
    }
  }

  /**
   * Relies on userDelegate and role from the last loadUserDetails call. The button only gets its
   * listener inside that call, after both are set.
   */
  private void startAnalyzeActivity() {
    getContext()
        .startActivity(SidesAnalysisActivity.getIntent(getContext(), userDelegate, role));
  }

  /**
   * Returns a string resource for the button label based on the raw role byte.
   */
  private int getAnalyzeString(byte role) {
    // 1 = listing sides, 2 = buyer sides
    switch(role) {
      case 2:
        return R.string.analyzeBuyerSides;
      case 1:
        return R.string.analyzeListingSides;
      default:
        return -1;
    }
  }

}
