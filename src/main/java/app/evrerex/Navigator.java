package app.evrerex;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

public class Navigator {

    /**
     * Shows fragment in the container in place of what it held; with addToBackStack, Back returns
     * to that.
     */
    public static void loadFragment(FragmentActivity act, Fragment fragment, int containerId, boolean addToBackStack, String tag) {
        FragmentTransaction transaction = act.getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commit();
    }
}
