/*
 * Binds the fragment_change_delivery_date_repet layout. inflate reads the layout, adds it to a
 * parent only when asked, and passes the root to bind. bind looks up four required children by id,
 * in the order header, calendar, emptyState, button, and wraps them with the root in a holder
 * whose fields never change. The first child not found stops the lookup and raises a
 * NullPointerException naming that id. The root must be a LinearLayout, or the cast in bind fails.
 */
package br.com.qualanix.qualanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import br.com.qualanix.designsystem.button.DesignSystemButton;
import br.com.qualanix.designsystem.calendar.DesignSystemCalendar;
import br.com.qualanix.designsystem.empty_state.DesignSystemEmptyState;
import br.com.qualanix.designsystem.header.DesignSystemHeader;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.qualanix.qualanix.R;

public final class FragmentChangeDeliveryDateRepetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DesignSystemHeader header;

    @NonNull
    public final DesignSystemCalendar calendar;

    @NonNull
    public final DesignSystemEmptyState emptyState;

    @NonNull
    public final DesignSystemButton button;

    private FragmentChangeDeliveryDateRepetBinding(
            @NonNull LinearLayout rootView,
            @NonNull DesignSystemHeader header,
            @NonNull DesignSystemCalendar calendar,
            @NonNull DesignSystemEmptyState emptyState,
            @NonNull DesignSystemButton button
    ) {
        this.rootView = rootView;
        this.header = header;
        this.calendar = calendar;
        this.emptyState = emptyState;
        this.button = button;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChangeDeliveryDateRepetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChangeDeliveryDateRepetBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater is never told to attach. Passing parent only lets it build layout params
        // for the root, and the attaching is done by hand below, so bind always receives the
        // inflated root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_change_delivery_date_repet, parent, false);
        // attachToParent set to true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChangeDeliveryDateRepetBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still set to the view just tried.
        // For example, if header is found but calendar is not, id is R.id.calendar and the message
        // below names calendar.
        missingId: {
            id = R.id.header;
            DesignSystemHeader header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.calendar;
            DesignSystemCalendar calendar = ViewBindings.findChildViewById(rootView, id);
            if (calendar == null) {
                break missingId;
            }

            id = R.id.emptyState;
            DesignSystemEmptyState emptyState = ViewBindings.findChildViewById(rootView, id);
            if (emptyState == null) {
                break missingId;
            }

            id = R.id.button;
            DesignSystemButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            return new FragmentChangeDeliveryDateRepetBinding((LinearLayout) rootView, header, calendar, emptyState, button);
        }
        // getResourceName gives the full name, in package:type/entry form, for the error text.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
