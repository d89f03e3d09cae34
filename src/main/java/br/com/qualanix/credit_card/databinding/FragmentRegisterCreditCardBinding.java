/*
 * Holds typed references to the views of the credit card register layout, so a screen can reach
 * its number, name, expiry and CVV inputs, main card checkbox, error alert and submit button
 * without its own lookups. inflate builds the layout and hands its root to bind. bind looks up
 * each of the eight required views under that root, then either returns a binding or throws an
 * exception naming the first view it could not find. The binding only stores references and keeps
 * no other state.
 */
package br.com.qualanix.credit_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.qualanix.credit_card.R;
import br.com.qualanix.designsystem.alert.DesignSystemAlert;
import br.com.qualanix.designsystem.button.DesignSystemButton;
import br.com.qualanix.designsystem.checkbox.DesignSystemCheckBox;
import br.com.qualanix.designsystem.header.DesignSystemHeader;
import br.com.qualanix.designsystem.input_text.DesignSystemInputText;

public final class FragmentRegisterCreditCardBinding implements ViewBinding {
    /**
     * Returned by getRoot; the root must be a LinearLayout because bind casts it to one.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found under the id registerToolbar, not toolbar, so a missing header is reported by that
     * name.
     */
    @NonNull
    public final DesignSystemHeader toolbar;

    @NonNull
    public final DesignSystemInputText numberInput;

    @NonNull
    public final DesignSystemInputText nameInput;

    @NonNull
    public final DesignSystemInputText expireDateInput;

    @NonNull
    public final DesignSystemInputText cvvInput;

    @NonNull
    public final DesignSystemCheckBox mainCardCheckbox;

    @NonNull
    public final DesignSystemAlert errorAlert;

    @NonNull
    public final DesignSystemButton submitButton;

    /**
     * Private, so instances come only from bind, which passes views it has already checked for
     * null.
     */
    private FragmentRegisterCreditCardBinding(
            @NonNull LinearLayout rootView,
            @NonNull DesignSystemHeader toolbar,
            @NonNull DesignSystemInputText numberInput,
            @NonNull DesignSystemInputText nameInput,
            @NonNull DesignSystemInputText expireDateInput,
            @NonNull DesignSystemInputText cvvInput,
            @NonNull DesignSystemCheckBox mainCardCheckbox,
            @NonNull DesignSystemAlert errorAlert,
            @NonNull DesignSystemButton submitButton
    ) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.numberInput = numberInput;
        this.nameInput = nameInput;
        this.expireDateInput = expireDateInput;
        this.cvvInput = cvvInput;
        this.mainCardCheckbox = mainCardCheckbox;
        this.errorAlert = errorAlert;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRegisterCreditCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the parent without attaching lets the inflater build the root's layout params
        // from the parent, and inflate returns the layout's own root rather than the parent;
        // attaching is done by hand below.
        View root = inflater.inflate(R.layout.fragment_register_credit_card, parent, false);
        // attachToParent true needs a non-null parent, since the root is added to it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRegisterCreditCardBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so breaking out leaves id holding the first
        // view that was missing, and the lookups after it are not tried.
        missingId: {
            id = R.id.registerToolbar;
            DesignSystemHeader toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.numberInput;
            DesignSystemInputText numberInput = ViewBindings.findChildViewById(rootView, id);
            if (numberInput == null) {
                break missingId;
            }

            id = R.id.nameInput;
            DesignSystemInputText nameInput = ViewBindings.findChildViewById(rootView, id);
            if (nameInput == null) {
                break missingId;
            }

            id = R.id.expireDateInput;
            DesignSystemInputText expireDateInput = ViewBindings.findChildViewById(rootView, id);
            if (expireDateInput == null) {
                break missingId;
            }

            id = R.id.cvvInput;
            DesignSystemInputText cvvInput = ViewBindings.findChildViewById(rootView, id);
            if (cvvInput == null) {
                break missingId;
            }

            id = R.id.mainCardCheckbox;
            DesignSystemCheckBox mainCardCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (mainCardCheckbox == null) {
                break missingId;
            }

            id = R.id.errorAlert;
            DesignSystemAlert errorAlert = ViewBindings.findChildViewById(rootView, id);
            if (errorAlert == null) {
                break missingId;
            }

            id = R.id.submitButton;
            DesignSystemButton submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed in is not a LinearLayout.
            return new FragmentRegisterCreditCardBinding((LinearLayout) rootView, toolbar, numberInput, nameInput, expireDateInput, cvvInput, mainCardCheckbox, errorAlert, submitButton);
        }
        // getResourceName gives the package:type/entry form; for example, with the CVV field
        // absent, the message ends in id/cvvInput.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
