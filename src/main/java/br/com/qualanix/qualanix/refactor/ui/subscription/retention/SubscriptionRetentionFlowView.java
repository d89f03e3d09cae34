/*
 * Declares what the presenter may ask of the retention screen: text and visibility changes,
 * element and reason rendering, loading and result control. It also covers the two inputs the
 * presenter reads back, the comment and the picker index. The activity implements it and the
 * presenter holds it, and a ContinueListener lets the screen hand control back after a failed
 * request.
 */
package br.com.qualanix.qualanix.refactor.ui.subscription.retention;

import br.com.qualanix.qualanix.refactor.data.model.SubscriptionModel;
import br.com.qualanix.qualanix.refactor.data.model.SubscriptionRetentionElementModel;
import br.com.qualanix.qualanix.refactor.data.model.SubscriptionRetentionReasonModel;
import br.com.qualanix.qualanix.ui.base.BaseView;

import java.util.List;

interface SubscriptionRetentionFlowView extends BaseView {

    void finish();

    void setResult(int resultCode);

    void showLoading();

    void hideLoading();

    void showTitle(String title);

    void showSubtitle(String subtitle);

    void showDescription(String title);

    void setTitle(int title);

    void beginLayoutTransition();

    void showMessage(int message);

    int getSelectedPeriodIndex();

    void clearElements();

    void addElement(SubscriptionRetentionElementModel element, SubscriptionModel subscription);

    void showReasons(List<SubscriptionRetentionReasonModel> reasons);

    void showOptionsDialog(String title, String content, List<SubscriptionRetentionElementModel> options);

    void hideReasons();

    void hideTexts();

    void openContact();

    String getComment();

    void navigateToHome();

    /**
     * Ends the failed request's wait and lets the user go on; the listener repeats what failed.
     */
    void closeWith(ContinueListener listener);

    /**
     * Implemented by the presenter, whose onContinue picks the request to repeat from its pending
     * flags.
     */
    interface ContinueListener {
        void onContinue();
    }

}
