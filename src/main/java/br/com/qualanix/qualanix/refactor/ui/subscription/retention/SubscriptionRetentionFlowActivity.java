/*
 * Renders the retention screen that the presenter drives. The activity reads the subscription and
 * pause flag from its launch intent and hands them to the presenter in onCreate. After that it
 * draws only what the presenter asks for through the view interface: a reason list built by the
 * adapter; steps laid out as buttons, a period picker with a computed date, or a comment box; and
 * dialog steps shown as an alert with up to three buttons. User input returns through handleAction
 * and onReasonSelected, and the presenter reads getComment and getSelectedPeriodIndex when it
 * submits.
 */
package br.com.qualanix.qualanix.refactor.ui.subscription.retention;

import app.ui.binding.ContentStateBinding;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.util.lang.DateUtils;
import br.com.qualanix.qualanix.core.util.lang.StringUtils;
import br.com.qualanix.qualanix.main.MainActivity;
import br.com.qualanix.qualanix.refactor.data.model.SubscriptionModel;
import br.com.qualanix.qualanix.refactor.data.model.SubscriptionPeriodsModel;
import br.com.qualanix.qualanix.refactor.data.model.SubscriptionRetentionElementModel;
import br.com.qualanix.qualanix.refactor.data.model.SubscriptionRetentionReasonModel;
import br.com.qualanix.qualanix.refactor.ui.shared.view.CustomNumberPicker;
import br.com.qualanix.qualanix.ui.base.BaseActivity;
import br.com.qualanix.qualanix.utils.SupportEmailSender;
import app.core.DialogUtils;
import app.navigation.NavigationRouter;
import app.theme.CrashReporter;
import transition.ViewUtilsKt;
import design.ColorIds;
import design.DeepLinkStrings;
import design.DimenRes;
import design.DrawableRes;

import java.util.Calendar;
import java.util.List;

import org.koin.java.KoinJavaComponent;

public class SubscriptionRetentionFlowActivity extends BaseActivity implements SubscriptionRetentionFlowView, SubscriptionRetentionReasonAdapter.ReasonSelectionListener, NumberPicker.OnValueChangeListener {

    private static String EXTRA_SUBSCRIPTION = "subscription";
    private static String EXTRA_STATUS_PAUSE = "status_pause";

    private TextView titleView;
    private TextView subtitleView;
    private TextView descriptionView;

    private LinearLayout contentContainer;
    private LinearLayout reasonsContainer;
    private LinearLayout elementsContainer;

    private ContentStateBinding binding;
    private AlertDialog loadingDialog;

    private CustomNumberPicker periodPicker;
    private TextView periodDateView;
    /**
     * Scratch calendar reused on every picker change. It is reset to referenceTimeMillis before
     * each addition, so offsets never stack.
     */
    private Calendar calendar;
    /**
     * Next delivery time in epoch millis, or the time the picker was built when no delivery date
     * could be parsed. It is the base for every date the picker label shows.
     */
    private long referenceTimeMillis;

    /**
     * Set when a date picker is built from a subscription with at least one period.
     * findPeriodIndex and getPeriodDays read it by picker index.
     */
    private List<SubscriptionPeriodsModel> periods;
    /**
     * Stays null until a comment element is added, and until then getComment returns null.
     */
    private EditText commentInput;

    /**
     * Resolved from Koin when the activity object is constructed, so the presenter already exists
     * before onCreate runs.
     */
    private final SubscriptionRetentionFlowPresenter presenter = KoinJavaComponent.get(SubscriptionRetentionFlowPresenter.class);
    private final SupportEmailSender navigator = KoinJavaComponent.get(SupportEmailSender.class);
    private final NavigationRouter session = KoinJavaComponent.get(NavigationRouter.class);

