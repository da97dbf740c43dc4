package app.evrerex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonArray;

import org.junit.Test;

/**
 * The customer's addresses.
 */
public class AddressesTest extends AppTestSupport {

    @Test
    public void addEditAndDeleteAnAddress() {
        launch("1");
        clickBar(R.id.btn_addresses);
        text("Ann Lee\nEmail: ann@example.com\nPhone: 555-0100\nSpringfield\nUnited States");

        click("Add address");
        ((EditText) activity.findViewById(R.id.et_first_name)).setText("Bo");
        ((EditText) activity.findViewById(R.id.et_last_name)).setText("Kim");
        ((EditText) activity.findViewById(R.id.et_phone)).setText("555-0199");
        // Positions in the country and city lists, as the expected "Cairo" and "Egypt" text below
        // confirms.
        chooseItem(R.id.list_countries, 1);
        chooseItem(R.id.list_cities, 0);
        click("Save");
        // An empty email leaves its line out.
        text("Bo Kim\nPhone: 555-0199\nCairo\nEgypt");

        // Row 1 is the address just added, since the starting address holds row 0.
        clickInRow(R.id.recycler_view, 1, R.id.tv_edit);
        EditText lastName = activity.findViewById(R.id.et_last_name);
        // The edit form must open already filled from the chosen address.
        assertEquals("Kim", lastName.getText().toString());
        lastName.setText("Park");
        click("Save");
        text("Bo Park\nPhone: 555-0199\nCairo\nEgypt");

        // Row 0 is the starting Ann Lee address.
        clickInRow(R.id.recycler_view, 0, R.id.tv_delete);
        JsonArray addresses = stub.data().getAsJsonArray("customers").get(0).getAsJsonObject().getAsJsonArray("addresses");
        assertEquals(1, addresses.size());
        assertEquals("Park", addresses.get(0).getAsJsonObject().get("last_name").getAsString());
        assertFalse(screenText().contains("Ann Lee"));
    }

    /**
     * Waits until the list has an adapter, taps the item with position as both its position and
     * its id, then lets the screen settle.
     */
    private void chooseItem(int listId, int position) {
        ListView list = activity.findViewById(listId);
        waitFor(() -> list.getAdapter() != null);
        list.performItemClick(null, position, position);
        settle();
    }
}
