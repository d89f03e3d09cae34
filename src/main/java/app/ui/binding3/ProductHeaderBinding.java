/*
 * Binds a header layout of four text views and two image views whose root is a plain View rather
 * than a specific container type. bind finds the six children in order and stops at the first
 * missing one with a NullPointerException that names it. inflate instead inflates the layout
 * straight into a required parent and binds that parent.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.designsystem.text_view.DesignSystemTextView;

import resources.Ids;
import resources.LayoutIds;

public final class ProductHeaderBinding implements ViewBinding {
    /**
     * This field is typed as View because inflate passes the parent here, so the root can be any
     * container that holds the header.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final DesignSystemTextView title;

    @NonNull
    public final DesignSystemTextView subtitle;

    @NonNull
    public final DesignSystemTextView description;

    @NonNull
    public final DesignSystemTextView caption;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView secondIcon;

    private ProductHeaderBinding(
            @NonNull View rootView1,
            @NonNull DesignSystemTextView title,
            @NonNull DesignSystemTextView subtitle,
            @NonNull DesignSystemTextView description,
            @NonNull DesignSystemTextView caption,
            @NonNull androidx.appcompat.widget.AppCompatImageView icon,
            @NonNull androidx.appcompat.widget.AppCompatImageView secondIcon) {
        this.rootView = rootView1;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.caption = caption;
        this.icon = icon;
        this.secondIcon = secondIcon;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The root is never cast, so any view that contains these six ids can serve as the root.
     */
    @NonNull
    public static ProductHeaderBinding bind(@NonNull View rootView1) {
        // Each lookup records its id first so that the error names the missing view.
        int id;
        // Example: with icon absent, title through caption resolve and id is left at Ids.icon. The
        // exception names that entry, and secondIcon is never checked.
        missingId: {
            id = Ids.title;
            DesignSystemTextView title = (DesignSystemTextView) ViewBindings.findChildViewById(rootView1, id);
            if (title == null) {
                break missingId;
            }

            id = Ids.subtitle;
            DesignSystemTextView subtitle = (DesignSystemTextView) ViewBindings.findChildViewById(rootView1, id);
            if (subtitle == null) {
                break missingId;
            }

            id = Ids.description;
            DesignSystemTextView description = (DesignSystemTextView) ViewBindings.findChildViewById(rootView1, id);
            if (description == null) {
                break missingId;
            }

            id = Ids.caption;
            DesignSystemTextView caption = (DesignSystemTextView) ViewBindings.findChildViewById(rootView1, id);
            if (caption == null) {
                break missingId;
            }

            id = Ids.icon;
            androidx.appcompat.widget.AppCompatImageView icon = (androidx.appcompat.widget.AppCompatImageView) ViewBindings.findChildViewById(rootView1, id);
            if (icon == null) {
                break missingId;
            }

            id = Ids.secondIcon;
            androidx.appcompat.widget.AppCompatImageView secondIcon = (androidx.appcompat.widget.AppCompatImageView) ViewBindings.findChildViewById(rootView1, id);
            if (secondIcon == null) {
                break missingId;
            }

            return new ProductHeaderBinding(rootView1, title, subtitle, description, caption, icon, secondIcon);
        }
        String missingId = rootView1.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * There is no attachToParent flag: the header is always attached, and the returned binding's
     * root is parent itself, not the inflated layout.
     */
    @NonNull
    public static ProductHeaderBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // parent must not be null, because it both receives the layout and becomes the root passed
        // to bind.
        if (parent == null) throw new NullPointerException("parent");
        // With a non-null parent, the two-argument inflate attaches the layout, so no addView
        // follows.
        inflater.inflate(LayoutIds.productHeader, parent);
        // Binding the parent means the lookups search everything under it, including children it
        // held before the header was added.
        return bind(parent);
    }
}
