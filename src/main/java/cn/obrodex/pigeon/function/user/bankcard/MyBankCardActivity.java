/*
 * Lists the member's bank cards with pull-to-refresh and page-by-page loading. The user can add a
 * card from the menu or delete one after confirming. When the screen is opened with chooseBankCard
 * set, tapping a card returns its id, bank name and number with result code 108 and closes the
 * screen. Every fetch goes through the presenter with the member id and the page counter, and
 * showBankCard or Error updates the page state when the answer arrives. onResume reloads page 1,
 * so the list refreshes when first shown and after returning from the add screen.
 */
package cn.obrodex.pigeon.function.user.bankcard;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseActivity;
import cn.obrodex.pigeon.common.utils.DialogUtils;
import cn.obrodex.pigeon.common.utils.SharePreUtils;
import cn.obrodex.pigeon.common.view.MyLoadingView;
import cn.obrodex.pigeon.function.user.bankcard.adapter.BankCardAdapter;
import cn.obrodex.pigeon.function.user.bankcard.api.BankContract;
import cn.obrodex.pigeon.function.user.bankcard.api.BankPresent;
import cn.obrodex.pigeon.function.user.bankcard.bean.BankCardBean;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class MyBankCardActivity extends BaseActivity implements BankContract.View{

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private BankPresent present;
    @BindView(R.id.refresh_layout)
    TwinklingRefreshLayout refreshLayout;
    private BankCardAdapter bankAdapter;
    private int tmId;
    /**
     * Next page to request; 1 means the list is rebuilt from scratch.
     */
    private int page = 1;
    /**
     * True only while a load-more request is outstanding, so Error knows to undo its page
     * increment.
     */
    private boolean loadingMore;
    private boolean chooseBankCard;
    private DialogUtils dialogUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_bank_card);
        ButterKnife.bind(this);
        initToolBar(true,"我的银行卡");
        chooseBankCard = getIntent().getBooleanExtra("chooseBankCard",false);
        dialogUtils = new DialogUtils(this);
        initRecyclerView();
        // The listeners set up above read present only when they are invoked, and by then it
        // exists.
        present = new BankPresent(this);
        tmId = SharePreUtils.getInt(this,"tm_id",-1);
        // The fetch meant to end this dialog starts in onResume, which runs after onCreate;
        // showBankCard closes the dialog.
        showProgressDialog("正在加载中...");
    }



    private void initRecyclerView() {
        MyLoadingView headerView = new MyLoadingView(this);
        refreshLayout.setHeaderView(headerView);
        refreshLayout.setMaxHeadHeight(140);
        refreshLayout.setOverScrollBottomShow(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 1;
                present.getBankCardList(String.valueOf(tmId),String.valueOf(page));
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Example: on page 2, pulling up requests page 3; if that fails, Error brings page
                // back to 2.
                page++;
                loadingMore = true;
                present.getBankCardList(String.valueOf(tmId),String.valueOf(page));
            }
        });
        bankAdapter = new BankCardAdapter(chooseBankCard);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(bankAdapter);
        bankAdapter.setItemChildListener(new BankCardAdapter.ItemChildListener() {
            @Override
            public void onDelete(int position) {
                showDeleteCardDialog(position);
            }

            @Override
            public void onItemClick(int position) {
                if (chooseBankCard){
                    Intent intent = new Intent();
                    intent.putExtra("tbId",bankAdapter.getData().get(position).getTmb_id());
                    intent.putExtra("branch",bankAdapter.getData().get(position).getTb_bank_name());
                    intent.putExtra("bankNum",bankAdapter.getData().get(position).getTmb_number());
                    // The calling screen must read result code 108 and these extra keys.
                    setResult(108,intent);
                    finish();
                }
            }
        });

    }

    private void showDeleteCardDialog(final int position) {
        dialogUtils.showDialog("温馨提示",
                "银行卡删除后将不可恢复，您确定要删除该银行卡吗？",
                new DialogUtils.DialogOnclickCallback() {
                    @Override
                    public void ConfirmDialog(DialogInterface dialog) {
                        // Deletes by the card's tmb_id, turned into a string.
                        present.delBankCard(""+bankAdapter.getItem(position).getTmb_id());
                    }

                    @Override
                    public void disMissDialog(DialogInterface dialog) {
                        dialog.dismiss();
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting to page 1 makes showBankCard clear the adapter before adding the fresh
        // results.
        page = 1;
        present.getBankCardList(String.valueOf(tmId),String.valueOf(page));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case R.id.menu_add_text:
                startActivity(new Intent(this,AddBankCardActivity.class));
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add_text,menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void showBankCard(BankCardBean bankCardBean) {
        dimissDialog();
        loadingMore = false;
        if (refreshLayout != null){
            refreshLayout.finishRefreshing();
        }
        // A first-page answer replaces the list; later pages are appended.
        if (page == 1){
            bankAdapter.setNewData(null);
        }
        // An empty or missing list just ends the load-more animation and keeps the current items.
        if (bankCardBean.getList() == null || bankCardBean.getList().size()==0){
            refreshLayout.finishLoadmore();
        }else {
            bankAdapter.addData(bankCardBean.getList());
            refreshLayout.finishLoadmore();
        }
    }

    @Override
    public void showProgressDialog(String msg) {
        if (refreshLayout != null){
            // Stops a running pull-to-refresh animation so it does not overlap the wait dialog.
            refreshLayout.finishRefreshing();
        }
        showWaitDialog(msg);
    }

    @Override
    public void dimissDialog() {
        dimissWaitDialog();
        if (refreshLayout != null){
            refreshLayout.finishRefreshing();
        }
    }

    @Override
    public void Error(String msg) {
        if (refreshLayout != null){
            refreshLayout.finishRefreshing();
            refreshLayout.finishLoadmore();
        }
        // Only a failed load-more rolls the page back; a failed refresh leaves page at 1.
        if (loadingMore){
            page--;
            loadingMore = false;
        }
        bankAdapter.loadMoreEnd();
        showToast(this,msg,3);
    }

    @Override
    public void showInfo(String msg, int why) {
        showToast(this,msg,why);
        // A why of 1 also triggers a reload from page 1; other values only show the toast.
        if (why == 1){
            page = 1;
            present.getBankCardList(String.valueOf(tmId),String.valueOf(page));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (present != null){
            // Cancels pending requests so their callbacks do not reach this destroyed activity.
            present.unsubscrible();
        }
    }


}
