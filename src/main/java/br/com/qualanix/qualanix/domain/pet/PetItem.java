package br.com.qualanix.qualanix.domain.pet;

import br.com.qualanix.qualanix.core.navigator.productnavigation.ProductModel;

import java.util.List;

public class PetItem {

    @Nc.c_2("title")
    String title;

    @Nc.c_2("name")
    String name;

    @Nc.c_2("identifier")
    String identifier;

    @Nc.c_2("products")
    List<ProductModel> products;

    public String getIdentifier() {
        return identifier;
    }

    public List<ProductModel> getProducts() {
        return products;
    }

    public String getDisplayName() {
        return title == null ? name : title;
    }
}
