package cn.obrodex.pigeon.backend;

/** Endpoints of snap-up draws (productOne) and my snap-up records. */
public class SnapupArea implements Area {
    @Override
    public void register(BackendServer server) {
    }
}
