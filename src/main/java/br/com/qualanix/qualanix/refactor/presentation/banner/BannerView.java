/*
 * Shows one banner as a clickable full-size image over the banner's background color. bind sets
 * the color, loads the image and installs a click handler. A tap with a non-empty target logs a
 * "bannerTap" event and passes the banner to the listener; otherwise a non-empty content value is
 * opened as a URL.
 */
package br.com.qualanix.qualanix.refactor.presentation.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.analytics.CheckoutAnalytics;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;
import br.com.qualanix.qualanix.core.util.lang.StringUtils;
import br.com.qualanix.qualanix.refactor.data.model.BannerModel;
import br.com.qualanix.qualanix.utils.UiUtils;

import org.koin.java.KoinJavaComponent;

import androidx.appcompat.content.res.AppCompatResources;
import theme.DrawableRes;

public class BannerView extends FrameLayout {
    private QualaNixImageView image;
    /**
     * Resolved from Koin when the view is constructed, so every banner view holds its own
     * reference.
     */
    private final CheckoutAnalytics analytics = (CheckoutAnalytics) KoinJavaComponent.get(CheckoutAnalytics.class);

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The click foreground draws touch feedback over the image, which fills the whole frame.
        setForeground(AppCompatResources.getDrawable(context, DrawableRes.clickForeground));

        image = new QualaNixImageView(context);
        image.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(image);
    }

    /**
     * Target takes precedence over content, and only the target path is logged. When both are
     * empty the tap does nothing.
     */
    private void onBannerClicked(BannerModel banner, BannerClickListener listener, View view) {
        if (StringUtils.isNotEmptyString(banner.getTarget())) {
            this.analytics.logEvent("bannerTap", banner.getName());
            listener.onBannerClick(banner);
        } else if (StringUtils.isNotEmptyString(banner.getContent())) {
            UiUtils.openUrl(this.getContext(), banner.getContent());
        }
    }

    public void bind(BannerModel banner, BannerClickListener listener) {
        this.setBackgroundColor(banner.getBackgroundColor());
        this.image.loadUrlWithPlaceholders(banner.getImage(), 0, 0);
        // The listener is replaced on every bind, so the lambda always captures the banner most
        // recently bound to this view.
        this.setOnClickListener(view -> this.onBannerClicked(banner, listener, view));
    }

    /**
     * Receives banners whose target is set; content-only banners never reach it.
     */
    public interface BannerClickListener {
        void onBannerClick(BannerModel item);
    }

}
