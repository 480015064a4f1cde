/*
 * Reports through a callback whether the device has a connected active network, using the
 * application context.
 */
package cn.obrodex.pigeon.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import cn.obrodex.pigeon.common.base.MyApplication;

/**
 * Network state from the platform's connectivity service.
 */
public class NetUtil {

    public static void isNetWorkAvailable(NetWorkAvailable callback) {
        ConnectivityManager cm = (ConnectivityManager) MyApplication.getMyApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // No active network gives false, as does one that is present but not yet connected.
        callback.available(info != null && info.isConnected());
    }

    public interface NetWorkAvailable {
        void available(boolean val);
    }
}
