/*
 * Binds a LinearLayout-rooted search bar that has an icon, an editable input and a label. bind
 * requires all three and throws naming the first one missing. inflate creates the view from a
 * layout resource, adds it to a parent when asked and then binds it. SearchInputBinding looks up
 * the same input and label ids, so any view this class accepts also satisfies that class's
 * lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;

public final class SearchBarBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final QualaNixFontTextView label;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppCompatEditText searchInput;

    private SearchBarBinding(
            @NonNull LinearLayout rootView,
            @NonNull AppCompatImageView icon,
            @NonNull AppCompatEditText searchInput,
            @NonNull QualaNixFontTextView label
    ) {
        this.rootView = rootView;
        this.icon = icon;
        this.searchInput = searchInput;
        this.label = label;
    }

    @NonNull
    public static SearchBarBinding bind(@NonNull View view) {
        // The icon under IdIds.Q4 is checked first. It is the one child SearchInputBinding does
        // not require.
        int id = AppResources.IdIds.Q4;
        AppCompatImageView icon = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (icon != null) {
            id = AppResources.IdIds.h5;
            AppCompatEditText searchInput = (AppCompatEditText) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (searchInput != null) {
                // If the icon and input are found but the label is not, id is left at IdIds.Gg and
                // the message names it.
                id = AppResources.IdIds.Gg;
                QualaNixFontTextView label = (QualaNixFontTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (label != null) {
                    // The view must be a LinearLayout, or the cast throws ClassCastException.
                    return new SearchBarBinding((LinearLayout) view, icon, searchInput, label);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static SearchBarBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root is not attached and receives no parent layout
        // params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SearchBarBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            ViewGroup viewGroup,
            boolean attachToParent
    ) {
        // The view is inflated with the parent for layout params only. It is added when attachToParent is true,
        // which then needs a non-null parent.
        View inflate = layoutInflater.inflate(AppResources.StringIds.o3, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public View getRoot() {
        // Returns the same LinearLayout as getRootLayout, typed as a View.
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return this.rootView;
    }
}
