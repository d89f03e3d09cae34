/*
 * Drives the subscription retention steps: loading the cancellation or change flow, saving the
 * reason the user gives, postponing the next delivery and cancelling. Reasons and flows go through
 * enqueued ApiCallback replies, while cancel and postpone are RxJava calls on the io scheduler
 * with delivery on the Android main thread. All steps report through RetentionCallback, each with
 * its own success and error pair, and every step skips a null callback.
 */
package br.com.qualanix.qualanix.refactor.interactor;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import repository.CartRepository;

import callback.ApiCallback;

import br.com.qualanix.qualanix.core.util.lang.DateUtils;
import br.com.qualanix.qualanix.refactor.data.model.SubscriptionModel;
import br.com.qualanix.qualanix.refactor.data.model.SubscriptionRetentionFlowModel;
import br.com.qualanix.qualanix.refactor.rest.request.SubscriptionReasonRequest;
import br.com.qualanix.qualanix.refactor.rest.request.SubscriptionUpdateRequest;

import java.util.Calendar;

public class SubscriptionRetentionInteractor {

    private final CartRepository api;

    public interface RetentionFlowCallback {
        void onRetentionLoaded(SubscriptionRetentionFlowModel preference);

        void onRetentionError();
    }

    /**
     * Both reason submissions share onReasonSaved and onReasonError, so a callback cannot tell a
     * cancellation reason from a change reason by which method is called.
     */
    public interface RetentionCallback {
        void onReasonSaved();
        void onReasonError();
        void onPostponed();
        void onPostponeError();
        void onCancelled();
        void onCancelError();
    }

    public SubscriptionRetentionInteractor(CartRepository api) {
        this.api = api;
    }

    public void cancelSubscription(final SubscriptionModel subscription, final RetentionCallback callback) {
        api.cancelSubscription(subscription.getId(), "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    if (callback != null) {
                        callback.onCancelled();
                    }
                }, throwable -> {
                    if (callback != null) {
                        callback.onCancelError();
                    }
                });
    }

    /**
     * id and reason are both longs, and the details text travels beside the reason in one request
     * body.
     */
    public void submitCancellationReason(long id, long reason, String details, final RetentionCallback callback) {
        api.submitCancellation(id, new SubscriptionReasonRequest(reason, details))
                .enqueue(new ApiCallback<Void>() {
                    @Override
                    public void onSuccess(Void response) {
                        if (callback != null) {
                            callback.onReasonSaved();
                        }
                    }

                    @Override
                    public void onError() {
                        if (callback != null) {
                            callback.onReasonError();
                        }
                    }
                });
    }

    /**
     * One observer serves both endpoints, so both flows arrive through onRetentionLoaded and
     * onRetentionError; the flag only picks the endpoint.
     */
    public void loadRetentionFlow(boolean cancellation, final RetentionFlowCallback callback) {
        ApiCallback<SubscriptionRetentionFlowModel> observer = new ApiCallback<SubscriptionRetentionFlowModel>() {
            @Override
            public void onSuccess(SubscriptionRetentionFlowModel preference) {
                if (callback != null) {
                    callback.onRetentionLoaded(preference);
                }
            }

            @Override
            public void onError() {
                if (callback != null) {
                    callback.onRetentionError();
                }
            }
        };
        if (cancellation) {
            api.getCancellationFlow().enqueue(observer);
        } else {
            api.getChangeFlow().enqueue(observer);
        }
    }

    /**
     * Uses the same request shape as submitCancellationReason but sends it to the change endpoint.
     */
    public void submitChangeReason(long id, long reason, String details, final RetentionCallback callback) {
        api.submitChange(id, new SubscriptionReasonRequest(reason, details))
                .enqueue(new ApiCallback<Void>() {
                    @Override
                    public void onSuccess(Void response) {
                        if (callback != null) {
                            callback.onReasonSaved();
                        }
                    }

                    @Override
                    public void onError() {
                        if (callback != null) {
                            callback.onReasonError();
                        }
                    }
                });
    }

    /**
     * Changes the given subscription before sending, so the new date stays on the model even if
     * the update fails.
     */
    public void postponeBilling(final SubscriptionModel subscription, int days, final RetentionCallback callback) {
        Calendar calendar = DateUtils.parseCalendar("yyyy-MM-dd'T'HH:mm:ss.SSSZ", subscription.getNextDeliveryDate());
        // When parseCalendar returns null, the shift counts from the current time instead.
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        // Calendar.add rolls over month and year ends: the 28th of a 30-day month plus 5 days
        // gives the 3rd of the next month, and a negative count moves the date back.
        calendar.add(Calendar.DATE, days);
        // Formats with the same pattern used for parsing, so the stored string keeps one shape.
        subscription.setNextDeliveryDate(DateUtils.format(calendar, "yyyy-MM-dd'T'HH:mm:ss.SSSZ"));
        api.updateSubscription(subscription.getId(), new SubscriptionUpdateRequest(subscription))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if(callback != null) {
                        callback.onPostponed();
                    }
                }, throwable -> {
                    if(callback != null) {
                        callback.onPostponeError();
                    }
                });
    }
}
