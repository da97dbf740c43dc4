/*
 * Lists the currencies of the first store returned by current_store and lets the user pick one.
 * The pick is written to the session as the currency id and Home is loaded. Home passes that id
 * with each of its requests, so it opens in the new currency.
 */
package app.evrerex.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.evrerex.MainActivity;
import app.evrerex.Navigator;
import app.evrerex.R;
import app.evrerex.adapters.CurrencyAdapter;
import app.evrerex.classes.LanguageSeassionManager;
import app.evrerex.classes.SessionManager;
import app.evrerex.model.stores.Stores;
import app.evrerex.networking.DarAPICall;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The store's currencies. The one chosen is kept and sent as Accept-Currency from then on; Home
 * then opens in it.
 */
public class CurrencyFragment extends Fragment {
    FragmentActivity act;
    ListView listView;
    SessionManager sessionManager;
    LanguageSeassionManager languageSeassionManager;

    public static CurrencyFragment newInstance(FragmentActivity act) {
        return new CurrencyFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        act = getActivity();
        // The list is built in code and returned as the whole view; no layout is inflated.
        listView = new ListView(act);
        sessionManager = new SessionManager(act);
        languageSeassionManager = new LanguageSeassionManager(act);

        // This request sends the language but no currency id, since it is the request that offers
        // the currencies.
        DarAPICall.getCallingAPIInterface().current_store(languageSeassionManager.getLang(), null, new Callback<Stores>() {
            @Override
            public void success(final Stores stores, Response response) {
                listView.setAdapter(new CurrencyAdapter(act, stores.getStores().get(0).getCurrencies()));
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // stores is the same response given to the adapter, so position picks the
                        // currency shown in that row.
                        sessionManager.setCurrencyId(stores.getStores().get(0).getCurrencies().get(position).getId());
                        Navigator.loadFragment(act, HomeFragment.newInstance(act), R.id.content_home, true, "home");
                    }
                });
            }

            @Override
            public void failure(RetrofitError error) {
                // On failure no adapter is set and the list stays empty.
                Toast.makeText(act, R.string.ErrorLabel, Toast.LENGTH_SHORT).show();
            }
        });
        return listView;
    }

    @Override
    public void onStart() {
        super.onStart();
        MainActivity.setupDefaultSettings();
        MainActivity.title.setText(R.string.Currency);
    }
}
