package reflect;

/** A type token; see reflect.TypeHolder. */
public abstract class JsonTypeToken<T> extends reflect.TypeHolder<T> {
}
