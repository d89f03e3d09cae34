/*
 * Binds a product detail layout rooted at a ConstraintLayout to eight typed children: a button, an
 * icon, an image, a ScrollView, title, subtitle and price texts, and a divider. bind walks the
 * children in order with nested null checks and builds the binding only when every one is found.
 * The first miss ends in a NullPointerException carrying that view's resource name. Its ids and
 * types match PetDetailBinding one for one, so both bindings can be applied to the same layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.qualanix.qualanix.core.component.Button;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;

import app.ids.IdRes;

public final class ProductDetailBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    /**
     * This is the core component Button rather than android.widget.Button; a framework Button
     * under IdRes.button would fail the cast in bind.
     */
    @NonNull
    public final Button button;

    @NonNull
    public final AppCompatImageView icon;

    /**
     * Declared as ImageView while the icon is an AppCompatImageView, so each is cast to its own
     * type.
     */
    @NonNull
    public final ImageView image;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final QualaNixFontTextView titleText;

    @NonNull
    public final QualaNixFontTextView subtitleText;

    @NonNull
    public final QualaNixFontTextView priceText;

    @NonNull
    public final View divider;

    private ProductDetailBinding(@NonNull ConstraintLayout root, @NonNull Button button,
            @NonNull AppCompatImageView icon, @NonNull ImageView image,
            @NonNull ScrollView scrollView, @NonNull QualaNixFontTextView titleText,
            @NonNull QualaNixFontTextView subtitleText, @NonNull QualaNixFontTextView priceText,
            @NonNull View divider) {
        this.root = root;
        this.button = button;
        this.icon = icon;
        this.image = image;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ProductDetailBinding bind(@NonNull View rootView) {
        // Holds the id of the latest lookup. If the subtitle is missing, id is left as
        // IdRes.detailSubtitleText, and that is the name reported.
        int id;
        id = IdRes.button;
        Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (button != null) {
            id = IdRes.detailIcon;
            AppCompatImageView icon = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (icon != null) {
                id = IdRes.detailImage;
                ImageView image = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (image != null) {
                    id = IdRes.detailScrollView;
                    ScrollView scrollView = (ScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (scrollView != null) {
                        id = IdRes.detailTitleText;
                        QualaNixFontTextView titleText = (QualaNixFontTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (titleText != null) {
                            id = IdRes.detailSubtitleText;
                            QualaNixFontTextView subtitleText = (QualaNixFontTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (subtitleText != null) {
                                id = IdRes.priceText;
                                QualaNixFontTextView priceText = (QualaNixFontTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (priceText != null) {
                                    id = IdRes.detailDivider;
                                    // The divider is kept as a plain View, so no cast is applied
                                    // to it.
                                    View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                    if (divider != null) {
                                        // rootView is cast to ConstraintLayout only here, so a
                                        // root of another type fails after all children are found.
                                        return new ProductDetailBinding((ConstraintLayout) rootView, button, icon, image, scrollView, titleText, subtitleText, priceText, divider);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from whichever of the eight checks failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
