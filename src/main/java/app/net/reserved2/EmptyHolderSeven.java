/*
 * Declares an empty final class with no fields or methods.
 */
package app.net.reserved2;

public final class EmptyHolderSeven {}
