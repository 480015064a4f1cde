package cn.obrodex.pigeon.backend;

/** Endpoints of security, settings, sign-in and messages. */
public class SettingsArea implements Area {
    @Override
    public void register(BackendServer server) {
    }
}
