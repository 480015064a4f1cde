/*
 * A plain bean with getters and setters and no logic; a null option list is allowed and yields a
 * group with no options in ProductSpecificationsView.
 */
package cn.obrodex.pigeon.common.view.selectspecifications;

import java.util.List;

/**
 * One spec group for ProductSpecificationsView: a title and its options.
 */
public class BigClassification {

    private String title;
    private List<SmallClassification> list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<SmallClassification> getList() {
        return list;
    }

    public void setList(List<SmallClassification> list) {
        this.list = list;
    }

    public static class SmallClassification {

        /**
         * Becomes the option's button label and the value reported when it is chosen.
         */
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
