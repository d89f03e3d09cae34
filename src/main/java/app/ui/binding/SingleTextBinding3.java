/*
 * Binds a one-text layout whose root is a ConstraintLayout, exposing its single text view; inflate
 * produces the layout and bind resolves the child.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;

/**
 * Binding para um layout com um único texto.
 */
public final class SingleTextBinding3 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final QualaNixFontTextView textView;

    private SingleTextBinding3(
            @NonNull ConstraintLayout rootView,
            @NonNull QualaNixFontTextView textView
    ) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @NonNull
    public static SingleTextBinding3 bind(@NonNull View rootView) {
        int id = R.id.single_text_view;
        QualaNixFontTextView textView = ViewBindings.findChildViewById(rootView, id);
        // With only one child there is no chain, so a miss throws at once with the resource name
        // of single_text_view.
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The cast comes only after the lookup succeeded, so a wrong root type surfaces as
        // ClassCastException, not as the missing-view error.
        return new SingleTextBinding3((ConstraintLayout) rootView, textView);
    }

    @NonNull
    public static SingleTextBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SingleTextBinding3 inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // With parent null, as from the one-argument overload, the root gets no layout params from
        // a parent.
        View view = inflater.inflate(R.layout.single_text, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }
}
