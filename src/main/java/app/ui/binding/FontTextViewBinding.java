/*
 * Binds a layout made of one font text view, so there are no children to look up and no
 * missing-view error can occur.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;

/**
 * The layout is a single QualaNixFontTextView, so root and text are the same view instance.
 */
public final class FontTextViewBinding implements ViewBinding {
    @NonNull
    private final QualaNixFontTextView root;

    @NonNull
    public final QualaNixFontTextView text;

    private FontTextViewBinding(@NonNull QualaNixFontTextView root, @NonNull QualaNixFontTextView text) {
        this.root = root;
        this.text = text;
    }

    @NonNull
    public static FontTextViewBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        QualaNixFontTextView text = (QualaNixFontTextView) rootView;
        return new FontTextViewBinding((QualaNixFontTextView) rootView, text);
    }

    @NonNull
    public static FontTextViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached and adds to the parent afterwards when asked, so the returned binding
     * wraps the inflated view, not the parent.
     */
    @NonNull
    public static FontTextViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View view = inflater.inflate(AppResources.StringIds.font_text_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public QualaNixFontTextView getRoot() {
        return root;
    }
}
