/*
 * Shows one tab of a paged order list in a pull-to-refresh RecyclerView, loading it through a
 * MyTenBuyPresenter that answers through the view callbacks. The layout is inflated once and
 * reused. The first inflation runs initRecyclerView, which creates the presenter, reads the tab
 * index and the stored tm_id, and wires the refresh and item-click handlers. A load starts only
 * when both isViewCreate and isViewVisible are true, so whichever of view setup and becoming
 * visible happens second sends the request. Item actions open the detail or express screen, or
 * confirm in a dialog before asking the presenter to delete or confirm receipt.
 */
package cn.obrodex.pigeon.function.user.ten.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseFragment;
import cn.obrodex.pigeon.common.utils.DialogUtils;
import cn.obrodex.pigeon.common.utils.ScreenSizeUtils;
import cn.obrodex.pigeon.common.utils.SharePreUtils;
import cn.obrodex.pigeon.common.view.MyLoadingView;
import cn.obrodex.pigeon.function.express.activity.ExpressInfoActivity;
import cn.obrodex.pigeon.function.tosanpup.activity.ToSanpUpDetailsActivity;
import cn.obrodex.pigeon.function.tosanpup.adpter.LuckyCodeAdapter;
import cn.obrodex.pigeon.function.user.ten.adapter.TenBuyListCommonAdapter;
import cn.obrodex.pigeon.function.user.ten.bean.TenBuyListCommonBean;
import cn.obrodex.pigeon.function.user.ten.contract.MyTenBuyContract;
import cn.obrodex.pigeon.function.user.ten.presenter.MyTenBuyPresenter;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class TenBuyListCommonFragment extends BaseFragment implements MyTenBuyContract.IMyTenBuyView {


    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private Context context;
    /**
     * Cached root view. Because it is non-null after the first inflation, onCreateView skips
     * inflating and binding again when the fragment's view is recreated.
     */
    private View view;
    private TenBuyListCommonAdapter tenBuyListCommonAdapter;
    /**
     * Follows the latest setUserVisibleHint value.
     */
    private boolean isViewVisible;
    /**
     * Set to true once in initRecyclerView and never reset, so after the first setup only
     * visibility decides whether a load starts.
     */
    private boolean isViewCreate;
    private String tmId;
    private int index;
    private MyTenBuyContract.IMyTenBuyPresenter presenter;
    private DialogUtils dialogUtils;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //只在首次创建时加载布局，之后复用
        if (view == null) {
            // The false flag leaves attaching to the container to the fragment machinery, which
            // attaches the returned view itself.
            view = inflater.inflate(R.layout.fragment_tenbuy_list_common, container, false);
            context = getActivity();
            ButterKnife.bind(this, view);
            initRecyclerView();
        }
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A new load is requested every time the tab becomes visible, not only the first time, as
        // long as setup has already run.
        if (isVisibleToUser) {
            isViewVisible = true;
            getTenBuyData();
        } else {
            isViewVisible = false;
        }
    }

    private void initRecyclerView() {
        dialogUtils = new DialogUtils(context);
        isViewCreate = true;
        // A missing preference gives -1, so tmId becomes the string "-1" and is still sent to the
        // presenter.
        tmId = SharePreUtils.getInt(context, "tm_id", -1) + "";
        // getArguments() is null unless arguments were set, so instances must come from
        // getInstance; otherwise this line throws.
        index = getArguments().getInt("tabIndex");
        presenter = new MyTenBuyPresenter(this);

        MyLoadingView headerView = new MyLoadingView(getContext());
        refresh.setHeaderView(headerView);
        refresh.setMaxHeadHeight(140);
        refresh.setOverScrollBottomShow(false);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Pull-down asks for request type 111, load-more asks for 110, and the initial or
                // visible load asks for 109. The presenter decides what each type means.
                presenter.getTenBuyData(111);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                presenter.getTenBuyData(110);
            }
        });

        // Inflated with no parent, so its root layout parameters are not applied until the adapter
        // places it.
        View emptyView = LayoutInflater.from(context).inflate(R.layout.no_data_view, null);

        tenBuyListCommonAdapter = new TenBuyListCommonAdapter(context);
        tenBuyListCommonAdapter.setEmptyView(emptyView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(tenBuyListCommonAdapter);
        tenBuyListCommonAdapter.setTenBuyListItemClickListener(new TenBuyListCommonAdapter.TenBuyListItemClickListener() {
            @Override
            public void onLookNumber(int position) {
                // Each click handler looks up its row by adapter position in getData() at click
                // time.
                showLookNumberDialog(tenBuyListCommonAdapter.getData().get(position));
            }

            @Override
            public void onDispatchMsg(int position) {
                Intent intent = new Intent(TenBuyListCommonFragment.this.context, ExpressInfoActivity.class);
                intent.putExtra("type", 5);
                intent.putExtra("toId", tenBuyListCommonAdapter.getData().get(position).getTpooId());
                intent.putExtra("tpId", tenBuyListCommonAdapter.getData().get(position).getTpoi_id());
                // The hide extra is added only for a row whose tpoi_status is 3 and whose tpStatus
                // is 5. All other rows open the express screen without it.
                if (tenBuyListCommonAdapter.getData().get(position).getTpoi_status() == 3 && tenBuyListCommonAdapter.getData().get(position).getTpStatus() == 5) {
                    intent.putExtra("hide", true);
                }
                // Request code 128 is the one onActivityResult checks before reloading.
                startActivityForResult(intent, 128);
            }

            @Override
            public void onAdd(int position) {
                Intent i = new Intent(context, ToSanpUpDetailsActivity.class);
                i.putExtra("tpoiId", tenBuyListCommonAdapter.getData().get(position).getTpoi_id());
                // startActivity gets a copy of i, built by the Intent copy constructor, so the
                // tpoiId extra is carried over.
                startActivity(new Intent(i));
            }

            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(getContext(), ToSanpUpDetailsActivity.class);
                intent.putExtra("tpoiId", tenBuyListCommonAdapter.getData().get(position).getTpoi_id());
                startActivity(intent);
            }

            @Override
            public void onReceive(int position) {
                showConfirmReceiveDialog(tenBuyListCommonAdapter.getData().get(position).getTpoi_id() + "");
            }

            @Override
            public void onDelete(int position) {
                showDeleteDialog(tenBuyListCommonAdapter.getData().get(position).getTpoi_id() + "");
            }
        });

        // Covers a tab that became visible before its view existed. In that case
        // setUserVisibleHint skipped the load because isViewCreate was still false.
        getTenBuyData();
    }

    private void showDeleteDialog(String tpId) {
        // Only confirming calls the presenter. Dismissing does nothing, so the order stays as it
        // is.
        dialogUtils.showDialog("温馨提示", "是否删除订单？", new DialogUtils.DialogOnclickCallback() {
            @Override
            public void ConfirmDialog(DialogInterface dialog) {
                presenter.tenBuyDelete(tpId);
            }

            @Override
            public void disMissDialog(DialogInterface dialog) {

            }
        });
    }

    private void showConfirmReceiveDialog(String tpId) {
        dialogUtils.showDialog("温馨提示", "确认收货？", new DialogUtils.DialogOnclickCallback() {
            @Override
            public void ConfirmDialog(DialogInterface dialog) {
                presenter.tenConfirmReceive(tpId);
            }

            @Override
            public void disMissDialog(DialogInterface dialog) {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from request 128 reloads the list. Any other code or result leaves it
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 128:
                    refresh();
                    break;
                default:
                    break;
            }
        }
    }

    private void showLookNumberDialog(TenBuyListCommonBean.ListBean listBean) {
        // A null or empty hcode shows an error toast instead of the dialog.
        if (!TextUtils.isEmpty(listBean.getHcode())) {
            Dialog numberDialog = new Dialog(context, R.style.NormalDialogStyle);
            View view = View.inflate(context, R.layout.dialog_look_number, null);
            setDialogStyle(view, numberDialog, 0.8f);

            View viewExit = view.findViewById(R.id.img_dialog_look_number_exit);
            TextView txtTitle = view.findViewById(R.id.txt_dialog_look_number_title);
            RecyclerView recylerLookNumber = view.findViewById(R.id.recyler_dialog_look_number);

            // Three columns, so the nine collapsed cells built below fill exactly three rows.
            recylerLookNumber.setLayoutManager(new GridLayoutManager(context, 3));
            LuckyCodeAdapter luckyCodeAdapter = new LuckyCodeAdapter(context);

            txtTitle.setText("您参与了" + listBean.getCount() + "次，参与号码如下");
            // split drops trailing empty pieces but keeps those in the middle, so the loop below
            // removes them: "5,,7," gives ["5","","7"] and then ["5","7"].
            String numberArr[] = listBean.getHcode().split(",");

            List<String> numberRealList = new ArrayList<>();
            for (int i = 0; i < numberArr.length; i++) {
                if (!TextUtils.isEmpty(numberArr[i]))
                    numberRealList.add(numberArr[i]);
            }

            // With more than nine numbers, the collapsed list holds the first eight plus a "查看更多"
            // cell, and the expanded list holds every number plus "收起". For example, 12 numbers
            // give 9 collapsed cells and 13 expanded ones. Nine or fewer numbers are shown
            // directly with no toggle.
            if (numberRealList.size() > 9) {
                List<String> numberHideList = new ArrayList<>();
                for (int j = 0; j < 8; j++) {
                    numberHideList.add(numberRealList.get(j));
                }
                numberHideList.add("查看更多");

                List<String> numberOpenList = new ArrayList<>();
                numberOpenList.addAll(numberRealList);
                numberOpenList.add("收起");

                luckyCodeAdapter.setHideList(numberHideList);
                // Both lists are built once, and the callbacks only swap between them, so toggling
                // never splits the string again.
                luckyCodeAdapter.setHideOrShowCallBack(new LuckyCodeAdapter.HideOrShowCallBack() {
                    @Override
                    public void hide() {
                        luckyCodeAdapter.setHideList(numberHideList);
                    }

                    @Override
                    public void open() {
                        luckyCodeAdapter.setOpenList(numberOpenList);
                    }
                });

            } else {
                luckyCodeAdapter.setRealList(numberRealList);
            }
            recylerLookNumber.setAdapter(luckyCodeAdapter);

            viewExit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    numberDialog.dismiss();
                }
            });

            numberDialog.show();
        } else {
            Error("无幸运号码");
        }
    }

    @Override
    public void refresh() {
        // Unlike getTenBuyData, this reloads with type 109 without checking visibility or setup.
        // It is called after the express screen returns OK.
        presenter.getTenBuyData(109);
    }

    private void getTenBuyData() {
        // Both flags must be true, which keeps a hidden tab, or one whose view is not set up, from
        // loading.
        if (isViewCreate && isViewVisible) {
            presenter.getTenBuyData(109);
        }
    }

    @Override
    public void addTenBuyData(TenBuyListCommonBean tenBuyListCommonBean) {
        // Appends to the rows already shown. Existing rows are replaced only if cleanData is
        // called first.
        tenBuyListCommonAdapter.addData(tenBuyListCommonBean.getList());
    }

    /**
     * Stores the tab index in arguments, which initRecyclerView later reads back as index.
     */
    public static TenBuyListCommonFragment getInstance(int tabIndex) {
        Bundle bundle = new Bundle();
        bundle.putInt("tabIndex", tabIndex);
        TenBuyListCommonFragment tenBuyListCommonFragment = new TenBuyListCommonFragment();
        tenBuyListCommonFragment.setArguments(bundle);
        return tenBuyListCommonFragment;
    }

    @Override
    public String getTmId() {
        return tmId;
    }

    @Override
    public String getType() {
        // The tab index is sent as a string, so tab 2 becomes "2".
        return index + "";
    }

    /**
     * Width is a fraction of screen width, so 0.8 on a 1080-pixel screen gives 864 pixels. Height
     * wraps the content but is at least 23% of the screen height.
     */
    public void setDialogStyle(View view, Dialog dialog, float width) {
        dialog.setCanceledOnTouchOutside(true);
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(context).getScreenHeight() * 0.23f));
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.width = (int) (ScreenSizeUtils.getInstance(context).getScreenWidth() * width);    //宽高可设置具体大小
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the presenter's work on destroy. The null check covers a fragment whose view
        // was never created, so initRecyclerView never ran.
        if (presenter != null)
            presenter.unsubscrible();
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
        // Errors use toast type 3.
        showToast(context, msg, 3);
    }

    @Override
    public void showInfo(String msg, int type) {
        showToast(context, msg, type);
    }

    @Override
    public void completeRefresh() {
        // Ends the pull-down animation started by the refresh layout.
        refresh.finishRefreshing();
    }

    @Override
    public void completeLoadmore() {
        // Ends the load-more animation.
        refresh.finishLoadmore();
    }

    @Override
    public void cleanData() {
        // Called through the view contract to reset the list. The adapter's setNewData is given
        // null rather than an empty list.
        tenBuyListCommonAdapter.setNewData(null);
    }
}
