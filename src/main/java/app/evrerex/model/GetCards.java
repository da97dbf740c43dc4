/*
 * Gson model for a response whose "cards" array holds card records, each mapped field by field
 * through @SerializedName onto the inner Card class. Every value stays as the JSON gave it:
 * amounts, prices and timestamps are strings, and the two flags are boxed Booleans. Nothing is
 * parsed or checked here, so callers convert and null-check what they read.
 */
package app.evrerex.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetCards {

    @SerializedName("cards")
    @Expose
    private ArrayList<Card> cards = null;

    public ArrayList<Card> getCards() {
        return cards;
    }

    public void setCards(ArrayList<Card> cards) {
        this.cards = cards;
    }

    /**
     * Holds one card, one field per JSON key; a field whose key is missing or null in the JSON
     * stays null.
     */
    public class Card {

        /**
         * Timestamps such as this one are kept as raw strings, so sorting or comparing them needs
         * parsing first.
         */
        @SerializedName("created_on_utc")
        @Expose
        private String created_on_utc;
        @SerializedName("card_type_id")
        @Expose
        private String card_type_id;
        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("amount")
        @Expose
        private String amount;
        @SerializedName("card_coupon_code")
        @Expose
        private String card_coupon_code;
        @SerializedName("recipient_name")
        @Expose
        private String recipient_name;
        @SerializedName("product_name")
        @Expose
        private String product_name;
        /**
         * The type is boxed Boolean, so an absent key gives null, and using it directly in an if
         * statement would throw on unboxing.
         */
        @SerializedName("is_card_activated")
        @Expose
        private Boolean is_card_activated;
        @SerializedName("is_redeemed")
        @Expose
        private Boolean is_redeemed;
        @SerializedName("expiry_on_utc")
        @Expose
        private String expiry_on_utc;
        /**
         * Stays null when the JSON has no value for it, which can happen for a card that carries
         * no redemption time.
         */
        @SerializedName("redeemed_on_utc")
        @Expose
        private String redeemed_on_utc;
        @SerializedName("product_price")
        @Expose
        private String product_price;
        @SerializedName("purchased_with_order_item_id")
        @Expose
        private String purchased_with_order_item_id;

        public String getPurchased_with_order_item_id() {
            return purchased_with_order_item_id;
        }

        public void setPurchased_with_order_item_id(String purchased_with_order_item_id) {
            this.purchased_with_order_item_id = purchased_with_order_item_id;
        }

        public String getCard_type_id() {
            return card_type_id;
        }

        public void setCard_type_id(String card_type_id) {
            this.card_type_id = card_type_id;
        }

        /**
         * Returns the raw string unchanged, with no number formatting or currency handling.
         */
        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getCard_coupon_code() {
            return card_coupon_code;
        }

        public void setCard_coupon_code(String card_coupon_code) {
            this.card_coupon_code = card_coupon_code;
        }

        public String getRecipient_name() {
            return recipient_name;
        }

        public void setRecipient_name(String recipient_name) {
            this.recipient_name = recipient_name;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getProduct_price() {
            return product_price;
        }

        public void setProduct_price(String product_price) {
            this.product_price = product_price;
        }

        /**
         * May return null as well as true or false; use Boolean.TRUE.equals(...) to treat null as
         * false.
         */
        public Boolean getIs_card_activated() {
            return is_card_activated;
        }

        public void setIs_card_activated(Boolean is_card_activated) {
            this.is_card_activated = is_card_activated;
        }

        /**
         * Has the same three possible results as getIs_card_activated: true, false or null.
         */
        public Boolean getIs_redeemed() {
            return is_redeemed;
        }

        public void setIs_redeemed(Boolean is_redeemed) {
            this.is_redeemed = is_redeemed;
        }

        public String getCreated_on_utc() {
            return created_on_utc;
        }

        public void setCreated_on_utc(String created_on_utc) {
            this.created_on_utc = created_on_utc;
        }

        public String getRedeemed_on_utc() {
            return redeemed_on_utc;
        }

        public void setRedeemed_on_utc(String redeemed_on_utc) {
            this.redeemed_on_utc = redeemed_on_utc;
        }


        public String getExpiry_on_utc() {
            return expiry_on_utc;
        }

        public void setExpiry_on_utc(String expiry_on_utc) {
            this.expiry_on_utc = expiry_on_utc;
        }

        /**
         * The id is a string, so comparisons between cards use equals, not ==.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

    }
}
