/*
 * Holds typed references to the views of the fragment_product_bottomsheet layout, so callers reach
 * each view without repeated lookups. An inflate overload builds the view tree and passes the root
 * to bind. bind finds each required child by ID and hands them all to the private constructor. A
 * missing child stops construction with an exception naming that ID. Every reference is final, so
 * an instance stays tied to the one view tree it was built from.
 */
package br.com.qualanix.pet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.qualanix.qualanix.R;

public final class FragmentProductBottomsheetBinding implements ViewBinding {
    /**
     * Root of the layout, private and reached through getRoot; bind casts the given view to
     * LinearLayout, so a layout with another root type fails there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView photoView;

    @NonNull
    public final ImageView thumbView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Button button;

    private FragmentProductBottomsheetBinding(@NonNull LinearLayout rootView, @NonNull ImageView photoView, @NonNull ImageView thumbView, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView detailText, @NonNull RecyclerView recyclerView, @NonNull Button button) {
        this.rootView = rootView;
        this.photoView = photoView;
        this.thumbView = thumbView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.recyclerView = recyclerView;
        this.button = button;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProductBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no parent-derived layout params and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProductBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attach set to false even when the caller asked to attach, so parent only
        // supplies layout params and the addView below does the attaching; attachToParent true
        // with a null parent fails at addView with NullPointerException.
        View root = inflater.inflate(R.layout.fragment_product_bottomsheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProductBottomsheetBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block is a single exit for failed lookups: each null result breaks out with
        // id still holding the ID just searched, so the message names the first absent view in
        // this order; if photoView exists but thumbView does not, the error names thumbView.
        missingId: {
            id = R.id.photoView;
            ImageView photoView = ViewBindings.findChildViewById(rootView, id);
            if (photoView == null) {
                break missingId;
            }
            id = R.id.thumbView;
            ImageView thumbView = ViewBindings.findChildViewById(rootView, id);
            if (thumbView == null) {
                break missingId;
            }
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.detailText;
            TextView detailText = ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.button;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            return new FragmentProductBottomsheetBinding((LinearLayout) rootView, photoView, thumbView, titleText, subtitleText, detailText, recyclerView, button);
        }
        // Turns the numeric ID back into its resource name, so the message shows a readable name
        // rather than a raw integer.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
