package app.evrerex;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.evrerex.classes.SessionManager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.time.Duration;
import java.util.function.Supplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shopapi.ShopApiStub;

/**
 * Starts the app as a user would: MainActivity under Robolectric, talking to the shop-API
 * stand-in, which every test starts afresh from stubs/shop-data.json.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {

    static ShopApiStub stub;
    protected MainActivity activity;

    @Before
    public void loadStub() throws IOException {
        if (stub == null) {
            stub = new ShopApiStub(0);
            System.setProperty("evrerex.api.url", stub.url());
        }
        stub.load(new FileReader("stubs/shop-data.json"));
    }

    /** Launches MainActivity, first keeping customerId when it is not null. */
    protected MainActivity launch(String customerId) {
        if (customerId != null) {
            session().setCustomerId(customerId);
        }
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        return activity;
    }

    protected SessionManager session() {
        return new SessionManager(RuntimeEnvironment.getApplication());
    }

    /** Runs the main looper until what returns something other than null or false. */
    protected <T> T waitFor(Supplier<T> what) {
        for (int i = 0; i < 500; i++) {
            T result = what.get();
            if (result != null && !Boolean.FALSE.equals(result)) return result;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        fail("timed out");
        return null;
    }

    /** Lets pending calls and screen changes finish. */
    protected void settle() {
        int[] rounds = {0};
        waitFor(() -> ++rounds[0] > 30);
    }

    /** The shown TextView whose text contains text, once there is one. */
    protected TextView text(String text) {
        return waitFor(() -> find(activity.getWindow().getDecorView(), text));
    }

    /** Taps the shown view that holds text, or the nearest one around it that listens for taps. */
    protected void click(String text) {
        View view = text(text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        settle();
    }

    /** Taps the view viewId in row row of the list recyclerId, once the row is there. */
    protected void clickInRow(int recyclerId, int row, int viewId) {
        row(recyclerId, row).findViewById(viewId).performClick();
        settle();
    }

    /** Row row of the list recyclerId, once it is there. */
    protected View row(int recyclerId, int row) {
        RecyclerView list = activity.findViewById(recyclerId);
        return waitFor(() -> list.getChildAt(row));
    }

    /** A picture's URL that the stand-in's data can give to a product, category or article. */
    protected static final String PHOTO = new File("src/main/res/drawable/no_img_slider.png").toURI().toString();

    /** The ImageView imageId of row row of the list recyclerId, once PHOTO has loaded into it. */
    protected ImageView photoInRow(int recyclerId, int row, int imageId) {
        ImageView image = row(recyclerId, row).findViewById(imageId);
        return waitFor(() -> image.getDrawable() != null && shownResource(image) <= 0 ? image : null);
    }

    /** The drawable resource that image shows; not above 0 for a loaded picture. */
    protected static int shownResource(ImageView image) {
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    /** Binds the holder of row row of the list recyclerId to the item at position, as the list does when it reuses a row. */
    @SuppressWarnings("unchecked")
    protected View rebind(int recyclerId, int row, int position) {
        RecyclerView list = activity.findViewById(recyclerId);
        RecyclerView.ViewHolder holder = list.getChildViewHolder(row(recyclerId, row));
        list.getAdapter().onBindViewHolder(holder, position);
        return holder.itemView;
    }

    protected void back() {
        activity.onBackPressed();
        settle();
    }

    /** The stand-in's quantity of product in the customer's cart (type 1) or wishlist (2); 0 if none. */
    protected int quantityAtStub(String customerId, String productId, int type) {
        for (JsonElement element : stub.data().getAsJsonArray("shopping_cart_items")) {
            JsonObject line = element.getAsJsonObject();
            if (line.get("customer_id").getAsString().equals(customerId) && line.get("product_id").getAsString().equals(productId)
                    && line.get("shopping_cart_type_id").getAsInt() == type) return line.get("quantity").getAsInt();
        }
        return 0;
    }

    protected void clickBar(int buttonId) {
        activity.findViewById(buttonId).performClick();
        settle();
    }

    protected Fragment screen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_home);
    }

    /** The text of every shown TextView on the screen, one per line. */
    protected String screenText() {
        StringBuilder out = new StringBuilder();
        collect(activity.findViewById(R.id.content_home), out);
        return out.toString();
    }

    private static TextView find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void collect(View view, StringBuilder out) {
        if (!view.isShown()) return;
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
