/*
 * Binds a layout whose root view is itself the only bound view, an AppCompatImageView, so image
 * and the root are the same object. inflate builds the layout from LayoutIds.image, adds it to the
 * parent only when asked, and then hands the view to bind, which casts it.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import resources.LayoutIds;

public final class ImageBinding implements ViewBinding {
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView rootView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView image;

    private ImageBinding(
            @NonNull androidx.appcompat.widget.AppCompatImageView rootView,
            @NonNull androidx.appcompat.widget.AppCompatImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    @NonNull
    public androidx.appcompat.widget.AppCompatImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageBinding bind(@NonNull View rootView1) {
        if (rootView1 == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the image, so a root of any other type fails here with ClassCastException.
        androidx.appcompat.widget.AppCompatImageView image = (androidx.appcompat.widget.AppCompatImageView) rootView1;

        return new ImageBinding(
                (androidx.appcompat.widget.AppCompatImageView) rootView1,
                image
        );
    }

    @NonNull
    public static ImageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching, so attaching happens only in the branch
        // below, and a true attachToParent needs a non-null parent.
        View root = inflater.inflate(LayoutIds.image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
