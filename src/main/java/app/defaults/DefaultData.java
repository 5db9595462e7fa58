package app.defaults;

/**
 * The empty value NewDataSupplier hands out.
 */
public final class DefaultData {
}
