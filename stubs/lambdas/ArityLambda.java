// Stand-in for the Kotlin lambda base class: remembers its arity.
package lambdas;

public abstract class ArityLambda {
    public final int arity;

    public ArityLambda(int arity) {
        this.arity = arity;
    }
}
