package com.model.app.launcher;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Property;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Toast;

import com.model.s.launcher.setting.data.SettingData;
import com.model.s.launcher.widget.HotseatCellLayout;
import com.model.s.launcher.widget.QuickAction;
import com.model.s10.launcher.R;

import java.util.ArrayList;

/**
 * The desktop: pages of CellLayout, one shown at a time, each under its screen id.
 */
public class Workspace extends ViewGroup implements DropTarget, DragSource, View.OnLongClickListener {
    static final int ACTION_REMOVE = 101;
    static final int ACTION_EXPAND = 120;

    /** The axes the desktop's parts move along. */
    public enum Direction {
        X(new Workspace$Direction$2()), Y(new Workspace$Direction$1());

        final Property<View, Float> viewProperty;

        Direction(Property<View, Float> viewProperty) {
            this.viewProperty = viewProperty;
        }
    }

    /** Whether a swipe down on the desktop runs its gesture action. */
    public static boolean mSwipeGestureOn;
    Launcher mLauncher;
    DragController mDragController;
    HotseatCellLayout mHotseatCellLayout;
    boolean mIsLandscape;
    /** False only while the dock shrinks and saves its icons' places. */
    boolean mReduceInfo = true;
    /** The page or dock and the cell of the last drop. */
    CellLayout mDragTargetLayout;
    public int[] mTargetCell = new int[2];
    /** The built-in widget that waits for its settings screen before it is placed. */
    PendingAddKKWidgetInfo mPendingAddKKWidgetInfo;
    /** The clock widgets, which show the time at each minute. */
    final ArrayList<View> mTimeTickObservers = new ArrayList<>();
    private final ArrayList<Long> mScreenOrder = new ArrayList<>();
    private int mCurrentPage;
    /** Where the last touch went down, in the desktop's own place. */
    private float mDownX, mDownY;
    private final int mTouchSlop;

