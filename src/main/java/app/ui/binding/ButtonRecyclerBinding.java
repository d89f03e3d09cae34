/*
 * Wraps an inflated layout whose root is a ConstraintLayout and exposes five required children: a
 * button, a title text, a divider, a recycler list and a footer text. Callers either go through
 * one of the two inflate methods, which both end in bind, or call bind on a view tree they already
 * have. bind looks up each child once, in a fixed order. The public fields are final, so later
 * code reads them instead of searching the tree again.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.designsystem.divisor.DesignSystemDivisor;
import br.com.qualanix.designsystem.text_view.DesignSystemTextView;
import br.com.qualanix.qualanix.AppResources;

public final class ButtonRecyclerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final AppCompatButton button;

    @NonNull
    public final DesignSystemTextView titleText;

    @NonNull
    public final DesignSystemDivisor divider;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final DesignSystemTextView footerText;

    private ButtonRecyclerBinding(@NonNull ConstraintLayout root, @NonNull AppCompatButton button,
            @NonNull DesignSystemTextView titleText, @NonNull DesignSystemDivisor divider,
            @NonNull RecyclerView recyclerView, @NonNull DesignSystemTextView footerText) {
        this.root = root;
        this.button = button;
        this.titleText = titleText;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.footerText = footerText;
    }

    /**
     * Looks up the children in the order button, title, divider, recycler, footer and stops at the
     * first null. Because id is reassigned just before each lookup, the exception names that first
     * missing view. For example, a tree lacking the divider and the footer fails with the
     * divider's resource name only.
     */
    @NonNull
    public static ButtonRecyclerBinding bind(@NonNull View rootView) {
        // Leaving the block means a required child view was not found; id holds the missing one.
        int id;
        missingId: {
            id = AppResources.IdIds.button;
            // The cast is unchecked, so a view found under this id but of another type raises
            // ClassCastException rather than the missing-view message.
            AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (button != null) {
                id = AppResources.IdIds.title_text;
                DesignSystemTextView titleText = (DesignSystemTextView) ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    id = AppResources.IdIds.divider;
                    DesignSystemDivisor divider = (DesignSystemDivisor) ViewBindings.findChildViewById(rootView, id);
                    if (divider != null) {
                        id = AppResources.IdIds.recycler_view;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                        if (recyclerView != null) {
                            id = AppResources.IdIds.footer_text;
                            DesignSystemTextView footerText = (DesignSystemTextView) ViewBindings.findChildViewById(rootView, id);
                            if (footerText != null) {
                                // All five children exist here; the unchecked cast means a root
                                // that is not a ConstraintLayout fails with ClassCastException.
                                return new ButtonRecyclerBinding((ConstraintLayout) rootView, button,
                                        titleText, divider, recyclerView, footerText);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Reached only after leaving the labeled block; getResourceName turns the numeric id into
        // its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ButtonRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout parameters from a container and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false even when attaching, so the parent only supplies the root's
     * layout parameters. The view is then added by hand, which means bind always receives the
     * inflated root and never the parent. A true attachToParent needs a non-null parent.
     */
    @NonNull
    public static ButtonRecyclerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View view = inflater.inflate(AppResources.StringIds.button_recycler, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
