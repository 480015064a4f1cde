// Stand-in for the aigestudio DatePicker's DPMode: how dates may be picked.
package cn.aigestudio.datepicker.cons;

public enum DPMode {
    SINGLE
}
