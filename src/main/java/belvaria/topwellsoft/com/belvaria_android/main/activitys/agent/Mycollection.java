/*
 * Screen that links the logged-in member to a broker by scanning a code. On creation it checks the
 * broker id stored on the login info, and any value other than "0" sends the user straight to the
 * agent page. Otherwise the scan button starts a ZXing scan with a custom capture activity.
 * onActivityResult takes the scanned text and hands it to getBindBroker, which posts it to the
 * server. On success it records the id on the login info and opens the agent page through
 * gotoAgentinfo, which closes this screen.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.agent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.util.base.interactor.BaseInteractor;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.CACHEMODE;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.HTTPURL;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.RETRYCOUNT;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.SYNCREQUEST;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.VERSION;
import belvaria.topwellsoft.com.belvaria_android.util.net.callback.ResultCallBack;
import belvaria.topwellsoft.com.belvaria_android.util.net.exception.ApiException;

public class Mycollection extends Activity {

    @BindView(R.id.question_img_back)
    ImageView questionImgBack;
    @BindView(R.id.tv_middle)
    TextView tvMiddle;
    @BindView(R.id.rl_tarbar)
    RelativeLayout rlTarbar;
    @BindView(R.id.btn_mycollection)
    Button btnMycollection;
    /**
     * Created in onCreate and passed into getBindBroker, so it must exist before any scan result
     * arrives.
     */
    private BaseInteractor interactor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mycollection);
        ButterKnife.bind(this);
        interactor = new BaseInteractor();
        // "0" marks a member with no bound broker, and any other id skips scanning. finish()
        // inside gotoAgentinfo only schedules the close, so init() below still runs.
        if(!APPApplication.getInstance().loginInfo.getZs_broker_id().equals("0")){
            gotoAgentinfo(APPApplication.getInstance().loginInfo.getZs_broker_id());
        }
        init();
    }


    public void init() {
        questionImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btnMycollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scan's outcome comes back through onActivityResult under
                // IntentIntegrator.REQUEST_CODE.
                IntentIntegrator intentIntegrator = new IntentIntegrator(Mycollection.this);
                intentIntegrator.setCaptureActivity(CustomCaptureActivity.class);
                intentIntegrator.initiateScan();
            }
        });
    }

    // 扫码返回结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == IntentIntegrator.REQUEST_CODE) {
            // Only RESULT_OK is handled here; other result codes and request codes end without any
            // message or call to super.
            if (resultCode == RESULT_OK) {
                // A plain "result" string extra is checked first. When it is absent, ZXing's own
                // parsing of the intent is used, and null contents there mean the user cancelled
                // the scan.
                String result = data.getStringExtra("result");
                if (result != null) {
                    getBindBroker(result,interactor);
                } else {
                    IntentResult intentResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
                    if (intentResult != null) {
                        if (intentResult.getContents() == null) {
                            Toast.makeText(this, "取消扫描", Toast.LENGTH_LONG).show();
                        } else {
                            getBindBroker(intentResult.getContents(),interactor);
                        }
                    } else {
                        super.onActivityResult(requestCode, resultCode, data);
                    }
                }

            }
        }
    }

    @VERSION
    @RETRYCOUNT
    @HTTPURL("member/bindBroker")
    @SYNCREQUEST
    @CACHEMODE
    public void getBindBroker(String contents,BaseInteractor interactor) {
        // The scanned text is sent unchanged as broker_id.
        Map<String, Object> map = new HashMap<>();
        map.put("broker_id", contents);
        interactor.post(Mycollection.class, map, new ResultCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                Toast.makeText(Mycollection.this, "错误:" + e.getMessage(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(String codeinfo, String datainfo) {
                // Saving the id before navigating means the next onCreate of this screen sees an
                // id other than "0" and goes straight to the agent page.
                APPApplication.getInstance().loginInfo.setZs_broker_id(contents);
                gotoAgentinfo(contents);
            }
        });
    }

    /**
     * Passes the broker id under the "account" extra and finishes this screen, so Back from the
     * agent page does not return here.
     */
    private void gotoAgentinfo(String id){
        Intent intent = new Intent();
        intent.setClass(Mycollection.this, AgentInfoActivity.class);
        intent.putExtra("account", id);
        startActivity(intent);
        finish();
    }
}
