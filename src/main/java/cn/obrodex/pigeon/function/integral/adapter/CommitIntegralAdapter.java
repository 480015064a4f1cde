/*
 * Binds the rows of an order-confirmation list in which each CommitMultipleBean is a shop title
 * row (type 1), a goods row (type 2) or a shop bottom row (type 3). Title and bottom rows read the
 * shop's CommitShopBean, and goods rows read a CommitGoodBean. The bottom row's note field writes
 * what the user types back into its shop bean, so the list data always holds the current note
 * text. calculatePrice walks the same list, totals only the goods rows and reports the sums
 * through OnPriceListener.
 */
package cn.obrodex.pigeon.function.integral.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import cn.obrodex.pigeon.GlideApp;
import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.function.online.bean.CommitGoodBean;
import cn.obrodex.pigeon.function.online.bean.CommitMultipleBean;
import cn.obrodex.pigeon.function.online.bean.CommitShopBean;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CommitIntegralAdapter extends BaseMultiItemQuickAdapter<CommitMultipleBean, BaseViewHolder> {

    /**
     * The list is handed to the base adapter, which keeps it as mData; calculatePrice later reads
     * that same list.
     */
    public CommitIntegralAdapter( List<CommitMultipleBean> data) {
        super(data);

        // These numbers must match the values returned by CommitMultipleBean.getItemType; convert
        // binds nothing for any other value.
        addItemType(1, R.layout.item_commit_order_title);
        addItemType(2, R.layout.item_commit_order_integral_content);
        addItemType(3, R.layout.item_commit_order_bottom);

    }

    @Override
    protected void convert(BaseViewHolder helper, CommitMultipleBean item) {

        if (item.getItemType() == 1) {

            helper.setText(R.id.tv_title, item.getParentBean().getSalesName());

        } else if (item.getItemType() == 2) {

            CommitGoodBean childBean = item.getChildBean();

            // The image address is a fixed host plus the goods logo path, and the request is
            // resized to 300 by 300. The app logo shows while loading and also when the load
            // fails.
            ImageView logo = (ImageView) helper.getView(R.id.iv_good_pic);
            GlideApp.with(mContext)
                    .load("http://images.example/" + childBean.getTp_logo())
                    .placeholder(R.drawable.logo)
                    .error(R.drawable.logo)
                    .override(300, 300)
                    .into(logo);

            helper.setText(R.id.tv_good_name, childBean.getTp_name());
            helper.setText(R.id.tv_good_price, "¥" + childBean.getTep_sale_money());
            helper.setText(R.id.tv_use_score, "可用鸽粮：" + childBean.getTep_sale_score());
            helper.setText(R.id.tv_buy_count, "购买数量：" + childBean.getTsc_count());
        } else if (item.getItemType() == 3) {
            helper.setVisible(R.id.ll_fright, false); //运费不依在此页显示。
            final CommitShopBean parentBean = item.getParentBean();

            // The freight text is still filled in, although its container was hidden on the line
            // above.
            helper.setText(R.id.tv_freight, parentBean.getFreight() + "");

            EditText desp = (EditText) helper.getView(R.id.et_desp);
            // Rows are recycled, so this EditText may still carry the watcher from the shop it
            // showed before. That watcher must be taken off before setText, or the text set below
            // would be written into the other shop's bean.
            if (desp.getTag() instanceof TextWatcher) {
                desp.removeTextChangedListener((TextWatcher) desp.getTag());
            }

            // This must come after the old watcher is removed and before the new one is added, so
            // that restoring the saved note does not trigger a write-back.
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

                    // Each edit replaces the captured shop bean's note with the whole current
                    // text.
                    if (s != null) {
                        parentBean.setDesp(s.toString());
                    }
                }
            };

            desp.addTextChangedListener(despWatcher);

            // The tag keeps this row's watcher, so the next bind of the view can find it and
            // remove it.
            desp.setTag(despWatcher);
        }

    }


    //计算所有商品总价
    public void calculatePrice(){

        // Sums actual payment and the two deduction amounts over the type 2 rows only, skipping
        // title and bottom rows. For example, goods rows paying 10.5 and 4.5 give allPrice 15.0.
        // An empty list reports 0, 0, 0.
        double allPrice = 0;
        double big = 0;
        double small = 0;
        for (CommitMultipleBean commitMultipleBean : mData) {
            if (commitMultipleBean.getItemType() == 2) {
                CommitGoodBean childBean = commitMultipleBean.getChildBean();
                allPrice = allPrice + childBean.getActual_payment();
                big = big + childBean.getBig_deduction();
                small = small + childBean.getSmall_deduction();
            }
        }

        // Without a listener the totals are computed and then dropped.
        if (onPriceListener != null) {
            onPriceListener.getAllPrice(allPrice,big,small);
        }

    }

    public interface OnPriceListener{
        void getAllPrice(double allPrice,double big,double small);
    }

    /**
     * This stays null until setOnPriceListener is called.
     */
    OnPriceListener onPriceListener;

    public void setOnPriceListener(OnPriceListener onPriceListener) {
        this.onPriceListener = onPriceListener;
    }
}
