package cn.obrodex.pigeon.common.base;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of the presenters. Keeps the subscriptions of their requests so unsubscrible() can release
 * them all when the view goes away.
 */
public class BasePresenterImpl {

    private CompositeSubscription mCompositeSubscription;

    protected void addSubscription(Subscription subscription) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(subscription);
    }

    public void start() {
    }

    public void unsubscrible() {
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
            mCompositeSubscription = null;
        }
    }
}
