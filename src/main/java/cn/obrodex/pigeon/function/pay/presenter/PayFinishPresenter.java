package cn.obrodex.pigeon.function.pay.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BasePresenterImpl;
import cn.obrodex.pigeon.common.utils.FileUtils;
import cn.obrodex.pigeon.function.pay.contract.PayContract;

import java.io.File;
import java.io.IOException;

/**
 * Presenter for the payment-finished screen. It saves a bundled image to storage.
 */
public class PayFinishPresenter  extends BasePresenterImpl implements PayContract.PayFinishPresenter {

    private PayContract.PayFinishView view;
    private Context context;

    public PayFinishPresenter(PayContract.PayFinishView view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void savaImage() {
        // The image comes from the app's drawable resources. On IOException the stack trace
        // is printed and the user is told that the save failed.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.we_chat_two_code);
        try {
            File file = FileUtils.saveFile(bitmap);
            view.showInfo("图片已保存至" + file.getPath(), 1);
        } catch (IOException e) {
            e.printStackTrace();
            view.showInfo("图片保存失败", 3);
        }
    }
}
