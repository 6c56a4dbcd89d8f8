/*
 * ArrayAdapter that paints the row at selectIndex with GlassTouchTool's select background and
 * every other row with its empty background.
 */
package lenovo.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

import nbd.utils.GlassTouchTool;

/**
 * 帮助菜单的适配器, 选中项用 GlassTouchTool 的选中背景标出
 */
public class AdapterHelper<T> extends ArrayAdapter<T> {

    private int selectIndex = 0;

    public AdapterHelper(Context context, int resource, int textViewResourceId, List<T> objects) {
        super(context, resource, textViewResourceId, objects);
    }

    public void updateSelect(int index) {
        selectIndex = index;
        // Rebinds the rows so the old row loses the highlight and the new one gets it.
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        // Set on every bind because recycled row views keep the background of the position they
        // showed before.
        view.setBackgroundResource(position == selectIndex ? GlassTouchTool.selectBg : GlassTouchTool.emptyBg);
        return view;
    }
}
