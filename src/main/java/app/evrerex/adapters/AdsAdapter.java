/*
 * Supplies the pages of a ViewPager slider from a list of Slider.SlidersBean. Each page is an
 * image sized to the height of the no_img_slider drawable and loaded with Picasso. Tapping an item
 * that has a link opens that link in a WebViewFragment inside content_home. getItemPosition makes
 * the pager rebuild its pages whenever the data set changes.
 */
package app.evrerex.adapters;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;

import app.evrerex.Navigator;
import app.evrerex.R;
import app.evrerex.classes.FixControl;
import app.evrerex.classes.SessionManager;
import app.evrerex.fragments.WebViewFragment;
import app.evrerex.model.Slider;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class AdsAdapter extends PagerAdapter {

    private LayoutInflater inflater;
    private Context context;
    private ArrayList<Slider.SlidersBean> arrayList = new ArrayList<>();

    boolean isFav = false;
    SessionManager mSessionManager;

    public AdsAdapter(Context context, ArrayList<Slider.SlidersBean> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
        inflater = LayoutInflater.from(context);
        mSessionManager = new SessionManager(context);
    }

    @Override
    public Object instantiateItem(ViewGroup view, final int position) {
        // Inflated without attaching, then added to the container at index 0 just before
        // returning, which is what the pager expects from instantiateItem.
        View mainView = inflater.inflate(R.layout.row_ads, view, false);
        ImageView imageView = mainView.findViewById(R.id.image);
        int imageH = FixControl.getImageHeight(context, R.drawable.no_img_slider);
        int imageW = FixControl.getImageWidth(context, R.drawable.no_img_slider);
        imageView.getLayoutParams().height = imageH;

        // Items with no image or an empty src keep whatever the row_ads layout shows, and no load
        // is started.
        if(arrayList.get(position).getImage() != null && arrayList.get(position).getImage().getSrc().length()>0)
        {
            Uri myuri = Uri.parse(arrayList.get(position).getImage().getSrc());
            // Only the last path segment is percent-encoded, e.g. a file named "summer sale.jpg"
            // becomes "summer%20sale.jpg"; String.replace then swaps every occurrence of the raw
            // segment text in the full URL.
            String end_sect = Uri.encode(myuri.getLastPathSegment());
            String final_url = myuri.toString().replace(myuri.getLastPathSegment(), end_sect);

            Picasso.with(context).load(final_url).fit()
                    .placeholder(R.drawable.no_img_slider)
                    .into(imageView);
        }

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pages without a link still get the listener, but tapping them does nothing.
                if (arrayList.get(position).getLink() != null && arrayList.get(position).getLink().length() > 0) {

                    // The Context given to the constructor must be a FragmentActivity, since it is
                    // cast here to load the fragment.
                    Navigator.loadFragment((FragmentActivity) context, WebViewFragment.newInstance((FragmentActivity) context, arrayList.get(position).getLink(), context.getString(R.string.app_name)), R.id.content_home, true, "");
                }
            }
        });

        view.addView(mainView, 0);
        return mainView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object returned from instantiateItem is the page view itself, so it can be removed
        // directly.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Matches the page view returned by instantiateItem.
        return view.equals(object);
    }
    public int getItemPosition(Object object) {
        // Treating every page as changed makes notifyDataSetChanged destroy and recreate all
        // pages, so a replaced list is always redrawn.
        return POSITION_NONE;
    }
}
