package com.zenribex.ads.listingads3.ui.platforms;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.zenribex.ads.listingads3.model.HsListingAdPreview;
import com.zenribex.ads.listingads3.model.prices.HsListingAdPricePoint;
import com.zenribex.ads.listingads3.ui.ComparePlatformActivity;
import com.zenribex.ads.listingads3.views.Promotion;
import com.zenribex.ads.listingads3.views.state.InactivePageViewState;
import com.zenribex.core.api.model.HsKeyValueEnhanced;
import com.zenribex.databinding.PlatformSettingLayoutBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Settings page of one platform whose campaign has not started: a seek bar over the platform's
 * price points, the estimated results of the chosen one, the promotion and the ad preview.
 */
public class PlatformSettingView extends CoordinatorLayout {
  private PlatformSettingLayoutBinding binding;
  private InactivePageViewState state;
  private HsListingAdPricePoint selectedPricePoint;
  private Function0<Unit> closedListener;
  private boolean fromListingAdminPanel;

  public PlatformSettingView(Context context) {
    this(context, null);
  }

  public PlatformSettingView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PlatformSettingView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    binding = PlatformSettingLayoutBinding.bind(this);
    binding.zenribexToolbar.closeIcon.setOnClickListener(v -> close());
    binding.doneButton.setOnClickListener(v -> close());
    binding.previewButton.setOnClickListener(v -> {
      if (state != null) {
        getContext().startActivity(ComparePlatformActivity.getIntent(getContext(), state.getTitle(), state.getCompareUrl()));
      }
    });
    binding.budgetSeeker.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (state != null && progress < state.getBudgetViewState().getPricePoints().size()) {
          selectPricePoint(state.getBudgetViewState().getPricePoints().get(progress));
        }
      }

      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {
      }

      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {
      }
    });
    if (state != null) {
      setState(state);
    }
  }

  public InactivePageViewState getState() {
    return state;
  }

  public void setState(InactivePageViewState state) {
    this.state = state;
    if (binding == null || state == null) {
      return;
    }
    binding.zenribexToolbar.toolbar.setTitle(state.getTitle());
    binding.zenribexToolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(getContext(), state.getLogoResId()));
    binding.zenribexToolbar.closeIcon.setVisibility(View.VISIBLE);
    binding.advancedSection.setVisibility(state.getShowSettings() ? View.VISIBLE : View.GONE);
    binding.advancedWrapper.setVisibility(state.getShowSettings() ? View.VISIBLE : View.GONE);

    List<HsListingAdPricePoint> pricePoints = state.getBudgetViewState().getPricePoints();
    HsListingAdPricePoint selected = state.getBudgetViewState().getDefault();
    binding.budgetSeeker.setMax(Math.max(pricePoints.size() - 1, 0));
    int index = indexOf(pricePoints, selected);
    binding.budgetSeeker.setProgress(Math.max(index, 0));
    selectPricePoint(index >= 0 ? pricePoints.get(index) : selected);

    Promotion promotion = state.getBudgetViewState().getPromotion();
    binding.promotionWrapper.setVisibility(promotion == null ? View.GONE : View.VISIBLE);
    if (promotion != null) {
      binding.promotion.setText(promotion.getText());
      binding.promotion.setTextColor(ContextCompat.getColor(getContext(), promotion.getColorResId()));
      binding.promotionDetails.setVisibility(promotion.getHasDetails() ? View.VISIBLE : View.GONE);
      binding.promotionDetails.setText(String.format(Locale.US, "$%.0f", promotion.getMinimumPrice()));
    }

    HsListingAdPreview preview = state.getPreview();
    String previewUrl = null;
    if (preview instanceof HsListingAdPreview.SingleImage) {
      previewUrl = ((HsListingAdPreview.SingleImage) preview).getUrl();
    } else if (preview instanceof HsListingAdPreview.Html5) {
      previewUrl = ((HsListingAdPreview.Html5) preview).getUrl();
    }
    binding.previewSection.setVisibility(previewUrl == null ? View.GONE : View.VISIBLE);
    if (previewUrl != null) {
      binding.preview.loadUrl(previewUrl);
    }
  }

  private static int indexOf(List<HsListingAdPricePoint> pricePoints, HsListingAdPricePoint pricePoint) {
    for (int i = 0; i < pricePoints.size(); i++) {
      if (pricePoints.get(i).getId() == pricePoint.getId()) {
        return i;
      }
    }
    return -1;
  }

  private void selectPricePoint(HsListingAdPricePoint pricePoint) {
    selectedPricePoint = pricePoint;
    state.getBudgetViewState().setDefault(pricePoint);
    binding.budgetDollar.setText(String.format(Locale.US, "$%.0f", pricePoint.getPrice()));
    binding.mostCommonIndicator.setVisibility(
        pricePoint.getId() == state.getBudgetViewState().getMostCommon().getId() ? View.VISIBLE : View.INVISIBLE);
    List<HsKeyValueEnhanced> metrics = new ArrayList<>();
    for (HsKeyValueEnhanced metric : pricePoint.getEstimatedMetrics()) {
      if (!"Days".equals(metric.getKey()) && !"-".equals(metric.getValue())) {
        metrics.add(metric);
      }
    }
    TextView[] labels = {binding.label1, binding.label2, binding.label3, binding.label4};
    TextView[] values = {binding.value1, binding.value2, binding.value3, binding.value4};
    for (int i = 0; i < labels.length; i++) {
      boolean shown = i < metrics.size();
      labels[i].setVisibility(shown ? View.VISIBLE : View.GONE);
      values[i].setVisibility(shown ? View.VISIBLE : View.GONE);
      if (shown) {
        labels[i].setText(metrics.get(i).getKey());
        values[i].setText(metrics.get(i).getValue());
      }
    }
  }

  /** The price point the seek bar stands on, or the page's default before any change. */
  public HsListingAdPricePoint getSelectedPricePoint() {
    return selectedPricePoint != null ? selectedPricePoint : state.getBudgetViewState().getDefault();
  }

  public void setClosedListener(Function0<Unit> closedListener) {
    this.closedListener = closedListener;
  }

  public void setFromListingAdminPanel(boolean fromListingAdminPanel) {
    this.fromListingAdminPanel = fromListingAdminPanel;
    binding.applyCoupon.setVisibility(fromListingAdminPanel ? View.GONE : View.VISIBLE);
  }

  private void close() {
    if (closedListener != null) {
      closedListener.invoke();
    }
  }
}
