/*
 * Declares an empty final class with no fields or methods.
 */
package app.net.reserved3;

public final class EmptyHolderEight {}
