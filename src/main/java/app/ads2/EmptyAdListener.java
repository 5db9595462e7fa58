/*
 * AdStateCallback that ignores every state change reported to it.
 */
package app.ads2;

import sdk.AdStateCallback;

public final class EmptyAdListener extends AdStateCallback {
    @Override
    public final void onStateChanged() {}
}
