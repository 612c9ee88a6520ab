/*
 * Unchecked RuntimeException subtype whose possibly null message passes unchanged to
 * RuntimeException.
 */
package app.errors;

import androidx.annotation.Nullable;

public final class UnexpectedStateException extends RuntimeException {
    public UnexpectedStateException(@Nullable String message) {
        super(message);
    }
}
