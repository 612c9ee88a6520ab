package app.misc;

/**
 * Empty final class with no members; it cannot be subclassed.
 */
public final class Placeholder7 {
}
