// Stand-in for the Kotlin zero-argument function type.
package functions;

public interface NoArgFunction {
    Object invoke();
}
