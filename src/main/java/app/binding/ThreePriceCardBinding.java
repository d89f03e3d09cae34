/*
 * Binds a ConstraintLayout card to four views: an image and three QualaNixFontTextViews for title,
 * subtitle and price. bind resolves them in that order, throws a NullPointerException naming the
 * first missing id, and casts the root only after all four are found. The resulting object is
 * immutable, and getRoot returns the root passed in.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import x3.ResourceIds;

public final class ThreePriceCardBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final QualaNixImageView image;

    @NonNull
    public final QualaNixFontTextView title;

    /**
     * Title, subtitle and price share one view class, so swapped ids in the layout still bind and
     * only show as text in the wrong place.
     */
    @NonNull
    public final QualaNixFontTextView subtitle;

    @NonNull
    public final QualaNixFontTextView price;

    /**
     * Private: callers build instances through bind, which guarantees that none of the arguments
     * is null.
     */
    private ThreePriceCardBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull QualaNixImageView image,
        @NonNull QualaNixFontTextView title,
        @NonNull QualaNixFontTextView subtitle,
        @NonNull QualaNixFontTextView price
    ) {
        this.rootView = rootView;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
        this.price = price;
    }

    /**
     * Returns the same root that bind received.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ThreePriceCardBinding bind(@NonNull View rootView) {
        int id = ResourceIds.three_price_card_image;
        QualaNixImageView image = (QualaNixImageView) ViewBindings.findChildViewById(rootView, id);
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(id));
        }

        id = ResourceIds.three_price_card_title;
        QualaNixFontTextView title = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(id));
        }

        id = ResourceIds.three_price_card_subtitle;
        QualaNixFontTextView subtitle = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
        if (subtitle == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(id));
        }

        // Price is checked last, so a layout lacking both subtitle and price reports only the
        // subtitle.
        id = ResourceIds.three_price_card_price;
        QualaNixFontTextView price = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
        if (price == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(id));
        }

        // A root that is not a ConstraintLayout throws ClassCastException here.
        return new ThreePriceCardBinding((ConstraintLayout) rootView, image, title, subtitle, price);
    }
}
