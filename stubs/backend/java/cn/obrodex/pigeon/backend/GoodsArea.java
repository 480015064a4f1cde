package cn.obrodex.pigeon.backend;

/** Endpoints of goods, brands, categories, cart and checkout, receiving addresses. */
public class GoodsArea implements Area {
    @Override
    public void register(BackendServer server) {
    }
}
