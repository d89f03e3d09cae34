/*
 * Wraps an icon button and a title in a layout whose root view is a LinearLayout. inflate builds
 * the view tree detached, optionally adds it to the parent, and binds the inflated root itself, so
 * getRoot returns that LinearLayout. bind finds the icon and then the title by id, and throws an
 * exception naming the missing id if either is absent.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.resource.LayoutIds;
import app.resource.ViewIds;

import br.com.qualanix.designsystem.button_icon.DesignSystemButtonIcon;
import br.com.qualanix.designsystem.text_view.DesignSystemTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ButtonIconTextBinding implements ViewBinding {
    /**
     * Typed as LinearLayout, so getRoot can return the narrower type without a cast at each call
     * site.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DesignSystemButtonIcon icon;

    @NonNull
    public final DesignSystemTextView title;

    private ButtonIconTextBinding(@NonNull final LinearLayout rootView,
                                  @NonNull final DesignSystemButtonIcon icon,
                                  @NonNull final DesignSystemTextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * rootView must be a LinearLayout, otherwise the cast in the constructor call throws
     * ClassCastException. That cast only runs after both children have been found.
     */
    @NonNull
    public static ButtonIconTextBinding bind(@NonNull final View rootView) {
        // id always holds the view looked up last, so a missing one can be reported.
        int id;
        missingId:
        {
            id = ViewIds.buttonIcon;
            final DesignSystemButtonIcon icon = ViewBindings .findChildViewById(rootView, id);
            if (icon != null) {
                id = ViewIds.buttonIconText;
                final DesignSystemTextView title = ViewBindings .findChildViewById(rootView, id);
                if (title != null) {
                    return new ButtonIconTextBinding((LinearLayout) rootView, icon,
                            title);
                }
            }
            break missingId;
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ButtonIconTextBinding inflate(@NonNull LayoutInflater inflater,
                                                ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent set to false still uses parent to build layout parameters
        // but leaves the view unattached, so adding it to parent is a separate step that the
        // caller chooses.
        View root = inflater.inflate(LayoutIds.buttonIconText, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
