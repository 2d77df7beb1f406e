package com.zenribex.ads.subscriptionAd.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.browser.customtabs.CustomTabsIntent;

import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.Wallet;
import com.google.android.gms.wallet.WalletConstants;
import com.jakewharton.rxbinding2.widget.RxCompoundButton;
import com.zenribex.ads.subscriptionAd.PaymentContract;
import com.zenribex.ads.subscriptionAd.api.model.cards.HsCardItem;
import com.zenribex.ads.subscriptionAd.presenter.PaymentPresenter;
import com.zenribex.ads.subscriptionAd.views.model.CardUiModel;
import com.zenribex.core.activity.HsActivity;
import com.zenribex.core.api.model.HsLegalTerms;
import com.zenribex.databinding.ActivityPaymentBinding;
import com.zenribex.di.AggregatorEntryPoint;
import com.zenribex.util.InputMethodUtil;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Inject;

/**
 * The checkout of a video ad campaign: the order summary, a saved card, a new card or Google Pay,
 * the legal terms to accept, and the button that places the order through {@link PaymentPresenter}.
 */
public class PaymentActivity extends HsActivity implements PaymentContract.View {

    private static final int LOAD_PAYMENT_DATA_REQUEST_CODE = 2000;

    @Inject PaymentPresenter presenter;

    private ActivityPaymentBinding binding;
    private PaymentsClient paymentsClient;
    private ProgressDialog orderDialog;
    private final PublishSubject<CardUiModel> cards = PublishSubject.create();

    @Override
    public void inject(AggregatorEntryPoint component) {
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPaymentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Payment");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        paymentsClient = Wallet.getPaymentsClient(this,
                new Wallet.WalletOptions.Builder().setEnvironment(WalletConstants.ENVIRONMENT_PRODUCTION).build());

        binding.creditCardInputView.setCardValidCallback((isValid, invalidFields) ->
                cards.onNext(isValid ? CardUiModel.validCard(binding.creditCardInputView.getCard()) : CardUiModel.invalidCard()));
        binding.payWithCard.setOnClickListener(v -> presenter.payWithCardSelected());
        binding.paymentTypeChooserWrapper.setOnClickListener(v -> presenter.choosePaymentOption());
        binding.creditCardView.setOnClickListener(v -> presenter.choosePaymentOption());
        binding.walletFragmentWrapper.getRoot().setOnClickListener(v -> presenter.requestFullWallet());
        binding.androidPayInfo.setOnClickListener(v -> presenter.changeMaskedWallet());
        binding.termsDescription.setOnClickListener(v -> presenter.termsClicked());
        binding.placeOrder.setOnClickListener(v -> presenter.placeOrder());

        presenter.attachView(this);
        presenter.registerCards(cards);
        presenter.termsCheckedChanges(RxCompoundButton.checkedChanges(binding.termsAndConditionsCheck));
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        hideOrderLoading();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == LOAD_PAYMENT_DATA_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            presenter.setFullWallet(PaymentData.getFromIntent(data));
        }
    }

    @Override
    public boolean layoutMainMenu() {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public PaymentsClient getPaymentsClient() {
        return paymentsClient;
    }

    @Override
    public void showLoading() {
        binding.loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        binding.loading.setVisibility(View.GONE);
    }

    @Override
    public void showOrderLoading(String title) {
        orderDialog = ProgressDialog.show(this, title, "Please wait...", true);
    }

    @Override
    public void hideOrderLoading() {
        if (orderDialog != null) {
            orderDialog.dismiss();
            orderDialog = null;
        }
    }

    @Override
    public void orderSuccessful() {
        startActivity(new Intent(this, OrderSuccessfulActivity.class));
        finish();
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void hideKeyboard() {
        InputMethodUtil.hideKeyboard(this, getCurrentFocus());
    }

    @Override
    public void showPaymentChooser() {
        binding.paymentTypeChooserWrapper.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidePaymentChooser() {
        binding.paymentTypeChooserWrapper.setVisibility(View.GONE);
    }

    @Override
    public void showPaymentTypeList(List<String> paymentTypes) {
        new AlertDialog.Builder(this)
                .setTitle("Payment Method")
                .setItems(paymentTypes.toArray(new String[0]), (dialog, which) -> presenter.paymentTypeSelected(which))
                .show();
    }

    @Override
    public void showCardInput() {
        binding.creditCardInputView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideCardInput() {
        binding.creditCardInputView.setVisibility(View.GONE);
    }

    @Override
    public void showCreditCardView(HsCardItem card) {
        binding.creditCardView.setCardItem(card);
        binding.creditCardView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideCreditCardView() {
        binding.creditCardView.setVisibility(View.GONE);
    }

    @Override
    public void hideAndroidPayCardInfo() {
        binding.androidPayInfo.setVisibility(View.GONE);
    }

    @Override
    public void showAndroidPayButton() {
        binding.walletFragmentWrapper.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void showPayWithCardButton() {
        binding.payWithCard.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidePayWithCardButton() {
        binding.payWithCard.setVisibility(View.GONE);
    }

    @Override
    public void enableOrderButton() {
        binding.placeOrder.setEnabled(true);
    }

    @Override
    public void disableOrderButton() {
        binding.placeOrder.setEnabled(false);
    }

    @Override
    public void setOrderButtonText(String text) {
        binding.placeOrder.setText(text);
    }

    @Override
    public void showTerms(String summary) {
        binding.termsDescription.setText(summary);
    }

    @Override
    public void openTerms(HsLegalTerms legalTerms) {
        startActivity(new Intent(this, LegalTermsActivity.class).putExtra(LegalTermsActivity.LEGAL_TERMS, legalTerms));
    }

    @Override
    public void openDefault(String url) {
        new CustomTabsIntent.Builder().build().launchUrl(this, Uri.parse(url));
    }
}
