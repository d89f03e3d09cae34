/*
 * Screen for typing a question about one product. A send action in the app bar menu is enabled
 * only while the trimmed text has at least 10 characters, and its colour changes to match. Tapping
 * send hands the text to WriteQuestionPresenter, which sends it and calls onExitRequested. After a
 * short delay a non-cancelable dialog appears, and its button goes back. The slug arrives in the
 * arguments bundle and reaches the presenter in onViewCreated.
 */
package br.com.qualanix.qualanix.refactor.presentation.product.questions;

import app.core.DialogUtils;
import app.ui.binding.SearchAppBarBinding;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.base.AbstractFragment;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.util.android.SimpleTextWatcher;
import br.com.qualanix.qualanix.utils.UiUtils;

import org.jetbrains.annotations.NotNull;
import org.koin.java.KoinJavaComponent;

import app.ui.theme.ColorIds;
import app.ui.theme.DeepLinkStrings;

public class WriteQuestionFragment extends AbstractFragment implements WriteQuestionView {

    private static final String SLUG_ARG = "slug";
    private final WriteQuestionPresenter presenter =
            KoinJavaComponent.get(WriteQuestionPresenter.class);

    public static WriteQuestionFragment newInstance(String slug){
        Bundle bundle = new Bundle();
        bundle.putString(SLUG_ARG, slug);
        WriteQuestionFragment fragment = new WriteQuestionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getToolbarMenuResId() {
        return 0;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_write_question;
    }

    @Override
    public int getTitleResId() {
        return R.string.write_question_title;
    }

    /**
     * Set in onCreateView and onViewCreated and read afterwards by the click, text and dialog
     * handlers.
     */
    private SearchAppBarBinding binding;
    private QualaNixFontTextView submitButton;
    private int enabledColor;
    private int disabledColor;

    private void onSubmitClick(View v){
        // A null Editable is sent as an empty string rather than failing.
        String text = binding.searchInput.getText() == null
                ? "" : binding.searchInput.getText().toString();
        presenter.submitQuestion(text);
    }

    public void updateSubmitState(CharSequence cs){
        // "  what size?  " trims to 10 characters and enables the button; "hi there" has 8 and
        // disables it.
        boolean enable = cs.toString().trim().length() >= 10;
        submitButton.setEnabled(enable);
        submitButton.setTextColor(enable ? enabledColor : disabledColor);
    }

    /**
     * The context is cast to Activity, so a host context that is not an Activity would throw here.
     */
    private void onDiscardConfirmed(DialogInterface dialogInterface, int which) {
        ((Activity) requireContext()).onBackPressed();
    }

    private void showDiscardDialog(){
        String title = getResources().getString(R.string.question_sent_title);
        String message = getResources().getString(DeepLinkStrings.question_sent_message);
        // onDiscardConfirmed is passed as the click callback. A non-null dialog is made
        // non-cancelable, so the user has to press its button to leave.
        Dialog dialog = DialogUtils.showAlertDialog(
                getContext(), title, message, null, this::onDiscardConfirmed);
        if(dialog != null){
            dialog.setCancelable(false);
        }
    }

    @Override
    public void onExitRequested() {
        // Posted on the view with a 200 ms delay. requireView throws if the view is already gone.
        requireView().postDelayed(this::showDiscardDialog, 200);
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = SearchAppBarBinding.inflate(inflater, container, false);
        return this.binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so focus and the keyboard return after the screen comes back.
        this.binding.searchInput.requestFocus();
        UiUtils.showKeyboard(this.binding.searchInput);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.appBar.withTitleRes(R.string.write_question_app_bar_title)
                .withBackNavigation()
                .withMenu(R.menu.write_question_menu, null);

        MenuItem item = this.binding.appBar.getMenu().findItem(R.id.action_send);
        // The menu must contain action_send, and the text view inside its action view acts as the
        // clickable button.
        this.submitButton = (QualaNixFontTextView) item.getActionView().findViewById(R.id.send_button_text);
        this.enabledColor = ContextCompat.getColor(requireContext(), ColorIds.action_enabled);
        this.disabledColor = ContextCompat.getColor(requireContext(), ColorIds.action_disabled);
        this.submitButton.setOnClickListener(this::onSubmitClick);
        // Attached after the click listener is set, passing the slug from the arguments bundle.
        this.presenter.attach(this, requireArguments().getString(SLUG_ARG));

        // The watcher reacts only to changes, so before the first edit the button keeps whatever
        // state the menu layout gives it.
        binding.searchInput.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateSubmitState(s);
            }
        });
    }
}