    /**
     * Builds the date element. The picker lists each period's message and starts on the 30-day
     * period if one exists, or index 0 otherwise. The label below shows the next delivery date
     * moved forward by the chosen period's days.
     */
    private View createDatePickerView(SubscriptionRetentionElementModel element, SubscriptionModel subscription) {
        final View datePicker = getLayoutInflater().inflate(AppResources.StringIds.item_retention_date_picker, contentContainer, false);
        TextView textView = datePicker.findViewById(AppResources.IdIds.retention_date_label);

        textView.setText(element.getLabel());
        periodPicker = datePicker.findViewById(AppResources.IdIds.retention_period_picker);
        periodDateView = datePicker.findViewById(AppResources.IdIds.retention_date_text);

        if (subscription != null && subscription.getSubscriptionPeriods() != null && subscription.getSubscriptionPeriods().size() > 0) {
            periods = subscription.getSubscriptionPeriods();
            periodPicker.setMinValue(0);
            periodPicker.setMaxValue(periods.size() - 1);
            periodPicker.setDisplayedValues(toDisplayValues(periods));
            // With periods of 15, 30 and 60 days, findPeriodIndex(30) gives index 1. With no
            // 30-day entry it falls back to 0.
            periodPicker.setValue(findPeriodIndex(30));
        }

        Calendar nextDelivery = Calendar.getInstance();

        if (subscription != null && subscription.getNextDeliveryDate() != null) {
            // If parseCalendar returns null, the check just below falls back to the current time.
            nextDelivery = DateUtils.parseCalendar("yyyy-MM-dd'T'HH:mm:ss.SSSZ", subscription.getNextDeliveryDate());
        }

        if (nextDelivery == null) {
            nextDelivery = Calendar.getInstance();
        }

        if (nextDelivery != null) {
            referenceTimeMillis = nextDelivery.getTimeInMillis();
        }

        // calendar must exist before the onValueChange call below, which writes into it.
        calendar = Calendar.getInstance();
        calendar.setTimeInMillis(referenceTimeMillis);

        // Called once by hand, before the listener is registered, so the date label is filled for
        // the initial value.
        onValueChange(periodPicker, 0, periodPicker.getValue());
        periodPicker.setOnValueChangedListener(this);

        return datePicker;
    }

    private View createButtonView(SubscriptionRetentionElementModel element) {
        final Button optionView = (Button) getLayoutInflater().inflate(AppResources.StringIds.item_retention_button, contentContainer, false);

        optionView.setText(element.getLabel());

        // Only the link type gets link styling. Every other type, the submit type included, gets
        // the primary button look.
        if (element.getType().equals(SubscriptionRetentionFlowPresenter.TYPE_BUTTON_LINK)) {
            optionView.setBackgroundResource(AppResources.DrawableIds.bg_button_link);
            optionView.setTextColor(ContextCompat.getColor(this, ColorIds.link_text));
        } else {
            optionView.setBackgroundResource(DrawableRes.bg_button_primary);
            optionView.setTextColor(ContextCompat.getColor(this, ColorIds.button_text));
        }

        return optionView;
    }

    /**
     * Creates the free-text input in code, with the default margin on all four sides, and keeps it
     * in commentInput for getComment.
     */
    private View createCommentView() {
        commentInput = new EditText(this);
        commentInput.setHint(AppResources.StyleIds.retention_comment_hint);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int margin = getResources().getDimensionPixelSize(DimenRes.margin_default);
        layoutParams.bottomMargin = margin;
        layoutParams.topMargin = margin;
        layoutParams.leftMargin = margin;
        layoutParams.rightMargin = margin;
        commentInput.setLayoutParams(layoutParams);

        return commentInput;
    }

    /**
     * Linear search that returns the first period whose day count equals days. It returns 0 when
     * none matches or no periods are loaded, which is also the first picker entry.
     */
    private int findPeriodIndex(int days) {
        if (periods != null && periods.size() > 0) {
            for (int i = 0; i < periods.size(); i++) {
                if (days == periods.get(i).getDays()) {
                    return i;
                }
            }
        }

        return 0;
    }

    /**
     * Returns the days of the period at index. A null list or an index outside 0..size-1 gives 0,
     * and with 0 days the shown date equals the reference date.
     */
    private int getPeriodDays(int index) {
        if (periods == null) {
            return 0;
        }

        for (int i = 0; i < periods.size(); i++) {
            if (index == i) return periods.get(i).getDays();
        }

        return 0;
    }

    /**
     * Builds the picker labels in list order, so label i matches periods.get(i). Null or empty
     * input gives an empty array.
     */
    private String[] toDisplayValues(List<SubscriptionPeriodsModel> periods) {
        String[] displayValues = new String[0];

        if (periods != null && periods.size() > 0) {
            displayValues = new String[periods.size()];

            for (int i = 0; i < periods.size(); i++) {
                displayValues[i] = periods.get(i).getMessage();
            }
        }

        return displayValues;
    }

