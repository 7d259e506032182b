/*
 * Holds one theme row's views, each looked up once by id in the root the constructor gets, so code
 * filling the row reaches them through fields instead of repeated findViewById calls.
 */
package com.model.s.launcher.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.model.s10.launcher.R;

/**
 * The views of layout theme_select_item_layout, as a data-binding build generates them.
 */
public class ThemeSelectItemLayoutBinding extends ViewDataBinding {
    public final ImageView themeIv;
    public final RecyclerView themePreviewRv;
    public final TextView themeCheckTv;
    public final View themeSelectBg;
    public final CheckBox themeCheckIv;

    public ThemeSelectItemLayoutBinding(View root) {
        super(root);
        // Each field is null when the root holds no view with that id, since findViewById returns
        // null then.
        themeIv = root.findViewById(R.id.theme_iv);
        themePreviewRv = root.findViewById(R.id.theme_preview_rv);
        themeCheckTv = root.findViewById(R.id.theme_check_tv);
        themeSelectBg = root.findViewById(R.id.theme_select_bg);
        themeCheckIv = root.findViewById(R.id.theme_check_iv);
    }
}
