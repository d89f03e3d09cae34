/*
 * Binds a ConstraintLayout root with one QualaNixFontTextView, and also exposes the root under a
 * second public field, container. bind casts the root, finds the text id, throws a
 * NullPointerException naming it if it is absent, and builds the binding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import x3.ResourceIds;

public final class SingleTextBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView, so container and getRoot() are interchangeable.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final QualaNixFontTextView text;

    private SingleTextBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout container,
        @NonNull QualaNixFontTextView text
    ) {
        this.rootView = rootView;
        this.container = container;
        this.text = text;
    }

    @NonNull
    public static SingleTextBinding bind(@NonNull View rootView) {
        // The root layout doubles as the container view.
        ConstraintLayout container = (ConstraintLayout) rootView;

        // Unlike the other bindings here, a root of the wrong class fails with ClassCastException
        // before the child lookup, because the cast above comes first.
        int id = ResourceIds.single_text_text;
        QualaNixFontTextView text = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
        if (text == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(id));
        }

        return new SingleTextBinding((ConstraintLayout) rootView, container, text);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
