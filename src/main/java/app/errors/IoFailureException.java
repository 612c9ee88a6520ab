/*
 * Checked IOException subtype whose possibly null message passes unchanged to IOException.
 */
package app.errors;

import androidx.annotation.Nullable;

import java.io.IOException;

public final class IoFailureException extends IOException {
    public IoFailureException(@Nullable String message) {
        super(message);
    }
}
