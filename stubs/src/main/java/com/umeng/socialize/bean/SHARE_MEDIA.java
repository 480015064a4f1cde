// Stand-in for Umeng share's SHARE_MEDIA: the platforms a link can be shared to.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QZONE("QQ空间"), QQ("QQ"), WEIXIN("微信"), WEIXIN_CIRCLE("微信朋友圈");

    private final String showName;

    SHARE_MEDIA(String showName) {
        this.showName = showName;
    }

    @Override
    public String toString() {
        return showName;
    }
}
