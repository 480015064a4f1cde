/*
 * Supplies a toolbar action view built in code: a 48dp square with the icon centred and a small
 * red counter pinned to its top right. setBadge and setIcon only store values and call show(),
 * which applies them once onCreateActionView has made the views. The show() call at the end of
 * view creation applies anything set earlier. Clicks anywhere on the square go to the listener set
 * through setOnClickListener.
 */
package cn.obrodex.pigeon.common.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.ActionProvider;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Toolbar menu item showing an icon with an unread count in a red dot (hidden at 0).
 */
public class BadgeActionProvider extends ActionProvider {

    private ImageView ivIcon;
    private TextView tvBadge;
    private OnClickListener listener;
    // kept until the action view exists, since callers may set them first
    private int badge;
    /**
     * 0 means no resource was set, and the menu item's own icon is used instead.
     */
    private int icon;

    public BadgeActionProvider(Context context) {
        super(context);
    }

    @Override
    public View onCreateActionView() {
        Context context = getContext();
        int size = dp(48);
        FrameLayout root = new FrameLayout(context);
        root.setLayoutParams(new FrameLayout.LayoutParams(size, size));
        ivIcon = new ImageView(context);
        ivIcon.setScaleType(ImageView.ScaleType.CENTER);
        root.addView(ivIcon, new FrameLayout.LayoutParams(size, size));
        tvBadge = new TextView(context);
        tvBadge.setTextColor(Color.WHITE);
        tvBadge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        tvBadge.setGravity(Gravity.CENTER);
        tvBadge.setMinWidth(dp(16));
        GradientDrawable dot = new GradientDrawable();
        dot.setColor(Color.RED);
        // A corner radius of half the 16dp height rounds both ends, so a one-digit count shows as
        // a circle and longer text as a pill.
        dot.setCornerRadius(dp(8));
        tvBadge.setBackgroundDrawable(dot);
        tvBadge.setVisibility(View.GONE);
        // Pinned to the top-right corner, 6dp in from each edge, overlapping the icon.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, dp(16), Gravity.TOP | Gravity.END);
        lp.topMargin = dp(6);
        lp.rightMargin = dp(6);
        root.addView(tvBadge, lp);
        show();
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick();
                }
            }
        });
        return root;
    }

    // Until setIcon is called, the icon is the menu item's own.
    @Override
    public View onCreateActionView(MenuItem forItem) {
        View view = onCreateActionView();
        if (icon == 0) {
            // Runs after the views are built, so ivIcon is already set here.
            ivIcon.setImageDrawable(forItem.getIcon());
        }
        return view;
    }

    public void setOnClickListener(OnClickListener l) {
        listener = l;
    }

    public void setBadge(int count) {
        badge = count;
        show();
    }

    public void setIcon(int drawableRes) {
        icon = drawableRes;
        show();
    }

    private void show() {
        // Before the action view exists, the fields only hold the values and nothing is drawn.
        if (tvBadge == null) {
            return;
        }
        if (icon != 0) {
            ivIcon.setImageResource(icon);
        }
        // Counts above 99 are capped in the text, so 150 shows "99+"; zero and negative counts
        // hide the dot.
        tvBadge.setText(badge > 99 ? "99+" : String.valueOf(badge));
        tvBadge.setVisibility(badge > 0 ? View.VISIBLE : View.GONE);
    }

    private int dp(int v) {
        // Converts dp to pixels with the screen density, so dp(48) is 96 px at density 2.0; the
        // cast drops any fraction.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getContext().getResources().getDisplayMetrics());
    }

    public interface OnClickListener {
        void onClick();
    }
}
