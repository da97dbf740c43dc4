/*
 * Lists the products of one category, which arrives as JSON under the argument key "category".
 * onCreateView decodes the category and sets up the RecyclerView. It then asks the API, through
 * DarAPICall, for that category's products, passing the session's language, currency and customer
 * id. The Retrofit callback sets a ProductListAdapter when the call succeeds. Tapping a row opens
 * ProductDetailsFragment, and the deal and favourite buttons both call
 * MainActivity.createShoppingCart. If the call fails, only a toast appears.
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
import app.evrerex.adapters.ProductListAdapter;
import app.evrerex.classes.LanguageSeassionManager;
import app.evrerex.classes.SessionManager;
import app.evrerex.model.categories.Category;
import app.evrerex.model.products.GetProducts;
import app.evrerex.networking.DarAPICall;

import com.google.gson.Gson;
import com.mindorks.butterknifelite.ButterKnifeLite;
import com.mindorks.butterknifelite.annotations.BindView;

import java.util.Date;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The products of the category under "category".
 */
public class ProductListFragment extends Fragment {
    FragmentActivity act;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    SessionManager sessionManager;
    LanguageSeassionManager languageSeassionManager;
    Category category;

    public static ProductListFragment newInstance(FragmentActivity act) {
        return new ProductListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_list, container, false);
        ButterKnifeLite.bind(this, rootView);
        act = getActivity();
        // Both managers are built from the activity for each new view, so each request reads the
        // session's current language, currency and customer.
        sessionManager = new SessionManager(act);
        languageSeassionManager = new LanguageSeassionManager(act);
        category = new Gson().fromJson(getArguments().getString("category"), Category.class);
        // The layout manager goes on now so that the list can lay out as soon as success sets the
        // adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(act));

        // The arguments are positional. Besides language, currency and customer id, only the
        // fourth slot holds a value, the category's id, and the other slots are passed as null.
        DarAPICall.getCallingAPIInterface().products(languageSeassionManager.getLang(), sessionManager.getCurrencyId(), null,
                category.getId(), null, null, null, null, null, sessionManager.getCustomerId(), new Callback<GetProducts>() {
                    @Override
                    public void success(final GetProducts getProducts, Response response) {
                        // The listener closes over the same getProducts list the adapter shows, so
                        // each clicked position indexes the product on that row.
                        recyclerView.setAdapter(new ProductListAdapter(act, getProducts.getProducts(), new Date(), new ProductListAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                ProductDetailsFragment.open(act, getProducts.getProducts().get(position));
                            }

                            @Override
                            public void onViewDealClick(int position) {
                                // The deal and favourite buttons make the same call and differ
                                // only in the flag: true from the deal button, false from the
                                // favourite button.
                                MainActivity.createShoppingCart(getProducts.getProducts().get(position), true);
                            }

                            @Override
                            public void onFavouriteClick(int position) {
                                MainActivity.createShoppingCart(getProducts.getProducts().get(position), false);
                            }
                        }));
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // On failure no adapter is set, so the list stays empty apart from the
                        // toast.
                        Toast.makeText(act, R.string.ErrorLabel, Toast.LENGTH_SHORT).show();
                    }
                });
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        MainActivity.setupDefaultSettings();
        // category is decoded in onCreateView, which runs before onStart.
        MainActivity.title.setText(category.getLocalizedName());
    }
}
