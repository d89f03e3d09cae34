/*
 * Binds a search screen with a LinearLayout root to a divider, an empty-state ConstraintLayout, a
 * RecyclerView, an editable search field and an included header text layout. bind searches these
 * in declaration order and wraps the header through TextViewBinding.bind. It returns only when all
 * five are present; otherwise it throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import resources.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchListBinding implements ViewBinding {

    /**
     * getRoot returns this as a LinearLayout. bind casts the incoming root to that type only on
     * success.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final View divider;

    /**
     * Required like every other child: bind fails if the layout lacks it, and bind itself changes
     * no visibility.
     */
    @NonNull
    public final ConstraintLayout emptyStateLayout;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final AppCompatEditText searchField;

    @NonNull
    public final TextViewBinding headerBinding;

    private SearchListBinding(@NonNull LinearLayout root,
                              @NonNull View divider,
                              @NonNull ConstraintLayout emptyStateLayout,
                              @NonNull RecyclerView list,
                              @NonNull AppCompatEditText searchField,
                              @NonNull TextViewBinding headerBinding) {
        this.root = root;
        this.divider = divider;
        this.emptyStateLayout = emptyStateLayout;
        this.list = list;
        this.searchField = searchField;
        this.headerBinding = headerBinding;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SearchListBinding bind(@NonNull View root) {
        // Lookups go divider, emptyStateLayout, list, searchField, header, and stop at the first
        // null. With the first three present and searchField missing, the message names
        // searchField.
        int id = ResourceIds.searchDivider;
        // divider is taken as a plain View with no cast, so a view of any class works for it.
        View divider = ViewBindings.findChildViewById(root, id);
        if (divider != null) {
            id = ResourceIds.searchEmptyStateLayout;
            ConstraintLayout emptyStateLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (emptyStateLayout != null) {
                id = ResourceIds.searchList;
                RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(root, id);
                if (list != null) {
                    id = ResourceIds.searchField;
                    AppCompatEditText searchField = (AppCompatEditText) ViewBindings.findChildViewById(root, id);
                    if (searchField != null) {
                        // The header is an included layout. It is fetched untyped, then handed to
                        // TextViewBinding.bind, which requires its root to be a
                        // QualaNixFontTextView.
                        id = ResourceIds.searchHeader;
                        View headerBinding = ViewBindings.findChildViewById(root, id);
                        if (headerBinding != null) {
                            TextViewBinding headerBinding_tb = TextViewBinding.bind(headerBinding);
                            // After all lookups have passed, the LinearLayout cast throws
                            // ClassCastException if the root is of another type.
                            return new SearchListBinding((LinearLayout) root, divider,
                                    emptyStateLayout, list, searchField, headerBinding_tb);
                        }
                    }
                }
            }
        }

        throw new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
