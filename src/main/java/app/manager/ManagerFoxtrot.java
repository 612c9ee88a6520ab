/*
 * Carries public mutable fields code (8059) and name; all eight final methods are empty, so call
 * order never matters.
 */
package app.manager;

public class ManagerFoxtrot {

	public int code = 8059;
	public String name = "CrestM5K62MManager";

	public final void bind() {}

	public final void flush() {}

	public final void pause() {}

	public final void release() {}

	public final void reset() {}

	public final void resume() {}

	public final void start() {}

	public final void stop() {}
}