    private void bindViews() {
        titleView = binding.actionText;
        subtitleView = binding.subtitleText;
        descriptionView = binding.titleText;
        elementsContainer = binding.listLayout;
        contentContainer = binding.headerLayout;
        reasonsContainer = binding.emptyLayout;
    }

    /**
     * Every element view, whatever its type, sends its element's action string to the presenter
     * when clicked.
     */
    private void onElementClicked(SubscriptionRetentionElementModel element, View view) {
        presenter.handleAction(element.getAction());
    }

    /**
     * Same routing as onElementClicked, but for dialog buttons. A null element makes the click a
     * no-op.
     */
    private void onDialogElementClicked(SubscriptionRetentionElementModel element, DialogInterface dialog, int which) {
        if (presenter != null && element != null) {
            presenter.handleAction(element.getAction());
        }
    }

    /**
     * Both public factories go through here, so the intent always carries the subscription and an
     * explicit pause flag.
     */
    private static Intent buildIntent(final Context context, final SubscriptionModel subscription, final boolean pause) {
        final Intent intent = new Intent(context, SubscriptionRetentionFlowActivity.class);

        intent.putExtra(EXTRA_SUBSCRIPTION, subscription);
        intent.putExtra(EXTRA_STATUS_PAUSE, pause);

        return intent;
    }

    public static Intent newIntent(final Context context, final SubscriptionModel subscription) {
        return buildIntent(context, subscription, false);
    }

    public static Intent newPauseIntent(final Context context, final SubscriptionModel subscription) {
        return buildIntent(context, subscription, true);
    }

    private void setupToolbar() {
        toolbar.setNavigationIcon(DrawableRes.ic_navigation);
    }

