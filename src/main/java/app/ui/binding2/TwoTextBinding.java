/*
 * Exposes the primary and secondary text views of a two-text layout. bind checks that both exist
 * under the given root and throws with the first absent ID. inflate adds the layout's views
 * directly into a parent and binds that parent, so the parent becomes the binding's root.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import br.com.qualanix.designsystem.text_view.DesignSystemTextView;
import res.LayoutIds;
import res.ViewIds;

public final class TwoTextBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final DesignSystemTextView primaryText;

    @NonNull
    public final DesignSystemTextView secondaryText;

    private TwoTextBinding(@NonNull View rootView,
            @NonNull DesignSystemTextView primaryText,
            @NonNull DesignSystemTextView secondaryText) {
        this.rootView = rootView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @NonNull
    public static TwoTextBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: a failed lookup breaks out with id set to the missing view's ID.
        // primaryText is checked first, so if both views are absent, only primaryText is named.
        missingId: {
            id = ViewIds.primaryText;
            DesignSystemTextView primaryText = (DesignSystemTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (primaryText == null) {
                break missingId;
            }

            id = ViewIds.secondaryText;
            DesignSystemTextView secondaryText = (DesignSystemTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (secondaryText == null) {
                break missingId;
            }

            return new TwoTextBinding(rootView, primaryText, secondaryText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TwoTextBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        int resId = LayoutIds.twoText;
        // The two-argument form attaches the views to parent and returns it, so bind(parent) finds
        // both texts among parent's children. Each call adds another copy of the layout to parent.
        inflater.inflate(resId, parent);
        return TwoTextBinding.bind(parent);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
