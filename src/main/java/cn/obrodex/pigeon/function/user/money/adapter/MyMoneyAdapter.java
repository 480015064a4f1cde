/*
 * Binds rows of several money lists into one item_take_money layout with a status text, a time and
 * an amount. The int type fixed in the constructor selects which bean class each untyped item is
 * cast to in convert, so the caller must fill the adapter with items of the class matching that
 * type, or the cast throws ClassCastException. Amount colours come from the sign of the amount or
 * from the list type.
 */
package cn.obrodex.pigeon.function.user.money.adapter;

import android.graphics.Color;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.utils.Utils;
import cn.obrodex.pigeon.function.user.money.bean.MyMoneyBean;
import cn.obrodex.pigeon.function.user.money.bean.MyTicketBean;
import cn.obrodex.pigeon.function.user.money.bean.RechargeRecordBean;
import cn.obrodex.pigeon.function.user.money.bean.WithdrawBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MyMoneyAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    /**
     * Set once in the constructor and never changed; read by every convert call to pick the
     * branch.
     */
    private int type;

    public MyMoneyAdapter(int type) {
        super(R.layout.item_take_money);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The item class depends on the list type: 3/4 tickets, 5 recharges, 6 withdrawals, else account records
        if (type == 3 || type == 4) {
            MyTicketBean.ListBean listBean = (MyTicketBean.ListBean) item;
            helper.setText(R.id.take_money_status, listBean.getName());
            helper.setText(R.id.take_money_time, Utils.yyyyMMddHHmmss(listBean.getTtr_addtime()));
            helper.setText(R.id.take_money, String.valueOf(listBean.getTtr_use()));
            // Positive amounts get "#3ff752", zero or negative get "#e60012"; e.g. 5.0 uses the
            // first colour, 0.0 and -3.0 the second.
            if (listBean.getTtr_use() > 0) {
                helper.setTextColor(R.id.take_money, Color.parseColor("#3ff752"));
            } else {
                helper.setTextColor(R.id.take_money, Color.parseColor("#e60012"));
            }
        } else if (type == 5) {
            RechargeRecordBean.ListBean listBean = (RechargeRecordBean.ListBean) item;
            // trr_type 1 gives the WeChat recharge label, 2 the Alipay one, and any other value
            // falls back to "无".
            int status = listBean.getTrr_type();
            if (status == 1) {
                helper.setText(R.id.take_money_status, "微信充值");
            } else if (status == 2) {
                helper.setText(R.id.take_money_status, "支付宝充值");
            } else {
                helper.setText(R.id.take_money_status, "无");
            }
            helper.setText(R.id.take_money_time, Utils.yyyyMMddHHmmss(listBean.getTrr_addtime()));
            helper.setText(R.id.take_money, String.valueOf(listBean.getTrr_amount()));
            // Recharge rows use "#3ff752" for every amount, whatever its sign.
            helper.setTextColor(R.id.take_money, Color.parseColor("#3ff752"));
        } else if (type == 6) {
            WithdrawBean.ListBean listBean = (WithdrawBean.ListBean) item;
            // Withdrawal rows put the withdrawal number in the status cell and always colour the
            // amount "#e60012".
            helper.setText(R.id.take_money_status, listBean.getTtmNumber());
            helper.setText(R.id.take_money_time, Utils.yyyyMMddHHmmss(((WithdrawBean.ListBean) item).getTtmAddtime()));
            helper.setText(R.id.take_money, String.valueOf(listBean.getTtmMoney()));
            helper.setTextColor(R.id.take_money, Color.parseColor("#e60012"));
        } else {
            // Every type not handled above, including 1 and 2, lands here and casts to
            // MyMoneyBean.ListBean.
            MyMoneyBean.ListBean myMoneyBean = (MyMoneyBean.ListBean) item;
            helper.setText(R.id.take_money_status, myMoneyBean.getName());
            helper.setText(R.id.take_money_time, Utils.yyyyMMddHHmmss(myMoneyBean.getTar_addtime()));
            helper.setText(R.id.take_money, String.valueOf(myMoneyBean.getTar_use()));
            if (myMoneyBean.getTar_use() > 0) {
                helper.setTextColor(R.id.take_money, Color.parseColor("#3ff752"));
            } else {
                helper.setTextColor(R.id.take_money, Color.parseColor("#e60012"));
            }
        }
    }


    /**
     * Returns the label at index type: 0 gives the empty string, 1 to 20 give the listed labels,
     * and any value below 0 or above 20 throws ArrayIndexOutOfBoundsException.
     */
    private String getStatus(int type) {
        String[] typeArr = {"", "买家付款", "订单退款", "卖家收款", "提现", "提现退回", "会员费缴费", "销售业绩", "缴纳年费", "缴纳质保金", "缴纳消保金", "入账", "出账", "充值", "年审费用", "鸽家入驻押金", "鸽商入驻押金", "事业合伙人年费", "区域运营商入驻押金", "年费业绩", "缴纳拍卖保证金"};
        return typeArr[type];
    }

}
