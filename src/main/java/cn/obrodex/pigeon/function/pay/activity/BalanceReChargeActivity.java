package cn.obrodex.pigeon.function.pay.activity;

/**
 * 充值: the cashier as a recharge (type 130): an amount to type, WeChat, Alipay or LianLian, no
 * balance option. Opened without extras.
 */
public class BalanceReChargeActivity extends SelectPayWayActivity {

    @Override
    public int getType() {
        return 130;
    }
}
