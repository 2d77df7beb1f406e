/*
 * Shows a list of people and homes handed over in the launching Intent, with an optional toolbar
 * title. IntentBuilder packs the lists as Serializable extras under the PEOPLE and PROPERTIES
 * keys. onCreate binds the views, then parseExtras reads the extras back, fills
 * PropertyAndPeopleAdapter and subscribes to its person taps to open the user profile. One
 * CompositeDisposable holds that subscription, is passed through the adapter to each property
 * cell, and is disposed in onDestroy.
 */
package com.zenribex.newsfeed.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.zenribex.core.activity.HsActivity;
import com.zenribex.di.AggregatorEntryPoint;
import com.zenribex.snap.api.model.HsPropertyAddressItem;
import com.zenribex.snap.view.viewproperty.ViewPropertyCell;
import com.zenribex.user.activity.ActivityUserProfile;
import com.zenribex.user.api.model.HsEntity;
import com.zenribex.user.view.UserRowView;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ActivityNewsFeedReason extends HsActivity {
    /**
     * Extra keys shared by IntentBuilder.build and parseExtras; changing a key on one side only
     * leaves the activity reading null for that part.
     */
    public static final String PEOPLE = "ActivityNewsFeedReason.People";
    public static final String PROPERTIES = "ActivityNewsFeedReason.Properties";
    public static final String TITLE = "ActivityNewsFeedReason.Title";
    @BindView(com.zenribex.R.id.appBar)
    AppBarLayout appBarLayout;
    @BindView(com.zenribex.R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.zenribex.R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Passed to the adapter, which gives it to every bound property cell, and disposed rather than
     * cleared in onDestroy.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Collects optional properties, entities and title before build; each setter replaces the
     * earlier value rather than appending, and unset values are left out of the Intent.
     */
    public static final class IntentBuilder {
        private Context context;
        private List<HsPropertyAddressItem> reasonProperties;
        private List<HsEntity> reasonEntities;
        private String title;

        public IntentBuilder(Context context) {
            this.context = context;
        }

        /**
         * Keeps the caller's list reference; build casts it to Serializable, so a list
         * implementation that is not serializable makes build throw ClassCastException.
         */
        public IntentBuilder addProperties(List<HsPropertyAddressItem> properties) {
            reasonProperties = properties;
            return this;
        }

        public IntentBuilder addEntities(List<HsEntity> entities) {
            reasonEntities = entities;
            return this;
        }

        public IntentBuilder addTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Only non-null values become extras, so the activity reads null for any part the caller
         * skipped; the Bundle is attached even when it is empty.
         */
        public Intent build() {
            Intent intent = new Intent(context, ActivityNewsFeedReason.class);
            Bundle extras = new Bundle();

            if (reasonProperties != null)
                extras.putSerializable(PROPERTIES,(Serializable) reasonProperties);

            if (reasonEntities != null)
                extras.putSerializable(PEOPLE, (Serializable) reasonEntities);

            if (title != null)
                extras.putString(TITLE, title);

            intent.putExtras(extras);

            return intent;
        }
    }

    @Override
    public void inject(AggregatorEntryPoint aggregatorEntryPoint) {
        aggregatorEntryPoint.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(com.zenribex.R.layout.activity_newsfeed_reason);
        // Binding must follow setContentView, because ButterKnife looks up appBar, toolbar and
        // recyclerView in the inflated layout and fails if they are absent.
        ButterKnife.bind(this);

        // A disposed CompositeDisposable immediately disposes anything added to it, so a fresh one
        // replaces it before the click subscription is added.
        if (compositeDisposable.isDisposed())
            compositeDisposable = new CompositeDisposable();

        // The toolbar must be the support action bar before parseExtras runs, since the title is
        // set through getSupportActionBar.
        setSupportActionBar(toolbar);
        setDisplayHomeAsUpEnabled(true);

        parseExtras(getIntent().getExtras());
    }

    private void parseExtras(Bundle extras) {
        // With no extras there is nothing to show, so the activity closes; onCreate ends right
        // after this call in either branch.
        if (extras == null) {
            finish();
        } else {
            // Either list may be null when the builder skipped it; setModel treats null the same
            // as empty.
            List<HsPropertyAddressItem> properties = (List<HsPropertyAddressItem>) extras.getSerializable(PROPERTIES);
            List<HsEntity> entities = (List<HsEntity>) extras.getSerializable(PEOPLE);
            String title = extras.getString(TITLE);
            // The title is applied only when both the extra and the action bar exist; otherwise
            // the toolbar keeps its default title.
            if (title != null && getSupportActionBar() != null)
                getSupportActionBar().setTitle(title);

            // Sharing the activity's composite means whatever the property cells add to it is
            // disposed in onDestroy.
            PropertyAndPeopleAdapter adapter = new PropertyAndPeopleAdapter(compositeDisposable);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(adapter);

            // setModel calls notifyDataSetChanged, so the attached RecyclerView redraws with the
            // new rows.
            adapter.setModel(entities, properties);

            // Each tapped person opens ActivityUserProfile with the user's ID, entity ID and
            // entity type as extras; if the stream errors, a toast is shown and the subscription
            // ends.
            compositeDisposable.add(adapter.getEntityClicks()
                    .subscribe(selectedEntity -> {
                        Intent intent = new Intent(ActivityNewsFeedReason.this, ActivityUserProfile.class);
                        intent.putExtra("USER_ID", selectedEntity.getUser().getUserID());
                        intent.putExtra("entityID", selectedEntity.getUser().getEntityID());
                        intent.putExtra("entityType", selectedEntity.getUser().getEntityType());
                        startActivity(intent);
                    }, e -> Toast.makeText(ActivityNewsFeedReason.this, "There was an error trying to load user", Toast.LENGTH_SHORT).show()));
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing ends the person-tap subscription together with anything the property cells
        // added to the shared composite.
        compositeDisposable.dispose();
        super.onDestroy();
    }

    /**
     * Flattens people, an optional Homes header and properties into one list of objects and picks
     * a holder type from each item's class; taps on person rows are published through
     * onClickSubject.
     */
    private static final class PropertyAndPeopleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * View type ids returned by getItemViewType and matched in onCreateViewHolder; the values
         * must stay distinct.
         */
        private static final int TYPE_PROPERTY = 2;
        private static final int TYPE_PERSON = 1;
        private static final int TYPE_HEADER = 0;
        private static final int TYPE_UNKNOWN = -1;
        /**
         * A PublishSubject emits only to current subscribers, so a tap delivered before the
         * activity subscribes would be dropped.
         */
        private final PublishSubject<HsEntity> onClickSubject = PublishSubject.create();

        /**
         * Mixed list of HsEntity, Header and HsPropertyAddressItem values, where an index in this
         * list is the adapter position.
         */
        private List<Object> objects = new ArrayList<>();
        private CompositeDisposable disposables;

        PropertyAndPeopleAdapter(CompositeDisposable disposables) {
            this.disposables = disposables;
        }

        /**
         * Appends rather than replaces, so a second call adds the rows again. People come first,
         * and the Homes header is inserted only when properties follow at least one person.
         * Example: 2 entities and 3 properties give 6 rows (2 people, the header, 3 homes); 0
         * entities and 3 properties give 3 rows with no header.
         */
        public void setModel(List<HsEntity> entities, List<HsPropertyAddressItem> properties) {
            if (entities != null && !entities.isEmpty())
                objects.addAll(entities);

            if (properties != null && !properties.isEmpty()) {
                if (!objects.isEmpty())
                    objects.add(Header.Homes);
                objects.addAll(properties);
            }

            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder viewHolder = null;

            switch (viewType) {
                case TYPE_PROPERTY: {
                    // Here we inflate the corresponding layout of the viewType we specified.
                    ViewPropertyCell cell = (ViewPropertyCell) LayoutInflater.from(parent.getContext())
                            .inflate(com.zenribex.R.layout.view_property_cell_16_9, parent, false);
                    viewHolder = new VHProperty(cell);
                    break;
                }
                case TYPE_PERSON: {
                    // Person rows are constructed directly instead of being inflated from a
                    // layout.
                    UserRowView userRowView = new UserRowView(parent.getContext());
                    viewHolder = new VHPerson(userRowView);
                    break;
                }
                // This is the last case, so no break is needed after it.
                case TYPE_HEADER: {
                    TextView view = (TextView) LayoutInflater.from(parent.getContext())
                            .inflate(com.zenribex.R.layout.news_feed_reason_header, parent, false);
                    viewHolder = new VHHeader(view);
                }
            }

            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Dispatches on the holder's class; each branch casts the item at this position to the
            // type its holder was made for, which matches because getItemViewType chose the holder
            // from that item's class.
            if (holder instanceof VHProperty) {
                HsPropertyAddressItem item = (HsPropertyAddressItem) objects.get(position);
                VHProperty vh = (VHProperty) holder;
                vh.viewPropertyCell.setModel(item.delegate(), disposables);
            } else if (holder instanceof VHPerson) {
                HsEntity item = (HsEntity) objects.get(position);
                VHPerson vh = (VHPerson) holder;
                vh.userRowView.setUserItem(item);
                // The listener is replaced on every bind, so a recycled row always publishes the
                // entity it currently shows.
                vh.userRowView.setOnClickListener(view -> onClickSubject.onNext(item));
            } else if (holder instanceof VHHeader) {
                Header item = (Header) objects.get(position);
                VHHeader vh = (VHHeader) holder;
                // The header text is the enum constant's name, so Header.Homes shows "Homes".
                vh.textView.setText(item.name());
            }
        }

        @Override
        public int getItemViewType(int position) {
            Object item = objects.get(position);
            if (item instanceof Header) {
                return TYPE_HEADER;
            } else if (item instanceof HsEntity) {
                return TYPE_PERSON;
            } else if (item instanceof HsPropertyAddressItem) {
                return TYPE_PROPERTY;
            } else {
                return TYPE_UNKNOWN;
            }
        }

        @Override
        public int getItemCount() {
            // The count includes the header row as well as people and properties.
            return objects == null ? 0 : objects.size();
        }

        /**
         * Each holder casts its itemView to the concrete row view once, so binding reaches it
         * without casting again.
         */
        static class VHProperty extends RecyclerView.ViewHolder {
            public ViewPropertyCell viewPropertyCell;

            public VHProperty(View itemView) {
                super(itemView);
                viewPropertyCell = (ViewPropertyCell) itemView;
            }
        }

        static class VHPerson extends RecyclerView.ViewHolder {
            public UserRowView userRowView;

            public VHPerson(View itemView) {
                super(itemView);
                userRowView = (UserRowView) itemView;
            }
        }

        static class VHHeader extends RecyclerView.ViewHolder {
            TextView textView;

            public VHHeader(View itemView) {
                super(itemView);
                textView = (TextView) itemView;
            }
        }

        /**
         * Single header constant whose name is shown as text, so renaming it changes what users
         * see.
         */
        private enum Header {Homes}

        /**
         * Typed as Observable, so callers see only the subscribe side of the subject.
         */
        public Observable<HsEntity> getEntityClicks() {
            return onClickSubject;
        }
    }
}
