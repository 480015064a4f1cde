/*
 * Builds drop-down menus shown under a TextView: a two-list category picker, a one-list area menu
 * and a fixed four-entry sort menu. Each show method inflates a new layout, creates its adapter
 * and wires item clicks. A click highlights the tapped row, writes its name into the anchor and
 * notifies the matching listener. Each method then builds a CustomPopWindow and shows it below the
 * anchor. All three share mCustomPopWindow, which holds only the most recently shown popup, and
 * click handlers read listener fields at click time.
 */
package cn.obrodex.pigeon.common.menuview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.utils.ScreenSizeUtils;
import cn.obrodex.pigeon.common.view.DividerItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;

import java.util.Arrays;

/**
 * PopupWinwod
 */

public class PoupHelper {
    /**
     * Used for inflating layouts, item dividers, layout managers, the popup builder and the
     * screen-height lookup.
     */
    private Context context;
    /**
     * Replaced on every show call, and click handlers dismiss whichever popup it holds when they
     * run.
     */
    private CustomPopWindow mCustomPopWindow;
    private RecyclerView rvParent;
    private RecyclerView rvChild;
    /**
     * The category adapters stay null until showMultipleMenu runs, and areaAdapter stays null
     * until showMenu runs. The getters return these fields as they stand.
     */
    private MenuParentAdapter parentAdapter;
    private MenuChildAdapter childAdapter;
    private MenuStringAdapter areaAdapter;

    /**
     * The first three listeners are each null-checked before use. oneDimissListener is called
     * without a check from every popup's dismiss handler.
     */
    private onItemClickListener listener;
    private OneClickListener oneClickListener;
    private TwoClickListener twoClickListener;
    private OneDimissListener oneDimissListener;

