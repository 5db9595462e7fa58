/*
 * Zero-argument function whose invoke returns an empty string with a String return type; INSTANCE
 * is one shared instance.
 */
package app.defaults;

import functions.NoArgFunction;

import lambdas.ArityLambda;

public final class EmptyStringSupplier extends ArityLambda implements NoArgFunction {
    public static final EmptyStringSupplier INSTANCE = new EmptyStringSupplier();

    public EmptyStringSupplier() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "";
    }
}
