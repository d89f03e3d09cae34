/*
 * Wraps layout R.layout.v1, a LinearLayout root with one QualaNixFontTextView, in typed
 * references; both inflate methods end in bind, which finds the single child and only then builds
 * the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LinearTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final QualaNixFontTextView titleText;

    private LinearTextBinding(@NonNull LinearLayout root, @NonNull QualaNixFontTextView titleText) {
        this.root = root;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return this.root;
    }

    @NonNull
    public static LinearTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static LinearTextBinding inflateWithParent(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so bind receives the layout root itself; with attachToParent true,
        // parent must be non-null for addView.
        final View root = inflater.inflate(R.layout.v1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LinearTextBinding bind(@NonNull View rootView) {
        // A missing R.id.qh throws a NullPointerException naming the resource; a view with that id
        // but another class fails the cast with a ClassCastException instead.
        final int titleTextId = R.id.qh;
        final QualaNixFontTextView titleText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, titleTextId);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(titleTextId));
        }
        // The root cast requires rootView itself to be a LinearLayout.
        return new LinearTextBinding((LinearLayout) rootView, titleText);
    }
}
