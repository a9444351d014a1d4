// Stand-in for cn.finalteam.rxgalleryfinal.rxbus.RxBusResultSubscriber, a replacement written from
// the app's callers: receives the picker's result event.
package cn.finalteam.rxgalleryfinal.rxbus;

import android.util.Log;

public abstract class RxBusResultSubscriber<T> {

    protected abstract void onEvent(T event) throws Exception;

    /**
     * Hands the event to onEvent. An exception thrown there is logged, not passed back to the
     * picker.
     */
    public final void deliver(T event) {
        try {
            onEvent(event);
        } catch (Exception e) {
            Log.e("RxBusResultSubscriber", "onEvent failed", e);
        }
    }
}
