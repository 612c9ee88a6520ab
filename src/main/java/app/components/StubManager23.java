/*
 * Keeps two public mutable fields, label and code, next to ten final methods whose bodies are
 * empty.
 */
package app.components;

public class StubManager23 {
    public String label = "Helper5KNBS4Manager";

    public int code = 3714;

    public final void init() {
    }

    public final void reset() {
    }

    public final void pause() {
    }

    public final void resume() {
    }

    public final void refresh() {
    }

    public final void flush() {
    }

    public final void release() {
    }

    public final void dispose() {
    }

    public final void label() {
    }

    /**
     * Compiles beside the code field of the same name, since Java separates method and field
     * names.
     */
    public final void code() {
    }
}
