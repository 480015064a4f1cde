/*
 * Binds the views of the goods detail screen to fields of a target activity and clears them again
 * later. The constructor finds each required view by resource id in the source view tree, checks
 * its class and stores it in the matching field of the target. unbind sets those same fields to
 * null and then drops the target reference. The constructor must run before unbind, and unbind may
 * run only once, because the cleared target reference makes any second call throw.
 */
package cn.obrodex.pigeon.function.online.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.view.AlphaTitleScrollView;
import cn.obrodex.pigeon.common.view.CircleImageView;
import cn.obrodex.pigeon.common.view.gooddetial.ItemWebView;
import cn.obrodex.pigeon.common.view.gooddetial.SlideDetailsLayout;

import com.like.LikeButton;
import com.youth.banner.Banner;

/**
 * Generic over T so that GoodDetialActivity and its subclasses can share this binding; the target
 * is held only between construction and unbind.
 */
public class GoodDetialActivity_ViewBinding<T extends GoodDetialActivity> implements Unbinder {
    /**
     * Set by the constructor and set to null by unbind, so a null value means the bindings are
     * already cleared.
     */
    protected T target;

    @UiThread
    public GoodDetialActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup searches source for the id and casts the view to the given class; if the
        // view is missing or of another type, ButterKnife throws, and the quoted field text names
        // the failing field in the message, so layout ids and view classes must match these calls.
        target.bBanner = Utils.findRequiredViewAsType(source, R.id.b_banner, "field 'bBanner'", Banner.class);
        target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
        target.tvTruePrice = Utils.findRequiredViewAsType(source, R.id.tv_true_price, "field 'tvTruePrice'", TextView.class);
        target.tvMarketPrice = Utils.findRequiredViewAsType(source, R.id.tv_market_price, "field 'tvMarketPrice'", TextView.class);
        target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
        target.tvGoodAttribute = Utils.findRequiredViewAsType(source, R.id.tv_good_attribute, "field 'tvGoodAttribute'", TextView.class);
        target.tvGoodSpecific = Utils.findRequiredViewAsType(source, R.id.tv_good_specific, "field 'tvGoodSpecific'", TextView.class);
        target.tvGoodStore = Utils.findRequiredViewAsType(source, R.id.tv_good_store, "field 'tvGoodStore'", TextView.class);
        // The layout must declare a CircleImageView at this id; a plain ImageView there would fail
        // the type check when the screen is bound.
        target.ivEvaluatePeoplePhoto = Utils.findRequiredViewAsType(source, R.id.iv_evaluate_people_photo, "field 'ivEvaluatePeoplePhoto'", CircleImageView.class);
        target.likeButton = Utils.findRequiredViewAsType(source, R.id.like_button, "field 'likeButton'", LikeButton.class);
        target.tvEvaluateCount = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_count, "field 'tvEvaluateCount'", TextView.class);
        target.tvEvaluatePeopleName = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_people_name, "field 'tvEvaluatePeopleName'", TextView.class);
        target.lookEvaluate = Utils.findRequiredViewAsType(source, R.id.look_evaluate, "field 'lookEvaluate'", LinearLayout.class);
        target.noneEvaluate = Utils.findRequiredViewAsType(source, R.id.none_evaluate, "field 'noneEvaluate'", TextView.class);
        target.tvEvaluateTime = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_time, "field 'tvEvaluateTime'", TextView.class);
        target.tvEvaluateContent = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_content, "field 'tvEvaluateContent'", TextView.class);
        target.atsvToolbarAlpha = Utils.findRequiredViewAsType(source, R.id.atsv_toolbar_alpha, "field 'atsvToolbarAlpha'", AlphaTitleScrollView.class);
        target.iwvGoodDetialPhoto = Utils.findRequiredViewAsType(source, R.id.iwv_good_detial_photo, "field 'iwvGoodDetialPhoto'", ItemWebView.class);
        // Unlike the other ids, this one is camel case, so the layout must use exactly
        // slideDetailsLayout.
        target.slideDetailsLayout = Utils.findRequiredViewAsType(source, R.id.slideDetailsLayout, "field 'slideDetailsLayout'", SlideDetailsLayout.class);
        target.activityFodder = Utils.findRequiredViewAsType(source, R.id.activity_fodder, "field 'activityFodder'", LinearLayout.class);
        target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
        target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
        target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
        target.tvAddToShopCar = Utils.findRequiredViewAsType(source, R.id.tv_add_to_shop_car, "field 'tvAddToShopCar'", TextView.class);
        target.tvBuyRightAway = Utils.findRequiredViewAsType(source, R.id.tv_buy_right_away, "field 'tvBuyRightAway'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // The target field doubles as the bound flag: a second unbind throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling every field bound above drops the activity's references to its views; a field
        // added to the constructor needs a matching line here.
        target.bBanner = null;
        target.tvGoodName = null;
        target.tvTruePrice = null;
        target.tvMarketPrice = null;
        target.tvStoreName = null;
        target.tvGoodAttribute = null;
        target.tvGoodSpecific = null;
        target.tvGoodStore = null;
        target.ivEvaluatePeoplePhoto = null;
        target.likeButton = null;
        target.tvEvaluateCount = null;
        target.tvEvaluatePeopleName = null;
        target.lookEvaluate = null;
        target.noneEvaluate = null;
        target.tvEvaluateTime = null;
        target.tvEvaluateContent = null;
        target.atsvToolbarAlpha = null;
        target.iwvGoodDetialPhoto = null;
        target.slideDetailsLayout = null;
        target.activityFodder = null;
        target.toolBarTitle = null;
        target.ivCollect = null;
        target.ivShare = null;
        target.tvAddToShopCar = null;
        target.tvBuyRightAway = null;

        // Cleared last, after all fields, so that any later call trips the guard above.
        this.target = null;
    }
}
