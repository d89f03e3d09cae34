/*
 * Gathers the per-product data needed to create a subscription by copying fields from a
 * ProductVariantModel. The product is built either directly from a variant with quantity 1 or from
 * a LineItemModel with that item's quantity. The static factories wrap one or many products in a
 * Serializable Wrapper list. Totals multiply unit price by quantity at call time, so setQuantity
 * changes them. The constructors never set the hitchhike and subscribable flags, so they stay
 * false until their setters run.
 */
package br.com.qualanix.qualanix.refactor.data.model;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Modelo responsável por concentrar a informação dos atributos necessários
 * para criação de uma assinatura.
 */
public class CreateSubscriptionProduct implements Serializable {

    private String imageUrl;
    private String name;
    private float price;

    private int quantity;

    private String slug;

    private String subscriberDiscount;
    private float subscriberPrice;
    private int variantId;

    /**
     * Informação que define se um produto é ou não passageiro.
     */
    private boolean isHitchhike;

    /**
     * Informação que define se um produto é ou não assinável.
     */
    private boolean isSubscribable;

    private String variantSku;

    /**
     * Delegates to the variant constructor, then replaces its default quantity of 1 with the line
     * item's quantity. For example, a line item with quantity 3 ends with quantity 3, and
     * getTotalPrice becomes three times the variant price.
     */
    public CreateSubscriptionProduct(LineItemModel lineItemModel) {
        this(lineItemModel.getProductVariantModel());

        this.quantity = lineItemModel.getQuantity();
    }

    /**
     * Always yields a one-element list whose product has quantity 1.
     */
    public static Wrapper fromVariant(@NonNull ProductVariantModel productVariantModel) {
        final List<CreateSubscriptionProduct> list = new ArrayList<>();
        list.add(new CreateSubscriptionProduct(productVariantModel));
        return new Wrapper(list);
    }

    /**
     * Keeps the input order and adds every line item, including promotional ones. An empty input
     * gives a Wrapper around an empty list.
     */
    public static Wrapper fromLineItems(@NonNull List<LineItemModel> lineItemModels) {
        final List<CreateSubscriptionProduct> list = new ArrayList<>();
        for (LineItemModel lineItemModel : lineItemModels) {
            list.add(new CreateSubscriptionProduct(lineItemModel));
        }
        return new Wrapper(list);
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public float getPrice() {
        return price;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getSlug() {
        return slug;
    }

    public String getSubscriberDiscount() {
        return subscriberDiscount;
    }

    /**
     * For example, a subscriberPrice of 9.90 and a quantity of 3 give about 29.7, subject to float
     * rounding.
     */
    public float getSubscriberTotalPrice() {
        return this.subscriberPrice * quantity;
    }

    public float getTotalPrice() {
        return this.price * quantity;
    }

    public String getName() {
        return name;
    }

    public int getVariantId() {
        return variantId;
    }

    public String getVariantSku() {
        return variantSku;
    }

    public boolean isHitchhike() {
        return isHitchhike;
    }

    public boolean isSubscribable() {
        return isSubscribable;
    }

    public void setHitchhike(boolean hitchhike) {
        isHitchhike = hitchhike;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSubscribable(boolean subscribable) {
        isSubscribable = subscribable;
    }

    public void setSubscriberDiscount(String subscriberDiscount) {
        this.subscriberDiscount = subscriberDiscount;
    }

    /**
     * Copies the variant's id, name, first image, prices, SKU, displayed discount and slug, and
     * starts quantity at 1.
     */
    public CreateSubscriptionProduct(ProductVariantModel productVariantModel) {
        this.variantId = productVariantModel.getId();
        this.name = productVariantModel.getFullName();
        this.imageUrl = productVariantModel.getFirstImageUrl();
        this.price = productVariantModel.getPrice();
        this.subscriberPrice = productVariantModel.getSubscriberPrice();
        this.variantSku = productVariantModel.getSku();
        this.subscriberDiscount = productVariantModel.getDisplaySubscriberDiscount();
        this.quantity = 1;
        this.slug = productVariantModel.getSlug();
    }

    public static class Wrapper implements Serializable {
        /**
         * The list passed in is stored and returned as the same reference, so the caller's later
         * changes show through getList.
         */
        private final List<CreateSubscriptionProduct> list;

        public Wrapper(List<CreateSubscriptionProduct> list) {
            this.list = list;
        }

        public List<CreateSubscriptionProduct> getList() {
            return list;
        }
    }
}
