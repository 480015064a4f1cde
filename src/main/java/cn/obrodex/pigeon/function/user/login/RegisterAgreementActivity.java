package cn.obrodex.pigeon.function.user.login;

import cn.obrodex.pigeon.function.auction.activity.AuctionAgreementActivity;

/**
 * 用户注册协议: the agreement text of id 63 (information/aWord), opened from RegisterActivity.
 */
public class RegisterAgreementActivity extends AuctionAgreementActivity {

    @Override
    protected String title() {
        return "用户注册协议";
    }

    @Override
    public String getId() {
        return "63";
    }
}
