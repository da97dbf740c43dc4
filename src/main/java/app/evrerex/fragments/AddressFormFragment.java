/*
 * Builds an Address from the form and sends it to the add or the edit endpoint, then pops back on
 * success. The address to edit arrives in the arguments as Gson JSON. Gson writes null as "null"
 * and reads that back as null, and this null selects add mode. The country list loads on every
 * view creation. Picking a country stores its id, clears the city and loads that country's cities,
 * and picking a city stores its name. countryId and city carry these choices to save.
 */
package app.evrerex.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.evrerex.MainActivity;
import app.evrerex.R;
import app.evrerex.adapters.CityAdapter;
import app.evrerex.adapters.CountryAdapter;
import app.evrerex.classes.LanguageSeassionManager;
import app.evrerex.classes.SessionManager;
import app.evrerex.model.Cities;
import app.evrerex.model.countries.Countries;
import app.evrerex.model.countries.Country;
import app.evrerex.model.customers.Address;
import app.evrerex.model.customers.GetAddress;
import app.evrerex.networking.DarAPICall;

import com.google.gson.Gson;
import com.mindorks.butterknifelite.ButterKnifeLite;
import com.mindorks.butterknifelite.annotations.BindView;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Adds an address, or edits the one under "Address": names, email, phone, a country and one of
 * its cities.
 */
public class AddressFormFragment extends Fragment {
    FragmentActivity act;
    @BindView(R.id.et_first_name)
    EditText et_first_name;
    @BindView(R.id.et_last_name)
    EditText et_last_name;
    @BindView(R.id.et_email)
    EditText et_email;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.tv_country)
    TextView tv_country;
    @BindView(R.id.list_countries)
    ListView list_countries;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.list_cities)
    ListView list_cities;
    @BindView(R.id.btn_save)
    Button btn_save;
    SessionManager sessionManager;
    LanguageSeassionManager languageSeassionManager;
    /**
     * null in add mode. In edit mode its id names the record that editAddress changes.
     */
    Address address;
    /**
     * countryId is an id, but city is a name, because the city picker stores the name. Both stay
     * null in add mode until picked.
     */
    String countryId, city;

    public static AddressFormFragment newInstance(FragmentActivity act, Address address) {
        AddressFormFragment fragment = new AddressFormFragment();
        Bundle arguments = new Bundle();
        // Bundles hold strings and primitives, so the address travels as JSON text.
        arguments.putString("Address", new Gson().toJson(address));
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_address_form, container, false);
        ButterKnifeLite.bind(this, rootView);
        act = getActivity();
        sessionManager = new SessionManager(act);
        languageSeassionManager = new LanguageSeassionManager(act);
        // Prefilling countryId lets the cities load without the country being picked again.
        address = new Gson().fromJson(getArguments().getString("Address"), Address.class);
        if (address != null) {
            et_first_name.setText(address.getFirstName());
            et_last_name.setText(address.getLastName());
            et_email.setText(address.getEmail());
            et_phone.setText(address.getPhoneNumber());
            tv_country.setText(address.getCountry());
            tv_city.setText(address.getCity());
            countryId = address.getCountryId();
            city = address.getCity();
            // Loads the saved country's cities so that an edit can change only the city.
            loadCities();
        }

        DarAPICall.getCallingAPIInterface().countries(languageSeassionManager.getLang(), sessionManager.getCurrencyId(), null, new Callback<Countries>() {
            @Override
            public void success(final Countries countries, Response response) {
                list_countries.setAdapter(new CountryAdapter(act, countries.getCountries()));
                list_countries.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Country country = countries.getCountries().get(position);
                        countryId = country.getId();
                        tv_country.setText(country.getName());
                        // Clearing the city stops a city of the old country from being saved with
                        // the new country id.
                        city = null;
                        tv_city.setText(R.string.City);
                        loadCities();
                    }
                });
            }

            @Override
            public void failure(RetrofitError error) {
                Toast.makeText(act, R.string.ErrorLabel, Toast.LENGTH_SHORT).show();
            }
        });

        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        return rootView;
    }

    void loadCities() {
        // countryId is sent as it stands, so before any country is known it is null.
        DarAPICall.getCallingAPIInterface().cities(languageSeassionManager.getLang(), sessionManager.getCurrencyId(), null, countryId, new Callback<Cities>() {
            @Override
            public void success(final Cities cities, Response response) {
                list_cities.setAdapter(new CityAdapter(act, cities.getCities()));
                list_cities.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The city's name is kept, not its id, and save sends that name.
                        city = cities.getCities().get(position).getName();
                        tv_city.setText(city);
                    }
                });
            }

            @Override
            public void failure(RetrofitError error) {
                Toast.makeText(act, R.string.ErrorLabel, Toast.LENGTH_SHORT).show();
            }
        });
    }

    void save() {
        // Fields are sent exactly as typed, with no checks in this method.
        GetAddress body = new GetAddress(new Address(et_first_name.getText().toString(), et_last_name.getText().toString(),
                et_email.getText().toString(), et_phone.getText().toString(), countryId, city));
        Callback<GetAddress> callback = new Callback<GetAddress>() {
            @Override
            public void success(GetAddress getAddress, Response response) {
                // Popping back recreates the list fragment's view, and its onCreateView loads the
                // addresses again.
                act.getSupportFragmentManager().popBackStack();
            }

            @Override
            public void failure(RetrofitError error) {
                Toast.makeText(act, R.string.ErrorLabel, Toast.LENGTH_SHORT).show();
            }
        };
        // A null address means add; otherwise the existing id is sent to edit that record.
        if (address == null) {
            DarAPICall.getCallingAPIInterface().addAddress(languageSeassionManager.getLang(), sessionManager.getCurrencyId(), null,
                    "application/json", body, sessionManager.getCustomerId(), callback);
        } else {
            DarAPICall.getCallingAPIInterface().editAddress(languageSeassionManager.getLang(), sessionManager.getCurrencyId(), null,
                    "application/json", body, sessionManager.getCustomerId(), address.getId(), callback);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reset first so that the title set next is not overwritten.
        MainActivity.setupDefaultSettings();
        MainActivity.title.setText(R.string.Addresses);
    }
}
