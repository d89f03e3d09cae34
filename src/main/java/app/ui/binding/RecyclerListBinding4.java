/*
 * Wraps layout R.layout.w0, a FrameLayout root with an AppCompatButton, a RecyclerView, two
 * QualaNixFontTextView texts and a divider view, in final typed fields. The inflate methods create
 * the view and call bind, which resolves the five children in order, throws on the first missing
 * one, and only then builds the binding. It holds references only and configures none of the
 * views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerListBinding4 implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final QualaNixFontTextView titleText;

    @NonNull
    public final QualaNixFontTextView subtitleText;

    /**
     * Plain View field: bind stores whatever view carries R.id.ek without casting it.
     */
    @NonNull
    public final View divider;

    private RecyclerListBinding4(@NonNull FrameLayout root,
            @NonNull AppCompatButton actionButton,
            @NonNull RecyclerView recyclerView,
            @NonNull QualaNixFontTextView titleText,
            @NonNull QualaNixFontTextView subtitleText,
            @NonNull View divider) {
        this.root = root;
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public FrameLayout getRootLayout() {
        return this.root;
    }

    @NonNull
    public static RecyclerListBinding4 inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root detached and without parent layout params.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static RecyclerListBinding4 inflateWithParent(@NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root itself; with attachToParent
        // true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.w0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerListBinding4 bind(@NonNull View rootView) {
        // A single id variable is reassigned before each lookup, so the exception message names
        // the lookup that failed. R.id.L, R.id.Fi and R.id.ek are the same ids
        // HorizontalActionsBinding uses, which works because each search stays below the rootView
        // it is given.
        int id = R.id.L;
        AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
        if (actionButton == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.yd;
        // The RecyclerView is stored as found; no adapter or layout manager is set here.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.Fi;
        QualaNixFontTextView titleText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.Ij;
        QualaNixFontTextView subtitleText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.ek;
        View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // rootView must be a FrameLayout; this cast runs only after all five children were found.
        return new RecyclerListBinding4((FrameLayout) rootView,
                actionButton,
                recyclerView,
                titleText,
                subtitleText,
                divider);
    }
}
