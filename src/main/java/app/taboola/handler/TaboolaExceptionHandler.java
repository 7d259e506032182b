package app.taboola.handler;

import android.content.Context;

import com.taboola.android.global_components.gueh.TBLExceptionHandler;
import com.taboola.android.global_components.gueh.TBLGlobalUncaughtExceptionHandler;
import com.taboola.android.global_components.network.TBLNetworkManager;
import com.taboola.android.utils.e;

/**
 * Uncaught exception handler that lets the registered Taboola handlers see an exception
 * before it is passed on or the process exits.
 */
public abstract class TaboolaExceptionHandler extends TBLGlobalUncaughtExceptionHandler {

    public TaboolaExceptionHandler(TBLNetworkManager networkManager, Context context) {
        super(networkManager, context);
    }

    @Override
    protected final Thread.UncaughtExceptionHandler b() {
        return new Thread.UncaughtExceptionHandler() {

            @Override
            public final void uncaughtException(final Thread t, final Throwable throwable) {
                // A null throwable goes straight to b, skipping the loop check and the registered
                // handlers.
                if (throwable == null) {
                    b.uncaughtException(t, throwable);
                    return;
                }
                // avoid looping through this handler
                if (a(throwable, c)) {
                    e.a(TAG, "taboolaExceptionHandler | GUEH.start() found current handler to be GUEH, avoiding looping error.");
                    System.exit(0);
                }
                // c is set only after the check above, so that check always compares against the
                // throwable from an earlier call.
                c = throwable;

                // Every handler in d that claims the throwable runs, not only the first, in d's
                // iteration order.
                for (TBLExceptionHandler tblExceptionHandler : d) {
                    if (tblExceptionHandler.isHandling(throwable)) {
                        tblExceptionHandler.handle(throwable);
                    }
                }

                if (shouldForwardException()) { // pass exception to whoever was handling exceptions prior to Taboola
                    e.a(TAG, "Returning the following exception to prior exception handler: " + throwable.getLocalizedMessage());
                    b.uncaughtException(t, throwable);
                } else {
                    // Ends the process with status 0 when not forwarding; nothing after this line
                    // runs.
                    System.exit(0);
                }
            }
        };
    }

    /**
     * @return true if we should forward handling the exception to prior exception handlers,
     * and false to exit the process instead
     */
    protected abstract boolean shouldForwardException();

}
