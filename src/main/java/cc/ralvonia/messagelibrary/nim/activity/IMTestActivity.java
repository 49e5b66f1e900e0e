package cc.ralvonia.messagelibrary.nim.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.altato.jiankeyoupin.LayoutRes2;

/**
 * onCreate sets the layout first, then always throws NullPointerException, so the screen never
 * finishes creating.
 */
public class IMTestActivity extends AppCompatActivity {

    private String text = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.activity_im_test);
        // Dereferences a null field on purpose to trigger a crash
        text.length();
    }
}
