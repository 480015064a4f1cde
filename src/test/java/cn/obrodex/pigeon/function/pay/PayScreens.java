package cn.obrodex.pigeon.function.pay;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.backend.BackendServer;
import cn.obrodex.pigeon.backend.Routes;
import cn.obrodex.pigeon.common.utils.SharePreUtils;
import cn.obrodex.pigeon.function.online.GoodsScreens;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** What the payment, balance, fund-record and bank-card tests share: member 50 of seed/pay.json. */
public final class PayScreens {

    public static final int MEMBER = 50;

    private PayScreens() {
    }

    public static Map<String, Object> member() {
        return BackendServer.store().find("member", "tm_id", MEMBER);
    }

    /** Member 50 logged in, with the balances LoginActivity saves as they stand on the server now. */
    public static void login() {
        GoodsScreens.login(MEMBER);
        Context c = RuntimeEnvironment.getApplication();
        for (String key : new String[]{"tm_account_balance", "tm_achievement_balance", "tm_bticket_balance", "tm_sticket_balance"}) {
            SharePreUtils.putString(c, key, String.valueOf(member().get(key)));
        }
    }

    public static double balance(String key) {
        return Routes.d(member().get(key));
    }

    /** An unpaid order of member 50 in the table, as the area making such orders stores it. */
    public static Map<String, Object> order(String table, String idKey, Object... keysAndValues) {
        Map<String, Object> row = Routes.map(keysAndValues);
        row.put("tm_id", MEMBER);
        return BackendServer.store().insert(table, idKey, row);
    }

    /** Types the six digits into the pay-password dialog now showing. */
    public static void typePayPassword(String password) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.psd_view)).setText(password);
    }
}
