/*
 * Wraps the image_view resource, whose root is itself the QualaNixImageView. bind therefore needs
 * no child lookup and stores the same instance as both root and imageView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import br.com.qualanix.qualanix.core.component.QualaNixImageView;

/** View binding for the {@code image_view} layout. */
public final class ImageViewBinding implements ViewBinding {
    @NonNull
    private final QualaNixImageView root;
    @NonNull
    public final QualaNixImageView imageView;

    private ImageViewBinding(@NonNull QualaNixImageView root, @NonNull QualaNixImageView imageView) {
        this.root = root;
        this.imageView = imageView;
    }

    @NonNull
    public static ImageViewBinding bind(@NonNull View rootView) {
        // Casting null would succeed and let a null root be stored, so this check rejects it early
        // with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Any root type other than QualaNixImageView throws ClassCastException.
        final QualaNixImageView view = (QualaNixImageView) rootView;
        // The same object is passed twice, so getRootImage() and imageView always refer to one
        // view.
        return new ImageViewBinding(view, view);
    }

    @NonNull
    public static ImageViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // bind is called on the inflated root, which must be the image view for the cast to pass.
        final View rootView = inflater.inflate(br.com.qualanix.qualanix.AppResources.layout.image_view, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    @Override
    public View getRoot() {
        return getRootImage();
    }

    @NonNull
    public QualaNixImageView getRootImage() {
        return root;
    }
}
