/*
 * Shows one product question with its answers and a text field for posting a new answer, acting as
 * the ProductQuestionView that QuestionDetailPresenter drives. onViewCreated attaches the
 * presenter with the slug and question id that newInstance put into the arguments. showQuestion
 * fills the header and adds one tagged row per answer. updateAnswer later finds a row by that tag
 * and rebinds it in place. Yes and no taps on a row go to the presenter, and submit sends the
 * input text once the button is enabled.
 */
package br.com.qualanix.qualanix.refactor.presentation.product.questions;

import app.ui.binding.ContentBinding;
import app.ui.binding.FormScreenBinding;

import app.core.DialogUtils;

import android.os.Bundle;
import android.text.Editable;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.base.AbstractFragment;
import br.com.qualanix.qualanix.core.util.android.SimpleTextWatcher;
import br.com.qualanix.qualanix.flutter.sso.SsoLoginActivity;
import br.com.qualanix.qualanix.refactor.domain.model.ProductAnswerModel;
import br.com.qualanix.qualanix.refactor.domain.model.ProductQuestionDetailModel;
import br.com.qualanix.qualanix.refactor.domain.model.ProductQuestionModel;
import br.com.qualanix.qualanix.utils.UiUtils;

import java.util.List;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.koin.java.KoinJavaComponent;

public class ProductQuestionFragment extends AbstractFragment implements ProductQuestionView, ProductQuestionItemView.ProductQuestionListener {

    /**
     * Argument keys shared by newInstance, which writes them, and onViewCreated, which reads them.
     */
    private static final String SLUG_KEY = "slug";
    private static final String QUESTION_ID_KEY = "questionId";

    private final QuestionDetailPresenter presenter = KoinJavaComponent.get(QuestionDetailPresenter.class);

    private FormScreenBinding binding;

    private void onSubmitClick(View view) {
        submit();
    }

    private void onFocusChange(View view, boolean hasFocus) {
        scrollOnFocus(hasFocus);
    }

    private void showInvalidMessage() {
        DialogUtils.showMessage(getContext(), getResources().getString(R.string.submit_feedback_message));
    }

    /**
     * Returns null as the Unit for the Kotlin callback that the error view's retry button takes.
     */
    private Unit retryLoad() {
        presenter.retry();
        return null;
    }

    public static ProductQuestionFragment newInstance(String slug, int questionId) {
        Bundle args = new Bundle();
        args.putString(SLUG_KEY, slug);
        args.putInt(QUESTION_ID_KEY, questionId);
        ProductQuestionFragment fragment = new ProductQuestionFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Each answer gets its own inflated row and holder, and every row except the last shows its
     * divider. With three answers, rows 0 and 1 show it and row 2 does not. Rows are appended
     * after whatever contentLayout already holds.
     */
    private void renderAnswers(ProductQuestionDetailModel model) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        List<ProductAnswerModel> answers = model.getQuestion().getAnswers();
        for (int i = 0; i < answers.size(); ++i) {
            ProductAnswerModel answer = answers.get(i);
            ContentBinding answerBinding = ContentBinding.inflate(inflater);
            ProductQuestionItemView.AnswerViewHolder holder = new ProductQuestionItemView.AnswerViewHolder(answerBinding);
            holder.bindAnswer(model.getQuestion(), answer, this, i < answers.size() - 1);

            // the answer and its holder are kept on the row so it can be rebound in updateAnswer
            answerBinding.getRoot().setTag(new Pair<>(answer, holder));

            binding.contentLayout.addView(answerBinding.getRoot());
        }
    }

    /**
     * Empties the input, then shows the submit feedback message 200 ms later through the input
     * view's handler.
     */
    @Override
    public void clearText() {
        binding.inputText.setText("");
        binding.inputText.postDelayed(this::showInvalidMessage, 200);
    }

    @Override
    protected int getToolbarMenuResId() {
        return 0;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_product_question;
    }

    @Override
    public int getTitleResId() {
        return R.string.product_question_screen_title;
    }

    @Override
    public void onAnswerYes(ProductQuestionModel question, ProductAnswerModel answer) {
        presenter.dislikeAnswer(question, answer);
    }

    @Override
    public void onQuestionSelected(int questionId) {

    }

