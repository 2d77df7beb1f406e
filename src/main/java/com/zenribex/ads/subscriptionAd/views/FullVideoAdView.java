/*
 * Shows a selectable card that presents either a creative template as a frame slideshow or a piece
 * of entity content as a looping video, and reports taps on its select button through an
 * Observable. Only one model is held at a time: each setModel stores its model and clears the
 * other, and the click handler emits whichever is set, checking the template first. setSelected
 * restyles the border and button unless a disabled template is shown. The video path needs
 * urlBuilder injected first and plays through a player the caller supplies.
 */
package com.zenribex.ads.subscriptionAd.views;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.zenribex.ads.subscriptionAd.api.model.HsCreativeTemplate;
import com.zenribex.ads.subscriptionAd.api.model.HsEntityContent;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.databinding.FullVideoAdViewBinding;
import com.zenribex.shared_res.R;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

public class FullVideoAdView extends Hilt_FullVideoAdView {
    /**
     * Emits the current model on each select tap; because a PublishSubject does not replay,
     * subscribers see only taps made after they subscribe.
     */
    private PublishSubject<Object> clickPublisher = PublishSubject.create();
    private HsCreativeTemplate creativeTemplate;
    private HsEntityContent entityContent;

    @Inject UrlBuilder urlBuilder;

    FullVideoAdViewBinding binding;

    public FullVideoAdView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public FullVideoAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FullVideoAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Inflates the layout attached to this view; every later method goes through binding, so
        // each constructor calls this.
        binding = FullVideoAdViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.selectVideoAd.setOnClickListener(view -> {
            // With neither model set, a tap emits nothing.
            if (null != creativeTemplate) {
                clickPublisher.onNext(creativeTemplate);
            } else if (null != entityContent) {
                clickPublisher.onNext(entityContent);
            }
        });
    }

    public void setModel(HsCreativeTemplate creativeTemplate) {
        this.creativeTemplate = creativeTemplate;
        // Clearing the content model makes the click handler emit this template.
        entityContent = null;

        binding.videoAdView.setFrames(
                creativeTemplate.getExampleSlideshow().getFrames(),
                creativeTemplate.isDisabled()
        );
        binding.videoAdName.setText(creativeTemplate.getName());
        binding.videoAdDescription.setText(creativeTemplate.getDescription());

        // A disabled template shows an Unavailable button, and setSelected returns early for it,
        // so this styling stays in place.
        if (creativeTemplate.isDisabled()) {
            binding.selectVideoAd.setText("Unavailable");
            binding.selectVideoAd.setTextColor(ContextCompat.getColor(getContext(), R.color.color_button_filled_text_disabled));
            binding.selectVideoAd.setBackgroundResource(R.drawable.flat_button_disabled_background);
        }

        // The demo overlay is shown only when the example slideshow reports that it is a template.
        if (creativeTemplate.getExampleSlideshow().isTemplate()) {
            binding.demoOverlay.setVisibility(VISIBLE);
        } else {
            binding.demoOverlay.setVisibility(GONE);
        }
    }

    public void setModel(HsEntityContent entityContent, ExoPlayer player) {
        // If the player is already set to play, the whole call does nothing: the current model
        // stays and the player is not prepared again.
        if (!player.getPlayWhenReady()) {
            this.entityContent = entityContent;
            creativeTemplate = null;

            // The slideshow is hidden and the player view is shown in its place.
            binding.videoAdView.setVisibility(GONE);
            // The content URL comes from urlBuilder and is played as a progressive media source,
            // looping every item and starting as soon as it is ready.
            player.prepare(
                    new ProgressiveMediaSource.Factory(new DefaultDataSource.Factory(getContext()))
                            .createMediaSource(MediaItem.fromUri(Uri.parse(urlBuilder.buildEntityContentUrl(entityContent))))
            );
            player.setRepeatMode(Player.REPEAT_MODE_ALL);
            player.setPlayWhenReady(true);
            binding.templateVideo.setPlayer(player);
            binding.templateVideo.setVisibility(VISIBLE);

            binding.videoAdName.setText(R.string.diy_video_ad);
            binding.videoAdDescription.setText(R.string.diy_video_ad_description);
            binding.demoOverlay.setVisibility(GONE);
        }
    }

    /**
     * Reports only the slideshow's state, which the video path does not set up.
     */
    public boolean isInitialized() {
        return binding.videoAdView.isInitialized();
    }

    @Override
    public void setSelected(boolean isSelected) {
        // A disabled template keeps its Unavailable styling and ignores selection changes.
        if (null != creativeTemplate && creativeTemplate.isDisabled()) {
            return;
        }

        // Selected draws a border on the overlay and a filled, enabled button; unselected clears
        // the overlay, outlines the button and disables it.
        if (isSelected) {
            binding.selectedOverlay.setBackgroundResource(R.drawable.selected_border);
            binding.selectVideoAd.setText("Selected");
            binding.selectVideoAd.setTextColor(ContextCompat.getColor(getContext(), R.color.White));
            binding.selectVideoAd.setBackgroundResource(R.drawable.flat_blue_button_background);
            binding.selectVideoAd.setEnabled(true);
        } else {
            binding.selectedOverlay.setBackgroundResource(0);
            binding.selectVideoAd.setBackgroundResource(R.drawable.selected_border);
            binding.selectVideoAd.setTextColor(ContextCompat.getColor(getContext(), R.color.color_primary));
            binding.selectVideoAd.setText("Select");
            binding.selectVideoAd.setEnabled(false);
        }
    }

    /**
     * Returns the subject typed as an Observable, so callers can subscribe but cannot emit.
     */
    public Observable<Object> onClickSelected() {
        return clickPublisher;
    }
}
