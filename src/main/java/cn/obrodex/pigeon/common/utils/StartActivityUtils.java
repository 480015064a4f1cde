/*
 * Turns the link fields of a tapped item into a screen to open. A link type of 1 opens the web
 * view on tacLink. Any other link type uses tacInnerType to choose an in-app screen and passes
 * tacInner as that screen's id extra. For types 5 to 8, a tacInner of 0 opens the list screen
 * instead of a detail screen.
 */
package cn.obrodex.pigeon.common.utils;

import android.content.Context;
import android.content.Intent;

import cn.obrodex.pigeon.function.auction.activity.AuctionActivity;
import cn.obrodex.pigeon.function.auction.activity.AuctionZoneActivity;
import cn.obrodex.pigeon.function.gambling.activity.EventQuizActivity;
import cn.obrodex.pigeon.function.gambling.activity.GameMainAcativity;
import cn.obrodex.pigeon.function.information.activity.InfoMationDetailsActivity;
import cn.obrodex.pigeon.function.integral.activity.IntegralMallActivity;
import cn.obrodex.pigeon.function.integral.activity.IntegralMallDetailActivity;
import cn.obrodex.pigeon.function.local.activity.LocalShopDetialActivity;
import cn.obrodex.pigeon.function.main.activity.BrandSearchActivity;
import cn.obrodex.pigeon.function.main.activity.WebViewActivity;
import cn.obrodex.pigeon.function.online.activity.GoodDetialActivity;
import cn.obrodex.pigeon.function.online.activity.SearchGoodActivity;
import cn.obrodex.pigeon.function.tosanpup.activity.ToSanpUpActivity;
import cn.obrodex.pigeon.function.tosanpup.activity.ToSanpUpDetailsActivity;

public class StartActivityUtils {
    private Context context;

    public StartActivityUtils(Context context) {
        this.context = context;
    }

    /**
     * Example: (1, any, any, link) opens WebViewActivity with link as "url". (2, 7, 0, any) opens
     * IntegralMallActivity with no extras, and (2, 7, 15, any) opens IntegralMallDetailActivity
     * with tepId 15.
     */
    public void startBanActivity(int tacLinkType, int tacInnerType, int tacInner, String tacLink) {
        // When this is 1, tacInnerType and tacInner are ignored.
        if (tacLinkType == 1) {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("url", tacLink);
            context.startActivity(intent);
        } else {
            Intent intent = new Intent();
            switch (tacInnerType) {
                case 0:
                    // Type 0 means no in-app target, so nothing is started.
                    return;
                case 1:   //本地
                    intent.setClass(context, LocalShopDetialActivity.class);
                    intent.putExtra("tsId", tacInner);
                    break;
                // Types 2 and 3 share one detail screen and the same "tpId" extra.
                case 2:  //拍卖
                case 3:  //预抢
                    intent.setClass(context, GoodDetialActivity.class);
                    intent.putExtra("tpId", tacInner);
                    break;
                case 4:  //资讯
                    intent.setClass(context, InfoMationDetailsActivity.class);
                    intent.putExtra("tiId", tacInner);
                    break;
                case 5:  //拼团
                    // Zero here means "no specific item": open the list screen with no extra.
                    if (tacInner == 0){
                        intent.setClass(context, ToSanpUpActivity.class);
                    }else {
                        intent.setClass(context, ToSanpUpDetailsActivity.class);
                        intent.putExtra("tpoiId", tacInner);
                    }
                    break;
                case 6:  //鸽币拍卖
                    if (tacInner == 0){
                        intent.setClass(context, AuctionActivity.class);
                    }else {
                        intent.setClass(context, AuctionZoneActivity.class);
                        intent.putExtra("TapiId", tacInner);
                    }
                    break;
                case 7:  //兑换
                    if (tacInner == 0){
                        intent.setClass(context, IntegralMallActivity.class);
                    }else {
                        intent.setClass(context, IntegralMallDetailActivity.class);
                        intent.putExtra("tepId", tacInner);
                    }
                    break;
                case 8:  //竞猜
                    if (tacInner == 0){
                        intent.setClass(context, GameMainAcativity.class);
                    }else {
                        intent.setClass(context, EventQuizActivity.class);
                        intent.putExtra("gameId", tacInner);
                    }
                    break;
                case 9:  //类别
                    intent.setClass(context, SearchGoodActivity.class);
                    // Unlike the other types, the id is passed as a String, so 12 becomes "12".
                    intent.putExtra("parentId","" + tacInner);
                    break;
                case 10:  //品牌
                    intent.setClass(context, BrandSearchActivity.class);
                    intent.putExtra("tbId", tacInner);
                    break;
            }
            // Each case from 1 to 10 arrives here with its target class and extra already set.
            context.startActivity(intent);
        }
    }
}
