// Stand-in for a Kotlin coroutine context: where continuations run.
package coroutines;

public interface AppCoroutineContext {
    void dispatch(Runnable block);
}
