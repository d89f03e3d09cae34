/*
 * Feeds a RecyclerView with one header row followed by one row per question, using two view types
 * to pick the layout. Position 0 always maps to the ask row, and every later position p maps to
 * questions.get(p - 1), so the count, the binding and the refresh all shift by one. Header clicks
 * and each question row's events go to the single QuestionsAdapterListener given at construction.
 * The adapter keeps a reference to the caller's list and reads it on every bind.
 */
package br.com.qualanix.qualanix.refactor.presentation.product.questions;

import app.ui.binding.LinearTextBinding;
import app.ui.binding.ProductQuestionItemBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.qualanix.qualanix.core.util.android.ActivityUtils;
import br.com.qualanix.qualanix.refactor.domain.model.ProductQuestionModel;

import java.util.List;

public class ProductQuestionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_ASK = 1;
    private static final int TYPE_QUESTION = 2;

    private final LayoutInflater inflater;
    private final List<ProductQuestionModel> questions;
    /**
     * Four dp converted to pixels once, in the constructor, and used only to space the question
     * rows.
     */
    private final int margin;
    private final QuestionsAdapterListener listener;

    /**
     * Adds the header click to the per-question callbacks, so one object handles both kinds of
     * row.
     */
    public interface QuestionsAdapterListener extends ProductQuestionItemView.ProductQuestionListener {
        void onAskClicked();
    }

    public ProductQuestionsAdapter(Context context, List<ProductQuestionModel> questions, QuestionsAdapterListener listener){
        this.inflater = LayoutInflater.from(context);
        this.questions = questions;
        this.listener = listener;

        margin = ActivityUtils.dpToPx(context, 4);
    }

    // Position 0 holds the ask-a-question header, questions follow it.
    @Override
    public int getItemCount() {
        // A null list gives a count of 1, which is only the header; three questions give 4.
        return (questions == null ? 0 : questions.size()) + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_ASK : TYPE_QUESTION;
    }

    /**
     * Finds the question's list index by equality and adds one for the header, so index 2 redraws
     * adapter position 3 and leaves the other rows alone.
     */
    public void refreshQuestion(ProductQuestionModel question){
        int position = questions.indexOf(question);
        int offset = 1;
        notifyItemChanged(position + offset);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The branch follows the holder's type, not the position. Question rows read index
        // position - 1. The header gets true when the count is 1, meaning there are no questions,
        // and true hides its title.
        if(holder instanceof QuestionViewHolder){
            ((QuestionViewHolder) holder).bind(questions.get(position - 1), listener);
        } else {
            ((AskViewHolder) holder).bind(getItemCount() == 1, listener);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType == TYPE_ASK){
            LinearTextBinding binding = LinearTextBinding.inflateWithParent(inflater, parent, false);
            return new AskViewHolder(binding);

        } else {
            ProductQuestionItemBinding questionBinding = ProductQuestionItemBinding.inflate(inflater, parent, false);
            // Question rows get the full margin on the sides and bottom and half of it on top, by
            // integer division. With 10 px, the top is 5 px, so two stacked rows sit 15 px apart.
            ViewGroup.MarginLayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.bottomMargin = margin;
            lp.topMargin = margin / 2;
            lp.leftMargin = margin;
            lp.rightMargin = margin;
            questionBinding.getRoot().setLayoutParams(lp);
            return new QuestionViewHolder(questionBinding);
        }
    }

    /**
     * The whole root row is clickable. The listener is assigned in bind, so the row must be bound
     * before a click is handled.
     */
    static class AskViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private LinearTextBinding binding;
        private QuestionsAdapterListener listener;

        AskViewHolder(LinearTextBinding itemView) {
            super(itemView.getRootLayout());
            binding = itemView;
            itemView.getRootLayout().setOnClickListener(this);
        }

        public void bind(boolean condition, QuestionsAdapterListener listener){
            this.listener = listener;
            // GONE removes the title from the layout entirely rather than leaving an empty gap.
            binding.titleText.setVisibility(condition ? View.GONE : View.VISIBLE);
        }

        @Override
        public void onClick(View v) {
               listener.onAskClicked();
        }
    }

    static class QuestionViewHolder extends RecyclerView.ViewHolder {

        private ProductQuestionItemBinding binding;

        QuestionViewHolder(ProductQuestionItemBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        /**
         * Delegates to the item view, which receives the listener for its per-answer events.
         */
        public void bind(ProductQuestionModel question, ProductQuestionItemView.ProductQuestionListener listener){
            binding.questionItem.bind(question, listener);
        }
    }
}
