/*
 * Shows one product's questions and passes user actions to ProductQuestionsPresenter, which
 * answers through the ProductQuestionsView callbacks. The questions wrapper and the product slug
 * travel in the arguments bundle built by newInstance. onViewCreated reads them, builds the
 * adapter and attaches the presenter, so the arguments must be set before the view is created.
 * Screens open through the injected router and navigator, and login through an SSO activity.
 * onStop detaches the presenter, which asks the vote interactor to submit answers.
 */
package br.com.qualanix.qualanix.refactor.presentation.product.questions;

import app.navigation.NavigationRouter;
import app.routing.IntentNavigator;
import app.ui.binding.ActivityListWithAppbarBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.base.AbstractFragment;
import br.com.qualanix.qualanix.flutter.sso.SsoLoginActivity;
import br.com.qualanix.qualanix.refactor.domain.model.ProductAnswerModel;
import br.com.qualanix.qualanix.refactor.domain.model.ProductQuestionModel;
import br.com.qualanix.qualanix.refactor.domain.model.ProductQuestionsWrapperModel;

import org.jetbrains.annotations.NotNull;
import org.koin.java.KoinJavaComponent;

public class ProductQuestionsFragment extends AbstractFragment implements
        ProductQuestionsView,
        ProductQuestionsAdapter.QuestionsAdapterListener {

    /**
     * Bundle keys shared by newInstance and onViewCreated.
     */
    private final static String QUESTIONS_ARG = "questions";
    private final static String SLUG_ARG = "slug";

    private ProductQuestionsAdapter adapter;
    private final ProductQuestionsPresenter presenter =
            KoinJavaComponent.get(ProductQuestionsPresenter.class);

    private final NavigationRouter answerPresenter =
            KoinJavaComponent.get(NavigationRouter.class);

    private final IntentNavigator screens = KoinJavaComponent.get(IntentNavigator.class);

    /**
     * putSerializable requires the wrapper type to be Serializable, and the list is rebuilt from
     * it when the view is created.
     */
    public static ProductQuestionsFragment newInstance(
            ProductQuestionsWrapperModel questions,
            String slug){

        Bundle args = new Bundle();
        args.putSerializable(QUESTIONS_ARG, questions);
        args.putString(SLUG_ARG, slug);
        ProductQuestionsFragment fragment = new ProductQuestionsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getToolbarMenuResId() {
        return 0;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_product_questions;
    }

    @Override
    public int getTitleResId() {
        return R.string.product_questions_title;
    }

    /**
     * Assigned in onCreateView and first used in onViewCreated, so it is null before the view
     * exists.
     */
    private ActivityListWithAppbarBinding binding;

    @Override
    public void onAnswerYes(ProductQuestionModel question, ProductAnswerModel answer) {
        // dislikeAnswer toggles the upvote and calls togglePositive, so a "yes" ends up as a
        // positive toggle.
        this.presenter.dislikeAnswer(question, answer);
    }

    @Override
    public void onQuestionSelected(int position) {
        // The position is passed through unchanged. The presenter checks login before navigating.
        presenter.openAnswer(position);
    }

    @Override
    public void showDetail(String slug) {
        // Reached from the ask row through presenter.openDetail, once login has passed.
        answerPresenter.showFragment(screens.getFragmentNavigator().writeQuestionFragment(slug));
    }

    @Override
    public void onAnswerNo(ProductQuestionModel question, ProductAnswerModel answer) {
        this.presenter.likeAnswer(question, answer);
    }

    @Override
    public void onAskClicked() {
        this.presenter.openDetail();
    }

    @Override
    public void showLoginRequired() {
        // Opened whenever a presenter login check fails. The fragment stays underneath.
        startActivity(SsoLoginActivity.Companion.createIntent(requireContext()));
    }

    /**
     * Both navigation paths use the same router: a question's detail (position is the question's
     * id) and, from the ask row, the question form.
     */
    @Override
    public void openAnswerForm(String slug, int position) {
        answerPresenter.showFragment(screens.getFragmentNavigator().productQuestionFragment(slug, String.valueOf(position)));
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ActivityListWithAppbarBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStop() {
        // Detaching triggers the interactor's submit before the base class stops.
        this.presenter.detach();
        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each vote redraws its row through notifyItemChanged. A zero change duration stops the
        // default item animator from cross-fading that row.
        binding.recyclerView.getItemAnimator().setChangeDuration(0);
        binding.appBar.withTitleRes(R.string.questions_app_bar_title).withBackNavigation();

        // requireArguments throws if no bundle was set. A bundle without this key yields null
        // here, and getAnswers would then throw.
        ProductQuestionsWrapperModel wrapper =
                (ProductQuestionsWrapperModel) requireArguments().getSerializable(QUESTIONS_ARG);

        // The adapter tolerates a null list when counting, showing just the header.
        adapter = new ProductQuestionsAdapter(getContext(), wrapper.getAnswers(), this);
        binding.recyclerView.setAdapter(adapter);
        // Attached after the adapter is set, so refreshQuestion callbacks always find an adapter.
        presenter.attach(this, requireArguments().getString(SLUG_ARG));

        // The list starts transparent and fades in over 200 ms.
        binding.recyclerView.setAlpha(0f);
        binding.recyclerView.animate().alpha(1f).setDuration(200).start();
    }

    @Override
    public void refreshQuestion(ProductQuestionModel question) {
        // Called by the presenter right after it toggles a vote on the answer model.
        adapter.refreshQuestion(question);
    }
}
