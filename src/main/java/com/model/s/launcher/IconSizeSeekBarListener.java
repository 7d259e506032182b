/*
 * Snaps the desktop icon size seek bar to whole steps. It caps the step according to the desktop
 * grid shape and stores the result in the owner's mDesktopIconSize.
 */
package com.model.s.launcher;

import android.widget.SeekBar;

import com.model.app.launcher.LauncherSetting;
import com.model.s.launcher.setting.data.SettingData;

public final class IconSizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {

   final LauncherSetting owner;

   @Override
   public final void onProgressChanged(final SeekBar seekBar,
         final int progress, final boolean fromUser) {
      // setProgress below calls back into this method; the equality check ends that loop once the
      // stored value matches.
      if (this.owner.mDesktopIconSize != progress) {
         int iconPart = this.owner.mIconPart;
         // mIconPart must be positive and no larger than the max, or stepSize becomes zero and the
         // division below throws. For example, max 100 and mIconPart 10 give stepSize 10 and
         // halfStep 5, so progress 47 rounds up to step 5 and 43 stays at step 4.
         int stepSize = seekBar.getMax() / iconPart;
         int current = seekBar.getProgress();
         int step = current / stepSize;
         int remainder = current % stepSize;
         int halfStep = stepSize / 2;
         if (remainder >= halfStep) {
            ++step;
         }

         // Largest allowed step depends on the desktop grid shape
         int gridRow = SettingData.getDesktopGridRow(this.owner.getApplicationContext());
         // With 6 rows and 5 columns the cap stays 5, 6 by 6 gives 4, and 7 by 5 gives 8. Five
         // rows or fewer always gives 8.
         int maxStep = 5;
         if (gridRow > 5) {
            int diff = gridRow
                  - SettingData.getDesktopGridColumn(this.owner.getApplicationContext());
            if (diff < 2) {
               if (diff != 1) {
                  maxStep = 4;
               }
            } else {
               maxStep = 8;
            }
         } else {
            maxStep = 8;
         }

         if (step > maxStep) {
            step = maxStep;
         }

         int newProgress = stepSize * step;
         // A result within half a step of either end snaps to 0 or to the max.
         if (newProgress <= halfStep) {
            newProgress = 0;
         } else if (newProgress > seekBar.getMax() - halfStep) {
            newProgress = seekBar.getMax();
         }

         this.owner.mDesktopIconSize = newProgress;
         seekBar.setProgress(this.owner.mDesktopIconSize);
      }
   }

   public IconSizeSeekBarListener(final LauncherSetting owner) {
      super();
      this.owner = owner;
   }

   @Override
   public final void onStartTrackingTouch(final SeekBar seekBar) {
   }

   @Override
   public final void onStopTrackingTouch(final SeekBar seekBar) {
   }
}
