/*
 * Wraps a layout that is a single QualaNixFontTextView and exposes it as both root and textView.
 * The other bindings call bind on their included views.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import androidx.viewbinding.ViewBinding;

/**
 * The bound layout is a single QualaNixFontTextView, so root and textView always refer to the same
 * object.
 */
public final class TextViewBinding implements ViewBinding {

    @NonNull
    private final QualaNixFontTextView root;

    @NonNull
    public final QualaNixFontTextView textView;

    private TextViewBinding(@NonNull QualaNixFontTextView root, @NonNull QualaNixFontTextView textView) {
        this.root = root;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static TextViewBinding bind(@NonNull View root) {
        // @NonNull is only an annotation, so this explicit check still runs; a null root fails
        // here with the message rootView.
        if (root == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException when root is any other view type.
        QualaNixFontTextView textView = (QualaNixFontTextView) root;

        return new TextViewBinding(textView, textView);
    }
}
