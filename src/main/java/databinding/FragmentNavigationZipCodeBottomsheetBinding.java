/*
 * Binds a bottom sheet with a button and a postal code field. inflate creates the root detached,
 * adds it to the parent only when attachToParent is true, and passes it to bind. bind requires
 * both views and a LinearLayout root. The first view not found ends binding with a
 * NullPointerException that names its ID.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.qualanix.qualanix.R;

public final class FragmentNavigationZipCodeBottomsheetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button button;

    @NonNull
    public final EditText editPostalCode;

    private FragmentNavigationZipCodeBottomsheetBinding(
            @NonNull LinearLayout rootView,
            @NonNull Button button,
            @NonNull EditText editPostalCode
    ) {
        this.rootView = rootView;
        this.button = button;
        this.editPostalCode = editPostalCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNavigationZipCodeBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Because false is passed, the root and not the parent goes to bind. The parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_navigation_zip_code_bottomsheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNavigationZipCodeBottomsheetBinding bind(@NonNull View rootView) {
        int id;
        // button is looked up before editPostalCode, so if both are missing the message names
        // R.id.button.
        missingId: {
            id = R.id.button;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.editPostalCode;
            EditText editPostalCode = ViewBindings.findChildViewById(rootView, id);
            if (editPostalCode == null) {
                break missingId;
            }

            // Reached only with both views found. The cast needs a LinearLayout at the top of the
            // layout.
            return new FragmentNavigationZipCodeBottomsheetBinding((LinearLayout) rootView, button, editPostalCode);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
