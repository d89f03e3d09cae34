/*
 * Binds the information_accordion merge layout, whose children are inflated straight into a
 * caller's ViewGroup, so that ViewGroup serves as the root. inflate attaches the layout to the
 * parent and then binds the parent itself. bind can also be called on a parent that already holds
 * these children. All four children are looked up before any check is made.
 */
package br.com.qualanix.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.designsystem.button.DesignSystemButton;
import br.com.qualanix.designsystem.card_accordion.DesignSystemBraveNia;
import br.com.qualanix.qualanix.R;

/**
 * The information card's accordion (information_accordion, a merge layout): its header, the
 * content it opens and closes, the information text and the see-more button.
 */
public final class InformationAccordionBinding implements ViewBinding {
    @NonNull
    private final ViewGroup rootView;
    @NonNull
    public final DesignSystemBraveNia accordion;
    @NonNull
    public final LinearLayout informationContent;
    @NonNull
    public final TextView informationText;
    @NonNull
    public final DesignSystemButton button;

    /**
     * rootView is the caller's parent, not a view from the layout, so getRoot returns that parent.
     */
    private InformationAccordionBinding(@NonNull ViewGroup rootView, @NonNull DesignSystemBraveNia accordion,
            @NonNull LinearLayout informationContent, @NonNull TextView informationText,
            @NonNull DesignSystemButton button) {
        this.rootView = rootView;
        this.accordion = accordion;
        this.informationContent = informationContent;
        this.informationText = informationText;
        this.button = button;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static InformationAccordionBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A merge layout cannot be inflated without a parent to attach to. That is why the parent
        // is required and the two-argument call, which attaches, is used.
        inflater.inflate(R.layout.information_accordion, parent);
        return bind(parent);
    }

    @NonNull
    public static InformationAccordionBinding bind(@NonNull ViewGroup rootView) {
        int id = R.id.informationAccordion;
        DesignSystemBraveNia accordion = ViewBindings.findChildViewById(rootView, id);
        LinearLayout informationContent = ViewBindings.findChildViewById(rootView, R.id.informationContent);
        TextView informationText = ViewBindings.findChildViewById(rootView, R.id.informationText);
        DesignSystemButton button = ViewBindings.findChildViewById(rootView, R.id.informationButton);
        // A single missing child fails the whole bind, and the message names the layout, not which
        // child was absent.
        if (accordion == null || informationContent == null || informationText == null || button == null) {
            throw new NullPointerException("Missing required view in information_accordion");
        }
        return new InformationAccordionBinding(rootView, accordion, informationContent, informationText, button);
    }
}
