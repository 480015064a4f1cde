package cn.obrodex.pigeon.function.user.setting;

import cn.obrodex.pigeon.function.auction.activity.AuctionAgreementActivity;

/**
 * 关于我们: the text of id 61 (information/aWord), opened from SystemSettingActivity.
 */
public class AboutUsActivity extends AuctionAgreementActivity {

    @Override
    protected String title() {
        return "关于我们";
    }

    @Override
    public String getId() {
        return "61";
    }
}
