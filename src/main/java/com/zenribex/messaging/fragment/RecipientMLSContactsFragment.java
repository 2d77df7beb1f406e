/*
 * Shows the contacts of one selected MLS account as a paged list and hands a tapped contact to the
 * hosting activity as a message recipient. When no account is chosen yet, onResume opens the
 * account chooser, and onActivityResult stores the pick so that the next onResume loads page one.
 * Each load shares one repository request between two subscriptions. Authenticated results fill
 * the adapter or show the empty view, while unauthenticated ones push a two-factor login state and
 * remember its correlation id. A pusher event carrying that id reloads the list from the start.
 */
package com.zenribex.messaging.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenribex.R;
import com.zenribex.blackknight.ui.model.AuthenticationType;
import com.zenribex.blackknight.ui.savedsearches.MLSAccountDisambiguationActivity;
import com.zenribex.blackknight.ui.savedsearches.MLSLoginScreenView;
import com.zenribex.core.adapter.InfiniteListScrollListener;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.fragment.HsFragment;
import com.zenribex.core.pusher.PusherManager;
import com.zenribex.corelogic.usecase.VendorContactRepository;
import com.zenribex.corelogic.usecase.ui.model.VendorContactsResult;
import com.zenribex.corelogic.usecase.ui.model.VendorContactsResultKt;
import com.zenribex.di.AggregatorEntryPoint;
import com.zenribex.explore.fragment.MLSAccountRowViewData;
import com.zenribex.messaging.model.MessageRecipient;
import com.zenribex.messaging.view.ConversationRowView;
import com.zenribex.mlsaccounts.model.MLSListAccountsUseCase;
import com.zenribex.user.api.model.HsContact;
import com.zenribex.user.api.model.HsUserItem;
import com.squareup.picasso.Picasso;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import javax.inject.Inject;

import timber.log.Timber;

public class RecipientMLSContactsFragment extends HsFragment {

    /**
     * Matches the chooser result in onActivityResult; that method ignores any other request code.
     */
    private static final int MLS_ACCOUNT_REQUEST_CODE = 400;

    /**
     * Arguments key under which newInstance stores the account list that onCreate reads back.
     */
    public static final String MLS_ACCOUNTS_KEY = RecipientMLSContactsFragment.class.getSimpleName() + ".mls_contacts_key";

    @BindView(R.id.recyclerview) RecyclerView recyclerView;
    @BindView(R.id.progress) ProgressBar progressBar;
    @BindView(R.id.empty_view) FrameLayout emptyViewContainer;

    @BindView(R.id.mls_log_in_generic) MLSLoginScreenView mlsLoginScreenView;

    @Inject APIFacade apiFacade;

    @Inject MLSListAccountsUseCase listAccountsUseCase;

    @Inject VendorContactRepository vendorContactRepository;

    @Inject Picasso picasso;

    @Inject PusherManager pusherManager;

    private EmptyViewVH emptyViewVH;

    private Unbinder unbinder;

    private Unbinder emptyViewUnbinder;

    private CompositeDisposable disposables = new CompositeDisposable();

    private Adapter adapter;

    /**
     * Accounts passed in through the arguments. It is null when the fragment is built with the
     * no-argument newInstance, and onResume then fetches the accounts itself.
     */
    private ArrayList<MLSAccountRowViewData> mlsAccountList;

    /**
     * Account picked in the chooser. It stays null until onActivityResult sets it, and the initial
     * load, the scroll paging and the pusher reload are all skipped while it is null.
     */
    private MLSAccountRowViewData mlsAccountData;

    private RecipientCategoryFragment.ContactSelectedListener listener;

    /**
     * Set from the latest URL authentication result and compared against incoming pusher
     * authentication events.
     */
    private UUID correlationId;

    @Override
    public void inject(AggregatorEntryPoint component) {
        component.inject(this);
    }

