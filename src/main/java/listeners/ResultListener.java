package listeners;

/**
 * Marks a listener that also stands for a result callback; it adds no method.
 */
public interface ResultListener {
}
