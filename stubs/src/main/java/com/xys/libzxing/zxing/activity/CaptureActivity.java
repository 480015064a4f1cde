// Stand-in for libzxing's CaptureActivity (a camera QR scanner, not rebuilt): the text to "scan" is typed into a field and OK returns it as the extra "result".
package com.xys.libzxing.zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        final EditText input = new EditText(this);
        input.setHint("扫描内容");
        layout.addView(input);
        Button ok = new Button(this);
        ok.setText("确定");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("result", input.getText().toString());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        layout.addView(ok);
        setContentView(layout);
    }
}
