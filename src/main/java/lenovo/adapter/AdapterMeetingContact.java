/*
 * Feeds a ListView with meeting contacts, one name per row. updateList rebuilds the adapter's own
 * list from the caller's list. It skips entries whose id is 0 or equals the logged-in user's id in
 * AppData, and it keeps only the first entry for each id. Because the adapter holds a separate
 * ArrayList, later changes to the caller's list do not show until updateList runs again. Rows
 * reuse their views through a ViewHolder stored in the view's tag.
 */
package lenovo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import lenovo.electrical.R;

import nbd.bean.BeanUser;
import nbd.data.AppData;

public class AdapterMeetingContact extends BaseAdapter {

    private Context context;
    private ArrayList<BeanUser> listUser = new ArrayList<>();

    public AdapterMeetingContact(Context context) {
        this.context = context;
    }

    public void updateList(ArrayList<BeanUser> listUser) {
        this.listUser.clear();
        // The map works only as a set of ids already added. For example, input ids 5, 7, 5 give
        // two rows, 5 then 7, and the second 5 is dropped.
        HashMap<Integer, Integer> mapUser = new HashMap<>();
        for (BeanUser mUser : listUser) {
            //当id为0或者为自己时  不添加
            if (mUser.getId() != 0 && mUser.id != AppData.mUser.getId()) {
                if (!mapUser.containsKey(mUser.id)) {
                    mapUser.put(mUser.id, mUser.id);
                    this.listUser.add(mUser);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Empties the rows and fires both the invalidation and the change notification, so an attached
     * list redraws with zero rows.
     */
    public void clear() {
        listUser.clear();
        notifyDataSetInvalidated();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return listUser == null ? 0 : listUser.size();
    }

    @Override
    public Object getItem(int position) {
        return listUser == null ? null : listUser.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder mViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_meeting_contact, null);
            mViewHolder = new ViewHolder();
            mViewHolder.tvName = convertView.findViewById(R.id.tv_name);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        BeanUser user = listUser.get(position);
        mViewHolder.tvName.setText(user.getName());
        return convertView;
    }

    class ViewHolder {
        TextView tvName;
    }

}
