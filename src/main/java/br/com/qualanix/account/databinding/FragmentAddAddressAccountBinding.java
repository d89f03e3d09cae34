/*
 * Builds typed references to fifteen views of the add-address form from a root that must be a
 * LinearLayout. bind passes the ids to RequiredViews.find, and the constructor assigns the
 * returned array by position, so the id list and the constructor's indexes form one ordering that
 * both sides depend on. Each element is cast to its field type as it is assigned.
 */
package br.com.qualanix.account.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.RequiredViews;
import br.com.qualanix.account.R;
import br.com.qualanix.designsystem.button.DesignSystemButton;
import br.com.qualanix.designsystem.checkbox.DesignSystemCheckBox;
import br.com.qualanix.designsystem.header.DesignSystemHeader;
import br.com.qualanix.designsystem.input_text.DesignSystemInputText;
import br.com.qualanix.designsystem.link.DesignSystemLink;
import br.com.qualanix.designsystem.loading.DesignSystemLoading;

/**
 * Binds the fragment_add_address_account layout: the header, the postal code with its look-up's
 * loading and "unknown postal code" link, and the address fields that show after a look-up.
 */
public final class FragmentAddAddressAccountBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final DesignSystemHeader toolbar;
    @NonNull
    public final DesignSystemInputText zipCodeInput;
    @NonNull
    public final DesignSystemLoading addressLoadingView;
    @NonNull
    public final DesignSystemLink postalCodeUnknownLink;
    @NonNull
    public final LinearLayout addressDataContainer;
    @NonNull
    public final DesignSystemInputText stateInput;
    @NonNull
    public final DesignSystemInputText cityInput;
    @NonNull
    public final DesignSystemInputText neighborhoodInput;
    @NonNull
    public final DesignSystemInputText streetInput;
    @NonNull
    public final DesignSystemInputText numberInput;
    @NonNull
    public final DesignSystemInputText complementInput;
    @NonNull
    public final DesignSystemInputText referenceInput;
    @NonNull
    public final DesignSystemInputText recipientInput;
    @NonNull
    public final DesignSystemCheckBox favoriteCheckBox;
    @NonNull
    public final DesignSystemButton addAddressButton;

    /**
     * views[0] through views[14] follow the order of the ids in bind. Swapping, say, stateInput
     * and cityInput in that list raises no error, because both are DesignSystemInputText, but the
     * two fields would point at each other's view.
     */
    private FragmentAddAddressAccountBinding(@NonNull LinearLayout rootView, View[] views) {
        this.rootView = rootView;
        this.toolbar = (DesignSystemHeader) views[0];
        this.zipCodeInput = (DesignSystemInputText) views[1];
        this.addressLoadingView = (DesignSystemLoading) views[2];
        this.postalCodeUnknownLink = (DesignSystemLink) views[3];
        this.addressDataContainer = (LinearLayout) views[4];
        this.stateInput = (DesignSystemInputText) views[5];
        this.cityInput = (DesignSystemInputText) views[6];
        this.neighborhoodInput = (DesignSystemInputText) views[7];
        this.streetInput = (DesignSystemInputText) views[8];
        this.numberInput = (DesignSystemInputText) views[9];
        this.complementInput = (DesignSystemInputText) views[10];
        this.referenceInput = (DesignSystemInputText) views[11];
        this.recipientInput = (DesignSystemInputText) views[12];
        this.favoriteCheckBox = (DesignSystemCheckBox) views[13];
        this.addAddressButton = (DesignSystemButton) views[14];
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAddAddressAccountBinding bind(@NonNull View rootView) {
        // The ids are listed in the same order as the constructor reads the array. Adding or
        // removing a view means changing both places at the same index.
        View[] views = RequiredViews.find(rootView, R.id.toolbar, R.id.zipCodeInput, R.id.addressLoadingView,
                R.id.postalCodeUnknownLink, R.id.addressDataContainer, R.id.stateInput, R.id.cityInput,
                R.id.neighborhoodInput, R.id.streetInput, R.id.numberInput, R.id.complementInput,
                R.id.referenceInput, R.id.recipientInput, R.id.favoriteCheckBox, R.id.addAddressButton);
        // The root is cast after the lookup, so a non-LinearLayout root throws ClassCastException
        // here.
        return new FragmentAddAddressAccountBinding((LinearLayout) rootView, views);
    }
}
