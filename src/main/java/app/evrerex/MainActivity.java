/*
 * Hosts every screen and shares app-wide state through static fields: the typeface, the title
 * view, the activity itself and the two preference managers. onCreate sets all of these before
 * fragments and adapters read them through the static helpers. Each bar tap builds a fresh
 * fragment and swaps it into content_home on the back stack, while the first Home screen is loaded
 * without a back-stack entry. On a run with no kept customer id, it asks the API for a guest
 * customer and stores the returned id, which the cart, wishlist and address calls later send.
 */
package app.evrerex;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.evrerex.classes.LanguageSeassionManager;
import app.evrerex.classes.SessionManager;
import app.evrerex.fragments.AddressesFragment;
import app.evrerex.fragments.ArticlesFragment;
import app.evrerex.fragments.CartFragment;
import app.evrerex.fragments.CurrencyFragment;
import app.evrerex.fragments.HomeFragment;
import app.evrerex.fragments.NotificationsFragment;
import app.evrerex.fragments.OrdersFragment;
import app.evrerex.model.cart.ShoppingCartItem;
import app.evrerex.model.cart.ShoppingCartItem_;
import app.evrerex.model.cart.ShoppingCarts;
import app.evrerex.model.customers.GetCustomer;
import app.evrerex.model.products.Product;
import app.evrerex.networking.DarAPICall;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The app's one activity: a title bar, the container that every screen replaces, and a bar of
 * buttons that opens each top screen. It starts on Home, first making a guest customer when none
 * is kept.
 */
public class MainActivity extends FragmentActivity {

    /**
     * Read by setTextFonts. onCreate assigns the platform default before the bar is styled.
     */
    public static Typeface tf;
    /**
     * Shared so that each fragment's onStart can reset it through setupDefaultSettings and then
     * set its own text.
     */
    public static TextView title;
    /**
     * Context for the bar listener, the toasts and the new fragments. It points at the most
     * recently created activity.
     */
    static MainActivity act;
    /**
     * Static so that the static createShoppingCart can read the customer id and currency without
     * an instance.
     */
    static SessionManager sessionManager;
    static LanguageSeassionManager languageSeassionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        act = this;
        // Must come before setTextFonts(bar) below, which applies tf to each text view.
        tf = Typeface.DEFAULT;
        title = findViewById(R.id.title);
        sessionManager = new SessionManager(this);
        languageSeassionManager = new LanguageSeassionManager(this);

        // Every child of the bar gets the same listener, which picks the screen by the child's
        // view id.
        ViewGroup bar = findViewById(R.id.bar);
        setTextFonts(bar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            bar.getChildAt(i).setOnClickListener(barListener);
        }

        // The request is asynchronous, and the id is stored only when its success callback runs.
        if (sessionManager.getCustomerId() == null) {
            createGuestCustomer();
        }
        // On recreation the fragment manager restores the shown fragment itself, so Home is added
        // only on a fresh start. Passing false keeps this first screen off the back stack, so Back
        // from it leaves the activity.
        if (savedInstanceState == null) {
            Navigator.loadFragment(this, HomeFragment.newInstance(this), R.id.content_home, false, "home");
        }
    }

    /**
     * Each tap adds its swap to the back stack, so Back returns through earlier screens. Any bar
     * child not listed falls to HomeFragment.
     */
    private final View.OnClickListener barListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Fragment fragment;
            switch (v.getId()) {
                case R.id.btn_cart:
                    // The cart and the wishlist are the same fragment, told apart by this flag.
                    fragment = CartFragment.newInstance(act, true);
                    break;
                case R.id.btn_favourites:
                    fragment = CartFragment.newInstance(act, false);
                    break;
                case R.id.btn_orders:
                    fragment = OrdersFragment.newInstance(act);
                    break;
                case R.id.btn_addresses:
                    fragment = AddressesFragment.newInstance(act);
                    break;
                case R.id.btn_notifications:
                    fragment = NotificationsFragment.newInstance(act);
                    break;
                case R.id.btn_articles:
                    fragment = ArticlesFragment.newInstance(act);
                    break;
                case R.id.btn_currency:
                    fragment = CurrencyFragment.newInstance(act);
                    break;
                default:
                    fragment = HomeFragment.newInstance(act);
            }
            // Every entry on the stack shares the tag "home".
            Navigator.loadFragment(act, fragment, R.id.content_home, true, "home");
        }
    };

    private void createGuestCustomer() {
        DarAPICall.getCallingAPIInterface().createGuestCustomer(languageSeassionManager.getLang(),
                sessionManager.getCurrencyId(), null, "application/json", new Callback<GetCustomer>() {
                    @Override
                    public void success(GetCustomer getCustomer, Response response) {
                        // Keeps the id of the first customer in the reply, so the reply must hold
                        // at least one.
                        sessionManager.setCustomerId(getCustomer.getCustomers().get(0).getId());
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // No id is kept on failure, so the next onCreate sees null and tries
                        // again.
                        Toast.makeText(act, R.string.ErrorLabel, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Sets the app's typeface on every TextView under group.
     */
    public static void setTextFonts(ViewGroup group) {
        // Recursing into nested groups styles text views at any depth. Buttons are TextView
        // subclasses, so they take tf as well.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ViewGroup) {
                setTextFonts((ViewGroup) child);
            } else if (child instanceof TextView) {
                ((TextView) child).setTypeface(tf);
            }
        }
    }

    /**
     * Puts the title bar back to its default, before a screen sets its own title.
     */
    public static void setupDefaultSettings() {
        // Fragments call this in onStart and then set their own title, so the order of the two
        // calls matters.
        title.setVisibility(View.VISIBLE);
        title.setText(R.string.app_name);
    }

    /**
     * Adds one of product to the kept customer's cart (isCart true) or wishlist (false), then says
     * so.
     */
    public static void createShoppingCart(Product product, final boolean isCart) {
        ShoppingCartItem item = new ShoppingCartItem();
        // Sends quantity 1 and type code 1 for the cart or 2 for the wishlist, the same codes
        // CartFragment uses when it lists items.
        item.setShoppingCartItem(new ShoppingCartItem_(sessionManager.getCustomerId(), product.getId(), 1, isCart ? 1 : 2));
        DarAPICall.getCallingAPIInterface().createShoppingCart(languageSeassionManager.getLang(),
                sessionManager.getCurrencyId(), null, "application/json", item, new Callback<ShoppingCarts>() {
                    @Override
                    public void success(ShoppingCarts shoppingCarts, Response response) {
                        // isCart is final so that this callback can pick the matching message.
                        Toast.makeText(act, isCart ? R.string.AddedToCart : R.string.AddedToWishlist, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        Toast.makeText(act, R.string.ErrorLabel, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
