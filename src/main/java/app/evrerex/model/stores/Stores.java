/*
 * Gson model of the current store response: a list of Store under "stores", where each Store
 * carries only its currencies. Both getters return null when their keys are absent.
 */
package app.evrerex.model.stores;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Response of /current_store: the store under "stores", with its currencies.
 */
public class Stores {

    @SerializedName("stores")
    private ArrayList<Store> stores;

    public ArrayList<Store> getStores() {
        return stores;
    }

    /**
     * Only the currencies of a store are read; each is a StoreCurrency.
     */
    public static class Store {

        @SerializedName("currencies")
        private ArrayList<StoreCurrency> currencies;

        public ArrayList<StoreCurrency> getCurrencies() {
            return currencies;
        }
    }
}
