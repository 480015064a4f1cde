/*
 * Shows the two balances stored in SharePreUtils and their sum, and opens the withdraw or recharge
 * screen from its buttons.
 */
package cn.obrodex.pigeon.function.user.balance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseActivity;
import cn.obrodex.pigeon.common.utils.SharePreUtils;
import cn.obrodex.pigeon.common.utils.Utils;
import cn.obrodex.pigeon.function.pay.activity.BalanceReChargeActivity;

/**
 * 我的余额
 */
public class BalanceActivity extends BaseActivity {

    @BindView(R.id.txt_balance_yeji)
    TextView balanceYeji;
    @BindView(R.id.txt_balance_zhanghu)
    TextView balance;
    @BindView(R.id.red_balance)
    TextView redBalance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balance);
        ButterKnife.bind(this);
        initToolBar(true, "我的余额");
        //业绩余额
        String tmAchievementBalance = SharePreUtils.getString(this,"tm_achievement_balance","");
        // The stored string is shown unchanged, so an unset balance shows nothing after the
        // currency sign.
        balanceYeji.setText(String.valueOf("业绩余额：¥" + tmAchievementBalance));
        //账户余额
        String accountBalance = SharePreUtils.getString(this,"tm_account_balance","");
        balance.setText(String.valueOf("账户余额：¥ " + accountBalance));

        //总余额
        double count = parseBalance(tmAchievementBalance)+parseBalance(accountBalance);
        // The total adds both balances and treats an empty one as 0. For example, "12.5" and ""
        // give 12.5, which formatMoney then renders.
        redBalance.setText("¥ "+ Utils.formatMoney(count));
    }

    private static double parseBalance(String value) {
        // Null or empty gives 0. Any other non-numeric text makes Double.parseDouble throw
        // NumberFormatException out of onCreate.
        return value == null || value.isEmpty() ? 0 : Double.parseDouble(value);
    }

    @OnClick({R.id.with_draw, R.id.re_charge})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.with_draw://账户余额提现
                Intent intent = new Intent(BalanceActivity.this,WithDrawActivity.class);
                startActivity(intent);
                break;
            case R.id.re_charge: //充值
                Intent intent2 = new Intent(this,BalanceReChargeActivity.class);
                startActivity(intent2);
                break;
        }
    }
}
