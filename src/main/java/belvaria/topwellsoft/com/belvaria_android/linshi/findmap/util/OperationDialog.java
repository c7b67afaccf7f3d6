/*
 * A two-button dialog whose views are looked up only in onCreate. Until the dialog has been shown,
 * the view fields are null, so setContent, setBtn_left, setBtn_right and setButtonVisible must be
 * called after that. Clicks on either button go through onClick to the registered ButtonListener.
 * With no listener set, clicks do nothing, and the dialog never dismisses itself on a click.
 */
package belvaria.topwellsoft.com.belvaria_android.linshi.findmap.util;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import belvaria.topwellsoft.com.belvaria_android.R;

public class OperationDialog extends AlertDialog implements View.OnClickListener {
    private ButtonListener listener;
    private Button btn_left;
    private Button btn_right;
    private TextView tv_content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_operation_layout);
        btn_left = findViewById(R.id.btn_left);
        btn_right = findViewById(R.id.btn_right);
        tv_content = findViewById(R.id.text_content);
        //左右按钮设置点击事件，添加监听
        btn_right.setOnClickListener(this);
        btn_left.setOnClickListener(this);
    }

    /**
     * LEFT, RIGHT and BOTH are the only flags setButtonVisible acts on.
     */
    public static final int LEFT = 0;
    public static final int RIGHT = 1;
    public static final int BOTH = 2;

    public void setContent(String content){
        tv_content.setText(content);
    }

    public void setBtn_left(String text) {
        btn_left.setText(text);
    }

    public void setBtn_right(String text) {
        btn_right.setText(text);
    }

    public void setListener(ButtonListener listener) {
        this.listener = listener;
    }

    public OperationDialog(Context context) {
        super(context);
    }


    /**
     * 隐藏界面按钮
     *
     * @param buttonFlag 要隐藏的按钮
     */
    public void setButtonVisible(int buttonFlag) {
        // Despite the name this only hides buttons: any other flag value changes nothing, and
        // nothing here shows a hidden button again.
        if (buttonFlag == LEFT) {
            btn_left.setVisibility(View.GONE);
        } else if (buttonFlag == RIGHT) {
            btn_right.setVisibility(View.GONE);
        } else if (buttonFlag == BOTH) {
            btn_left.setVisibility(View.GONE);
            btn_right.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // The two buttons are told apart by view id, so the layout's ids must match R.id.btn_left
        // and R.id.btn_right or clicks are ignored.
        switch (v.getId()) {
            case R.id.btn_left:
                //点击左侧按钮，调用listener的LeftListener方法
                if (listener != null) {
                    listener.LeftListener();
                }
                break;
            case R.id.btn_right:
                //点击右侧按钮，调用listener的RighttListener方法
                if(listener != null) {
                    listener.RighttListener();
                }
                break;
        }
    }

    //定义监听接口
    public interface ButtonListener {
        void LeftListener();

        void RighttListener();
    }
}
