/*
 * Wrappers for opening a content URI for reading, marking the user rating editable on a
 * remote-control client, and adding a resume listener or a child transition.
 */
package android.support.v4.media;

import android.content.ContentResolver;
import android.media.RemoteControlClient;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.transition.Transition;
import android.transition.TransitionSet;

import androidx.core.transition.TransitionKt$doOnResume$$inlined$addListener$default$1;

import java.io.FileNotFoundException;

public final class TransitionHelper {

    public static ParcelFileDescriptor openFileDescriptor(ContentResolver contentResolver, Uri uri, CancellationSignal cancellationSignal) throws FileNotFoundException {
        // Mode "r" opens the file read-only. FileNotFoundException propagates when the provider
        // has no file, and cancellationSignal may abort the open.
        return contentResolver.openFileDescriptor(uri, "r", cancellationSignal);
    }

    public static void addEditableKey(RemoteControlClient.MetadataEditor metadataEditor) {
        // Marks the same user rating key that RatingHelper.putObjectKey writes.
        metadataEditor.addEditableKey(RemoteControlClient.MetadataEditor.RATING_KEY_BY_USER);
    }

    public static void addListener(Transition transition, TransitionKt$doOnResume$$inlined$addListener$default$1 transitionListener) {
        transition.addListener(transitionListener);
    }

    public static void addTransition(TransitionSet transitionSet, Transition transition) {
        transitionSet.addTransition(transition);
    }
}
