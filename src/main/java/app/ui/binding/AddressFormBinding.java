/*
 * Binds the address form layout: a ConstraintLayout root holding an app bar, its AppBarLayout and
 * the form view. Both inflate variants inflate the layout detached and hand the result to bind.
 * bind looks up the three children in order and stores them in final fields through the private
 * constructor. A layout lacking any of the three IDs makes bind throw instead of returning a
 * partial binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.refactor.presentation.address.AddressFormView;
import br.com.qualanix.qualanix.ui.base.view.QualaNixMainAppBar;

import com.google.android.material.appbar.AppBarLayout;

public final class AddressFormBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final QualaNixMainAppBar appBar;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final AddressFormView addressForm;

    private AddressFormBinding(@NonNull ConstraintLayout rootView, @NonNull QualaNixMainAppBar appBar,
            @NonNull AppBarLayout appBarLayout, @NonNull AddressFormView addressForm) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.appBarLayout = appBarLayout;
        this.addressForm = addressForm;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static AddressFormBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no parent layout params are applied and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddressFormBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only contributes layout params; attaching happens separately so
        // that root stays the inflated layout. Passing attachToParent true with a null parent
        // throws NullPointerException at addView.
        View root = inflater.inflate(br.com.qualanix.qualanix.AppResources.LayoutIds.addressForm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddressFormBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out with id still set to the ID that failed, so the exception below
        // reports that view and the later lookups are skipped. For example, a missing appBarLayout
        // means addressFormView is never searched.
        missingId: {
            id = br.com.qualanix.qualanix.AppResources.IdIds.appBar;
            QualaNixMainAppBar appBar = (QualaNixMainAppBar) ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = br.com.qualanix.qualanix.AppResources.IdIds.appBarLayout;
            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = br.com.qualanix.qualanix.AppResources.IdIds.addressFormView;
            // A view found under this ID that is not an AddressFormView throws ClassCastException
            // rather than reaching the missing-ID path.
            AddressFormView addressForm = (AddressFormView) ViewBindings.findChildViewById(rootView, id);
            if (addressForm == null) {
                break missingId;
            }

            // Casting the root last means a root that is not a ConstraintLayout throws
            // ClassCastException only after all three children were found.
            return new AddressFormBinding((ConstraintLayout) rootView, appBar, appBarLayout, addressForm);
        }
        // The message carries the resource name of the missing ID, not its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
