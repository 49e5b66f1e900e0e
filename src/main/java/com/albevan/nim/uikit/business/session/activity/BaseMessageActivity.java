/*
 * On create, sets up the chat screen in a fixed order: layout, toolbar, session id from the
 * account extra, registration with ActivityManagerHelper, then the fragment from fragment(),
 * placed in that fragment's own container id. Subclasses supply the layout id, the toolbar and the
 * fragment. fragment() is called only after sessionId has been set.
 */
package com.albevan.nim.uikit.business.session.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.albevan.nim.uikit.business.session.fragment.MessageFragment;
import com.albevan.nim.uikit.ralvonia.common.util.ActivityManagerHelper;

/**
 * Chat screen: its layout holds the MessageFragment that fragment() makes, for the session named
 * by the "account" extra.
 */
public abstract class BaseMessageActivity extends AppCompatActivity {
    protected String sessionId;
    private MessageFragment messageFragment;
    private Handler handler;

    protected abstract int getContentViewId();

    protected abstract void initToolBar();

    protected abstract MessageFragment fragment();

    /** Whether the screen wants the proximity sensor for audio playback. */
    protected boolean enableSensor() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewId());
        initToolBar();
        sessionId = getIntent().getStringExtra("account");
        ActivityManagerHelper.getInstance().add(this);
        messageFragment = fragment();
        getSupportFragmentManager().beginTransaction()
                .replace(messageFragment.getContainerId(), messageFragment)
                .commit();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A chat opened for another contact takes that contact's session and messages.
        if (!TextUtils.equals(sessionId, intent.getStringExtra("account"))) {
            // TextUtils.equals treats two nulls as equal, so a repeated intent without the extra
            // keeps the current chat. setIntent runs before fragment(), so any getIntent() read
            // inside it sees the new extras.
            setIntent(intent);
            sessionId = intent.getStringExtra("account");
            // A new fragment replaces the old one in the same container, and getMessageFragment
            // returns the new one from then on.
            messageFragment = fragment();
            getSupportFragmentManager().beginTransaction()
                    .replace(messageFragment.getContainerId(), messageFragment)
                    .commit();
        }
    }

    public MessageFragment getMessageFragment() {
        return messageFragment;
    }

    protected Handler getHandler() {
        // Created on first use and bound to the main looper, so posted work runs on the UI thread
        // whichever thread posts it.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    protected void setSubTitle(String subTitle) {
        // Does nothing when the activity has no support action bar.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setSubtitle(subTitle);
        }
    }

    protected void onNavigateUpClicked() {
        onBackPressed();
    }
}
