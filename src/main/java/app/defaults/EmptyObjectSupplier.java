/*
 * Zero-argument function whose invoke returns an empty string typed as Object; INSTANCE is one
 * shared instance.
 */
package app.defaults;

import functions.NoArgFunction;

import lambdas.ArityLambda;

public final class EmptyObjectSupplier extends ArityLambda implements NoArgFunction {
    public static final EmptyObjectSupplier INSTANCE = new EmptyObjectSupplier();

    public EmptyObjectSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "";
    }
}
