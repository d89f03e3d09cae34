/*
 * Binds a layout made of a button, an image, an icon and a label that is inflated straight into a
 * parent supplied by the caller. inflateInto adds the layout's views to that parent, and bind then
 * looks up the four children under it and makes the parent the binding's root. A missing child
 * makes bind throw with that child's id name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;

public final class PetItemBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final Button button;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final QualaNixImageView image;
    @NonNull
    public final QualaNixFontTextView label;
    @NonNull
    private final View rootView;

    private PetItemBinding(
            @NonNull View rootView,
            @NonNull Button button,
            @NonNull QualaNixImageView image,
            @NonNull AppCompatImageView icon,
            @NonNull QualaNixFontTextView label
    ) {
        this.rootView = rootView;
        this.button = button;
        this.image = image;
        this.icon = icon;
        this.label = label;
    }

    @NonNull
    public static PetItemBinding bind(@NonNull View view) {
        // The lookup order is button, image, icon, label. When a lookup returns null, id still
        // holds that lookup's id, for example IdIds.r4 if the icon is the first one missing.
        int id = AppResources.IdIds.K0;
        Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = AppResources.IdIds.g4;
            QualaNixImageView image = (QualaNixImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (image != null) {
                id = AppResources.IdIds.r4;
                AppCompatImageView icon = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (icon != null) {
                    id = AppResources.IdIds.Qg;
                    QualaNixFontTextView label = (QualaNixFontTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (label != null) {
                        // The root is stored as a plain View with no cast, so any container type
                        // works.
                        return new PetItemBinding(view, button, image, icon, label);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // The layout's children are inflated straight into the given parent, which then serves as root.
    @NonNull
    public static PetItemBinding inflateInto(
            @NonNull LayoutInflater layoutInflater,
            @NonNull ViewGroup viewGroup
    ) {
        // @NonNull is not enforced at run time. This check makes a null parent fail with the
        // message "parent" instead of failing inside inflate.
        if (viewGroup == null) {
            throw new NullPointerException("parent");
        }
        // Repeated calls on the same parent each add another set of these views.
        layoutInflater.inflate(AppResources.StringIds.o1, viewGroup);
        return bind(viewGroup);
    }

    @NonNull
    public View getRoot() {
        // This is the parent passed to inflateInto, or the view passed to bind.
        return rootView;
    }
}
