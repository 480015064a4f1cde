/*
 * Shows the all-categories screen: it binds three RecyclerViews and creates a presenter that holds
 * this activity as its view. It asks that presenter for data as soon as the screen is created. The
 * presenter answers through the view callbacks for wait dialogs, errors and info toasts. The
 * presenter is told to unsubscribe when the activity is destroyed.
 */
package cn.obrodex.pigeon.function.online.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseActivity;
import cn.obrodex.pigeon.function.online.bean.AllClassFiCationBean;
import cn.obrodex.pigeon.function.online.contract.SearchGoodContract;
import cn.obrodex.pigeon.function.online.present.AllClassFiCationPresenter;

import java.util.List;

//全部分类
public class AllClassFicationActivity extends BaseActivity implements SearchGoodContract.AllClassFiCationView {

    @BindView(R.id.recycleview1)
    RecyclerView recycleview1;
    @BindView(R.id.recycleview2)
    RecyclerView recycleview2;
    @BindView(R.id.recycleview3)
    RecyclerView recycleview3;

    private SearchGoodContract.AllClassFiCationPresenter presenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_classfication);
        ButterKnife.bind(this);
        // The presenter is created only after ButterKnife.bind, so any callback it makes can
        // already reach the bound views.
        presenter = new AllClassFiCationPresenter(this);
        presenter.getData();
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
    public void showOneClassFication(List<AllClassFiCationBean.ListBean> list) {

    }

    @Override
    public void Error(String msg) {
        // Errors always use toast type 3, while showInfo passes on whatever type the caller gives.
        showToast(this, msg, 3);
    }

    @Override
    public void showInfo(String msg, int type) {
        showToast(this, msg, type);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing here stops the presenter's pending work from calling back into a destroyed
        // activity.
        presenter.unsubscrible();
    }
}
