/*
 * Reads a frame's total duration, sets a job's content-trigger delay and zeroes a crypto pattern.
 */
package android.support.v4.media;

import android.view.FrameMetrics;

public final class JobHelper {

    public static long getFrameDuration(FrameMetrics frameMetrics) {
        return frameMetrics.getMetric(FrameMetrics.TOTAL_DURATION);
    }

    public static void setTriggerContentUpdateDelay(android.app.job.JobInfo.Builder builder, long delayMillis) {
        builder.setTriggerContentUpdateDelay(delayMillis);
    }

    public static void resetPattern(android.media.MediaCodec.CryptoInfo.Pattern pattern) {
        // Zero encrypt and skip block counts clear the pattern.
        pattern.set(0, 0);
    }
}
