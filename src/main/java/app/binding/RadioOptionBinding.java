/*
 * Binds a ConstraintLayout row holding a platform RadioButton and a QualaNixFontTextView label.
 * bind finds the button before the label and throws a NullPointerException naming the first
 * missing id. It casts the root only after both are found.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import x3.ResourceIds;

public final class RadioOptionBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A platform RadioButton, unlike the custom class used for the label. Any RadioButton subclass
     * also passes the cast in bind.
     */
    @NonNull
    public final RadioButton radioButton;

    @NonNull
    public final QualaNixFontTextView text;

    /**
     * Private: bind is the sole path to an instance.
     */
    private RadioOptionBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull RadioButton radioButton,
        @NonNull QualaNixFontTextView text
    ) {
        this.rootView = rootView;
        this.radioButton = radioButton;
        this.text = text;
    }

    @NonNull
    public static RadioOptionBinding bind(@NonNull View rootView) {
        int id = ResourceIds.radio_option_button;
        RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
        if (radioButton == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(id));
        }

        id = ResourceIds.radio_option_text;
        QualaNixFontTextView text = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
        if (text == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(id));
        }

        return new RadioOptionBinding((ConstraintLayout) rootView, radioButton, text);
    }

    /**
     * Returns the root given to bind, typed as ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
