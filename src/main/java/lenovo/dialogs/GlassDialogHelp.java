/*
 * Shows a full-screen grid of keyword strings passed in as arguments, and lets the user pick one
 * by tap or by GlassTouchTool navigation. newInstance stores the list, and onCreate reads it back.
 * onCreateView builds an AdapterHelper over the list and hands this fragment to the touch tool as
 * its IText source. The tool reads getSize, getSelectText and getCurrentIndex, reports moves
 * through onSelect, which highlights the row and records the index, and reports back gestures
 * through onBack. Both ways of closing dismiss the dialog and then notify the optional
 * DialogDismissListener.
 */
package lenovo.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import java.util.ArrayList;

import lenovo.adapter.AdapterHelper;
import lenovo.electrical.R;

import nbd.dialog.BaseDialog;
import nbd.dialog.BaseTouchDialog;
import nbd.utils.GlassTouchTool;

public class GlassDialogHelp extends BaseDialog implements GlassTouchTool.IText {

    private static final String TAG = "GlassDialogHelp";
    private View mView = null;
    private GridView mListView;
    private DialogDismissListener listener;
    private ArrayList<String> list = new ArrayList<>();
    /**
     * Index of the highlighted row; it starts at 0 and only onSelect changes it.
     */
    private int currentSelectIndex = 0;
    private AdapterHelper<String> adapter = null;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getSize treats a null list as empty, so the touch tool then sees no items.
        list = getArguments().getStringArrayList("keyword");
    }

    public static GlassDialogHelp newInstance(ArrayList<String> list) {
        Bundle args = new Bundle();
        args.putStringArrayList("keyword", list);
        GlassDialogHelp fragment = new GlassDialogHelp();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void dismiss() {
        // Routes every dismiss through dismissAllowingStateLoss, so closing after the host has
        // saved its state does not throw.
        dismissAllowingStateLoss();
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = getActivity().getLayoutInflater().inflate(R.layout.dialog_error, null);
        mListView = mView.findViewById(R.id.list_help);
        adapter = new AdapterHelper<>(getContext(), R.layout.dialog_help, R.id.name, list);
        mListView.setAdapter(adapter);
        getGlassTouchTool().setIText(this);
        // A tap dismisses first, then notifies the listener, then passes the chosen keyword to
        // onClickText; the null check ignores clicks that have no row view.
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            if (view != null) {
                getDialog().dismiss();
                if (listener != null) {
                    listener.onDismiss();
                }
                onClickText(list.get(position));
            }
        });
        return mView;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BaseTouchDialog mDialog = new BaseTouchDialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // The fragment itself receives this dialog's key and touch events.
        mDialog.setOnKeyListener(this);
        mDialog.setOnTouchListener(this);

        return mDialog;
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public String getSelectText(int index) {
        // Out-of-range indexes give an empty string instead of throwing; with a three-item list,
        // index 3 or -1 returns "".
        return index >= 0 && index < getSize() ? list.get(index) : "";
    }

    @Override
    public int getSize() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getCurrentIndex() {
        return currentSelectIndex;
    }

    @Override
    public void onBack() {
        getDialog().dismiss();
        if (listener != null) {
            listener.onDismiss();
        }
    }

    @Override
    public void onSelect(int index) {
        // The adapter highlight is updated before the index is stored, so getCurrentIndex reports
        // the row just shown.
        adapter.updateSelect(index);
        currentSelectIndex = index;
    }

    public void setDialogDismissListener(DialogDismissListener listener) {
        this.listener = listener;
    }

    public interface DialogDismissListener {
        void onDismiss();
    }
}
