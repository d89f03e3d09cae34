/*
 * Binds the radio item layout whose root is a ConstraintLayout, exposing a divider, a radio button
 * and six text views as final fields. inflate and inflateInto inflate the layout and hand the root
 * to bind, which can also wrap a view inflated elsewhere. bind searches for the eight children in
 * a fixed order and returns a binding only when all are present. Otherwise it throws, naming the
 * first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;

public final class RadioItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Typed as a plain View, so any view carrying the divider id satisfies the lookup without a
     * cast failure.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final AppCompatRadioButton optionRadio;

    @NonNull
    public final QualaNixFontTextView titleText;

    @NonNull
    public final QualaNixFontTextView subtitleText;

    @NonNull
    public final QualaNixFontTextView descriptionText;

    @NonNull
    public final QualaNixFontTextView priceText;

    @NonNull
    public final QualaNixFontTextView detailText;

    @NonNull
    public final QualaNixFontTextView footerText;

    /**
     * Private, so only bind creates instances, after each of the eight lookups has returned
     * non-null.
     */
    private RadioItemBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull View dividerView,
            @NonNull AppCompatRadioButton optionRadio,
            @NonNull QualaNixFontTextView titleText,
            @NonNull QualaNixFontTextView subtitleText,
            @NonNull QualaNixFontTextView descriptionText,
            @NonNull QualaNixFontTextView priceText,
            @NonNull QualaNixFontTextView detailText,
            @NonNull QualaNixFontTextView footerText
    ) {
        this.rootLayout = rootLayout;
        this.dividerView = dividerView;
        this.optionRadio = optionRadio;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.priceText = priceText;
        this.detailText = detailText;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static RadioItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null container and no attaching, so the root comes back detached.
        return inflateInto(inflater, null, false);
    }

    @NonNull
    public static RadioItemBinding inflateInto(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            boolean attachToParent
    ) {
        // attachToRoot false keeps the return value as the layout's own root, which bind casts to
        // ConstraintLayout.
        View root = inflater.inflate(AppResources.LayoutIds.radioItem, container, false);
        // addView needs the container, so passing true with a null container throws
        // NullPointerException.
        if (attachToParent) {
            container.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RadioItemBinding bind(@NonNull View root) {
        // id holds the last looked-up id so a missing view can be named in the exception
        int id;
        // The order is divider, radio, title, subtitle, description, price, detail, footer; a
        // break leaves id at the failed lookup. Example: if price and footer are both missing,
        // only price is reported.
        missingId: {
            id = AppResources.IdIds.radioItemDivider;
            View dividerView = ViewBindings.findChildViewById(root, id);
            if (dividerView == null) {
                break missingId;
            }

            id = AppResources.IdIds.radioItemOption;
            // A view with this id that is not an AppCompatRadioButton throws ClassCastException
            // instead of the missing-view error.
            AppCompatRadioButton optionRadio = ViewBindings.findChildViewById(root, id);
            if (optionRadio == null) {
                break missingId;
            }

            id = AppResources.IdIds.radioItemTitle;
            QualaNixFontTextView titleText = ViewBindings.findChildViewById(root, id);
            if (titleText == null) {
                break missingId;
            }

            id = AppResources.IdIds.radioItemSubtitle;
            QualaNixFontTextView subtitleText = ViewBindings.findChildViewById(root, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = AppResources.IdIds.radioItemDescription;
            QualaNixFontTextView descriptionText = ViewBindings.findChildViewById(root, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = AppResources.IdIds.radioItemPrice;
            QualaNixFontTextView priceText = ViewBindings.findChildViewById(root, id);
            if (priceText == null) {
                break missingId;
            }

            id = AppResources.IdIds.radioItemDetail;
            QualaNixFontTextView detailText = ViewBindings.findChildViewById(root, id);
            if (detailText == null) {
                break missingId;
            }

            id = AppResources.IdIds.radioItemFooter;
            QualaNixFontTextView footerText = ViewBindings.findChildViewById(root, id);
            if (footerText == null) {
                break missingId;
            }

            // The root cast happens after all lookups, so a root that is not a ConstraintLayout
            // throws ClassCastException only once every child is found.
            return new RadioItemBinding((ConstraintLayout) root, dividerView, optionRadio,
                    titleText, subtitleText, descriptionText, priceText, detailText, footerText);
        }
        // getResourceName turns the failed id into its package:type/entry name for the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
