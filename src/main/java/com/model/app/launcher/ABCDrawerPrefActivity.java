/*
 * A settings screen that loads the drawer preferences and shows a choice dialog for the background
 * style and the grid columns. The static confirm handlers turn the dialog's chosen index back into
 * the stored value.
 */
package com.model.app.launcher;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;

import com.model.s.launcher.setting.data.SettingData;
import com.model.s.launcher.setting.pref.BaseSettingActivity;
import com.model.s10.launcher.R;

import java.util.Arrays;

/**
 * The app drawer's settings screen.
 */
public class ABCDrawerPrefActivity extends BaseSettingActivity {
    private static final String[] STYLES = {"Light", "Dark"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.drawer_setting);
        // The preselected index is the stored style's position in STYLES; for example, "Dark"
        // gives 1.
        findPreference("drawer_bg_color_style").setOnPreferenceClickListener(p -> showChoice(p, STYLES,
                Arrays.asList(STYLES).indexOf(SettingData.getDrawerBgColorStyle(this)),
                new ABCDrawerPrefClickListener(this, this)));
        // Columns 4, 5 and 6 map to indexes 0, 1 and 2 by subtracting 4, which onBaseDialogClick
        // reverses.
        findPreference("drawer_grid_column").setOnPreferenceClickListener(p -> showChoice(p,
                new String[]{"4", "5", "6"}, SettingData.getDrawerGridColumn(this) - 4,
                new BaseSettingClickListener(this, this, 0)));
    }

    /** Confirm of the background dialog. */
    public static void onPrefDialogClick(ABCDrawerPrefActivity prefActivity, Activity activity,
            DialogInterface dialog) {
        SettingData.setDrawerBgColorStyle(activity, STYLES[choice(dialog)]);
    }

    /** Confirm of the columns dialog. */
    public static void onBaseDialogClick(ABCDrawerPrefActivity prefActivity, Activity activity,
            DialogInterface dialog) {
        // For example, choosing "5" (index 1) stores 4 + 1 = 5.
        SettingData.setDrawerGridColumn(activity, 4 + choice(dialog));
    }
}
