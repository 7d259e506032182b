/*
 * Robolectric tests for assorted helpers: code lookups and their out-of-range failures, week
 * calculators over two calendar interfaces, a result builder, the chain of uncaught-exception
 * handlers, and thin wrappers over framework classes. A default uncaught handler is installed once
 * before any test and records into a static list, which the handler-chain test checks in order.
 */
package android.support.v4.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Outline;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.PersistableBundle;
import android.view.FrameMetrics;

import com.android.billingclient.api.g_2;
import com.model.app.launcher.AdRewardRunnable;
import com.model.app.launcher.TransitionAnimUtil;
import com.taboola.android.global_components.gueh.TBLExceptionHandler;
import com.taboola.android.global_components.gueh.TBLGlobalUncaughtExceptionHandler;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.android.AndroidExceptionPreHandler;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.FrameMetricsBuilder;

@RunWith(RobolectricTestRunner.class)
public class MergedHelpersTest {
    /**
     * Shared by every test in the class. It receives each throwable that reaches the handler
     * installPriorHandler sets.
     */
    static final List<Throwable> prior = new ArrayList<>();

    /**
     * Runs once before all tests, so a handler that chains to the previous default finds this one.
     */
    @BeforeClass
    public static void installPriorHandler() {
        // Before the app starts, as the system's own handler is.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> prior.add(e));
    }

