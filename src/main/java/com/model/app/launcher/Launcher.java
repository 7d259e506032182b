package com.model.app.launcher;

import android.app.Activity;
import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.model.s.launcher.setting.data.SettingData;
import com.model.s.launcher.widget.PendingAddWidgetInfo;
import com.model.s.slidingmenu.lib.SlidingMenu;
import com.model.s10.launcher.R;

import java.net.URISyntaxException;
import java.util.Date;
import java.util.HashMap;

/**
 * The home screen: the desktop's pages and the dock in a drag layer, inside the sliding menu.
 */
public class Launcher extends Activity {
    public enum State { NONE, WORKSPACE }

    /** Sent by a built-in widget's settings screen on confirm, with the widget's id. */
    public static final String ACTION_KK_WIDGET_CONFIGURED = "com.model.s10.launcher.action_kk_widget_configured";
    private static final int REQUEST_CREATE_SHORTCUT = 1;
    private static final int REQUEST_PICK_SHORTCUT = 2;
    private static final int REQUEST_BIND_APPWIDGET = 3;
    private static final int REQUEST_PICK_APPWIDGET = 4;

    Workspace mWorkspace;
    DragLayer mDragLayer;
    View mSidebarGuide;
    private Hotseat mHotseat;
    AppWidgetHost mAppWidgetHost;
    /** Draws the icons in the theme that the guide's go stored. */
    IconCache mIconCache;
    /** Where an item being added goes once its app or screen hands it back. */
    public long mPendingContainer;
    public long mPendingScreenId;
    int[] mPendingCell;
    int[] mPendingSpan;

