package app.evrerex;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;

/**
 * The app's start, run by the README's start command (not one of the tests): MainActivity under
 * Robolectric against the shop-API stand-in, then what its first screen holds.
 */
public class AppStart extends AppTestSupport {

    @Test
    public void start() {
        launch(null);
        ViewPager pager = activity.findViewById(R.id.pager);
        RecyclerView subCategories = activity.findViewById(R.id.recycler_sub_categories);
        RecyclerView categories = activity.findViewById(R.id.recycler_categories);
        waitFor(() -> pager.getAdapter() != null && subCategories.getAdapter() != null && categories.getAdapter() != null);
        settle();
        System.out.println("Title: " + MainActivity.title.getText());
        System.out.println("Customer id: " + session().getCustomerId());
        System.out.println("Slider pages: " + pager.getAdapter().getCount());
        System.out.println("Home shows:\n" + screenText());
    }
}
