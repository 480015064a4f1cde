/*
 * Renders a shopping cart as one flat list: type-1 entries are store headers and type-2 entries
 * are products, and each product is tied to its header by a shared myType value. Tapping a
 * checkbox changes the choose flags on the beans in mData, reconciles the group through
 * checkGroupAll or childCheck, notifies the CheckedStateChangeListener, and schedules a full
 * refresh through specialUpdate. The quantity controls never change the beans themselves. They
 * report a target count to the ItemClickListener, so quantities only change when the owner updates
 * the data and the rows are rebound.
 */
package cn.obrodex.pigeon.function.main.adapter;

import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.obrodex.pigeon.GlideApp;
import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.utils.Utils;
import cn.obrodex.pigeon.function.main.bean.ShopCarBean;
import cn.obrodex.pigeon.function.main.bean.ShopCarMultipleBean;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Description:我的购物车Adapter
 */

public class ShopCarAdapter extends BaseMultiItemQuickAdapter<ShopCarMultipleBean, BaseViewHolder> {

    /**
     * Optional. It is notified after each checkbox tap once the flags are updated, while the list
     * refresh is still pending.
     */
    CheckedStateChangeListener checkedStateChangeListener;

    /**
     * Optional receiver of quantity changes and edit requests. When it is null, taps on plus,
     * minus and the count do nothing.
     */
    ItemClickListener itemClickListener;

