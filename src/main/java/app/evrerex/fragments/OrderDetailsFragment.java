/*
 * Only the id of the order passed in is used. onCreateView asks the server for the order with that
 * id and builds the list from the returned order. onStart titles the screen from the passed-in id,
 * so the title shows before the request returns.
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
import app.evrerex.adapters.OrderDetailsAdapter;
import app.evrerex.classes.LanguageSeassionManager;
import app.evrerex.classes.SessionManager;
import app.evrerex.model.orders.Order;
import app.evrerex.model.orders.Orders;
import app.evrerex.networking.DarAPICall;

import com.google.gson.Gson;
import com.mindorks.butterknifelite.ButterKnifeLite;
import com.mindorks.butterknifelite.annotations.BindView;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The items of the order under "Order", loaded whole with orderById.
 */
public class OrderDetailsFragment extends Fragment {
    FragmentActivity act;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    SessionManager sessionManager;
    LanguageSeassionManager languageSeassionManager;
    Order order;

    /**
     * The one caller, the orders list, passes false for isNew; nothing here reads it yet.
     */
    public static OrderDetailsFragment newInstance(FragmentActivity act, boolean isNew) {
        // The fragment starts with no arguments, so the caller must set "Order" before its view is
        // made.
        return new OrderDetailsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_list, container, false);
        ButterKnifeLite.bind(this, rootView);
        act = getActivity();
        sessionManager = new SessionManager(act);
        languageSeassionManager = new LanguageSeassionManager(act);
        // This argument must be present, because its id is read below for the request and again in
        // onStart for the title.
        order = new Gson().fromJson(getArguments().getString("Order"), Order.class);
        recyclerView.setLayoutManager(new LinearLayoutManager(act));

        DarAPICall.getCallingAPIInterface().orderById(languageSeassionManager.getLang(), sessionManager.getCurrencyId(), null,
                order.getId(), new Callback<Orders>() {
                    @Override
                    public void success(Orders orders, Response response) {
                        // Only the first order in the response is used; the adapter gets both its
                        // items and the order itself.
                        Order whole = orders.getOrders().get(0);
                        recyclerView.setAdapter(new OrderDetailsAdapter(act, whole.getOrderItems(), whole));
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        Toast.makeText(act, R.string.ErrorLabel, Toast.LENGTH_SHORT).show();
                    }
                });
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        MainActivity.setupDefaultSettings();
        // Example: order id 42 gives the label text, then a colon, a space and 42.
        MainActivity.title.setText(getString(R.string.OrdersNumberLabel) + ": " + order.getId());
    }
}
