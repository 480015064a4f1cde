package cn.obrodex.pigeon.backend;

/** Endpoints of payment, recharge, balances and fund records, withdrawal, bank cards. */
public class PayArea implements Area {
    @Override
    public void register(BackendServer server) {
    }
}
