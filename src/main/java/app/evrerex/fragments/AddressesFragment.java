/*
 * Lists the kept customer's addresses from the API and keeps them in a field so that adapter
 * positions map to addresses. Delete calls the API and then reloads the whole list. Add and edit
 * open AddressFormFragment on the back stack. When the form pops back after saving, this
 * fragment's view is rebuilt and onCreateView reloads the list. Taps and long presses on a row do
 * nothing.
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
import app.evrerex.classes.LanguageSeassionManager;
import app.evrerex.classes.SessionManager;
import app.evrerex.model.customers.Address;
import app.evrerex.model.customers.GetCustomer;
import app.evrerex.networking.DarAPICall;

import com.mindorks.butterknifelite.ButterKnifeLite;
import com.mindorks.butterknifelite.annotations.BindView;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The kept customer's addresses, with edit and delete, and a button that adds one.
 */
public class AddressesFragment extends Fragment {
    FragmentActivity act;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.btn_action)
    Button btn_add;
    SessionManager sessionManager;
    LanguageSeassionManager languageSeassionManager;
    ArrayList<Address> addresses;

    /**
     * act is not used. The fragment reads its activity in onCreateView.
     */
    public static AddressesFragment newInstance(FragmentActivity act) {
        return new AddressesFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_list, container, false);
        ButterKnifeLite.bind(this, rootView);
        act = getActivity();
        sessionManager = new SessionManager(act);
        languageSeassionManager = new LanguageSeassionManager(act);
        recyclerView.setLayoutManager(new LinearLayoutManager(act));
        // The shared fragment_list layout's action button serves here as "add address".
        btn_add.setText(R.string.AddAddress);
        btn_add.setVisibility(View.VISIBLE);
        btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing null puts the form in add mode.
                Navigator.loadFragment(act, AddressFormFragment.newInstance(act, null), R.id.content_home, true, "home");
            }
        });
        loadAddresses();
        return rootView;
    }

    void loadAddresses() {
        DarAPICall.getCallingAPIInterface().customerAddresses(languageSeassionManager.getLang(), sessionManager.getCurrencyId(), null,
                sessionManager.getCustomerId(), new Callback<GetCustomer>() {
                    @Override
                    public void success(GetCustomer getCustomer, Response response) {
                        // Reads the addresses of the first customer in the reply.
                        addresses = getCustomer.getCustomers().get(0).getAddresses();
                        recyclerView.setAdapter(new AddressAdapter(act, addresses, "addresses", listener));
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        Toast.makeText(act, R.string.ErrorLabel, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Positions index the addresses field. Each reload replaces that field together with the
     * adapter, so the two stay in step.
     */
    final AddressAdapter.OnItemClickListener listener = new AddressAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
        }

        @Override
        public void onItemDeleteClick(int position) {
            // Deletes by address id, then reloads from the API instead of removing the row
            // locally.
            DarAPICall.getCallingAPIInterface().deleteAddress(languageSeassionManager.getLang(), sessionManager.getCurrencyId(), null,
                    sessionManager.getCustomerId(), addresses.get(position).getId(), new Callback<Response>() {
                        @Override
                        public void success(Response result, Response response) {
                            loadAddresses();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            Toast.makeText(act, R.string.ErrorLabel, Toast.LENGTH_SHORT).show();
                        }
                    });
        }

        @Override
        public void onItemEditClick(int position) {
            // Passing the row's Address puts the form in edit mode for that record.
            Navigator.loadFragment(act, AddressFormFragment.newInstance(act, addresses.get(position)), R.id.content_home, true, "home");
        }

        @Override
        public void onItemLongClick(int position) {
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        MainActivity.setupDefaultSettings();
        MainActivity.title.setText(R.string.Addresses);
    }
}
