/*
 * A LinearLayout that rebuilds itself in setData into a title and a FlowLayout of RadioButtons for
 * each group. Each FlowLayout's listener writes the picked option text into chosen at that group's
 * position and calls notifyChange. notifyChange builds the title-to-option map and reports it only
 * when no slot is empty.
 */
package cn.obrodex.pigeon.common.view.selectspecifications;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Spec selector: per group its title and a FlowLayout of its options. Once every group has a
 * choice, each choice reports the chosen option of every group, title to option, in group order;
 * while a group is still open nothing is reported.
 */
public class ProductSpecificationsView extends LinearLayout {

    private SelectListener listener;
    private List<BigClassification> data;
    /**
     * One slot per group, null until that group has a pick; setData resets it.
     */
    private String[] chosen;

    public ProductSpecificationsView(Context context) {
        this(context, null);
    }

    public ProductSpecificationsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setListener(SelectListener l) {
        listener = l;
    }

    public void setData(List<BigClassification> data) {
        this.data = data;
        chosen = new String[data.size()];
        removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            // A fixed copy of the loop index for the listener, which runs later.
            final int group = i;
            BigClassification big = data.get(i);
            TextView title = new TextView(getContext());
            title.setText(big.getTitle());
            addView(title);
            FlowLayout flowLayout = new FlowLayout(getContext());
            // A group with a null list still gets its title and an empty FlowLayout, so it can
            // never be chosen and no map is ever reported.
            if (big.getList() != null) {
                for (BigClassification.SmallClassification small : big.getList()) {
                    RadioButton option = new RadioButton(getContext());
                    option.setText(small.getName());
                    flowLayout.addView(option);
                }
            }
            flowLayout.setListener(new OnSelectedListener() {
                @Override
                public void onSelected(String tagName, String code) {
                    // Stores the option's text; the index code from FlowLayout is not kept.
                    chosen[group] = tagName;
                    notifyChange();
                }
            });
            addView(flowLayout);
        }
    }

    private void notifyChange() {
        // LinkedHashMap keeps group order; two groups with the same title share one key, and the
        // later one wins.
        Map<String, String> map = new LinkedHashMap<>();
        for (int i = 0; i < chosen.length; i++) {
            // Returns at the first empty slot, so nothing reaches the listener until every group
            // is chosen.
            if (chosen[i] == null) {
                return;
            }
            map.put(data.get(i).getTitle(), chosen[i]);
        }
        if (listener != null) {
            listener.onSelectChange(map);
        }
    }

    public interface SelectListener {
        void onSelectChange(Map<String, String> tempMap);
    }
}
