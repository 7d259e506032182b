/*
 * A Property with no type or name whose set moves a View vertically through setTranslationY; get
 * always returns null.
 */
package com.model.app.launcher;

import android.util.Property;
import android.view.View;

final class Workspace$Direction$1 extends Property<View, Float> {
    Workspace$Direction$1() {
        super(null, null);
    }

    @Override
    public final Float get(View view) {
        return null;
    }

    @Override
    public final void set(View view, Float f) {
        view.setTranslationY(f);
    }
}
