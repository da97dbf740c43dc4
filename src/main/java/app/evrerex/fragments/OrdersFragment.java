/*
 * Lists every order the server returns for the session's customer id. The orders are fetched once
 * when the view is made and handed whole to OrdersAdapter. CheckoutFragment loads a new instance
 * of this screen after placing an order, so the list is fetched again and can include that order.
 */
package app.evrerex.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.evrerex.MainActivity;
import app.evrerex.R;
import app.evrerex.adapters.OrdersAdapter;
import app.evrerex.classes.LanguageSeassionManager;
import app.evrerex.classes.SessionManager;
import app.evrerex.model.orders.Orders;
import app.evrerex.networking.DarAPICall;

import com.mindorks.butterknifelite.ButterKnifeLite;
import com.mindorks.butterknifelite.annotations.BindView;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The kept customer's orders.
 */
public class OrdersFragment extends Fragment {
    FragmentActivity act;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    SessionManager sessionManager;
    LanguageSeassionManager languageSeassionManager;

    public static OrdersFragment newInstance(FragmentActivity act) {
        return new OrdersFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_list, container, false);
        ButterKnifeLite.bind(this, rootView);
        act = getActivity();
        sessionManager = new SessionManager(act);
        languageSeassionManager = new LanguageSeassionManager(act);
        recyclerView.setLayoutManager(new LinearLayoutManager(act));

        // Only the customer id is given; the two values after it are passed as null.
        DarAPICall.getCallingAPIInterface().orders(languageSeassionManager.getLang(), sessionManager.getCurrencyId(), null,
                sessionManager.getCustomerId(), null, null, new Callback<Orders>() {
                    @Override
                    public void success(Orders orders, Response response) {
                        recyclerView.setAdapter(new OrdersAdapter(act, orders.getOrders()));
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // On failure no adapter is set, so the list stays empty, and no retry is
                        // made.
                        Toast.makeText(act, R.string.ErrorLabel, Toast.LENGTH_SHORT).show();
                    }
                });
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        MainActivity.setupDefaultSettings();
        // The title is set in onStart, so it is set again each time the screen starts.
        MainActivity.title.setText(R.string.Orders);
    }
}
