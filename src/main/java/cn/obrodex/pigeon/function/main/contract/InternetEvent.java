/*
 * Callback that receives a network state change as an int.
 */
package cn.obrodex.pigeon.function.main.contract;

public interface InternetEvent {
    void onInternetChange(int state);
}