    private final BroadcastReceiver mExitReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    /** Ticks the clock widgets; adds the pending built-in widget once its screen is done. */
    private final BroadcastReceiver mWidgetReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_TIME_TICK.equals(intent.getAction())) {
                for (View v : mWorkspace.mTimeTickObservers) {
                    ((TextView) v).setText(DateFormat.getTimeFormat(context).format(new Date()));
                }
            } else if (intent.getBooleanExtra("is_drop_widget", true)) {
                // the row takes a new id in addItem, not the screen's id: the clock's screen is
                // always given 101
                PendingAddKKWidgetInfo info = mWorkspace.mPendingAddKKWidgetInfo;
                Workspace.addKKWidgetAtCell(mWorkspace, info.widgetInfo, info, mWorkspace.mTargetCell);
            }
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
        mAppWidgetHost = new AppWidgetHost(this, 1024);
        mAppWidgetHost.startListening();
        mIconCache = new IconCache(this);
        mIconCache.setThemePackage(SettingData.getThemePackageName(this));
        mIconCache.updateColorAdapterPreview();
        bindItems();
        registerReceiver(mExitReceiver, new IntentFilter("com.model.s10.launcher.broadcast.action_exit_launcher"));
        IntentFilter filter = new IntentFilter(Intent.ACTION_TIME_TICK);
        filter.addAction("action_create_search_widget_view");
        filter.addAction(ACTION_KK_WIDGET_CONFIGURED);
        registerReceiver(mWidgetReceiver, filter);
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
        unregisterReceiver(mWidgetReceiver);
        mAppWidgetHost.stopListening();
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
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_PICK_SHORTCUT) {
            startActivityForResult(data, REQUEST_CREATE_SHORTCUT);
        } else if (requestCode == REQUEST_CREATE_SHORTCUT) {
            addItem(new ShortcutInfo(data.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT),
                    data.getStringExtra(Intent.EXTRA_SHORTCUT_NAME)), mPendingContainer, mPendingScreenId, mPendingCell);
        } else if (requestCode == REQUEST_BIND_APPWIDGET || requestCode == REQUEST_PICK_APPWIDGET) {
            completeAddAppWidget(data.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
        }
    }

    void setPendingAdd(long container, long screenId, int[] cell, int[] span) {
        mPendingContainer = container;
        mPendingScreenId = screenId;
        mPendingCell = cell;
        mPendingSpan = span;
    }

    /** Asks the app's shortcut screen for a shortcut, to add at the cell. */
    void processShortcutFromDrop(ComponentName componentName, long container, long screenId, int[] cell) {
        setPendingAdd(container, screenId, cell, new int[]{1, 1});
        startActivityForResult(new Intent(Intent.ACTION_CREATE_SHORTCUT).setComponent(componentName), REQUEST_CREATE_SHORTCUT);
    }

    /** Binds a new app widget id to the provider, asking the user's leave when needed, then adds it. */
    void addAppWidgetFromDrop(PendingAddWidgetInfo info, long container, long screenId, int[] cell, int[] span) {
        setPendingAdd(container, screenId, cell, span);
        int appWidgetId = mAppWidgetHost.allocateAppWidgetId();
        if (AppWidgetManager.getInstance(this).bindAppWidgetIdIfAllowed(appWidgetId, info.componentName)) {
            completeAddAppWidget(appWidgetId);
        } else {
            startActivityForResult(new Intent(AppWidgetManager.ACTION_APPWIDGET_BIND)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER, info.componentName), REQUEST_BIND_APPWIDGET);
        }
    }

    private void completeAddAppWidget(int appWidgetId) {
        LauncherAppWidgetInfo info = new LauncherAppWidgetInfo(appWidgetId);
        info.spanX = mPendingSpan[0];
        info.spanY = mPendingSpan[1];
        addItem(info, mPendingContainer, mPendingScreenId, mPendingCell);
    }

    /** Adds the built-in widget of the pending info's kind, under its id if it has one. */
    void addKKWidgetFromDrop(PendingAddKKWidgetInfo pending, long container, long screenId, int[] cell, int[] span) {
        LauncherAppWidgetInfo info = new LauncherAppWidgetInfo(pending.widgetInfo.appWidgetId);
        info.itemType = 5;
        info.id = pending.id;
        info.title = pending.widgetInfo.title;
        info.spanX = span[0];
        info.spanY = span[1];
        addItem(info, container, screenId, cell);
    }

    /** The system's list of apps' shortcuts; the picked one is added at the pending cell. */
    void pickActionInLowSdk() {
        startActivityForResult(new Intent(Intent.ACTION_PICK_ACTIVITY)
                .putExtra(Intent.EXTRA_INTENT, new Intent(Intent.ACTION_CREATE_SHORTCUT)), REQUEST_PICK_SHORTCUT);
    }

    /** The system's widget picker; the picked widget is added at the pending cell. */
    void pickWidgetInLowSdk() {
        startActivityForResult(new Intent(AppWidgetManager.ACTION_APPWIDGET_PICK)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetHost.allocateAppWidgetId()), REQUEST_PICK_APPWIDGET);
    }

    /** Places the item at the cell of the desktop page or the dock and writes its row. */
    public void addItem(ItemInfo info, long container, long screenId, int[] cell) {
        CellLayout layout = container == -101 ? mHotseat.getCurLayout() : mWorkspace.getScreenWithId(screenId);
        if (!layout.isRegionVacant(cell[0], cell[1], info.spanX, info.spanY)) {
            Toast.makeText(this, R.string.out_of_space, Toast.LENGTH_SHORT).show();
            return;
        }
        info.container = container;
        info.screenId = screenId;
        info.cellX = cell[0];
        info.cellY = cell[1];
        if (info.id < 0) {
            info.id = LauncherAppState.getLauncherProvider().getNextNewItemId();
        }
        bindItem(info);
        LauncherModel.addItemToDatabase(this, info);
    }

    /** Shows the items the favorites table holds; a folder's items go into the folder. */
    private void bindItems() {
        HashMap<Long, FolderInfo> folders = new HashMap<>();
        try (Cursor c = LauncherAppState.getLauncherProvider().getReadableDatabase().rawQuery("SELECT _id, itemType,"
                + " container, screen, cellX, cellY, spanX, spanY, title, intent, appWidgetId FROM favorites ORDER BY container", null)) {
            while (c.moveToNext()) {
                int type = c.getInt(1);
                ItemInfo info = type == 2 || type == -4 ? new FolderInfo()
                        : type >= 4 ? new LauncherAppWidgetInfo(c.getInt(10))
                        : new ShortcutInfo(Intent.parseUri(c.getString(9), 0), c.getString(8));
                info.id = c.getLong(0);
                info.itemType = type;
                info.container = c.getLong(2);
                info.screenId = c.getLong(3);
                info.cellX = c.getInt(4);
                info.cellY = c.getInt(5);
                info.spanX = c.getInt(6);
                info.spanY = c.getInt(7);
                info.title = c.getString(8);
                if (info instanceof FolderInfo) {
                    folders.put(info.id, (FolderInfo) info);
                }
                if (info.container > 0) {
                    folders.get(info.container).contents.add((ShortcutInfo) info);
                } else {
                    bindItem(info);
                }
            }
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Shows the item in its cell: an icon, a folder, an app widget or a built-in widget. */
    private void bindItem(ItemInfo info) {
        View v;
        if (info instanceof FolderInfo) {
            v = new FolderIcon(this, (FolderInfo) info);
        } else if (info instanceof ShortcutInfo) {
            v = createShortcut((ShortcutInfo) info);
        } else if (info.itemType == 4) {
            int appWidgetId = ((LauncherAppWidgetInfo) info).appWidgetId;
            v = mAppWidgetHost.createView(this, appWidgetId, AppWidgetManager.getInstance(this).getAppWidgetInfo(appWidgetId));
        } else {
            // a built-in widget shows its name, the clock (8090) the time
            TextView widget = new TextView(this);
            widget.setBackgroundColor(0x80455A64);
            boolean clock = ((LauncherAppWidgetInfo) info).appWidgetId == 8090;
            widget.setText(clock ? DateFormat.getTimeFormat(this).format(new Date()) : info.title);
            if (clock) {
                mWorkspace.mTimeTickObservers.add(widget);
            }
            v = widget;
        }
        v.setTag(info);
        v.setOnLongClickListener(mWorkspace);
        (info.container == -101 ? mHotseat.getCurLayout() : mWorkspace.getScreenWithId(info.screenId))
                .addViewToCell(v, info.cellX, info.cellY, info.spanX, info.spanY);
    }

    /** The shortcut's icon in the theme, with its label; a tap starts its intent. */
    BubbleTextView createShortcut(ShortcutInfo info) {
        BubbleTextView v = new BubbleTextView(this, null);
        v.setText(info.title);
        v.setTag(info);
        v.applyCompoundDrawables(mIconCache.getIcon(info.intent));
        v.setOnClickListener(view -> startActivity(info.intent));
        return v;
    }

    /**
     * The plain body of a built-in widget's settings screen: confirm hands the screen's extras
     * (the widget's id) back to the launcher.
     */
    public static void setWidgetConfirmView(Activity activity) {
        Button confirm = new Button(activity);
        confirm.setText(R.string.confirm);
        confirm.setOnClickListener(v -> {
            activity.sendBroadcast(new Intent(ACTION_KK_WIDGET_CONFIGURED).putExtras(activity.getIntent())
                    .setPackage(activity.getPackageName()));
            activity.finish();
        });
        activity.setContentView(confirm);
    }

    public Hotseat getHotseat() {
        return mHotseat;
    }
}