    /**
     * Scans contentLayout for the first row whose tagged answer equals the given one, and rebinds
     * only that row. The divider rule still hides the divider on the last child. Every child is
     * expected to carry the Pair tag set in renderAnswers, and the answer stored in the tag is
     * what gets rebound.
     */
    @Override
    public void updateAnswer(ProductQuestionModel question, ProductAnswerModel answer) {

        int count = binding.contentLayout.getChildCount();
        for (int i = 0; i < count; ++i) {
            View v = binding.contentLayout.getChildAt(i);
            @SuppressWarnings("unchecked")
            Pair<ProductAnswerModel, ProductQuestionItemView.AnswerViewHolder> holder =
                (Pair<ProductAnswerModel, ProductQuestionItemView.AnswerViewHolder>) v.getTag();

            if (holder.first.equals(answer)) {
                holder.second.bindAnswer(question, holder.first, ProductQuestionFragment.this, i < count - 1);
                break;
            }

        }

    }

    @Override
    public void onAnswerNo(ProductQuestionModel question, ProductAnswerModel answer) {
        presenter.likeAnswer(question, answer);
    }

    @Override
    public void hideErrorView() {
        if (binding.errorView != null) {
            binding.errorView.setVisibility(View.GONE);
        }
    }

    /**
     * Enables submit only when the trimmed text has at least 10 characters. For example, "  good
     * fit  " trims to 8 and stays disabled, while "fits well, yes" has 14 and enables it.
     */
    public void updateSubmitState(CharSequence input) {
        binding.actionButton.setEnabled(input.toString().trim().length() >= 10);
    }

    @Override
    public void showError() {
        binding.errorView.setVisibility(View.VISIBLE);
        binding.errorView.setButtonListener(this::retryLoad);
    }

    /**
     * On gaining focus, scrolls until the input's top edge meets the top of the scroll view.
     * Losing focus does nothing.
     */
    void scrollOnFocus(boolean hasFocus) {
        if (hasFocus) {
            binding.scrollView.smoothScrollTo(0, binding.inputText.getTop());
        }
    }

    @Override
    public void showLoading() {
        binding.loadingView.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the keyboard before sending. A null Editable is sent as an empty string.
     */
    public void submit() {
        UiUtils.hideKeyboard(binding.inputText);
        Editable editable = binding.inputText.getText();
        presenter.submitAnswer(editable == null ? "" : editable.toString());
    }

    @Override
    public void hideLoading() {
        binding.loadingView.setVisibility(View.GONE);
    }

    @Override
    public void openLogin() {
        startActivity(SsoLoginActivity.Companion.createIntent(requireContext()));
    }

    /**
     * Fills the header, appends the answer rows, then fades the scroll view in over 250 ms. Alpha
     * is set to 0 before the view becomes visible so it never appears at full opacity first.
     */
    @Override
    public void showQuestion(ProductQuestionDetailModel model) {
        binding.logoImage.loadUrl(model.getImageUrl(), 0, 0);
        binding.titleText.setText(model.getName());
        binding.subtitleText.setText(model.getQuestion().getTitle());
        binding.footerText.setText(model.getQuestion().getAuthor());

        renderAnswers(model);

        binding.scrollView.setAlpha(0.0F);
        binding.scrollView.setVisibility(View.VISIBLE);
        binding.scrollView.animate().alpha(1.0F).setDuration(250).start();
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FormScreenBinding.inflate(inflater, container, false);
        return binding.getRootLayout();
    }

    @Override
    public void onDestroyView() {
        presenter.dispose();
        super.onDestroyView();
    }

    /**
     * Tells the presenter to stop whenever the fragment stops, apart from the dispose in
     * onDestroyView.
     */
    @Override
    public void onStop() {
        presenter.stop();
        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.appBar.withTitleRes(R.string.product_question_title);

        // requireArguments throws when the fragment has no arguments, so instances must come from
        // newInstance. attach runs after the title is set and before the input listeners.
        presenter.attach(
            this,
            requireArguments().getString(SLUG_KEY),
            requireArguments().getInt(QUESTION_ID_KEY)
        );

        binding.actionButton.setOnClickListener(this::onSubmitClick);
        binding.inputText.setOnFocusChangeListener(this::onFocusChange);

        // Rechecks the submit rule on every text change, so the button tracks the input as it is
        // typed.
        binding.inputText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateSubmitState(s);

            }
        });

    }

}
