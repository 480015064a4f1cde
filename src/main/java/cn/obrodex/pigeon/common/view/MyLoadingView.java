/*
 * Supplies the pull-to-refresh header for the tkrefreshlayout library. The constructor inflates
 * head_refresh and keeps its frame animation. The layout's callbacks then switch the status text
 * and start or stop that animation as the user pulls, releases into refreshing, finishes or
 * resets.
 */
package cn.obrodex.pigeon.common.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.obrodex.pigeon.R;

import com.lcodecore.tkrefreshlayout.IHeaderView;
import com.lcodecore.tkrefreshlayout.OnAnimEndListener;

public class MyLoadingView implements IHeaderView {

    private View view;
    Context context;
    private ImageView imageView;
    private TextView textView;
    private AnimationDrawable animationDrawable;


    public MyLoadingView(Context context){
        this.context = context;
        //获取自定义的头部视图
         view = LayoutInflater.from(context).inflate(R.layout.head_refresh,null);
        imageView= (ImageView) view.findViewById(R.id.iv_anim);
        textView = (TextView) view.findViewById(R.id.tv_anim);

        // The image in iv_anim must be an AnimationDrawable, otherwise this cast fails while the
        // header is built.
        animationDrawable = (AnimationDrawable)imageView.getDrawable();
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void onPullingDown(float fraction, float maxHeadHeight, float headHeight) {
        // The threshold is header height divided by maximum height, so 60 over 120 gives 0.5. Past
        // it the text reads release to refresh and the animation runs; below it the text reads
        // pull to refresh and the animation stops.
        if (fraction > headHeight/maxHeadHeight) {
            textView.setText("释放刷新");
            if(!animationDrawable.isRunning()){
                animationDrawable.start();
            }
        } else {
            textView.setText("下拉刷新");
            if(animationDrawable.isRunning()){
                animationDrawable.stop();
            }
        }
    }

    @Override
    public void onPullReleasing(float fraction, float maxHeadHeight, float headHeight) {

    }

    @Override
    public void startAnim(float maxHeadHeight, float headHeight) {
        if(!animationDrawable.isRunning()){
            animationDrawable.start();
        }
        textView.setText("正在刷新...");
    }

    @Override
    public void onFinish(OnAnimEndListener animEndListener) {
        // The end listener is called at once after stopping, so the layout gets no closing
        // animation to wait for.
        if(animationDrawable.isRunning()){
            animationDrawable.stop();
        }
        animEndListener.onAnimEnd();
    }

    @Override
    public void reset() {
        if(animationDrawable.isRunning()){
            animationDrawable.stop();
        }
    }
}
