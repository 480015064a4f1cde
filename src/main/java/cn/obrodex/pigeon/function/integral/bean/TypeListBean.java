package cn.obrodex.pigeon.function.integral.bean;

/**
 * Brand and category tree, held by TypeMultipleBean rows.
 */
public class TypeListBean {


    public static class ListBean {


        public static class TbBrandListBean {

        }
    }
}
