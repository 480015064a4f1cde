/*
 * Shows one local shop's details, taking the shop id, name, sales count and distance from the
 * launching intent and loading everything else through the presenter. The presenter first delivers
 * the shop details through showData(LocalShopDetailsBean), which fills the header and banner and
 * then asks for the shop's categories. Their arrival in showData(List) builds one goods fragment
 * per tab and only then calls initView, so the pager and pay button are not set up before the tabs
 * exist. The options menu starts search and toggles the favourite state, whose icon follows
 * isCollect.
 */
package cn.obrodex.pigeon.function.local.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseActivity;
import cn.obrodex.pigeon.common.service.LocationService;
import cn.obrodex.pigeon.common.utils.BannerImgLoader;
import cn.obrodex.pigeon.common.utils.DialogUtils;
import cn.obrodex.pigeon.common.utils.ScreenSizeUtils;
import cn.obrodex.pigeon.common.utils.SharePreUtils;
import cn.obrodex.pigeon.common.utils.Utils;
import cn.obrodex.pigeon.function.local.bean.CateOneListBean;
import cn.obrodex.pigeon.function.local.bean.LocalShopDetailsBean;
import cn.obrodex.pigeon.function.local.contract.LocalShopDetailsContract;
import cn.obrodex.pigeon.function.local.fragment.DetialGoodListFragment;
import cn.obrodex.pigeon.function.local.presenter.LocalShopDetailsPresenter;
import cn.obrodex.pigeon.function.pay.activity.DirectPayActivity;

import com.azhong.ratingbar.RatingBar;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

/**
 * 商家详情
 */
public class LocalShopDetialActivity extends BaseActivity implements LocalShopDetailsContract.View{

