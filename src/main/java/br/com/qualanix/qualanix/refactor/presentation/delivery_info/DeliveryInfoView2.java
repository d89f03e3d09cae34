/*
 * Custom frame layout that shows delivery information for a product and hands each user action to
 * a presenter fetched through Koin. setup must run first: it stores the Listener and
 * AddressCallback and then starts the presenter. The presenter drives the view through the
 * DeliveryInfoView methods, switching between a loading state, a message with a list of address
 * rows, and an unavailable state whose children retry. The postal code dialog and the address
 * fragment both receive onPostalCodeSelected, which forwards the chosen code to
 * presenter.onPostalCodeChanged.
 */
package br.com.qualanix.qualanix.refactor.presentation.delivery_info;

import app.ui.binding.ExtendedGroupsBinding;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.component.LoadingView;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.location.PostalCodeDialog;
import br.com.qualanix.qualanix.core.user.UserAddressModel;
import br.com.qualanix.qualanix.core.util.lang.StringUtils;
import br.com.qualanix.qualanix.refactor.domain.model.DeliveryInfoModel;
import br.com.qualanix.qualanix.refactor.presentation.components.GroupExtended;

import java.util.List;

import org.koin.java.KoinJavaComponent;

public class DeliveryInfoView2 extends FrameLayout implements DeliveryInfoView, PostalCodeDialog.PostalCodeListener {

    private final DeliveryInfoPresenter presenter = (DeliveryInfoPresenter) KoinJavaComponent.a(DeliveryInfoPresenter.class);
    private LoadingView loadingView;
    private GroupExtended listGroup;
    private Group messageGroup;
    private QualaNixFontTextView messageText;
    private LinearLayout addressContainer;
    private Listener listener;
    private AddressCallback callback;
    private ExtendedGroupsBinding binding;

    public DeliveryInfoView2(Context context) {
        this(context, null);
    }

    public DeliveryInfoView2(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflating with attachToParent true makes the layout this frame's child. getViews reads
        // the binding's fields, so it has to run after this line.
        binding = ExtendedGroupsBinding.inflate(LayoutInflater.from(context), this, true);
        getViews();

        // The action button and the unavailable group's retry both end in reloadPresenter, which
        // calls presenter.onChooseAddressClick.
        binding.actionButton.setOnClickListener(this::onEditClick);
    }

    private void getViews() {
        loadingView = this.binding.loadingView;
        listGroup = this.binding.firstGroup;
        messageGroup = this.binding.secondGroup;
        messageText = this.binding.thirdText;
        addressContainer = this.binding.container;
    }

    // Marks the highlighted part of the description in bold
    private CharSequence boldMatch(DeliveryInfoModel.AddressInfo address) {
        // Only the first occurrence of highlight is bolded. For example, description "abc def"
        // with highlight "def" gives indexOf 4 and a bold span from 4 to 7. When the highlight
        // check fails, the plain description string is returned unchanged.
        String description = address.getDescription();
        String highlight = address.getHighlight();
        if (StringUtils.isNotEmptyString(highlight)) {
            SpannableString span = new SpannableString(description);
            int pos = description.indexOf(highlight);
            span.setSpan(new StyleSpan(Typeface.BOLD), pos, pos + highlight.length(), 0);
            return span;
        }
        return description;
    }

    private void onEditClick(View view) {
        reloadPresenter();
    }

    private void onRetryClick(View view) {
        reloadPresenter();
    }

    @Override
    public void showNoValidAddress() {
        listener.onNoValidAddress();
    }

    @Override
    public void showSelectedAddress(DeliveryInfoModel.AddressInfo address) {
        listener.onAddressSelected(address);
    }

    @Override
    public void showDeliveryInfo(String date, List<DeliveryInfoModel.AddressInfo> addressList) {
        // Clearing the container first keeps repeated calls from stacking rows on top of earlier
        // results.
        addressContainer.removeAllViews();
        listGroup.setVisibility(GONE);
        messageGroup.setVisibility(VISIBLE);

        // The date is passed as the format argument of the string resource.
        String messageText = getResources().getString(AppResources.StyleIds.m4, date);
        this.messageText.setText(messageText);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < addressList.size(); i ++) {
            DeliveryInfoModel.AddressInfo address = addressList.get(i);
            // Each row gets this view as its parent for layout params but is not attached yet. It
            // is added to addressContainer at the end of the loop.
            View view = inflater.inflate(AppResources.StringIds.Q0, this, false);

            AppCompatImageView iconView = view.findViewById(AppResources.IdIds.g4);
            iconView.setImageResource(address.getIcon().getResId());

            QualaNixFontTextView titleText = view.findViewById(AppResources.IdIds.fi);
            titleText.setText(address.getTitle());

            QualaNixFontTextView descriptionText = view.findViewById(AppResources.IdIds.ai);
            descriptionText.setText(boldMatch(address));
            // The divider is hidden on the last entry
            view.findViewById(AppResources.IdIds.H3).setVisibility(i == addressList.size() - 1 ? GONE : VISIBLE);
            addressContainer.addView(view);
        }
    }

    @Override
    public void showUnavailable() {
        messageGroup.setVisibility(GONE);
        listGroup.setVisibility(VISIBLE);

        // Each child of the group gets onRetryClick, so a tap anywhere in the unavailable state
        // reloads through the presenter.
        listGroup.setChildrenClickListener(this, this::onRetryClick);
    }

    @Override
    public void showEmptyAddresses() {
        // A new dialog is built on every call, and it reports back through onPostalCodeSelected
        // because this view is its listener.
        new PostalCodeDialog().show(getContext(), this);
    }

    @Override
    public void onPostalCodeSelected(String postalCode) {
        presenter.onPostalCodeChanged(postalCode);
    }

    @Override
    public void showAddressList(List<UserAddressModel> userAddresses) {
        // The fragment gets the same onPostalCodeSelected handler, so a choice made in it reaches
        // the presenter by the same route as the dialog.
        DeliveryInfoFragment fragment = DeliveryInfoFragment.newInstance(userAddresses, this::onPostalCodeSelected);
        callback.show(fragment);
    }

    @Override
    public void setLoading(boolean loading) {
        // Starting a load hides both content groups. Finishing hides only the loading view, so a
        // later call must show the message or unavailable group.
        if (loading) {
            messageGroup.setVisibility(GONE);
            listGroup.setVisibility(GONE);
            loadingView.setVisibility(VISIBLE);
        } else {
            loadingView.setVisibility(GONE);
        }
    }

    public void setup(String postalCode, @NonNull String productSku, List<UserAddressModel> addresses, Listener listener, AddressCallback callback) {
        // Listener and callback are assigned before presenter.start, so any call the presenter
        // makes back into the view during start finds them set.
        this.listener = listener;
        this.callback = callback;
        presenter.start(this, postalCode, productSku, addresses);
    }

    /**
     * refresh goes through presenter.retry, while edit and retry taps go through
     * onChooseAddressClick, so they are separate entry points into the presenter.
     */
    public void refresh() {
        presenter.retry();
    }

    public void reloadPresenter() {
        presenter.onChooseAddressClick();
    }

    /**
     * Outcomes the view does not render itself: the presenter's selected address, or the lack of a
     * valid one, are passed on to the host.
     */
    public interface Listener {

        void onNoValidAddress();

        void onAddressSelected(DeliveryInfoModel.AddressInfo address);
    }

    /**
     * The view builds the address fragment but hands it to the host to display.
     */
    public interface AddressCallback {

        void show(DeliveryInfoFragment fragment);
    }
}
