/*
 * An activity started for a result that lists the launchable apps with check boxes. It is given a
 * JSON string under "json" and a title. onCreate fills mComponents and the labels in step, then
 * checks the rows whose component appears in that JSON. The OK footer's click collects the checked
 * rows into a Gson array, returns it under "json" and finishes.
 */
package com.model.app.launcher;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.model.s.launcher.util.AppUtil;
import com.model.s10.launcher.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user pick apps, those in the given JSON array checked; OK returns the picks' component
 * names as a JSON array under "json".
 */
public class ABCChoseAppsActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Row i of the list is component i, and both loops depend on this.
     */
    private final List<String> mComponents = new ArrayList<>();
    ListView mList;

    public static void startActivityForJsonResult(Activity activity, String json, String title, int requestCode) {
        activity.startActivityForResult(new Intent(activity, ABCChoseAppsActivity.class)
                .putExtra("json", json).putExtra("title", title), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
        List<CharSequence> labels = new ArrayList<>();
        AppUtil.getLaunchableApps(this, labels, mComponents);
        mList = new ListView(this);
        Button ok = new Button(this);
        ok.setText(R.string.ok);
        ok.setOnClickListener(this);
        // The footer comes after the adapter's rows, so indexes 0 to size - 1 are always app rows.
        mList.addFooterView(ok);
        mList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        mList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, labels));
        setContentView(mList);
        String json = getIntent().getStringExtra("json");
        for (int i = 0; i < mComponents.size(); i++) {
            // A row is checked when its component name in quotes appears in the JSON text; for
            // example, ["a/b"] checks component "a/b".
            mList.setItemChecked(i, json.contains('"' + mComponents.get(i) + '"'));
        }
    }

    @Override
    public void onClick(View view) {
        List<String> picked = new ArrayList<>();
        for (int i = 0; i < mComponents.size(); i++) {
            if (mList.isItemChecked(i)) {
                picked.add(mComponents.get(i));
            }
        }
        // With nothing picked the result is the empty array [].
        setResult(RESULT_OK, new Intent().putExtra("json", new Gson().toJson(picked)));
        finish();
    }
}
