/*
 * Opens an activity that shows the string passed under the "tab" extra as its only content, a
 * single text view. Only the tab string goes into the launching intent.
 */
package com.launcher.theme.store;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

/**
 * The theme store, opened on the tab it is given.
 */
public class KKStoreTabHostActivity extends Activity {

    public static void launch(String tab, Context context, boolean fromSetting, int position) {
        context.startActivity(new Intent(context, KKStoreTabHostActivity.class).putExtra("tab", tab));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView tab = new TextView(this);
        tab.setText(getIntent().getStringExtra("tab"));
        setContentView(tab);
    }
}
