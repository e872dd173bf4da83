/*
 * Shows a fixed list of five entries, each with a background image resource, a name and a link. A
 * tap opens NoTitleH5Activity with that entry's url extra. setData replaces the three parallel
 * lists by reference without notifying the adapter, and row i reads index i from each list.
 */
package net.selrozo.b2b2c.android.newcnr.adaptercnr;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.newcnr.activitycnr.NoTitleH5Activity;

public class VipRcAdapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * getItemCount always reports 5, so mImg and mName need at least five entries when rows bind,
     * and mUrl needs them when a row is tapped. A shorter list throws IndexOutOfBoundsException.
     */
    private List<Integer> mImg = new ArrayList<Integer>();
    private List<String> mName = new ArrayList<String>();
    private List<String> mUrl = new ArrayList<String>();
    public VipRcAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(List<Integer> img, List<String> name, List<String> url) {
        mImg = img;
        mName = name;
        mUrl = url;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.cnr_school_item, parent, false);
        return new MyHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyHolder h = (MyHolder) holder;
        // mImg holds drawable resource ids, applied as the view's background rather than loaded
        // through the drawee.
        h.img.setBackgroundResource(mImg.get(position));
        h.name.setText(mName.get(position));
        h.starSchoolItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured at bind and the listener is replaced on each bind, so a
                // recycled holder opens the url of the row it shows.
                Intent intent = new Intent(mContext, NoTitleH5Activity.class);
                intent.putExtra("url", mUrl.get(position));
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return 5;
    }

    class MyHolder extends RecyclerView.ViewHolder {
        private SimpleDraweeView img;
        private TextView name;
        private RelativeLayout starSchoolItem;
        public MyHolder(View itemView) {
            super(itemView);
            img = (SimpleDraweeView) itemView.findViewById(R.id.vip_list_img);
            name = (TextView) itemView.findViewById(R.id.vip_list_name);
            starSchoolItem = (RelativeLayout) itemView.findViewById(R.id.star_school_item_rl);
        }
    }

}
