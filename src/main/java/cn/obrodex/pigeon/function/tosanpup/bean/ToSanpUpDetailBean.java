/*
 * Holds one detailed reply: an integer code and message, a tcId, two flags, a single
 * TbProductOneInfoBean record and three lists of nested records, DrawBean, TakeListBean and
 * NumListBean. Setters store exactly what they get and getters hand it back, with no checks or
 * copies, so the lists and the nested record are shared with whoever set them. Unset fields keep
 * Java defaults: null for objects and lists, 0 for numbers and false for the two flags.
 * TbProductOneInfoBean carries the same 23 values as ToSanpUpListBean.ListBean but in camelCase,
 * so moving data between them means mapping each field by hand.
 */
package cn.obrodex.pigeon.function.tosanpup.bean;

import java.util.List;

public class ToSanpUpDetailBean {

    private int code;
    private TbProductOneInfoBean tbProductOneInfo;
    /**
     * Primitive boolean, so an unset flag reads as false and cannot be told apart from one set to
     * false. The same holds for isBuy below.
     */
    private boolean isCollect;
    private boolean isBuy;
    private String message;
    /**
     * draw, takeList and numList are stored and returned by reference and stay null until set. A
     * reply that never set one yields null rather than an empty list.
     */
    private List<DrawBean> draw;
    private List<TakeListBean> takeList;
    private List<NumListBean> numList;
    /**
     * Primitive int like code, so 0 means either unset or set to 0. Its accessors are placed first
     * in the class but behave like the others.
     */
    private int tcId;

    public int getTcId() {
        return tcId;
    }

