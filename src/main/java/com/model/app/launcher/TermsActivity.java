/*
 * Shows one string resource as scrollable text; a subclass picks the string by overriding
 * getTextId, which onCreate reads once.
 */
package com.model.app.launcher;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import com.model.s10.launcher.R;

/**
 * Shows the terms of service.
 */
public class TermsActivity extends Activity {
    protected int getTextId() {
        return R.string.terms_text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The text sits inside a ScrollView so that text taller than the screen can scroll.
        TextView text = new TextView(this);
        text.setText(getTextId());
        ScrollView scroll = new ScrollView(this);
        scroll.addView(text);
        setContentView(scroll);
    }
}
