/*
 * One order line as Gson reads it: the Product, the quantity, two prices, a text description of
 * the chosen attributes, and the cards that came with the line. Everything is read only, and lists
 * or objects are null when their keys are absent.
 */
package app.evrerex.model.orders;

import app.evrerex.model.GetCards;
import app.evrerex.model.products.Product;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One line of an order, with the cards bought with it.
 */
public class OrderItem {

    @SerializedName("product")
    private Product product;
    @SerializedName("quantity")
    private int quantity;
    /**
     * Both prices are kept as the strings the API sends; nothing here converts them or relates one
     * to the other.
     */
    @SerializedName("unit_price_incl_tax")
    private String unitPriceInclTax;
    @SerializedName("price_excl_tax")
    private String priceExclTax;
    @SerializedName("attribute_description")
    private String attributeDescription;
    /**
     * The element type is Card, nested in GetCards.
     */
    @SerializedName("cards")
    private ArrayList<GetCards.Card> cardsList;

    public Product getProduct() {
        return product;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getUnitPriceInclTax() {
        return unitPriceInclTax;
    }

    public String getPriceExclTax() {
        return priceExclTax;
    }

    public String getAttributeDescription() {
        return attributeDescription;
    }

    public ArrayList<GetCards.Card> getCardsList() {
        return cardsList;
    }
}
