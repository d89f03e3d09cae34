/*
 * Binds a divider and a link view from a layout merged into a caller's container. inflate adds the
 * views to the parent, and bind looks up the divider and then the link by id beneath that parent.
 * bind either returns a binding holding both views with the parent as root, or throws an exception
 * naming the first id it could not find.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.resource.LayoutIds;
import app.resource.ViewIds;

import br.com.qualanix.designsystem.divisor.DesignSystemDivisor;
import br.com.qualanix.designsystem.link.DesignSystemLink;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DivisorLinkBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * Found under ViewIds.divisor, so the field name and the id name differ. Search by the id when
     * tracing layout changes.
     */
    @NonNull
    public final DesignSystemDivisor divider;

    @NonNull
    public final DesignSystemLink link;

    private DivisorLinkBinding(@NonNull final View rootView,
                               @NonNull final DesignSystemDivisor divider,
                               @NonNull final DesignSystemLink link) {
        this.rootView = rootView;
        this.divider = divider;
        this.link = link;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DivisorLinkBinding bind(@NonNull final View rootView) {
        // id always holds the view looked up last, so a missing one can be reported.
        int id;
        // If the divider is missing, the link is never looked up, so the message reports
        // ViewIds.divisor even when both views are absent.
        missingId:
        {
            id = ViewIds.divisor;
            final DesignSystemDivisor divider = ViewBindings .findChildViewById(rootView, id);
            if (divider != null) {
                id = ViewIds.link;
                final DesignSystemLink link = ViewBindings .findChildViewById(rootView, id);
                if (link != null) {
                    return new DivisorLinkBinding(rootView, divider,
                            link);
                }
            }
            break missingId;
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DivisorLinkBinding inflate(@NonNull LayoutInflater inflater,
                                             @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches the views to parent, which then serves as the root that bind searches.
        inflater.inflate(LayoutIds.divisorLink, parent);
        return bind(parent);
    }
}
