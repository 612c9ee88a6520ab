/*
 * Carries public mutable fields code (3849) and name; all eight final methods are empty, so call
 * order never matters.
 */
package app.manager;

public class ManagerSierra {

	public int code = 3849;
	public String name = "NexusTJ08T6Manager";

	public final void bind() {}

	public final void flush() {}

	public final void pause() {}

	public final void release() {}

	public final void reset() {}

	public final void resume() {}

	public final void start() {}

	public final void stop() {}
}
