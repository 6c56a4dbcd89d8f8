/*
 * A list cell that shows up to four users or groups in a four-slot card and turns a tap on a name
 * into a call or an invite. Each bind looks the slot views up in the holder and stores them in the
 * two arrays, so later work acts on the most recently bound card. Tapping a name sends the tagged
 * User to the app's global socket message manager. When callType is INVITE it sends an invite into
 * MeetingData.room; otherwise it places a call with callType and type.
 */
package lenovo.bean;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import lenovo.adapter.BaseRecyclerViewHolder;
import lenovo.electrical.NBDApplication;
import lenovo.electrical.R;
import lenovo.interfaces.Cell;
import lenovo.widgets.CustomerImageView;

import nbd.bean.BeanUser;
import nbd.bean.CallType;
import nbd.bean.User;
import nbd.bean.UserType;
import nbd.bun.BeanPicInfo;
import nbd.bun.BitmapPageManager;
import nbd.data.MeetingData;
import nbd.utils.GlassTouchTool;

public class BeanShowUser implements Cell, View.OnClickListener {

    private BitmapPageManager manager;
    /**
     * Each array holds exactly four slots and onBindViewHolder indexes them by user position, so
     * users must hold at most four entries.
     */
    private CustomerImageView[] contacts_imgs = new CustomerImageView[4];
    private TextView[] contacts_names = new TextView[4];

    private List<User> users = new ArrayList<>();
    /**
     * -1 means no slot is highlighted. The slot whose index equals this value gets
     * GlassTouchTool.selectBg as its background.
     */
    private int selectIndex = -1;

    private CallType callType;
    private int type;
    public BeanShowUser(List<User> user ,BitmapPageManager manager ,CallType callType, int type)
    {
        users = user;
        this.manager = manager;
        this.callType = callType;
        this.type = type;
    }


    @Override
    public void releaseResource(){

    }

    public void updateData(List<User> user)
    {
        users = user;
    }

    public void setSelectIndex(int index)
    {
        selectIndex = index;
    }

    @Override
    public int getItemType() {
        // Always returns 0, so under BaseAdapterRecyclerView the first type-0 cell in the list
        // creates the holders for all such cells.
        return 0;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent,int viewType) {

        return new BaseRecyclerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.card_contact_four_item, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
        contacts_imgs[0] = (CustomerImageView)holder.getImageView(R.id.contact_img1);
        contacts_imgs[1] = (CustomerImageView)holder.getImageView(R.id.contact_img2);
        contacts_imgs[2] = (CustomerImageView)holder.getImageView(R.id.contact_img3);
        contacts_imgs[3] = (CustomerImageView)holder.getImageView(R.id.contact_img4);
        contacts_names[0] = holder.getTextView(R.id.contact_name1);
        contacts_names[1] = holder.getTextView(R.id.contact_name2);
        contacts_names[2] = holder.getTextView(R.id.contact_name3);
        contacts_names[3] = holder.getTextView(R.id.contact_name4);

        for(int i=0;i<users.size();i++)
        {
            User contact = users.get(i);
            contacts_imgs[i].setVisibility(View.VISIBLE);
            contacts_names[i].setVisibility(View.VISIBLE);
            // Entries of UserType.User are cast to BeanUser and must be BeanUser instances. Their
            // avatar loads as a circle image only when the avatar string is non-empty, and groups
            // get the group icon. Nothing loads when no manager was given.
            if(manager!= null && contact.usertype == UserType.User && !TextUtils.isEmpty(((BeanUser)contact).getAvatar()))
                manager.setImageBitmap(contacts_imgs[i], ((BeanUser)contact).getAvatar(),BeanPicInfo.TypeCircleImage);
            else if(manager != null && contact.usertype == UserType.Group)
                manager.setImageBitmap(contacts_imgs[i], R.mipmap.icon_group_call);

            // State 1 shows no badge, 2 shows a video badge, and any other value shows an audio
            // badge. Groups never get a badge.
            if(contact.usertype == UserType.User)
                contacts_imgs[i].setSmallType(((BeanUser)contact).getState() == 1 ? CustomerImageView.SmallType.NONE:((BeanUser)contact).getState() == 2 ? CustomerImageView.SmallType.VIDEO:CustomerImageView.SmallType.AUDIO);
            else
                contacts_imgs[i].setSmallType(CustomerImageView.SmallType.NONE);
            contacts_names[i].setText(contact.getName());
            contacts_names[i].setOnClickListener(this);
            // The tag carries the User so onClick knows whom to reach. Views without a tag are
            // ignored there.
            contacts_names[i].setTag(contact);
            if(i== selectIndex)
                contacts_names[i].setBackgroundResource(GlassTouchTool.selectBg);
            else
                contacts_names[i].setBackgroundResource(R.drawable.text_empty);

        }

        // Hides the unused slots and clears their names. For example, with two users slots 2 and 3
        // are hidden, and with four users the loop does not run.
        for(int i=users.size();i<=3;i++)
        {
            contacts_imgs[i].setVisibility(View.GONE);
            contacts_names[i].setVisibility(View.GONE);
            contacts_names[i].setText("");
        }

    }

    @Override
    public void onClick(View v) {

        if(v.getTag() != null)
        {
            if (CallType.INVITE == callType)
            {
                NBDApplication.context.getSocketGlobalMessageManager().inviteUser((User)v.getTag(), MeetingData.room);
            }else{
                NBDApplication.context.getSocketGlobalMessageManager().callUser((User)v.getTag(), callType, type);
            }
        }
    }
}
