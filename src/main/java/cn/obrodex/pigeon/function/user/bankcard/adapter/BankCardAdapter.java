/*
 * Binds bank card rows for a RecyclerView. Each bound row shows the bank name and the card number.
 * Taps on the row or on its delete icon go to a single listener that the host registers. In choose
 * mode the delete icon is hidden.
 */
package cn.obrodex.pigeon.function.user.bankcard.adapter;

import android.view.View;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.function.user.bankcard.bean.BankCardBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class BankCardAdapter extends BaseQuickAdapter<BankCardBean.ListBean,BaseViewHolder> {
    /**
     * Set once in the constructor. When true, the row is used for picking a card, so the delete
     * icon is hidden on every bind.
     */
    private boolean chooseBankCard;

    public BankCardAdapter(boolean chooseBankCard) {
        super(R.layout.item_bank_card);
        this.chooseBankCard = chooseBankCard;
    }



    @Override
    protected void convert(BaseViewHolder helper, BankCardBean.ListBean item) {
        helper.setText(R.id.txt_bank_name,item.getTb_bank_name());
        helper.setText(R.id.txt_bank_number,item.getTmb_number());
        if(chooseBankCard){
            helper.setVisible(R.id.img_delete_card,false);
        }

        helper.setOnClickListener(R.id.img_delete_card, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not bind time, so it follows rows that have
                // moved since they were bound. Clicks that happen before a listener is set are
                // ignored.
                if(itemChildListener!=null){
                    itemChildListener.onDelete(helper.getAdapterPosition());
                }
            }
        });
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemChildListener!=null){
                    itemChildListener.onItemClick(helper.getAdapterPosition());
                }
            }
        });


    }
    public  interface  ItemChildListener{
        void onDelete(int position);
        void onItemClick(int position);
    }

    private ItemChildListener itemChildListener;

    public void setItemChildListener(ItemChildListener itemChildListener) {
        this.itemChildListener = itemChildListener;
    }
}
