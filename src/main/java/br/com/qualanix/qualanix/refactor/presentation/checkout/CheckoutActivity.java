/*
 * Hosts the checkout as a stack of full-screen step views inside one content frame, cross-fading
 * between them rather than swapping fragments. The launching intent carries the first
 * CheckoutStepModel. openStep appends a view for each later model, goToStep unwinds the stack back
 * to an earlier step, and back navigation pops one step or finishes when only one remains. Step
 * views reach this class by casting their context to CheckoutRouter. The steps list and
 * currentStep are the shared state that every navigation method reads and rewrites.
 */
package br.com.qualanix.qualanix.refactor.presentation.checkout;

import app.ui.binding.ContainerLayoutBinding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.bus.ActivityResultBus;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutDeliveryItemModel;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutStep;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutStepModel;
import br.com.qualanix.qualanix.refactor.presentation.checkout.address.CheckoutAddressView;
import br.com.qualanix.qualanix.refactor.presentation.checkout.delivery.CheckoutDeliveryFragment;
import br.com.qualanix.qualanix.refactor.presentation.checkout.delivery.CheckoutDeliveryLayout;
import br.com.qualanix.qualanix.refactor.presentation.checkout.payment.CheckoutPaymentCreditCardFragment;
import br.com.qualanix.qualanix.refactor.presentation.checkout.payment.CheckoutPaymentView;
import br.com.qualanix.qualanix.refactor.presentation.checkout.subscription.CheckoutSubscriptionView;
import br.com.qualanix.qualanix.refactor.presentation.checkout.user.CheckoutUserFormView;
import br.com.qualanix.qualanix.refactor.ui.checkout.CheckoutStepsView;
import br.com.qualanix.qualanix.utils.UiUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.koin.java.KoinJavaComponent;

import ui.util.ViewExtensionsKt;
import uikit.Drawables;

public class CheckoutActivity extends AppCompatActivity implements CheckoutRouter, CheckoutDeliveryFragment.DeliveryItemListener {

    /**
     * Extra keys written by createIntent and read back in onCreate and bindPaymentView.
     */
    private static final String STEP_EXTRA = "step";
    private static final String SUBSCRIBE_CHECKED_EXTRA = "param_subscribe_checked";

    private ContainerLayoutBinding binding;
    /**
     * Steps in the order they were opened, with the tail being where back navigation returns.
     * Views of earlier entries stay attached to the content frame, hidden only by alpha.
     */
    private List<StepItem> steps;
    /**
     * Step whose view is on screen. showStepItem sets it, and removeCurrentView clears it briefly
     * so the next showStepItem does not fade out a view that was just removed.
     */
    private StepItem currentStep;

    private final ActivityResultBus eventBus = KoinJavaComponent.get(ActivityResultBus.class);
    private Toolbar toolbar;
    private CheckoutStepsView stepsView;

    /**
     * Pairs a step with its toolbar title resource, the position passed to the header step
     * indicator, and the view that renders it.
     */
    static class StepItem implements Serializable {
        final CheckoutStep step;
        final int title;
        final int headerCode;
        final CheckoutStepView view;

        StepItem(CheckoutStep step, int title, int headerCode, CheckoutStepView view) {
            this.step = step;
            this.title = title;
            this.headerCode = headerCode;
            this.view = view;
        }
    }

    /**
     * The header keeps entries one and two only when the flow starts on that very step. Starting
     * at ADDRESS hides both, while starting at SUBSCRIPTION hides only entry one.
     */
    private void prepareStep(CheckoutStepModel step) {
        if(!step.getStep().equals(CheckoutStep.USER)) {
            stepsView.hideStepOne();
        }
        if(!step.getStep().equals(CheckoutStep.SUBSCRIPTION)) {
            stepsView.hideStepTwo();
        }
        openStep(step);
    }

