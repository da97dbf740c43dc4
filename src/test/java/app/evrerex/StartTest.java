package app.evrerex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.evrerex.fragments.HomeFragment;

import org.junit.Test;

public class StartTest extends AppTestSupport {

    @Test
    public void startsOnHomeAndKeepsANewGuestCustomer() {
        launch(null);
        String id = waitFor(() -> session().getCustomerId());
        assertNotNull(stub.data().getAsJsonArray("customers").toString(), id);
        assertTrue(stub.data().getAsJsonArray("customers").toString().contains("\"id\":" + id));
        settle();
        assertTrue(screen() instanceof HomeFragment);
        assertEquals(activity.getString(R.string.app_name), MainActivity.title.getText().toString());
    }

    @Test
    public void keptCustomerMakesNoGuest() {
        launch("1");
        settle();
        assertEquals(1, stub.data().getAsJsonArray("customers").size());
        assertEquals("1", session().getCustomerId());
    }
}
