/*
 * Creates an Android AudioFocusRequest builder for the given focus type and returns it
 * unconfigured, so callers can finish the setup.
 */
package app.audio2;

import android.media.AudioFocusRequest;

public final class AudioFocusHelper {

    public static AudioFocusRequest.Builder createFocusRequestBuilder(int type) {
        AudioFocusRequest.Builder builder = new AudioFocusRequest.Builder(type);
        return builder;
    }
}
