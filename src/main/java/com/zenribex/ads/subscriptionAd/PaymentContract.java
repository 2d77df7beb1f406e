package com.zenribex.ads.subscriptionAd;

import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentsClient;
import com.zenribex.ads.subscriptionAd.api.model.cards.HsCardItem;
import com.zenribex.ads.subscriptionAd.views.model.CardUiModel;
import com.zenribex.core.api.model.HsLegalTerms;

import io.reactivex.Observable;

import java.util.List;

/**
 * The payment step of the video ad flow: the screen that takes a card or Google Pay and the
 * presenter that places the order.
 */
public interface PaymentContract {

    interface View {
        PaymentsClient getPaymentsClient();

        void showLoading();

        void hideLoading();

        void showOrderLoading(String title);

        void hideOrderLoading();

        void orderSuccessful();

        void showMessage(String message);

        void hideKeyboard();

        void showPaymentChooser();

        void hidePaymentChooser();

        void showPaymentTypeList(List<String> paymentTypes);

        void showCardInput();

        void hideCardInput();

        void showCreditCardView(HsCardItem card);

        void hideCreditCardView();

        void hideAndroidPayCardInfo();

        void showAndroidPayButton();

        void showPayWithCardButton();

        void hidePayWithCardButton();

        void enableOrderButton();

        void disableOrderButton();

        void setOrderButtonText(String text);

        void showTerms(String summary);

        void openTerms(HsLegalTerms legalTerms);

        void openDefault(String url);
    }

    interface Presenter {
        void attachView(View view);

        void detachView();

        void requestFullWallet();

        void changeMaskedWallet();

        void setFullWallet(PaymentData paymentData);

        void registerCards(Observable<CardUiModel> cards);

        void placeOrder();

        void payWithCardSelected();

        void choosePaymentOption();

        void paymentTypeSelected(int selectedIndex);

        void termsCheckedChanges(Observable<Boolean> termsCheckedChanges);

        void termsClicked();
    }
}
