package cn.obrodex.pigeon.backend;

/** Endpoints of goods and integral orders, reviews, refunds and returns, shipment tracking. */
public class OrderArea implements Area {
    @Override
    public void register(BackendServer server) {
    }
}
