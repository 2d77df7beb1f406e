package com.zenribex.blackknight.ui.savedsearches;

import com.zenribex.blackknight.ui.model.ListingCartSavedSearchModel;
import com.zenribex.explore.fragment.MLSAccountRowViewData;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.List;

public interface ParagonSavedSearchListContract {
    interface Presenter {
        void attachView(View view);

        void detachView();

        void initializeWithListTypeAndSource(MLSAccountRowViewData mlsAccount);

        void registerClicks(Observable<ListingCartSavedSearchModel> clicked);

        void setMLSLoginConsumer(Consumer<MLSLoginScreenView.State> onMlsLogin);

        void mlsLoginResult(Observable<MLSLoginScreenView.Result> onResult);

        void loadMore(int offset);
    }

    interface View {
        void showSavedSearches(List<ListingCartSavedSearchModel> savedSearches);

        void showEmpty();

        void hideEmpty();

        void showWebView(boolean show);

        void setResultAndFinish(ListingCartSavedSearchModel savedSearch, MLSAccountRowViewData mlsAccount);
    }
}
