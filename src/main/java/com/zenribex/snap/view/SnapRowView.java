/*
 * Wraps a SnapOverviewView as one list row. It hands the bound item to the overview with the image
 * always shown and keeps the item so it can be read back through HasPropertyAddressItem. A user
 * icon inside the overview starts hidden and appears only once setUserInfo receives a non-null
 * user.
 */
package com.zenribex.snap.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zenribex.R;
import com.zenribex.core.api.ImageSize;
import com.zenribex.core.view.HsImageView;
import com.zenribex.core.view.HsUserIconView;
import com.zenribex.snap.adapter.SnapItemController;
import com.zenribex.snap.api.model.PropertyAddressItemDelegate;
import com.zenribex.snap.model.HasPropertyAddressItem;
import com.zenribex.user.api.model.HsUserItem;

import io.reactivex.disposables.CompositeDisposable;

public class SnapRowView extends LinearLayout implements HasPropertyAddressItem {
    private PropertyAddressItemDelegate item;

    public static SnapRowView inflateFromContext(Context context, ViewGroup parent, SnapItemController controller) {
        // Inflated with attachToRoot false, so the caller is the one who adds the row to a parent.
        SnapRowView view = (SnapRowView) LayoutInflater.from(context).inflate(R.layout.snap_row, parent, false);
        return view;
    }

    public void init(SnapItemController controller) {
    }

    private SnapOverviewView itemView;
    private HsUserIconView snapViewOverviewRowHeaderHsUserIconView;

    public SnapRowView(Context context) {
        super(context);
    }

    public SnapRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SnapRowView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Both fields are set here, so setSnapItem and setUserInfo can only run after inflation
        // has finished.
        itemView = getOverviewView();
        snapViewOverviewRowHeaderHsUserIconView = (HsUserIconView) itemView.findViewById(R.id.snapViewOverviewRowHeaderHsUserIconView);
        // Hidden until setUserInfo supplies a user, so a row bound without one shows no icon.
        snapViewOverviewRowHeaderHsUserIconView.setVisibility(GONE);
    }

    public void setSnapItem(PropertyAddressItemDelegate item, CompositeDisposable disposables) {
        this.item = item;
        // Rows always pass showImage as true, so the header and image stay shown unless the
        // overview hides them for a null item.
        itemView.setItem(item, true, disposables);
    }

    public SnapOverviewView getOverviewView() {
        return (SnapOverviewView)findViewById(R.id.snap_view_overview);
    }

    @Override
    public PropertyAddressItemDelegate getPropertyAddressItem() {
        return item;
    }

    public void setUserInfo(HsUserItem hsUserItem) {
        if (hsUserItem != null)  {
            // The icon loads at medium size and falls back to the default user image.
            snapViewOverviewRowHeaderHsUserIconView.setHsUserItemDelegate(hsUserItem.delegate(), ImageSize.MEDIUM, HsImageView.DefaultImage.USER, false);
            snapViewOverviewRowHeaderHsUserIconView.setVisibility(VISIBLE);
        } else {
            // A null user hides an icon shown by an earlier call.
            snapViewOverviewRowHeaderHsUserIconView.setVisibility(GONE);
        }
    }
}
