/*
 * Plays a slideshow of creative frames as a video-like loop. Each frame's image is loaded with
 * Picasso into a Target, crossfaded over the previous image, and the next load is posted after
 * that frame's transition time plus its display time, wrapping back to the first frame at the end.
 * setFrames starts the loop once, reset cancels the pending step and shows the loading view, and
 * updateFrames swaps in a new list. currentFrameIndex is the shared running state: -1 means
 * stopped, and both the starters and the load callback check it.
 */
package com.zenribex.ads.subscriptionAd.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.zenribex.ads.subscriptionAd.api.model.HsCreativeFrame;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.databinding.VideoAdViewBinding;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

import javax.inject.Inject;

@AndroidEntryPoint
public class VideoAdView extends Hilt_VideoAdView {

    private boolean isDisabled = false;

    Picasso picasso;
    private VideoAdViewBinding binding;
    private List<HsCreativeFrame> frames;

    /**
     * While this is -1, setFrames may start playback and any arriving bitmap is ignored; any other
     * value is the frame being shown.
     */
    private int currentFrameIndex = -1;

    public VideoAdView(Context context) {
        super(context);
        inflate(context);
    }

    public VideoAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context);
    }

    public VideoAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context);
    }

    public VideoAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        inflate(context);
    }

    private void inflate(Context context) {

    }


    /**
     * A single Runnable instance is kept so that reset can remove exactly the callback that
     * onBitmapLoaded posted.
     */
    private Runnable nextImage = VideoAdView.this::loadNextImage;
    /**
     * The last bitmap shown, which becomes the starting image of the next crossfade.
     */
    Bitmap previousImage;

    /**
     * Held in a field because Picasso keeps only a weak reference to a Target, so an unreferenced
     * one could be collected before its image arrives.
     */
    Target nextImageTarget = buildTarget();

    private Target buildTarget() {
        return new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {

                // A load that finishes after reset is dropped, so a stopped view does not restart
                // its own loop.
                if (currentFrameIndex == -1)
                    return;


                binding.loading.setVisibility(View.GONE);
                binding.frame1.setVisibility(View.VISIBLE);

                // The first image is set directly; each later one crossfades from previousImage to
                // the new bitmap over the current frame's transition time.
                if (previousImage == null) {
                    binding.frame1.setImageBitmap(bitmap);
                    previousImage = bitmap;
                } else {
                    TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{new BitmapDrawable(getResources(), previousImage), new BitmapDrawable(getResources(), bitmap)});

                    previousImage = bitmap;
                    binding.frame1.setImageDrawable(transitionDrawable);

                    transitionDrawable.startTransition(frames.get(currentFrameIndex).getTransitionDuration());

                }

                // The next step waits for the transition plus the display time; a transition of
                // 500 and a duration of 3000 post the next load 3500 ms later.
                postDelayed(nextImage, frames.get(currentFrameIndex).getTransitionDuration() + frames.get(currentFrameIndex).getDuration());
            }

            // A failed load posts nothing, so the loop halts on that frame, and because
            // currentFrameIndex stays set, reset is needed before setFrames can start it again.
            @Override
            public void onBitmapFailed(Drawable errorDrawable) {
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
            }
        };
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The editor preview skips creating the binding, so binding stays null there.
        if (isInEditMode()) {
            return;
        }

        // Every method that touches binding depends on this having run first.
        binding = VideoAdViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    @Inject
    UrlBuilder urlBuilder;

    public void setFrames(List<HsCreativeFrame> frames, boolean isDisabled) {
        if (frames == null || frames.isEmpty()) {
            setVisibility(GONE);
            return;
        }

        // Returns while playback is running, so a second call cannot start a parallel loop; reset
        // must come first to start over with new frames.
        if (currentFrameIndex != -1) return;

        this.frames = frames;
        this.isDisabled = isDisabled;

        picasso = Picasso.with(this.getContext());
        // The frames list, isDisabled and picasso must be set before initFrames, which reads
        // frames and picasso.
        initFrames();

    }

    public void reset() {
        // getHandler is null while the view is detached, and then no pending step can be removed.
        if (getHandler() != null)
            getHandler().removeCallbacks(nextImage);
        // Setting -1 also makes any in-flight onBitmapLoaded return early.
        currentFrameIndex = -1;
        binding.loading.setVisibility(View.VISIBLE);
        binding.frame1.setVisibility(View.GONE);
    }

    public boolean isInitialized() {
        return currentFrameIndex != -1;
    }


    public void updateFrames(List<HsCreativeFrame> frames) {
        if (frames == null || frames.isEmpty()) {
            setVisibility(GONE);
            return;
        }

        this.frames = frames;
        // Clearing previousImage means the next Target load sets its image directly instead of
        // crossfading from an image of the old list.
        previousImage = null;


        // If the next index would pass the end of the new list, frame 0 is shown; with
        // currentFrameIndex 4 and three new frames, 5 > 2 selects frame 0. This load goes straight
        // into the ImageView rather than the Target, so it schedules nothing, and the loop goes on
        // with whatever step is already posted.
        if (currentFrameIndex + 1 > frames.size() - 1) {
            picasso.load(this.frames.get(0).getUrl()).into(binding.frame1);
        } else {
            picasso.load(this.frames.get(currentFrameIndex).getUrl()).into(binding.frame1);
        }

    }


    private void initFrames() {
        // The index is set to 0 before loading because onBitmapLoaded ignores results while it is
        // -1.
        currentFrameIndex = 0;

        picasso.load(frames.get(0).getUrl()).into(nextImageTarget);
    }

    private void loadNextImage() {
        currentFrameIndex++;

        // wrap around to the first frame
        if (currentFrameIndex > frames.size() - 1) {
            currentFrameIndex = 0;
        }

        picasso.load(frames.get(currentFrameIndex).getUrl()).into(nextImageTarget);
    }
}
