/*
 * Binds a list screen with a ConstraintLayout root to a loading view, a RecyclerView and an
 * included header text layout. bind finds loading, then list, then the header, and wraps the
 * header through TextViewBinding.bind. It throws a NullPointerException naming the first id that
 * returned null.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.qualanix.qualanix.core.component.LoadingView;
import resources.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoadingListBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final LoadingView loading;

    @NonNull
    public final RecyclerView list;

    /**
     * Read the header text through headerBinding.textView, which is the same object as the
     * header's own root view.
     */
    @NonNull
    public final TextViewBinding headerBinding;

    private LoadingListBinding(@NonNull ConstraintLayout root,
                               @NonNull LoadingView loading,
                               @NonNull RecyclerView list,
                               @NonNull TextViewBinding headerBinding) {
        this.root = root;
        this.loading = loading;
        this.list = list;
        this.headerBinding = headerBinding;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static LoadingListBinding bind(@NonNull View root) {
        // The loading view is searched first. If it is missing, the message names loadingView and
        // list is never searched.
        int id = ResourceIds.loadingView;
        LoadingView loading = (LoadingView) ViewBindings.findChildViewById(root, id);
        if (loading != null) {
            id = ResourceIds.loadingList;
            // A view with this id that is not a RecyclerView throws ClassCastException rather than
            // reaching the throw below.
            RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(root, id);
            if (list != null) {
                // The header is an included layout whose root must be a QualaNixFontTextView.
                // TextViewBinding.bind casts it.
                id = ResourceIds.loadingHeader;
                View headerBinding = ViewBindings.findChildViewById(root, id);
                if (headerBinding != null) {
                    // The header is wrapped only after its null check, so TextViewBinding.bind
                    // never receives null here.
                    TextViewBinding headerBinding_tb = TextViewBinding.bind(headerBinding);
                    return new LoadingListBinding((ConstraintLayout) root, loading, list,
                            headerBinding_tb);
                }
            }
        }

        throw new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
