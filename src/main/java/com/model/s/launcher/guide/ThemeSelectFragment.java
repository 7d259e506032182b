/*
 * Shows a horizontal carousel of two theme cards, each holding a grid that previews dock and app
 * icons under that theme, and tracks which card the user picked. onCreateView fills the theme
 * list, creates the card Adapter and posts loadPreviews. loadPreviews builds one IconCache per
 * theme, loads the apps from LauncherProvider.getFavoritedApps for each, and renders four colored
 * dock icons for the wallpaper theme. It then posts a SelectRunnable to the card list, which hands
 * the app lists to the two PreviewAdapters. Each card picks its preview adapter by theme package.
 */
package com.model.s.launcher.guide;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.model.app.launcher.AppInfo;
import com.model.app.launcher.BubbleTextView;
import com.model.app.launcher.IconCache;
import com.model.app.launcher.LauncherProvider;
import com.model.app.launcher.Utilities;
import com.model.s.launcher.databinding.ThemeSelectItemLayoutBinding;
import com.model.s.launcher.databinding.ThemeSelectLayoutBinding;
import com.model.s10.launcher.R;

import scheduler.UiTaskScheduler;
import h7.ThemeConfig;
import t1.WallpaperColorMode;

import java.util.ArrayList;
import java.util.List;

public class ThemeSelectFragment extends Fragment {
    public static final int DEFAULT_POSITION = 0;

    /**
     * One card's data: a title string resource, a wallpaper resource, the theme package that
     * decides which preview adapter the card shows, and a drawable name that is resolved at bind
     * time for the thumbnail.
     */
    static final class ThemeInfo {
        public ThemeInfo(int titleId_, int wallpaperId_, String themePkg_, String iconId_) {
            themePkg = themePkg_;
            titleId = titleId_;
            iconId = iconId_;
            wallpaperId = wallpaperId_;
        }
        String themePkg;
        int titleId;
        String iconId;
        int wallpaperId;
    }

    private final ArrayList<ThemeInfo> themeInfoList = new ArrayList<>();
    private Adapter adapter;
    ThemeSelectLayoutBinding binding;
    /**
     * Index into themeInfoList of the chosen card. It starts at the first card and changes only
     * when a different card is clicked.
     */
    int selected = 0;
    IconCache internalIconCache;
    IconCache wallpaperPreviewIconCache;
    /**
     * Each adapter is one shared instance, so every card with a matching package shows the same
     * preview data.
     */
    PreviewAdapter internalPreviewAdapter = new PreviewAdapter();
    PreviewAdapter wallpaperPreviewAdapter = new PreviewAdapter();
    /**
     * Four prerendered dock icons for the wallpaper theme. loadPreviews replaces the whole list;
     * until then it is empty and those dock slots get no icon.
     */
    ArrayList<Drawable> wallpaperPreviewDockDrawables = new ArrayList<Drawable>();
    final class PreviewItem extends RecyclerView.ViewHolder {
        PreviewItem(BubbleTextView itemView) {
            super(itemView);
        }
    }
    /**
     * Positions 0 to 3 are fixed dock slots, followed by the apps in infos, so an empty list still
     * yields four cells.
     */
    final class PreviewAdapter extends RecyclerView.Adapter {
        private final ArrayList infos = new ArrayList();

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            BubbleTextView inflate =
                    (BubbleTextView) LayoutInflater.from(getContext()).inflate(R.layout.application, parent,
                            false);
            return new PreviewItem(inflate);
        }

