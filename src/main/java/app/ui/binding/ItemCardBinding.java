/*
 * Binds a CardView-rooted item layout that has an image and two text views, a title and a
 * subtitle. bind looks up the three children in order and throws on the first one that is missing.
 * inflate builds the view from a layout resource, attaches it when asked and hands it to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;

public final class ItemCardBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final QualaNixImageView image;
    @NonNull
    private final CardView rootView;
    @NonNull
    public final QualaNixFontTextView subtitleText;
    @NonNull
    public final QualaNixFontTextView titleText;

    private ItemCardBinding(
            @NonNull CardView rootView,
            @NonNull QualaNixImageView image,
            @NonNull QualaNixFontTextView titleText,
            @NonNull QualaNixFontTextView subtitleText
    ) {
        this.rootView = rootView;
        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static ItemCardBinding bind(@NonNull View view) {
        // id always holds the id of the current lookup, so it names the view that failed. For
        // example, if the image and title are found but the subtitle is not, the message names
        // IdIds.zj.
        int id = AppResources.IdIds.w6;
        QualaNixImageView image = (QualaNixImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (image != null) {
            id = AppResources.IdIds.yj;
            QualaNixFontTextView titleText = (QualaNixFontTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (titleText != null) {
                id = AppResources.IdIds.zj;
                QualaNixFontTextView subtitleText = (QualaNixFontTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (subtitleText != null) {
                    // The view itself must be a CardView, or the cast throws ClassCastException
                    // after all three children were found.
                    return new ItemCardBinding((CardView) view, image, titleText, subtitleText);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ItemCardBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given, so the root carries no parent layout params and stays detached until
        // the caller adds it.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemCardBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            ViewGroup viewGroup,
            boolean attachToParent
    ) {
        // The view is inflated against the parent for layout params but not attached. attachToParent true adds
        // it and requires a non-null parent.
        View inflate = layoutInflater.inflate(AppResources.StringIds.n1, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public View getRoot() {
        // Returns the same CardView as getRootLayout, typed as a View.
        return getRootLayout();
    }

    @NonNull
    public CardView getRootLayout() {
        return this.rootView;
    }
}
