/*
 * Supplies a list adapter for classification entries that inflates the given layout for each row
 * but binds no data, because its convert step is empty.
 */
package cn.obrodex.pigeon.function.online.adpter;

import cn.obrodex.pigeon.function.online.bean.AllClassFiCationBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ClassFicationAdpter extends BaseQuickAdapter<AllClassFiCationBean.ListBean, BaseViewHolder> {


    public ClassFicationAdpter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllClassFiCationBean.ListBean item) {

    }


}
