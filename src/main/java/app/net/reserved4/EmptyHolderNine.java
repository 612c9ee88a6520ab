/*
 * Declares an empty final class with no fields or methods.
 */
package app.net.reserved4;

public final class EmptyHolderNine {}
