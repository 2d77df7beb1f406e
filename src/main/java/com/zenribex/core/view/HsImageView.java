/*
 * An image view that sizes itself and loads its own picture. Sizing options are read from XML
 * attributes in init, or set through setFillBy, and applied in onMeasure. There the view either
 * forces a square or derives one side from the other, using an explicit ratio or the current
 * drawable's intrinsic ratio. Images come through ImageAPIFacade, Picasso or SnapPicture. The Rx
 * streams for location-based images are kept in disposables, which setHasImage, the setImageUrl
 * overloads and setImageUrlWithCallback clear first, and which is cleared on detach, so an older
 * request's late result cannot replace a newer image.
 */
package com.zenribex.core.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.zenribex.core.Injector;
import com.zenribex.core.api.ImageAPIFacade;
import com.zenribex.core.api.ImageSize;
import com.zenribex.core.data.StaticImageUseCase;
import com.zenribex.core.model.SnapPicture;
import com.zenribex.shared_res.R;
import com.zenribex.snap.model.HasImage;
import com.zenribex.snap.model.HasLatLng;
import com.zenribex.snap.model.HasListingHeaderInfo;
import com.zenribex.snap.view.viewproperty.ViewPropertyImageListener;
import com.zenribex.util.BitmapUtil;
import com.zenribex.util.HsUtil;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import timber.log.Timber;

public class HsImageView extends AppCompatImageView {
    /**
     * Selects the square mode used by onMeasure: HORIZONTAL makes both sides equal to the measured
     * width, VERTICAL to the measured height, and NONE falls back to the aspect-ratio options.
     */
    public enum IsSquare {
        NONE,
        HORIZONTAL,
        VERTICAL
    }

    /**
     * Public values for fillBy; onMeasure ignores any other value, so a view given one keeps the
     * size from the superclass measure.
     */
    public static final int FILL_BY_WIDTH = 0;
    public static final int FILL_BY_HEIGHT = 1;

    private static final int NOT_SET = -1;
    private static final String LOG_TAG = "HsImageView";
    private static final boolean LOG_MEASURE = false;

    /**
     * Stays NOT_SET when the view is built in code or the attribute is absent; in that case
     * onMeasure behaves like a plain ImageView.
     */
    private int fillBy = NOT_SET;        // one of the AspectRatio_fillBy values or NOT_SET

    /**
     * Values for otherDimensionBy: take the missing side from the drawable's intrinsic size, or
     * from widthAspectRatio and heightAspectRatio.
     */
    private static final int OTHER_DIMENSION_BY_DRAWABLE_RATIO = 0;
    private static final int OTHER_DIMENSION_BY_EXPLICIT_RATIO = 1;
    private int otherDimensionBy = NOT_SET;

    private int widthAspectRatio = NOT_SET;  // width:height ratio -- e.g., for 16:9 where -- widthRatio = 16, heightRatio = 9
    /**
     * Read only when otherDimensionBy is set; if either ratio stays NOT_SET, the explicit-ratio
     * branch keeps the superclass size.
     */
    private int heightAspectRatio = NOT_SET;
    /**
     * Set only by setImageUuid; every URL-based load resets it to null, so getImageUuid reports a
     * uuid only while that picture is the last one set.
     */
    private String mUuid;

    private IsSquare isSquare;

    private boolean imageIsSet;

    /**
     * Holds the subscriptions of in-flight location-image loads; clear() cancels them but leaves
     * the container usable for later adds.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Filled in from the application's Injector component and passed to the ImageAPIFacade
     * location loaders in setHasImage.
     */
    @Inject
    StaticImageUseCase staticImageUseCase;

    public HsImageView(Context context) {
        super(context);
        // Code-built views get injected here because onFinishInflate only runs for inflated views;
        // edit mode skips it since the layout preview has no app component.
        init(null);
        if (!isInEditMode()) {
            ((Injector) getContext().getApplicationContext())
                    .getComponent().inject(this);
        }
    }

