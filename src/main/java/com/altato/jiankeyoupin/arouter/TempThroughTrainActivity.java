/*
 * An activity registered at the route /workbench/ThroughTrainActivity that sets no content view;
 * IMARouterInterceptor sends that path to a Flutter page instead.
 */
package com.altato.jiankeyoupin.arouter;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/workbench/ThroughTrainActivity")
public class TempThroughTrainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
