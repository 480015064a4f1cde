// Stand-in for tkrefreshlayout's RefreshListenerAdapter: refresh and load-more callbacks with empty bodies.
package com.lcodecore.tkrefreshlayout;

public abstract class RefreshListenerAdapter {

    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
