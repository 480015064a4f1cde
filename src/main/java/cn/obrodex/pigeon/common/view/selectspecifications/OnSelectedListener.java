/*
 * Callback that receives a selected tag's name together with its code.
 */
package cn.obrodex.pigeon.common.view.selectspecifications;

public interface OnSelectedListener{
    void onSelected(String tagName, String code);
}