    public Workspace(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    void setup(Launcher launcher) {
        mLauncher = launcher;
        mDragController = new DragController();
        mDragController.addDropTarget(this);
        mHotseatCellLayout = launcher.getHotseat().getCurLayout();
        mIsLandscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /** A drop over the dock goes to its cell there, any other to the cell of the shown page. */
    @Override
    public void onDrop(DragObject d) {
        Rect r = new Rect();
        mLauncher.getHotseat().getHitRect(r);
        long container = -101;
        long screenId = mHotseatCellLayout.mHotseatScreenId;
        mDragTargetLayout = mHotseatCellLayout;
        if (!r.contains(d.x, d.y)) {
            getHitRect(r);
            mDragTargetLayout = (CellLayout) getChildAt(mCurrentPage);
            container = -100;
            screenId = getIdForScreen(mDragTargetLayout);
        }
        mTargetCell[0] = (d.x - r.left) * mDragTargetLayout.mCountX / r.width();
        mTargetCell[1] = (d.y - r.top) * mDragTargetLayout.mCountY / r.height();
        ItemInfo item = d.dragInfo;
        mLauncher.setPendingAdd(container, screenId, mTargetCell, new int[]{item.spanX, item.spanY});
        if (item instanceof PendingAddItemInfo) {
            new Workspace$19(this, (PendingAddItemInfo) item, item, container, screenId).run();
        }
    }

    /** Whether the span fits at the drop's cell; when not, the user is told there is no room. */
    static boolean hasRoomAtDropCell(Workspace workspace, int spanX, int spanY, int minSpanX, int minSpanY) {
        int[] cell = workspace.mTargetCell;
        if (workspace.mDragTargetLayout.isRegionVacant(cell[0], cell[1], spanX, spanY)) {
            return true;
        }
        Toast.makeText(workspace.getContext(), R.string.out_of_space, Toast.LENGTH_SHORT).show();
        return false;
    }

    /** Adds the built-in widget at the cell, where the last drop went. */
    static void addKKWidgetAtCell(Workspace workspace, LauncherAppWidgetInfo info, PendingAddKKWidgetInfo pending, int[] cell) {
        Launcher launcher = workspace.mLauncher;
        launcher.addKKWidgetFromDrop(pending, launcher.mPendingContainer, launcher.mPendingScreenId, cell,
                new int[]{pending.spanX, pending.spanY});
    }

    /** A long press on an item drags it; on an empty cell of a page, it opens the widget list there. */
    @Override
    public boolean onLongClick(View v) {
        if (v instanceof CellLayout) {
            new EditModePagedView(mLauncher, (CellLayout) v, getLeft() + (int) mDownX, getTop() + (int) mDownY).show();
        } else {
            beginDrag(v, this);
        }
        return true;
    }

    /** Starts dragging the item's view out of the source, showing the item's quick actions. */
    void beginDrag(View v, DragSource source) {
        DragObject d = new DragObject();
        d.dragInfo = (ItemInfo) v.getTag();
        d.dragSource = source;
        QuickAction quickAction = new QuickAction(getContext());
        quickAction.addAction(ACTION_REMOVE, R.string.remove);
        if (d.dragInfo instanceof FolderInfo) {
            quickAction.addAction(ACTION_EXPAND, R.string.folder_expand);
        }
        quickAction.setOnActionListener(new Workspace$25(this, d.dragInfo, v));
        quickAction.show(v, d);
    }

    public CellLayout getParentCellLayoutForView(View v) {
        return v.getParent() instanceof CellLayout ? (CellLayout) v.getParent() : null;
    }

    public void removeTimeTickObserver(View v, long screenId) {
        mTimeTickObservers.remove(v);
    }

    /** The dock loses a cell: its icons close up in their order and the last cell goes. */
    void removeCellToHotseat() {
        HotseatCellLayout dock = mHotseatCellLayout;
        ArrayList<CellLayout.LayoutParams> icons = new ArrayList<>();
        for (int i = 0; i < dock.getChildCount(); i++) {
            icons.add((CellLayout.LayoutParams) dock.getChildAt(i).getLayoutParams());
        }
        icons.sort((a, b) -> a.cellX + a.cellY - b.cellX - b.cellY);
        for (int i = 0; i < icons.size(); i++) {
            if (mIsLandscape) {
                icons.get(i).cellY = i;
            } else {
                icons.get(i).cellX = i;
            }
        }
        if (mIsLandscape) {
            dock.mCountY--;
        } else {
            dock.mCountX--;
        }
        dock.requestLayout();
    }

    /** Writes each dock icon's cell to its row. */
    void updateDockLocationsInDatabase(HotseatCellLayout dock) {
        for (int i = 0; i < dock.getChildCount(); i++) {
            View v = dock.getChildAt(i);
            CellLayout.LayoutParams lp = (CellLayout.LayoutParams) v.getLayoutParams();
            ItemInfo info = (ItemInfo) v.getTag();
            info.cellX = lp.cellX;
            info.cellY = lp.cellY;
            LauncherModel.addItemToDatabase(getContext(), info);
        }
    }

    /** Shows the page of the screen id, if it is a page (the dock's is not), then runs the callback. */
    public void snapToScreenId(long screenId, Runnable callback) {
        int page = indexOfChild(getScreenWithId(screenId));
        if (page >= 0) snapToPage(page);
        callback.run();
    }

    CellLayout addScreen(long screenId) {
        CellLayout page = new CellLayout(getContext(), SettingData.getDesktopGridColumn(getContext()),
                SettingData.getDesktopGridRow(getContext()));
        page.setOnLongClickListener(this);
        addView(page);
        mScreenOrder.add(screenId);
        return page;
    }

    public long getIdForScreen(CellLayout layout) {
        int index = indexOfChild(layout);
        return index < 0 ? -1 : mScreenOrder.get(index);
    }

    public CellLayout getScreenWithId(long screenId) {
        int index = mScreenOrder.indexOf(screenId);
        return index < 0 ? null : (CellLayout) getChildAt(index);
    }

    public int getCurrentPage() {
        return mCurrentPage;
    }

    public void snapToPage(int page) {
        mCurrentPage = Math.max(0, Math.min(page, getChildCount() - 1));
        scrollTo(mCurrentPage * getWidth(), 0);
    }

    /** Takes a horizontal swipe from the page's views. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
            mDownY = ev.getY();
        }
        float dx = Math.abs(ev.getX() - mDownX);
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE
                && dx > mTouchSlop && dx > Math.abs(ev.getY() - mDownY);
    }

    /** A swipe left shows the next page, a swipe right the previous one. */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dx = ev.getX() - mDownX;
        if (ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dx) > mTouchSlop) {
            snapToPage(mCurrentPage + (dx < 0 ? 1 : -1));
        }
        return true;
    }

    /** The pages side by side, so that the desktop scrolls where a page lies beside the shown one. */
    @Override
    protected int computeHorizontalScrollRange() {
        return getChildCount() * getWidth();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(i * (r - l), 0, (i + 1) * (r - l), b - t);
        }
        scrollTo(mCurrentPage * (r - l), 0);
    }
}
