/*
 * A LinearLayout that turns string commands into tiny TextViews, each with the command as its text
 * and content description. A click on one passes that description to the WearVoiceListener.
 * commandMap links each command to its view, so commands can be removed one at a time or all at
 * once.
 */
package lenovo.widgets;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RealWearView extends LinearLayout {

	private WearVoiceListener listener;
	private Map<String, TextView> commandMap = new HashMap<>();
	/**
	 * Set by the one-argument constructor and by each addCommand call; the other constructors
	 * leave it null.
	 */
	public Context context;

	public RealWearView(Context context) {
		super(context);
		this.context = context;
	}

	public RealWearView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	public RealWearView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}


	public void setVoiceListener(WearVoiceListener listener) {
		this.listener = listener;
	}

	public void addCommand(String command, Context context) {
		this.context = context;
		if (command == null || command.isEmpty()) {
			return;
		}
		TextView textView = new TextView(context);
		textView.setContentDescription(command);
		textView.setText(command);
		// The label is shrunk to size 1, while the content description still carries the full
		// command.
		textView.setTextSize(1f);
		addView(textView);
		commandMap.put(command, textView);
		// setVoiceListener must have been called before any of these views is clicked, since
		// listener is used without a check.
		textView.setOnClickListener(v -> {
			listener.onResult(v.getContentDescription().toString());
		});
	}

	public void addCommand(List<String> commands, Context context) {
		this.context = context;
		if (commands == null || commands.size() < 1) {
			return;
		}
		for (String command : commands) {
			// Commands already in commandMap are skipped, so the list form does not add a second
			// view for the same command.
			if (!commandMap.containsKey(command)) {
				addCommand(command, context);
			}
		}
	}

	/**
	 * The map entry and its TextView are both removed, so the command can no longer be selected.
	 */
	public void removeCommand(String command) {
		if (commandMap.containsKey(command)) {
			removeView(commandMap.remove(command));
		}
	}

	/**
	 * Removes each listed command; commands that were never added are ignored by removeCommand.
	 */
	public void clearCommands(List<String> commands) {
		if (commands == null || commands.size() < 1) {
			return;
		}
		for (String command : commands) {
			removeCommand(command);
		}
	}

	/**
	 * Views and commandMap are both cleared, so addCommand(List) adds those commands again
	 * afterwards.
	 */
	public void clearAll() {
		removeAllViews();
		commandMap.clear();
	}

	public interface WearVoiceListener {
		void onResult(String voice);
	}
}
