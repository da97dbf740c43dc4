package app.evrerex.classes;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the customer's id and the chosen currency's id between runs.
 */
public class SessionManager {

    private static final String PREF_NAME = "evrerex_session";
    private static final String KEY_CUSTOMER_ID = "customer_id";
    private static final String KEY_CURRENCY_ID = "currency_id";

    SharedPreferences pref;

    public SessionManager(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public String getCustomerId() {
        return pref.getString(KEY_CUSTOMER_ID, null);
    }

    public void setCustomerId(String customerId) {
        pref.edit().putString(KEY_CUSTOMER_ID, customerId).apply();
    }

    /**
     * null until a currency is chosen; the header is then left out and the shop uses its own.
     */
    public String getCurrencyId() {
        return pref.getString(KEY_CURRENCY_ID, null);
    }

    public void setCurrencyId(String currencyId) {
        pref.edit().putString(KEY_CURRENCY_ID, currencyId).apply();
    }
}
