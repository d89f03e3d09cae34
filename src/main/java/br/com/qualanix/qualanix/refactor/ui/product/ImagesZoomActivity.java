/*
 * Shows product images full screen in a swipeable pager. Callers build the launch intent with
 * newIntent or newIntentWithTitle, which store the URL list, the start index and the toolbar title
 * as extras. onCreate reads these back, tints the toolbar navigation icon and passes the list to
 * showImages; without a list extra it finishes at once. showImages creates the adapter on its
 * first call and afterwards only replaces the adapter's data. Each onResume reports a screen name
 * to analytics.
 */
package br.com.qualanix.qualanix.refactor.ui.product;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.analytics.CheckoutAnalytics;
import app.ui.binding.ViewPagerBinding;
import resources.ColorIds;
import resources.DrawableRes;

import br.com.qualanix.qualanix.AppResources.StyleIds;
import br.com.qualanix.qualanix.ui.base.BaseActivity;
import br.com.qualanix.qualanix.utils.UiUtils;

import java.util.ArrayList;

import org.koin.java.KoinJavaComponent;

public class ImagesZoomActivity extends BaseActivity {

    private ViewPagerBinding binding;
    private ImagePagerAdapter adapter;
    private final CheckoutAnalytics analytics = KoinJavaComponent.get(CheckoutAnalytics.class);

    /**
     * Any toolbar menu click closes the screen; returning false reports the click as not consumed.
     */
    private boolean onNavigationClick(MenuItem item) {
        finish();
        return false;
    }

    private static final String EXTRA_IMAGES = "PARAM_IMAGES";
    private static final String EXTRA_SELECTED = "PARAM_SELECTED";
    private static final String EXTRA_TITLE = "PARAM_TITLE";

    /**
     * Uses the imagesZoomTitle string resource as the toolbar title.
     */
    public static Intent newIntent(Context context, ArrayList<String> images, int selected) {
        String defaultTitle = context.getString(StyleIds.imagesZoomTitle);
        return newIntentWithTitle(context, images, selected, defaultTitle);
    }

    public static Intent newIntentWithTitle(Context context, ArrayList<String> images, int selected, String title) {
        Intent intent = new Intent(context, ImagesZoomActivity.class);
        intent.putStringArrayListExtra(EXTRA_IMAGES, images);
        // images must not be null because its size is read. An index past the end falls back to
        // the first page: with 3 images, selected 3 or 7 becomes 0. A negative index is passed on
        // unchanged.
        intent.putExtra(EXTRA_SELECTED, selected >= images.size() ? 0 : selected);
        intent.putExtra(EXTRA_TITLE, title);
        return intent;
    }

    private void showImages(ArrayList<String> images, int selected) {
        // The first call binds a new adapter to the support fragment manager. Later calls keep
        // that adapter and only swap its list.
        if (adapter == null) {
            adapter = new ImagePagerAdapter(getSupportFragmentManager(), images);
            binding.pager.setAdapter(adapter);
        } else {
            adapter.setImages(images);
        }

        // The page indicator is shown only when there are at least two images.
        if (images.size() > 1) {
            binding.indicator.setVisibility(View.VISIBLE);
        } else {
            binding.indicator.setVisibility(View.GONE);
        }

        binding.indicator.bindPager(binding.pager, selected);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ViewPagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.setNavigationIcon(DrawableRes.navigationIcon);
        Drawable navigationIcon = binding.toolbar.getNavigationIcon();

        if (navigationIcon != null) {
            // mutate gives this icon its own drawable state, so tinting it does not recolour other
            // users of the same resource. The tinted copy is then set back on the toolbar.
            navigationIcon = navigationIcon.mutate();
            int iconColor = ContextCompat.getColor(this, ColorIds.navigationIconTint);
            UiUtils.tintDrawable(navigationIcon, iconColor);
            binding.toolbar.setNavigationIcon(navigationIcon);
        }

        binding.toolbar.setOnMenuItemClickListener(item -> this.onNavigationClick(item));

        setToolbarTitle(getIntent().getStringExtra(EXTRA_TITLE));

        // getIntExtra falls back to the first page when no index was stored.
        if (getIntent().hasExtra(EXTRA_IMAGES)) {
            showImages(getIntent().getStringArrayListExtra(EXTRA_IMAGES), getIntent().getIntExtra(EXTRA_SELECTED, 0));
        } else {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so each return to the screen is tracked again.
        analytics.trackDeepLink(getString(StyleIds.imagesZoomScreen));
    }
}
