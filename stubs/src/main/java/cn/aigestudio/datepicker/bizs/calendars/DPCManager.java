// Stand-in for the aigestudio DatePicker's DPCManager: the shared list of days carrying the "B" decoration.
package cn.aigestudio.datepicker.bizs.calendars;

import java.util.ArrayList;
import java.util.List;

public class DPCManager {

    private static final DPCManager INSTANCE = new DPCManager();
    private List<String> decorB = new ArrayList<>();

    public static DPCManager getInstance() {
        return INSTANCE;
    }

    /** Dates as "yyyy-M-d" without leading zeros. */
    public void setDecorB(List<String> dates) {
        decorB = dates == null ? new ArrayList<String>() : dates;
    }

    /** Whether the day is in the "B" list; read by the picker while drawing. */
    public boolean isDecorB(String date) {
        return decorB.contains(date);
    }
}
