/*
 * Drives the retention flow as a small state machine over the view. start stores the view,
 * subscription and pause mode, then loads the flow. onRetentionLoaded shows the flow's initial
 * step as a dialog or a box, or the reason list when there is no initial step. Choosing a reason
 * records its id and shows that reason's next step, and element clicks come back as action strings
 * to handleAction, which either changes the screen or calls the interactor. Failed cancel and
 * postpone requests set a pending flag that onContinue reads to choose what to repeat, and any
 * other failure resends the reason.
 */
package br.com.qualanix.qualanix.refactor.ui.subscription.retention;

import app.analytics.CheckoutAnalytics;
import app.analytics.ProductAnalytics;

import android.app.Activity;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.util.android.NetworkChecker;
import br.com.qualanix.qualanix.core.util.lang.StringUtils;
import br.com.qualanix.qualanix.refactor.data.model.SubscriptionModel;
import br.com.qualanix.qualanix.refactor.data.model.SubscriptionRetentionElementModel;
import br.com.qualanix.qualanix.refactor.data.model.SubscriptionRetentionFlowModel;
import br.com.qualanix.qualanix.refactor.data.model.SubscriptionRetentionReasonModel;
import br.com.qualanix.qualanix.refactor.data.model.SubscriptionRetentionStepModel;
import br.com.qualanix.qualanix.refactor.interactor.SubscriptionRetentionInteractor;
import br.com.qualanix.qualanix.ui.base.BasePresenter;

import java.util.List;

public class SubscriptionRetentionFlowPresenter extends BasePresenter implements SubscriptionRetentionInteractor.RetentionFlowCallback, SubscriptionRetentionInteractor.RetentionCallback, SubscriptionRetentionFlowView.ContinueListener {

    /**
     * Element type strings compared against element.getType(). The activity switches on the same
     * constants.
     */
    static final String TYPE_BUTTON_SUBMIT = "button_submit";
    static final String TYPE_BUTTON_LINK = "button_link";
    static final String TYPE_DATE_PICKER = "date_picker";
    static final String TYPE_TEXT_COMMENT = "text_comment";

    /**
     * Action strings that handleAction dispatches on. Any other value is ignored.
     */
    static final String ACTION_CLOSE_VIEW = "close_view";
    static final String ACTION_ACTIVATE = "activate_subscription";
    static final String ACTION_POSTPONE = "postpone_subscription";

    static final String ACTION_NEW_SUBSCRIPTION = "new_subscription";
    static final String ACTION_CANCEL = "cancel_subscription";
    static final String ACTION_CONTACT = "contact";

    static final String ACTION_EDIT_DATES = "edit_dates";
    static final String ACTION_EDIT_PAYMENTS = "edit_payments";
    static final String ACTION_EDIT_SUBSCRIPTION = "edit_subscription";
    static final String ACTION_EDIT_PRODUCTS = "edit_products";

    static final String ACTION_PAUSE = "pause_subscription";

    /**
     * showFlowStep treats any type other than STEP_DIALOG as a box, while showNextStep treats any
     * type other than STEP_BOX as a dialog.
     */
    static final String STEP_DIALOG = "dialog";
    static final String STEP_BOX = "box";

    boolean paused;
    /**
     * Index into the chosen reason's step list. It advances only after a box step is shown and is
     * not reset when another reason is selected.
     */
    int stepIndex;
    /**
     * Id of the last reason selected, sent with every reason submission. It is 0 until a reason is
     * chosen.
     */
    long reasonId;
    SubscriptionModel subscription;
    /**
     * Last box step shown, which submitRetention checks for a comment element. Dialog steps do not
     * replace it.
     */
    SubscriptionRetentionStepModel currentStep;

    /**
     * Retry flag set by onCancelError and cleared by onContinue.
     */
    boolean pausePending;

    boolean postponePending;
    /**
     * True while the shown elements offer a postpone action. handleAction reads it and then clears
     * it.
     */
    boolean postponeSelected;

    /**
     * Set in onRetentionLoaded. close_view and onReasonSaved read it, so they rely on the flow
     * having loaded.
     */
    SubscriptionRetentionFlowModel flowModel;
    SubscriptionRetentionFlowView view;

    private final ProductAnalytics tracker;
    private final SubscriptionRetentionInteractor interactor;

    public SubscriptionRetentionFlowPresenter(final NetworkChecker connectivityChecker,
                                              final CheckoutAnalytics checkoutAnalytics,
                                              final ProductAnalytics tracker,
                                              final SubscriptionRetentionInteractor interactor) {
        super(connectivityChecker, checkoutAnalytics);
        this.tracker = tracker;
        this.interactor = interactor;
    }

