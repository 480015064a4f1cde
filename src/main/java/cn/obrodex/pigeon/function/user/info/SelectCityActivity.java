/*
 * Shows one province's cities as a plain list built in code under the shared toolbar layout.
 * onCreate reads the province extras and starts one network request for the cities. The list is
 * filled when the answer arrives. A tap opens the area step and closes this screen, and the stored
 * subscription lets onDestroy cancel a pending request.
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
 * Second step of address picking: receives pname and pid, lists the cities of pid and hands all
 * four on to SelectAreaActivity, whose result (106) goes straight back to the opener.
 */
public class SelectCityActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    private ListView listView;
    private String pname;
    private String pid;
    /**
     * Holds the cities in the same order their names were given to the adapter, so a list position
     * indexes straight into it. It stays null until a response with code 100 arrives.
     */
    private List<AddressBean.CityBean.ListBean> listBeen;
    private Subscription subscribe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout rootView = new LinearLayout(this);
        rootView.setOrientation(LinearLayout.VERTICAL);
        listView = new ListView(this);
        listView.setOnItemClickListener(this);
        // attachToRoot is false, so the toolbar is inflated with rootView's layout params and then
        // added explicitly, above the list.
        rootView.addView(getLayoutInflater().inflate(R.layout.toolbar, rootView, false));
        rootView.addView(listView);
        setContentView(rootView);
        initToolBar(true, "选择市");
        pname = getIntent().getStringExtra("pname");
        // pid is read as a String and passed on unchanged; the province step stores it with
        // String.valueOf.
        pid = getIntent().getStringExtra("pid");

        showWaitDialog("正在加载中...");
        RequestImpl request = RetrofitHelper.getInstance().getServer();
        // The call runs on an io thread and its callbacks on the main thread, which is what lets
        // onNext set the adapter.
        subscribe = request.getCity(pid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AddressBean.CityBean>() {
                    @Override
                    public void onCompleted() {
                        dimissWaitDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // In RxJava 1, onCompleted does not follow onError, so the wait dialog
                        // must be dismissed here as well.
                        showToast(SelectCityActivity.this, "网络错误", 3);
                        dimissWaitDialog();
                        LogUtil.e("TAG", getClass().getName() + "错误原因：" + ExceptionHelper.handleException(e));
                    }

                    @Override
                    public void onNext(AddressBean.CityBean cityBean) {
                        // 100 is the success code. Any other code toasts the server's message and
                        // leaves the list without rows, so no tap can reach onItemClick.
                        if (cityBean.getCode() == 100) {
                            listBeen = cityBean.getList();
                            ArrayList<String> strings = new ArrayList<>();
                            for (AddressBean.CityBean.ListBean bean : listBeen) {
                                strings.add(bean.getCname());
                            }
                            listView.setAdapter(new ArrayAdapter<>(SelectCityActivity.this,
                                    android.R.layout.simple_list_item_1, android.R.id.text1, strings));
                        } else {
                            showToast(SelectCityActivity.this, cityBean.getMessage(), 3);
                        }
                    }
                });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, SelectAreaActivity.class);
        intent.putExtra("pname", pname);
        intent.putExtra("pid", pid);
        intent.putExtra("cname", listBeen.get(position).getCname());
        intent.putExtra("cid", String.valueOf(listBeen.get(position).getCid()));
        // With FLAG_ACTIVITY_FORWARD_RESULT, the area step's result goes to whoever started this
        // activity. That is why startActivity is used rather than startActivityForResult, which
        // cannot be combined with the flag. It is also why this screen finishes at once.
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling keeps a late response from touching the destroyed activity's list and dialog.
        if (subscribe != null && !subscribe.isUnsubscribed()) {
            subscribe.unsubscribe();
        }
    }
}
