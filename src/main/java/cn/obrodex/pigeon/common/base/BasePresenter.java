/*
 * Presenter contract with two calls for implementers to supply: start and unsubscrible.
 */
package cn.obrodex.pigeon.common.base;

/**
 * 主要对一些公共方法进行封装
 */
public interface BasePresenter {
    void start();//初始化数据
    void unsubscrible();

}
