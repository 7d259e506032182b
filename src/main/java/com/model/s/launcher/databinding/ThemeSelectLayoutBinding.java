/*
 * Holds the theme selection screen's title text, its list of themes and its go view, each found by
 * id in the given root once, when the binding is built.
 */
package com.model.s.launcher.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.model.s10.launcher.R;

/**
 * The views of layout theme_select_layout, as a data-binding build generates them.
 */
public class ThemeSelectLayoutBinding extends ViewDataBinding {
    public final TextView selectTheme;
    public final RecyclerView selectRv;
    public final View themeSelectGoto;

    public ThemeSelectLayoutBinding(View root) {
        super(root);
        selectTheme = root.findViewById(R.id.select_theme);
        selectRv = root.findViewById(R.id.select_rv);
        themeSelectGoto = root.findViewById(R.id.theme_select_goto);
    }
}
