/*
 * Wraps an existing product card view, such as a list item, in typed references to its seventeen
 * required children. There is no inflate here, so callers inflate the layout themselves and pass
 * its root to bind. bind looks up each child by R.id in a fixed order and returns a binding only
 * when all are present. Otherwise it throws with the name of the first missing id.
 */
package app.viewbinding.items;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.designsystem.rating.DesignSystemRating;
import br.com.qualanix.qualanix.R;

/**
 * Binds a collection product card (layout collection_product_item): image, title, rating, prices,
 * subscription line, tags, variant label and the unavailable-product views.
 */
public final class ProductCardBinding implements ViewBinding {
    /**
     * The view passed to bind, returned unchanged by getRoot.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView title;
    @NonNull
    public final ImageView image;
    @NonNull
    public final DesignSystemRating rating;
    @NonNull
    public final TextView priceFrom;
    @NonNull
    public final TextView priceTo;
    @NonNull
    public final TextView priceSubscription;
    @NonNull
    public final TextView subtitleSubscription;
    @NonNull
    public final ImageView iconSubscription;
    /**
     * Typed as LinearLayout, so the view under R.id.tags in the layout has to be one, or the cast
     * in bind fails.
     */
    @NonNull
    public final LinearLayout tags;
    @NonNull
    public final TextView notifyAlert;
    @NonNull
    public final Button notifyButton;
    @NonNull
    public final TextView unavailableTitle;
    @NonNull
    public final TextView discountBadge;
    @NonNull
    public final LinearLayout horizontalLabelContent;
    @NonNull
    public final TextView horizontalLabel;
    @NonNull
    public final TextView moreOptions;
    /**
     * Required like every other field: a layout that lacks this view makes bind throw, even if
     * nothing else uses it.
     */
    @NonNull
    public final ImageView unimplementedButton;

    /**
     * Private, so each instance comes from bind and each argument has already been checked for
     * null.
     */
    private ProductCardBinding(@NonNull View rootView, @NonNull TextView title, @NonNull ImageView image, @NonNull DesignSystemRating rating, @NonNull TextView priceFrom, @NonNull TextView priceTo, @NonNull TextView priceSubscription, @NonNull TextView subtitleSubscription, @NonNull ImageView iconSubscription, @NonNull LinearLayout tags, @NonNull TextView notifyAlert, @NonNull Button notifyButton, @NonNull TextView unavailableTitle, @NonNull TextView discountBadge, @NonNull LinearLayout horizontalLabelContent, @NonNull TextView horizontalLabel, @NonNull TextView moreOptions, @NonNull ImageView unimplementedButton) {
        this.rootView = rootView;
        this.title = title;
        this.image = image;
        this.rating = rating;
        this.priceFrom = priceFrom;
        this.priceTo = priceTo;
        this.priceSubscription = priceSubscription;
        this.subtitleSubscription = subtitleSubscription;
        this.iconSubscription = iconSubscription;
        this.tags = tags;
        this.notifyAlert = notifyAlert;
        this.notifyButton = notifyButton;
        this.unavailableTitle = unavailableTitle;
        this.discountBadge = discountBadge;
        this.horizontalLabelContent = horizontalLabelContent;
        this.horizontalLabel = horizontalLabel;
        this.moreOptions = moreOptions;
        this.unimplementedButton = unimplementedButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Lookups run in field order. The first null breaks out of the block, so views after a missing
     * one are never searched for.
     */
    @NonNull
    public static ProductCardBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it names the view that was not found.
        int id;
        missingId: {
            id = R.id.title;
            // findChildViewById returns null when no descendant carries the id. The generic result
            // is cast on assignment, so a view of the wrong class under this id throws
            // ClassCastException rather than being reported as missing.
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) break missingId;
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) break missingId;
            id = R.id.rating;
            DesignSystemRating rating = ViewBindings.findChildViewById(rootView, id);
            // DesignSystemRating is a custom view class, so the layout must declare this exact
            // type, or a subclass, under R.id.rating.
            if (rating == null) break missingId;
            id = R.id.priceFrom;
            TextView priceFrom = ViewBindings.findChildViewById(rootView, id);
            if (priceFrom == null) break missingId;
            id = R.id.priceTo;
            TextView priceTo = ViewBindings.findChildViewById(rootView, id);
            if (priceTo == null) break missingId;
            id = R.id.priceSubscription;
            TextView priceSubscription = ViewBindings.findChildViewById(rootView, id);
            if (priceSubscription == null) break missingId;
            id = R.id.subtitleSubscription;
            TextView subtitleSubscription = ViewBindings.findChildViewById(rootView, id);
            if (subtitleSubscription == null) break missingId;
            id = R.id.iconSubscription;
            ImageView iconSubscription = ViewBindings.findChildViewById(rootView, id);
            if (iconSubscription == null) break missingId;
            id = R.id.tags;
            LinearLayout tags = ViewBindings.findChildViewById(rootView, id);
            if (tags == null) break missingId;
            id = R.id.notifyAlert;
            TextView notifyAlert = ViewBindings.findChildViewById(rootView, id);
            if (notifyAlert == null) break missingId;
            id = R.id.notifyButton;
            Button notifyButton = ViewBindings.findChildViewById(rootView, id);
            // Declared as Button, so a plain TextView under R.id.notifyButton would fail the cast.
            if (notifyButton == null) break missingId;
            id = R.id.unavailableTitle;
            TextView unavailableTitle = ViewBindings.findChildViewById(rootView, id);
            if (unavailableTitle == null) break missingId;
            id = R.id.discountBadge;
            TextView discountBadge = ViewBindings.findChildViewById(rootView, id);
            if (discountBadge == null) break missingId;
            id = R.id.horizontalLabelContent;
            LinearLayout horizontalLabelContent = ViewBindings.findChildViewById(rootView, id);
            if (horizontalLabelContent == null) break missingId;
            id = R.id.horizontalLabel;
            TextView horizontalLabel = ViewBindings.findChildViewById(rootView, id);
            if (horizontalLabel == null) break missingId;
            id = R.id.moreOptions;
            TextView moreOptions = ViewBindings.findChildViewById(rootView, id);
            if (moreOptions == null) break missingId;
            id = R.id.unimplementedButton;
            ImageView unimplementedButton = ViewBindings.findChildViewById(rootView, id);
            if (unimplementedButton == null) break missingId;
            // Only reached when all seventeen lookups returned non-null.
            return new ProductCardBinding(rootView, title, image, rating, priceFrom, priceTo, priceSubscription, subtitleSubscription, iconSubscription, tags, notifyAlert, notifyButton, unavailableTitle, discountBadge, horizontalLabelContent, horizontalLabel, moreOptions, unimplementedButton);
        }
        // For example, a card layout without priceTo passes title, image, rating and priceFrom,
        // then breaks with id still equal to R.id.priceTo. getResourceName then gives its
        // "package:id/priceTo" name.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException so that a missing required view surfaces as an unchecked
        // failure at bind time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
