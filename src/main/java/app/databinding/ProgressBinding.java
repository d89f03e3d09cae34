/*
 * Binds a small progress layout to a ProgressBar and a message text, keeping the root as a plain
 * View. bind finds the bar first and then the text, and throws naming the first one that is
 * missing.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;

import app.ids.IdRes;

public final class ProgressBinding implements ViewBinding {
    @NonNull
    private final View root;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final QualaNixFontTextView messageText;

    private ProgressBinding(@NonNull View root, @NonNull ProgressBar progressBar,
            @NonNull QualaNixFontTextView messageText) {
        this.root = root;
        this.progressBar = progressBar;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ProgressBinding bind(@NonNull View rootView) {
        // Holds the current lookup's id. If the bar is found but the text is not, id is
        // IdRes.progressMessageText at the throw.
        int id;
        id = IdRes.progressBar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
        if (progressBar != null) {
            id = IdRes.progressMessageText;
            QualaNixFontTextView messageText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (messageText != null) {
                // rootView is not cast, so any View type is accepted as the root.
                return new ProgressBinding(rootView, progressBar, messageText);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