    private void activateSubscription() {
        view.showLoading();
        interactor.cancelSubscription(subscription, this);
    }

    private void handleRequestClose() {
        if (view != null) {
            view.hideLoading();
            view.closeWith(this);
        }
    }

    /**
     * A flow without an initial step goes straight to the reason list.
     */
    private void showFlowStep(SubscriptionRetentionFlowModel flow) {
        final SubscriptionRetentionStepModel step = flow.getInitialStep();

        if (step != null) {
            if (StringUtils.isNotEmptyString(step.getType()) && step.getType().equals(STEP_DIALOG)) {
                showDialogStep(step);
            } else {
                showStep(step);
            }
        } else {
            showReasonStep(flow);
        }
    }

    private void loadFlow(boolean paused) {
        interactor.loadRetentionFlow(paused, this);
    }

    private void retryFlowWhenReady() {
        loadFlowWhenReady(paused);
    }

    /**
     * The interactor receives the picker index, not a day count. The index is 0 if no date picker
     * was shown.
     */
    private void postponeSubscription() {
        view.showLoading();
        interactor.postponeBilling(subscription, view.getSelectedPeriodIndex(), this);
    }

    /**
     * Returns false for a null step or a null element list.
     */
    private boolean hasCommentElement(SubscriptionRetentionStepModel step) {
        if (step != null && step.getElements() != null) {
            for (final SubscriptionRetentionElementModel element : step.getElements()) {
                if (TYPE_TEXT_COMMENT.equals(element.getType())) {
                    return true;
                }
            }
        }
        return false;
    }

    private void showReasonStep(SubscriptionRetentionFlowModel flow) {
        view.setTitle(paused ? AppResources.StyleIds.retention_pause_title : AppResources.StyleIds.retention_cancel_title);
        view.showReasons(flow.getReasons());
    }

    /**
     * Clearing view makes the guarded callbacks below ignore results that arrive after detach.
     */
    @Override
    public void detach() {
        super.detach();
        view = null;
    }

    /**
     * Must run first, since the other methods read the view and subscription stored here.
     */
    public void start(final SubscriptionRetentionFlowView view, SubscriptionModel subscription, boolean paused) {
        this.view = view;
        this.subscription = subscription;
        this.paused = paused;

        this.tracker.trackRetentionClick(paused);

        showModeMessage(paused);
        loadFlowWhenReady(paused);
    }

    void showStep(SubscriptionRetentionStepModel step) {
        currentStep = step;

        view.beginLayoutTransition();
        view.hideReasons();

        view.showTitle(step.getTitle());
        view.showSubtitle(step.getSubtitle());
        view.showDescription(step.getText());

        showElements(step.getElements());
    }

    void showDialogStep(SubscriptionRetentionStepModel step) {
        view.showOptionsDialog(step.getTitle(), step.getText(), step.getElements());
    }

    /**
     * Clears old elements first, then adds each new one in list order. A postpone action anywhere
     * in the list sets postponeSelected.
     */
    void showElements(List<SubscriptionRetentionElementModel> elements) {
        view.clearElements();

        if (elements != null) {
            for (final SubscriptionRetentionElementModel element : elements) {
                if (StringUtils.isNotEmptyString(element.getAction()) && element.getAction().equals(ACTION_POSTPONE)) {
                    postponeSelected = true;
                }

                view.addElement(element, subscription);
            }
        }
    }

    /**
     * Shows the step at stepIndex. Nothing happens when the list is null or shorter than
     * stepIndex+1. Example: with steps [box, dialog], the first call shows the box and moves
     * stepIndex to 1, and the next call shows the dialog and leaves stepIndex at 1.
     */
    void showNextStep(List<SubscriptionRetentionStepModel> steps) {
        if (steps != null && steps.size() > 0 && steps.size() > stepIndex) {
            SubscriptionRetentionStepModel step = steps.get(stepIndex);

            if (StringUtils.isNotEmptyString(step.getType()) && step.getType().equals(STEP_BOX)) {
                showStep(step);
                stepIndex++;
            } else {
                showDialogStep(step);
            }
        }
    }

    void showModeMessage(boolean paused) {
        view.showMessage(paused ? AppResources.StyleIds.retention_pause_toolbar_title : AppResources.StyleIds.retention_cancel_toolbar_title);
    }

    /**
     * retryFlowWhenReady passes the paused flag stored by start, so a retry reloads the same mode.
     */
    void loadFlowWhenReady(final boolean paused) {
        loadOrShowRetry(view, () -> loadFlow(paused));
    }

