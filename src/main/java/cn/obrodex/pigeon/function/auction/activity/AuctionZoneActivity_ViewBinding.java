/*
 * Wires the views of an auction screen to fields of AuctionZoneActivity and sends clicks on twenty
 * of them to the activity's one onClick method, using ButterKnife helpers. The constructor looks
 * up every view by resource id under the given root, casts it to the field's type, and for
 * clickable views also keeps the raw view in a private field and attaches a debouncing listener.
 * unbind reverses this by clearing the activity's fields, detaching each listener and dropping the
 * target. Calls must follow the order constructor once, then unbind once; a second unbind throws.
 */
package cn.obrodex.pigeon.function.auction.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.view.AlphaTitleScrollView;
import cn.obrodex.pigeon.common.view.gooddetial.ItemWebView;
import cn.obrodex.pigeon.common.view.gooddetial.SlideDetailsLayout;

import com.youth.banner.Banner;

import ezy.ui.view.BadgeButton;

/**
 * The type parameter lets a subclass of AuctionZoneActivity reuse these bindings, since every
 * field written is reached through T; implementing Unbinder is what lets the caller release
 * everything through one unbind call.
 */
public class AuctionZoneActivity_ViewBinding<T extends AuctionZoneActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind finishes; unbind treats null here as proof the
   * bindings were already cleared.
   */
  protected T target;

  /**
   * Each of these twenty fields keeps the exact view that received a click listener, so unbind can
   * still detach the listeners after it has set the activity's own fields to null.
   */
  private View notPayHistoryView;
  private View notPayPayEnsureView;
  private View havePayHistoryView;
  private View havePayShareView;
  private View havePayCollectView;
  private View havePayBidView;
  private View liuPaiHistoryView;
  private View liuPaiShareView;
  private View liuPaiCollectView;
  private View overHistoryView;
  private View overShareView;
  private View overCollectView;
  private View getHistoryView;
  private View getShareView;
  private View getCollectView;
  private View getPayView;
  private View notStartHistoryView;
  private View haveTakenHistoryView;
  private View haveTakenShareView;
  private View haveTakenCollectView;

  /**
   * Must run on the main thread. source is the root searched for every id, so the layout must
   * already be inflated under it. Each lookup throws IllegalStateException if the id is missing or
   * the view is of the wrong class, and the quoted field text is used only in that message. A
   * failure part way through leaves earlier fields assigned and later ones untouched.
   */
  @UiThread
  public AuctionZoneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Plain field bindings: one lookup plus cast per field, with no listener. Reordering them
    // changes nothing except which missing view is reported first.
    target.alphaTitleScrollView = Utils.findRequiredViewAsType(source, R.id.alpha_title_scroll_view, "field 'alphaTitleScrollView'", AlphaTitleScrollView.class);
    target.bannerAuctionZone = Utils.findRequiredViewAsType(source, R.id.banner_auction_zone, "field 'bannerAuctionZone'", Banner.class);
    target.txtAuctionZoneProductName = Utils.findRequiredViewAsType(source, R.id.txt_auction_zone_product_name, "field 'txtAuctionZoneProductName'", TextView.class);
    target.txtAuctionZoneAgency = Utils.findRequiredViewAsType(source, R.id.txt_auction_zone_agency, "field 'txtAuctionZoneAgency'", TextView.class);
    target.txtAuctionZoneStartPrice = Utils.findRequiredViewAsType(source, R.id.txt_auction_zone_start_price, "field 'txtAuctionZoneStartPrice'", TextView.class);
    target.txtAuctionZoneAddLevel = Utils.findRequiredViewAsType(source, R.id.txt_auction_zone_add_level, "field 'txtAuctionZoneAddLevel'", TextView.class);
    target.txtAuctionZoneSavePrice = Utils.findRequiredViewAsType(source, R.id.txt_auction_zone_save_price, "field 'txtAuctionZoneSavePrice'", TextView.class);
    target.txtAuctionZoneEnsureMoneyLevel = Utils.findRequiredViewAsType(source, R.id.txt_auction_zone_ensure_money_level, "field 'txtAuctionZoneEnsureMoneyLevel'", TextView.class);
    target.txtAuctionZoneJoinTimes = Utils.findRequiredViewAsType(source, R.id.txt_auction_zone_join_times, "field 'txtAuctionZoneJoinTimes'", TextView.class);
    target.txtAuctionZoneLookersNum = Utils.findRequiredViewAsType(source, R.id.txt_auction_zone_lookers_num, "field 'txtAuctionZoneLookersNum'", TextView.class);
    // The view under this id must really be an ItemWebView, whatever its field name suggests; a
    // plain ImageView in the layout would make the cast fail and abort construction.
    target.imgAuctionZoneDetailPhoto = Utils.findRequiredViewAsType(source, R.id.img_auction_zone_detail_photo, "field 'imgAuctionZoneDetailPhoto'", ItemWebView.class);
    target.slideDetailsLayout = Utils.findRequiredViewAsType(source, R.id.slide_details_layout, "field 'slideDetailsLayout'", SlideDetailsLayout.class);
    target.activityAuctionZone = Utils.findRequiredViewAsType(source, R.id.activity_auction_zone, "field 'activityAuctionZone'", LinearLayout.class);
    target.txtAuctionZoneCurrentPrice = Utils.findRequiredViewAsType(source, R.id.txt_auction_zone_current_price, "field 'txtAuctionZoneCurrentPrice'", TextView.class);
    target.txtAuctionZoneGetPerson = Utils.findRequiredViewAsType(source, R.id.txt_auction_zone_get_person, "field 'txtAuctionZoneGetPerson'", TextView.class);
    target.llAuctionZoneGetPerson = Utils.findRequiredViewAsType(source, R.id.ll_auction_zone_get_person, "field 'llAuctionZoneGetPerson'", LinearLayout.class);
    target.llAuctionZoneHavePay = Utils.findRequiredViewAsType(source, R.id.ll_auction_zone_have_pay, "field 'llAuctionZoneHavePay'", LinearLayout.class);
    target.txtAuctionZoneAutionTime = Utils.findRequiredViewAsType(source, R.id.txt_auction_zone_aution_time, "field 'txtAuctionZoneAutionTime'", TextView.class);
    // Clickable views are fetched with findRequiredView and cast separately, because the uncast
    // View is needed three times: for the typed field, for the private field kept for unbind, and
    // for setOnClickListener. The message names both the field and onClick so a missing id reports
    // both bindings.
    View view = Utils.findRequiredView(source, R.id.img_auction_zone_not_pay_history, "field 'imgAuctionZoneNotPayHistory' and method 'onClick'");
    target.imgAuctionZoneNotPayHistory = Utils.castView(view, R.id.img_auction_zone_not_pay_history, "field 'imgAuctionZoneNotPayHistory'", BadgeButton.class);
    notPayHistoryView = view;
    // ButterKnife's debouncing listener drops a click arriving while an earlier click from any
    // view using it is still pending, until the main thread re-enables it, so rapid taps on two
    // buttons run onClick once. The listener captures the final constructor parameter, not
    // this.target, so only removing the listener stops it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable view forwards to the same onClick with itself as the argument, so the
        // activity must tell them apart by the view's id.
        target.onClick(clickedView);
      }
    });
    // Second clickable view of the not-pay group; this group has two clickable views plus the
    // container bound next.
    view = Utils.findRequiredView(source, R.id.txt_auction_zone_not_pay_pay_ensure, "field 'txtAuctionZoneNotPayPayEnsure' and method 'onClick'");
    target.txtAuctionZoneNotPayPayEnsure = Utils.castView(view, R.id.txt_auction_zone_not_pay_pay_ensure, "field 'txtAuctionZoneNotPayPayEnsure'", TextView.class);
    notPayPayEnsureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Containers such as this bottom bar get no listener; only views whose message mentions
    // onClick are made clickable here.
    target.llAuctionZoneNotPayBottom = Utils.findRequiredViewAsType(source, R.id.ll_auction_zone_not_pay_bottom, "field 'llAuctionZoneNotPayBottom'", LinearLayout.class);
    // The have-pay group binds four clickable views: history, share, collect and bid, then its
    // container.
    view = Utils.findRequiredView(source, R.id.img_auction_zone_have_pay_history, "field 'imgAuctionZoneHavePayHistory' and method 'onClick'");
    target.imgAuctionZoneHavePayHistory = Utils.castView(view, R.id.img_auction_zone_have_pay_history, "field 'imgAuctionZoneHavePayHistory'", BadgeButton.class);
    havePayHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_auction_zone_have_pay_share, "field 'imgAuctionZoneHavePayShare' and method 'onClick'");
    target.imgAuctionZoneHavePayShare = Utils.castView(view, R.id.img_auction_zone_have_pay_share, "field 'imgAuctionZoneHavePayShare'", ImageView.class);
    havePayShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_auction_zone_have_pay_collect, "field 'txtAuctionZoneHavePayCollect' and method 'onClick'");
    target.txtAuctionZoneHavePayCollect = Utils.castView(view, R.id.txt_auction_zone_have_pay_collect, "field 'txtAuctionZoneHavePayCollect'", TextView.class);
    havePayCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The bid view is the fourth clickable view in this group and, like the others, reaches
    // onClick rather than a handler of its own.
    view = Utils.findRequiredView(source, R.id.txt_auction_zone_have_pay_bid, "field 'txtAuctionZoneHavePayBid' and method 'onClick'");
    target.txtAuctionZoneHavePayBid = Utils.castView(view, R.id.txt_auction_zone_have_pay_bid, "field 'txtAuctionZoneHavePayBid'", TextView.class);
    havePayBidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.llAuctionZoneHavePayBottom = Utils.findRequiredViewAsType(source, R.id.ll_auction_zone_have_pay_bottom, "field 'llAuctionZoneHavePayBottom'", LinearLayout.class);
    // The liuPai group repeats the history, share and collect pattern with three clickable views
    // and one container.
    view = Utils.findRequiredView(source, R.id.img_auction_zone_liu_pai_history, "field 'imgAuctionZoneLiuPaiHistory' and method 'onClick'");
    target.imgAuctionZoneLiuPaiHistory = Utils.castView(view, R.id.img_auction_zone_liu_pai_history, "field 'imgAuctionZoneLiuPaiHistory'", BadgeButton.class);
    liuPaiHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_auction_zone_liu_pai_share, "field 'imgAuctionZoneLiuPaiShare' and method 'onClick'");
    target.imgAuctionZoneLiuPaiShare = Utils.castView(view, R.id.img_auction_zone_liu_pai_share, "field 'imgAuctionZoneLiuPaiShare'", ImageView.class);
    liuPaiShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_auction_zone_liu_pai_collect, "field 'txtAuctionZoneLiuPaiCollect' and method 'onClick'");
    target.txtAuctionZoneLiuPaiCollect = Utils.castView(view, R.id.txt_auction_zone_liu_pai_collect, "field 'txtAuctionZoneLiuPaiCollect'", TextView.class);
    liuPaiCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.llAuctionZoneLiuPaiBottom = Utils.findRequiredViewAsType(source, R.id.ll_auction_zone_liu_pai_bottom, "field 'llAuctionZoneLiuPaiBottom'", LinearLayout.class);
    // The over group has the same three clickable views plus a container.
    view = Utils.findRequiredView(source, R.id.img_auction_zone_over_history, "field 'imgAuctionZoneOverHistory' and method 'onClick'");
    target.imgAuctionZoneOverHistory = Utils.castView(view, R.id.img_auction_zone_over_history, "field 'imgAuctionZoneOverHistory'", BadgeButton.class);
    overHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_auction_zone_over_share, "field 'imgAuctionZoneOverShare' and method 'onClick'");
    target.imgAuctionZoneOverShare = Utils.castView(view, R.id.img_auction_zone_over_share, "field 'imgAuctionZoneOverShare'", ImageView.class);
    overShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_auction_zone_over_collect, "field 'txtAuctionZoneOverCollect' and method 'onClick'");
    target.txtAuctionZoneOverCollect = Utils.castView(view, R.id.txt_auction_zone_over_collect, "field 'txtAuctionZoneOverCollect'", TextView.class);
    overCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.llAuctionZoneOverBottom = Utils.findRequiredViewAsType(source, R.id.ll_auction_zone_over_bottom, "field 'llAuctionZoneOverBottom'", LinearLayout.class);
    // The get group has four clickable views, adding a pay view after history, share and collect.
    view = Utils.findRequiredView(source, R.id.img_auction_zone_get_history, "field 'imgAuctionZoneGetHistory' and method 'onClick'");
    target.imgAuctionZoneGetHistory = Utils.castView(view, R.id.img_auction_zone_get_history, "field 'imgAuctionZoneGetHistory'", BadgeButton.class);
    getHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_auction_zone_get_share, "field 'imgAuctionZoneGetShare' and method 'onClick'");
    target.imgAuctionZoneGetShare = Utils.castView(view, R.id.img_auction_zone_get_share, "field 'imgAuctionZoneGetShare'", ImageView.class);
    getShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_auction_zone_get_collect, "field 'txtAuctionZoneGetCollect' and method 'onClick'");
    target.txtAuctionZoneGetCollect = Utils.castView(view, R.id.txt_auction_zone_get_collect, "field 'txtAuctionZoneGetCollect'", TextView.class);
    getCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_auction_zone_get_pay, "field 'txtAuctionZoneGetPay' and method 'onClick'");
    target.txtAuctionZoneGetPay = Utils.castView(view, R.id.txt_auction_zone_get_pay, "field 'txtAuctionZoneGetPay'", TextView.class);
    getPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.llAuctionZoneGetBottom = Utils.findRequiredViewAsType(source, R.id.ll_auction_zone_get_bottom, "field 'llAuctionZoneGetBottom'", LinearLayout.class);
    // llAuctionZoneNamal is a plain container lookup with no listener, placed between the get and
    // not-start groups.
    target.llAuctionZoneNamal = Utils.findRequiredViewAsType(source, R.id.ll_auction_zone_namal, "field 'llAuctionZoneNamal'", LinearLayout.class);
    // The not-start group has only one clickable view, its history button, followed by its
    // container.
    view = Utils.findRequiredView(source, R.id.img_auction_zone_not_start_history, "field 'imgAuctionZoneNotStartHistory' and method 'onClick'");
    target.imgAuctionZoneNotStartHistory = Utils.castView(view, R.id.img_auction_zone_not_start_history, "field 'imgAuctionZoneNotStartHistory'", BadgeButton.class);
    notStartHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.llAuctionZoneNotStart = Utils.findRequiredViewAsType(source, R.id.ll_auction_zone_not_start, "field 'llAuctionZoneNotStart'", LinearLayout.class);
    // The price input is bound without any listener; reading or watching its text is left to the
    // activity.
    target.edtAuctionZonePrice = Utils.findRequiredViewAsType(source, R.id.edt_auction_zone_price, "field 'edtAuctionZonePrice'", EditText.class);
    // The have-taken group has history, share and collect as clickable views, then a text view and
    // a container that are not clickable.
    view = Utils.findRequiredView(source, R.id.img_auction_zone_have_taken_history, "field 'imgAuctionZoneHaveTakenHistory' and method 'onClick'");
    target.imgAuctionZoneHaveTakenHistory = Utils.castView(view, R.id.img_auction_zone_have_taken_history, "field 'imgAuctionZoneHaveTakenHistory'", BadgeButton.class);
    haveTakenHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_auction_zone_have_taken_share, "field 'imgAuctionZoneHaveTakenShare' and method 'onClick'");
    target.imgAuctionZoneHaveTakenShare = Utils.castView(view, R.id.img_auction_zone_have_taken_share, "field 'imgAuctionZoneHaveTakenShare'", ImageView.class);
    haveTakenShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_auction_zone_have_taken_collect, "field 'txtAuctionZoneHaveTakenCollect' and method 'onClick'");
    target.txtAuctionZoneHaveTakenCollect = Utils.castView(view, R.id.txt_auction_zone_have_taken_collect, "field 'txtAuctionZoneHaveTakenCollect'", TextView.class);
    haveTakenCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.txtAuctionZoneHaveTaken = Utils.findRequiredViewAsType(source, R.id.txt_auction_zone_have_taken, "field 'txtAuctionZoneHaveTaken'", TextView.class);
    target.llAuctionZoneHaveTakenBottom = Utils.findRequiredViewAsType(source, R.id.ll_auction_zone_have_taken_bottom, "field 'llAuctionZoneHaveTakenBottom'", LinearLayout.class);
    // Last lookup; once it returns, every field of the target and every private listener field is
    // non-null, which unbind relies on because it calls methods on the private fields without
    // checks.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is used so the check and the clearing below work on one reference, even though
    // this.target is itself set to null only at the end.
    T target = this.target;
    // A second unbind arrives here with target null and fails fast instead of calling
    // setOnClickListener on the private view fields, which are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the activity's view fields lets the view hierarchy be released even while the
    // activity object lives on; any activity code reading these fields after unbind gets null.
    target.alphaTitleScrollView = null;
    target.bannerAuctionZone = null;
    target.txtAuctionZoneProductName = null;
    target.txtAuctionZoneAgency = null;
    target.txtAuctionZoneStartPrice = null;
    target.txtAuctionZoneAddLevel = null;
    target.txtAuctionZoneSavePrice = null;
    target.txtAuctionZoneEnsureMoneyLevel = null;
    target.txtAuctionZoneJoinTimes = null;
    target.txtAuctionZoneLookersNum = null;
    target.imgAuctionZoneDetailPhoto = null;
    target.slideDetailsLayout = null;
    target.activityAuctionZone = null;
    target.txtAuctionZoneCurrentPrice = null;
    target.txtAuctionZoneGetPerson = null;
    target.llAuctionZoneGetPerson = null;
    target.llAuctionZoneHavePay = null;
    target.txtAuctionZoneAutionTime = null;
    target.imgAuctionZoneNotPayHistory = null;
    target.txtAuctionZoneNotPayPayEnsure = null;
    target.llAuctionZoneNotPayBottom = null;
    target.imgAuctionZoneHavePayHistory = null;
    target.imgAuctionZoneHavePayShare = null;
    target.txtAuctionZoneHavePayCollect = null;
    target.txtAuctionZoneHavePayBid = null;
    target.llAuctionZoneHavePayBottom = null;
    target.imgAuctionZoneLiuPaiHistory = null;
    target.imgAuctionZoneLiuPaiShare = null;
    target.txtAuctionZoneLiuPaiCollect = null;
    target.llAuctionZoneLiuPaiBottom = null;
    target.imgAuctionZoneOverHistory = null;
    target.imgAuctionZoneOverShare = null;
    target.txtAuctionZoneOverCollect = null;
    target.llAuctionZoneOverBottom = null;
    target.imgAuctionZoneGetHistory = null;
    target.imgAuctionZoneGetShare = null;
    target.txtAuctionZoneGetCollect = null;
    target.txtAuctionZoneGetPay = null;
    target.llAuctionZoneGetBottom = null;
    target.llAuctionZoneNamal = null;
    target.imgAuctionZoneNotStartHistory = null;
    target.llAuctionZoneNotStart = null;
    target.edtAuctionZonePrice = null;
    target.imgAuctionZoneHaveTakenHistory = null;
    target.imgAuctionZoneHaveTakenShare = null;
    target.txtAuctionZoneHaveTakenCollect = null;
    target.txtAuctionZoneHaveTaken = null;
    target.llAuctionZoneHaveTakenBottom = null;
    target.llBottom = null;

    // Setting the listener to null removes the debouncing listener, which holds the activity
    // through its captured parameter; if it were left in place, the view would keep the activity
    // reachable and a later click could still call onClick after unbind.
    notPayHistoryView.setOnClickListener(null);
    // Dropping the view reference here, after detaching, lets this binder itself stop holding the
    // view tree.
    notPayHistoryView = null;
    notPayPayEnsureView.setOnClickListener(null);
    notPayPayEnsureView = null;
    havePayHistoryView.setOnClickListener(null);
    havePayHistoryView = null;
    havePayShareView.setOnClickListener(null);
    havePayShareView = null;
    havePayCollectView.setOnClickListener(null);
    havePayCollectView = null;
    havePayBidView.setOnClickListener(null);
    havePayBidView = null;
    liuPaiHistoryView.setOnClickListener(null);
    liuPaiHistoryView = null;
    liuPaiShareView.setOnClickListener(null);
    liuPaiShareView = null;
    liuPaiCollectView.setOnClickListener(null);
    liuPaiCollectView = null;
    overHistoryView.setOnClickListener(null);
    overHistoryView = null;
    overShareView.setOnClickListener(null);
    overShareView = null;
    overCollectView.setOnClickListener(null);
    overCollectView = null;
    getHistoryView.setOnClickListener(null);
    getHistoryView = null;
    getShareView.setOnClickListener(null);
    getShareView = null;
    getCollectView.setOnClickListener(null);
    getCollectView = null;
    getPayView.setOnClickListener(null);
    getPayView = null;
    notStartHistoryView.setOnClickListener(null);
    notStartHistoryView = null;
    haveTakenHistoryView.setOnClickListener(null);
    haveTakenHistoryView = null;
    haveTakenShareView.setOnClickListener(null);
    haveTakenShareView = null;
    haveTakenCollectView.setOnClickListener(null);
    haveTakenCollectView = null;

    // The target is cleared last, so the null check above stays valid and any further unbind
    // throws instead of repeating the work.
    this.target = null;
  }
}
