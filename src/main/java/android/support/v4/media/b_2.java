/*
 * Static helpers for logging, string building, arithmetic, null-guarded toString calls and a
 * one-element dispatcher-factory iterator. The class also implements a WeekCalculator that derives
 * an Integer from a Long through e0_2 and a calendar.DateCalculator.
 */
package android.support.v4.media;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Parcelable;
import android.os.RemoteException;

import com.android.billingclient.api.e0_2;
import com.google.android.exoplayer2.Format;
import com.google.android.gms.internal.ads.zzcho;
import com.google.android.gms.internal.ads.zzgcc;
import com.ironsource.mediationsdk.logger.IronLog;
import com.model.app.launcher.DeviceProfile;
import com.model.app.launcher.Launcher;
import com.model.app.launcher.LauncherAppState;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ServiceConfigurationError;
import java.util.UUID;

import kotlinx.coroutines.android.AndroidDispatcherFactory;

public final class b_2 implements weeks.WeekCalculator {
    /**
     * The returned RemoteException carries neither str nor th; both are passed only to zzcho.zzh.
     */
    public static RemoteException logRemoteException(String str, Throwable th) { zzcho.zzh(str, th); return new RemoteException(); }
    /**
     * Chains three lookups with no null check, so each step must return an object for this to
     * succeed.
     */
    public static DeviceProfile deviceProfile() { return LauncherAppState.getInstanceNoCreate().getDynamicGrid().getDeviceProfile(); }
    public static String concat(String str, int i, String str2) { return str + i + str2; }
    public static String concat(String str, int i, String str2, int i2) { return str + i + str2 + i2; }
    public static StringBuilder newBuilder(String str, int i, String str2) { return new StringBuilder(str).append(i).append(str2); }
    /**
     * The filter matches only the single given action.
     */
    public static void registerReceiver(String action, Launcher launcher, BroadcastReceiver receiver) { launcher.registerReceiver(receiver, new IntentFilter(action)); }
    public static void appendAndLog(StringBuilder sb, String str, String str2, IronLog ironLog) { sb.append(str); sb.append(str2); ironLog.verbose(sb.toString()); }
    public static void appendFour(StringBuilder sb, String str, String str2, String str3, String str4) { sb.append(str); sb.append(str2); sb.append(str3); sb.append(str4); }
    /**
     * True for codes 1, 3 and 5 and false for 2, 4 and 6; any other code throws a
     * NullPointerException via throw null.
     */
    public static boolean isOddCode(int i) {
        if (i == 1) return true;
        if (i == 2) return false;
        if (i == 3) return true;
        if (i == 4) return false;
        if (i == 5) return true;
        if (i != 6) throw null;
        return false;
    }
    /**
     * Integer division truncates toward zero, and an i3 of zero throws ArithmeticException.
     * Example: (7 * 3) / 2 + 1 = 11.
     */
    public static int multiplyDivideAdd(int i, int i2, int i3, int i4) { return (i * i2) / i3 + i4; }
    public static Iterator mainDispatcherFactories() {
        try {
            // Failures while building the list become ServiceConfigurationError with the original
            // as its cause.
            return Arrays.asList(new kotlinx.coroutines.internal.MainDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }
    public static void touchParcelable(Parcelable parcelable) { if (parcelable != null) parcelable.toString(); }
    public static void touchFormat(Format format) { if (format != null) format.toString(); }
    public static void touchAdsValue(zzgcc value) { if (value != null) value.toString(); }
    public static void touchObject(Object obj) { if (obj != null) obj.toString(); }
    public static void touchThread(Thread thread) { if (thread != null) thread.toString(); }
    public static void touchLinkedList(LinkedList linkedList) { if (linkedList != null) linkedList.toString(); }
    public static void touchUuid(UUID uuid) { if (uuid != null) uuid.toString(); }
    @Override // weeks.WeekCalculator
    public Integer calculate(Long l, calendar.DateCalculator dateCalculator) {
        // Subtracts monthOffset from e0_2.a(l), divides by 7 with truncation toward zero, then
        // subtracts 1. A difference of 10 gives 1 - 1 = 0, and a difference of 6 gives -1.
        return ((e0_2.a(l) - dateCalculator.monthOffset(e0_2.x(l), e0_2.j(l))) / 7) - 1;
    }
}
