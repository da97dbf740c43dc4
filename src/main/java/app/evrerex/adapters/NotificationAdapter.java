/*
 * Shows notifications in a RecyclerView, one row per GetNotification, with its message as the
 * title and its added-on value as the date. Rows are inflated in onCreateViewHolder. Their views
 * are found and given the app fonts once, in the ViewHolder constructor, and are filled per
 * position in onBindViewHolder.
 */
package app.evrerex.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.evrerex.MainActivity;
import app.evrerex.R;
import app.evrerex.classes.LanguageSeassionManager;
import app.evrerex.classes.SessionManager;
import app.evrerex.model.GetNotification;

import java.util.ArrayList;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {

    FragmentActivity act;
    private ArrayList<GetNotification> itemsData;
    LanguageSeassionManager languageSeassionManager;
    SessionManager sessionManager;
    String comingFrom = "";

    public NotificationAdapter(FragmentActivity act, ArrayList<GetNotification> itemsData) {

        this.act = act;
        this.itemsData = itemsData;
        languageSeassionManager = new LanguageSeassionManager(act);
        sessionManager = new SessionManager(act);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null parent the inflater ignores the layout parameters set on the row layout's
        // root.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_list_row, null);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        // A null entry leaves a recycled row showing whatever it was last bound to.
        if (itemsData.get(position) != null) {
            if (languageSeassionManager.getLang().equalsIgnoreCase("en")) {
                holder.tv_title.setText(itemsData.get(position).getMessage());
            } else {
                holder.tv_title.setText(itemsData.get(position).getMessage());
            }
            holder.tv_date.setText(itemsData.get(position).getAddedOn());
            // A fresh listener is set on each bind. It does nothing on a tap, but setting it makes
            // the row clickable.
            holder.relative_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return itemsData.size();
    }

    //the class is holding the list view
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_date, tv_title;
        RelativeLayout relative_parent;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_title = itemView.findViewById(R.id.tv_title);
            relative_parent = itemView.findViewById(R.id.relative_parent);
            // Fonts are applied once per holder, when the view is created, not on every bind.
            MainActivity.setTextFonts(relative_parent);
        }
    }

}
