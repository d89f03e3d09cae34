/*
 * Gives typed access to a list screen whose root is a ConstraintLayout: a button, error view,
 * image, loading view, recycler view and title. bind fetches these six children in that order with
 * ViewBindings.findChildViewById and casts each one. It builds the binding only when every child
 * is present. If any is missing, the first one reached is reported by resource name in a
 * NullPointerException and nothing is returned.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.qualanix.qualanix.core.component.ErrorSimpleView;
import br.com.qualanix.qualanix.core.component.LoadingView;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;

import res.ResourceIds;

/**
 * Instances come only from bind, since the constructor is private, and bind calls it only when no
 * lookup returned null, so no public field is ever null.
 */
public final class FragmentListBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button button;

    /**
     * Looked up under the general errorView id rather than a list-specific one; SearchBinding2
     * uses the same id.
     */
    @NonNull
    public final ErrorSimpleView errorView;

    @NonNull
    public final QualaNixImageView imageView;

    @NonNull
    public final LoadingView loadingView;

    /**
     * The binding only stores the RecyclerView and sets no adapter or layout manager itself.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final QualaNixFontTextView titleText;

    private FragmentListBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Button button,
            @NonNull ErrorSimpleView errorView,
            @NonNull QualaNixImageView imageView,
            @NonNull LoadingView loadingView,
            @NonNull RecyclerView recyclerView,
            @NonNull QualaNixFontTextView titleText) {
        this.rootView = rootView;
        this.button = button;
        this.errorView = errorView;
        this.imageView = imageView;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    @NonNull
    public static FragmentListBinding bind(@NonNull View view) {
        // The lookup order decides which id is reported when several are missing: if both button
        // and titleText are absent, only the button id appears in the message.
        int id = ResourceIds.listButton;
        Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = ResourceIds.errorView;
            ErrorSimpleView errorView = (ErrorSimpleView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (errorView != null) {
                id = ResourceIds.listImage;
                QualaNixImageView imageView = (QualaNixImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    id = ResourceIds.listLoadingView;
                    LoadingView loadingView = (LoadingView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (loadingView != null) {
                        id = ResourceIds.listRecyclerView;
                        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (recyclerView != null) {
                            id = ResourceIds.listTitleText;
                            QualaNixFontTextView titleText = (QualaNixFontTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                            if (titleText != null) {
                                // The cast of view to ConstraintLayout waits until here, so a root
                                // of another type throws ClassCastException.
                                return new FragmentListBinding(
                                        (ConstraintLayout) view,
                                        button,
                                        errorView,
                                        imageView,
                                        loadingView,
                                        recyclerView,
                                        titleText);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
