/*
 * Declares a list adapter over InfoMultipleBean items, each row inflated from item_gambling_num,
 * the same row layout the two pick adapters use.
 */
package cn.obrodex.pigeon.function.gambling.adpter;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.function.information.bean.InfoMultipleBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GamBingAdapter extends BaseQuickAdapter<InfoMultipleBean, BaseViewHolder> {
  public GamBingAdapter(List<InfoMultipleBean> data) {
    super(R.layout.item_gambling_num,data);
  }

  @Override
  protected void convert(BaseViewHolder helper, InfoMultipleBean item) {


  }
}
