package com.model.s.slidingmenu.custom;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;

/**
 * The sidebar's edit screen, dark or light as "isDark" says.
 */
public class SidebarEditActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setBackgroundColor(
                getIntent().getBooleanExtra("isDark", false) ? Color.BLACK : Color.WHITE);
    }
}
