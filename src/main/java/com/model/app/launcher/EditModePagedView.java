package com.model.app.launcher;

import android.app.AlertDialog;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.model.s.launcher.widget.PendingAddWidgetInfo;
import com.model.s10.launcher.R;

import java.util.ArrayList;

/**
 * The desktop's edit mode pages: the list of what can go on the desktop, each entry the pending
 * item that Workspace$19 takes. Picking one drops it where the list was opened, as a drag out of
 * the list would.
 */
public class EditModePagedView extends ListView implements DragSource {
    /** The built-in widgets and the pickers, named in the same order by R.array.kk_widget_names. */
    private static final int[] KK_WIDGETS = {8081, 8087, 8089, 8090, 8091, -1002, -1001, -1000};
    private final ArrayList<PendingAddItemInfo> mItems = new ArrayList<>();
    private AlertDialog mDialog;

    /** Lists the installed app widgets, the apps' shortcut screens, then the built-in entries. */
    public EditModePagedView(Launcher launcher, CellLayout page, int x, int y) {
        super(launcher);
        PackageManager pm = launcher.getPackageManager();
        int cellWidth = page.getWidth() / page.mCountX, cellHeight = page.getHeight() / page.mCountY;
        for (AppWidgetProviderInfo provider : AppWidgetManager.getInstance(launcher).getInstalledProviders()) {
            PendingAddWidgetInfo info = new PendingAddWidgetInfo();
            info.itemType = 4;
            info.componentName = provider.provider;
            info.title = provider.loadLabel(pm);
            // the cells that the widget's least size needs
            info.spanX = Math.max(1, (provider.minWidth + cellWidth - 1) / cellWidth);
            info.spanY = Math.max(1, (provider.minHeight + cellHeight - 1) / cellHeight);
            mItems.add(info);
        }
        for (ResolveInfo screen : pm.queryIntentActivities(new Intent(Intent.ACTION_CREATE_SHORTCUT), 0)) {
            PendingAddItemInfo info = new PendingAddItemInfo();
            info.itemType = 1;
            info.componentName = new ComponentName(screen.activityInfo.packageName, screen.activityInfo.name);
            info.title = screen.loadLabel(pm);
            mItems.add(info);
        }
        String[] names = getResources().getStringArray(R.array.kk_widget_names);
        for (int i = 0; i < KK_WIDGETS.length; i++) {
            PendingAddWidgetInfo info = new PendingAddWidgetInfo();
            info.itemType = 5;
            info.widgetInfo = new LauncherAppWidgetInfo(KK_WIDGETS[i]);
            info.title = info.widgetInfo.title = names[i];
            mItems.add(info);
        }
        ArrayList<CharSequence> titles = new ArrayList<>();
        for (ItemInfo info : mItems) {
            titles.add(info.title);
        }
        setAdapter(new ArrayAdapter<>(launcher, android.R.layout.simple_list_item_1, titles));
        setOnItemClickListener((parent, view, position, id) -> {
            mDialog.dismiss();
            DropTarget.DragObject d = new DropTarget.DragObject();
            d.x = x;
            d.y = y;
            d.dragInfo = mItems.get(position);
            d.dragSource = this;
            launcher.mWorkspace.mDragController.drop(d);
        });
    }

    public void show() {
        mDialog = new AlertDialog.Builder(getContext()).setView(this).show();
    }
}
