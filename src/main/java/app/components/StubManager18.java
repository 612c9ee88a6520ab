/*
 * Pairs a public label and numeric code with ten final methods, none of which has a statement.
 */
package app.components;

public class StubManager18 {
    public String label = "ComponentXWT8JTManager";

    public int code = 5778;

    /**
     * Final like every method here, so subclasses cannot override it to add work.
     */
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

    public final void code() {
    }
}
