/*
 * Lists the launchable apps by label; tapping one stores that row's component string under the
 * preference key from the "key" extra and closes the screen.
 */
package com.model.s.launcher.gesture;

import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.model.s.launcher.setting.data.SettingData;
import com.model.s.launcher.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the launchable apps; the one picked becomes the action of the gesture under "key".
 */
public class AppChooserActivity extends ListActivity {
    private final List<String> mComponents = new ArrayList<>();

    public static void showAppChooserAcivity(Context context, String key, int type) {
        // The key travels as an Intent extra, which onListItemClick reads back as the preference
        // key to write.
        context.startActivity(new Intent(context, AppChooserActivity.class).putExtra("key", key));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<CharSequence> labels = new ArrayList<>();
        // The click handler reads mComponents at the tapped row's position, so this call must fill
        // it in the same order as labels.
        AppUtil.getLaunchableApps(this, labels, mComponents);
        setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, labels));
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        SettingData.setGuestureAction(this, getIntent().getStringExtra("key"), mComponents.get(position));
        finish();
    }
}
