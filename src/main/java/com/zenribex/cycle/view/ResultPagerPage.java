package com.zenribex.cycle.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenribex.R;
import com.zenribex.snap.api.model.PropertyAddressItemDelegate;
import com.zenribex.util.ViewUtil;

public class ResultPagerPage extends RelativeLayout {

    private TextView cityStateZip;
    private TextView details;
    private TextView fullStreetAddress;
    private PropertyAddressItemDelegate result;
    private ImageView rightCarrot;

    public static ResultPagerPage inflate(LayoutInflater inflater, ViewGroup rootView, boolean attachToRoot) {
        return ViewUtil.inflate(inflater, rootView, attachToRoot, R.layout.result_pager_page, ResultPagerPage.class);
    }

    public static ResultPagerPage inflate(Context context, ViewGroup rootView, boolean attachToRoot) {
        return ViewUtil.inflate(context, rootView, attachToRoot, R.layout.result_pager_page, ResultPagerPage.class);
    }

    public ResultPagerPage(Context context) {
        super(context);
    }

    public ResultPagerPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ResultPagerPage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        fullStreetAddress = (TextView) findViewById(R.id.results_pager_full_street);
        cityStateZip = (TextView) findViewById(R.id.results_pager_city_state_zip);
        details = (TextView) findViewById(R.id.results_pager_details);
        rightCarrot = (ImageView) findViewById(R.id.results_pager_right_carrot);
    }

    public void setResult(PropertyAddressItemDelegate result) {
        this.result = result;

        fullStreetAddress.setText(result.getFullStreetAddress());
        cityStateZip.setText(result.getCityStateZip());
        details.setText(result.getHeaderDetailString());
        details.setVisibility(VISIBLE);
        rightCarrot.setVisibility(VISIBLE);
    }

    public void setNoMoreResultsStrings() {
        this.result = null;

        fullStreetAddress.setText("Not happy with these results?");
        cityStateZip.setText("Tap back to snap again or tap here to close. We are always making improvements.");

        details.setVisibility(GONE);
        rightCarrot.setVisibility(GONE);
    }
}
