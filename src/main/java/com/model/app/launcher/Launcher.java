package com.model.app.launcher;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import com.model.s.launcher.setting.data.SettingData;
import com.model.s.slidingmenu.lib.SlidingMenu;
import com.model.s10.launcher.R;

/**
 * The home screen: the desktop's pages and the dock in a drag layer, inside the sliding menu.
 */
public class Launcher extends Activity {
    public enum State { NONE, WORKSPACE }

    Workspace mWorkspace;
    DragLayer mDragLayer;
    View mSidebarGuide;
    private Hotseat mHotseat;

    private final BroadcastReceiver mExitReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LauncherAppState.getInstance();
        setContentView(R.layout.launcher);
        SlidingMenu slidingMenu = findViewById(R.id.sliding_menu);
        mDragLayer = findViewById(R.id.drag_layer);
        mWorkspace = findViewById(R.id.workspace);
        mHotseat = findViewById(R.id.hotseat);
        mHotseat.setOnLongClickListener(v -> {
            new DockGesturesInfo(this).show();
            return true;
        });
        mSidebarGuide = findViewById(R.id.sidebar_guide);
        mWorkspace.setup(this);
        mWorkspace.addScreen(1);
        mWorkspace.addScreen(2);
        registerReceiver(mExitReceiver, new IntentFilter("com.model.s10.launcher.broadcast.action_exit_launcher"));
        if (SettingData.getIsFirstRunWelcome(this)) {
            ViewGroup root = findViewById(android.R.id.content);
            LauncherLoadingTermsView terms = (LauncherLoadingTermsView) getLayoutInflater()
                    .inflate(R.layout.launcher_loading_terms, root, false);
            root.addView(terms);
            terms.setBrother(mDragLayer);
            terms.setLauncher(this);
            terms.setSlidingMenuView(slidingMenu);
        }
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(mExitReceiver);
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(R.string.settings).setIntent(new Intent(this, LauncherSetting.class));
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // back from the guide that the terms open on the iOS flavour
        if (requestCode == 1633 && mSidebarGuide != null) {
            mSidebarGuide.setVisibility(View.GONE);
        }
    }

    public Hotseat getHotseat() {
        return mHotseat;
    }
}
