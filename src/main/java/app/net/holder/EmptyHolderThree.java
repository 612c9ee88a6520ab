/*
 * Declares an empty final class with no fields or methods.
 */
package app.net.holder;

public final class EmptyHolderThree {}
