/*
 * Builds the order-confirmation list from three row kinds: a supplier title, a goods row and a
 * shop footer with freight and a note. Goods rows let the user switch on and edit a deduction paid
 * from a balance kept in shared preferences, and the type field picks which of two balance keys is
 * used. Each change is clamped against the balance left after the other rows' deductions and
 * against the row's own limit. Then calaulateShouldPay totals goods minus deductions plus freight
 * and reports the result through OnPriceListener. The beans in mData hold all this state, so views
 * are refreshed by rebinding a position rather than by editing widgets in place.
 */
package cn.obrodex.pigeon.function.online.adpter;

import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.obrodex.pigeon.GlideApp;
import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.utils.SharePreUtils;
import cn.obrodex.pigeon.common.utils.Utils;
import cn.obrodex.pigeon.function.online.bean.CommitGoodBean;
import cn.obrodex.pigeon.function.online.bean.CommitMultipleBean;
import cn.obrodex.pigeon.function.online.bean.CommitShopBean;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sdsmdg.tastytoast.TastyToast;

import java.util.List;

public class CommitOrderAdapter extends BaseMultiItemQuickAdapter<CommitMultipleBean, BaseViewHolder> {

    /**
     * Bound to the looper of the thread that constructs the adapter; myNotify posts its rebinds
     * through it.
     */
    Handler handler = new Handler();
    /**
     * Selects the balance key and the warning text: 1 uses tm_sticket_balance and any other value
     * uses tm_bticket_balance.
     */
    private int type;
    /**
     * Holds the last total from calaulateShouldPay, which rebuilds it from zero on each call.
     */
    private double shouldPayPrice;
    OnPriceListener onPriceListener;

