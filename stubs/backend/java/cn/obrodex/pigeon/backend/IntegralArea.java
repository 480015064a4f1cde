package cn.obrodex.pigeon.backend;

/** Endpoints of the integral (points) mall (tbexchange). */
public class IntegralArea implements Area {
    @Override
    public void register(BackendServer server) {
    }
}
