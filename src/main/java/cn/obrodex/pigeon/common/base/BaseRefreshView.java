/*
 * Repeats BaseView's four dialog, error and info callbacks without extending it, and adds clearing
 * data and finishing refresh or load-more.
 */
package cn.obrodex.pigeon.common.base;

/**
 * 当页面需要刷新的时候继承此接口
 *
 * @param <T>
 */
public interface BaseRefreshView <T> {
    void  showProgressDialog(String msg);
    void  dimissDialog();
    void Error(String msg);
    void showInfo(String info, int type);
    void cleanData();
    void completeRefresh();
    void completeLoadmore();
 }
