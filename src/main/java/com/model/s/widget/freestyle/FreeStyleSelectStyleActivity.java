/*
 * A free style widget screen. Its static starter puts the widget id into the intent under
 * "appWidgetId", and on creation the activity passes itself to Launcher.setWidgetConfirmView.
 */
package com.model.s.widget.freestyle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.model.app.launcher.Launcher;

/**
 * The free style widget's style screen.
 */
public class FreeStyleSelectStyleActivity extends Activity {
    public static void start(Context context, int appWidgetId) {
        context.startActivity(new Intent(context, FreeStyleSelectStyleActivity.class).putExtra("appWidgetId", appWidgetId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Launcher.setWidgetConfirmView(this);
    }
}
