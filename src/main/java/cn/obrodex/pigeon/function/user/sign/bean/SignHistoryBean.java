/*
 * Holds the reply to a sign-in history request, read by SignPresenter.signHistory once code is 100
 * or 101. The two ticket amounts are added into one displayed total, maxDay fills the continue-day
 * text view, and each AllSignBean record in allSign yields one date to mark on the calendar.
 */
package cn.obrodex.pigeon.function.user.sign.bean;

import java.util.List;

public class SignHistoryBean {

    /**
     * Added to bigTicket for the displayed total, e.g. 2.5 plus 3.0 shows as "5.5".
     */
    private double smallTicket;
    private int code;
    private double bigTicket;
    private int maxDay;
    private String massage;
    /**
     * May be null or empty; the presenter then leaves the calendar marks unchanged.
     */
    private List<AllSignBean> allSign;


    public String getMassage() {
        return massage;
    }

    public void setMassage(String massage) {
        this.massage = massage;
    }

    public int getMaxDay() {
        return maxDay;
    }

    public void setMaxDay(int maxDay) {
        this.maxDay = maxDay;
    }

    public double getSmallTicket() {
        return smallTicket;
    }

    public void setSmallTicket(double smallTicket) {
        this.smallTicket = smallTicket;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public double getBigTicket() {
        return bigTicket;
    }

    public void setBigTicket(double bigTicket) {
        this.bigTicket = bigTicket;
    }

    public List<AllSignBean> getAllSign() {
        return allSign;
    }

    public void setAllSign(List<AllSignBean> allSign) {
        this.allSign = allSign;
    }

    /**
     * One sign-in record; only tsiAddtime is read by the shown code.
     */
    public static class AllSignBean {

        private int tsiId;
        private int tsiMemberId;
        /**
         * Passed to Utils.yyyyMMdd, whose dash-separated result the presenter splits into year,
         * month and day.
         */
        private long tsiAddtime;
        private double tsiScore;
        private int tsiScoreType;
        private int tsiSerialDay;

        public int getTsiId() {
            return tsiId;
        }

        public void setTsiId(int tsiId) {
            this.tsiId = tsiId;
        }

        public int getTsiMemberId() {
            return tsiMemberId;
        }

        public void setTsiMemberId(int tsiMemberId) {
            this.tsiMemberId = tsiMemberId;
        }

        public long getTsiAddtime() {
            return tsiAddtime;
        }

        public void setTsiAddtime(long tsiAddtime) {
            this.tsiAddtime = tsiAddtime;
        }

        public double getTsiScore() {
            return tsiScore;
        }

        public void setTsiScore(double tsiScore) {
            this.tsiScore = tsiScore;
        }

        public int getTsiScoreType() {
            return tsiScoreType;
        }

        public void setTsiScoreType(int tsiScoreType) {
            this.tsiScoreType = tsiScoreType;
        }

        public int getTsiSerialDay() {
            return tsiSerialDay;
        }

        public void setTsiSerialDay(int tsiSerialDay) {
            this.tsiSerialDay = tsiSerialDay;
        }
    }
}
