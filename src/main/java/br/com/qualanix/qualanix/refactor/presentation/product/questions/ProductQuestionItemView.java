/*
 * A question card that shows the title, author, one row per answer and an action button, and
 * reports to a ProductQuestionListener. bind replaces all answer rows on each call and shows the
 * divider view only when the question has no answers. The nested AnswerViewHolder drives one
 * answer row. It shows vote counts, colours the yes and no sides by the user's own vote, and
 * forwards taps on an icon or count to the listener. ProductQuestionFragment builds its answer
 * rows with AnswerViewHolder directly.
 */
package br.com.qualanix.qualanix.refactor.presentation.product.questions;

import app.ui.binding.ButtonFooterBinding;
import app.ui.binding.ContentBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.refactor.domain.model.ProductAnswerModel;
import br.com.qualanix.qualanix.refactor.domain.model.ProductQuestionModel;
import br.com.qualanix.qualanix.utils.UiUtils;

import uikit.ColorIds;

public class ProductQuestionItemView extends FrameLayout {

    /**
     * Views taken once from the binding in the constructor.
     */
    private final QualaNixFontTextView questionText;
    private final QualaNixFontTextView detailText;
    private final LinearLayout answersContainer;
    private final Button actionButton;
    private final View emptyView;

    /**
     * Set by bind. bind must run before any click, because notifyQuestionSelected reads both
     * fields.
     */
    private ProductQuestionModel question;
    private ProductQuestionListener listener;
    private ButtonFooterBinding binding;
    private LayoutInflater inflater;

    public ProductQuestionItemView(@NonNull Context context) {
        this(context, null);
    }