    void handleAction(String action) {
        if (StringUtils.isNotEmptyString(action)) {
            // the step offered postponing: track when the user picked something else
            if (postponeSelected) {
                if (!action.equals(ACTION_POSTPONE)) {
                    tracker.trackRetentionPostpone(paused);
                }

                postponeSelected = false;
            }

            switch (action) {
                // Returns to the reason list. Texts and elements are removed and the mode title is
                // set again, while showReasons makes the rows visible again.
                case ACTION_CLOSE_VIEW:
                    view.beginLayoutTransition();

                    view.hideTexts();
                    view.clearElements();

                    showReasonStep(flowModel);
                    break;

                case ACTION_CANCEL:
                case ACTION_PAUSE:
                    submitRetention();
                    break;

                case ACTION_POSTPONE:
                    postponeSubscription();
                    break;

                case ACTION_ACTIVATE:
                    activateSubscription();
                    break;

                // Editing actions only close the screen, and no result code is set here.
                case ACTION_EDIT_PRODUCTS:
                case ACTION_EDIT_DATES:
                case ACTION_EDIT_PAYMENTS:
                case ACTION_EDIT_SUBSCRIPTION:
                    view.finish();
                    break;

                case ACTION_CONTACT:
                    view.openContact();
                    break;

                case ACTION_NEW_SUBSCRIPTION:
                    view.navigateToHome();
                    break;
            }
        }
    }

    /**
     * Needs a non-null subscription and a reason already picked. The pause mode decides which
     * interactor call receives the id, reason and comment.
     */
    void submitRetention() {
        view.showLoading();

        String comment = null;

        // The comment is read only when the current step has an element of type TYPE_TEXT_COMMENT.
        // Otherwise null is sent.
        if (hasCommentElement(currentStep)) {
            comment = view.getComment();
        }

        final long subscriptionId = subscription.getId();

        this.tracker.trackRetentionConfirm(paused);

        if (paused) {
            interactor.submitChangeReason(subscriptionId, reasonId, comment, this);
        } else {
            interactor.submitCancellationReason(subscriptionId, reasonId, comment, this);
        }
    }

    void selectReason(SubscriptionRetentionReasonModel reason) {
        reasonId = reason.getId();

        tracker.trackRetentionReason(paused);

        showNextStep(reason.getSteps());
    }

    /**
     * Sets pausePending so the next onContinue calls activateSubscription again, then hands the
     * view this presenter as the continue listener.
     */
    @Override
    public void onCancelError() {
        pausePending = true;
        handleRequestClose();
    }

    @Override
    public void onPostponed() {
        if (view != null) {
            view.hideLoading();
            view.setResult(Activity.RESULT_OK);
            view.finish();
        }
    }

    /**
     * No flag is set here, so onContinue falls through to submitRetention and resends the reason.
     */
    @Override
    public void onReasonError() {
        handleRequestClose();
    }

    /**
     * RESULT_OK is set before the branch, so the caller sees success whether the finish step is
     * shown or the screen closes.
     */
    @Override
    public void onReasonSaved() {
        if (view != null) {
            view.hideLoading();
            view.setResult(Activity.RESULT_OK);

            if (flowModel.getFinishStep() != null) {
                showStep(flowModel.getFinishStep());
            } else {
                view.finish();
            }
        }
    }

    /**
     * Checks postponePending before pausePending and clears only the flag it acts on. With neither
     * flag set, it resubmits the reason.
     */
    @Override
    public void onContinue() {
        if (postponePending) {
            postponePending = false;
            postponeSubscription();

        } else if (pausePending) {
            pausePending = false;
            activateSubscription();

        } else {
            submitRetention();
        }
    }

    /**
     * The retry handed to showDefaultError reloads the flow in the same mode through
     * retryFlowWhenReady.
     */
    @Override
    public void onRetentionError() {
        if (view != null) {
            view.hideProgress();
            showDefaultError(view, this::retryFlowWhenReady);
        }
    }

    @Override
    public void onRetentionLoaded(SubscriptionRetentionFlowModel flow) {
        if (view != null) {
            this.flowModel = flow;

            view.beginLayoutTransition();
            view.hideProgress();

            showFlowStep(flow);
        }
    }

    @Override
    public void onCancelled() {
        if (view != null) {
            view.hideLoading();
            view.setResult(Activity.RESULT_OK);
            view.finish();
        }
    }

    /**
     * Sets postponePending so the next onContinue repeats the postpone with the picker's current
     * index.
     */
    @Override
    public void onPostponeError() {
        postponePending = true;

        handleRequestClose();
    }

}