    /**
     * Rebuilds the reason rows from scratch on each call, and each row's selection comes back
     * through onReasonSelected. An empty list leaves the container cleared without changing its
     * visibility.
     */
    @Override
    public void showReasons(List<SubscriptionRetentionReasonModel> reasons) {
        this.reasonsContainer.removeAllViews();

        if (!reasons.isEmpty()) {
            final SubscriptionRetentionReasonAdapter adapter = new SubscriptionRetentionReasonAdapter(this, reasons, this);

            for (int i = 0; i < reasons.size(); i++) {
                this.reasonsContainer.addView(adapter.createView(i, this.reasonsContainer));
            }

            this.reasonsContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoading() {
        // Keeps the dialog reference so hideLoading can dismiss it. A second call overwrites the
        // earlier reference.
        loadingDialog = DialogUtils.showProgressDialog(this, DeepLinkStrings.loading_message);
    }

    @Override
    public void showSubtitle(String text) {
        if (StringUtils.isEmptyOrNullString(text)) {
            subtitleView.setVisibility(View.GONE);
        } else {
            subtitleView.setVisibility(View.VISIBLE);
            subtitleView.setText(text);
        }
    }

    @Override
    public void hideTexts() {
        descriptionView.setVisibility(View.GONE);
        titleView.setVisibility(View.GONE);
        subtitleView.setVisibility(View.GONE);
    }

    @Override
    public void hideReasons() {
        reasonsContainer.setVisibility(View.GONE);
    }

    /**
     * Maps at most three options to the alert's positive, negative and neutral buttons, in that
     * order, and a fourth or later option gets no button. Each button sends its element's action
     * to the presenter.
     */
    @Override
    public void showOptionsDialog(String title, String content, List<SubscriptionRetentionElementModel> options) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(content)
                .setCancelable(true);

        if (options != null && options.size() > 0) {
            final int length = Math.min(options.size(), 3);

            for (int i = 0; i < length; i++) {
                final SubscriptionRetentionElementModel button = options.get(i);

                final DialogInterface.OnClickListener action = (dialog, which) -> onDialogElementClicked(button, dialog, which);

                switch (i) {
                    case 0:
                        builder.setPositiveButton(button.getLabel(), action);
                        break;

                    case 1:
                        builder.setNegativeButton(button.getLabel(), action);
                        break;

                    case 2:
                        builder.setNeutralButton(button.getLabel(), action);
                        break;
                }
            }
        }

        // An exception thrown while showing the dialog goes to the crash reporter instead of
        // propagating, so the screen stays up without the dialog.
        try {
            builder.show();
        } catch (Exception exception) {
            CrashReporter.logException(exception);
        }
    }

    @Override
    public String getComment() {
        if (commentInput == null) {
            return null;
        }
        return commentInput.getText().toString();
    }

    @Override
    public void showTitle(String title) {
        if (StringUtils.isEmptyOrNullString(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }
    }

    @Override
    public void showMessage(int message) {
        // The message resource becomes the toolbar title.
        setToolbarTitle(getString(message));
    }

    @Override
    public void hideLoading() {
        DialogUtils.dismissDialog(loadingDialog, this);
    }

    /**
     * Adds the finish transition to every close, including closes started by the presenter and by
     * navigateToHome.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(AppResources.AttrIds.finish_enter, AppResources.AttrIds.finish_exit);
    }

    /**
     * An unknown element type produces no view and is skipped. Every created view, the date picker
     * and comment box included, gets the listener that forwards the element's action.
     */
    @Override
    public void addElement(SubscriptionRetentionElementModel element, SubscriptionModel subscription) {
        View view = null;
        final View.OnClickListener click = v -> onElementClicked(element, v);

        switch (element.getType()) {
            case SubscriptionRetentionFlowPresenter.TYPE_BUTTON_LINK:
            case SubscriptionRetentionFlowPresenter.TYPE_BUTTON_SUBMIT:
                view = createButtonView(element);
                break;

            case SubscriptionRetentionFlowPresenter.TYPE_DATE_PICKER:
                view = createDatePickerView(element, subscription);
                break;

            case SubscriptionRetentionFlowPresenter.TYPE_TEXT_COMMENT:
                view = createCommentView();
                break;
        }

        if (view != null) {
            view.setOnClickListener(click);
            elementsContainer.addView(view);
        }
    }

    @Override
    public void clearElements() {
        elementsContainer.removeAllViews();
    }

    /**
     * Returns 0 when no date picker was built, and the presenter passes that index on when
     * postponing.
     */
    @Override
    public int getSelectedPeriodIndex() {
        if (periodPicker == null) {
            return 0;
        }
        return periodPicker.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ContentStateBinding.inflate(getLayoutInflater());

        setContentView(binding.getRootLayout());
        bindViews();
        setupToolbar();

        // The pause flag defaults to true only when the extra is absent.
        presenter.start(this, (SubscriptionModel) getIntent().getSerializableExtra(EXTRA_SUBSCRIPTION), getIntent().getBooleanExtra(EXTRA_STATUS_PAUSE, true));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sends the screen name to the presenter on every resume, not only the first.
        presenter.showMessage(getString(AppResources.StyleIds.retention_screen_name));
    }

    /**
     * Recomputes the label from referenceTimeMillis on each change. Because the calendar is reset
     * first, moving to 15 and then to 30 days shows the reference plus 30 days, not plus 45.
     * Adding to DAY_OF_MONTH rolls over months and years as needed.
     */
    @Override
    public void onValueChange(final NumberPicker picker, final int oldValue, final int newValue) {
        final int postponeDays = getPeriodDays(newValue);
        calendar.setTimeInMillis(referenceTimeMillis);
        calendar.add(Calendar.DAY_OF_MONTH, postponeDays);
        periodDateView.setText(DateUtils.format(calendar, "dd/MM/yyyy"));
    }

    @Override
    public void showDescription(String text) {
        if (StringUtils.isEmptyOrNullString(text)) {
            descriptionView.setVisibility(View.GONE);
        } else {
            descriptionView.setText(text);
            descriptionView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setTitle(int title) {
        showTitle(getString(title));
    }

    /**
     * Closes through the router, opens the main screen, and then finishes this activity with its
     * exit transition.
     */
    @Override
    public void navigateToHome() {
        session.closeScreen();
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void beginLayoutTransition() {
        ViewUtilsKt.beginTransition((ViewGroup) findViewById(AppResources.IdIds.retention_root));
    }

    @Override
    public void onReasonSelected(final SubscriptionRetentionReasonModel reason) {
        presenter.selectReason(reason);
    }

    @Override
    public void openContact() {
        navigator.sendSupportEmail(this);
    }

}
