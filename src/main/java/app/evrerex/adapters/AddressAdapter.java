/*
 * Shows a list of customer addresses in a RecyclerView and reports row, delete, edit and
 * long-click actions to an OnItemClickListener by adapter position. onBindViewHolder first resets
 * each recycled row to its plain look, then picks a mode from comingFrom: in "cart" or
 * "billingAddress" the edit and delete buttons stay hidden and the selected address is
 * highlighted, otherwise both buttons are shown. Each row's text is assembled by getFullAddress
 * from the Address fields.
 */
package app.evrerex.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.evrerex.MainActivity;
import app.evrerex.R;
import app.evrerex.classes.LanguageSeassionManager;
import app.evrerex.model.customers.Address;

import java.util.ArrayList;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.ViewHolder> {

    private ArrayList<Address> itemsData;
    FragmentActivity act;
    /**
     * Mode key compared case-insensitively in onBindViewHolder; the constructor overwrites this
     * default, so a null argument would throw there.
     */
    String comingFrom="";
    LanguageSeassionManager languageSeassionManager;
    /**
     * Receives every row action; all four callbacks get the position captured when the row was
     * last bound.
     */
    private final OnItemClickListener listener;

    public AddressAdapter(FragmentActivity act, ArrayList<Address> itemsData, String comingFrom, OnItemClickListener listener) {
        this.act = act;
        this.itemsData = itemsData;
        this.comingFrom = comingFrom;
        languageSeassionManager = new LanguageSeassionManager(this.act);
        this.listener = listener;

    }

    // Create new views (invoked by the layout manager)
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemLayoutView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.address_list_row, null);
        return new ViewHolder(itemLayoutView);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // bind attaches the four listeners; the row click listener it sets is replaced a few lines
        // below by one that also calls onItemClick(position).
        holder.bind(listener, position);
        if (itemsData.get(position)!=null)
        {
            // Reset colours and hide both buttons on every bind, because holders are reused and a
            // row that was highlighted or showed buttons for an earlier item would otherwise keep
            // that look.
            holder.title.setTextColor(Color.parseColor("#70635a"));
            holder.relative_parent.setBackgroundColor(Color.WHITE);

            holder.tv_delete.setVisibility(View.GONE);

            holder.tv_edit.setVisibility(View.GONE);
            // Selection contexts: only isSelected decides the highlight colours, and edit and
            // delete remain hidden from the reset above.
            if (comingFrom.equalsIgnoreCase("cart") || comingFrom.equalsIgnoreCase("billingAddress")){
                //Disable Edit and Delete
                if (itemsData.get(position).isSelected()) {
                    holder.title.setTextColor(Color.parseColor("#7D1619"));
                    holder.relative_parent.setBackgroundColor(Color.parseColor("#E4E4E4"));
                }
            }else {
                //Enable Edit and Delete
                holder.tv_delete.setVisibility(View.VISIBLE);

                holder.tv_edit.setVisibility(View.VISIBLE);
            }

            String fullAddress = getFullAddress(itemsData.get(position));
            holder.title.setText(fullAddress);


        }

        holder.relative_parent.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                listener.onItemClick(position);
            }
        });

    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return itemsData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {


        TextView tv_edit,tv_delete,title;
        RelativeLayout relative_parent;
        public ViewHolder(View itemLayoutView) {
            super(itemLayoutView);

            tv_edit = itemLayoutView.findViewById(R.id.tv_edit);
            tv_delete = itemLayoutView.findViewById(R.id.tv_delete);
            title = itemLayoutView.findViewById(R.id.title);
            relative_parent = itemLayoutView.findViewById(R.id.relative_parent);
            MainActivity.setTextFonts(relative_parent);

        }

        /**
         * Called on every bind so each listener closes over the current position rather than one
         * from a previous binding.
         */
        public void bind(final OnItemClickListener listener, final int position) {
            relative_parent.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    listener.onItemClick(position);
                }
            });
            relative_parent.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    listener.onItemLongClick(position);
                    return true;
                }
            });
            tv_delete.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    listener.onItemDeleteClick(position);
                }
            });
            tv_edit.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    listener.onItemEditClick(position);
                }
            });
        }

    }



    private String getFullAddress(Address address){

        String str = address.getFirstName() + " " + address.getLastName();

        if(address.getEmail().length() > 0){
            str += "\n" + act.getString(R.string.EmailLabel) + ": " + address.getEmail();
        }

        if(address.getPhoneNumber().length() > 0) {
            str += "\n" + act.getString(R.string.Phone) + ": " + address.getPhoneNumber();
        }

        if(address.getCity() != null && address.getCity().length() > 0) {
            str += "\n" + address.getCity();
        }

        if(address.getProvince() != null && address.getProvince().length() > 0) {
            str += "\n" + address.getProvince();
        }

        if(address.getCountry() != null && address.getCountry().length() > 0) {
            str += "\n" + address.getCountry();
        }

        return str;
    }

    /**
     * Implemented by the screen that owns the list; positions refer to the itemsData list passed
     * to the constructor.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
        void onItemDeleteClick(int position);
        void onItemEditClick(int position);
        void onItemLongClick(int position);

    }
}
