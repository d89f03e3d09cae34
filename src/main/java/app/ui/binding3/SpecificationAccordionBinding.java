/*
 * Exposes four child views of a specification section, a DesignSystemBraveNia, a
 * SpecificationComponent, a LinearLayout and a button, through one binding object. inflate
 * attaches the section layout to a given parent and calls bind on it; bind looks up the four views
 * by id in order. At the first absent view it throws a NullPointerException naming that id, so any
 * returned binding has all four fields set.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.designsystem.button.DesignSystemButton;
import br.com.qualanix.designsystem.card_accordion.DesignSystemBraveNia;
import br.com.qualanix.product.features.presentation.components.informations_cards.ui.specification.SpecificationComponent;

import resources.Ids;
import resources.LayoutIds;

public final class SpecificationAccordionBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final DesignSystemBraveNia accordion;
    @NonNull
    public final DesignSystemButton button;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final SpecificationComponent specification;

    /**
     * Parameters follow lookup order in bind (accordion, specification, layout, button), not field
     * declaration order; all four have different types, so a swap would not compile.
     */
    private SpecificationAccordionBinding(
        @NonNull View rootView,
        @NonNull DesignSystemBraveNia accordion,
        @NonNull SpecificationComponent specification,
        @NonNull LinearLayout layout,
        @NonNull DesignSystemButton button
    ) {
        this.rootView = rootView;
        this.accordion = accordion;
        this.specification = specification;
        this.layout = layout;
        this.button = button;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * A missing accordion leaves id as Ids.specificationAccordion and skips the other three
     * lookups; a missing button is only detected after the first three succeed.
     */
    @NonNull
    public static SpecificationAccordionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = Ids.specificationAccordion;
            DesignSystemBraveNia accordion = ViewBindings.findChildViewById(rootView, id);
            if (accordion == null) {
                break missingId;
            }

            id = Ids.specification;
            SpecificationComponent specification = ViewBindings.findChildViewById(rootView, id);
            if (specification == null) {
                break missingId;
            }

            id = Ids.specificationLayout;
            LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = Ids.specificationButton;
            DesignSystemButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            return new SpecificationAccordionBinding(rootView, accordion, specification, layout,
                button);
        }
        // The message text comes from getResourceName, which throws Resources.NotFoundException
        // instead if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflating with a parent attaches the views to it, so bind searches parent and getRoot on the
     * result is parent.
     */
    @NonNull
    public static SpecificationAccordionBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Rejects a null parent at run time, which the @NonNull annotation alone does not do.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(LayoutIds.specificationAccordion, parent);
        return bind(parent);
    }
}