    /**
     * Each bean's getItemType must return 1 or 2 to match one of the two layouts registered here.
     */
    public ShopCarAdapter(List<ShopCarMultipleBean> list) {
        super(list);
        addItemType(1, R.layout.item_shop_car_title);
        addItemType(2, R.layout.item_shop_car_good);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ShopCarMultipleBean item) {
        switch (helper.getItemViewType()) {
            case 1:
                // The header checkbox reflects the stored flag. myType is captured at bind time
                // and is used to find the group when the checkbox is tapped.
                final ShopCarBean.CartBean parentBean = item.getParentBean();
                final ImageView cbParent = (ImageView) helper.getView(R.id.iv_shop_parent);
                final int myType = parentBean.getMyType();
                setImageBg(parentBean.isChoose(), cbParent);
                cbParent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The flag is read at click time rather than bind time, so repeated taps
                        // alternate correctly even before the refresh rebinds the row.
                        checkGroupAll(myType, !item.getParentBean().isChoose());
                        if (checkedStateChangeListener != null) {
                            checkedStateChangeListener.changed();
                        }
                    }
                });
                String salesName = parentBean.getSalesName();
                // An empty sales name is shown as 暂无 instead of a blank title.
                if (salesName.equals("")) {
                    salesName = "暂无";
                }
                helper.setText(R.id.store_title, salesName);

                break;
            case 2:
                final ShopCarBean.CartBean.CartProductBean childBean = item.getChildBean();
                ImageView ivChlid = (ImageView) helper.getView(R.id.iv_shop_child);
                setImageBg(childBean.isChoose(), ivChlid);
                ivChlid.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The product flag is flipped first. childCheck then recounts the group
                        // and sets the header to chosen only when every product in it is chosen.
                        item.getChildBean().setChoose(!childBean.isChoose());
                        childCheck(childBean.getMyType());

                        if (checkedStateChangeListener != null) {
                            checkedStateChangeListener.changed();
                        }
                    }
                });

                //设置价格
                helper.setText(R.id.tv_price, "¥" + item.getChildBean().getTsc_price());

                ImageView logo = helper.getView(R.id.iv_logo);
                // Type 3 products take their stock, name and logo from the tep fields and hide the
                // spec line. All other types use tps_store, tp_name and tp_logo, and show the spec
                // text built by Utils.getSpecJson.
                int tps_store = 0;
                if (childBean.getType() == 3) {
                    helper.setVisible(R.id.tv_spec, false);
                    tps_store = childBean.getTep_stock();
                    helper.setText(R.id.tv_good_name, item.getChildBean().getTep_name());
                    GlideApp.with(mContext).load("http://img-store.example/" + childBean.getTep_logo()).error(R.drawable.logo)
                            .placeholder(R.drawable.logo).override(300, 300).into(logo);
                } else {
                    String s = Utils.getSpecJson(childBean.getTsc_spec_json());
                    helper.setVisible(R.id.tv_spec, true);
                    helper.setText(R.id.tv_spec, s);
                    tps_store = childBean.getTps_store();
                    helper.setText(R.id.tv_good_name, item.getChildBean().getTp_name());
                    helper.setText(R.id.tv_price, "¥" + item.getChildBean().getTsc_price());
                    GlideApp.with(mContext).load("http://img-store.example/" + childBean.getTp_logo()).error(R.drawable.logo)
                            .placeholder(R.drawable.logo).override(300, 300).into(logo);
                }

                // The stock shown is whichever of the two stock fields the type selected above.
                helper.setText(R.id.tv_size, "库存：" + tps_store);

                Button btnAdd = (Button) helper.getView(R.id.btn_add);
                // Add is disabled when count reaches or exceeds stock.
                if (childBean.getTsc_count() >= tps_store) {
                    btnAdd.setEnabled(false);
                } else {
                    btnAdd.setEnabled(true);
                }

                // Reports the count plus one. Type 3 sends an empty sku id and its tep_id; other
                // types send their sku id and an empty ep id, so exactly one of the two ids is
                // filled.
                btnAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) {
                            if (childBean.getType() == 3) {
                                itemClickListener.onNunChange(childBean.getTsc_id(), childBean.getTsc_count() + 1, "", childBean.getTep_id() + "");
                            } else {
                                itemClickListener.onNunChange(childBean.getTsc_id(), childBean.getTsc_count() + 1, childBean.getTsc_sku_id() + "", "");
                            }
                        }
                    }
                });

                TextView tvNum = (TextView) helper.getView(R.id.tv_num);
                // Tapping the count calls onEdit with the current count and the stock for the same
                // type, so the receiver can bound the value the user types.
                tvNum.setText(String.valueOf(childBean.getTsc_count()+""));
                tvNum.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) {
                            if (childBean.getType() == 3) {
                                itemClickListener.onEdit(childBean.getTsc_id(), childBean.getTsc_count(), "", childBean.getTep_stock(), childBean.getTep_id()+"");
                            } else {
                                itemClickListener.onEdit(childBean.getTsc_id(), childBean.getTsc_count(), childBean.getTsc_sku_id()+"", childBean.getTps_store(), "");
                            }
                        }
                    }
                });

                Button btnDelete = (Button) helper.getView(R.id.btn_delete);
                // Only an exact count of 1 disables the minus button, so it never reports 0 from a
                // count of 1. With a count of 3, a tap reports 2.
                if (childBean.getTsc_count() == 1) {
                    btnDelete.setEnabled(false);
                } else {
                    btnDelete.setEnabled(true);
                }
                btnDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) {
                            if (childBean.getType() == 3) {
                                itemClickListener.onNunChange(childBean.getTsc_id(), childBean.getTsc_count() - 1, "", childBean.getTep_id() + "");
                            } else {
                                itemClickListener.onNunChange(childBean.getTsc_id(), childBean.getTsc_count() - 1, childBean.getTsc_sku_id() + "", "");
                            }
                        }
                    }
                });
                break;
        }
    }

    /**
     * 根据当前分组是否选中-->选中当前分组所有条目
     *
     * @param myType  类型
     * @param isCheck 是否选中
     */
    public void checkGroupAll(int myType, boolean isCheck) {
        // Sets the header and every product of the group to the same flag in one pass; entries of
        // other groups are left untouched.
        for (ShopCarMultipleBean shopCarMultipleBean : mData) {
            if (shopCarMultipleBean.getItemType() == 1 && myType == shopCarMultipleBean.getParentBean().getMyType()) {
                shopCarMultipleBean.getParentBean().setChoose(isCheck);
            }
            if (shopCarMultipleBean.getItemType() == 2 && myType == shopCarMultipleBean.getChildBean().getMyType()) {
                shopCarMultipleBean.getChildBean().setChoose(isCheck);
            }
        }
        //刷新界面
        specialUpdate();
    }

    /**
     * 子选中->改变父状态
     *
     * @param myType 分组类型
     */
    public void childCheck(int myType) {
        // Defaults to index 0 and is overwritten by each matching header, so if several headers
        // share this myType the last one is updated.
        int parentPosition = 0;
        //子总数
        int childSize = 0;
        //子选中个数
        int chooseSize = 0;

        for (int i = 0; i < mData.size(); i++) {
            ShopCarMultipleBean bean = mData.get(i);
            if (bean.getItemType() == 1 && bean.getParentBean().getMyType() == myType) {
                parentPosition = i;
            }

            if (bean.getItemType() == 2 && bean.getChildBean().getMyType() == myType) {
                childSize++;
                if (bean.getChildBean().isChoose()) {
                    chooseSize++;
                }
            }
        }

        // Example: in a group with three products, all three chosen sets the header to chosen, and
        // two chosen clears it. A group with no products counts 0 of 0 and is set to chosen.
        if (childSize == chooseSize) {
            //子全部选中 -> 选中父
            mData.get(parentPosition).getParentBean().setChoose(true);

        } else {
            mData.get(parentPosition).getParentBean().setChoose(false);
        }

        specialUpdate();
    }

    /**
     * Maps a choose flag to the checked or unchecked drawable; used for both headers and products.
     */
    private void setImageBg(boolean state, ImageView imageView) {
        if (state) {
            imageView.setImageResource(R.drawable.check_box_y);
        } else {
            imageView.setImageResource(R.drawable.check_box_f);

        }
    }


    private void specialUpdate() {
        // The Handler is bound to the calling thread's looper and the refresh is posted to it, so
        // notifyDataSetChanged runs after the current click handling returns rather than inside
        // it.
        Handler handler = new Handler();
        Runnable r = new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        };
        handler.post(r);
    }


    public void setCheckedStateChangeListener(CheckedStateChangeListener checkedStateChangeListener) {
        this.checkedStateChangeListener = checkedStateChangeListener;
    }

    /**
     * Called with no arguments, so the receiver must read the choose flags from the data itself.
     */
    public interface CheckedStateChangeListener {
        void changed();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        /**
         * tsc_count is the new absolute count, not a delta. In every call from this adapter, one
         * of skuId and epId is an empty string.
         */
        void onNunChange(int tsc_id, int tsc_count, String skuId, String epId);

        /**
         * Sent when the count text is tapped, carrying the current count and the stock that
         * matches the item's type.
         */
        void onEdit(int tsc_id, int tsc_count, String skuId, int stock, String epId);
    }
}
