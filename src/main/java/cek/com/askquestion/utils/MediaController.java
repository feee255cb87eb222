/*
 * A PopupWindow the size of the display whose content is an inflated base layout, and a tap on
 * that layout dismisses the popup. Callers add their panel with setControllerView, which pins it
 * to the bottom at a third of the screen height, then open it with showAtFullScreen.
 */
package cek.com.askquestion.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import cek.com.askquestion.R;

public class MediaController extends PopupWindow {

    Animation am;
    private ViewGroup baseView;
    Context context;

    int statusBarHeight;


    public MediaController(Context context) {
        super(context);
        init(context);
    }

    public MediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MediaController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public MediaController(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // The layout must inflate to a RelativeLayout, since setControllerView gives its child
        // RelativeLayout params.
        baseView = (ViewGroup) View.inflate(context, R.layout.view_base_controller, null);
        baseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShowing()) {
                    dismiss();
                }
            }
        });
        setContentView(baseView);

        // Without focus the popup gets no key events, so the back key reaches the activity; the
        // click on the base layout is the way to dismiss it.
        setFocusable(false);
        setBackgroundDrawable(null);
        setOutsideTouchable(false);
        // Sized from the display metrics, so shown at 0,0 it covers the whole screen.
        setWidth(context.getResources().getDisplayMetrics().widthPixels);
        setHeight(context.getResources().getDisplayMetrics().heightPixels);
    }

    public View getBaseView() {
        return baseView;
    }

    public void setControllerView(View view) {
        // Each call adds another child to the base layout, and the rule below keeps this panel at
        // the bottom edge.
        baseView.addView(view);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                context.getResources().getDisplayMetrics().heightPixels / 3);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        view.setLayoutParams(layoutParams);

    }

    public void showAtFullScreen(View parent) {
        // NO_GRAVITY with offsets 0,0 places the popup's top-left at the screen's top-left,
        // matching the size set in init.
        showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
    }

    private void startAnimation() {
        Animation animation = new TranslateAnimation(baseView.getWidth(), baseView.getWidth(), context.getResources().getDisplayMetrics().heightPixels / 3, 0);
        animation.setDuration(600);// 设置动画持续时间
        animation.setRepeatCount(0);// 设置重复次数
        baseView.getChildAt(0).clearAnimation();
        baseView.getChildAt(0).startAnimation(animation);
    }


}
