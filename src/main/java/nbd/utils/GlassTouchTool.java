/*
 * Turns touchpad swipes and key events into selection moves, clicks and back presses over a set of
 * items, and reports each one through an ITouchCallBack. The items are either a TextView list,
 * highlighted by swapping background drawables, or an IText source; dataMode records which one was
 * set last, and 0 means neither. onTouchCall turns a down/up pair into a synthetic KeyEvent and
 * hands it to onKeyEvent, which routes it to toUp, toNext, clickCurrentText or the back callbacks.
 * Every setter except setSelectIndex and setKeyLisenMode does nothing while
 * AppData.isEnableTouchPad is false, and in that state onKeyEvent returns false.
 */
package nbd.utils;

import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.TextView;

import java.util.ArrayList;

import nbd.data.AppData;
import nbd.framework.R;

/**
 * 眼镜操作工具类
 */
public class GlassTouchTool {
	/**
	 * Minimum raw-pixel travel along the dominant axis for a gesture to count as a swipe; any
	 * shorter move becomes ENTER.
	 */
	private int eventCallPix = 35;
	private float touchX=0, touchY=0;
	/**
	 * Direction tags used by onTouchCall: line means horizontal movement, row means vertical.
	 */
	private final int line = 1;
	private final int row = 2;
	/**
	 * Highlighted position. setData and notifyDataUpdate clamp it to size-1, so an empty list
	 * leaves it at -1.
	 */
	private int selectIndex = 0;
	private ArrayList<TextView> arrayTextView = null;
	private IText mIText = null;
	/**
	 * 0 means no data, 1 means the TextView list, 2 means the IText source.
	 */
	private int dataMode = 0;
	private int maxDoubleClickTime = 2000; //双击最大时间间隔
	/**
	 * Shared by back-press detection in key mode 0 and by same-key detection in key mode 1; it is
	 * set to 0 after a double so that a third press counts as a new first press.
	 */
	private long lastClickTime = 0;
	private ITouchCallBack mCallBack;
	public static final int selectBg = R.drawable.text_circle;
	public static final int emptyBg = R.drawable.empty;
	public GlassTouchTool(ITouchCallBack mCallBack) {
		this.mCallBack = mCallBack;
	}

	public void setSelectIndex(int selectIndex) {
		this.selectIndex = selectIndex;
	}
	
	/**
	 * Entering IText mode resets the selection to 0, and updateTextView then reports onSelect(0).
	 */
	public void setIText(IText itext){
		if (AppData.isEnableTouchPad) {
			mIText = itext;
			dataMode = 2;
			selectIndex = 0;
			updateTextView();
		}
	}
	
	private int keyLisenMode = 0; //0:直接监听KeyCode, 1:双击确认
	public void setKeyLisenMode(int keyMode){
		this.keyLisenMode = keyMode;
	}
	
	/** 展示的文本集合 */
	public void setData(ArrayList<TextView> list) {
		// Coming from IText mode resets the index to 0; otherwise the old index is kept and
		// clamped, so index 5 with 3 views becomes 2.
		if (AppData.isEnableTouchPad) {
			arrayTextView = list;
			if (dataMode == 2) {
				selectIndex = 0;
			}
			dataMode = 1;
			if (list != null) {
				if (selectIndex > (list.size() - 1)) {
					selectIndex = list.size() - 1;
				}
			}
			updateTextView();
		}
	}

	/** 切换下一个 */
	public void toNext() {
		if (AppData.isEnableTouchPad) {
			if (dataMode == 1) {
				if (arrayTextView != null && arrayTextView.size() > 0) {
					if (selectIndex != arrayTextView.size() - 1) {
						selectIndex++;
						updateTextView();
						mCallBack.onSelectChanged();
					}
				}
			} else if (dataMode == 2) {
				if (mIText != null) {
					// In IText mode the step starts from the source's own current index, not from
					// selectIndex.
					int index = mIText.getCurrentIndex();
					if (index != mIText.getSize() - 1) {
						index++;
						selectIndex = index;
						updateTextView();
						mCallBack.onSelectChanged();
					}
				}
			}
		}
	}

