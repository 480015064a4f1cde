/*
 * Shared integer codes kept in an interface so implementing classes can use them without
 * qualification. Codes from 100 to 138 run consecutively with each value used once, and three
 * values sit apart: 626, 1000 and 2000. Because all of them are distinct, any two can be compared
 * against each other without clashing.
 */
package cn.obrodex.pigeon.common;

public interface Constant {
    /**
     * A new code should take 139 or another unused value, since reusing a number in the 100–138
     * run would make two codes equal.
     */
    int GALLERY = 100;
    int CAMERA = 101;
    int CAMERA_REQUEST_CODE = 1000;
    int MODIFY_USERINFO_REQUEST_CODE = 102;
    int WRITE_REQUEST_CODE=2000;
    int HAND_ID_CARD_IAMGE=103;
    int ID_CARD_POSITIVE=104;
    int ID_CARD_CONTRARY=105;
    int SELECT_ADDRESS = 106;
    int BIND_ID_CARD = 107;
    int CHOOSE_BANK_CARD_CODE = 108;
    int REFRESH_NORMAL = 109;
    int REFRESH_LOAD_MORE = 110;
    int REFRESH_PULL = 111;
    int  TO_SANP_UP_SELECT_ADDRESS=112;
    int  TO_SANP_UP_TO_PAY=113;
    int CHOOSE_ADRESS = 114;
    int PAY_WAY_BZJ = 115;
    int PAY_WAY_BC = 116;
    int PAY_WAY_AUCTION = 117;
    int PAY_GOOD_ONLINE = 118;
    int PAY_GOOD_UNDERLINE = 119;
    int PAY_GOOD_INTEGRAL = 120;
    int ON_LINE_PAY_ORDER = 121;
    int LOCAL_PAY_DIRECT = 122;
    int SCORE_EXCHANGE_ORDER_DETAIL = 123;
    int ONLINE_ORDER_REFUNDS_REASON = 124;
    int ONLINE_ORDER_CONFIRM_RETURN = 125;
    int QR_CODE = 126;
    int ONLINE_RETURN_GOODS_DETAIL = 127;
    int  LOOK_EXPRESS_INFO=128;
    int  INTENT_GAME_NUM=129;
    int  RECHARGE_ADD=130;
    int ORDER_ONLNE=131;
    int ORDER_UNDER_SEND=132;
    int ORDER_SELFTAKE=133;
    int LOCAL_SEARCH=134;
    int LOCAL_SHOP_SCAN=135;
    int HOME_SEARCH=136;
    int INTEGRAL_SEARCH=137;
    int AUCTION_EXPRESS=138;

    int INVITE_INFILTER=626;//邀请注册页面传递参数
}
