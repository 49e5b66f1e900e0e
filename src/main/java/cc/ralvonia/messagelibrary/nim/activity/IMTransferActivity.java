/*
 * Decides where to land when launched. If the app is not running, it opens the main screen with
 * BottomClickEnum 4, clearing the activities above it and using a new task. If the app is running
 * and a P2PMessageActivity is open, it only finishes itself, so that chat comes back to the front.
 * Otherwise it opens the same main-screen route.
 */
package cc.ralvonia.messagelibrary.nim.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.albevan.nim.uikit.business.session.activity.P2PMessageActivity;
import com.albevan.nim.uikit.ralvonia.common.util.IMExitApplication;
import com.altato.jiankeyoupin.Router;

/**
 * Opens the main app on the message tab unless a P2P chat is already running.
 */
public class IMTransferActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!IMExitApplication.isAppRunning(IMTransferActivity.this)) {
            Router.getInstance().build("/other/MainAppActivity")
                    .withInt("BottomClickEnum", 4)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .navigation();
            // Returns early so the open-activity lookup below runs only while the app is running.
            return;
        }
        boolean isRun = IMExitApplication.getInstance().hasActivity(P2PMessageActivity.class);
        if (isRun) {
            finish();
        } else {
            Router.getInstance().build("/other/MainAppActivity")
                    .withInt("BottomClickEnum", 4)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .navigation();
        }
    }
}
