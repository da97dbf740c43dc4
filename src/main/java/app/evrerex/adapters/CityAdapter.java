/*
 * Supplies city names to an AdapterView through BaseAdapter, inflating multiple_select_list once
 * per row and reusing it through a ViewHolder kept in the view's tag. An entry whose name matches
 * the DoneLabel string, ignoring case, is drawn as a red, bold, centered 16 sp label; other
 * entries are plain 12 sp text. Every bound row shows the check image and hides the order-id text,
 * and a failure while building a row is logged and the view is returned as it stands.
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
import app.evrerex.model.Cities;

import java.util.ArrayList;

public class CityAdapter extends BaseAdapter {

    protected static final String TAG = "CityAdapter";
    static public Typeface tf;
    static public String typeFace;
    /**
     * getView indexes this list directly by position, and getItemId returns the position itself,
     * so ids shift when entries move.
     */
    ArrayList<Cities.City> data;
    FragmentActivity act;
    private LayoutInflater inflater = null;
    LanguageSeassionManager languageSeassionManager;
    SessionManager sessionManager;

    public CityAdapter(FragmentActivity act, ArrayList<Cities.City> data) {
        this.act = act;
        this.data = data;
        languageSeassionManager = new LanguageSeassionManager(act);
        sessionManager = new SessionManager(act);
        inflater = (LayoutInflater) act.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
        return data.size();
    }

    public Object getItem(int position) {
        return data.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View vi, ViewGroup parent) {

        try {

            ViewHolder holder;
            // A null convertView means no recycled row is available, so one is inflated and its
            // views cached in the tag; otherwise the cached holder is read back.
            if (vi == null) {
                vi = inflater.inflate(R.layout.multiple_select_list, null);
                holder = new ViewHolder();

                holder.text1 = vi.findViewById(R.id.tv_title);
                holder.tv_order_id = vi.findViewById(R.id.tv_order_id);
                holder.img_check = vi.findViewById(R.id.img_check);

                vi.setTag(holder);
            } else {
                holder = (ViewHolder) vi.getTag();
            }


            if (getItem(position) != null) {

                // Both branches set text, color, typeface, size and gravity, so a recycled row
                // that last showed the other kind carries none of its styling over.
                if (data.get(position).getName().equalsIgnoreCase(act.getString(R.string.DoneLabel))) {
                    holder.text1.setTextColor(Color.RED);
                    holder.text1.setTypeface(MainActivity.tf, Typeface.BOLD);
                    // The one-argument setTextSize takes scaled pixels (sp).
                    holder.text1.setTextSize(16);
                    holder.text1.setGravity(Gravity.CENTER);
                    holder.text1.setText(data.get(position).getName());
                } else {
                    holder.text1.setGravity(Gravity.CENTER_VERTICAL);
                    holder.text1.setTextSize(12);
                    holder.text1.setTypeface(MainActivity.tf);
                    holder.text1.setText(data.get(position).getName());
                    holder.text1.setTextColor(Color.parseColor("#242b3a"));
                }

                holder.img_check.setVisibility(View.VISIBLE);

                holder.tv_order_id.setTypeface(MainActivity.tf);

                holder.tv_order_id.setVisibility(View.GONE);

                if (languageSeassionManager.getLang().equalsIgnoreCase("en")) {
                    holder.text1.setText(data.get(position).getName());
                } else {
                    holder.text1.setText(data.get(position).getName());
                }
            }

        } catch (Exception e) {
            // The tag joins TAG with a position read from the current stack trace; vi is returned
            // even if only partly bound, and is null when inflation itself threw.
            Log.e(TAG + "  getView >> LineNumber: " + Thread.currentThread().getStackTrace()[2].getLineNumber(), e.getMessage(), e);
            return vi;
        }

        return vi;
    }

    class ViewHolder {

        TextView text1, tv_order_id;
        ImageView img_check;
    }
}
