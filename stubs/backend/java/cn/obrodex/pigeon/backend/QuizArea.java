package cn.obrodex.pigeon.backend;

/** Endpoints of the quiz (tbGameInfo): games, tickets, game orders and prizes. */
public class QuizArea implements Area {
    @Override
    public void register(BackendServer server) {
    }
}
