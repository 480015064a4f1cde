package cn.obrodex.pigeon.function.pay.alipay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.obrodex.pigeon.function.pay.contract.PayResultConstant;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * Alipay app payment: hands the server-signed order to PayTask.payV2 off the main thread and
 * reports the outcome once, on the main thread, to the PayResultConstant set before the call.
 */
public class AliPayUtils {

    private static final int SDK_PAY_FLAG = 1;

    private Activity activity;
    private PayResultConstant payResultConstant;

    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                Map<String, String> result = (Map<String, String>) msg.obj;
                // 9000 is the only status of a finished payment
                if ("9000".equals(result.get("resultStatus"))) {
                    payResultConstant.paySuccess();
                } else {
                    payResultConstant.payFail();
                }
            }
        }
    };

    public AliPayUtils(Context context, Activity activity) {
        this.activity = activity;
    }

    public void setPayResultConstant(PayResultConstant payResultConstant) {
        this.payResultConstant = payResultConstant;
    }

    public void payV2(final String orderInfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                PayTask payTask = new PayTask(activity);
                Map<String, String> result = payTask.payV2(orderInfo, true);
                handler.sendMessage(handler.obtainMessage(SDK_PAY_FLAG, result));
            }
        }).start();
    }
}
