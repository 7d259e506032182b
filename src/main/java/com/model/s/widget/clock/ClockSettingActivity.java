/*
 * A clock widget settings activity. Its static starter puts the widget id and two flags into the
 * intent under the keys "appWidgetId", "is_drop_widget" and "is_new". On creation the activity
 * passes itself to Launcher.setWidgetConfirmView.
 */
package com.model.s.widget.clock;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.model.app.launcher.Launcher;

/**
 * The clock widget's settings screen.
 */
public class ClockSettingActivity extends Activity {
    public static void start(Context context, int appWidgetId, boolean isDropWidget, boolean isNew) {
        context.startActivity(new Intent(context, ClockSettingActivity.class).putExtra("appWidgetId", appWidgetId)
                .putExtra("is_drop_widget", isDropWidget).putExtra("is_new", isNew));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Launcher.setWidgetConfirmView(this);
    }
}
