package com.model.app.launcher;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.EditText;

import com.model.s10.launcher.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import prefs.PreferenceHelper;

/**
 * Confirm of the backup dialog: copies the app's settings and favorites database into a folder
 * named by the typed title, under the app's external "backup" folder.
 */
public final class BackupConfirmListener implements DialogInterface.OnClickListener {
    public final LauncherSetting setting;

    /** mode: the settings dialog it confirms (1, the backup). */
    public BackupConfirmListener(LauncherSetting setting, int mode) {
        this.setting = setting;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        EditText title = ((Dialog) dialogInterface).findViewById(R.id.backupTitleId);
        File dir = new File(setting.getExternalFilesDir("backup"), title.getText().toString());
        dir.mkdirs();
        String prefs = PreferenceHelper.getPreferencesName(setting) + ".xml";
        copy(new File(setting.getApplicationInfo().dataDir, "shared_prefs/" + prefs), new File(dir, prefs));
        copy(setting.getDatabasePath("launcher.db"), new File(dir, "launcher.db"));
    }

    private static void copy(File from, File to) {
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            // a file not written yet (no settings or no desktop saved) has nothing to back up
        }
    }
}
