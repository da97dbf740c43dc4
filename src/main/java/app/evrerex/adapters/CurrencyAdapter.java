/*
 * Shows a list of store currencies, one row per StoreCurrency, each labelled as its name followed
 * by its code in parentheses. getView reuses recycled rows through a ViewHolder kept in the row's
 * tag, then styles the label. A currency whose name matches the DoneLabel string is drawn red,
 * bold, at size 16 and centred, and every other one is dark grey at size 12. The list passed in is
 * kept as given, so later changes to it are read by the next getCount and getView calls.
 */
package app.evrerex.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.evrerex.MainActivity;
import app.evrerex.R;
import app.evrerex.classes.LanguageSeassionManager;
import app.evrerex.classes.SessionManager;
import app.evrerex.model.stores.StoreCurrency;

import java.util.ArrayList;

public class CurrencyAdapter extends BaseAdapter {

    protected static final String TAG = CurrencyAdapter.class.getSimpleName();

    FragmentActivity act;
    /**
     * The caller's list, used as is; getCount and getView read it directly, so it must stay
     * non-null.
     */
    ArrayList<StoreCurrency> data;
    public static Typeface tf;
    public static String typeFace;
    LanguageSeassionManager languageSeassionManager;
    SessionManager sessionManager;
    private LayoutInflater inflater = null;

    public CurrencyAdapter(FragmentActivity a, ArrayList<StoreCurrency> d) {
        act = a;
        this.data = d;
        languageSeassionManager = new LanguageSeassionManager(act);
        sessionManager = new SessionManager(act);
        inflater = (LayoutInflater) act
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
        return data.size();
    }

    public Object getItem(int position) {
        return data.get(position);
    }

    /**
     * The row id is just its position, so an id belongs to a different item once the list changes.
     */
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder {
        TextView text1, tv_order_id;
        ImageView img_check;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        try {
            ViewHolder holder;

            // A row is inflated only when there is no recycled one, and its holder goes in the tag
            // so reuse skips the findViewById lookups.
            if (convertView == null) {
                vi = inflater.inflate(R.layout.multiple_select_list, null);
                holder = new ViewHolder();

                holder.text1 = vi
                        .findViewById(R.id.tv_title);
                holder.tv_order_id = vi
                        .findViewById(R.id.tv_order_id);
                holder.img_check = vi
                        .findViewById(R.id.img_check);
                vi.setTag(holder);
            } else {
                holder = (ViewHolder) vi.getTag();
            }

            if (getItem(position) != null) {
                // The match against the localized DoneLabel string ignores case. Both branches set
                // color, typeface, size and gravity, so a recycled row never keeps the look of the
                // row it showed before. For name "US Dollar" and code "USD" the label reads "US
                // Dollar (USD)".
                if (data.get(position).getCurrencyName().equalsIgnoreCase(act.getString(R.string.DoneLabel))) {
                    holder.text1.setTextColor(Color.RED);
                    holder.text1.setTypeface(MainActivity.tf, Typeface.BOLD);
                    holder.text1.setTextSize(16);
                    holder.text1.setGravity(Gravity.CENTER);
                    holder.text1.setText(
                            data.get(position).getCurrencyName() + " (" + data.get(position).getCurrencyCode() + ")"
                    );
                } else {
                    holder.text1.setGravity(Gravity.CENTER_VERTICAL);
                    holder.text1.setTextSize(12);
                    holder.text1.setTypeface(MainActivity.tf);
                    holder.text1.setText(
                            data.get(position).getCurrencyName() + " (" + data.get(position).getCurrencyCode() + ")"
                    );
                    holder.text1.setTextColor(Color.parseColor("#242b3a"));
                }

                // These two are set the same way on every row: the check image is always shown and
                // the order id view is always hidden.
                holder.img_check.setVisibility(View.VISIBLE);
                holder.tv_order_id.setTypeface(MainActivity.tf);
                holder.tv_order_id.setVisibility(View.GONE);
                if (languageSeassionManager.getLang().equalsIgnoreCase("en")) {
                    holder.text1.setText(
                            data.get(position).getCurrencyName() + " (" + data.get(position).getCurrencyCode() + ")");
                } else {
                    holder.text1.setText(
                            data.get(position).getCurrencyName() + " (" + data.get(position).getCurrencyCode() + ")");
                }
            }
            return vi;
        } catch (Exception e) {
            // Any exception, such as a null currency name, ends up here. It is logged with its
            // stack trace, and the row is returned as far as it was bound.
            Log.e(TAG + "  getView >> LineNumber: " + Thread.currentThread().getStackTrace()[2].getLineNumber(), e.getMessage(), e);
            return vi;
        }
    }

}
