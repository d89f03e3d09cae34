/*
 * Binds the text_layout resource into a caller-supplied container instead of a root of its own.
 * inflate adds the layout's views straight into parent, and bind then finds the text view and
 * linear layout under whatever view it is given. getRoot returns that container, so the binding
 * never owns its root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;

/** View binding for the {@code text_layout} layout. */
public final class TextLayoutBinding implements ViewBinding {
    @NonNull
    private final View root;
    @NonNull
    public final QualaNixFontTextView textView;
    @NonNull
    public final LinearLayout linearLayout;

    private TextLayoutBinding(@NonNull View root, @NonNull QualaNixFontTextView textView,
            @NonNull LinearLayout linearLayout) {
        // root is stored as a plain View because bind accepts any view without casting; after
        // inflate, it is the parent.
        this.root = root;
        this.textView = textView;
        this.linearLayout = linearLayout;
    }

    @NonNull
    public static TextLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = br.com.qualanix.qualanix.AppResources.IdIds.text_view;
            QualaNixFontTextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = br.com.qualanix.qualanix.AppResources.IdIds.linear_layout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            return new TextLayoutBinding(rootView, textView, linearLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TextLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the result to parent. There is no attachToParent
        // choice, and the lookups must run on parent.
        inflater.inflate(br.com.qualanix.qualanix.AppResources.layout.text_layout, parent);
        return bind(parent);
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
