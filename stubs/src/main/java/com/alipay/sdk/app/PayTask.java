// Stand-in for the Alipay app-payment SDK's PayTask (com.alipay.sdk.app): there is no Alipay app to
// hand the signed order to, so every payment comes back unpaid, as cancelled by the user (6001).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Blocking call (run it off the main thread); answers resultStatus, result and memo. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户取消");
        return result;
    }
}