    /**
     * Midnight of the given day in the JVM's default zone, as epoch millis, boxed to match the
     * calculators' Long parameter.
     */
    static Long at(int year, int month, int day) {
        return LocalDate.of(year, month, day).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    @Test
    public void codeLookupsGiveTheirCodesAndThrowOutsideThem() {
        assertEquals(7, a_2.errorCodeValue(5));
        assertEquals("SET_GUEH", a_2.propertyName(11));
        assertEquals("UNRECOGNIZABLE", a_2.propertyName(29));
        assertEquals("CANCEL", a_2.errorCodeName(6));
        assertEquals("null", a_2.errorCodeName(7));
        assertEquals(2, a_2.styleValueOf("TONAL_SPOT"));
        assertEquals("0", a_2.propertyDigest(29));
        assertEquals(29, a_2.propertyCodeOf("no such property"));
        assertTrue(b_2.isOddCode(5));
        assertFalse(b_2.isOddCode(6));
        assertEquals("Animate", c.displayModeName(2));
        assertEquals("null", c.displayModeName(4));
        assertEquals("DECODE_DATA", c.runReasonName(3));
        // Code 4 is expected active and 3 not, and the list below expects code 6 to throw.
        assertTrue(StateHelper.isActiveState(4));
        assertFalse(StateHelper.isActiveState(3));
        // The expectations pair code 3 with 180 degrees and 270 degrees with index 4. 45 degrees,
        // not a multiple of 90, still gives index 1, and code 0 throws.
        assertEquals(180, RotationHelper.rotationDegrees(3));
        assertEquals(4, RotationHelper.findIndex(270));
        assertEquals(1, RotationHelper.findIndex(45));
        assertThrows(IllegalArgumentException.class, () -> a_2.styleValueOf("tonal_spot"));
        assertThrows(NullPointerException.class, () -> a_2.styleValueOf(null));
        // Each call here uses a value just past what the checks above accept, and each is expected
        // to throw NullPointerException. The style lookup above is different: it rejects a
        // wrong-case name with IllegalArgumentException and null with NullPointerException.
        for (ThrowingRunnable outside : new ThrowingRunnable[]{() -> a_2.errorCodeValue(7), () -> a_2.propertyDigest(30),
                () -> a_2.propertyName(0), () -> b_2.isOddCode(7), () -> StateHelper.isActiveState(6), () -> RotationHelper.rotationDegrees(0)}) {
            assertThrows(NullPointerException.class, outside);
        }
    }

    @Test
    public void weekCalculatorsCountInTheCalendarHandedIn() {
        // In this calendar monthOffset is twice the month, and dayOfYear comes from LocalDate.
        calendar.DateCalculator byYear = new calendar.DateCalculator() {
            public int monthOffset(int year, int month) { return month * 2; }
            public int dayOfYear(int year, int month, int day) { return LocalDate.of(year, month, day).getDayOfYear(); }
        };
        // The three expected weeks fit counting seven-day blocks from the first day of the year:
        // days 7, 8 and 365 give 1, 2 and 53.
        assertEquals(1, (int) new c().calculate(at(2024, 1, 7), byYear));
        assertEquals(2, (int) new c().calculate(at(2024, 1, 8), byYear));
        assertEquals(53, (int) new c().calculate(at(2023, 12, 31), byYear));
        assertEquals(1, (int) new b_2().calculate(at(2024, 2, 19), byYear));
        // -1 is an expected result, here for a date earlier in the month than the one giving week
        // 1.
        assertEquals(-1, (int) new b_2().calculate(at(2024, 2, 1), byYear));
        // Day numbers here are days since the epoch, so the first day of a year is its own day
        // number.
        date.DateCalculator byEpochDay = new date.DateCalculator() {
            public int dayNumber(int year, int month, int day) { return (int) LocalDate.of(year, month, day).toEpochDay(); }
            public int yearStartDayNumber(int year) { return (int) LocalDate.of(year, 1, 1).toEpochDay(); }
        };
        assertEquals(1, (int) new WeekIndexCalculator().calculate(at(2024, 1, 21), byEpochDay));
        // As above, a date two weeks before the one that gives week 1 is expected to yield -1.
        assertEquals(-1, (int) new WeekIndexCalculator().calculate(at(2024, 1, 7), byEpochDay));
    }

    @Test
    public void buildWithBuildsTheResult() {
        // buildWith is expected to carry the code and message into the built result unchanged.
        g_2 result = StateHelper.buildWith(new g_2.a_2(), 7, "Item unavailable");
        assertEquals(7, result.a);
        assertEquals("Item unavailable", result.b);
    }

    @Test
    public void uncaughtExceptionPassesThroughTaboolaHandlersToThePriorOne() throws InterruptedException {
        List<Throwable> handled = new ArrayList<>();
        // This handler claims only IllegalStateException.
        TBLGlobalUncaughtExceptionHandler.addExceptionHandler(new TBLExceptionHandler() {
            public boolean isHandling(Throwable t) { return t instanceof IllegalStateException; }
            public void handle(Throwable t) { handled.add(t); }
        });
        RuntimeException claimed = new IllegalStateException(), other = new RuntimeException();
        for (RuntimeException e : new RuntimeException[]{claimed, other}) {
            // Each exception escapes its own thread, which passes it to the default uncaught
            // handler before the thread ends. join therefore waits until that handling is done.
            Thread thread = new Thread(() -> { throw e; });
            thread.start();
            thread.join();
        }
        // The expectations are that only the claimed exception reaches the registered handler,
        // while both reach the prior handler in the order thrown.
        assertTrue(handled.contains(claimed));
        assertFalse(handled.contains(other));
        assertEquals(List.of(claimed, other), prior);
    }

    @Test
    public void frameworkWrappersRun() throws Exception {
        // the frame's whole duration, not its layout and measure phase
        assertEquals(100, JobHelper.getFrameDuration(new FrameMetricsBuilder()
                .setMetric(FrameMetrics.LAYOUT_MEASURE_DURATION, 5).setMetric(FrameMetrics.DRAW_DURATION, 95).build()));
        // Only checks that fade-out options can be built from the application context.
        assertNotNull(TransitionAnimUtil.makeFadeOutOptions(RuntimeEnvironment.getApplication()));
        // A five-star rating keeps the 3 it was given, and range info from 0 to 10 keeps current
        // 4.
        assertEquals(3f, RatingHelper.createStarRating(3f, 5).getStarRating(), 0f);
        assertEquals(4f, RatingHelper.obtainRangeInfo(0f, 10f, 4f, 0).getCurrent(), 0f);
        PersistableBundle extras = new PersistableBundle();
        extras.putString("key", "v");
        // After clearing, the key is expected still present but reading null, while the unrelated
        // "key" entry is untouched.
        PersonHelper.clearString(extras, "uri");
        assertEquals("v", MediaHelper.getKey(extras));
        assertTrue(extras.containsKey("uri"));
        assertNull(ViewHelper.getUri(extras));
        Outline outline = new Outline();
        // Only the corner radius is checked.
        ViewHelper.setRoundRect(outline, 10, 20, 3f);
        assertEquals(3f, outline.getRadius(), 0f);
        // A one-element array lets the lambda set a flag while still capturing an effectively
        // final variable. Running with a null callback must not throw.
        boolean[] rewarded = {false};
        new AdRewardRunnable(() -> rewarded[0] = true).run();
        new AdRewardRunnable(null).run();
        assertTrue(rewarded[0]);
        // The first pre-handler found is expected to be the Android one from kotlinx coroutines.
        assertTrue(a_2.exceptionPreHandlers().next() instanceof AndroidExceptionPreHandler);
        // A one-byte temp file is read back through a descriptor the content resolver opens for
        // its file Uri, with null as the mode. Try-with-resources closes the stream and, with it,
        // the descriptor.
        File file = File.createTempFile("descriptor", null);
        Files.write(file.toPath(), new byte[]{7});
        try (InputStream in = new ParcelFileDescriptor.AutoCloseInputStream(TransitionHelper.openFileDescriptor(
                RuntimeEnvironment.getApplication().getContentResolver(), Uri.fromFile(file), null))) {
            assertEquals(7, in.read());
        }
    }
}
