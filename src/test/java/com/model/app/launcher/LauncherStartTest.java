package com.model.app.launcher;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.model.s10.launcher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherStartTest {
    @Test
    public void firstStartShowsTermsOverHiddenDesktop() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        assertEquals(View.VISIBLE, launcher.findViewById(R.id.terms_go).getVisibility());
        assertEquals(View.GONE, launcher.mDragLayer.getVisibility());
    }
}
