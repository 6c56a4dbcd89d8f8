/*
 * Base DialogFragment that shows a title-less dialog with a transparent window and routes the
 * dialog's key and touch input into a GlassTouchTool, which calls back into this fragment.
 * onCreate must run first, because it builds the BitmapPageManager and GlassTouchTool that
 * onCreateDialog's listeners, the image helpers and onDestroy rely on. Some tool callbacks post
 * RecognizeWorks events on the default EventBus, one plays a button sound, and two do nothing. On
 * destroy the host activity is notified and the bitmap manager is released.
 */
package nbd.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.audio.recognize.bean.RecognizeWorks;
import com.audio.recognize.utils.AudioButtonTools;

import janus.server.SpecialConfig;

import nbd.activity.BaseNbdActivity;
import nbd.bun.BitmapPageManager;
import nbd.utils.GlassTouchTool;

import org.greenrobot.eventbus.EventBus;

public class BaseDialog extends DialogFragment implements DialogInterface.OnKeyListener, GlassTouchTool.ITouchCallBack, View.OnTouchListener {
	/**
	 * Holds the runtime subclass's simple name, so each subclass gets its own tag without
	 * overriding this field.
	 */
	public String TAG = this.getClass().getSimpleName();
	private BitmapPageManager mBitmapPageManager = null;
	private GlassTouchTool mGlassTouchTool = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getTheme() in onCreateDialog returns the theme set here, so the dialog gets the black,
		// no-title-bar theme.
		setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar);	
		mBitmapPageManager = new BitmapPageManager();	
		// The tool gets this fragment as its callback, so key and touch handling ends in the
		// ITouchCallBack methods below.
		mGlassTouchTool = new GlassTouchTool(this);
	}

	public BitmapPageManager getBitmapPageManager() {
		return mBitmapPageManager;
	}
	
    @Override  
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {  
        // BaseTouchDialog is used instead of a plain Dialog so that touch events reach this
        // fragment's onTouch before window dispatch.
        BaseTouchDialog mDialog=new BaseTouchDialog(getActivity(), getTheme());
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialog.setOnKeyListener(BaseDialog.this);  
        mDialog.setOnTouchListener(BaseDialog.this);
        return mDialog;            
    }  

	public void onResume() {
		super.onResume();
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		// The tool's return value becomes the key result, so back and other keys count as consumed
		// only when the tool says so.
		return mGlassTouchTool.onKeyEvent(event);		
	}
	
	public GlassTouchTool getGlassTouchTool(){
		return mGlassTouchTool;
	}
	
	/**
	 * Returns false for every input unless a subclass overrides it.
	 */
	public boolean onVoiceRecognised(String works) {
		return false;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		((BaseNbdActivity) getActivity()).onDialigDestoryed(this);		
		mBitmapPageManager.onDestory();
	}
	
	public void setImageBitmap(ImageView mView, int resourceID){
		mBitmapPageManager.setImageBitmap(mView, resourceID);
	}

	public void setImageBitmap(ImageView mView, String url){
		mBitmapPageManager.setImageBitmap(mView, url);
	}
	
	public void setImageBitmap(ImageView mView, String url, int imageType){		
		mBitmapPageManager.setImageBitmap(mView, url, imageType);
	}
	
	public TextView findTextViewById(View mView, int id){
		// The generic findViewById return is inferred from the declared return type, so a view of
		// another class fails with ClassCastException at this call.
		return mView.findViewById(id);
	}
	
	public Button findButtonById(View mView, int id){
		return mView.findViewById(id);
	}

	public ImageView findImageViewById(View mView, int id){
		return mView.findViewById(id);
	}
	
	public EditText findEditTextById(View mView, int id){
		return mView.findViewById(id);
	}

	@Override
	public void onClickText(String text) {
		// Tapped text is posted as a RecognizeWorks event, the same event type that onBack posts.
		EventBus.getDefault().post(new RecognizeWorks(text));			
	}

	@Override
	public void onSelect(int index) {}


	@Override
	public void onDoubleBackClick() {}


	@Override
	public void onSelectChanged() {
		AudioButtonTools.getInstance().startButtonAudio();	
	}

	@Override
	public void onBack() {
		// Back is sent as a RecognizeWorks event carrying a fixed back-command string, not as a
		// separate event type.
		EventBus.getDefault().post(new RecognizeWorks("返回"));			
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// When SpecialConfig.isC100 is false, false is returned. BaseTouchDialog then returns that
		// value without its own dispatch, so the dialog's views receive no touches. v is null when
		// BaseTouchDialog calls this method.
		return SpecialConfig.isC100 ? mGlassTouchTool.onTouchCall(event) : false;
	}
}
