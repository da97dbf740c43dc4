/*
 * One screen serves both lists, chosen by the isCart argument. The flag sets the type code sent to
 * the API ("1" cart, "2" wishlist), the title, and whether the checkout button shows. Items go
 * into a field and an adapter. Every change to quantity or deletion is sent to the API and
 * followed by a full reload from loadItems, not a local edit. Listener positions index items,
 * which each reload replaces together with the adapter.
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
import app.evrerex.adapters.CartListAdapter;
import app.evrerex.classes.LanguageSeassionManager;
import app.evrerex.classes.SessionManager;
import app.evrerex.model.cart.ShoppingCart;
import app.evrerex.model.cart.ShoppingCartItem;
import app.evrerex.model.cart.ShoppingCartItem_;
import app.evrerex.model.cart.ShoppingCarts;
import app.evrerex.networking.DarAPICall;

import com.mindorks.butterknifelite.ButterKnifeLite;
import com.mindorks.butterknifelite.annotations.BindView;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The kept customer's cart (isCart true, shopping cart type 1) with checkout, or wishlist (type 2).
 */
public class CartFragment extends Fragment {
    FragmentActivity act;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.btn_action)
    Button btn_checkout;
    SessionManager sessionManager;
    LanguageSeassionManager languageSeassionManager;
    /**
     * Read from the arguments in onCreateView, before loadItems, the listener or onStart use it.
     */
    boolean isCart;
    ArrayList<ShoppingCart> items;

    public static CartFragment newInstance(FragmentActivity act, boolean isCart) {
        CartFragment fragment = new CartFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean("isCart", isCart);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_list, container, false);
        ButterKnifeLite.bind(this, rootView);
        act = getActivity();
        sessionManager = new SessionManager(act);
        languageSeassionManager = new LanguageSeassionManager(act);
        isCart = getArguments().getBoolean("isCart");
        recyclerView.setLayoutManager(new LinearLayoutManager(act));
        // Only the cart gets the checkout button. The wishlist leaves the shared layout's button
        // as it is.
        if (isCart) {
            btn_checkout.setText(R.string.Checkout);
            btn_checkout.setVisibility(View.VISIBLE);
            btn_checkout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Navigator.loadFragment(act, CheckoutFragment.newInstance(act), R.id.content_home, true, "home");
                }
            });
        }
        loadItems();
        return rootView;
    }

    void loadItems() {
        DarAPICall.getCallingAPIInterface().shoppingCartItems(languageSeassionManager.getLang(), sessionManager.getCurrencyId(), null,
                sessionManager.getCustomerId(), isCart ? "1" : "2", new Callback<ShoppingCarts>() {
                    @Override
                    public void success(ShoppingCarts shoppingCarts, Response response) {
                        items = shoppingCarts.getShoppingCarts();
                        recyclerView.setAdapter(new CartListAdapter(act, items, isCart, listener));
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        Toast.makeText(act, R.string.ErrorLabel, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Sends the new total, not a change, and always with type code 1, the cart code. item.getId()
     * names the cart row, while the body carries the product id.
     */
    void updateQuantity(ShoppingCart item, int quantity) {
        ShoppingCartItem body = new ShoppingCartItem();
        body.setShoppingCartItem(new ShoppingCartItem_(sessionManager.getCustomerId(), item.getProduct().getId(), quantity, 1));
        DarAPICall.getCallingAPIInterface().updateShoppingCart(languageSeassionManager.getLang(), sessionManager.getCurrencyId(), null,
                item.getId(), "application/json", body, new Callback<ShoppingCarts>() {
                    @Override
                    public void success(ShoppingCarts shoppingCarts, Response response) {
                        loadItems();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        Toast.makeText(act, R.string.ErrorLabel, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Shared by both delete paths, and it reloads on success. The raw Response type is used
     * because the reply's body is not read.
     */
    final Callback<Response> reloadCallback = new Callback<Response>() {
        @Override
        public void success(Response result, Response response) {
            loadItems();
        }

        @Override
        public void failure(RetrofitError error) {
            Toast.makeText(act, R.string.ErrorLabel, Toast.LENGTH_SHORT).show();
        }
    };

    final CartListAdapter.OnItemClickListener listener = new CartListAdapter.OnItemClickListener() {
        @Override
        public void onAddItemClick(int position) {
            // For example, quantity 3 sends 4, and the list reloads once the API accepts it.
            updateQuantity(items.get(position), items.get(position).getQuantity() + 1);
        }

        @Override
        public void onRemoveItemClick(int position) {
            // Minus stops at 1: with quantity 2 it sends 1, and with quantity 1 nothing is sent,
            // so removing the last one goes through delete.
            if (items.get(position).getQuantity() > 1) {
                updateQuantity(items.get(position), items.get(position).getQuantity() - 1);
            }
        }

        @Override
        public void onItemClick(int position) {
            ProductDetailsFragment.open(act, items.get(position).getProduct());
        }

        @Override
        public void onDeleteItemClick(int position) {
            // Cart rows are deleted by row id. Wishlist rows are deleted by type "2", product id
            // and customer id.
            if (isCart) {
                DarAPICall.getCallingAPIInterface().deleteShoppingCartItem(languageSeassionManager.getLang(), sessionManager.getCurrencyId(), null,
                        items.get(position).getId(), reloadCallback);
            } else {
                DarAPICall.getCallingAPIInterface().deleteFavoriteItem(languageSeassionManager.getLang(), sessionManager.getCurrencyId(), null,
                        "2", items.get(position).getProduct().getId(), sessionManager.getCustomerId(), reloadCallback);
            }
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        MainActivity.setupDefaultSettings();
        // isCart is already set because onCreateView runs before onStart.
        MainActivity.title.setText(isCart ? R.string.Cart : R.string.Favourites);
    }
}