    public ProductQuestionItemView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);

        inflater = LayoutInflater.from(context);

        // Passing true attaches the inflated layout straight to this FrameLayout.
        binding = ButtonFooterBinding.inflate(inflater, this, true);

        // A card tap and a tap on the action button both report the question as selected.
        setOnClickListener(this::onViewClick);

        questionText = binding.titleView;
        detailText = binding.subtitleView;
        answersContainer = binding.buttonsLayout;
        actionButton = binding.confirmButton;
        emptyView = binding.divider;
        actionButton.setOnClickListener(this::onButtonClick);
    }

    private void onViewClick(View view) {
        notifyQuestionSelected();
    }

    private void onButtonClick(View view) {
        notifyQuestionSelected();
    }

    public void bind(ProductQuestionModel question, ProductQuestionListener listener) {
        this.question = question;
        this.listener = listener;
        questionText.setText(question.getTitle());
        detailText.setText(question.getAuthor());

        // Removes earlier rows first so that rebinding a reused card does not stack answers.
        answersContainer.removeAllViews();

        if (question.getAnswers().isEmpty()) {
            emptyView.setVisibility(VISIBLE);
        } else {
            emptyView.setVisibility(GONE);

            for (ProductAnswerModel answer : question.getAnswers()) {
                // Inflated with the container as parent for its layout params but not attached
                // yet; addView below attaches it.
                ContentBinding answerBinding = ContentBinding.inflate(inflater, answersContainer, false);
                // Uses bind, so every row inside the card shows its divider, the last one
                // included.
                new AnswerViewHolder(answerBinding).bind(question, answer, listener);
                answersContainer.addView(answerBinding.getRoot());
            }

        }
    }

    public void notifyQuestionSelected() {
        listener.onQuestionSelected(question.getId());
    }

    /**
     * Replaces both the text and the listener set in the constructor, so afterwards a button tap
     * no longer reports question selection.
     */
    public void setButton(int buttonText, OnClickListener listener) {
        actionButton.setText(buttonText);
        actionButton.setOnClickListener(listener);
    }

    public interface ProductQuestionListener {
        void onAnswerYes(ProductQuestionModel question, ProductAnswerModel answer);

        void onQuestionSelected(int questionId);

        void onAnswerNo(ProductQuestionModel question, ProductAnswerModel answer);
    }

    /**
     * Plain holder object for one answer row, not a RecyclerView holder. It keeps the current
     * question, answer and listener so its tap handlers can report them.
     */
    public static class AnswerViewHolder {

        private QualaNixFontTextView answerText;
        private QualaNixFontTextView answerDetail;
        private AppCompatImageView yesIcon;
        private QualaNixFontTextView yesCount;
        private AppCompatImageView noIcon;
        private QualaNixFontTextView noCount;
        private View container;

        private ProductQuestionModel question;
        private ProductAnswerModel answer;
        private ProductQuestionListener listener;

        /**
         * Colours are resolved once from the row's context in the constructor.
         */
        private int defaultColor;
        private int yesColor;
        private int noColor;
        private View rootView;

        AnswerViewHolder(ContentBinding binding) {
            rootView = binding.getRoot();
            defaultColor = ContextCompat.getColor(rootView.getContext(), ColorIds.answer_default);
            yesColor = ContextCompat.getColor(rootView.getContext(), ColorIds.answer_like);

            noColor = ContextCompat.getColor(rootView.getContext(), ColorIds.answer_dislike);
            answerText = binding.titleSub;
            answerDetail = binding.titleLabel;
            // The yes side is the right icon with the subtitle text, and the no side is the left
            // icon with the title text of the embedded layout.
            yesIcon = binding.imgText.rightIcon;
            yesCount = binding.imgText.subtitleText;
            noIcon = binding.imgText.leftIcon;
            noCount = binding.imgText.titleText;
            // container is the divider view that showDivider toggles.
            container = binding.divider;
        }

        /**
         * The yes side follows isUserVotedUp and the no side follows isUserVotedDown. A side not marked uses
         * defaultColor.
         */
        private void updateColors(ProductAnswerModel answer) {
            // Example: for an answer the user voted up, the yes icon and count take yesColor while
            // the no side keeps defaultColor.
            UiUtils.tintImageView(yesIcon, answer.isUserVotedUp() ? yesColor : defaultColor);
            UiUtils.tintImageView(noIcon, answer.isUserVotedDown() ? noColor : defaultColor);

            yesCount.setTextColor(answer.isUserVotedUp() ? yesColor : defaultColor);
            noCount.setTextColor(answer.isUserVotedDown() ? noColor : defaultColor);
        }

        private void onYesTap(View view) {
            notifyYes();
        }

        private void onYesCountTap(View view) {
            notifyYes();
        }

        private void onNoTap(View view) {
            notifyNo();
        }

        private void onNoCountTap(View view) {
            notifyNo();
        }

        /**
         * Same as bindAnswer with the divider shown.
         */
        public void bind(ProductQuestionModel question, ProductAnswerModel answer, ProductQuestionListener listener) {
            bindAnswer(question, answer, listener, true);
        }

        public void bindAnswer(ProductQuestionModel question, ProductAnswerModel answer, ProductQuestionListener listener, boolean showDivider) {
            this.question = question;
            this.answer = answer;
            this.listener = listener;
            // Listeners are set again on each bind. They read the fields, so a tap always reports
            // the answer from the latest bind.
            yesIcon.setOnClickListener(this::onYesTap);
            yesCount.setOnClickListener(this::onYesCountTap);

            noIcon.setOnClickListener(this::onNoTap);
            noCount.setOnClickListener(this::onNoCountTap);

            answerText.setText(answer.getTitle());
            answerDetail.setText(answer.getAuthor());
            // Both counts go through format strings with the vote number as the argument.
            yesCount.setText(rootView.getResources().getString(R.string.item_answer_like, answer.getVoteUp()));
            noCount.setText(rootView.getResources().getString(R.string.item_answer_dislike, answer.getVoteDown()));
            // GONE removes the divider's space as well as hiding it.
            container.setVisibility(showDivider ? VISIBLE : GONE);
            updateColors(answer);
        }

        /**
         * Calls the listener first, then repaints from the same answer object. The colours change
         * only if that object's vote flags changed, since no new answer is read here.
         */
        public void notifyNo() {
            listener.onAnswerNo(question, answer);
            updateColors(answer);
        }

        /**
         * Same order as notifyNo: the listener is called first, then the colours are repainted
         * from the held answer.
         */
        public void notifyYes() {
            listener.onAnswerYes(question, answer);
            updateColors(answer);
        }
    }

}