	/** 数据有可能发生变化, 再此通知 */
	public void notifyDataUpdate() {
		if (AppData.isEnableTouchPad) {
			// Clamps only downward, and still calls updateTextView, so onSelect fires even when
			// nothing changed.
			if (dataMode == 1 && arrayTextView != null) {
				if (selectIndex >= arrayTextView.size()) {
					selectIndex = arrayTextView.size() - 1;
				}
			} else if (dataMode == 2 && mIText != null) {
				if (selectIndex >= mIText.getSize()) {
					selectIndex = mIText.getSize() - 1;
				}
			}
			updateTextView();
		}
	}

	/**
	 * Repaints backgrounds only in list mode, but reports selectIndex through onSelect in every
	 * mode, including 0.
	 */
	private void updateTextView() {
		if (dataMode == 1 && arrayTextView != null) {
			for (int i = 0; i < arrayTextView.size(); i++) {
				if (i == selectIndex) {
					arrayTextView.get(i).setBackgroundResource(selectBg);
				} else {
					arrayTextView.get(i).setBackgroundResource(emptyBg);
				}
			}
		} else if (dataMode == 2) {
		}
		mCallBack.onSelect(selectIndex);
	}

	/** 切换上一个 */
	public void toUp() {
		// Mirror of toNext. In both modes onSelect, via updateTextView, fires before
		// onSelectChanged.
		if (AppData.isEnableTouchPad) {
			if (dataMode == 1) {
				if (arrayTextView != null && arrayTextView.size() > 0) {
					if (selectIndex != 0) {
						selectIndex--;
						updateTextView();
						mCallBack.onSelectChanged();
					}
				}
			} else if (dataMode == 2 && mIText != null) {
				int index = mIText.getCurrentIndex();
				if (index != 0) {
					index--;
					selectIndex = index;
					updateTextView();
					mCallBack.onSelectChanged();
				}
			}
		}
	}

