/*
 * Shows the quiz details screen: it inflates its layout and sets the toolbar with the details
 * heading, and loads no data.
 */
package cn.obrodex.pigeon.function.user.quiz.activity;

import android.os.Bundle;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseActivity;

public class MyQuizDetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_details);
        initToolBar(true, "竞猜详情");

    }
}
