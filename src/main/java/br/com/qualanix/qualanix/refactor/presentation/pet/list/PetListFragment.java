/*
 * Hosts the pet list screen and implements both the view contract that PetListPresenter drives and
 * the row listener the adapter calls back. onViewCreated binds the views and attaches itself to
 * the presenter, and onResume asks for a refresh. The presenter then switches the screen between
 * loading, list, reload error and add-pet error through the show and hide methods. Row taps and
 * the add button open the registration, edit or details screens, each picking its destination from
 * remote flags. The presenter is disposed with the view.
 */
package br.com.qualanix.qualanix.refactor.presentation.pet.list;

import app.ui.binding.AppBarListBinding;

import pet.response.PetResponse;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.DialogUtils;
import app.core.RemoteFlagChecker;
import app.config.RemoteConfigService;
import app.navigation.NavigationRouter;

import br.com.qualanix.designsystem.snackbar.DesignSystemSnackbarType;
import br.com.qualanix.navigation.routers.LegacyBottomNavFragment;
import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.base.AbstractFragment;
import br.com.qualanix.qualanix.core.component.ErrorSimpleView;
import br.com.qualanix.qualanix.core.component.LoadingView;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.util.FlutterLegacyFragmentActivity;
import br.com.qualanix.qualanix.flutter.pet.PetRegistrationFlutterActivity;
import br.com.qualanix.qualanix.flutter.pet.PetUpdateFlutterActivity;
import br.com.qualanix.qualanix.pet.onboarding.presentation.activity.PetOnboardingActivity;
import br.com.qualanix.qualanix.refactor.presentation.breeds.list.MapBuilder;
import br.com.qualanix.qualanix.ui.base.view.QualaNixMainAppBar;
import br.com.qualanix.qualanix.utils.WeakViewRunnable;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import ui.util.ViewExtensionsKt;

import java.util.List;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.koin.java.KoinJavaComponent;

import viewutils.ViewUtilsKt;

import snackbar.AppSnackbar;

import uikit.DeepLinkStrings;

import strings.StringIds;

public class PetListFragment extends AbstractFragment implements PetListView, PetItemView.PetItemListener {

    /**
     * Both dependencies are resolved from Koin once per fragment instance, when its fields are
     * initialised.
     */
    private final PetListPresenter presenter = KoinJavaComponent.get(PetListPresenter.class);
    private final NavigationRouter petFlags = KoinJavaComponent.get(NavigationRouter.class);
    private QualaNixMainAppBar appBar;
    private QualaNixFontTextView titleView;
    private LoadingView petsLoadingView;
    private ErrorSimpleView reloadErrorView;
    private ErrorSimpleView addPetErrorView;
    private LinearLayout container;
    private RecyclerView recyclerView;
    private FloatingActionButton addButton;

    private PetListAdapter adapter;
    private AlertDialog dialog;
    private AppBarListBinding binding;

    public static PetListFragment newInstance() {
        return new PetListFragment();
    }

    /**
     * Copies the binding's children into fields. This must run after onCreateView sets binding and
     * before any presenter callback touches the views.
     */
    private void bindViews() {
        appBar = binding.appBar;
        titleView = binding.titleView;
        petsLoadingView = binding.loadingView;
        reloadErrorView = binding.errorView;
        addPetErrorView = binding.secondaryErrorView;
        container = binding.contentLayout;
        recyclerView = binding.recyclerView;
        addButton = binding.fab;
    }

    private void onAddClick(View v) {
        openRegistration();
    }

    /**
     * Returns null as the Unit result of the Kotlin function type that setButtonListener takes.
     */
    private Unit retryAddPet() {
        openRegistration();
        return null;
    }

    private Unit retryLoad() {
        presenter.refresh();
        return null;
    }

    /**
     * Picks one of three routes. The Flutter update screen opens when remote config enables it.
     * Otherwise, when RemoteFlagChecker is enabled, the legacy Flutter host opens on PET_EDIT with
     * the pet's public id under petId. Otherwise the id goes to petFlags.showMessage. The early
     * return keeps the first branch from falling into the others.
     */
    @Override
    public void onEditPet(PetResponse pet) {
        if (KoinJavaComponent.<RemoteConfigService>get(RemoteConfigService.class).isPetUpdateFlutterEnabled()) {
            startActivity(PetUpdateFlutterActivity.PetUpdateIntentFactory.createIntent(requireContext(), pet.getPublicId()));
            return;
        }
        if (RemoteFlagChecker.INSTANCE.isEnabled()) {
            startActivity(FlutterLegacyFragmentActivity.Companion.createIntent(
                requireContext(), LegacyBottomNavFragment.PET_EDIT, MapBuilder.singletonMap("petId", pet.getPublicId())
            ));
        } else {
            petFlags.showMessage(pet.getPublicId());
        }
    }

    @Override
    protected int getToolbarMenuResId() {
        return 0;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_pet_list;
    }

    @Override
    public void showGenericError() {
        DialogUtils.showMessage(getContext(), getResources().getString(R.string.generic_error_message));
    }

    @Override
    public int getTitleResId() {
        return R.string.pet_list_screen_title;
    }

