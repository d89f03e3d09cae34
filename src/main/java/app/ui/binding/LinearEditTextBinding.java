/*
 * Binds a LinearLayout root that contains one required edit text. The inflate methods produce the
 * view, and bind finds the child and exposes it as a field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.AppResources;

public final class LinearEditTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final AppCompatEditText editText;

    private LinearEditTextBinding(@NonNull LinearLayout root, @NonNull AppCompatEditText editText) {
        this.root = root;
        this.editText = editText;
    }

    /**
     * With only one child there is no labeled block: a null lookup result goes straight to the
     * exception, which names edit_text's resource name.
     */
    @NonNull
    public static LinearEditTextBinding bind(@NonNull View rootView) {
        int id = AppResources.IdIds.edit_text;
        AppCompatEditText editText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
        if (editText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Runs after the child check, so a root of the wrong type surfaces as ClassCastException
        // only when the edit text exists.
        return new LinearEditTextBinding((LinearLayout) rootView, editText);
    }

    @NonNull
    public static LinearEditTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent adds the view to the parent after inflation and so needs a non-null
     * parent; with false the view stays unattached.
     */
    @NonNull
    public static LinearEditTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View view = inflater.inflate(AppResources.StringIds.linear_edit_text, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
