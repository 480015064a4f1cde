/*
 * Loads the areas under the city id from the intent, after a province and a city (pname/pid,
 * cname/cid) have been chosen. Each area's oname is listed in a ListView, built in code below the
 * toolbar. Tapping a row returns all three names, all three ids and a combined address string with
 * result code 106. The request subscription is kept so onDestroy can cancel it.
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

public class SelectAreaActivity extends BaseActivity implements AdapterView.OnItemClickListener {


    private ListView listView;
    private String pname;
    private String pid;
    private String cname;
    private String cid;
    /**
     * Set only when the response code is 100; its order matches the adapter rows, so a list
     * position indexes it directly.
     */
    private List<AddressBean.AreaBean.ListBean> listBeen;
    private Subscription subscribe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout rootView = new LinearLayout(this);
        rootView.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        rootView.setLayoutParams(layoutParams);
        listView = new ListView(this);
        listView.setOnItemClickListener(this);
        // Inflated with rootView as parent only for its layout params, then added first so the
        // toolbar sits above the list.
        View content = getLayoutInflater().inflate(R.layout.toolbar, rootView, false);
        rootView.addView(content);
        rootView.addView(listView);
        setContentView(rootView);
        initToolBar(true, "选择区");

        Intent intent = getIntent();
        pname = intent.getStringExtra("pname");
        pid = intent.getStringExtra("pid");
        cname = intent.getStringExtra("cname");
        cid = intent.getStringExtra("cid");

        // The wait dialog is closed by onCompleted or onError.
        showWaitDialog("正在加载中...");
        getArea(cid);

    }

    private void getArea(String cid) {
        RequestImpl request = RetrofitHelper.getInstance().getServer();
         // The request runs on the io scheduler and its callbacks arrive on the main thread, so
         // they can update the views.
         subscribe = request.getArea(cid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AddressBean.AreaBean>() {
                    @Override
                    public void onCompleted() {
                        dimissWaitDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast(SelectAreaActivity.this, "网络错误", 3);
                        dimissWaitDialog();
                        LogUtil.e("TAG",getClass().getName()+"错误原因："+ ExceptionHelper.handleException(e));
                    }

                    @Override
                    public void onNext(AddressBean.AreaBean areaBean) {
                        // 100 is the success code; any other code shows the server message and
                        // leaves the list empty.
                        if (areaBean.getCode() == 100) {
                            listBeen = areaBean.getList();
                            ArrayList<String> strings = new ArrayList<>();
                            for (AddressBean.AreaBean.ListBean bean : listBeen) {
                                strings.add(bean.getOname());
                            }
                            ArrayAdapter<String> adapter = new ArrayAdapter<>(SelectAreaActivity.this,
                                    android.R.layout.simple_list_item_1, android.R.id.text1, strings);
                            listView.setAdapter(adapter);
                        } else {
                            showToast(SelectAreaActivity.this, areaBean.getMessage(), 3);
                        }
                    }
                });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes listBeen directly because the adapter strings were built from it in the
        // same order.
        String oname = listBeen.get(position).getOname();
        int oid = listBeen.get(position).getOid();
        Intent intent = new Intent();
        // Example: pname "A", cname "B", oname "C" gives "A B C".
        intent.putExtra("address", pname + " " + cname + " " + oname);
        intent.putExtra("pname", pname);
        intent.putExtra("cname", cname);
        intent.putExtra("oname", oname);
        intent.putExtra("pid", pid);
        intent.putExtra("cid", cid);
        // The oid is converted to a String so that all three ids travel as string extras.
        intent.putExtra("oid", String.valueOf(oid));
        // Result code 106 is used instead of RESULT_OK, so the caller must check for 106.
        setResult(106,intent);
        finish();
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a request that is still running, so its callbacks don't reach a destroyed
        // activity.
        if (subscribe!=null&&!subscribe.isUnsubscribed()) {
            subscribe.unsubscribe();
        }
    }
}
