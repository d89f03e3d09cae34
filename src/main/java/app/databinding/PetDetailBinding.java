/*
 * Binds a detail screen rooted at a ConstraintLayout to a button, an icon, an image, a ScrollView,
 * title, subtitle and price texts, and a divider. bind resolves the eight children in a fixed
 * order and returns an instance only when all are present; a missing child ends in a
 * NullPointerException naming its resource. The lookups use the same IdRes constants and view
 * types as ProductDetailBinding, so a layout that satisfies one also satisfies the other.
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

public final class PetDetailBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    /**
     * This is the core component Button, not android.widget.Button, so the cast in bind expects
     * that class.
     */
    @NonNull
    public final Button button;

    @NonNull
    public final AppCompatImageView icon;

    /**
     * A plain ImageView, while the icon is an AppCompatImageView, so the two image children are
     * cast to different types.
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

    private PetDetailBinding(@NonNull ConstraintLayout root, @NonNull Button button,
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
    public static PetDetailBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup. For example, when the price text is absent, id ends as
        // IdRes.priceText and the message reports that name rather than a later id.
        int id;
        id = IdRes.button;
        // Each cast throws ClassCastException before the null check if the view found under that
        // id has a different type.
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
                                    View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                    if (divider != null) {
                                        // The root cast runs only after all eight lookups succeed.
                                        return new PetDetailBinding((ConstraintLayout) rootView, button, icon, image, scrollView, titleText, subtitleText, priceText, divider);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The resource name is looked up only on the failure path, turning the numeric id into a
        // readable form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
