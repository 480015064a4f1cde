/*
 * View contract: show or dismiss a progress dialog, report an error, and show typed info.
 */
package cn.obrodex.pigeon.common.base;

/**
 * 基本的View层的定义
 */
public interface BaseView<T> {
    void  showProgressDialog(String msg);
    void  dimissDialog();
    void Error(String msg);
    void showInfo(String info, int type);
}