        public void setupInfos(List<AppInfo> infos_) {
            infos.clear();
            infos.addAll(infos_);
            notifyDataSetChanged();
        }
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            PreviewItem previewItem = (PreviewItem) holder;
            BubbleTextView bubbleTextView = (BubbleTextView) previewItem.itemView;
            ViewGroup.LayoutParams layoutParams = bubbleTextView.getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            bubbleTextView.mNoSelectedState = true;
            // Cells take a quarter of the card width to fill the four-column grid; for example, an
            // itemWidth of 486 gives 121-pixel cells.
            layoutParams.width = adapter.itemWidth / 4;
            layoutParams.height = adapter.itemWidth / 4;
            bubbleTextView.setTextVisibility(false);
            // The internal adapter draws fixed resources in the dock slots. The wallpaper adapter
            // uses the prerendered drawables, but only once loadPreviews has filled them.
            if (position < 4) {
                Drawable d = null;
                if (this == internalPreviewAdapter) {
                    int res = R.drawable.n_theme_phone;
                    switch (position) {
                        case 0: res = R.drawable.n_theme_phone; break;
                        case 1: res = R.drawable.n_theme_sms; break;
                        case 2: res = R.drawable.theme_camera; break;
                        case 3: res = R.drawable.theme_browser; break;
                    }
                    d = getResources().getDrawable(res);
                    bubbleTextView.applyCompoundDrawables(d);
                } else if (wallpaperPreviewDockDrawables.size() > position) {
                    d = wallpaperPreviewDockDrawables.get(position);
                    bubbleTextView.applyCompoundDrawables(d);
                }
            } else {
                // Positions are shifted past the four dock slots, so position 4 shows infos[0].
                bubbleTextView.applyFromApplicationInfo((AppInfo) infos.get(position - 4));
            }
            bubbleTextView.updateIconScale(0.6F);
        }

        @Override
        public int getItemCount() {
            return infos.size() + 4;
        }
    }
    final class Holder extends RecyclerView.ViewHolder {
        ThemeSelectItemLayoutBinding itemBinding;
        Holder(ThemeSelectItemLayoutBinding binding) {
            super(binding.getRoot());
            itemBinding = binding;
        }
    }

    /**
     * The constructor attaches itself to the given RecyclerView, computes the card size from the
     * screen, and adds spacing. It needs binding to be set already, because it adjusts the
     * selectTheme margin.
     */
    final class Adapter extends RecyclerView.Adapter {
        int itemWidth = 0, itemHeight = 0, leftGap = 0;
        Adapter(RecyclerView rv) {
            rv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            rv.setAdapter(this);
            if (getContext() != null) {
                DisplayMetrics dp = getResources().getDisplayMetrics();
                float widthFactor = 0.48F;
                // Screens whose longer side is under 2000 pixels get a narrower factor, and the
                // top margin of selectTheme is halved.
                if (Math.max(dp.widthPixels, dp.heightPixels) < 2000) {
                    widthFactor = 0.45F;
                    ViewGroup.MarginLayoutParams lp = ((ViewGroup.MarginLayoutParams) binding.selectTheme.getLayoutParams());
                    lp.topMargin /= 2;
                    binding.selectTheme.setLayoutParams(lp);
                }
                itemWidth = (int) (Math.min(dp.widthPixels, dp.heightPixels) * widthFactor);
                // The height comes from the factor-based width. For example, on a 1080x2340 screen
                // at 3x density: 1080*0.48 = 518, 518*1.777 ≈ 920, plus 64dp (192px) gives 1112.
                itemHeight = (int) (itemWidth * 1.777F + Utilities.pxFromDp(64.0F, getResources().getDisplayMetrics()));
                leftGap = Utilities.pxFromDp(12.0F, dp);
                // The width is then recomputed so that two cards and three gaps span the short
                // side: (1080 - 3*36)/2 = 486. The height keeps the earlier width, so the two no
                // longer follow one ratio.
                itemWidth = (Math.min(dp.widthPixels, dp.heightPixels) - leftGap * 3) / 2;
            }
            Utilities.pxFromDp(8.0F, getActivity().getResources().getDisplayMetrics());
            // With a 36px gap, the first card gets 36 on the left and 18 on the right, and the
            // second gets 18 and 36: 36+486+18+18+486+36 = 1080.
            rv.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                           @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // the first item gets the full gap on the left, the others on the right
                    if(parent.getChildAdapterPosition(view) == 0) {
                        outRect.left = leftGap;
                        outRect.right = leftGap / 2;
                    } else {
                        outRect.left = leftGap / 2;
                        outRect.right = leftGap;
                    }
                }
            });
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ThemeSelectItemLayoutBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                    R.layout.theme_select_item_layout, parent, false);
            return new Holder(itemBinding);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Holder item = (Holder) holder;
            ViewGroup.LayoutParams layoutParams = item.itemView.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.width = itemWidth;
                layoutParams.height = itemHeight;
            }
            ViewGroup.LayoutParams iconLayoutParams = item.itemBinding.themeIv.getLayoutParams();
            if (iconLayoutParams != null) {
                iconLayoutParams.width = itemWidth;
                // The thumbnail follows the final card width: 486*1.777 + 16dp ≈ 911 pixels at 3x
                // density.
                iconLayoutParams.height = (int) (itemWidth * 1.777F + Utilities.pxFromDp(16.0F, getResources().getDisplayMetrics()));
            }
            ThemeInfo themeInfo = themeInfoList.get(position);
            // The grid is reversed, so positions 0 to 3 (the dock slots) fill the bottom row and
            // the apps stack above them. A new manager is set on every bind.
            item.itemBinding.themePreviewRv.setLayoutManager(new GridLayoutManager(getContext(), 4, RecyclerView.VERTICAL, true));
            if (themeInfo.themePkg.equals("com.model.s10.launcher.wallpaper_adapter"))
                item.itemBinding.themePreviewRv.setAdapter(wallpaperPreviewAdapter);
            else item.itemBinding.themePreviewRv.setAdapter(internalPreviewAdapter);

            // The thumbnail is resolved by name at runtime. getIdentifier returns 0 when the name
            // is not found, which leaves the image as it was.
            int res = getResources().getIdentifier(themeInfo.iconId, "drawable",
                    "com.model.s10.launcher");
            if (res > 0) item.itemBinding.themeIv.setImageResource(res);
            item.itemBinding.themeCheckTv.setText(themeInfo.titleId);
            item.itemBinding.themeSelectBg.setSelected(position == selected);
            item.itemBinding.themeIv.setSelected(position == selected);
            item.itemBinding.themeCheckIv.setChecked(position == selected);
            // The listener captures this bind's position. A click on an unselected card moves the
            // selection, and every card is rebound so that only that card shows as selected and
            // checked.
            item.itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selected != position) {
                        selected = position;

                        adapter.notifyDataSetChanged();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return themeInfoList.size();
        }
    }

    /**
     * Returns null when selected is out of range, for example before onCreateView has filled the
     * list.
     */
    public ThemeInfo getThemeSelected() {
        if (selected < themeInfoList.size()) {
            return themeInfoList.get(selected);
        } else return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // The list is cleared first, so a recreated view does not duplicate cards.
        binding = DataBindingUtil.inflate(inflater, R.layout.theme_select_layout, container, false);
        themeInfoList.clear();
        themeInfoList.add(new ThemeInfo(R.string.theme_wallpaper_color_theme, R.drawable.wallpaper_internal_1,
                "com.model.s10.launcher.wallpaper_adapter", "wallpaper_internal_thumbnail_1"));
        themeInfoList.add(new ThemeInfo(R.string.android_default_theme, R.drawable.wallpaper_internal_2,
                "com.model.s10.launcher.androidL", "sf_1_wallpaper_thumbnail"));
        // The preview results come back through selectRv.post, so the adapters are updated on the
        // UI thread wherever this task runs.
        UiTaskScheduler.post(() -> loadPreviews(this));
        adapter = new Adapter(binding.selectRv);
        // The host activity handles the goto button, so it must implement View.OnClickListener or
        // this cast throws.
        final View.OnClickListener activity = (View.OnClickListener) getActivity();
        binding.themeSelectGoto.setOnClickListener(activity);
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Rebinds every card, which also reassigns each card's preview adapter and thumbnail.
     */
    public void updateThemePreview() {
        if (this.adapter != null) this.adapter.notifyDataSetChanged();
    }

    /**
     * Any exception is swallowed, which leaves the previews empty: the apps never arrive and the
     * wallpaper dock slots stay without icons.
     */
    public static void loadPreviews(ThemeSelectFragment selectFragment) {
        try {
            selectFragment.internalIconCache = new IconCache(selectFragment.getContext());
            selectFragment.internalIconCache.setThemePackage("com.model.s10.launcher.androidL");
            selectFragment.internalIconCache.mHadChangeTheme = true;
            List<AppInfo> internalApps = LauncherProvider.getFavoritedApps(selectFragment.getContext(),
                    selectFragment.internalIconCache);

            selectFragment.wallpaperPreviewIconCache = new IconCache(selectFragment.getContext());
            selectFragment.wallpaperPreviewIconCache.setThemePackage("com.model.s10.launcher.wallpaper_adapter");
            selectFragment.wallpaperPreviewIconCache.mHadChangeTheme = true;
            ((BitmapDrawable) selectFragment.getResources().getDrawable(R.drawable.wallpaper_internal_thumbnail_3)).getBitmap();
            ThemeConfig.sInstance = new ThemeConfig();
            selectFragment.wallpaperPreviewIconCache.updateColorAdapterPreview();
            List<AppInfo> wallpaperApps = LauncherProvider.getFavoritedApps(selectFragment.getContext(),
                    selectFragment.wallpaperPreviewIconCache);

            Bitmap bitmapPhone = ((BitmapDrawable) selectFragment.getResources().getDrawable(R.drawable.wp_theme_phone)).getBitmap();
            Bitmap bitmapSms = ((BitmapDrawable) selectFragment.getResources().getDrawable(R.drawable.wp_theme_sms)).getBitmap();
            Bitmap bitmapCamera = ((BitmapDrawable) selectFragment.getResources().getDrawable(R.drawable.wp_theme_camera)).getBitmap();
            Bitmap bitmapBrowser = ((BitmapDrawable) selectFragment.getResources().getDrawable(R.drawable.wp_theme_browser)).getBitmap();

            // The wallpaper cache's colors are also stored in static fields of
            // ThemeIconShapeFragment, so that fragment reads the same colors.
            int colorBg = selectFragment.wallpaperPreviewIconCache.getColorBg();
            int colorFg = selectFragment.wallpaperPreviewIconCache.getColorFg();
            ThemeIconShapeFragment.sColorBg = colorBg;
            ThemeIconShapeFragment.sColorFg = colorFg;

            // Added in the same order as the internal dock switch, to a new list that replaces
            // the shown one once full, so a bound card never reads it while it fills.
            ArrayList<Drawable> dockDrawables = new ArrayList<Drawable>();
            dockDrawables.add(new BitmapDrawable(Utilities.
                    createWallpaperAdapterBitmap(null, bitmapPhone, selectFragment.getContext(), null,
                            colorBg, colorFg, WallpaperColorMode.PREVIEW)));

            dockDrawables.add(new BitmapDrawable(Utilities.
                    createWallpaperAdapterBitmap(null, bitmapSms, selectFragment.getContext(), null,
                            colorBg, colorFg, WallpaperColorMode.PREVIEW)));

            dockDrawables.add(new BitmapDrawable(Utilities.
                    createWallpaperAdapterBitmap(null, bitmapCamera, selectFragment.getContext(), null,
                            colorBg, colorFg, WallpaperColorMode.PREVIEW)));

            dockDrawables.add(new BitmapDrawable(Utilities.
                    createWallpaperAdapterBitmap(null, bitmapBrowser, selectFragment.getContext(), null,
                            colorBg, colorFg, WallpaperColorMode.PREVIEW)));
            selectFragment.wallpaperPreviewDockDrawables = dockDrawables;
            // Mode 0 tells SelectRunnable to pass internalApps and wallpaperApps to the matching
            // preview adapters, and it skips this if the fragment has no activity.
            selectFragment.binding.selectRv.post(new SelectRunnable(selectFragment, internalApps, 0, wallpaperApps));
        } catch (Exception ignored) {}
    }
}