    public void setTcId(int tcId) {
        this.tcId = tcId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * The getter is named isIsBuy rather than isBuy. JavaBeans introspection strips "is", leaving
     * IsBuy, then lowercases the first letter because the second one is already lowercase, which
     * gives the property isBuy. setIsBuy resolves to the same name, so the pair still forms one
     * read-write property matching the field.
     */
    public boolean isIsBuy() {
        return isBuy;
    }

    public void setIsBuy(boolean isBuy) {
        this.isBuy = isBuy;
    }

    /**
     * Returns the stored nested record itself, so changing it through this reference changes what
     * this reply holds. It is null until set.
     */
    public TbProductOneInfoBean getTbProductOneInfo() {
        return tbProductOneInfo;
    }

    public void setTbProductOneInfo(TbProductOneInfoBean tbProductOneInfo) {
        this.tbProductOneInfo = tbProductOneInfo;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Resolves the same way as isIsBuy: the property name is isCollect, and it pairs with
     * setIsCollect.
     */
    public boolean isIsCollect() {
        return isCollect;
    }

    public void setIsCollect(boolean isCollect) {
        this.isCollect = isCollect;
    }


    public List<DrawBean> getDraw() {
        return draw;
    }

    public void setDraw(List<DrawBean> draw) {
        this.draw = draw;
    }

    public List<TakeListBean> getTakeList() {
        return takeList;
    }

    public void setTakeList(List<TakeListBean> takeList) {
        this.takeList = takeList;
    }

    public List<NumListBean> getNumList() {
        return numList;
    }

    public void setNumList(List<NumListBean> numList) {
        this.numList = numList;
    }

    /**
     * Record of 23 camelCase tpoi fields. Their types match ToSanpUpListBean.ListBean field for
     * field. For example, tpoiSalePrice here and tpoi_sale_price there are both double, and
     * tpoiStartDate and tpoi_start_date are both long.
     */
    public static class TbProductOneInfoBean {

        private int tpoiId;
        private String tpoiName;
        private int tpoiType;
        private int tpoiUnitId;
        private int tpoiBrandId;
        /**
         * tpoiInPrice, tpoiSalePrice and tpoiAmount are the only double fields in this record; an
         * unset one reads as 0.0.
         */
        private double tpoiInPrice;
        private double tpoiSalePrice;
        /**
         * tpoiStartDate, tpoiEndDate and tpoiAddDate are the long fields. Nothing in this class
         * compares or converts them, so any meaning in their values comes from whoever sets them.
         */
        private long tpoiStartDate;
        private long tpoiEndDate;
        private int tpoiCount;
        private double tpoiAmount;
        private int tpoiUseScore;
        private int tpoiPriorScore;
        private int tpoiIfAuto;
        private long tpoiAddDate;
        private int tpoiStatus;
        private String tpoiDesp;
        private String tpoiPics;
        private int tpoiBuyCount;
        private String tpoiNumber;
        private String tpoiArtNo;
        private String tpoiRemark;
        private String tpoiLogo;

        public int getTpoiId() {
            return tpoiId;
        }

        public void setTpoiId(int tpoiId) {
            this.tpoiId = tpoiId;
        }

        public String getTpoiName() {
            return tpoiName;
        }

        public void setTpoiName(String tpoiName) {
            this.tpoiName = tpoiName;
        }

        public int getTpoiType() {
            return tpoiType;
        }

        public void setTpoiType(int tpoiType) {
            this.tpoiType = tpoiType;
        }

        public int getTpoiUnitId() {
            return tpoiUnitId;
        }

        public void setTpoiUnitId(int tpoiUnitId) {
            this.tpoiUnitId = tpoiUnitId;
        }

        public int getTpoiBrandId() {
            return tpoiBrandId;
        }

        public void setTpoiBrandId(int tpoiBrandId) {
            this.tpoiBrandId = tpoiBrandId;
        }

        public double getTpoiInPrice() {
            return tpoiInPrice;
        }

        public void setTpoiInPrice(double tpoiInPrice) {
            this.tpoiInPrice = tpoiInPrice;
        }

        public double getTpoiSalePrice() {
            return tpoiSalePrice;
        }

        public void setTpoiSalePrice(double tpoiSalePrice) {
            this.tpoiSalePrice = tpoiSalePrice;
        }

        public long getTpoiStartDate() {
            return tpoiStartDate;
        }

        public void setTpoiStartDate(long tpoiStartDate) {
            this.tpoiStartDate = tpoiStartDate;
        }

        public long getTpoiEndDate() {
            return tpoiEndDate;
        }

        public void setTpoiEndDate(long tpoiEndDate) {
            this.tpoiEndDate = tpoiEndDate;
        }

        public int getTpoiCount() {
            return tpoiCount;
        }

        public void setTpoiCount(int tpoiCount) {
            this.tpoiCount = tpoiCount;
        }

        public double getTpoiAmount() {
            return tpoiAmount;
        }

        public void setTpoiAmount(double tpoiAmount) {
            this.tpoiAmount = tpoiAmount;
        }

        public int getTpoiUseScore() {
            return tpoiUseScore;
        }

        public void setTpoiUseScore(int tpoiUseScore) {
            this.tpoiUseScore = tpoiUseScore;
        }

        public int getTpoiPriorScore() {
            return tpoiPriorScore;
        }

        public void setTpoiPriorScore(int tpoiPriorScore) {
            this.tpoiPriorScore = tpoiPriorScore;
        }

        public int getTpoiIfAuto() {
            return tpoiIfAuto;
        }

        public void setTpoiIfAuto(int tpoiIfAuto) {
            this.tpoiIfAuto = tpoiIfAuto;
        }

        public long getTpoiAddDate() {
            return tpoiAddDate;
        }

        public void setTpoiAddDate(long tpoiAddDate) {
            this.tpoiAddDate = tpoiAddDate;
        }

        public int getTpoiStatus() {
            return tpoiStatus;
        }

        public void setTpoiStatus(int tpoiStatus) {
            this.tpoiStatus = tpoiStatus;
        }

        public String getTpoiDesp() {
            return tpoiDesp;
        }

        public void setTpoiDesp(String tpoiDesp) {
            this.tpoiDesp = tpoiDesp;
        }

        public String getTpoiPics() {
            return tpoiPics;
        }

        public void setTpoiPics(String tpoiPics) {
            this.tpoiPics = tpoiPics;
        }

        public int getTpoiBuyCount() {
            return tpoiBuyCount;
        }

        public void setTpoiBuyCount(int tpoiBuyCount) {
            this.tpoiBuyCount = tpoiBuyCount;
        }

        public String getTpoiNumber() {
            return tpoiNumber;
        }

        public void setTpoiNumber(String tpoiNumber) {
            this.tpoiNumber = tpoiNumber;
        }

        public String getTpoiArtNo() {
            return tpoiArtNo;
        }

        public void setTpoiArtNo(String tpoiArtNo) {
            this.tpoiArtNo = tpoiArtNo;
        }

        public String getTpoiRemark() {
            return tpoiRemark;
        }

        public void setTpoiRemark(String tpoiRemark) {
            this.tpoiRemark = tpoiRemark;
        }

        public String getTpoiLogo() {
            return tpoiLogo;
        }

        public void setTpoiLogo(String tpoiLogo) {
            this.tpoiLogo = tpoiLogo;
        }
    }

    /**
     * Record of nine fields with underscore names, so introspection reports them as written:
     * getTpoi_end_date gives tpoi_end_date. This differs from the camelCase tpoiEndDate of
     * TbProductOneInfoBean, even though both are long.
     */
    public static class DrawBean {

        private String tm_name;
        private String tm_avatar;
        private long tpoi_end_date;
        private String tpoi_number;
        private String pname;
        private String cname;
        private String oname;
        /**
         * The only int in this record, 0 until setCynum runs.
         */
        private int cynum;
        /**
         * Declared last but given the first accessors in the class; declaration order has no
         * effect on what the accessors do.
         */
        private String toihc_code;

        public String getToihc_code() {
            return toihc_code;
        }

        public void setToihc_code(String toihc_code) {
            this.toihc_code = toihc_code;
        }

        public String getTm_name() {
            return tm_name;
        }

        public void setTm_name(String tm_name) {
            this.tm_name = tm_name;
        }

        public String getTm_avatar() {
            return tm_avatar;
        }

        public void setTm_avatar(String tm_avatar) {
            this.tm_avatar = tm_avatar;
        }

        public long getTpoi_end_date() {
            return tpoi_end_date;
        }

        public void setTpoi_end_date(long tpoi_end_date) {
            this.tpoi_end_date = tpoi_end_date;
        }

        public String getTpoi_number() {
            return tpoi_number;
        }

        public void setTpoi_number(String tpoi_number) {
            this.tpoi_number = tpoi_number;
        }

        public String getPname() {
            return pname;
        }

        public void setPname(String pname) {
            this.pname = pname;
        }

        public String getCname() {
            return cname;
        }

        public void setCname(String cname) {
            this.cname = cname;
        }

        public String getOname() {
            return oname;
        }

        public void setOname(String oname) {
            this.oname = oname;
        }

        public int getCynum() {
            return cynum;
        }

        public void setCynum(int cynum) {
            this.cynum = cynum;
        }
    }

    /**
     * Record of seven fields. tm_name, tm_avatar, pname, cname and oname have the same names and
     * String type as in DrawBean, while tpoo_add_date is a long and num is an int.
     */
    public static class TakeListBean {

        private String tm_name;
        private String tm_avatar;
        private long tpoo_add_date;
        private int num;
        private String pname;
        private String cname;
        private String oname;

        public String getTm_name() {
            return tm_name;
        }

        public void setTm_name(String tm_name) {
            this.tm_name = tm_name;
        }

        public String getTm_avatar() {
            return tm_avatar;
        }

        public void setTm_avatar(String tm_avatar) {
            this.tm_avatar = tm_avatar;
        }

        public long getTpoo_add_date() {
            return tpoo_add_date;
        }

        public void setTpoo_add_date(long tpoo_add_date) {
            this.tpoo_add_date = tpoo_add_date;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getPname() {
            return pname;
        }

        public void setPname(String pname) {
            this.pname = pname;
        }

        public String getCname() {
            return cname;
        }

        public void setCname(String cname) {
            this.cname = cname;
        }

        public String getOname() {
            return oname;
        }

        public void setOname(String oname) {
            this.oname = oname;
        }
    }

    /**
     * Wraps a single String, so numList is a list of one-field records rather than a list of
     * strings, and callers reach each value through getTpoo_happy_code. The value is a String
     * here, whereas tpooHappyCode in ToSanpUpOrderAddBean.OrderBean is typed Object.
     */
    public static class NumListBean {

        private String tpoo_happy_code;

        public String getTpoo_happy_code() {
            return tpoo_happy_code;
        }

        public void setTpoo_happy_code(String tpoo_happy_code) {
            this.tpoo_happy_code = tpoo_happy_code;
        }
    }
}
