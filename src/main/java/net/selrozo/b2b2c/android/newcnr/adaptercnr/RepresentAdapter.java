/*
 * Holds a list of objects and answers one view type for it. It creates and binds no rows and
 * reports a count of zero.
 */
package net.selrozo.b2b2c.android.newcnr.adaptercnr;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.List;

public class RepresentAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<Object> mList ;

    public RepresentAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * A null or empty list is ignored, so the previous list, which may still be null, stays.
     */
    public void setData(List<Object> list){
        if (list != null && list.size()>0){
            mList = list;
        }
    }
    @Override
    public int getItemViewType(int position) {
        // Indexing throws if the list is null or the position is past its end. Every valid
        // position gets type 1.
        mList.get(position);
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
