package cn.obrodex.pigeon.function.user.setting;

import cn.obrodex.pigeon.function.auction.activity.AuctionAgreementActivity;

/**
 * 使用帮助: the text of id 62 (information/aWord), opened from SystemSettingActivity.
 */
public class UseHelpActivity extends AuctionAgreementActivity {

    @Override
    protected String title() {
        return "使用帮助";
    }

    @Override
    public String getId() {
        return "62";
    }
}
