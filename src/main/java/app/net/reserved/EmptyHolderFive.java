/*
 * Declares an empty final class with no fields or methods.
 */
package app.net.reserved;

public final class EmptyHolderFive {}
