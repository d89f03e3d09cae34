/*
 * Binds a layout under a ConstraintLayout root with a button, an error view, an EditText, a
 * loading view, a RecyclerView and two text views. bind checks those seven child IDs in field
 * order and breaks out at the first null to throw with that ID's resource name. Once all are
 * found, rootView is cast and passed with them to the private constructor. Every public field is
 * therefore guaranteed non-null on a returned binding.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ids.ResourceIds;

import br.com.qualanix.qualanix.core.component.ErrorSimpleView;
import br.com.qualanix.qualanix.core.component.LoadingView;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;

public final class SearchBinding implements ViewBinding {
    /**
     * rootView itself, obtained by a cast only after all seven lookups succeed.
     */
    @NonNull private final ConstraintLayout root;

    @NonNull public final Button button;
    @NonNull public final ErrorSimpleView errorView;
    /**
     * This is a platform EditText, unlike the text views here, which are QualaNixFontTextView.
     */
    @NonNull public final EditText editText;
    @NonNull public final LoadingView loadingView;
    @NonNull public final RecyclerView list;
    @NonNull public final QualaNixFontTextView title;
    @NonNull public final QualaNixFontTextView subtitle;

    private SearchBinding(@NonNull ConstraintLayout root, @NonNull Button button,
            @NonNull ErrorSimpleView errorView, @NonNull EditText editText,
            @NonNull LoadingView loadingView, @NonNull RecyclerView list,
            @NonNull QualaNixFontTextView title, @NonNull QualaNixFontTextView subtitle) {
        this.root = root;
        this.button = button;
        this.errorView = errorView;
        this.editText = editText;
        this.loadingView = loadingView;
        this.list = list;
        this.title = title;
        this.subtitle = subtitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SearchBinding bind(@NonNull View rootView) {
        int id;
        // If rootView lacks any of these seven children, the loop exits early. The order of the
        // steps decides which missing ID is reported.
        missingId: {
            id = ResourceIds.searchButton;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            // Shares its ID constant with ErrorListBinding and FilterFormBinding, so a rename in
            // one layout affects all three lookups.
            id = ResourceIds.errorView;
            ErrorSimpleView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = ResourceIds.searchEditText;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            // Required like every other field. A layout without this ID makes bind throw even if
            // the loading view is never shown.
            id = ResourceIds.searchLoadingView;
            LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = ResourceIds.searchList;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = ResourceIds.searchTitle;
            QualaNixFontTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Last check before construction. After it, the only possible failure is a root that
            // is not a ConstraintLayout, which throws ClassCastException.
            id = ResourceIds.searchSubtitle;
            QualaNixFontTextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameters. title and subtitle share a
            // type, so swapping them would compile and bind the wrong views.
            return new SearchBinding((ConstraintLayout) rootView, button, errorView, editText,
                    loadingView, list, title, subtitle);
        }
        // id still names the view whose lookup returned null, because every step set it before
        // searching.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
