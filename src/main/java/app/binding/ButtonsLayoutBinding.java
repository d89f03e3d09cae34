/*
 * Holds typed references to the views of a button-row layout whose root is a ConstraintLayout. The
 * static bind method looks up each required child by resource id in a fixed order and stops at the
 * first one that is absent. It then either builds an instance from the found views or throws an
 * exception naming the missing id. The constructor is private, so callers get an instance only
 * through bind and then read its public final fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.qualanix.qualanix.core.component.IndicatorView;
import resources.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ButtonsLayoutBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public final AppCompatButton firstButton;

    @NonNull
    public final AppCompatButton secondButton;

    @NonNull
    public final AppCompatButton thirdButton;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final View divider;

    @NonNull
    public final IndicatorView indicator;

    /**
     * Not looked up by id: bind fills it with the root itself, so layout and getRoot() refer to
     * one ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout layout;

    private ButtonsLayoutBinding(@NonNull ConstraintLayout root,
                                 @NonNull AppCompatButton firstButton,
                                 @NonNull AppCompatButton secondButton,
                                 @NonNull AppCompatButton thirdButton,
                                 @NonNull FrameLayout container,
                                 @NonNull View divider,
                                 @NonNull IndicatorView indicator,
                                 @NonNull ConstraintLayout layout) {
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.container = container;
        this.divider = divider;
        this.indicator = indicator;
        this.layout = layout;
    }

    @NonNull
    public static ButtonsLayoutBinding bind(@NonNull View root) {
        // id always holds the last id tried, so a failure names the first missing view. For
        // example, if both first buttons are found but thirdButton is not, id is
        // buttonsThirdButton when the throw runs.
        int id = ResourceIds.buttonsFirstButton;
        // If a view with this id exists but is not an AppCompatButton, this cast throws
        // ClassCastException rather than the NullPointerException below.
        AppCompatButton firstButton = (AppCompatButton) ViewBindings.findChildViewById(root, id);
        if (firstButton != null) {
            id = ResourceIds.buttonsSecondButton;
            AppCompatButton secondButton = (AppCompatButton) ViewBindings.findChildViewById(root, id);
            if (secondButton != null) {
                id = ResourceIds.buttonsThirdButton;
                AppCompatButton thirdButton = (AppCompatButton) ViewBindings.findChildViewById(root, id);
                if (thirdButton != null) {
                    id = ResourceIds.buttonsContainer;
                    FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(root, id);
                    if (container != null) {
                        id = ResourceIds.buttonsDivider;
                        View divider = ViewBindings.findChildViewById(root, id);
                        if (divider != null) {
                            id = ResourceIds.buttonsIndicator;
                            IndicatorView indicator = (IndicatorView) ViewBindings.findChildViewById(root, id);
                            if (indicator != null) {
                                // After all six lookups have succeeded, this cast throws
                                // ClassCastException if the inflated root is not a
                                // ConstraintLayout.
                                ConstraintLayout layout = (ConstraintLayout) root;
                                return new ButtonsLayoutBinding((ConstraintLayout) root, firstButton, secondButton,
                                        thirdButton, container, divider, indicator, layout);
                            }
                        }
                    }
                }
            }
        }

        throw new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
