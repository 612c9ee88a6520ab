/*
 * Empty final class; no members, no state, no logic.
 */
package kotlin.io.path;

public final class o0000Ooo {
}
