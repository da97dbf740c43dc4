/*
 * Shows payment methods as rows with an image, a name and a radio button, and the row at index is
 * shown as selected. Tapping either the row or its radio reports the position to the
 * OnItemClickListener. The adapter does not change the selection itself: the caller picks the new
 * index and passes it back through updateList. Images load through Picasso at the size of the
 * payment_card drawable, which also stands in while loading, on error, and when there is no URL.
 */
package app.evrerex.adapters;

import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.evrerex.MainActivity;
import app.evrerex.R;
import app.evrerex.classes.LanguageSeassionManager;
import app.evrerex.classes.SessionManager;
import app.evrerex.model.stores.PaymentMethodModel;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class PaymentMethodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    FragmentActivity act;
    private ArrayList<PaymentMethodModel> itemsData;
    LanguageSeassionManager languageSeassionManager;
    private final OnItemClickListener listener;
    SessionManager sessionManager;
    /**
     * Set by the constructor. A value of -1, or any other position outside the list, leaves every
     * radio unchecked.
     */
    int index = -1;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    private final List<PaymentMethodsAdapter.ViewHolder> lstHolders;
    private Handler mHandler = new Handler();
    Timer tmr = new Timer();

    public PaymentMethodsAdapter(FragmentActivity act, ArrayList<PaymentMethodModel> itemsData, int index, OnItemClickListener onItemClicked) {

        this.act = act;
        this.itemsData = itemsData;
        languageSeassionManager = new LanguageSeassionManager(act);
        this.listener = onItemClicked;
        this.index = index;
        sessionManager = new SessionManager(act);
        lstHolders = new ArrayList<>();
    }

    /**
     * Every row uses the same item layout.
     */
    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_payment, null);
        return new ViewHolder(v);

    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {

        ((ViewHolder) holder).bind(listener, position);

        if (itemsData.get(position) != null) {

            ((ViewHolder) holder).name.setText(itemsData.get(position).getLocalizedName());
            // The image view takes the pixel size of the payment_card bitmap, so every method
            // image is laid out at that size, and fit() scales the loaded picture into it. The
            // drawable must be a bitmap, or the cast fails.
            int height = ((BitmapDrawable) act.getResources().getDrawable(R.drawable.payment_card)).getBitmap().getHeight();
            int width = ((BitmapDrawable) act.getResources().getDrawable(R.drawable.payment_card)).getBitmap().getWidth();

            ((ViewHolder) holder).image.getLayoutParams().height = height;

            ((ViewHolder) holder).image.getLayoutParams().width = width;

            // getImageUrl must be non-null. An empty URL cancels any load for this view and shows
            // payment_card.
            if (itemsData.get(position).getImageUrl().length() > 0) {
                Picasso.with(act).load(itemsData.get(position).getImageUrl()).placeholder(R.drawable.payment_card)
                        .error(R.drawable.payment_card)
                        // To fit image into imageView
                        .fit()
                        .into(((ViewHolder) holder).image);
            } else {
                Picasso.with(act).cancelRequest(((ViewHolder) holder).image);
                ((ViewHolder) holder).image.setImageResource(R.drawable.payment_card);
            }
            // Both states are set explicitly because holders are recycled, and a radio could
            // otherwise stay checked from another row.
            if (position == index) {
                ((ViewHolder) holder).radio.setChecked(true);
            } else {
                ((ViewHolder) holder).radio.setChecked(false);
            }

            ((ViewHolder) holder).radio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty here, but updateList still needs it to be non-null.
        return itemsData == null ? 0 : itemsData.size();
    }

    /**
     * Appends to the current list rather than replacing it, so 3 methods plus 2 new ones give 5
     * rows. It then sets the selected index and redraws the whole list.
     */
    public void updateList(ArrayList<PaymentMethodModel> arr, int position) {
        itemsData.addAll(arr);
        index = position;
        notifyDataSetChanged();
    }

    //the class is holding the list view
    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView image;
        RadioButton radio;
        TextView name;
        LinearLayout relative_parent;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            radio = itemView.findViewById(R.id.radio);
            name = itemView.findViewById(R.id.name);
            relative_parent = itemView.findViewById(R.id.relative_parent);
            MainActivity.setTextFonts(relative_parent);

            name.setTypeface(MainActivity.tf, Typeface.BOLD);
        }

        /**
         * Called on each bind so the row's listener always reports the position it is currently
         * bound to.
         */
        public void bind(final OnItemClickListener listener, final int position) {

            relative_parent.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onItemClick(position);
                        }
                    }
            );
        }
    }

}
