/*
 * Fills the home screen from three separate requests: sliders, home sub-categories, and home
 * categories with products. Each fills its own view when it returns. If one fails, the other two
 * still fill and the failed one shows its own error toast, so up to three toasts can appear. Both
 * category lists open their target through CategoryListFragment.openCategory, so the next fragment
 * gets the tapped category as its argument.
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
import androidx.viewpager.widget.ViewPager;

import app.evrerex.MainActivity;
import app.evrerex.R;
import app.evrerex.adapters.AdsAdapter;
import app.evrerex.adapters.CatProductsAdapter;
import app.evrerex.adapters.SubCatAdapter;
import app.evrerex.classes.LanguageSeassionManager;
import app.evrerex.classes.SessionManager;
import app.evrerex.model.Slider;
import app.evrerex.model.categories.GetCategories;
import app.evrerex.networking.DarAPICall;

import com.mindorks.butterknifelite.ButterKnifeLite;
import com.mindorks.butterknifelite.annotations.BindView;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Home: the slider, the sub-category strips and the categories with their top products.
 */
public class HomeFragment extends Fragment {
    FragmentActivity act;
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.recycler_sub_categories)
    RecyclerView subCategories;
    @BindView(R.id.recycler_categories)
    RecyclerView categories;
    SessionManager sessionManager;
    LanguageSeassionManager languageSeassionManager;

    public static HomeFragment newInstance(FragmentActivity act) {
        return new HomeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnifeLite.bind(this, rootView);
        act = getActivity();
        sessionManager = new SessionManager(act);
        languageSeassionManager = new LanguageSeassionManager(act);
        // Both category lists scroll vertically.
        subCategories.setLayoutManager(new LinearLayoutManager(act));
        categories.setLayoutManager(new LinearLayoutManager(act));

        DarAPICall.getCallingAPIInterface().sliders(languageSeassionManager.getLang(), sessionManager.getCurrencyId(), null, new Callback<Slider>() {
            @Override
            public void success(Slider slider, Response response) {
                pager.setAdapter(new AdsAdapter(act, slider.getSliders()));
            }

            @Override
            public void failure(RetrofitError error) {
                Toast.makeText(act, R.string.ErrorLabel, Toast.LENGTH_SHORT).show();
            }
        });

        DarAPICall.getCallingAPIInterface().getHomeSubCatProducts(languageSeassionManager.getLang(), sessionManager.getCurrencyId(), null, new Callback<GetCategories>() {
            @Override
            public void success(final GetCategories getCategories, Response response) {
                subCategories.setAdapter(new SubCatAdapter(act, getCategories.getCategories(), "home", new SubCatAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // A sub-category strip opens the category list for the tapped category,
                        // which then decides for each child whether to go deeper or to products.
                        CategoryListFragment.openCategory(act, CategoryListFragment.newInstance(act), getCategories.getCategories().get(position));
                    }
                }));
            }

            @Override
            public void failure(RetrofitError error) {
                Toast.makeText(act, R.string.ErrorLabel, Toast.LENGTH_SHORT).show();
            }
        });

        // Unlike the other two requests, this one also sends the customer id.
        DarAPICall.getCallingAPIInterface().getHomeCatProducts(languageSeassionManager.getLang(), sessionManager.getCurrencyId(), null, sessionManager.getCustomerId(), new Callback<GetCategories>() {
            @Override
            public void success(final GetCategories getCategories, Response response) {
                categories.setAdapter(new CatProductsAdapter(act, getCategories.getCategories(), "home", new CatProductsAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // A category here opens its products directly, without checking for
                        // sub-categories, but still goes through openCategory so the product list
                        // gets the same argument keys.
                        CategoryListFragment.openCategory(act, ProductListFragment.newInstance(act), getCategories.getCategories().get(position));
                    }
                }));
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
        // Unlike the other screens here, Home sets no title.
        MainActivity.setupDefaultSettings();
    }
}
