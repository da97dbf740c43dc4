/*
 * Collects the two choices an order needs and then sends the order. onCreateView resets the choice
 * state and starts two separate requests, one for the customer's saved addresses and one for the
 * payment methods. They may finish in either order, and each fills its own list. Tapping an
 * address stores it in billingAddress, and tapping a method stores its position in paymentIndex.
 * placeOrder will not send until both are set, and a placed order leads to the orders list.
 */
package app.evrerex.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.evrerex.MainActivity;
import app.evrerex.Navigator;
import app.evrerex.R;
import app.evrerex.adapters.AddressAdapter;
import app.evrerex.adapters.PaymentMethodsAdapter;
import app.evrerex.classes.LanguageSeassionManager;
import app.evrerex.classes.SessionManager;
import app.evrerex.model.PaymentsModel;
import app.evrerex.model.customers.Address;
import app.evrerex.model.customers.GetCustomer;
import app.evrerex.model.orders.Order;
import app.evrerex.model.orders.Orders;
import app.evrerex.model.stores.PaymentMethodModel;
import app.evrerex.model.stores.PaymentModel;
import app.evrerex.networking.DarAPICall;

import com.mindorks.butterknifelite.ButterKnifeLite;
import com.mindorks.butterknifelite.annotations.BindView;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Checkout of the kept customer's cart: a billing address, a payment method, then the order.
 */
public class CheckoutFragment extends Fragment {
    FragmentActivity act;
    @BindView(R.id.recycler_addresses)
    RecyclerView recyclerAddresses;
    @BindView(R.id.recycler_payment)
    RecyclerView recyclerPayment;
    @BindView(R.id.btn_place_order)
    Button btn_place_order;
    SessionManager sessionManager;
    LanguageSeassionManager languageSeassionManager;
    /**
     * Filled from the first customer in the addresses response; both the adapter and
     * addressListener index into this list.
     */
    ArrayList<Address> addresses;
    /**
     * The address tapped last, or null while none has been chosen.
     */
    Address billingAddress;
    ArrayList<PaymentMethodModel> paymentMethods;
    // The system name of the payment plug-in that offers each entry of paymentMethods.
    ArrayList<String> systemNames;
    /**
     * Position of the chosen method in both paymentMethods and systemNames; -1 means none yet.
     */
    int paymentIndex;

    public static CheckoutFragment newInstance(FragmentActivity act) {
        return new CheckoutFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_checkout, container, false);
        ButterKnifeLite.bind(this, rootView);
        act = getActivity();
        sessionManager = new SessionManager(act);
        languageSeassionManager = new LanguageSeassionManager(act);
        // Reset on every view creation, so a recreated view starts with nothing chosen and keeps
        // no methods from an earlier response.
        billingAddress = null;
        paymentMethods = new ArrayList<>();
        systemNames = new ArrayList<>();
        paymentIndex = -1;
        recyclerAddresses.setLayoutManager(new LinearLayoutManager(act));
        recyclerPayment.setLayoutManager(new LinearLayoutManager(act));

        DarAPICall.getCallingAPIInterface().customerAddresses(languageSeassionManager.getLang(), sessionManager.getCurrencyId(), null,
                sessionManager.getCustomerId(), new Callback<GetCustomer>() {
                    @Override
                    public void success(GetCustomer getCustomer, Response response) {
                        // Only the first customer in the response is read, and the list shown is
                        // that customer's own address list.
                        addresses = getCustomer.getCustomers().get(0).getAddresses();
                        recyclerAddresses.setAdapter(new AddressAdapter(act, addresses, "billingAddress", addressListener));
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        Toast.makeText(act, R.string.ErrorLabel, Toast.LENGTH_SHORT).show();
                    }
                });

        DarAPICall.getCallingAPIInterface().PaymentMethods(languageSeassionManager.getLang(), sessionManager.getCurrencyId(), null,
                sessionManager.getCustomerId(), new Callback<PaymentsModel>() {
                    @Override
                    public void success(PaymentsModel paymentsModel, Response response) {
                        // Flattens every plug-in's methods into one list and adds the plug-in's
                        // system name once per method, so the two lists stay the same length and
                        // aligned. Example: plug-in A with two methods and B with one give
                        // paymentMethods [a1, a2, b1] and systemNames [A, A, B]; picking position
                        // 1 sends A.
                        for (PaymentModel payment : paymentsModel.getPaymentMethods()) {
                            for (PaymentMethodModel method : payment.getPaymentMethodsList()) {
                                paymentMethods.add(method);
                                systemNames.add(payment.getSystemName());
                            }
                        }
                        showPaymentMethods();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        Toast.makeText(act, R.string.ErrorLabel, Toast.LENGTH_SHORT).show();
                    }
                });

        btn_place_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                placeOrder();
            }
        });
        return rootView;
    }

    /**
     * Builds a new adapter each time and passes it the current paymentIndex so it can mark the
     * choice. A tap stores the new position and calls this method again to redraw with it.
     */
    void showPaymentMethods() {
        recyclerPayment.setAdapter(new PaymentMethodsAdapter(act, paymentMethods, paymentIndex, new PaymentMethodsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                paymentIndex = position;
                showPaymentMethods();
            }
        }));
    }

    /**
     * Built when the fragment is constructed, before addresses exists. It reads addresses only on
     * a tap, and a tap can only come after the adapter was given that list.
     */
    final AddressAdapter.OnItemClickListener addressListener = new AddressAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            // Clears every flag first so only one address shows as selected, then redraws the
            // whole list.
            for (Address address : addresses) {
                address.setSelected(false);
            }
            billingAddress = addresses.get(position);
            billingAddress.setSelected(true);
            recyclerAddresses.getAdapter().notifyDataSetChanged();
        }

        // Delete, edit and long click do nothing on this screen.
        @Override
        public void onItemDeleteClick(int position) {
        }

        @Override
        public void onItemEditClick(int position) {
        }

        @Override
        public void onItemLongClick(int position) {
        }
    };

    void placeOrder() {
        // Both choices are required; a paymentIndex of -1 means no method was tapped.
        if (billingAddress == null || paymentIndex < 0) {
            Toast.makeText(act, R.string.ChooseAddressAndPayment, Toast.LENGTH_SHORT).show();
            return;
        }
        ArrayList<Order> order = new ArrayList<>();
        // The order carries only the customer id, the billing address id and the system name of
        // the plug-in behind the chosen method, not the method itself.
        order.add(new Order(sessionManager.getCustomerId(), billingAddress.getId(), systemNames.get(paymentIndex)));
        DarAPICall.getCallingAPIInterface().createOrders(languageSeassionManager.getLang(), sessionManager.getCurrencyId(), null,
                "application/json", new Orders(order), new Callback<Response>() {
                    @Override
                    public void success(Response result, Response response) {
                        Toast.makeText(act, R.string.OrderPlaced, Toast.LENGTH_SHORT).show();
                        // After success the screen moves to the orders list, which fetches the
                        // orders again when its view is made.
                        Navigator.loadFragment(act, OrdersFragment.newInstance(act), R.id.content_home, true, "home");
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // On failure the choices are kept, so the button can be pressed again.
                        Toast.makeText(act, R.string.ErrorLabel, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onStart() {
        super.onStart();
        MainActivity.setupDefaultSettings();
        MainActivity.title.setText(R.string.Checkout);
    }
}
