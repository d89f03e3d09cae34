/*
 * Binds a scrolling layout with a NestedScrollView root to two buttons, an icon and an included
 * footer text layout. bind finds firstButton, secondButton and icon in that order, then wraps the
 * footer through TextViewBinding.bind. It throws a NullPointerException naming the first id that
 * returned null.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import resources.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScrollButtonsBinding implements ViewBinding {

    @NonNull
    private final NestedScrollView root;

    @NonNull
    public final AppCompatButton firstButton;

    @NonNull
    public final AppCompatButton secondButton;

    @NonNull
    public final AppCompatImageView icon;

    /**
     * Wraps the included footer, whose textView field is the footer's own root view.
     */
    @NonNull
    public final TextViewBinding footerBinding;

    private ScrollButtonsBinding(@NonNull NestedScrollView root,
                                 @NonNull AppCompatButton firstButton,
                                 @NonNull AppCompatButton secondButton,
                                 @NonNull AppCompatImageView icon,
                                 @NonNull TextViewBinding footerBinding) {
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.icon = icon;
        this.footerBinding = footerBinding;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }

    @NonNull
    public static ScrollButtonsBinding bind(@NonNull View root) {
        // id is set before each lookup so that the error names the missing view. If firstButton is
        // found but secondButton is not, the message names scrollSecondButton and icon is never
        // searched.
        int id = ResourceIds.scrollFirstButton;
        // Both buttons must be AppCompatButton instances, or the cast throws ClassCastException.
        AppCompatButton firstButton = (AppCompatButton) ViewBindings.findChildViewById(root, id);
        if (firstButton != null) {
            id = ResourceIds.scrollSecondButton;
            AppCompatButton secondButton = (AppCompatButton) ViewBindings.findChildViewById(root, id);
            if (secondButton != null) {
                id = ResourceIds.scrollIcon;
                AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                if (icon != null) {
                    // The footer is fetched untyped and wrapped by TextViewBinding.bind, which
                    // fails with ClassCastException unless its root is a QualaNixFontTextView.
                    id = ResourceIds.scrollFooter;
                    View footerBinding = ViewBindings.findChildViewById(root, id);
                    if (footerBinding != null) {
                        TextViewBinding footerBinding_tb = TextViewBinding.bind(footerBinding);
                        // root is cast to NestedScrollView only after every lookup succeeds. A
                        // root of another type throws ClassCastException here.
                        return new ScrollButtonsBinding((NestedScrollView) root, firstButton,
                                secondButton, icon, footerBinding_tb);
                    }
                }
            }
        }

        // Reached by falling through any failed null check. The id left in the variable decides
        // the reported name.
        throw new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
