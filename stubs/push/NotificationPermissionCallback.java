// Stand-in for OneSignal's continuation adapter: hands the result to the consumer on the given context.
package push;

import java.util.function.Consumer;

import coroutines.AppCoroutineContext;

public final class NotificationPermissionCallback {
    public final Consumer consumer;
    public final AppCoroutineContext context;

    public NotificationPermissionCallback(Consumer consumer, AppCoroutineContext context) {
        this.consumer = consumer;
        this.context = context;
    }

    public void resume(Object result) {
        context.dispatch(() -> consumer.accept(result));
    }
}
