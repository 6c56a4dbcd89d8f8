/*
 * A RecyclerView adapter in which each item, a Cell, reports its own view type, creates its own
 * holder and binds itself. The adapter only forwards each call by position. setData swaps in a
 * whole new list and refreshes every row.
 */
package lenovo.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.List;

import lenovo.interfaces.Cell;

public class BaseAdapterRecyclerView<C extends Cell> extends RecyclerView.Adapter<BaseRecyclerViewHolder> {

    private List<C> mlist;

    public BaseAdapterRecyclerView(List<C> list) {
        this.mlist = list;
    }

    public void setData(List<C> list) {
        this.mlist = list;
        notifyDataSetChanged();
    }

    public List<C> getData() {
        return mlist;
    }

    @Override
    public int getItemViewType(int position) {
        return mlist.get(position).getItemType();
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The holder callback gets no position, so the first cell whose type matches viewType
        // creates the holder. A viewType with no matching cell in the list throws.
        for (int i = 0; i < mlist.size(); i++) {
            if (viewType == mlist.get(i).getItemType()) {
                return mlist.get(i).onCreateViewHolder(parent, viewType);
            }
        }
        throw new RuntimeException("wrong viewType");
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
        mlist.get(position).onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

}
