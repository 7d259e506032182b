package com.model.s.launcher.guide;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.model.app.launcher.DialogClickListener;
import com.model.s.launcher.setting.data.SettingData;
import com.model.s10.launcher.R;

import java.io.IOException;

/**
 * The quick-setting guide that follows the terms: the theme choice, whose go applies the chosen
 * theme and offers to make this app the home app.
 */
public class QuickSettingActivity extends FragmentActivity implements View.OnClickListener {
    ThemeSelectFragment mThemeSelectFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mThemeSelectFragment = new ThemeSelectFragment();
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, mThemeSelectFragment).commit();
    }

    /** The theme page's go. */
    @Override
    public void onClick(View v) {
        ThemeSelectFragment.ThemeInfo theme = mThemeSelectFragment.getThemeSelected();
        SettingData.setThemePackageName(this, theme.themePkg);
        try {
            WallpaperManager.getInstance(this).setResource(theme.wallpaperId);
        } catch (IOException e) {
            e.printStackTrace();
        }
        new AlertDialog.Builder(this).setMessage(R.string.set_default_launcher_msg)
                .setPositiveButton(R.string.ok, new DialogClickListener(this, 1))
                .setNegativeButton(R.string.cancel, null).show();
    }

    /** Back from the system's choice of home app: the guide is done. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1009) finish();
    }
}
