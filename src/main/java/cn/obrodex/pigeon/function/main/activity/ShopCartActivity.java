/*
 * Shows the shopping cart as a list of parent rows (item type 1) and child rows (item type 2),
 * where the user can check rows, change quantities, delete checked children or choose a checkout
 * mode. The presenter loads the cart on every resume and on pull-to-refresh, then calls back
 * through the view methods such as showShopList, showCommitPoup and commitOrder. Two fields hold
 * the screen state: isCheckedAll for select-all and isEdit for edit mode. The adapter's check
 * listener recomputes the total and the select-all icon from the adapter data, and showShopList
 * resets both states whenever new data arrives.
 */
package cn.obrodex.pigeon.function.main.activity;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseActivity;
import cn.obrodex.pigeon.common.utils.DialogUtils;
import cn.obrodex.pigeon.common.utils.InputTools;
import cn.obrodex.pigeon.common.utils.ScreenSizeUtils;
import cn.obrodex.pigeon.common.utils.Utils;
import cn.obrodex.pigeon.common.view.AddDeleteWidget;
import cn.obrodex.pigeon.common.view.MyLoadingView;
import cn.obrodex.pigeon.function.main.adapter.ShopCarAdapter;
import cn.obrodex.pigeon.function.main.bean.ShopCarMultipleBean;
import cn.obrodex.pigeon.function.main.contract.ShopCarContract;
import cn.obrodex.pigeon.function.main.present.ShopCarPresent;
import cn.obrodex.pigeon.function.online.activity.CommitOrderActivity;
import cn.obrodex.pigeon.function.online.bean.CommitShopBean;

import com.example.zhouwei.library.CustomPopWindow;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.io.Serializable;
import java.util.List;