    @BindView(R.id.b_banner)
    Banner bBanner;//banner控件
    @BindView(R.id.textView5)
    TextView textView5;
    @BindView(R.id.rating_bar)
    RatingBar ratingBar;
    @BindView(R.id.local_shop_sale_count)
    TextView localShopSaleCount;
    @BindView(R.id.distance)
    TextView distance;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.tool_bar_title)
    TextView toolBarTitle;
    @BindView(R.id.freight_type)
    TextView freightType;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.layout_appbar)
    AppBarLayout layoutAppbar;
    @BindView(R.id.btn_pay_directly)
    Button btnPayDirectly;

    /**
     * Contact number from the shop details; it stays null until showData runs, so the call dialog
     * shows no number before then.
     */
    private String mobile;

    /**
     * Parallel with title: entry i of title is the tab label of fragment i, and the pager adapter
     * reads both lists by the same position.
     */
    private List<Fragment> list=new ArrayList<>();
    private List<String> title=new ArrayList<>();

    /**
     * Shop id from the intent, 0 if absent; it is passed to the presenter, every goods fragment,
     * the search screen and the pay screen.
     */
    private int tsId;
    private Menu menu;//页面导航栏下的菜单(搜索,收藏)
    private LocalShopDetailsContract.Present presenter;
    /**
     * Details bean kept so the first ("hot") goods fragment can be created with it.
     */
    private LocalShopDetailsBean group;
    private int total_sales;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_local_shop_detial);
        ButterKnife.bind(this);


        Intent intent=getIntent();
        // Missing extras fall back to 0, so a launch without "tsId" asks for shop 0.
        tsId=intent.getIntExtra("tsId",0);
        String tsName=intent.getStringExtra("tsName");
        total_sales=intent.getIntExtra("total_sales",0);
        double distanceTo = intent.getDoubleExtra("distance", 0);
        // The extra is divided by 1000 before formatting, so 2500 becomes 2.5 and is shown with a
        // "km" suffix.
        distance.setText(Utils.formatMoney(distanceTo/1000)+"km");
        initToolBar(true,tsName);//初始化导航栏

        //开启定位服务
        startService(new Intent(this, LocationService.class));


        // The stored value defaults to -1 when none is saved, and that is sent to the presenter as
        // the string "-1".
        int tmId= SharePreUtils.getInt(this,"tm_id",-1);
        presenter=new LocalShopDetailsPresenter(this,String.valueOf(tsId),String.valueOf(tmId));//获取页面信息的路线
        // Starts the callback chain: details first, then categories, then initView.
        presenter.getBusinessDetails();//获取页面数据

    }

    /**
     * Needs list and title already filled, because the adapter and the offscreen limit are derived
     * from them.
     */
    public void initView(){

        int width = ScreenSizeUtils.getInstance(this).getScreenWidth();
        // The banner is 0.58 of the screen width, so a 1080 px wide screen gives round(626.4) =
        // 626 px.
        bBanner.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,(int)Math.round(width *0.58)));//设置banner的大小

        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Keeps every page alive; one hot tab plus three categories gives a limit of 4.
        viewPager.setOffscreenPageLimit(title.size());
        MainFragmentPagerAdapter adapter = new MainFragmentPagerAdapter();
        viewPager.setAdapter(adapter);
        // Must follow setAdapter, since the tabs take their labels from getPageTitle.
        tabLayout.setupWithViewPager(viewPager);

        btnPayDirectly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LocalShopDetialActivity.this, DirectPayActivity.class);
                intent.putExtra("shopId",tsId);
                // Passes a fixed zero amount, so no sum is preset for the pay screen.
                intent.putExtra("allMoney","0.00");
                intent.putExtra("payType",122);
                startActivity(intent);
            }
        });
    }

    //电话按钮点击事件
    @OnClick(R.id.btn_phone)
    public void onViewClicked() {
        //申请拨打电话的权限
        RxPermissions permissions = new RxPermissions(this);
        // The request emits a single Boolean for the permission; errors and completion are
        // ignored.
        permissions.request(Manifest.permission.CALL_PHONE).subscribe(new Observer<Boolean>() {
            @Override
            public void onCompleted() {}
            @Override
            public void onError(Throwable e) {}
            @Override
            public void onNext(Boolean aBoolean) {
                if(aBoolean){
                    showPhoneDialog();
                }else {
                    showToast(LocalShopDetialActivity.this,"请允许使用拨打电话权限！",3);
                }
            }
        });
    }

    /**
     * Builds a confirm dialog showing the stored number; only the confirm button places the call,
     * and both buttons close the dialog first.
     */
    private void showPhoneDialog() {
        final Dialog mDialog = new Dialog(this, R.style.NormalDialogStyle);
        View view = View.inflate(this,R.layout.dialog_normal,null);

        TextView mTitle = (TextView) view.findViewById(R.id.dialog_normal_title);
        TextView txtContent = (TextView) view.findViewById(R.id.dialog_normal_content);
        mTitle.setText("呼叫商家");
        txtContent.setText(mobile);

        Button btnCancel = (Button) view.findViewById(R.id.btn_cancel);
        Button btnConfirm = (Button) view.findViewById(R.id.btn_confirm);
        btnConfirm.setText("呼叫");

        DialogUtils dialogUtils = new DialogUtils(this);
        dialogUtils.setDialogStyle(view,mDialog,0.65f);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                // ACTION_CALL dials without further confirmation and needs the CALL_PHONE
                // permission, which is why the dialog is only reached after the grant.
                Intent intent=new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+mobile));
                startActivity(intent);


            }
        });

        mDialog.show();

    }

    /**
     * Left empty, so no progress indicator appears while the presenter loads.
     */
    @Override
    public void showProgressDialog(String msg) {

    }

    @Override
    public void dimissDialog() {
    }
    @Override
    public void Error(String msg) {
        showToast(this,msg,3);
    }

    @Override
    public void showInfo(String msg, int code) {
        showToast(this,msg,code);
    }

    @Override
    public void showData(LocalShopDetailsBean bean) {
        presenter.getTabTitle();//获取商家所拥有的商品标签(分类)
        textView5.setText(bean.getList().getTs_name());
        toolBarTitle.setText(bean.getList().getTs_name());
        ratingBar.setStar(bean.getList().getTs_star());
        address.setText(bean.getList().getTs_address());
        mobile = bean.getList().getTs_contac_mobile();
        int type=bean.getList().getTs_freight_type();
        // Only types 1 and 2 set the freight text; any other value leaves the layout's default.
        if(type==1){freightType.setText("本店支持配送,请与商家联系确认配送费");}
        else if(type==2){freightType.setText("本店不支持配送");}

        localShopSaleCount.setText("销量："+total_sales);

        List<String> images=new ArrayList<>();
        // Each banner entry's stored address is appended to a fixed image host prefix, in list
        // order.
        for(LocalShopDetailsBean.ListBean.SalesBannerListBean bannerListBean : bean.getList().getSalesBannerList()){
            images.add("http://img-bucket.example/" + bannerListBean.getTsb_bannar_address());
        }
        bBanner.setImageLoader(new BannerImgLoader()).setImages(images).start();//设置装载图片的类

        // Stored last, after the header and banner are filled.
        group = bean;
    }

    @Override
    public void showData(List<CateOneListBean.ListBean> tabs) {
        //list集合的第一个fragment
        title.add("热销");
        // The hot tab uses category id "0" and is the only fragment given the details bean;
        // category fragments get null.
        list.add(DetialGoodListFragment.newInstance("0",String.valueOf(tsId),group));
        for(CateOneListBean.ListBean tab : tabs){
            title.add(tab.getTpcName());
            list.add(DetialGoodListFragment.newInstance(String.valueOf(tab.getTpcId()),String.valueOf(tsId),null));
        }
        initView();

    }

    @Override
    public String getNum() {
        // Always reports "-1" to the presenter.
        return "-1";
    }

    @Override
    public void isCollect(boolean isCollect) {
        // The favourite item is the second menu entry; the catch absorbs failures such as the menu
        // not being inflated yet when the result arrives.
        try {
            if(isCollect){
                menu.getItem(1).setIcon(getResources().getDrawable(R.drawable.is_collected_max));
            }else {
                menu.getItem(1).setIcon(getResources().getDrawable(R.drawable.no_collected_max));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Serves fragments and labels straight from the activity's lists, so the count equals the
     * number of tabs built.
     */
    private class MainFragmentPagerAdapter extends FragmentPagerAdapter {

        MainFragmentPagerAdapter() {
            super(getSupportFragmentManager());
        }

        @Override public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return title.get(position);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search_collect,menu);
        // Kept so isCollect can change the favourite icon later.
        this.menu = menu;
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case R.id.search:
                Intent intent=new Intent(this,LocalShopSearchActivity.class);
                intent.putExtra("tsId",tsId);
                startActivity(intent);
                break;
            case R.id.collect:
                // The icon is not changed here; it changes only when the presenter reports back
                // through isCollect.
                presenter.Collect();

                break;
        }
        return super.onOptionsItemSelected(item);
    }

}
