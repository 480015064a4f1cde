package cn.obrodex.pigeon.backend;

/** Endpoints of local shops (sales), regions, direct pay to a shop. */
public class LocalArea implements Area {
    @Override
    public void register(BackendServer server) {
    }
}
