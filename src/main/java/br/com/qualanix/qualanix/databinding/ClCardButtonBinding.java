/*
 * Binds a card layout that holds one button. bind looks up actionButton under a LinearLayout root
 * and throws an exception naming the id when the button is not found. Both inflate overloads
 * inflate pl_button_card and go through bind.
 */
package br.com.qualanix.qualanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.qualanix.qualanix.R;

public final class ClCardButtonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button actionButton;

    private ClCardButtonBinding(
            @NonNull LinearLayout rootView,
            @NonNull Button actionButton
    ) {
        this.rootView = rootView;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ClCardButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClCardButtonBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.pl_button_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClCardButtonBinding bind(@NonNull View rootView) {
        int id;
        // id is set before the lookup, so breaking out of the labelled block leaves it naming the
        // view that was not found. A found button returns from inside the block, so the code after
        // it runs only on a miss.
        missingId: {
            id = R.id.actionButton;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            return new ClCardButtonBinding((LinearLayout) rootView, actionButton);
        }
        // getResourceName turns the int id into its full resource name for the message, for
        // example a name ending in id/actionButton.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
