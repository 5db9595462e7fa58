// Stand-in for OneSignal's shared instance holder.
package push;

import java.util.concurrent.atomic.AtomicReference;

import com.onesignal.internal.OneSignalImp;

public final class OneSignalHolder {
    public static final AtomicReference<Object> instance = new AtomicReference<>(new OneSignalImp());
}
