// Stand-in for FlutterBoost: the Flutter engine can't be had, so a Flutter page is a plain activity showing its
// route name (extra "url") and one button per event the native side listens for; a button sends its event with
// the page's arguments (extra "params"), as the engine would. The engine page changes the phone itself before it
// sends updatePhone with the new number; here its button opens the app's own native phone-change screen instead.
package com.idlefish.flutterboost.containers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.altato.jiankeyoupin.EventBus;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class FlutterBoostActivity extends Activity {
    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        TextView route = new TextView(this);
        route.setText(getIntent().getStringExtra("url"));
        page.addView(route);
        Serializable params = getIntent().getSerializableExtra("params");
        for (String key : EventBus.getInstance().keys()) {
            Button event = new Button(this);
            event.setText(key);
            event.setOnClickListener(v -> {
                if (key.equals("updatePhone")) // the engine page's own phone-change form: the app's native twin
                    startActivity(new Intent().setClassName(this, "com.altato.jiankeyoupin.activity.CUpdatePhoneActivity"));
                else
                    EventBus.getInstance().fire(key, params instanceof Map ? (Map<String, Object>) params : new HashMap<>());
            });
            page.addView(event);
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(page);
        setContentView(scroll);
    }
}
