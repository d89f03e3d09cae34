/*
 * Binds a LinearLayout-rooted view that holds an editable input and a title text view. bind looks
 * up both and throws with the first missing id's name. inflate creates the view from a layout
 * resource, attaches it if asked and passes it to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;

public final class SearchInputBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final AppCompatEditText searchInput;
    @NonNull
    public final QualaNixFontTextView title;
    @NonNull
    private final LinearLayout rootView;

    private SearchInputBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText searchInput, @NonNull QualaNixFontTextView title) {
        this.rootView = rootView;
        this.searchInput = searchInput;
        this.title = title;
    }

    @NonNull
    public static SearchInputBinding bind(@NonNull View view) {
        // The input is checked before the title. When a lookup fails, i keeps the id that was
        // tried, so the message names that view.
        int i = AppResources.IdIds.h5;
        AppCompatEditText appCompatEditText = (AppCompatEditText) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        if (appCompatEditText != null) {
            i = AppResources.IdIds.Gg;
            QualaNixFontTextView qualaNixFontTextView = (QualaNixFontTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (qualaNixFontTextView != null) {
                // Casting to LinearLayout means a view of another root type fails with
                // ClassCastException even when both children are present.
                return new SearchInputBinding((LinearLayout) view, appCompatEditText, qualaNixFontTextView);
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static SearchInputBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the inflated root is detached and has no parent layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SearchInputBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent with attachToRoot false gives the root layout params from the parent
        // without adding it. It is added only when attachToParent is true, and attachToParent true needs a non-null parent
        // or addView fails.
        View inflate = layoutInflater.inflate(AppResources.StringIds.n3, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public View getRoot() {
        // Returns the LinearLayout from getRootLayout as a plain View for the interface.
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return this.rootView;
    }
}
