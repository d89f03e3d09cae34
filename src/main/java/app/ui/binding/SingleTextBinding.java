/*
 * Wraps a layout whose root is itself a single QualaNixFontTextView, so the binding has no
 * children to look up. The inflate overloads build that view from
 * AppResources.StringIds.single_text and pass it to bind, which casts the root and stores it
 * twice: as the private root and as the public text field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;

import androidx.viewbinding.ViewBinding;

public final class SingleTextBinding implements ViewBinding {
    @NonNull
    private final QualaNixFontTextView rootText;

    @NonNull
    public final QualaNixFontTextView text;

    private SingleTextBinding(@NonNull QualaNixFontTextView rootText, @NonNull QualaNixFontTextView text) {
        // Both fields refer to the same view, so changes made through text also show on getRoot.
        this.rootText = rootText;
        this.text = text;
    }

    // Root view as exposed through the binding interface
    @Override
    @NonNull
    public View getRoot() {
        return getRootText();
    }

    @NonNull
    public QualaNixFontTextView getRootText() {
        return rootText;
    }

    @NonNull
    public static SingleTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns an unattached text view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SingleTextBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflated detached so the result is the text view itself, which bind can cast directly.
        View root = inflater.inflate(AppResources.StringIds.single_text, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SingleTextBinding bind(@NonNull View rootView) {
        // A null root fails at once with the message "rootView", not during the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // There is no id lookup. The cast throws ClassCastException if the root is not a
        // QualaNixFontTextView, so this bind cannot report a missing view.
        QualaNixFontTextView text = (QualaNixFontTextView) rootView;
        return new SingleTextBinding(text, text);
    }
}
