/*
 * Reads two int extras: one picks a help topic, the other decides whether the title bar shows. The
 * topic's title and text come from two string arrays at the same index, and the text is shown in a
 * padded TextView.
 */
package com.model.s.launcher.util;

import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.model.s10.launcher.R;

/**
 * Shows the help topic that "switch_webview_select" picks (201, 205 or 206), with its title only
 * when "show_or_hide_title" is 101.
 */
public class HelpActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any value but 101, including a missing extra (0), hides the title. The window feature
        // must be requested before setContentView.
        if (getIntent().getIntExtra("show_or_hide_title", 0) != 101) {
            supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        int select = getIntent().getIntExtra("switch_webview_select", 201);
        // 205 maps to index 1, 206 to 2, and 201 or any other value to 0.
        int topic = select == 205 ? 1 : select == 206 ? 2 : 0;
        setTitle(getResources().getStringArray(R.array.help_titles)[topic]);
        TextView text = new TextView(this);
        text.setPadding(32, 32, 32, 32);
        text.setText(getResources().getStringArray(R.array.help_texts)[topic]);
        setContentView(text);
    }
}
