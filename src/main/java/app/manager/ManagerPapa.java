/*
 * Carries public mutable fields code (4239) and name; all eight final methods are empty, so call
 * order never matters.
 */
package app.manager;

public class ManagerPapa {

	public int code = 4239;
	public String name = "SpireO6CTIXManager";

	public final void bind() {}

	public final void flush() {}

	public final void pause() {}

	public final void release() {}

	public final void reset() {}

	public final void resume() {}

	public final void start() {}

	public final void stop() {}
}
