/*
 * Keeps at most one status line per user id for a meeting and shows each one as a single text row.
 * updateList replaces any earlier message with the same id. When the new state is CALLER_ENTER or
 * STATE_LEAVE, nothing is added back, so those two states act as removals. getView builds the text
 * from the user's name, found among online friends in AppData, plus a string resource chosen by
 * the state.
 */
package lenovo.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import lenovo.electrical.R;

import nbd.bean.BeanMeetingMessage;
import nbd.bean.BeanUser;
import nbd.data.AppData;

public class AdapterMeetingUserMessage extends BaseAdapter {

    private Context context;
    private ArrayList<BeanMeetingMessage> listMessage = new ArrayList<>();

    public AdapterMeetingUserMessage(Context context) {
        this.context = context;
    }

    public void updateList(BeanMeetingMessage message) {
        // The loop removes at most one match and breaks at once. Removing inside a for-each and
        // then continuing would throw ConcurrentModificationException.
        for (BeanMeetingMessage bean : listMessage) {
            if (bean.id == message.id) {
                listMessage.remove(bean);
                break;
            }
        }
        // Example: a STATE_ENTER message for id 9 drops id 9's earlier row and is appended at the
        // end. A later STATE_LEAVE for id 9 removes that row and adds nothing.
        if (message.state != BeanMeetingMessage.CALLER_ENTER && message.state != BeanMeetingMessage.STATE_LEAVE) {
            listMessage.add(message);
        }
        notifyDataSetChanged();
        notifyDataSetInvalidated();
    }

    public void clear() {
        listMessage.clear();
        notifyDataSetChanged();
        notifyDataSetInvalidated();
    }

    @Override
    public int getCount() {
        return listMessage == null ? 0 : listMessage.size();
    }

    @Override
    public Object getItem(int position) {
        return listMessage == null ? null : listMessage.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder mViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_meeting_message, null);
            mViewHolder = new ViewHolder();
            // The inflated root is itself cast to TextView, so item_meeting_message must have a
            // TextView as its root, otherwise this throws ClassCastException.
            mViewHolder.tvInfo = (TextView) convertView;
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
            // The shadow and white text colour are set only on reused rows. A newly inflated row
            // shows whatever its layout defines.
            mViewHolder.tvInfo.setShadowLayer(2, 2, 2, Color.parseColor("#88000000"));
            mViewHolder.tvInfo.setTextColor(Color.WHITE);
        }
        BeanMeetingMessage message = listMessage.get(position);
        // If the user is not among online friends, or the state has no text, the row stays blank.
        BeanUser user = AppData.findOnlineFriendUser(message.id);
        // The reset is needed because a recycled row may still hold another message's text.
        mViewHolder.tvInfo.setText("");
        if(user != null) {
            if (message.state == BeanMeetingMessage.STATE_ENTER) {
                mViewHolder.tvInfo.setText(user.getName() + context.getResources().getString(R.string.enter_room_help));
            } else if (message.state == BeanMeetingMessage.STATE_INVITE) {
                mViewHolder.tvInfo.setText(context.getResources().getString(R.string.invite) + user.getName() + context.getResources().getString(R.string.enter_room_help) + "...");
            } else if (message.state == BeanMeetingMessage.STATE_OFFLINE) {
                mViewHolder.tvInfo.setText(user.getName() + context.getString(R.string.offlined));
            } else if (message.state == BeanMeetingMessage.CALLER_EXPERT_LEAVE) {
                mViewHolder.tvInfo.setText(user.getName() + context.getString(R.string.leaved));
            }
        }
        return convertView;
    }

    class ViewHolder {
        TextView tvInfo;
    }

}
