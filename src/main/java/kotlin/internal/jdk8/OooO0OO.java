/*
 * Final class with no members, so it carries no behaviour.
 */
package kotlin.internal.jdk8;

public final class OooO0OO {
}
