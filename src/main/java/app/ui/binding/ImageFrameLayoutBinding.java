/*
 * Binds a FrameLayout root to two image views: image and secondary_image. The inflate overloads
 * create the tree from AppResources.StringIds.image_frame and hand it to bind. bind finds both
 * children in order and returns the object only if both exist; otherwise it throws with the id
 * that was not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageFrameLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootLayout;

    /**
     * image and secondaryImage have different types, so each lookup casts to its own class.
     */
    @NonNull
    public final QualaNixImageView image;

    @NonNull
    public final AppCompatImageView secondaryImage;

    /**
     * Private, so every instance has passed bind's null checks.
     */
    private ImageFrameLayoutBinding(
            @NonNull FrameLayout rootView,
            @NonNull QualaNixImageView image,
            @NonNull AppCompatImageView secondaryImage
    ) {
        this.rootLayout = rootView;
        this.image = image;
        this.secondaryImage = secondaryImage;
    }

    // Root view as exposed through the binding interface
    @Override
    @NonNull
    public View getRoot() {
        // Returns the FrameLayout that getRootLayout also returns, typed as View.
        return getRootLayout();
    }

    @NonNull
    public FrameLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static ImageFrameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached root with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageFrameLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Not attached during inflation, so root is the inflated FrameLayout and bind searches
        // inside it.
        View root = inflater.inflate(AppResources.StringIds.image_frame, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageFrameLayoutBinding bind(@NonNull View rootView) {
        int viewId;
        // image is checked first, so with both images missing the message names image.
        viewId = AppResources.IdIds.image;
        QualaNixImageView image = ((QualaNixImageView) ViewBindings.findChildViewById(rootView, viewId));
        if (image != null) {
            viewId = AppResources.IdIds.secondary_image;
            // The cast throws ClassCastException if the secondary_image view is not an
            // AppCompatImageView.
            AppCompatImageView secondaryImage = ((AppCompatImageView) ViewBindings.findChildViewById(rootView, viewId));
            if (secondaryImage != null) {
                // Casting rootView to FrameLayout requires the inflated root to be a FrameLayout.
                return new ImageFrameLayoutBinding((FrameLayout) rootView, image, secondaryImage);
            }
        }
        // viewId holds the id of the first required child that was not found
        final String missingId = rootView.getResources().getResourceName(viewId);
        // The message carries the resource name of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