    public PoupHelper(Context context) {
        this.context = context;
    }
    /**
     * Shows the category popup with a parent list and a child list. Both adapters start empty, so
     * their rows are supplied through getParentAdapter and getChildAdapter.
     */
    public void showMultipleMenu(final TextView tv) {
        View multipleView = LayoutInflater.from(context).inflate(R.layout.recycleview_two, null);
        rvParent = multipleView.findViewById(R.id.rv_parent);
        rvParent.addItemDecoration(new DividerItemDecoration(context,LinearLayoutManager.VERTICAL));
        rvParent.setLayoutManager(new LinearLayoutManager(context));
        rvChild = multipleView.findViewById(R.id.rv_child);
        rvChild.addItemDecoration(new DividerItemDecoration(context,LinearLayoutManager.VERTICAL));
        rvChild.setLayoutManager(new LinearLayoutManager(context));
        parentAdapter = new MenuParentAdapter();
        rvParent.setAdapter(parentAdapter);

        childAdapter = new MenuChildAdapter();
        rvChild.setAdapter(childAdapter);

        //设置一级菜单点击监听器
        rvParent.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, final View view, int position) {
                parentAdapter.setSelectedPos(position);//设置选中状态
                // A parent tap updates the anchor text and reports the id as a string, but it
                // leaves the popup open so a child can be picked next.
                int tscId = parentAdapter.getData().get(position).getTsc_id();
                tv.setText(parentAdapter.getData().get(position).getTsc_name());
                if (listener != null) listener.onParentClick(String.valueOf(tscId));
            }
        });

        rvChild.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, final View view, final int position) {
                // A child tap reports its name and id and then closes the popup. Unlike a parent
                // tap, it does not change the anchor text.
                String tscName = childAdapter.getData().get(position).getTsc_name();
                int tscId = childAdapter.getData().get(position).getTsc_id();

                childAdapter.setSelectedPos(position);//设置选中状态
                if (listener != null) listener.onChildClick(tscName, String.valueOf(tscId));
                if (mCustomPopWindow != null) mCustomPopWindow.dissmiss();

            }
        });

    // Full width, and 0.38 of getScreenHeight truncated to an int. A height of 1920 gives 729.6,
    // which becomes 729.
    mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(multipleView)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Runs when the popup closes and passes the anchor view to
                        // oneDimissListener.
                        oneDimissListener.onDismiss(tv);
                    }
                })
                .size(ViewGroup.LayoutParams.MATCH_PARENT, (int) (ScreenSizeUtils.getInstance(context).getScreenHeight() * 0.38f))
                .create();

        mCustomPopWindow.showAsDropDown(tv);

    }

    /**
     * Shows a single list of area entries. Its adapter starts empty and is filled through
     * getAreaAdapter.
     */
    public void showMenu(final TextView tv) {
        View recycleview = LayoutInflater.from(context).inflate(R.layout.recycleview, null);
        RecyclerView recyclerView = recycleview.findViewById(R.id.recycleview);
        recyclerView.addItemDecoration(new DividerItemDecoration(context,LinearLayoutManager.VERTICAL));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        areaAdapter = new MenuStringAdapter();
        recyclerView.setAdapter(areaAdapter);
        recyclerView.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

                areaAdapter.setSelectedPos(position);
                tv.setText(areaAdapter.getData().get(position).getOname());
                // cid and oid become strings by concatenation, so cid 5 and oid 12 arrive as "5"
                // and "12".
                if (oneClickListener != null)
                    oneClickListener.Click("" + areaAdapter.getData().get(position).getCid(), "" + areaAdapter.getData().get(position).getOid());
                if (mCustomPopWindow != null) mCustomPopWindow.dissmiss();

            }
        });
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(recycleview)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        oneDimissListener.onDismiss(tv);
                    }
                })
                .size(ViewGroup.LayoutParams.MATCH_PARENT, (int) (ScreenSizeUtils.getInstance(context).getScreenHeight() * 0.38f))
                .create();

        mCustomPopWindow.showAsDropDown(tv);

    }

    /**
     * Shows the fixed sort options. Unlike the other menus, its adapter is filled here, so no
     * getter exposes it.
     */
    public void showFilterMenu(final TextView tv) {
        String arr[] = {"销量排序", "评分最高", "支持配送", "距离最近"};
        View recycleview = LayoutInflater.from(context).inflate(R.layout.recycleview, null);
        RecyclerView recyclerView = recycleview.findViewById(R.id.recycleview);
        recyclerView.addItemDecoration(new DividerItemDecoration(context,LinearLayoutManager.VERTICAL));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        final MenuFilterAdapter filterAdapter = new MenuFilterAdapter();
        // Rows keep the array's order, and that order fixes which type number each row sends.
        filterAdapter.addData(Arrays.asList(arr));
        recyclerView.setAdapter(filterAdapter);
        recyclerView.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

                filterAdapter.setSelectedPos(position);
                tv.setText(filterAdapter.getData().get(position));
                // The type is the one-based row index: tapping the last row, at position 3, sends
                // "4".
                if (twoClickListener != null) twoClickListener.Click(String.valueOf(position + 1));
                if (mCustomPopWindow != null) mCustomPopWindow.dissmiss();

            }
        });
        // Height wraps the four rows instead of taking 0.38 of the screen height.
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(recycleview)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        oneDimissListener.onDismiss(tv);
                    }
                })
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();

        mCustomPopWindow.showAsDropDown(tv);

    }

    /**
     * Registers the category popup's listener for both parent and child taps.
     */
    public void setChildClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    public void setOneClickListener(OneClickListener oneClickListener) {
        this.oneClickListener = oneClickListener;
    }

    public void setTwoClickListener(TwoClickListener twoClickListener) {
        this.twoClickListener = twoClickListener;
    }

    /**
     * Must be set before any popup closes, because every dismiss handler calls it unchecked.
     */
    public void setOneDimissListener(OneDimissListener oneDimissListener) {
        this.oneDimissListener = oneDimissListener;
    }

    /**
     * Each showMultipleMenu call creates a new adapter, so references taken before the latest call
     * no longer drive the visible list.
     */
    public MenuParentAdapter getParentAdapter() {
        return parentAdapter;
    }

    public MenuChildAdapter getChildAdapter() {
        return childAdapter;
    }

    public MenuStringAdapter getAreaAdapter() {
        return areaAdapter;
    }

    /**
     * Callbacks for the category popup. Ids arrive as decimal strings from String.valueOf.
     */
    public interface onItemClickListener {

        void onParentClick(String tscId);

        void onChildClick(String tscName, String tscId);
    }

    /**
     * Callback for the area popup with the chosen entry's cid and oid.
     */
    public interface OneClickListener {
        void Click(String cid, String oid);
    }


    public interface TwoClickListener {
        void Click(String type);//1 销量  2 星级  3支持配送  4 距离
    }

    public interface OneDimissListener {

        void onDismiss(View view);
    }
}
