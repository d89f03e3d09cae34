/*
 * Binds a review item layout rooted at a LinearLayout. It exposes the product image, icon, rating
 * bar, three texts and divider as typed fields, plus a nested ImageButtonsBinding built from the
 * header child. bind finds the header first and binds it through ImageButtonsBinding.bind before
 * looking up the rest, then wraps everything in an immutable instance. inflate builds the layout
 * and calls bind. The first child not found makes bind throw with that child's id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;

import app.databinding.ImageButtonsBinding;
import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReviewItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    /**
     * Holds a binding, not a view: bind wraps the header view it finds in an ImageButtonsBinding
     * and stores that here.
     */
    @NonNull
    public final ImageButtonsBinding header;

    @NonNull
    public final QualaNixImageView productImage;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatRatingBar ratingBar;

    @NonNull
    public final QualaNixFontTextView titleText;

    @NonNull
    public final QualaNixFontTextView subtitleText;

    @NonNull
    public final QualaNixFontTextView priceText;

    @NonNull
    public final View divider;

    private ReviewItemBinding(@NonNull LinearLayout root, @NonNull ImageButtonsBinding header, @NonNull QualaNixImageView productImage, @NonNull AppCompatImageView icon, @NonNull AppCompatRatingBar ratingBar, @NonNull QualaNixFontTextView titleText, @NonNull QualaNixFontTextView subtitleText, @NonNull QualaNixFontTextView priceText, @NonNull View divider) {
        this.root = root;
        this.header = header;
        this.productImage = productImage;
        this.icon = icon;
        this.ratingBar = ratingBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.divider = divider;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return this.root;
    }

    /**
     * Returns the same LinearLayout as getRootLayout, typed as View for the ViewBinding interface.
     */
    @NonNull
    @Override
    public View getRoot() {
        return this.root;
    }

    @NonNull
    public static ReviewItemBinding bind(@NonNull View rootView) {
        // In bind, header is a local View; the field of the same name holds the
        // ImageButtonsBinding made from it.
        final View header;
        final QualaNixImageView productImage;
        final AppCompatImageView icon;
        final AppCompatRatingBar ratingBar;
        final QualaNixFontTextView titleText;
        final QualaNixFontTextView subtitleText;
        final QualaNixFontTextView priceText;
        final View divider;
        int id;
        id = AppResources.IdIds.reviewItemHeader;
        header = ViewBindings.findChildViewById(rootView, id);
        if (header != null) {
            // The header is bound right after it is found, before the other lookups, so any
            // exception from ImageButtonsBinding.bind comes out of this call ahead of the checks
            // on the remaining children.
            final ImageButtonsBinding headerBinding = ImageButtonsBinding.bind(header);
            id = AppResources.IdIds.reviewItemProductImage;
            productImage = (QualaNixImageView) ViewBindings.findChildViewById(rootView, id);
            if (productImage != null) {
                id = AppResources.IdIds.reviewItemIcon;
                icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (icon != null) {
                    id = AppResources.IdIds.reviewItemRatingBar;
                    ratingBar = (AppCompatRatingBar) ViewBindings.findChildViewById(rootView, id);
                    if (ratingBar != null) {
                        id = AppResources.IdIds.reviewItemTitleText;
                        titleText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
                        if (titleText != null) {
                            id = AppResources.IdIds.reviewItemSubtitleText;
                            subtitleText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
                            if (subtitleText != null) {
                                id = AppResources.IdIds.reviewItemPriceText;
                                priceText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
                                if (priceText != null) {
                                    id = AppResources.IdIds.reviewItemDivider;
                                    divider = ViewBindings.findChildViewById(rootView, id);
                                    if (divider != null) {
                                        // headerBinding, not the header view, goes into the
                                        // constructor; rootView is cast to LinearLayout only at
                                        // this point, after all eight children are found.
                                        return new ReviewItemBinding((LinearLayout) rootView, headerBinding, productImage, icon, ratingBar, titleText, subtitleText, priceText, divider);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if header and productImage are found but icon is not, id still equals
        // reviewItemIcon and the message names that id. Failures raised inside
        // ImageButtonsBinding.bind never reach this line.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReviewItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind receives the item's own root. parent, if given, only supplies
        // layout params until addView runs.
        View root = inflater.inflate(AppResources.LayoutIds.reviewItem, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
