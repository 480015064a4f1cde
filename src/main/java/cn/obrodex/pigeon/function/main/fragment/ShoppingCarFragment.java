/*
 * Shows the shopping cart as a list of parent rows (item type 1) and child rows (item type 2), and
 * lets the user select, re-count, delete and check out child rows. Each action is forwarded to a
 * ShopCarPresent created in onCreateView. Loading starts from setUserVisibleHint, onResume or
 * pull-to-refresh, and the presenter answers through showShopList, finishRefresh, cleanData,
 * commitOrder and the dialog and toast methods. Two flags hold the fragment's modes: isEdit turns
 * the settlement button into a delete button, and isCheckedAll tracks the select-all icon.
 * Whenever the selection changes, the total is recomputed from the adapter's rows as price times
 * count over the selected child rows.
 */
package cn.obrodex.pigeon.function.main.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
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
import cn.obrodex.pigeon.common.base.BaseFragment;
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
import cn.obrodex.pigeon.function.user.login.LoginActivity;

import com.example.zhouwei.library.CustomPopWindow;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.io.Serializable;
import java.util.List;

public class ShoppingCarFragment extends BaseFragment implements ShopCarContract.View, View.OnClickListener {
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.t_refresh)
    TwinklingRefreshLayout t_refresh;
    @BindView(R.id.iv_check_all)
    ImageView ivCheckAll;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_settlement)
    TextView tvSettlement;
    @BindView(R.id.ll_bar)
    LinearLayout llBar;
    @BindView(R.id.ll_shop_car)
    LinearLayout llShopCar;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    /**
     * Mirrors the select-all icon. The icon's click handler and the checked-state listener set it,
     * and showShopList resets it to false.
     */
    private boolean isCheckedAll = false;
    private ShopCarAdapter adapter;
    private View noDataView;
    /**
     * True while in edit mode, where the settlement button deletes the selected rows instead of
     * opening the checkout choice.
     */
    private boolean isEdit = false;
    private ShopCarContract.Present present;
    private CustomPopWindow choosePoup;
    /**
     * Last value passed to setUserVisibleHint. onResume reloads the cart only when this is true,
     * so a hidden tab does not fetch on resume.
     */
    private boolean isVisibleToUser=false;
    /**
     * Holds the most recent quantity dialog. Each showEditDialog call replaces it, and the button
     * handlers dismiss whatever dialog is stored here when they fire.
     */
    private Dialog editDialog;
    /**
     * The last amount reported by the edit dialog's widget. It is reset to the line's count when
     * the dialog opens and updated when the user changes the amount.
     */
    private int changeCount;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_shoping_car, parent, false);
        // Views must be bound before initView, which attaches listeners to the bound fields.
        ButterKnife.bind(this, view);
        // From API 19 the placeholder bar is shown and given the status bar's height, so the
        // content starts below the status bar.
        if (Build.VERSION.SDK_INT >= 19) {
            LinearLayout linear_bar = (LinearLayout) view.findViewById(R.id.ll_bar);
            linear_bar.setVisibility(View.VISIBLE);
            //获取状态栏高度
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) linear_bar.getLayoutParams();
            params.height = getStatusBarHeight();
            linear_bar.setLayoutParams(params);
        }
        initView();
        // The presenter is created after initView. That works because the listeners registered
        // there read present only when they fire.
        present=new ShopCarPresent(this,getActivity());
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // present is null before onCreateView and after onDestroy, so this check skips the call
        // then. Unlike setUserVisibleHint, a user who is not logged in gets only the message here,
        // not the login screen.
        if(isVisibleToUser&&present!=null){
            if(!Utils.JudgeIsLogin()){
                showInfo("请先登录",2);
            }else {
                present.getShopCar();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser=isVisibleToUser;
        // This can run before onCreateView while present is still null. In that case the cart is
        // loaded later by onResume, which sees the stored visibility flag.
        if(isVisibleToUser){
            if(!Utils.JudgeIsLogin()){
                showInfo("请先登录",2);
                startActivity(new Intent(getActivity(), LoginActivity.class));
            }else if(present!=null){
                present.getShopCar();
            }
        }
    }

    public void initView() {
        // Inflated once and given to the adapter as its empty view, so it shows whenever the cart
        // has no rows, for example after cleanData.
        noDataView = LayoutInflater.from(getContext()).inflate(R.layout.no_data_view, null);
        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isEdit) {
                    tvEdit.setText("编辑");
                    tvSettlement.setText("结算");
                } else {
                    tvEdit.setText("完成");
                    tvSettlement.setText("删除");
                }
                // Edit mode changes only the labels and isEdit. The settlement click handler reads
                // isEdit to choose between deleting and checking out.
                isEdit = !isEdit;
            }
        });
        MyLoadingView headerView = new MyLoadingView(getActivity());
        t_refresh.setHeaderView(headerView);
        t_refresh.setMaxHeadHeight(140);
        t_refresh.setOverScrollBottomShow(false);
        // Only pull-down refresh is enabled; the cart is not paged.
        t_refresh.setEnableLoadmore(false);
        t_refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                present.getShopCar();
            }
        });
        recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts with no data; rows arrive through showShopList.
        adapter = new ShopCarAdapter(null);
        adapter.setEmptyView(noDataView);
        recycleview.setAdapter(adapter);
        ivCheckAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setListCheck runs before isCheckedAll flips, so it still sees the old state when
                // it chooses which total to show.
                setListCheck(!isCheckedAll);
                setImageBg(!isCheckedAll, ivCheckAll);
                isCheckedAll = !isCheckedAll;
            }
        });
        adapter.setCheckedStateChangeListener(new ShopCarAdapter.CheckedStateChangeListener() {
            @Override
            public void changed() {
                // Counts selected rows of both types, but sums price only over child rows.
                // Example: one parent and two children, all chosen, give checkedSize 3, which
                // equals the data size of 3, so the select-all icon turns on. Children at 10.0 x 2
                // and 5.0 x 1 give a total of 25.0.
                int checkedSize = 0;
                double price = 0;
                for (ShopCarMultipleBean bean : adapter.getData()) {
                    if (bean.getItemType() == 1) {
                        if (bean.getParentBean().isChoose()) {
                            checkedSize++;
                        }
                    }
                    if (bean.getItemType() == 2) {
                        if (bean.getChildBean().isChoose()) {
                            checkedSize++;
                            price += (bean.getChildBean().getTsc_price() * bean.getChildBean().getTsc_count());
                        }

                    }
                }
                if (checkedSize == adapter.getData().size()) {
                    setImageBg(true, ivCheckAll);
                    isCheckedAll = true;
                } else {
                    setImageBg(false, ivCheckAll);
                    isCheckedAll = false;
                }
                tvTotalPrice.setText(String.valueOf("¥" + Utils.formatMoneyD(price) + "元"));
            }
        });
        //编辑、增减
        adapter.setItemClickListener(new ShopCarAdapter.ItemClickListener() {
            @Override
            public void onNunChange(int tscId, int count, String skuId,String tepId) {
                // Quantity steps from a row's own widget are sent to the presenter immediately,
                // with the ids and count converted to strings.
                present.editShopCar("" + tscId, "" + count, skuId,tepId);
            }

            @Override
            public void onEdit(int tscId, int count, String skuId, int store,String tepId) {
                // Typed edits go through a dialog, which sends at most one update, on confirm.
                showEditDialog(tscId, count, skuId, store,tepId);
            }
        });
        tvSettlement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isEdit) {
                    deleteShopCart();
                } else {
                    present.controlPoup();
                }

            }
        });
    }

    /**
     * Opens a quantity dialog for one cart line, with store as the widget's storage limit. It
     * sends an edit only when the user confirms a changed, non-zero amount.
     */
    public void showEditDialog(int tscId, int count, String skuId, int store,String tepId) {
        editDialog = new Dialog(getActivity(), R.style.softInputDialogStyle);
        View view = View.inflate(getActivity(), R.layout.dialog_edit_shopcar, null);
        AddDeleteWidget addDeleteWidget = (AddDeleteWidget) view.findViewById(R.id.adw_dialog);
        addDeleteWidget.setGoods_storage(store);
        addDeleteWidget.setGood_size(count);
        // Reset for each dialog so that a value from an earlier dialog cannot carry into this one.
        changeCount=count;
        addDeleteWidget.setOnAmountChangeListener(new AddDeleteWidget.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, int amount) {
                changeCount=amount;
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
                // Example: a line with count 3 changed to 5 sends editShopCar(tscId, "5", ...).
                // Leaving it at 3, or reaching 0, sends nothing and just closes the dialog.
                if (changeCount != count&&changeCount!=0) {
                    present.editShopCar("" + tscId, "" + changeCount, skuId,tepId);
                }
                editDialog.dismiss();
            }
        });
        editDialog.show();
    }

    /**
     * Sizes a dialog relative to the screen. The width is the given fraction of screen width, so
     * 0.65 on a 1080-pixel-wide screen gives 702 pixels, and the content's minimum height is 23%
     * of screen height. Touching outside the dialog cancels it.
     */
    public void setDialogStyle(View view, Dialog dialog, float width) {
        dialog.setCanceledOnTouchOutside(true);
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(getActivity()).getScreenHeight() * 0.23f));
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(getActivity()).getScreenWidth() * width); // 宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 高度
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }

    /**
     * Asks for confirmation, then deletes every selected child row in a single request.
     */
    public void deleteShopCart() {
        DialogUtils utils = new DialogUtils(getActivity());
        utils.showDialog("提示", "是否删除该商品？", new DialogUtils.DialogOnclickCallback() {
            @Override
            public void ConfirmDialog(DialogInterface dialog) {
                // Joins the tsc_id of each selected child row, each followed by a comma: ids 7 and
                // 9 give "7,9,". With nothing selected, the presenter receives an empty string.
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

    /**
     * Builds a bottom sheet with one row per available checkout kind. A button gets this fragment
     * as its listener only when its row is visible, and onClick dispatches by view id.
     */
    @Override
    public void showCommitPoup(boolean hasOnline, boolean hasUnderLine, boolean hasIntegral, String integralTxt, String onlineTxt, String underlineTxt) {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_shop_car_choose_commit, null);
        TextView tvIntegralAdd = (TextView) inflate.findViewById(R.id.tv_integral_add);
        tvIntegralAdd.setText(integralTxt);
        TextView tvOnlineAdd = (TextView) inflate.findViewById(R.id.tv_online_add);
        tvOnlineAdd.setText(onlineTxt);
        TextView tvUnderlineAdd = (TextView) inflate.findViewById(R.id.tv_underline_add);
        tvUnderlineAdd.setText(underlineTxt);
        Button btn_integral = (Button) inflate.findViewById(R.id.btn_integral);
        Button btn_online = (Button) inflate.findViewById(R.id.btn_online);
        Button btn_under_line = (Button) inflate.findViewById(R.id.btn_under_line);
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
        // Outside touches do not close the sheet; only the close button or a choice dismisses it,
        // through choosePoup.
        choosePoup = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .setView(inflate).setOutsideTouchable(false).enableBackgroundDark(true).setBgDarkAlpha(0.7f).setAnimationStyle(R.style.CustomPopWindowStyle)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();
        choosePoup.showAtLocation(llShopCar, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void commitOrder(List<CommitShopBean> list,int type) {
       // Starts the order screen with the items, the kind code chosen in classify and a source
       // marker. The cast requires the list to be Serializable; otherwise it throws
       // ClassCastException.
       Intent intent=new Intent(getActivity(), CommitOrderActivity.class);
       intent.putExtra("data", (Serializable) list);
       intent.putExtra("type",type);
       intent.putExtra("comeFrom","shopCart");
       startActivity(intent);
    }

    /**
     * 全选、非全选切换
     *
     * @param isChecked true 全选，否则非全选状态
     */
    public void setListCheck(boolean isChecked) {
        double price = 0;
        for (ShopCarMultipleBean bean : adapter.getData()) {
            if (bean.getItemType() == 1) {
                bean.getParentBean().setChoose(isChecked);
            }
            if (bean.getItemType() == 2) {
                bean.getChildBean().setChoose(isChecked);
                price += (bean.getChildBean().getTsc_price() * bean.getChildBean().getTsc_count());

            }
        }
        // isCheckedAll still holds the state from before the click. False means everything was
        // just selected, so the computed sum is shown. True means everything was just cleared, so
        // the total shows zero.
        if (!isCheckedAll) {
            tvTotalPrice.setText(String.valueOf("¥" + Utils.formatMoneyD(price) + "元"));
        } else {
            tvTotalPrice.setText(String.valueOf("¥0元"));
        }
        // Redraws all rows so their check boxes reflect the new flags.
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
        // A new list resets selection and edit mode. The total shows zero until the next selection
        // change, because the new rows' choose flags are not summed here.
        setImageBg(false, ivCheckAll);
        isCheckedAll = false;
        tvTotalPrice.setText(String.valueOf("¥0元"));
        adapter.setNewData(bean);
        tvEdit.setText("编辑");
        tvSettlement.setText("结算");
        isEdit=false;
    }

    @Override
    public void finishRefresh() {
        // Skips the call when the bound view is null, in case the presenter finishes after the
        // view is gone.
        if(t_refresh!=null){
            t_refresh.finishRefreshing();
        }
    }

    @Override
    public void cleanData() {
        adapter.setNewData(null);
    }

    @Override
    public List<ShopCarMultipleBean> getAdapterData() {
        return adapter.getData();
    }

    @Override
    public void showProgressDialog(String msg) {
        showProDialog(msg);
    }

    @Override
    public void dimissDialog() {
        dimissProDialog();
    }

    @Override
    public void Error(String msg) {
        // Errors are always shown as toast type 3.
        showToast(getActivity(),msg,3);
    }

    @Override
    public void showInfo(String msg, int type) {
        showToast(getActivity(),msg,type);
    }

    @Override
    public void onClick(View v) {
        // Each option passes its kind code to classify (3, 2 and 1 for the integral, online and
        // offline buttons) and closes the sheet. choosePoup is set in showCommitPoup, the only
        // place these buttons receive this listener.
        switch (v.getId()) {
            case R.id.btn_integral:
                //积分
                present.classify(3);
                choosePoup.dissmiss();
                break;
            case R.id.btn_online:
                //线上
                present.classify(2);
                choosePoup.dissmiss();
                break;
            case R.id.btn_under_line:
                //线下
                present.classify(1);
                choosePoup.dissmiss();
                break;
            case R.id.btn_close:
                choosePoup.dissmiss();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribes the presenter and nulls it; the null checks in onResume and
        // setUserVisibleHint rely on this.
        if (present != null) {
            present.unsubscrible();
            present = null;
        }
    }
}
