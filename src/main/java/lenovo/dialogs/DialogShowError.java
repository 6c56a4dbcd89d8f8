/*
 * Shows a full-screen error card that cannot be cancelled, with a title and text taken from the
 * fragment arguments, and can exit the app when it closes. The factory packs title, content and
 * the exit flag into a Bundle, onCreate reads them back, and onCreateView sizes the window,
 * inflates the card and wires the close button to dismiss(). onCreateDialog registers the fragment
 * as the dialog's dismiss listener, so every dismissal reaches onDismiss, including the button
 * tap. onDismiss calls UtilApp.exit() when the flag is true. The Unbinder made in onCreateView is
 * released in onDestroyView, so those two calls must stay paired.
 */
package lenovo.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import lenovo.electrical.R;

import nbd.data.AppData;
import nbd.dialog.BaseDialog;
import nbd.utils.UtilApp;
import nbd.utils.UtilDisplay;

public class DialogShowError extends BaseDialog implements DialogInterface.OnDismissListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_exit)
    TextView tvExit;

    private String title = "";
    private String content = "";
    Unbinder unbinder;
    /**
     * Defaults to false, but onCreate always overwrites it from the arguments; the two-argument
     * factory sets it to true.
     */
    private boolean exit=false;

    /**
     * Values go into the arguments Bundle rather than straight into fields, so they survive the
     * fragment being recreated; onCreate reads the same three keys back.
     */
    public static DialogShowError getInstance(String title, String content,boolean exit) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("content", content);
        args.putBoolean("exit",exit);
        DialogShowError mDialog = new DialogShowError();
        mDialog.setArguments(args);
        return mDialog;
    }

    /**
     * Convenience form that always asks for an app exit on dismiss.
     */
    public static DialogShowError getInstance(String title, String content) {
        return getInstance(title,content,true);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getArguments().getString("title");
        content = getArguments().getString("content");
        exit = getArguments().getBoolean("exit");

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Runs before inflation and relies on getDialog() returning the dialog built in
        // onCreateDialog.
        setDialogInfo();
        View mView = inflater.inflate(R.layout.card_alert_err, container, false);
        unbinder=ButterKnife.bind(this,mView);
        tvTitle.setText(title);
        tvContent.setText(content);
        tvExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return mView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void setDialogInfo() {
        final int[] screenSize = UtilDisplay.getScreenSize(AppData.context);
        Window mWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        // Anchors the window at the bottom-left with zero offset and no dimming, then stretches it
        // to the full screen size from UtilDisplay, e.g. 800 by 480 on a small display.
        mWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        lp.dimAmount = 0.f;
        lp.y = 0;
        lp.x = 0;
        getDialog().getWindow().setLayout(screenSize[0], screenSize[1]);
        // Back presses cannot close the card, so the exit text view is the way out that the shown
        // code offers.
        getDialog().setCancelable(false);
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);

        // This registration sends every dismissal into onDismiss and the optional exit.
        dialog.setOnDismissListener(this);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if(exit){
            UtilApp.exit();
        }
    }
}
