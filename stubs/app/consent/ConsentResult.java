// Stand-in for OneSignal's continuation result: whether the call succeeded and its value.
package app.consent;

public final class ConsentResult {
    public final boolean success;
    public final Object value;

    public ConsentResult(boolean success, Object value) {
        this.success = success;
        this.value = value;
    }
}