    public static RecipientMLSContactsFragment newInstance(ArrayList<MLSAccountRowViewData> mlsAccountList) {
        Bundle args = new Bundle();
        args.putSerializable(MLS_ACCOUNTS_KEY, mlsAccountList);
        RecipientMLSContactsFragment fragment = new RecipientMLSContactsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static RecipientMLSContactsFragment newInstance() {
        return new RecipientMLSContactsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A CompositeDisposable that was disposed in onDestroyView disposes anything added to it
        // later straight away, so a fresh one is created whenever the old one is gone.
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }

        if (getArguments() != null) {
            mlsAccountList = (ArrayList<MLSAccountRowViewData>) getArguments().getSerializable(MLS_ACCOUNTS_KEY);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Attaching to an activity that does not implement the listener fails here, because the
        // adapter reports row clicks through it.
        if (activity instanceof RecipientCategoryFragment.ContactSelectedListener) {
            listener = (RecipientCategoryFragment.ContactSelectedListener) activity;
        } else {
            throw new ClassCastException("Activity must implement " + RecipientCategoryFragment.ContactSelectedListener.class.getSimpleName());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.generic_recyclerview, container, false);

        // This must run before the empty view is inflated, because it fills emptyViewContainer,
        // which is used as the parent below.
        unbinder = ButterKnife.bind(this, view);

        // With attachToRoot set to true, inflate returns the container itself, so the holder's
        // views are looked up inside it.
        View emptyView = inflater.inflate(R.layout.paragon_empty_view, emptyViewContainer, true);
        emptyViewVH = new EmptyViewVH();
        emptyViewUnbinder = ButterKnife.bind(emptyViewVH, emptyView);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }

        // Reload the contacts once the pending MLS authentication for this request completes
        disposables.add(pusherManager.authenticationUpdated()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(authentication -> {
                // Objects.equals also treats two nulls as equal, so an event without a correlation
                // id matches while none has been stored.
                if (Objects.equals(authentication.getCorrelationId(), correlationId)) {
                    if (mlsAccountData != null) {
                        loadCoreLogicContacts(0, mlsAccountData);
                    }
                }
            }));

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new Adapter(new ArrayList<>(), listener);
        recyclerView.setAdapter(adapter);

        // Pages after the first are requested with the skip offset supplied by the scroll
        // listener.
        recyclerView.addOnScrollListener(new InfiniteListScrollListener() {
            @Override
            public void loadMore(int skip) {
                if (mlsAccountData != null) {
                   loadMLSContacts(skip, mlsAccountData);
                }
            }
        });

        // Loads page one when the view is recreated and an account is already chosen.
        if (mlsAccountData != null) {
            loadMLSContacts(0, mlsAccountData);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.d("onResume");
        // Example: the first resume, with no account and no arguments, fetches the accounts and
        // then opens the chooser. Android delivers onActivityResult before the next onResume, so
        // that resume takes the else branch and loads page one.
        if (mlsAccountData == null) {
            if (mlsAccountList == null) {
                disposables.add(listAccountsUseCase.getMlsAccounts()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(mlsAccountList -> startActivityForResult(
                                MLSAccountDisambiguationActivity.newIntent(requireContext(), new ArrayList<>(mlsAccountList)),
                                MLS_ACCOUNT_REQUEST_CODE), throwable -> Timber.d(throwable)));
            } else {
                startActivityForResult(MLSAccountDisambiguationActivity.newIntent(requireContext(), new ArrayList<>(mlsAccountList)), MLS_ACCOUNT_REQUEST_CODE);
            }
        } else {
            // Prepares the empty view's logo and text for the chosen account before the first page
            // loads, so they are ready if that page comes back empty.
            picasso.load(mlsAccountData.getLogoUrlLarge())
                    .into(emptyViewVH.emptyViewImage);

            String vendorType = mlsAccountData.getVendorType();

            emptyViewVH.emptyViewText.setText(getString(com.zenribex.shared_res.R.string.paragon_empty_text_contacts, vendorType));
            loadMLSContacts(0, mlsAccountData);
        }
    }

    private void loadMLSContacts(int skip, MLSAccountRowViewData mlsAccountRowViewData) {
        // A skip of 0 marks a fresh first page, which replaces the current rows instead of
        // appending to them.
        final boolean firstLoad = skip == 0;

        // Shared stream: authenticated results fill the list, the others trigger the login flow
        Observable<VendorContactsResult<HsUserItem>> observable = vendorContactRepository
                .getList(mlsAccountRowViewData, skip, 51, hsVendorContactsResult -> VendorContactsResultKt.mapToUserItemModel(hsVendorContactsResult, mlsAccountRowViewData.getMls()))
                .observeOn(AndroidSchedulers.mainThread())
                .toObservable()
                .publish()
                .autoConnect();

        // publish().autoConnect() connects on the first subscription, so one repository request
        // feeds both the authenticated branch and the unauthenticated branch below.
        disposables.add(observable
                .filter(VendorContactsResult::isAuthenticated)
                .map(VendorContactsResult::getContacts)
                .subscribe(userContacts -> {
                    // Example: skip 0 with an empty result clears the rows and shows the empty
                    // view. Skip 51 with an empty result hides the empty view and appends nothing.
                    if (firstLoad) {
                        adapter.mlsContacts.clear();
                        adapter.notifyDataSetChanged();
                    }
                    if (userContacts.isEmpty() && firstLoad) {
                        emptyViewContainer.setVisibility(View.VISIBLE);
                    } else {
                        emptyViewContainer.setVisibility(View.GONE);
                        adapter.addContacts(userContacts);
                    }
                    // Both branches hide the progress bar, so it goes away whether the result is
                    // authenticated or not.
                    progressBar.setVisibility(View.GONE);
                })
        );


        disposables.add(observable
                .filter(vendorContactsResult -> !vendorContactsResult.isAuthenticated())
                .subscribe(vendorContactsResult -> {
                    progressBar.setVisibility(View.GONE);
                    // Only URL-type authentication results open the login view; any other
                    // unauthenticated result just hides the progress bar.
                    if (vendorContactsResult.getAuthenticationResult() instanceof AuthenticationType.Url) {
                        // The id is stored before the login state is pushed, so the pusher event
                        // that follows can be matched in onViewCreated.
                        correlationId = ((AuthenticationType.Url) vendorContactsResult.getAuthenticationResult()).getCorrelationId();
                        loadAuthenticationUrl(((AuthenticationType.Url) vendorContactsResult.getAuthenticationResult()).getAuthenticationUrl(), ((AuthenticationType.Url) vendorContactsResult.getAuthenticationResult()).getCorrelationId());
                    }
                })
        );
    }

    /**
     * Reload path used by the pusher subscription; it passes its arguments unchanged to
     * loadMLSContacts.
     */
    private void loadCoreLogicContacts(int skip, MLSAccountRowViewData mlsAccountRowViewData) {
        loadMLSContacts(skip, mlsAccountRowViewData);
    }

    private void loadAuthenticationUrl(String url, UUID correlationId) {
        // Any exception thrown by the consumer is printed and otherwise ignored, so the list stays
        // as it was.
        try {
            mlsLoginScreenView.getConsumer().accept(new MLSLoginScreenView.State.TwoFactor(url, correlationId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Timber.d("onActivityResult");
        // Any result other than OK, including a cancelled chooser, closes the hosting activity,
        // because the fragment then has no account to show.
        if (resultCode != Activity.RESULT_OK) {
            requireActivity().finish();
        } else {
            switch (requestCode) {
                case MLS_ACCOUNT_REQUEST_CODE:
                    mlsAccountData = MLSAccountDisambiguationActivity.getSelectedAccount(data);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Clears both view bindings and disposes the subscriptions, so no callback touches views
        // that no longer exist.
        unbinder.unbind();
        emptyViewUnbinder.unbind();
        disposables.dispose();
        super.onDestroyView();
    }

    /**
     * Keeps the rows in a list that the fragment clears directly for a first page and grows
     * through addContacts for later pages.
     */
    private static class Adapter extends RecyclerView.Adapter<Adapter.ItemVH> {

        private List<HsUserItem> mlsContacts;

        private RecipientCategoryFragment.ContactSelectedListener listener;

        public Adapter(List<HsUserItem> mlsContacts, RecipientCategoryFragment.ContactSelectedListener listener) {
            this.mlsContacts = mlsContacts;
            this.listener = listener;
        }

        /**
         * Appends rather than replaces, then redraws every row with notifyDataSetChanged.
         */
        public void addContacts(List<HsUserItem> mlsContacts) {
            this.mlsContacts.addAll(mlsContacts);
            notifyDataSetChanged();
        }

        @Override
        public Adapter.ItemVH onCreateViewHolder(ViewGroup parent, int viewType) {
            // The root of the row layout must be a ConversationRowView, or this cast fails.
            return new ItemVH((ConversationRowView) LayoutInflater.from(parent.getContext()).inflate(R.layout.conversation_row_view, parent, false));
        }

        @Override
        public void onBindViewHolder(ItemVH holder, int position) {
            holder.bind(mlsContacts.get(position));
        }

        @Override
        public int getItemCount() {
            return mlsContacts.size();
        }

        class ItemVH extends RecyclerView.ViewHolder {

            private ConversationRowView contactRowView;

            ItemVH(ConversationRowView rowView) {
                super(rowView);
                contactRowView = rowView;
            }

            public void bind(HsUserItem mlsContact) {
                contactRowView.setModel(mlsContact);
                // Email takes precedence over phone. A contact with neither reaches the listener
                // as a null recipient.
                contactRowView.setOnClickListener(v -> {
                    HsContact contact = new HsContact();
                    contact.setFirstName(mlsContact.getFirstName());
                    contact.setLastName(mlsContact.getLastName());

                    MessageRecipient messageRecipient = null;
                    if (mlsContact.getEmail() != null) {
                        contact.setEmail(mlsContact.getEmail());
                        messageRecipient = new MessageRecipient(contact, MessageRecipient.UserType.EMAIL);
                    } else if (mlsContact.getPhone() != null) {
                        contact.setPhone(mlsContact.getPhone());
                        messageRecipient = new MessageRecipient(contact, MessageRecipient.UserType.PHONE_CONTACT);
                    }

                    listener.onContactSelected(messageRecipient);
                });
            }
        }
    }

    /**
     * ButterKnife.bind in onCreateView fills these fields from the inflated empty layout, and
     * emptyViewUnbinder clears them.
     */
    class EmptyViewVH {
        @BindView(R.id.empty_view_text) TextView emptyViewText;
        @BindView(R.id.empty_view_image) ImageView emptyViewImage;
    }
}
