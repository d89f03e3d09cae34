/*
 * Binds a layout whose root is a LinearLayout to its six digit fields and its error text. inflate
 * always inflates without attaching, adds the root to the parent itself when asked, and then hands
 * the root to bind. bind looks up seven ids through RequiredViews.find and passes the resulting
 * array to the private constructor, which casts each slot by its position.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.RequiredViews;
import br.com.qualanix.qualanix.R;

/**
 * Binds the view_pin_input layout: six one-digit fields and the error message under them.
 */
public final class ViewPinInputBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatEditText editPinInput1;

    @NonNull
    public final AppCompatEditText editPinInput2;

    @NonNull
    public final AppCompatEditText editPinInput3;

    @NonNull
    public final AppCompatEditText editPinInput4;

    @NonNull
    public final AppCompatEditText editPinInput5;

    @NonNull
    public final AppCompatEditText editPinInput6;

    @NonNull
    public final TextView textErrorMessage;

    /**
     * The views array must follow the id order given in bind: slots 0 to 5 are digit fields 1 to 6
     * and slot 6 is the error text. Reordering either list swaps the fields or fails the casts.
     */
    private ViewPinInputBinding(@NonNull LinearLayout rootView, View[] views) {
        this.rootView = rootView;
        this.editPinInput1 = (AppCompatEditText) views[0];
        this.editPinInput2 = (AppCompatEditText) views[1];
        this.editPinInput3 = (AppCompatEditText) views[2];
        this.editPinInput4 = (AppCompatEditText) views[3];
        this.editPinInput5 = (AppCompatEditText) views[4];
        this.editPinInput6 = (AppCompatEditText) views[5];
        this.textErrorMessage = (TextView) views[6];
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPinInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false still lets parent supply layout params. Attaching by hand below keeps the
        // returned view the inflated root, whereas inflating with true would return the parent.
        View root = inflater.inflate(R.layout.view_pin_input, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, since it is dereferenced here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPinInputBinding bind(@NonNull View rootView) {
        View[] views = RequiredViews.find(rootView, R.id.edit_pin_input_1, R.id.edit_pin_input_2,
                R.id.edit_pin_input_3, R.id.edit_pin_input_4, R.id.edit_pin_input_5, R.id.edit_pin_input_6,
                R.id.text_pin_error_message);
        // The root of view_pin_input must be a LinearLayout, or this cast throws
        // ClassCastException.
        return new ViewPinInputBinding((LinearLayout) rootView, views);
    }
}
