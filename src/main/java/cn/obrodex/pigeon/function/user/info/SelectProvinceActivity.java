/*
 * Shows all provinces as a plain list built in code under the toolbar layout. onCreate starts a
 * single request for the province list and fills the list on the main thread when it arrives. A
 * tap passes the chosen province to the city step and closes this screen. The subscription field
 * lets onDestroy cancel a request that is still pending.
 */
package cn.obrodex.pigeon.function.user.info;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.RequestImpl;
import cn.obrodex.pigeon.common.RetrofitHelper;
import cn.obrodex.pigeon.common.base.BaseActivity;
import cn.obrodex.pigeon.common.retroft.ExceptionHelper;
import cn.obrodex.pigeon.common.utils.LogUtil;
import cn.obrodex.pigeon.function.user.info.bean.AddressBean;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * First step of address picking: lists the provinces and hands pname and pid on to
 * SelectCityActivity. The result (106) of the last step goes straight back to the opener.
 */
public class SelectProvinceActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    private ListView listView;
    /**
     * Kept in the same order as the adapter's names, so a tapped position indexes it directly. It
     * is null until a code-100 response arrives.
     */
    private List<AddressBean.ProvinceBean.ListBean> listBeen;
    private Subscription subscribe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout rootView = new LinearLayout(this);
        rootView.setOrientation(LinearLayout.VERTICAL);
        listView = new ListView(this);
        listView.setOnItemClickListener(this);
        rootView.addView(getLayoutInflater().inflate(R.layout.toolbar, rootView, false));
        rootView.addView(listView);
        setContentView(rootView);
        initToolBar(true, "选择省");

        showWaitDialog("正在加载中...");
        RequestImpl request = RetrofitHelper.getInstance().getServer();
        // The request is subscribed on io and observed on the main thread, so onNext may touch
        // listView.
        subscribe = request.getprovince().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AddressBean.ProvinceBean>() {
                    @Override
                    public void onCompleted() {
                        dimissWaitDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast(SelectProvinceActivity.this, "网络错误", 3);
                        // onCompleted is not called after onError, so the dialog is dismissed here
                        // too.
                        dimissWaitDialog();
                        LogUtil.e("TAG", getClass().getName() + "错误原因：" + ExceptionHelper.handleException(e));
                    }

                    @Override
                    public void onNext(AddressBean.ProvinceBean provinceBean) {
                        // Only code 100 fills the list. Otherwise the server's message is toasted
                        // and no rows appear, so onItemClick cannot fire.
                        if (provinceBean.getCode() == 100) {
                            listBeen = provinceBean.getList();
                            ArrayList<String> strings = new ArrayList<>();
                            for (AddressBean.ProvinceBean.ListBean bean : listBeen) {
                                strings.add(bean.getPname());
                            }
                            listView.setAdapter(new ArrayAdapter<>(SelectProvinceActivity.this,
                                    android.R.layout.simple_list_item_1, android.R.id.text1, strings));
                        } else {
                            showToast(SelectProvinceActivity.this, provinceBean.getMessage(), 3);
                        }
                    }
                });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, SelectCityActivity.class);
        intent.putExtra("pname", listBeen.get(position).getPname());
        // pid is an int in the response but goes out as a String, which is how SelectCityActivity
        // reads it.
        intent.putExtra("pid", String.valueOf(listBeen.get(position).getPid()));
        // Forwarding requires startActivity rather than startActivityForResult. The final step's
        // result then skips this activity, which finishes immediately so Back does not return to
        // it.
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a request still in flight so its callbacks never reach a destroyed activity.
        if (subscribe != null && !subscribe.isUnsubscribed()) {
            subscribe.unsubscribe();
        }
    }
}
