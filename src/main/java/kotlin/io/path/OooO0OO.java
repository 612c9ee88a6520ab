/*
 * Empty final class without fields, methods or any state.
 */
package kotlin.io.path;

public final class OooO0OO {
}