    public HsImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public HsImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Inflated views are injected here rather than in their constructors, after inflation has
        // finished.
        if (!isInEditMode()) {
            ((Injector) getContext().getApplicationContext())
                    .getComponent().inject(this);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only a disposed container is replaced, because adding to a disposed CompositeDisposable
        // would cancel each new subscription at once; clear() on detach does not dispose it.
        if(disposables.isDisposed()){
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Cancels pending location loads so their results never reach a view that has left the
        // window.
        disposables.clear();
        super.onDetachedFromWindow();
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        // With no drawable there is nothing to tint, so press feedback is skipped.
        if (getDrawable() == null) {
            /*
            We may also want to do this on click (since we aren't always
            going through this path, e.g., obj.setOnClickListerner. Or 
            we may use logic to determine if we are over a non-transparent
            pixel in onTouch
            */
            return;
        }

        if (pressed) {
            // SRC_ATOP draws the filter colour only over the drawable's non-transparent pixels, so
            // transparent areas stay untinted while pressed.
            getDrawable().setColorFilter(0x22000000, PorterDuff.Mode.SRC_ATOP);
            invalidate();
        } else {
            getDrawable().clearColorFilter();
            invalidate();
        }
    }


    /**
     * Starts from NONE with every aspect option NOT_SET; a null attrs (the code-only constructor)
     * leaves it that way.
     */
    protected void init(AttributeSet attrs) {
        isSquare = IsSquare.NONE;

        if (attrs != null) {
            TypedArray a = getContext().getTheme().obtainStyledAttributes(
                    attrs,
                    R.styleable.HsImageView,
                    0,
                    0
            );

            TypedArray ar = getContext().getTheme().obtainStyledAttributes(
                    attrs,
                    R.styleable.FillByAspectRatio,
                    0,
                    0
            );

            try {

                // is_square attribute
                int squareIndex = a.getInt(1, 0);

                switch (squareIndex) {
                    case 0:
                        isSquare = IsSquare.NONE;
                        break;
                    case 1:
                        isSquare = IsSquare.HORIZONTAL;
                        break;
                    case 2:
                        isSquare = IsSquare.VERTICAL;
                        break;
                    default:
                        Log.w(HsImageView.LOG_TAG,"Unknown value: "+squareIndex);
                        isSquare = IsSquare.NONE;
                }

                // Aspect-ratio attributes are read only in NONE mode, so a square mode always
                // overrides them.
                if (isSquare == IsSquare.NONE) {
                    // fillBy, otherDimensionBy, widthAspectRatio and heightAspectRatio attributes
                    fillBy = ar.getInt(0, NOT_SET);
                    otherDimensionBy = a.getInt(0, NOT_SET);
                    // The explicit ratio values are fetched only when otherDimensionBy is set, so
                    // the ratio fields stay NOT_SET otherwise.
                    if (otherDimensionBy != NOT_SET) {
                        widthAspectRatio = ar.getInt(2, NOT_SET);
                        heightAspectRatio = ar.getInt(1, NOT_SET);
                    }
                }
            } finally {
                // Both TypedArrays are recycled in finally so they are returned even if reading an
                // attribute throws.
                a.recycle();
                ar.recycle();
            }
        }
    }

    /*
     * There are 3 modes: 'NONE', 'HORIZONTAL' and 'VERTICAL':
     * 
     * In 'NONE' mode, we self enforce an aspect ratio that matches the image. 
     * We do this in one of 3 ways -- 
     * (1) the ratio of a image drawable; 
     * (2) given explicit aspect ratios, such as 16:9.
     * (3) no ratio was enforced -- we are simply a regular ImageView.
     *
     * In 'HORIZONTALLY' mode, we force the aspect to 1:1 (horizontal).
     *
     * In the 'VERTICAL' mode, we force the aspect to 1:1 (vertical).
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The superclass measure runs first; its measured width and height are the base from which
        // the missing side is derived.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int wSize = getMeasuredWidth();
        int hSize = getMeasuredHeight();

        switch (isSquare) {
            default:
            case NONE:
                // If 'fillBy' isn't set, then we assume we are acting as a normal ImageView.
                if (fillBy == NOT_SET) {
                    if (LOG_MEASURE) {
                        Log.v(LOG_TAG, "no fillBy -- just return");
                    }
                    return;
                }

                // OK, we will re-measure to preserve the aspect ratio specified in this view.
                switch (otherDimensionBy) {
                    // Example with fillBy = FILL_BY_WIDTH, ratio 16:9 and measured width 320: h =
                    // floor(320 * 9 / 16) = 180, which becomes 200 under an exact height spec of
                    // 200, 150 under an at-most spec of 150, and stays 180 when unspecified.
                    case OTHER_DIMENSION_BY_EXPLICIT_RATIO:
                        // without both ratios set, the aspect ratio can't be enforced
                        if (widthAspectRatio == NOT_SET || heightAspectRatio == NOT_SET) {
                            // This break leaves the inner switch and reaches the final return,
                            // keeping the superclass measurement.
                            break;
                        }
                        if (fillBy == FILL_BY_WIDTH) {
                            int h = (int) Math.floor(((float) wSize * (float) this.heightAspectRatio) / (float) this.widthAspectRatio);
                            int w = wSize;
                            h = resolveAdjustedSize(h, Integer.MAX_VALUE, heightMeasureSpec);
                            setMeasuredDimension(w, h);
                        } else if (fillBy == FILL_BY_HEIGHT) {
                            int w = (int) Math.floor(((float) hSize * (float) this.widthAspectRatio) / (float) this.heightAspectRatio);
                            int h = hSize;
                            w = resolveAdjustedSize(w, Integer.MAX_VALUE, widthMeasureSpec);
                            setMeasuredDimension(w, h);

                            if (LOG_MEASURE) {
                                Log.v(LOG_TAG, "set h-dim =" + w + "," + h);
                            }
                        }
                        // Reached even when fillBy matches neither constant, in which case the
                        // superclass measurement stands.
                        return;
                    // Same arithmetic as the explicit case, with the drawable's intrinsic size as
                    // the ratio: a 400x300 drawable at width 200 gives height floor(200 * 300 /
                    // 400) = 150.
                    case OTHER_DIMENSION_BY_DRAWABLE_RATIO:
                        Drawable d = getDrawable();

                        // Without a drawable, such as before an image loads, there is no ratio and
                        // the superclass size is kept.
                        if (d == null) {
                            return;
                        }
                        int dWidth = d.getIntrinsicWidth();
                        int dHeight = d.getIntrinsicHeight();
                        // Drawables with no intrinsic size report -1 (a ColorDrawable does), which
                        // equals NOT_SET, so those keep the superclass size.
                        if (dWidth == NOT_SET || dHeight == NOT_SET) {
                            return;
                        }
                        if (fillBy == FILL_BY_WIDTH) {
                            int h = (int) Math.floor(((float) wSize * (float) dHeight) / (float) dWidth);
                            int w = wSize;
                            h = resolveAdjustedSize(h, Integer.MAX_VALUE, heightMeasureSpec);
                            setMeasuredDimension(w, h);

                            if (LOG_MEASURE) {
                                Log.v(LOG_TAG, "desired r-dim =" + w + "," + h + " (r = " + dWidth + ":" + dHeight + ")");
                            }
                        } else if (fillBy == FILL_BY_HEIGHT) {
                            int w = (int) Math.floor(((float) hSize * (float) dWidth) / (float) dHeight);
                            int h = hSize;
                            w = resolveAdjustedSize(w, Integer.MAX_VALUE, widthMeasureSpec);
                            setMeasuredDimension(w, h);

                            if (LOG_MEASURE) {
                                Log.v(LOG_TAG, "desired hh-dim =" + w + "," + h + " (r = " + dWidth + ":" + dHeight + ")");
                            }
                        }
                        return;
                }
                if (LOG_MEASURE) {
                    Log.v(LOG_TAG, "unfilled design dim =" + wSize + "," + hSize + " using fillBy = " + fillBy + " otherDimBy = " + otherDimensionBy);
                }
                return;

            // The side is the measured width, capped by the height spec: width 300 with an at-most
            // height of 250 gives 250x250; an exact height of 400 resolves to 400, and the min
            // keeps 300.
            case HORIZONTAL:
                wSize = Math.min(
                        resolveAdjustedSize(wSize, wSize, heightMeasureSpec),
                        wSize
                );
                setMeasuredDimension(wSize, wSize);

                if (LOG_MEASURE) {
                    Log.v(LOG_TAG, "set image aspect dim h =" + wSize);
                }
                break;


            // Mirror of HORIZONTAL: the measured height, capped by the width spec, is used for
            // both sides.
            case VERTICAL:
                hSize = Math.min(
                        resolveAdjustedSize(hSize, hSize, widthMeasureSpec),
                        hSize
                );
                setMeasuredDimension(hSize, hSize);

                if (LOG_MEASURE) {
                    Log.v(LOG_TAG, "set image aspect dim v =" + hSize);
                }
                break;
        }

    }

    // Own version of resolveAdjustedSize, since the one in ImageView is private
    private int resolveAdjustedSize(int desiredSize, int maxSize, int measureSpec) {
        int result = desiredSize;
        int specMode = View.MeasureSpec.getMode(measureSpec);
        int specSize = View.MeasureSpec.getSize(measureSpec);
        switch (specMode) {
            // These case values are the platform's MeasureSpec modes: EXACTLY, then AT_MOST
            // (Integer.MIN_VALUE), then UNSPECIFIED (0).
            case 1073741824:
                result = specSize;
                break;
            case Integer.MIN_VALUE:
                result = Math.min(desiredSize, specSize);
                result = Math.min(result, maxSize);
                break;
            case 0:
                result = Math.min(desiredSize, maxSize);
        }
        return result;
    }


    /**
     * Fallback and placeholder images; a resource id of 0 means no real image, and getDrawable
     * turns it into a transparent ColorDrawable.
     */
    public enum DefaultImage {
        USER(R.drawable.placeholder_profile_photo),
        SNAP(0),
        SNAP_SMALL(0),
        HIDE(0),
        ENDPOINT(0),
        DEFAULT(android.R.drawable.progress_indeterminate_horizontal),
        LT_GRAY(R.drawable.gray_map_bg),
        GALLERY(R.drawable.listing_endpoint_placeholder_384x256),
        BOT(R.drawable.homesnapbot_profile_300);

        private int imageRes;

        /**
         * Built lazily on first request and cached on the enum constant, so every later caller, on
         * any view, gets the same Drawable instance.
         */
        private Drawable drawable;

        DefaultImage(int imageRes) {
            this.imageRes = imageRes;
        }

        /**
         * The Resources passed on the first call decide the cached drawable; later calls return it
         * regardless of the Resources they pass.
         */
        public Drawable getDrawable(Resources resources) {
            if (drawable == null) {
                if (imageRes == 0) {
                    // if imageResId is 0, build an empty colordrawable
                    drawable = new ColorDrawable(resources.getColor(R.color.transparent));
                } else {
                    Bitmap bitmap = BitmapUtil.decodeResourceResponsibly(resources, imageRes, null);

				/*
                 * I feel like we could just return the bitmap, but other threads
				 * talk about setting the density, etc. Leaving this here, but I think
				 * if we wanted to simplify more we could
				 */
                    drawable = new BitmapDrawable(resources, bitmap);
                }
            }
            return drawable;
        }

        /**
         * Passed to Picasso as the placeholder resource in setHasImage's satellite path.
         */
        public int getImageRes() {
            return this.imageRes;
        }

    }

    public void callback() {
    }

    /**
     * image loading helper methods. Basically just calls a method in ImageAPIFacade
     *
     * @param url the url
     */
    public void setImageUrl(String url, DefaultImage defaultImage) {
        setImageUrl(url, defaultImage, false);
    }

    /**
     * image loading helper methods. Basically just calls a method in ImageAPIFacade
     *
     * @param url the url
     */
    public void setImageUrl(String url, DefaultImage defaultImage, boolean fadeIn) {
        // Clearing the uuid and the pending Rx loads before the facade call keeps an older
        // location load from overwriting this URL's image.
        mUuid = null;
        disposables.clear();
        ImageAPIFacade.loadImageAsyncFadeIn(getContext(), this, url, defaultImage, fadeIn);
    }

    /**
     * The listener is handed to the facade with the last argument set to true, and the same
     * clearing as setImageUrl happens first.
     */
    public void setImageUrlWithCallback(String url, DefaultImage defaultImage,
                                        Callback listener) {
        mUuid = null;
        disposables.clear();
        ImageAPIFacade.loadImageAsync(getContext(), this, url, defaultImage,
                listener, true);
    }

    /**
     * The bitmap goes to the given target rather than into this view; only the uuid is reset here,
     * and pending Rx loads keep running.
     */
    public void setImageUrlWithTarget(String url, DefaultImage defaultImage, Target target) {
        mUuid = null;
        ImageAPIFacade.loadImageAsync(getContext(), url, target);
    }

    /**
     * Decodes synchronously through SnapPicture on the calling thread and sets the result at once;
     * no disposables or Picasso requests are cancelled.
     */
    public void setImageUuid(String uuid) {
        mUuid = uuid;
        SnapPicture picture = new SnapPicture(mUuid);
        picture.init(this.getContext());
        setImageBitmap(picture.getBitmap());
    }

    public String getImageUuid() {
        return mUuid;
    }

    /**
     * Does not request a new layout, so the change takes effect at the next measure pass.
     */
    public void setFillBy(int fillBy) {
        this.fillBy = fillBy;
    }


    public void setHasHeaderListingInfo(HasListingHeaderInfo hasHeaderListingInfo, ImageSize imageSize, DefaultImage defaultImage) {
        // The listing's own suppressGoogleStreetView flag decides whether a location fallback uses
        // the satellite image.
        setHasImage(hasHeaderListingInfo, imageSize, defaultImage, hasHeaderListingInfo.suppressGoogleStreetView());
    }

    public void setHasHeaderListingInfo(HasListingHeaderInfo hasHeaderListingInfo, ImageSize imageSize, DefaultImage defaultImage, boolean blur) {
        setHasImage(hasHeaderListingInfo, imageSize, defaultImage, hasHeaderListingInfo.suppressGoogleStreetView(), null, blur);
    }


    public void setHasImage(HasImage hasImage, ImageSize imageSize, DefaultImage defaultImage, boolean suppressGoogleStreetView) {
        setHasImage(hasImage, imageSize, defaultImage, suppressGoogleStreetView, null, false);
    }

    public void setHasImage(final HasImage hasImage, final ImageSize imageSize, final DefaultImage defaultImage, boolean suppressGoogleStreetView,
                            final ViewPropertyImageListener viewPropertyImageListener) {
        setHasImage(hasImage, imageSize, defaultImage, suppressGoogleStreetView, viewPropertyImageListener, false);
    }


    /**
     * If has image has an image url, use it! If not, has lat lng? Let's go!
     */
    public void setHasImage(final HasImage hasImage, final ImageSize imageSize, final DefaultImage defaultImage, boolean suppressGoogleStreetView,
                            final ViewPropertyImageListener viewPropertyImageListener, final boolean blur) {
        // Both the Rx loads and any Picasso request bound to this view are cancelled first, so
        // only this call's image can land.
        disposables.clear();
        Picasso.with(getContext()).cancelRequest(this);
        String imageUrl = hasImage.getImageUrl(imageSize);
        // The location fallback applies only when there is no URL; a null URL on an object without
        // a location goes on to setImageUrl unchanged.
        if (imageUrl == null && hasImage instanceof HasLatLng) {
            final HasLatLng lng = (HasLatLng) hasImage;
            HsImageView tag = this;

            if (suppressGoogleStreetView) {


                // Satellite path: the stream yields a URL, which Picasso then loads into this view
                // with the default image as its placeholder.
                disposables.add(ImageAPIFacade.loadSatelliteFromGoogle(imageSize, lng.getLatitude(), lng.getLongitude(), staticImageUseCase)
                        .subscribe(result -> {
                                    Picasso.with(getContext()).load(result.getUrl()).placeholder(defaultImage.getImageRes()).into(
                                            this, new Callback.EmptyCallback() {
                                                @Override
                                                public void onSuccess() {
                                                    // The listener receives the unblurred bitmap, read
                                                    // back from the drawable Picasso just set, before
                                                    // any blur replaces it.
                                                    if (viewPropertyImageListener != null) {
                                                        viewPropertyImageListener.onBitmapLoaded(((BitmapDrawable) HsImageView.this.getDrawable()).getBitmap(), null);
                                                    }
                                                    if (blur) {
                                                        tag.setImageBitmap(HsUtil.blur(getContext(), ((BitmapDrawable) HsImageView.this.getDrawable()).getBitmap()));
                                                    }
                                                }
                                            }
                                    );

                                }
                                , error -> {
                                    Timber.d(error);
                                    // Any stream error shows the default image's cached drawable
                                    // instead.
                                    setImageDrawable(defaultImage.getDrawable(getResources()));
                                }));
            } else {
                HsImageView view = this;
                // Other path: the facade yields a bitmap directly, blurred in map when requested,
                // then set on this view.
                disposables.add(ImageAPIFacade.loadPropertyFromGoogle(this, lng, imageSize, defaultImage, staticImageUseCase)
                        .map(bitmap -> blur ? HsUtil.blur(getContext(), bitmap) : bitmap)
                        .subscribe(bitmap -> view.setImageBitmap(bitmap)
                                , error -> {
                                    Timber.d(error);
                                    setImageDrawable(defaultImage.getDrawable(getResources()));
                                })
                );
            }
        } else if (blur) {
            // Blur is applied after Picasso finishes, by reading back the loaded bitmap and
            // replacing it with the blurred copy.
            setImageUrlWithCallback(imageUrl, defaultImage, new Callback.EmptyCallback() {
                @Override
                public void onSuccess() {
                    setImageBitmap(HsUtil.blur(getContext(), ((BitmapDrawable) getDrawable()).getBitmap()));
                }
            });
        } else {
            setImageUrl(imageUrl, defaultImage);
        }
    }

    /**
     * Acts on the view passed in, not necessarily this one, fading from transparent to the bitmap
     * over 500 ms.
     */
    public void setImageWithFadeInTransition(ImageView v, Bitmap b) {
        TransitionDrawable td = new TransitionDrawable(new Drawable[]{
                new ColorDrawable(ContextCompat.getColor(getContext(), android.R.color.transparent)), new BitmapDrawable(getResources(), b)});
        v.setImageDrawable(td);
        td.startTransition(500);
    }
}
