/*
 * Transparent pass-through screen opened by a URI. It closes at once unless the URI path equals
 * LocationPrefs.CALLBACK_PATH, and it closes itself anyway four seconds after creation.
 */
package com.altato.jiankeyoupin.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.ralvonia.utillibrary.StatusBarUtil;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.utils.LocationPrefs;

public class ZhiMaTransferActivity extends BaseActivity
{
    @Override
    protected void refreshMet()
    {

    }

    /**
     * Finishes on a missing URI, an empty path, any other path, or an exception while reading the
     * path; only the exact callback path keeps the screen open.
     */
    private void validateIntent()
    {
        Uri uri = getIntent().getData();
        if (uri != null)
        {
            try
            {
                String path = uri.getPath();
                if (!TextUtils.isEmpty(path))
                {
                    if (!path.equals(LocationPrefs.CALLBACK_PATH))
                    {
                        finish();
                    }
                } else
                {
                    finish();
                }
            } catch (Exception e)
            {
                e.printStackTrace();
                finish();
            }

        } else
        {
            finish();
        }

    }

    @Override
    public void finish()
    {
        // validateIntent and the delayed runnable can both call finish; once the screen is
        // finishing, later calls return early.
        if (isFinishing())
        {
            return;
        }
        super.finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitivity_transparent);
        validateIntent();
        // 4000L milliseconds is the four-second limit, applied whatever validateIntent decided.
        handler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                finish();
            }
        }, 4000L);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    protected void setStatusBar()
    {
        // Light status bar mode over a translucent bar, with the fake status bar hidden.
        StatusBarUtil.INSTANCE.setLightMode(this);
        StatusBarUtil.INSTANCE.setTranslucent(this);
        StatusBarUtil.INSTANCE.hideFakeStatusBar(this);
    }
}
