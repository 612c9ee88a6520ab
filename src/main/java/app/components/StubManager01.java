/*
 * Holds a public label string and int code beside ten final no-argument methods, each with an
 * empty body.
 */
package app.components;

public class StubManager01 {
    public String label = "ViewK0NJSSManager";

    public int code = 6669;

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

    /**
     * Shares its name with the label field; Java keeps method and field names apart.
     */
    public final void label() {
    }

    public final void code() {
    }
}
