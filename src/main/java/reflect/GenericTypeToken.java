package reflect;

/** A type token; see reflect.TypeHolder. */
public abstract class GenericTypeToken<T> extends reflect.TypeHolder<T> {
}
