/*
 * Shows one level of the category tree and walks down it. openCategory packs a category into the
 * arguments as JSON and loads the fragment. onCreateView unpacks it and asks the server for that
 * category's sub-categories, and a tap on one goes back through openCategory. Each tap builds a
 * new fragment for the next level, either another of these or a product list, with the same
 * arguments. The category field is filled in onCreateView and read again in onStart for the title,
 * so onCreateView must run first; the fragment lifecycle ensures that.
 */
package app.evrerex.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.evrerex.MainActivity;
import app.evrerex.Navigator;
import app.evrerex.R;
import app.evrerex.adapters.CategoryAdapter;
import app.evrerex.classes.LanguageSeassionManager;
import app.evrerex.classes.SessionManager;
import app.evrerex.model.categories.Category;
import app.evrerex.model.categories.GetCategories;
import app.evrerex.networking.DarAPICall;

import com.google.gson.Gson;
import com.mindorks.butterknifelite.ButterKnifeLite;
import com.mindorks.butterknifelite.annotations.BindView;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The sub-categories of the category under "category", in a grid. One with children of its own
 * opens another list; a leaf opens its products.
 */
public class CategoryListFragment extends Fragment {
    FragmentActivity act;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    SessionManager sessionManager;
    LanguageSeassionManager languageSeassionManager;
    Category category;

    /**
     * The activity is not used. The fragment starts with no arguments, so "category" must be set,
     * as openCategory does, before its view is made, because onCreateView reads that key.
     */
    public static CategoryListFragment newInstance(FragmentActivity act) {
        return new CategoryListFragment();
    }

    /**
     * Opens fragment on category, with the keys that SubCatAdapter writes.
     */
    public static void openCategory(FragmentActivity act, Fragment fragment, Category category) {
        Bundle bundle = new Bundle();
        bundle.putString("comingFrom", "home");
        // The category travels as a JSON string, so the fragment that reads it gets a copy built
        // by Gson, not the caller's object.
        bundle.putString("category", new Gson().toJson(category));
        fragment.setArguments(bundle);
        Navigator.loadFragment(act, fragment, R.id.content_home, true, "home");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_list, container, false);
        ButterKnifeLite.bind(this, rootView);
        act = getActivity();
        sessionManager = new SessionManager(act);
        languageSeassionManager = new LanguageSeassionManager(act);
        category = new Gson().fromJson(getArguments().getString("category"), Category.class);
        // Two columns, filled row by row: position 3 is the second cell of the second row.
        recyclerView.setLayoutManager(new GridLayoutManager(act, 2));

        DarAPICall.getCallingAPIInterface().subcategories(languageSeassionManager.getLang(), sessionManager.getCurrencyId(), null, category.getId(), new Callback<GetCategories>() {
            @Override
            public void success(final GetCategories getCategories, Response response) {
                recyclerView.setAdapter(new CategoryAdapter(act, getCategories.getCategories(), "category grid", new CategoryAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // getCategories is the same response given to the adapter, so position
                        // indexes the list shown. A child with sub-categories opens one more level
                        // of this fragment; any other child opens its products.
                        Category child = getCategories.getCategories().get(position);
                        openCategory(act, child.getHasSubCategories() ? newInstance(act) : ProductListFragment.newInstance(act), child);
                    }
                }));
            }

            @Override
            public void failure(RetrofitError error) {
                // On failure no adapter is set, so the grid stays empty.
                Toast.makeText(act, R.string.ErrorLabel, Toast.LENGTH_SHORT).show();
            }
        });
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        MainActivity.setupDefaultSettings();
        MainActivity.title.setText(category.getLocalizedName());
    }
}
