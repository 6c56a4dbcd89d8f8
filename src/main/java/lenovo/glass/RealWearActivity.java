package lenovo.glass;

import android.app.Activity;

import java.util.ArrayList;

import lenovo.dialogs.GlassDialogHelp;
import lenovo.electrical.NbdActivity;
import lenovo.electrical.R;
import lenovo.voice.RealwearRecogniseUtils;
import lenovo.widgets.RealWearView;

import nbd.data.AppData;

/**
 * RealWear屏幕基类: 把本页的命令词注册给RealWear, 点击(说出)命令词回调 realWearVoiceResult
 */
public abstract class RealWearActivity extends NbdActivity {

    /**
     * 本页的命令词, 由 initHelpWords 填入, 也是帮助菜单的内容
     */
    protected ArrayList<String> helpWords = new ArrayList<>();
    protected GlassDialogHelp helpDialog;

    /**
     * Call after setContentView: fills helpWords and registers them as hidden word views on the
     * content frame; the login screens also register AppData.command in their rv_commands view.
     */
    protected void initRealWear(Activity activity) {
        // helpWords must be filled before startVoiceRecognise reads it. A second call would add
        // the words again, because the list is never cleared.
        initHelpWords();
        RealwearRecogniseUtils realwear = new RealwearRecogniseUtils();
        realwear.addVoiceRecogniseCallBack(str -> realWearVoiceResult(str));
        realwear.startVoiceRecognise(helpWords, activity.findViewById(android.R.id.content));
        if (activity instanceof GlassLoginActivity || activity instanceof MobileLoginActivity) {
            // Login layouts must contain rv_commands, or this lookup returns null and the next
            // line throws.
            RealWearView rvCommands = activity.findViewById(R.id.rv_commands);
            rvCommands.setVoiceListener(voice -> realWearVoiceResult(voice));
            rvCommands.addCommand(AppData.command, activity);
        }
    }

    /**
     * 初始化本页的命令词 (helpWords.add)
     */
    protected abstract void initHelpWords();

    /**
     * RealWear命令词结果, 返回 true 表示已处理
     */
    protected abstract boolean realWearVoiceResult(String result);

    /**
     * 打开帮助菜单, 选中的词如同说出一样执行
     */
    protected void showHelpDialog() {
        helpDialog = GlassDialogHelp.newInstance(helpWords);
        // Nulling the field on dismiss lets the "返回" check see that no menu is open.
        helpDialog.setDialogDismissListener(() -> helpDialog = null);
        showDialog(helpDialog);
    }
}
