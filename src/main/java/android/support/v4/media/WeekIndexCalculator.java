/*
 * Computes a week index for a date and also holds static helpers for string building, null-guarded
 * toString calls, float arithmetic and collection filling. calculate turns the date through three
 * e0_2 calls into the inputs the calendar system needs for day numbers. The class also declares
 * itself a main-thread object provider.
 */
package android.support.v4.media;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Rect;
import android.text.Layout;

import com.android.billingclient.api.e0_2;
import com.bumptech.glide.load.ImageHeaderParser;
import com.liveeffectlib.finger.FingerItem;
import com.model.app.launcher.Launcher;
import com.model.s.launcher.util.MainThreadInitializedObject;
import com.weather.widget.WidgetHost;

import java.util.ArrayList;
import java.util.HashMap;

import date.DateCalculator;
import week.WeekCalculator;

public final class WeekIndexCalculator implements MainThreadInitializedObject.ObjectProvider, WeekCalculator {

    public static String concatLong(String prefix, long value, String suffix) {
        // concatLong("id", 7, "x") gives "id7x".
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    // Calls toString() on a non-null argument; the result is discarded.
    public static void touchLayoutAlignment(Layout.Alignment alignment) {
        if (alignment != null) {
            alignment.toString();
        }
    }

    public static String appendLong(StringBuilder sb, long value, String suffix) {
        // Mutates the caller's builder, so earlier content stays in front.
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }


    public static void touchImageType(ImageHeaderParser.ImageType type) {
        if (type != null) {
            type.toString();
        }
    }

    public static void touchLauncherState(Launcher.State state) {
        if (state != null) {
            state.toString();
        }
    }

    public static void touchWidgetHostEntry(WidgetHost.Entry entry) {
        if (entry != null) {
            entry.toString();
        }
    }

    // Calls Throwable.addSuppressed reflectively and ignores any failure.
    public static void addSuppressedSafely(Throwable target, Throwable suppressed) {
        try {
            // Reflection failures, a null target, a null suppressed value and self-suppression all
            // end up in the empty catch, so nothing escapes.
            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(target, suppressed);
        } catch (Exception ignored) {
        }
    }

    public static float subtractRatio(float value, float multiplier, float divisor, float minuend) {
        // Evaluated as minuend - ((value * multiplier) / divisor), so subtractRatio(2, 3, 4, 10)
        // gives 10 - 1.5 = 8.5.
        return minuend - (value * multiplier / divisor);
    }

    public static void addFingerItem(int type, int action, String name, int[] data, ArrayList<FingerItem> list) {
        // list must be non-null; the new item is appended at the end.
        list.add(new FingerItem(type, action, name, data));
    }

    public static void putFourEntries(int value1, HashMap<String, Integer> map, String key1, int value2, String key2, int value3, String key3, int value4, String key4) {
        // Keys are written in order, so if key1 equals key3 the map keeps value3; values are
        // autoboxed to Integer.
        map.put(key1, value1);
        map.put(key2, value2);
        map.put(key3, value3);
        map.put(key4, value4);
    }

    @Override
    public Integer calculate(Long dateInMillis, DateCalculator calendarSystem) {
        // Subtracts the year-start day number from the date's day number, divides by 7 with
        // integer truncation and subtracts 1. A difference of 10 gives 10 / 7 - 1 = 0, and any
        // difference from 0 to 6 gives -1.
        return (calendarSystem.dayNumber(e0_2.x(dateInMillis), e0_2.j(dateInMillis), e0_2.a(dateInMillis))
                - calendarSystem.yearStartDayNumber(e0_2.x(dateInMillis))) / 7 - 1;
    }

    public static float multiplyAdd(float value, float scale, float startTime, float endTime) {
        // multiplyAdd(2, 3, 1, 4) gives 6 + 1 + 4 = 11.
        return (value * scale) + startTime + endTime;
    }

    public static void touchComponentName(ComponentName name) {
        if (name != null) {
            name.toString();
        }
    }

    public static void touchIntent(Intent intent) {
        if (intent != null) {
            intent.toString();
        }
    }

    public static void touchRect(Rect rect) {
        if (rect != null) {
            rect.toString();
        }
    }
}