    public CommitOrderAdapter(List<CommitMultipleBean> data, int type) {
        super(data);
        this.type = type;
        // These view type numbers must match the values from CommitMultipleBean.getItemType() that
        // convert checks: 1 is the title, 2 is goods, 3 is the footer.
        addItemType(1, R.layout.item_commit_order_title);
        addItemType(2, R.layout.item_commit_order_content);
        addItemType(3, R.layout.item_commit_order_bottom);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommitMultipleBean item) {
        if (item.getItemType() == 1) {
            //显示订单供应商
            helper.setText(R.id.tv_title, item.getParentBean().getSalesName());
        } else if (item.getItemType() == 2) {
            //设置订单中商品信息
            CommitGoodBean childBean = item.getChildBean();
            ImageView logo = helper.getView(R.id.iv_good_pic);
            GlideApp.with(mContext).load("http://photos.example/" + childBean.getTp_logo())
                    .placeholder(R.drawable.logo)
                    .error(R.drawable.logo)
                    .override(300, 300)
                    .into(logo);
            helper.setText(R.id.tv_good_name, childBean.getTp_name());
            helper.setText(R.id.tv_good_price, "¥" + childBean.getTsc_price());
            helper.setText(R.id.tv_buy_count, "购买数量：" + childBean.getTsc_count());
            helper.setText(R.id.tv_use_score, "可用积分：" + childBean.getTp_use_score());
            helper.setText(R.id.tv_spec, Utils.getSpecJson(childBean.getTsc_spec_json()));
            //设置扣除定额
            ImageView imageView = helper.getView(R.id.iv_deduction);
            // The checkbox image follows the bean's flag rather than the widget's own state, so a
            // recycled view shows the state of the row it now holds.
            setImageBg(childBean.isDeduction(), imageView);
            LinearLayout ll_deduction = helper.getView(R.id.ll_deduction);
            // Switching on asks calculateDeduction for the largest amount allowed. A zero result
            // means nothing is left, so the flag stays off and a warning appears. Switching off
            // zeroes the row's amount. In every case the total is recomputed afterwards.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!childBean.isDeduction()) {
                        // The row's need is use score times count, e.g. 3 × 4 = 12. With 15 left
                        // this stores 12; with 8 left it stores 8.
                        double deduction = calculateDeduction(childBean.getTp_use_score() * childBean.getTsc_count());
                        if (deduction > 0) {
                            childBean.setDeduction(true);
                            childBean.setDeduction_price(deduction);
                            // Rebinds the row so the checkbox and the deduction panel follow the
                            // new flag.
                            myNotify(helper.getLayoutPosition());
                        } else {
                            if (type == 1) {
                                TastyToast.makeText(mContext, "小鸽粮不足", TastyToast.LENGTH_SHORT, TastyToast.WARNING);
                            } else {
                                TastyToast.makeText(mContext, "大鸽粮不足", TastyToast.LENGTH_SHORT, TastyToast.WARNING);
                            }
                        }
                    }
                    else {
                        childBean.setDeduction(false);
                        childBean.setDeduction_price(0);
                        myNotify(helper.getLayoutPosition());
                    }
                    calaulateShouldPay();
                }
            });
            if (childBean.isDeduction()) {
                ll_deduction.setVisibility(View.VISIBLE);
            } else {
                ll_deduction.setVisibility(View.GONE);
            }
            //扣除定额的编辑和显示
            EditText etDeductionMoney = helper.getView(R.id.et_deduction_money);
            //移除注册的文本输入监听
            if (etDeductionMoney.getTag() instanceof TextWatcher) {
                // A recycled EditText still carries the watcher of the row it showed before.
                // Dropping that watcher first keeps the setText below from writing into the other
                // row's bean.
                etDeductionMoney.removeTextChangedListener((TextWatcher) etDeductionMoney.getTag());
            }
            // Both the edit box and the label show the stored amount, so a rebind restores any
            // value that was clamped earlier.
            helper.setText(R.id.et_deduction_money, "" + childBean.getDeduction_price());
            helper.setText(R.id.tv_deduction_money, "¥" + childBean.getDeduction_price());
            //注册扣除金额编辑框文本事件监听
            TextWatcher deductionWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    //不能以小数点开头，而且小数点只能有一个
                    if (!TextUtils.isEmpty(s)) {
                        // A lone dot is cleared. A second dot cuts the text just after the first
                        // one, e.g. "1.2." becomes "1.". The cursor is then moved to the end so
                        // typing continues after the kept text.
                        if (s.length() == 1 && s.toString().equals(".")) {
                            etDeductionMoney.setText("");
                        } else {
                            int counter = counter(s.toString(), '.');
                            if (counter > 1) {
                                int index = s.toString().indexOf(46);
                                etDeductionMoney.setText(s.subSequence(0, index + 1));
                            }
                            etDeductionMoney.setSelection(etDeductionMoney.getText().toString().length());
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Empty text means no deduction for this row, and the total is updated to
                    // match.
                    if(s.toString().equals("")){
                        childBean.setDeduction_price(0);
                        helper.setText(R.id.tv_deduction_money, "¥0");
                        calaulateShouldPay();
                    }else if(s.toString().endsWith(".")){
                        // A trailing dot means a decimal is still being typed, so only the part
                        // before the dot is parsed. The amount is clamped while the visible text
                        // is left as it is.
                        double aDouble = Double.parseDouble(s.toString().substring(0, s.length() - 1));
                        // Clamp to the smaller of the available balance and this row's need.
                        aDouble = Math.min(Utils.formatMoneyD(aDouble), Math.min(leftDeduction(childBean.getDeduction_price()),
                                Utils.formatMoneyD(childBean.getTp_use_score() * childBean.getTsc_count())));
                        childBean.setDeduction_price(aDouble);
                        helper.setText(R.id.tv_deduction_money, "¥"+aDouble);
                        calaulateShouldPay();
                    } else {
                        // The net effect keeps min(input, left, need). With 35 left and a need of
                        // 12, typing 40 gives 12, typing 20 gives 12 and typing 7 stays 7. Clamped
                        // values are written back into the field.
                        double input = Utils.formatMoneyD(Double.parseDouble(s.toString()));
                        // Passing this row's current amount adds it back, so the limit is the
                        // balance minus only the other rows' deductions.
                        double leftDeduction = leftDeduction(childBean.getDeduction_price());
                        double need = Utils.formatMoneyD(childBean.getTp_use_score() * childBean.getTsc_count());
                        if (input > leftDeduction) {
                            // Clearing and appending change the Editable in place, which calls
                            // this watcher again with the new text before this outer call sets the
                            // price.
                            s.clear();
                            if (leftDeduction > need) {
                                s.append("" + need);
                                childBean.setDeduction_price(need);
                                helper.setText(R.id.tv_deduction_money, "¥" + need);
                            } else {
                                s.append("" + leftDeduction);
                                childBean.setDeduction_price(leftDeduction);
                                helper.setText(R.id.tv_deduction_money, "¥" + leftDeduction);
                            }
                        } else {
                            if (input > need) {
                                s.clear();
                                s.append("" + need);
                                helper.setText(R.id.tv_deduction_money, "¥" + need);
                                childBean.setDeduction_price(need);
                            } else {
                                childBean.setDeduction_price(input);
                                helper.setText(R.id.tv_deduction_money, "¥" + input);
                            }
                        }
                        calaulateShouldPay();
                    }
                }
            };
            etDeductionMoney.addTextChangedListener(deductionWatcher);
            // Kept in the tag so the next bind of this view can remove it.
            etDeductionMoney.setTag(deductionWatcher);
        } else if (item.getItemType() == 3) {
            //设置底部运费和订单留言内容
            CommitShopBean parentBean = item.getParentBean();
            helper.setText(R.id.tv_freight, "" + parentBean.getFreight());
            EditText desp = helper.getView(R.id.et_desp);
            if (desp.getTag() instanceof TextWatcher) {
                desp.removeTextChangedListener((TextWatcher) desp.getTag());
            }
            // This is set only after the old watcher is removed, so the previous row's note is not
            // overwritten.
            desp.setText(parentBean.getDesp());
            TextWatcher despWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s != null) {
                        parentBean.setDesp(s.toString());
                    }
                }
            };
            desp.addTextChangedListener(despWatcher);
            desp.setTag(despWatcher);
        }
    }

    //根据总价计算可扣定额价格
    public double calculateDeduction(double needDeduction) {
        // Starts from the stored balance and subtracts each goods row already flagged for
        // deduction. It returns the smaller of that remainder and the requested amount, rounded by
        // Utils.formatMoneyD. For example, with a balance of 20 and 5 used elsewhere, a need of 12
        // returns 12 and a need of 18 returns 15. The calling row is not yet flagged, so its own
        // amount is not subtracted.
        double leftDeduction = 0;
        if (type == 1) {
            leftDeduction = Double.parseDouble(SharePreUtils.getString(mContext, "tm_sticket_balance", ""));
        } else {
            leftDeduction = Double.parseDouble(SharePreUtils.getString(mContext, "tm_bticket_balance", ""));
        }
        for (CommitMultipleBean commitMultipleBean :
                mData) {
            if (commitMultipleBean.getItemType() == 2 && commitMultipleBean.getChildBean().isDeduction()) {
                leftDeduction -= commitMultipleBean.getChildBean().getDeduction_price();
            }
        }
        if (needDeduction > leftDeduction) {
            return Utils.formatMoneyD(leftDeduction);
        } else {
            return Utils.formatMoneyD(needDeduction);
        }
    }

    //计算剩余定额
    public double leftDeduction(double hasDeduction) {
        // Computes the same remainder as calculateDeduction but adds hasDeduction back for a row
        // that is already flagged. For example, a balance of 50 with 10 on this row and 15 on
        // another gives 50 − 25 + 10 = 35.
        double leftDeduction = 0;
        if (type == 1) {
            leftDeduction = Double.parseDouble(SharePreUtils.getString(mContext, "tm_sticket_balance", ""));
        } else {
            leftDeduction = Double.parseDouble(SharePreUtils.getString(mContext, "tm_bticket_balance", ""));
        }
        for (CommitMultipleBean commitMultipleBean :
                mData) {
            if (commitMultipleBean.getItemType() == 2 && commitMultipleBean.getChildBean().isDeduction()) {
                leftDeduction -= commitMultipleBean.getChildBean().getDeduction_price();
            }
        }
        return Utils.formatMoneyD(leftDeduction+hasDeduction);

    }

    //计算应付金额

    public void calaulateShouldPay() {
        shouldPayPrice = 0;
        for (CommitMultipleBean commitMultipleBean :
                mData) {
            if (commitMultipleBean.getItemType() == 2) {
                CommitGoodBean childBean = commitMultipleBean.getChildBean();
                // Each goods line is rounded before it is added, e.g. 12.5 × 2 − 5 = 20.
                shouldPayPrice += Utils.formatMoneyD(childBean.getTsc_price() * childBean.getTsc_count() - childBean.getDeduction_price());
            }
            if (commitMultipleBean.getItemType() == 1) {
                // Freight is taken from title rows only; footer rows display it but are not
                // summed. For example, 20 of goods plus 8 freight gives 28.
                shouldPayPrice += commitMultipleBean.getParentBean().getFreight();
            }
        }
        // With no listener set, the total is still stored but no one is told.
        if (onPriceListener != null) {
            onPriceListener.OnShouldPriceChange(shouldPayPrice);
        }
    }

    /**
     * Posting defers notifyItemChanged until the current click callback has returned, instead of
     * rebinding the row from inside its own handler.
     */
    private void myNotify(int psition) {
        Runnable r = new Runnable() {
            @Override
            public void run() {
                notifyItemChanged(psition);
            }
        };
        handler.post(r);
    }

    private void setImageBg(boolean state, ImageView imageView) {
        if (state) {
            imageView.setImageResource(R.drawable.check_box_y);
        } else {
            imageView.setImageResource(R.drawable.check_box_f);
        }
    }

    /**
     * Counts the occurrences of c; the text watcher uses it to detect more than one decimal point.
     */
    public int counter(String s, char c) {
        int count = 0;
        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) == c)
                count++;
        }
        return count;
    }

    public void setOnPriceListener(OnPriceListener onPriceListener) {
        this.onPriceListener = onPriceListener;
    }

    /**
     * Receives the new payable total after each recalculation.
     */
    public interface OnPriceListener {
        void OnShouldPriceChange(double price);
    }
}