public class ShopCartActivity extends BaseActivity implements ShopCarContract.View, View.OnClickListener {
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.t_refresh)
    TwinklingRefreshLayout t_refresh;
    private ShopCarAdapter adapter;
    @BindView(R.id.iv_check_all)
    ImageView ivCheckAll;
    /**
     * Mirrors the select-all icon; the icon's click handler reads it before flipping it, so it
     * always holds the state before the click.
     */
    private boolean isCheckedAll = false;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_settlement)
    TextView tvSettlement;
    private ShopCarContract.Present present;
    private CustomPopWindow choosePoup;
    @BindView(R.id.ll_shop_car)
    LinearLayout llShopCar;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    /**
     * Decides what the settlement button does: delete the checked children when true, open the
     * checkout chooser when false.
     */
    private boolean isEdit = false;
    private Dialog editDialog;
    /**
     * Quantity picked in the edit dialog; reset to the row's current count each time a dialog
     * opens and compared against it on confirm.
     */
    private int changeCount;
    private View noDataView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shoping_car);
        ButterKnife.bind(this);
        initToolBar(true, "购物车");
        initView();
        // The presenter is created after initView, but the listeners set there only call it on
        // user events or refresh, which come after onCreate returns.
        present = new ShopCarPresent(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (present != null) {
            // Reloads on every return to the foreground, so the list is refetched after coming
            // back from the order screen as well as on first start.
            present.getShopCar();
        }
    }

    public void initView() {
        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Swaps the two labels, then flips isEdit; the settlement click handler reads
                // isEdit to choose between deleting and checking out.
                if (isEdit) {
                    tvEdit.setText("编辑");
                    tvSettlement.setText("结算");
                } else {
                    tvEdit.setText("完成");
                    tvSettlement.setText("删除");
                }
                isEdit = !isEdit;
            }
        });
        MyLoadingView headerView = new MyLoadingView(this);
        t_refresh.setHeaderView(headerView);
        t_refresh.setMaxHeadHeight(140);
        t_refresh.setOverScrollBottomShow(false);
        // Only pull-down refresh is used; the cart comes back in one response, so there is nothing
        // to page.
        t_refresh.setEnableLoadmore(false);
        t_refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                present.getShopCar();
            }
        });
        recycleview.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; the empty view is inflated with the RecyclerView's parent for
        // layout params but not attached, so the adapter can show it while the list is empty.
        adapter = new ShopCarAdapter(null);
        noDataView = LayoutInflater.from(this).inflate(R.layout.no_data_view, (ViewGroup) recycleview.getParent(), false);
        adapter.setEmptyView(noDataView);
        recycleview.setAdapter(adapter);
        ivCheckAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Order matters: setListCheck and setImageBg get the new state as !isCheckedAll,
                // and setListCheck also reads the old isCheckedAll to pick the total, so the flag
                // must flip last.
                setListCheck(!isCheckedAll);
                setImageBg(!isCheckedAll, ivCheckAll);
                isCheckedAll = !isCheckedAll;
            }
        });
        adapter.setCheckedStateChangeListener(new ShopCarAdapter.CheckedStateChangeListener() {
            @Override
            public void changed() {
                // Counts checked rows of both types and sums only checked child rows; parents add
                // to the count but never to the price.
                int checkedSize = 0;
                double price = 0.0;
                for (ShopCarMultipleBean bean : adapter.getData()) {
                    if (bean.getItemType() == 1) {
                        if (bean.getParentBean().isChoose()) {
                            checkedSize++;
                        }
                    }
                    if (bean.getItemType() == 2) {
                        if (bean.getChildBean().isChoose()) {
                            checkedSize++;
                            // For example, a checked child at 12.75 with count 2 adds 25.5 to the
                            // total.
                            price += bean.getChildBean().getTsc_price() * bean.getChildBean().getTsc_count();
                        }
                    }
                }
                // Select-all turns on only when every row, parent or child, is checked; with an
                // empty list 0 equals 0, so the icon shows checked.
                if (checkedSize == adapter.getData().size()) {
                    setImageBg(true, ivCheckAll);
                    isCheckedAll = true;
                } else {
                    setImageBg(false, ivCheckAll);
                    isCheckedAll = false;
                }
                // Prints the total rounded to cents, e.g. "¥25.5元".
                tvTotalPrice.setText(String.valueOf("¥" + Utils.formatMoneyD(price) + "元"));
            }
        });
        adapter.setItemClickListener(new ShopCarAdapter.ItemClickListener() {
            @Override
            public void onNunChange(int tscId, int count, String skuId, String tepId) {
                // A quantity change from a row's controls is sent at once, with ids and count
                // passed as strings.
                present.editShopCar(tscId + "", count + "", skuId, tepId);
            }

            @Override
            public void onEdit(int tscId, int count, String skuId, int store, String tepId) {
                showEditDialog(tscId, count, skuId, store, tepId);
            }
        });
        tvSettlement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In edit mode the button deletes; otherwise the presenter decides which checkout
                // options to offer and calls showCommitPoup.
                if (isEdit) {
                    deleteShopCart();
                } else {
                    present.controlPoup();
                }

            }
        });
    }

    public void showEditDialog(int tscId, int count, String skuId, int store, String tepId) {
        // changeCount starts at the current count, so confirming without touching the widget sends
        // nothing.
        changeCount = count;
        editDialog = new Dialog(this, R.style.softInputDialogStyle);
        View view = View.inflate(this, R.layout.dialog_edit_shopcar, null);
        AddDeleteWidget addDeleteWidget = (AddDeleteWidget) view.findViewById(R.id.adw_dialog);
        // The stock value sets the widget's limit before the starting size is set.
        addDeleteWidget.setGoods_storage(store);
        addDeleteWidget.setGood_size(count);
        addDeleteWidget.setOnAmountChangeListener(new AddDeleteWidget.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, int amount) {
                changeCount = amount;
            }
        });
        setDialogStyle(view, editDialog, 0.65f);
        Button leftBtn = (Button) view.findViewById(R.id.btn_cancel);
        Button rightBtn = (Button) view.findViewById(R.id.btn_confirm);
        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputTools.HideKeyboard(v);
                editDialog.dismiss();
            }
        });
        rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputTools.HideKeyboard(v);
                // Sends only a real, nonzero change: with count 3, picking 5 sends "5"; picking 3
                // or 0 just closes the dialog.
                if (changeCount != count && changeCount != 0)
                    present.editShopCar(tscId + "", changeCount + "", skuId, tepId);
                editDialog.dismiss();
            }
        });
        editDialog.show();
    }

    /**
     * 自定义dialog大小
     */
    public void setDialogStyle(View view, Dialog dialog, float width) {
        dialog.setCanceledOnTouchOutside(true);
        // Minimum height is 23% of the screen height; the width is a fraction of the screen width,
        // e.g. 0.65 of 1080 px gives 702 px.
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.23f));
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * width);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }

    public void deleteShopCart() {
        new DialogUtils(this).showDialog("提示", "是否删除该商品？", new DialogUtils.DialogOnclickCallback() {
            @Override
            public void ConfirmDialog(DialogInterface dialog) {
                // Collects the ids of checked child rows only, each followed by a comma: ids 7 and
                // 9 give "7,9,". With none checked the string stays empty.
                StringBuffer buffer = new StringBuffer();
                for (ShopCarMultipleBean bean : adapter.getData()) {
                    if (bean.getItemType() == 2) {
                        if (bean.getChildBean().isChoose()) {
                            buffer.append(bean.getChildBean().getTsc_id());
                            buffer.append(",");
                        }
                    }
                }
                present.deleteShopCar(buffer.toString());
            }

            @Override
            public void disMissDialog(DialogInterface diaog) {

            }
        });
    }

    @Override
    public void showCommitPoup(boolean hasOnline, boolean hasUnderLine, boolean hasIntegral, String integralTxt, String onlineTxt, String underlineTxt) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.item_shop_car_choose_commit, null);
        TextView tvIntegralAdd = (TextView) inflate.findViewById(R.id.tv_integral_add);
        tvIntegralAdd.setText(integralTxt);
        TextView tvOnlineAdd = (TextView) inflate.findViewById(R.id.tv_online_add);
        tvOnlineAdd.setText(onlineTxt);
        TextView tvUnderlineAdd = (TextView) inflate.findViewById(R.id.tv_underline_add);
        tvUnderlineAdd.setText(underlineTxt);
        Button btn_integral = (Button) inflate.findViewById(R.id.btn_integral);
        Button btn_online = (Button) inflate.findViewById(R.id.btn_online);
        Button btn_under_line = (Button) inflate.findViewById(R.id.btn_under_line);
        // Close is always wired; each option button gets a listener only when its section is
        // shown, so hidden buttons never reach onClick.
        inflate.findViewById(R.id.btn_close).setOnClickListener(this);
        inflate.setBackgroundColor(getResources().getColor(R.color.white));
        if (hasIntegral) {
            inflate.findViewById(R.id.ll_integral).setVisibility(View.VISIBLE);
            btn_integral.setOnClickListener(this);
        } else {
            inflate.findViewById(R.id.ll_integral).setVisibility(View.GONE);
        }
        if (hasOnline) {
            inflate.findViewById(R.id.ll_online).setVisibility(View.VISIBLE);
            btn_online.setOnClickListener(this);
        } else {
            inflate.findViewById(R.id.ll_online).setVisibility(View.GONE);
        }
        if (hasUnderLine) {
            inflate.findViewById(R.id.ll_under_line).setVisibility(View.VISIBLE);
            btn_under_line.setOnClickListener(this);
        } else {
            inflate.findViewById(R.id.ll_under_line).setVisibility(View.GONE);
        }
        // Outside touches do not close the popup; it is dismissed only from onClick.
        choosePoup = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(inflate)
                .setOutsideTouchable(false)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f) // 控制亮度
                .setAnimationStyle(R.style.CustomPopWindowStyle)
                .size(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT)
                .create();
        choosePoup.showAtLocation(llShopCar, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void commitOrder(List<CommitShopBean> list, int type) {
        Intent intent = new Intent(this, CommitOrderActivity.class);
        // The list is cast to Serializable so it can travel in the intent; the runtime list must
        // implement Serializable or the cast fails.
        intent.putExtra("data", (Serializable) list);
        intent.putExtra("type", type);
        intent.putExtra("comeFrom", "shopCart");
        startActivity(intent);
    }

    /**
     * Sets every row to the same state and sums all child rows, since after this call they are
     * either all checked or all unchecked.
     */
    public void setListCheck(boolean isChecked) {
        double price = 0.0;
        for (ShopCarMultipleBean bean : adapter.getData()) {
            if (bean.getItemType() == 1) {
                bean.getParentBean().setChoose(isChecked);
            }
            if (bean.getItemType() == 2) {
                bean.getChildBean().setChoose(isChecked);
                price += bean.getChildBean().getTsc_price() * bean.getChildBean().getTsc_count();
            }
        }
        // isCheckedAll still holds the old state here: when it was false the rows were just
        // checked, so the full sum is shown; otherwise the total is zero.
        if (!isCheckedAll) {
            tvTotalPrice.setText(String.valueOf("¥" + Utils.formatMoneyD(price) + "元"));
        } else {
            tvTotalPrice.setText(String.valueOf("¥" + 0 + "元"));
        }
        // The rows' choose flags changed in place, so the whole list is redrawn to show the new
        // check boxes.
        adapter.notifyDataSetChanged();
    }

    private void setImageBg(boolean state, ImageView imageView) {
        if (state) {
            imageView.setImageResource(R.drawable.check_box_y);
        } else {
            imageView.setImageResource(R.drawable.check_box_f);
        }
    }

    @Override
    public void showShopList(List<ShopCarMultipleBean> bean) {
        // New data arrives unchecked, so select-all, the total and edit mode all return to their
        // start state and match the fresh rows.
        setImageBg(false, ivCheckAll);
        isCheckedAll = false;
        tvTotalPrice.setText(String.valueOf("¥" + 0 + "元"));
        adapter.setNewData(bean);
        tvEdit.setText("编辑");
        tvSettlement.setText("结算");
        isEdit = false;
    }

    @Override
    public void finishRefresh() {
        if (t_refresh != null) {
            t_refresh.finishRefreshing();
        }
    }

    @Override
    public void cleanData() {
        // Empty data makes the adapter show noDataView.
        adapter.setNewData(null);
    }

    @Override
    public List<ShopCarMultipleBean> getAdapterData() {
        // Lets the presenter read the rows as the adapter holds them, including the choose flags
        // the user set.
        return adapter.getData();
    }

    @Override
    public void showProgressDialog(String msg) {
        showWaitDialog(msg);
    }

    @Override
    public void dimissDialog() {
        dimissWaitDialog();
    }

    @Override
    public void Error(String msg) {
        showToast(this, msg, 3);
    }

    @Override
    public void showInfo(String msg, int type) {
        showToast(this, msg, type);
    }
    @Override
    public void onClick(View v) {
        // Each option hands the presenter its own code (3, 2 or 1) and closes the popup; the
        // presenter then calls commitOrder.
        switch (v.getId()) {
            case R.id.btn_integral:
                present.classify(3);
                choosePoup.dissmiss();
                break;
            case R.id.btn_online:
                present.classify(2);
                choosePoup.dissmiss();
                break;
            case R.id.btn_under_line:
                present.classify(1);
                choosePoup.dissmiss();
                break;
            case R.id.btn_close:
                choosePoup.dissmiss();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the presenter release its pending work so no callback reaches this activity after
        // it is destroyed.
        if(present!=null){
            present.unsubscrible();
        }
    }
}