	/** 滑动触摸板 */
	public boolean onTouchCall(MotionEvent event) {

		// Down and move events leave this false; only an up event produces a key.
		boolean flag = false;

		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			touchX = event.getRawX();
			touchY = event.getRawY();
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			float deltaX = event.getRawX() - touchX;
			float deltaY = event.getRawY() - touchY;
			int direction;
			KeyEvent keyEvent;
			// Ties go vertical: dx=20 and dy=-20 gives row.
			if (Math.abs(deltaX) > Math.abs(deltaY)) {
				direction = line;
			} else {
				direction = row;
			}

			if (direction == line) {
				// A rightward swipe maps to DPAD_LEFT, which onKeyEvent routes to toUp. For
				// example dx=50, dy=10 is horizontal and 50>=35, so the result is LEFT; dx=-20,
				// dy=5 gives ENTER.
				if (deltaX > 0) {
					if (deltaX >= eventCallPix) {
						keyEvent = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_LEFT);
					} else {
						keyEvent = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER);
					}
				} else {
					if (deltaX <= -eventCallPix) {
						keyEvent = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_RIGHT);
					} else {
						keyEvent = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER);
					}
				}
			} else {
				// onKeyEvent has no branch for DPAD_UP or DOWN, so vertical swipes move nothing;
				// only short ones act, as ENTER.
				if (deltaY > 0) {
					if (deltaY >= eventCallPix) {
						keyEvent = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_DOWN);
					} else {
						keyEvent = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER);
					}
				} else {
					if (deltaY <= -eventCallPix) {
						keyEvent = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_UP);
					} else {
						keyEvent = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER);
					}
				}
			}

			// The synthetic event goes through the same path as hardware keys.
			flag = onKeyEvent(keyEvent);
		}
		return flag;
	}

	/**
	 * Used only in key mode 1, so a double needs the same key code twice.
	 */
	private int lastKeyCode = -1; //KeyCode双击判断
	/** 处理KeyEvent, 触摸板启用时返回true */
	public boolean onKeyEvent(KeyEvent event) {
		if (AppData.isEnableTouchPad) {

			if (keyLisenMode == 0 /** 每次KeyCode有效 */) {
				// The first BACK at least 2000 ms after the previous one calls onBack and records
				// its time. A BACK within the window calls onDoubleBackClick, after onBack has
				// already fired for the first press.
				if (dataMode == 0) { // 未设置数据, 只响应返回键
					Log.d("Click", "onKeyEvent:"+event.getKeyCode()+",action:"+event.getAction());
					if (event.getAction()==KeyEvent.ACTION_UP&&event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
						long currentTime = System.currentTimeMillis();
						long difTime = currentTime - lastClickTime;
						if (difTime <= maxDoubleClickTime) {
							mCallBack.onDoubleBackClick();
							lastClickTime = 0;
						} else {
							lastClickTime = currentTime;
							mCallBack.onBack();
						}
					}
				} else {
					// Only ACTION_UP of LEFT, RIGHT, ENTER or BACK has an effect here.
					if (event.getAction() == KeyEvent.ACTION_UP) {
						if (dataMode != 0) {
							if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT) {
								toUp();
							}
							if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT) {
								toNext();
							}
							if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
								clickCurrentText();
							}
							if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {

								long currentTime = System.currentTimeMillis();
								long difTime = currentTime - lastClickTime;
								if (difTime <= maxDoubleClickTime) {
									mCallBack.onDoubleBackClick();
									lastClickTime = 0;
								} else {
									lastClickTime = currentTime;
									mCallBack.onBack();
								}
							}
						}
					}
				}
			} else if (keyLisenMode == 1/** 双击KeyCode有效 */) {
				if (event.getAction() == KeyEvent.ACTION_UP) {
					// A new key only arms detection. The same key within the window acts; past the
					// window it re-arms. For example ENTER at t and again at t+800 calls
					// clickCurrentText, and a third ENTER at t+1200 only re-arms, because
					// lastClickTime is 0.
					if (event.getKeyCode() != lastKeyCode) { //1.KeyCode变化
						lastKeyCode = event.getKeyCode();
						lastClickTime = System.currentTimeMillis();
					} else { //2.KeyCode未变化
						long currentTime = System.currentTimeMillis();
						long difTime = currentTime - lastClickTime;
						if (difTime <= maxDoubleClickTime) { //3.KeyCode相同,且时间间隔在最大双击间隔内  真双击
							lastClickTime = 0;
							// 通过双击的验证, 执行相应逻辑
							if (dataMode == 0) { // 未设置数据, 只响应返回键
								if (event.getKeyCode() == KeyEvent.KEYCODE_BACK  ) {
									mCallBack.onDoubleBackClick();
								}else if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
								}
							} else {
								if (event.getKeyCode() == KeyEvent.KEYCODE_BACK  ) {
									mCallBack.onDoubleBackClick();
								}else if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER  ) {
									clickCurrentText();
								}
							}
						} else {	//3.KeyCode相同, 但超过最大双击间隔 伪双击
							lastClickTime = currentTime; //重置初始时间
						}
					}
				}
			}
			// Returned whenever the touchpad is enabled, even if the event caused no action.
			return true;
		} else {
			return false;
		}
	}

	/** 把当前选中的Text回调出去 */
	private void clickCurrentText(){
		// The range check skips a -1 or stale index. IText mode passes selectIndex rather than the
		// source's current index.
		if (dataMode == 1) {
			if ((arrayTextView != null) && (selectIndex >= 0 && selectIndex < arrayTextView.size())) {
				mCallBack.onClickText(arrayTextView.get(selectIndex).getText().toString());
			}
		} else if (dataMode == 2) {
			if (mIText != null) {
				mCallBack.onClickText(mIText.getSelectText(selectIndex));
			}
		}
	}
	
	/**
	 * Called directly on the thread that delivers the touch or key event.
	 */
	public interface ITouchCallBack {
		/** 点击一次返回按压 */
		public void onBack();
		/** 点击两次返回按压 */
		public void onDoubleBackClick();
		/** 焦点切换 */
		public void onSelectChanged();
		/** 选中索引回调 */
		public void onSelect(int selectIndex);
		/** 回调点击的文本 */
		public void onClickText(String text);
		
	}
	
	
	/**
	 * toNext and toUp read getCurrentIndex as their starting point, bounded by getSize.
	 */
	public interface IText{
		int getSize();
		int getCurrentIndex();
		String getSelectText(int posion);
	}
	
	
	
	
}
