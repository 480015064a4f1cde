/*
 * Maps a throwable to a short message for display or logging. Checks run in the order written, the
 * first match wins, and any unmatched type yields a generic text.
 */
package cn.obrodex.pigeon.common.retroft;

import android.net.ParseException;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

import retrofit2.adapter.rxjava.HttpException;

public class ExceptionHelper {

    public static String handleException(Throwable t) {
        // Every call also prints the full stack trace, so each handled error appears twice in the
        // logs.
        t.printStackTrace();
        if (t instanceof SocketTimeoutException) {
            return "网络连接异常";
        } else if (t instanceof ConnectException) {
            return "网络连接异常";
        } else if (t instanceof HttpException) {
            return "网络连接异常";
        } else if (t instanceof  JsonParseException
                || t instanceof JSONException
                || t instanceof ParseException) {
            return "数据解析异常";
        }else if (t instanceof ApiException){
            // For an ApiException the text comes from its cause's message, not from the
            // exception's own message.
            return ((ApiException)t).getCause().getMessage();
        }else if (t instanceof UnknownHostException)
        {
            return "网络连接异常";
        }
        return "错误";
    }
}
