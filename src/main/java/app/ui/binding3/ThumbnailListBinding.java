/*
 * Binds six views of a thumbnail list, two image views, a container and three thumbnails, into
 * final public fields. inflate attaches the list layout to a parent and passes the parent to bind.
 * bind searches by id in a fixed order and, on the first view not found, throws a
 * NullPointerException naming that id; otherwise it returns a binding with every field set.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.designsystem.thumbnail.DesignSystemThumbnail;

import resources.Ids;
import resources.LayoutIds;

public final class ThumbnailListBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final LinearLayoutCompat container;
    @NonNull
    public final DesignSystemThumbnail secondThumbnail;
    @NonNull
    public final DesignSystemThumbnail thirdThumbnail;
    @NonNull
    public final DesignSystemThumbnail thumbnail;

    /**
     * Two AppCompatImageView parameters (imageView, icon) and three DesignSystemThumbnail
     * parameters appear in an order that differs from the fields; bind must pass them in exactly
     * this order, since swapping same-typed ones compiles and wires the wrong views.
     */
    private ThumbnailListBinding(
        @NonNull View rootView,
        @NonNull AppCompatImageView imageView,
        @NonNull DesignSystemThumbnail thumbnail,
        @NonNull LinearLayoutCompat container,
        @NonNull AppCompatImageView icon,
        @NonNull DesignSystemThumbnail secondThumbnail,
        @NonNull DesignSystemThumbnail thirdThumbnail
    ) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.thumbnail = thumbnail;
        this.container = container;
        this.icon = icon;
        this.secondThumbnail = secondThumbnail;
        this.thirdThumbnail = thirdThumbnail;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Lookups run image, thumbnail, container, icon, second thumbnail, third thumbnail. Example:
     * with the first four present but no second thumbnail, id holds Ids.secondThumbnail when the
     * block breaks, and the third thumbnail is never searched for.
     */
    @NonNull
    public static ThumbnailListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = Ids.thumbnailImage;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = Ids.thumbnail;
            DesignSystemThumbnail thumbnail = ViewBindings.findChildViewById(rootView, id);
            if (thumbnail == null) {
                break missingId;
            }

            id = Ids.thumbnailContainer;
            LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = Ids.thumbnailIcon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = Ids.secondThumbnail;
            DesignSystemThumbnail secondThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (secondThumbnail == null) {
                break missingId;
            }

            id = Ids.thirdThumbnail;
            DesignSystemThumbnail thirdThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (thirdThumbnail == null) {
                break missingId;
            }

            return new ThumbnailListBinding(rootView, imageView, thumbnail, container, icon,
                secondThumbnail, thirdThumbnail);
        }
        // Only reached after a break, so id is the failed lookup's id; getResourceName throws
        // Resources.NotFoundException if that id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The two-argument inflate attaches the list's views to parent, so bind searches parent and
     * the binding's root is parent.
     */
    @NonNull
    public static ThumbnailListBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Fails with the message parent on null, because @NonNull is not enforced at run time.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(LayoutIds.thumbnailList, parent);
        return bind(parent);
    }
}
