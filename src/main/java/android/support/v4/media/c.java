/*
 * Static helpers for the current time, string joins, small arithmetic, null-guarded toString calls
 * and code-to-name tables. The class also implements a WeekCalculator that groups day-of-year
 * values into seven-day blocks numbered from 1.
 */
package android.support.v4.media;

import android.net.NetworkInfo;
import android.preference.Preference;
import android.view.ViewParent;

import com.android.billingclient.api.e0_2;
import com.badlogic.gdx.graphics.g3d.particles.values.ScaledNumericValue;
import com.ironsource.mediationsdk.IronSource;

import java.util.Date;
import java.util.HashMap;

public final class c implements weeks.WeekCalculator {
    /**
     * Milliseconds since the epoch, the same value System.currentTimeMillis gives at that moment.
     */
    public static long now() { return new Date().getTime(); }
    public static String concat(String str, int i) { return str + i; }
    public static String concat(String str, long j) { return str + j; }
    public static String concat(String str, String str2, String str3, String str4) { return str + str2 + str3 + str4; }
    public static HashMap newMap(String str, String str2) {
        HashMap hashMap = new HashMap();
        hashMap.put(str, str2);
        return hashMap;
    }
    public static float scaleMultiplyAdd(ScaledNumericValue scaledNumericValue, float f, float f2, float f3) { return (scaledNumericValue.getScale(f) * f2) + f3; }
    /**
     * Example: (10 - 3) / 2 + 1 = 4, since 7 / 2 truncates to 3; an i3 of zero throws
     * ArithmeticException.
     */
    public static int subtractDivideAdd(int i, int i2, int i3, int i4) { return ((i - i2) / i3) + i4; }
    public static int hashAddMultiply(String str, int i, int i2) { return (str.hashCode() + i) * i2; }
    public static void touchNetworkInfo(NetworkInfo networkInfo) { if (networkInfo != null) networkInfo.toString(); }
    public static void touchPreference(Preference preference) { if (preference != null) preference.toString(); }
    public static void touchViewParent(ViewParent viewParent) { if (viewParent != null) viewParent.toString(); }
    public static void touchAdUnit(IronSource.AD_UNIT ad_unit) { if (ad_unit != null) ad_unit.toString(); }
    public static void touchCharSequence(CharSequence charSequence) { if (charSequence != null) charSequence.toString(); }
    /**
     * 1 gives Correct, 2 gives Animate and 3 gives Wrong; any other code gives the text "null"
     * rather than throwing.
     */
    public static String displayModeName(int i) { return i != 1 ? i != 2 ? i != 3 ? "null" : "Wrong" : "Animate" : "Correct"; }
    public static String runReasonName(int i) { return i != 1 ? i != 2 ? i != 3 ? "null" : "DECODE_DATA" : "SWITCH_TO_SOURCE_SERVICE" : "INITIALIZE"; }
    @Override // weeks.WeekCalculator
    public Integer calculate(Long l, calendar.DateCalculator dateCalculator) {
        // Days 1 to 7 give 1, and day 8 gives (7 / 7) + 1 = 2; subtracting 1 before dividing keeps
        // day 7 in the first block.
        return ((dateCalculator.dayOfYear(e0_2.x(l), e0_2.j(l), e0_2.a(l)) - 1) / 7) + 1;
    }
}
