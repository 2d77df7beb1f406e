/*
 * Explains an empty deals list to an agent or an office. Three bullet texts are formatted from
 * shared string resources with a prefix that depends on the FROM_OFFICE extra, and a help-center
 * text opens a fixed web page in a Custom Tab. The toolbar's up arrow behaves like the back
 * button.
 */
package com.zenribex.user;

import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabsIntent;

import com.zenribex.R;

public class EmptyProductionActivity extends AppCompatActivity {

    public static final String PRO_HELP_CENTER_URL = "http://support.dwellview.example/hc/en-us/categories/200081870-For-Real-Estate-Professionals";

    /**
     * Intent extra key; when true, the agents view is shown and the office prefix is used.
     */
    public static final String FROM_OFFICE = "EmptyProductionActivity.from_office";
    private TextView textBullet1;
    private TextView textBullet2;
    private TextView textBullet3;
    private TextView helpCenterText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_empty_production);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        boolean fromOffice = getIntent().getBooleanExtra(FROM_OFFICE, false);

        // The same prefix is passed to all three bullet formats, so each resource string must
        // accept one string argument.
        String office;

        if(fromOffice){
            findViewById(R.id.agents).setVisibility(View.VISIBLE);
            office = "M";
        }else{
            office = "The agent m";
        }

        textBullet1 = findViewById(R.id.bullet_text1);
        textBullet2 = findViewById(R.id.bullet_text2);
        textBullet3 = findViewById(R.id.bullet_text3);
        helpCenterText = findViewById(R.id.help_center);

        textBullet1.setText(getString(com.zenribex.shared_res.R.string.agents_no_deals_bullet1, office));
        textBullet2.setText(getString(com.zenribex.shared_res.R.string.agents_no_deals_bullet2, office));
        textBullet3.setText(getString(com.zenribex.shared_res.R.string.agents_no_deals_bullet3, office));
        // CustomTabsIntent opens the page in a browser tab tied to this activity rather than in a
        // view inside the app.
        helpCenterText.setOnClickListener(view -> new CustomTabsIntent.Builder().build().launchUrl(this, Uri.parse(PRO_HELP_CENTER_URL)));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up is treated as back, so the screen returns to its caller instead of navigating to
            // a declared parent.
            super.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
