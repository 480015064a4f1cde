// Stand-in for LikeButton (com.like): a heart that a tap toggles between liked and not liked.
package com.like;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class LikeButton extends FrameLayout {

    private final TextView icon;
    private boolean liked;
    private OnLikeListener onLikeListener;

    public LikeButton(Context context) {
        this(context, null);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        icon = new TextView(context);
        icon.setGravity(Gravity.CENTER);
        addView(icon, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setLiked(!liked);
                if (onLikeListener == null) return;
                if (liked) onLikeListener.liked(LikeButton.this);
                else onLikeListener.unLiked(LikeButton.this);
            }
        });
        setLiked(false);
    }

    public void setLiked(Boolean status) {
        liked = status;
        // A text glyph stands in for the heart, with no animation; the real LikeButton shows icon
        // drawables and animates when liked.
        icon.setText(liked ? "♥" : "♡");
        icon.setTextColor(liked ? Color.RED : Color.GRAY);
    }

    public void setOnLikeListener(OnLikeListener likeListener) {
        onLikeListener = likeListener;
    }
}