    /**
     * Reached from both the add button and the add-pet error's retry button, and chooses Flutter
     * registration or native onboarding by remote config.
     */
    public void openRegistration() {
        if (KoinJavaComponent.<RemoteConfigService>get(RemoteConfigService.class).isPetRegistrationFlutterEnabled()) {
            startActivity(PetRegistrationFlutterActivity.PetRegistrationIntentFactory.createIntent(requireContext(), false));
        } else {
            startActivity(new Intent(getContext(), PetOnboardingActivity.class));
        }
    }

    @Override
    public void hideReloadError() {
        // The null guard lets showAddPetError and the presenter call this even before bindViews
        // has assigned the field.
        if (reloadErrorView != null) {
            reloadErrorView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Hides the add-pet error first, and showAddPetError does the reverse, so the two error views
     * never show together. Retry here reruns the presenter's refresh.
     */
    @Override
    public void showError() {
        hideAddPetError();
        reloadErrorView.setVisibility(View.VISIBLE);
        reloadErrorView.setButtonListener(this::retryLoad);
    }

    @Override
    public void showLoading() {
        petsLoadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        petsLoadingView.setVisibility(View.INVISIBLE);
    }

    /**
     * With RemoteFlagChecker enabled, opens the legacy Flutter host on PET_DETAILS with petId.
     * Otherwise it opens a web page whose path ends in the pet's public id.
     */
    @Override
    public void onPetDetails(PetResponse pet) {
        if (RemoteFlagChecker.INSTANCE.isEnabled()) {
            startActivity(FlutterLegacyFragmentActivity.Companion.createIntent(
                requireContext(), LegacyBottomNavFragment.PET_DETAILS, MapBuilder.singletonMap("petId", pet.getPublicId())
            ));
        } else {
            petFlags.toWebUrl("https://www.store.example/minha-conta/meus-pets/" + pet.getPublicId());
        }
    }

    /**
     * Builds a new adapter and layout manager on every call, so each refresh replaces the whole
     * list. The adapter keeps this pets list, so later removals change it. setHasFixedSize tells
     * RecyclerView that adapter changes do not resize the RecyclerView itself.
     */
    @Override
    public void showPets(List<PetResponse> pets) {
        recyclerView.setVisibility(View.VISIBLE);
        addButton.show();
        adapter = new PetListAdapter(pets, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Needs showPets to have run first so that adapter is set. It removes the row, animates the
     * container's layout change, shows titleView, and posts a WeakViewRunnable built from
     * titleView and container to run after 1000 ms.
     */
    @Override
    public void removePet(PetResponse pet) {
        adapter.removeItem(pet);
        ViewUtilsKt.animateLayout(container);
        titleView.setVisibility(View.VISIBLE);
        titleView.postDelayed(new WeakViewRunnable(titleView, container), 1000L);
    }

    /**
     * Hides the reload error so only one error view shows. Retry on this view opens registration
     * instead of reloading.
     */
    @Override
    public void showAddPetError() {
        hideReloadError();
        addPetErrorView.setVisibility(View.VISIBLE);
        addPetErrorView.setButtonListener(this::retryAddPet);
    }

    @Override
    public void hideAddPetError() {
        if (addPetErrorView != null) {
            addPetErrorView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Calls the FloatingActionButton's own hide and show rather than setting visibility directly,
     * so the button animates out and back.
     */
    @Override
    public void hideList() {
        recyclerView.setVisibility(View.INVISIBLE);
        addButton.hide();
    }

    /**
     * Shows the dialog built by createConfirmDialog, so that method has to run first. The
     * fragment's context is cast to Activity.
     */
    @Override
    public void showConfirmDialog() {
        DialogUtils.showDialog(dialog, (Activity) getContext());
    }

    @Override
    public void createConfirmDialog() {
        dialog = DialogUtils.createDialog(requireContext(), DeepLinkStrings.remove_pet_message);
    }

    /**
     * Inflates without attaching to the container and keeps the binding for bindViews and the
     * inset calls.
     */
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AppBarListBinding.inflateWithParent(inflater, container, false);
        return binding.getRootView();
    }

    /**
     * The presenter is disposed before the views go away, since its callbacks write to this
     * fragment's views.
     */
    @Override
    public void onDestroyView() {
        presenter.dispose();
        super.onDestroyView();
    }

    /**
     * Refreshes on every resume, so coming back from registration or edit reloads the list. When
     * petFlags.isLoggedIn() is true, it also hides the toolbar through petFlags and shows a 2000
     * ms success message. That message uses the material Snackbar when RemoteFlagChecker is
     * enabled and the design-system AppSnackbar otherwise.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.refresh();

        if (petFlags.isLoggedIn()) {
            petFlags.setToolbarVisible(false);
            if (RemoteFlagChecker.INSTANCE.isEnabled()) {
                Snackbar.make(requireView(), StringIds.pet_success_message, 2000).show();
            } else {
                AppSnackbar.Companion.make(requireView(), getString(StringIds.pet_success_message))
                    .setType(DesignSystemSnackbarType.Success)
                    .setDuration(2000)
                    .show(0);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ViewExtensionsKt.applyInsetMargins(binding.getRootView(), false, false);
        ViewExtensionsKt.applyInsetPadding(binding.appBarLayout, true, false);

        bindViews();

        appBar.withTitleRes(R.string.list_pet_title)
            .withDefaultMenu()
            .build();

        // attachView runs only after bindViews, so every view field is set before the presenter
        // can call back. onResume's refresh then follows.
        presenter.attachView(this);
        addButton.setOnClickListener(this::onAddClick);
    }

}
