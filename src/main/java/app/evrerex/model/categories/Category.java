package app.evrerex.model.categories;

import app.evrerex.model.Image;
import app.evrerex.model.products.LocalizedName;
import app.evrerex.model.products.Product;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A category with the keys of the categories field lists in DarAPIInterface. Home's calls add its
 * sub-categories or its top products.
 */
public class Category {

    @SerializedName("id")
    private String id;
    @SerializedName("localized_names")
    private List<LocalizedName> localizedNames;
    @SerializedName("image")
    private Image image;
    @SerializedName("has_sub_categories")
    private boolean hasSubCategories;
    @SerializedName("sub_categories")
    private ArrayList<Category> sub_categories;
    @SerializedName("top_products")
    private ArrayList<Product> topProducts;

    public String getId() {
        return id;
    }

    public String getLocalizedName() {
        return localizedNames == null || localizedNames.isEmpty() ? "" : localizedNames.get(0).getLocalizedName();
    }

    /**
     * The picture's URL, or "" for a category without one.
     */
    public String getPhoto() {
        return image == null ? "" : image.getSrc();
    }

    public boolean getHasSubCategories() {
        return hasSubCategories;
    }

    public ArrayList<Category> getSub_categories() {
        return sub_categories;
    }

    public ArrayList<Product> getTopProducts() {
        return topProducts;
    }
}
