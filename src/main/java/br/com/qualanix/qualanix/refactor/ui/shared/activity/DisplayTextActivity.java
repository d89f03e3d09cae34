/*
 * Shows a screen with a toolbar title and an HTML body, both read from Intent extras that
 * createIntent writes under fixed keys. onCreate inflates the layout, renders the HTML into
 * titleText and sets the title. onResume reports the screen name to analytics.
 */
package br.com.qualanix.qualanix.refactor.ui.shared.activity;

import app.analytics.CheckoutAnalytics;
import app.ui.binding.MainAppBarFrameBinding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.ui.base.BaseActivity;

import org.koin.java.KoinJavaComponent;

public class DisplayTextActivity extends BaseActivity {

    private static final String TOOLBAR_TITLE_EXTRA = "toolbarTitle";
    private static final String HTML_EXTRA = "html";

    private MainAppBarFrameBinding binding;
    /**
     * Resolved from Koin when the activity is constructed, before onCreate runs.
     */
    private final CheckoutAnalytics analytics = KoinJavaComponent.get(
            CheckoutAnalytics.class);

    private void showHtml() {
        String html = getIntent().getStringExtra(HTML_EXTRA);
        // A missing html extra leaves the text view untouched instead of failing.
        if (html != null) binding.titleText.setText(Html.fromHtml(html));
    }

    public static Intent createIntent(Context context, String toolbarTitle,
            String html) {
        Intent intent = new Intent(context, DisplayTextActivity.class);
        intent.putExtra(TOOLBAR_TITLE_EXTRA, toolbarTitle);
        intent.putExtra(HTML_EXTRA, html);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = MainAppBarFrameBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRootLayout());

        showHtml();
        setToolbarTitle(getIntent().getStringExtra(TOOLBAR_TITLE_EXTRA));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen is tracked again.
        analytics.trackDeepLink(getString(AppResources.StyleIds.displayTextScreenName));
    }
}
