package com.model.app.launcher;

import android.content.ComponentName;
import android.content.Intent;

/**
 * An app or shortcut icon: what it is called and the intent it starts.
 */
public class ShortcutInfo extends ItemInfo {
    public Intent intent;
    public ComponentName componentName;

    public ShortcutInfo(Intent intent, CharSequence title) {
        this.intent = intent;
        this.title = title;
        componentName = intent.getComponent();
        itemType = 1;
    }

    @Override
    public Intent getIntent() {
        return intent;
    }
}
