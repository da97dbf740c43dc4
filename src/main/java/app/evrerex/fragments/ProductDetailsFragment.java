/*
 * Shows one product on its own screen. open turns the Product into JSON under the argument key
 * "Product" and has Navigator.loadFragment place a new fragment in R.id.content_home. onCreateView
 * reads that JSON back, binds the views and fills them. onStart then puts the product's name in
 * MainActivity's shared title. The product field is set only in onCreateView, which the fragment
 * lifecycle runs before onStart.
 */
package app.evrerex.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.evrerex.MainActivity;
import app.evrerex.Navigator;
import app.evrerex.R;
import app.evrerex.model.products.Product;

import com.google.gson.Gson;
import com.mindorks.butterknifelite.ButterKnifeLite;
import com.mindorks.butterknifelite.annotations.BindView;
import com.squareup.picasso.Picasso;

/**
 * The product under "Product": picture, name, price and short description.
 */
public class ProductDetailsFragment extends Fragment {
    FragmentActivity act;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_subtitle)
    TextView tv_price;
    @BindView(R.id.tv_body)
    TextView tv_description;
    Product product;

    public static ProductDetailsFragment newInstance(FragmentActivity act) {
        return new ProductDetailsFragment();
    }

    /**
     * Opens the details of product, as the adapters do.
     */
    public static void open(FragmentActivity act, Product product) {
        Bundle bundle = new Bundle();
        // The key "Product" must match the one onCreateView reads, and fragment arguments are kept
        // when the fragment is re-created.
        bundle.putString("Product", new Gson().toJson(product));
        Fragment fragment = newInstance(act);
        fragment.setArguments(bundle);
        Navigator.loadFragment(act, fragment, R.id.content_home, true, "home");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_details, container, false);
        // Binding must come before the setText calls below, because the view fields stay null
        // until it runs.
        ButterKnifeLite.bind(this, rootView);
        act = getActivity();
        MainActivity.setTextFonts((ViewGroup) rootView);
        // Only fragments built through open carry this argument; any other fragment has no
        // "Product" string to decode here.
        product = new Gson().fromJson(getArguments().getString("Product"), Product.class);
        tv_title.setText(product.getLocalizedName());
        tv_price.setText(product.getFormattedPrice());
        tv_description.setText(product.getShortDescription());
        // getPhoto returns "" for a product without pictures, so Picasso is skipped and the
        // ImageView keeps what the layout gives it; otherwise the book drawable shows while
        // loading and also on failure.
        if (product.getPhoto().length() > 0) {
            Picasso.with(act).load(product.getPhoto())
                    .placeholder(R.drawable.no_img_small_book)
                    .error(R.drawable.no_img_small_book)
                    .into(image);
        }
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        MainActivity.setupDefaultSettings();
        // The title is a static view on MainActivity, and setupDefaultSettings runs first so it
        // cannot undo this title.
        MainActivity.title.setText(product.getLocalizedName());
    }
}
