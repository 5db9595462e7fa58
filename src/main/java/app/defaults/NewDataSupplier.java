/*
 * Zero-argument function that builds a new DefaultData on every invoke, so each caller gets its
 * own object.
 */
package app.defaults;

import functions.NoArgFunction;

import lambdas.ArityLambda;

public final class NewDataSupplier extends ArityLambda implements NoArgFunction {
    public static final NewDataSupplier INSTANCE = new NewDataSupplier();

    public NewDataSupplier() {
        super(0);
    }

    @Override
    public final DefaultData invoke() {
        return new DefaultData();
    }
}
