/*
 * Maps the pet_card layout, rooted in a LinearLayout, to seven typed child views: a small icon, a
 * photo, name, age, breed and price texts, and a divider. bind resolves the views. Both inflate
 * overloads inflate the layout and then call it, and code that already has the card's view can
 * call it directly. Every lookup is mandatory, so the layout must carry all seven IDs on widgets
 * of the matching classes or binding fails.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;

public final class PetCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * This icon is a plain AppCompatImageView, while photoImage uses the custom image view class.
     * Swapping the two types in the layout makes bind throw ClassCastException.
     */
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final QualaNixImageView photoImage;
    @NonNull
    public final QualaNixFontTextView nameText;
    @NonNull
    public final QualaNixFontTextView ageText;
    @NonNull
    public final QualaNixFontTextView breedText;
    @NonNull
    public final QualaNixFontTextView priceText;
    @NonNull
    public final View dividerView;

    private PetCardBinding(@NonNull LinearLayout root,
                           @NonNull AppCompatImageView iconImage,
                           @NonNull QualaNixImageView photoImage,
                           @NonNull QualaNixFontTextView nameText,
                           @NonNull QualaNixFontTextView ageText,
                           @NonNull QualaNixFontTextView breedText,
                           @NonNull QualaNixFontTextView priceText,
                           @NonNull View dividerView) {
        this.root = root;
        this.iconImage = iconImage;
        this.photoImage = photoImage;
        this.nameText = nameText;
        this.ageText = ageText;
        this.breedText = breedText;
        this.priceText = priceText;
        this.dividerView = dividerView;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    /**
     * This shortcut produces a detached card with no parent, so layout_ attributes on the card's
     * root are dropped because no parent exists to build layout params from.
     */
    @NonNull
    public static PetCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PetCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent while inflating with attach set to false gives the card proper layout
        // params without adding it. Pass attachToParent false when the parent adds the view
        // itself, as a RecyclerView does with the views its adapter creates.
        View root = inflater.inflate(AppResources.LayoutIds.pet_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PetCardBinding bind(@NonNull View view) {
        int id = AppResources.IdIds.pet_card_icon;

        // findChildViewById searches below the given view and not the view itself, so the card
        // root cannot stand in for any of these IDs. If the view passed in is not a ViewGroup,
        // every lookup returns null.
        AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (iconImage == null) {
            // The message is built with getResourceName, so it names the full resource entry for
            // pet_card_icon rather than the bare integer ID.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = AppResources.IdIds.pet_card_photo;
        QualaNixImageView photoImage = (QualaNixImageView) ViewBindings.findChildViewById(view, id);
        if (photoImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = AppResources.IdIds.pet_card_name;
        QualaNixFontTextView nameText = (QualaNixFontTextView) ViewBindings.findChildViewById(view, id);
        if (nameText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = AppResources.IdIds.pet_card_age;
        QualaNixFontTextView ageText = (QualaNixFontTextView) ViewBindings.findChildViewById(view, id);
        if (ageText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = AppResources.IdIds.pet_card_breed;
        QualaNixFontTextView breedText = (QualaNixFontTextView) ViewBindings.findChildViewById(view, id);
        if (breedText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = AppResources.IdIds.pet_card_price;
        QualaNixFontTextView priceText = (QualaNixFontTextView) ViewBindings.findChildViewById(view, id);
        if (priceText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = AppResources.IdIds.divider;
        View dividerView = ViewBindings.findChildViewById(view, id);
        if (dividerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // Lookups run top to bottom, so if both pet_card_age and pet_card_price are missing, only
        // pet_card_age is reported. The LinearLayout cast on the root comes after all seven
        // lookups succeed.
        return new PetCardBinding((LinearLayout) view,
                iconImage,
                photoImage,
                nameText,
                ageText,
                breedText,
                priceText,
                dividerView);
    }
}