    /**
     * Runs only while the fragment back stack is non-empty, and the most recently listed fragment
     * decides. A credit-card fragment whose isCreditCardValid returns true swallows the press.
     * Anything else goes to the framework's handling, which pops the fragment back stack.
     */
    private void handleBackFragment() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        Fragment fragment = fragments.get(fragments.size() - 1);
        if (fragment instanceof CheckoutPaymentCreditCardFragment) {
            CheckoutPaymentCreditCardFragment creditCardFragment = (CheckoutPaymentCreditCardFragment) fragment;
            if (creditCardFragment.isCreditCardValid()) {
                return;
            }
        }
        super.onBackPressed();
    }

    /**
     * The top entry leaves the list at once, but its view stays in the frame until a 150 ms
     * fade-out ends. With a single step left there is nothing to return to, so the activity
     * closes.
     */
    private void popCurrentStep() {
        if (steps.size() > 1) {
            steps.remove(currentStep);
            ViewPropertyAnimator animator = currentStep.view.animate()
                    .alpha(0)
                    .setDuration(150)
                    .withEndAction(() -> removeCurrentView());
            animator.start();
        } else {
            finish();
        }
    }

    /**
     * currentStep still points at the popped entry, so its view is the one removed. Clearing it
     * keeps showStepItem from animating that view. The new tail is re-shown with no bind callback,
     * because its view was bound when it was first opened.
     */
    private void removeCurrentView() {
        binding.contentFrame.removeView(currentStep.view);
        currentStep = null;
        showStepItem(steps.get(steps.size() - 1), null);
    }

    private void onNavigationClick(View view) {
        onBackPressed();
    }

    /**
     * Falls back to false when the launching intent lacks the extra.
     */
    private void bindPaymentView(CheckoutPaymentView paymentView, CheckoutStepModel step) {
        final boolean subscribeChecked = getIntent().getBooleanExtra(SUBSCRIBE_CHECKED_EXTRA, false);
        paymentView.start(step, subscribeChecked);
    }

    /**
     * The step model travels as a Serializable extra and is cast back to CheckoutStepModel in
     * onCreate.
     */
    public static Intent createIntent(Context context, CheckoutStepModel step, Boolean subscribeChecked) {
        Intent intent = new Intent(context, CheckoutActivity.class);
        intent.putExtra(STEP_EXTRA, step);
        intent.putExtra(SUBSCRIBE_CHECKED_EXTRA, subscribeChecked);
        return intent;
    }

    // Drops every step after the one following the target step, then animates that one out.
    private void popStepsTo(CheckoutStep step) {
        // Stays at 0 when the target is absent, which unwinds to the first step. Example with
        // USER, ADDRESS, DELIVERY, PAYMENT and target ADDRESS: index 1, the loop below removes
        // only PAYMENT (index 3), DELIVERY becomes current and fades out, and ADDRESS is left on
        // screen.
        int stepIndex = 0;
        for (int i = 0; i < steps.size(); i++) {
            if (steps.get(i).step.equals(step)) {
                stepIndex = i;
                break;
            }
        }
        // Removal here is immediate, with no animation, even when the removed view is the one
        // currently shown.
        for (int i = steps.size() - 1; i > stepIndex + 1; i--) {
            binding.contentFrame.removeView(steps.get(i).view);
            steps.remove(i);
        }
        // popCurrentStep removes currentStep from the list by identity, so it must be the tail at
        // this point.
        currentStep = steps.get(steps.size() - 1);
        popCurrentStep();
    }

    private void addAddressStep(final CheckoutStepModel step) {
        final CheckoutAddressView view = new CheckoutAddressView(this);
        // Each add*Step method appends before showing, so the new entry becomes the tail that back
        // navigation pops first. The view gets its model only when the fade-in ends.
        StepItem stepItem = new StepItem(CheckoutStep.ADDRESS, R.string.checkout_step_address, 3, view);
        steps.add(stepItem);
        showStepItem(stepItem, () -> view.attachStep(step));
    }


    private void addDeliveryStep(final CheckoutStepModel step) {
        final CheckoutDeliveryLayout view = new CheckoutDeliveryLayout(this);
        StepItem stepItem = new StepItem(CheckoutStep.DELIVERY, R.string.checkout_step_delivery, 4, view);
        steps.add(stepItem);
        showStepItem(stepItem, () -> view.bindStep(step));
    }

    private void addPaymentStep(final CheckoutStepModel step) {
        final CheckoutPaymentView view = new CheckoutPaymentView(this);
        StepItem stepItem = new StepItem(CheckoutStep.PAYMENT, R.string.checkout_step_payment, 5, view);
        steps.add(stepItem);
        showStepItem(stepItem, () -> CheckoutActivity.this.bindPaymentView(view, step));
    }

    /**
     * Pushing a step and returning to one share this path. A view is added to the frame at full
     * size and transparent only if it has no parent, so a returning step reuses its attached view.
     * The outgoing view fades over 100 ms, the incoming one waits 100 ms and then fades in over
     * 300 ms, and runnable fires after that.
     */
    private void showStepItem(StepItem stepItem, Runnable runnable) {
        toolbar.setTitle(stepItem.title);
        stepsView.setStep(stepItem.headerCode);
        if (stepItem.view.getParent() == null) {
            stepItem.view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            stepItem.view.setAlpha(0);
            binding.contentFrame.addView(stepItem.view);
        }
        if (this.currentStep != null) {
            currentStep.view.animate().alpha(0f)
                    .setDuration(100)
                    .start();

        }
        stepItem.view.animate().alpha(1f)
                .setDuration(300)
                .setStartDelay(100)
                .withEndAction(runnable)
                .start();

        // Assigned before the animations finish, so a back press during the fade already treats
        // stepItem as current.
        this.currentStep = stepItem;
    }

    private void addSubscriptionStep(final CheckoutStepModel step) {
        final CheckoutSubscriptionView subscriptionView = new CheckoutSubscriptionView(this);
        StepItem stepItem = new StepItem(CheckoutStep.SUBSCRIPTION, R.string.checkout_step_subscription, 2, subscriptionView);
        steps.add(stepItem);
        showStepItem(stepItem, () -> subscriptionView.bind(step));
    }

    private void addUserStep(CheckoutStepModel step) {
        final CheckoutUserFormView userForm = new CheckoutUserFormView(this);
        StepItem stepItem = new StepItem(CheckoutStep.USER, R.string.checkout_step_user, 1, userForm);
        steps.add(stepItem);
        showStepItem(stepItem, () -> userForm.loadStep(step));
    }

    @Override
    public void onDeliveryItemSelected(CheckoutDeliveryItemModel delivery) {
        // Every delivery layout in the stack is told to confirm, not only the visible one.
        for (StepItem step : steps) {
            if (step.view instanceof CheckoutDeliveryLayout) {
                ((CheckoutDeliveryLayout) step.view).confirmSelection();
            }
        }
    }

    @Override
    public void goToStep(CheckoutStep destStep) {
        // No StepItem exists for CART, so reaching it closes the checkout. Asking for the step
        // already shown does nothing.
        if(destStep.equals(CheckoutStep.CART)){
            this.finish();
        } else {
            if (!destStep.equals(currentStep.step)) {
                popStepsTo(destStep);
            }
        }
    }

    @Override
    public void openStep(CheckoutStepModel step) {
        // Each case appends a new entry, even when the list already holds one for that step type.
        switch (step.getStep()) {
            case USER:
                addUserStep(step);
                break;
            case ADDRESS:
                addAddressStep(step);
                break;
            case DELIVERY:
                addDeliveryStep(step);
                break;
            case PAYMENT:
                addPaymentStep(step);
                break;
            case SUBSCRIPTION:
                addSubscriptionStep(step);
                break;
            case CART:
                goToStep(CheckoutStep.CART);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result reaching this activity is rebroadcast on the shared bus after the default
        // handling.
        super.onActivityResult(requestCode, resultCode, data);
        eventBus.post(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        UiUtils.hideKeyboard(getCurrentFocus());
        // Fragments on the back stack take the back press before the step stack does.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            handleBackFragment();
        } else {
            popCurrentStep();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Passing null instead of savedInstanceState restores no saved fragment state. The step
        // list is always rebuilt from the intent's step extra.
        super.onCreate(null);
        binding = ContainerLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootView());
        ViewExtensionsKt.applyInsetMargins(binding.getRootView(), false, true);
        ViewExtensionsKt.applyInsetPadding(binding.header.getAppBarLayout(), true, false);

        toolbar = binding.header.toolbar;
        stepsView = binding.header.checkoutSteps;
        toolbar.setNavigationIcon(Drawables.vector_ic_arrow_back);
        // The toolbar arrow goes through onBackPressed, so it follows the same fragment-then-step
        // order as the system back button.
        toolbar.setNavigationOnClickListener(CheckoutActivity.this::onNavigationClick);
        steps = new ArrayList<>();
        // Must run after toolbar, stepsView and steps are set, because showStepItem uses all
        // three.
        prepareStep((CheckoutStepModel) getIntent().getSerializableExtra(STEP_EXTRA));
    }


}
