/*
 * Holds two image-and-text pairs from a layout inflated into a caller's container: a primary image
 * with a title, and a secondary image with a subtitle. inflate attaches the views to the parent,
 * and bind then finds four children beneath it in the order primary image, title, secondary image,
 * subtitle. Binding stops at the first absent view and throws an exception with its resource name.
 * Otherwise all four views are kept, with the parent as root.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import app.resource.LayoutIds;
import app.resource.ViewIds;

import br.com.qualanix.designsystem.text_view.DesignSystemTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageTextPairBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final AppCompatImageView primaryImage;

    @NonNull
    public final DesignSystemTextView subtitle;

    /**
     * Looked up by ViewIds.icon rather than by an id carrying the secondary name, so a view with
     * that id must exist in this layout for binding to succeed.
     */
    @NonNull
    public final AppCompatImageView secondaryImage;

    @NonNull
    public final DesignSystemTextView title;

    /**
     * Arguments run image, title, image, subtitle, which matches the lookup order in bind rather
     * than the field order. Swapping the two text arguments or the two image arguments would still
     * compile, so keep the positions aligned.
     */
    private ImageTextPairBinding(@NonNull final View rootView,
                                 @NonNull final AppCompatImageView primaryImage, @NonNull final DesignSystemTextView title,
                                 @NonNull final AppCompatImageView secondaryImage,
                                 @NonNull final DesignSystemTextView subtitle) {
        this.rootView = rootView;
        this.primaryImage = primaryImage;
        this.title = title;
        this.secondaryImage = secondaryImage;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageTextPairBinding bind(
            @NonNull final View rootView) {
        // id always holds the view looked up last, so a missing one can be reported.
        int id;
        // Each successful lookup moves id forward one step. Example: with the primary image and
        // title present but no view under ViewIds.icon, id stays at ViewIds.icon and the subtitle
        // is never searched.
        missingId:
        {
            id = ViewIds.primaryImage;
            final AppCompatImageView primaryImage = ViewBindings .findChildViewById(rootView, id);
            if (primaryImage != null) {
                id = ViewIds.pairTitle;
                final DesignSystemTextView title = ViewBindings .findChildViewById(rootView, id);
                if (title != null) {
                    id = ViewIds.icon;
                    final AppCompatImageView secondaryImage = ViewBindings .findChildViewById(rootView, id);
                    if (secondaryImage != null) {
                        id = ViewIds.pairSubtitle;
                        final DesignSystemTextView subtitle = ViewBindings .findChildViewById(rootView, id);
                        if (subtitle != null) {
                            return new ImageTextPairBinding(rootView,
                                    primaryImage, title, secondaryImage, subtitle);
                        }
                    }
                }
            }
            break missingId;
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ImageTextPairBinding inflate(@NonNull LayoutInflater inflater,
                                               @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The views go straight into parent, so parent is both the search root and the binding's
        // root.
        inflater.inflate(LayoutIds.imageTextPair, parent);
        return bind(parent);
    }
}
