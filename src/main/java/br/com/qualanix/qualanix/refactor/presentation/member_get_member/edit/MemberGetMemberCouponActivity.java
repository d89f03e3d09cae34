/*
 * Shows a screen where the user edits a coupon code, driven by an injected presenter that receives
 * this activity as its view. The caller builds the intent with createIntent, and onCreate hands
 * the Edit payload from that intent to the presenter. The presenter then calls back the view
 * methods to fill the texts, toggle the image, error and loading states, and finally either return
 * a result or show a dialog. Submitting sends the current input text to the presenter, which is
 * detached in onDestroy so it stops calling into a destroyed screen.
 */
package br.com.qualanix.qualanix.refactor.presentation.member_get_member.edit;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.refactor.domain.model.MemberGetMemberModel;

import org.koin.java.KoinJavaComponent;

import app.core.DialogUtils;

import androidx.transition.TransitionManager;

import databinding.MemberGetMemberCouponBinding;

public class MemberGetMemberCouponActivity extends AppCompatActivity implements MemberGetMemberCouponView {

    /**
     * Key used both ways: the launch intent stores a MemberGetMemberModel.Edit under it, and the
     * result intent stores a whole MemberGetMemberModel under it, so readers must cast according
     * to direction.
     */
    public static final String EXTRA_DATA = "data";
    /**
     * Resolved from Koin when the activity object is constructed, before onCreate runs.
     */
    private final MemberGetMemberCouponPresenter presenter = KoinJavaComponent.get(MemberGetMemberCouponPresenter.class);

    //Views
    private Toolbar toolbar;
    private ViewGroup contentContainer;
    private QualaNixFontTextView titleText;
    private QualaNixFontTextView subtitleText;
    private AppCompatEditText couponPrefixInput;
    private AppCompatEditText couponEditInput;
    private QualaNixFontTextView errorText;
    private QualaNixFontTextView rulesText;
    private AppCompatImageView couponImage;

    /**
     * Kept so hideLoading can dismiss the same dialog showLoading opened; a second showLoading
     * overwrites the reference.
     */
    private AlertDialog loadingDialog;

    private MemberGetMemberCouponBinding binding;

    private void bindViews() {
        toolbar = binding.toolbarLayout.toolbar;
        contentContainer = binding.content;
        titleText = binding.textTitle;
        subtitleText = binding.textSubtitle;
        couponPrefixInput = binding.inputCouponPrefix;
        couponEditInput = binding.inputCoupon;
        errorText = binding.textError;
        rulesText = binding.textRules;
        couponImage = binding.imageCoupon;
    }

    /**
     * Only the member's edit part is put into the extra; onCreate reads it back with
     * getSerializableExtra and casts it to Edit, so that type must stay Serializable.
     */
    public static Intent createIntent(Context context, MemberGetMemberModel member) {
        Intent intent = new Intent(context, MemberGetMemberCouponActivity.class);
        intent.putExtra(EXTRA_DATA, member.edit);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // null is passed instead of savedInstanceState, so no saved view or fragment state is
        // restored on recreation; the screen is filled from the intent extra again.
        super.onCreate(null);
        binding = MemberGetMemberCouponBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bindViews();

        binding.buttonSubmit.setOnClickListener(MemberGetMemberCouponActivity.this::onSubmitClick);

        setupToolbar();

        // Attached last, after views and listeners exist, because the presenter may call showEdit
        // or other view methods right away.
        presenter.attachView(this, (MemberGetMemberModel.Edit) getIntent().getSerializableExtra(EXTRA_DATA));
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    private void setupToolbar() {
        toolbar.setTitle(R.string.member_get_member_coupon_title);
        toolbar.setNavigationIcon(R.drawable.core_close_icon);
        toolbar.setNavigationOnClickListener(this::onCloseClick);
    }

    private void onSubmitClick(View v) {
        submitCoupon();
    }

    public void submitCoupon() {
        // Only the editable field is sent; the prefix field is shown but not included.
        presenter.saveCoupon(this.couponEditInput.getText().toString());
    }

    @Override
    public void showImage() {
        couponImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideImage() {
        couponImage.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showEdit(MemberGetMemberModel.Edit edit) {
        titleText.setText(edit.title);
        subtitleText.setText(edit.subtitle);
        couponPrefixInput.setText(edit.couponPrefix);
        couponEditInput.setText(edit.couponEdit);

        // Each rule is followed by a newline, so rules ["A", "B"] become "A\nB\n", ending with a
        // line break; an empty list leaves the text empty.
        StringBuilder rulesBuilder = new StringBuilder();
        for (String rule : edit.rules) {
            rulesBuilder.append(rule).append("\n");
        }
        rulesText.setText(rulesBuilder.toString());
    }

    @Override
    public void showError(String message) {
        errorText.setText(message);
        // The transition is started before the visibility change so the container's layout shift
        // is animated rather than jumping.
        TransitionManager.beginDelayedTransition(contentContainer);
        errorText.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideError() {
        TransitionManager.beginDelayedTransition(contentContainer);
        errorText.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        loadingDialog = DialogUtils.showProgressDialog(this, R.string.core_loading_message);
    }

    @Override
    public void hideLoading() {
        DialogUtils.dismissDialog(loadingDialog, this);
    }

    @Override
    public void finishWithResult(MemberGetMemberModel model) {
        Intent result = new Intent();
        result.putExtra(EXTRA_DATA, model);

        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    public void showDialog(String title, String message) {
        // The alert dialog's content is replaced by a custom layout, so title and message are set
        // again on that layout's own views.
        Dialog dialog = DialogUtils.showAlertDialog(this, title, message);
        dialog.setContentView(R.layout.dialog_member_get_member);

        QualaNixFontTextView titleTxt = dialog.findViewById(R.id.title);
        titleTxt.setText(title);

        QualaNixFontTextView messageTxt = dialog.findViewById(R.id.text);
        messageTxt.setText(message);

        View confirmBtn = dialog.findViewById(R.id.button_confirm);
        // Confirm only dismisses and leaves the user on this screen, while the close button and a
        // cancel by back or outside touch both end the activity.
        confirmBtn.setOnClickListener((v) -> onConfirmDialogClick(dialog, v));

        View closeBtn = dialog.findViewById(R.id.button_close_dialog);
        closeBtn.setOnClickListener((v) -> { dialog.dismiss(); onCloseDialogClick(v); });

        dialog.setOnCancelListener(this::onDialogCancel);
    }

    private void onDialogCancel(DialogInterface dialog) {
        finish();
    }

    private void onCloseDialogClick(View v) {
        finish();
    }

    private static void onConfirmDialogClick(Dialog dialog, View v) {
        dialog.dismiss();
    }

    private void onCloseClick(View v) {
        finish();
    }
}
