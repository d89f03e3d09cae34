/*
 * Binds the single-image item layout, a LinearLayout root with one image view, to a typed object.
 * inflate optionally attaches the new root and calls bind, which looks up the one child and throws
 * if it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;

public final class ImageItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final QualaNixImageView photoView;

    private ImageItemBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull QualaNixImageView photoView
    ) {
        this.rootLayout = rootLayout;
        this.photoView = photoView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static ImageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageItemBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // The parent only provides layout params; attaching is a separate step, and a true
        // attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.image_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageItemBinding bind(@NonNull View rootView) {
        int id = R.id.item_photo_view;
        QualaNixImageView photoView = ViewBindings.findChildViewById(rootView, id);
        // With a single lookup, an early throw replaces the nested chain; the message always names
        // item_photo_view.
        if (photoView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a LinearLayout; otherwise the cast throws ClassCastException even
        // though the image view was found.
        return new ImageItemBinding((LinearLayout) rootView, photoView);
    }
}
