package cn.obrodex.pigeon.backend;

/** Endpoints of auctions: lots, deposits, bids, won lots, my auctions. */
public class AuctionArea implements Area {
    @Override
    public void register(BackendServer server) {
    }
}
