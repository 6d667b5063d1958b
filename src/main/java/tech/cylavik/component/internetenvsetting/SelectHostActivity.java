/*
 * Screen for editing the three candidate hosts and choosing which one the app uses. It fills its
 * fields and radio buttons from the HostChangedManager singleton, so that manager must be
 * initialised first. Save stages all three edited hosts, then saves the checked environment, which
 * commits the edits and notifies the listener. Clear removes the saved selection, and back just
 * closes.
 */
package tech.cylavik.component.internetenvsetting;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.mobile.base.Environment;

/**
 * 选择host activity
 */

public class SelectHostActivity extends Activity {
    private ImageView backView;
    private RadioGroup rgRadioGroup;
    private RadioButton rbtnTest;
    private RadioButton rbtnSim;
    private RadioButton rbtnOnline;
    private EditText testMsg;
    private EditText simMsg;
    private EditText onlineMsg;
    private Button saveHost;
    private Button clearHost;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_host);
        initView();
    }

    private void initView() {
        backView = (ImageView) findViewById(R.id.iv_back);
        rgRadioGroup = (RadioGroup) findViewById(R.id.rg_radio_group);
        rbtnTest = (RadioButton) findViewById(R.id.rbtn_test);
        rbtnSim = (RadioButton) findViewById(R.id.rbtn_sim);
        rbtnOnline = (RadioButton) findViewById(R.id.rbtn_online);
        testMsg = (EditText) findViewById(R.id.et_test);
        simMsg = (EditText) findViewById(R.id.et_sim);
        onlineMsg = (EditText) findViewById(R.id.et_online);
        saveHost = (Button) findViewById(R.id.btn_save);
        clearHost = (Button) findViewById(R.id.btn_clear);

        // Values come from the manager's cached copies, not from the preferences file directly.
        testMsg.setText(HostChangedManager.getInstance().getHost(Environment.TEST));
        simMsg.setText(HostChangedManager.getInstance().getHost(Environment.SIM));
        onlineMsg.setText(HostChangedManager.getInstance().getHost(Environment.ONLINE));

        // If the current environment fits none of these cases, no button is checked and save then
        // asks the user to pick one.
        switch (HostChangedManager.getInstance().getEnvironment()) {
            case TEST:
                rbtnTest.setChecked(true);
                break;
            case SIM:
                rbtnSim.setChecked(true);
                break;
            case ONLINE:
                rbtnOnline.setChecked(true);
                break;
            default:
                break;
        }

        // One listener serves all three views and branches on the clicked view's id.
        saveHost.setOnClickListener(onClicked);
        backView.setOnClickListener(onClicked);
        clearHost.setOnClickListener(onClicked);

    }

    private View.OnClickListener onClicked = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            String testHost;
            String simHost;
            String onlineHost;
            // Only a starting value: the save branch overwrites it or returns before using it.
            Environment currentEnvironment = Environment.ONLINE;
            testHost = testMsg.getText().toString();
            simHost = simMsg.getText().toString();
            onlineHost = onlineMsg.getText().toString();
            if (id == R.id.btn_save) {
                // Example: with the SIM button checked, currentEnvironment becomes SIM and the
                // text in the SIM field becomes the saved host.
                if (rgRadioGroup.getCheckedRadioButtonId() == R.id.rbtn_test){
                    currentEnvironment = Environment.TEST;
                } else if (rgRadioGroup.getCheckedRadioButtonId() == R.id.rbtn_sim){
                    currentEnvironment = Environment.SIM;
                } else if (rgRadioGroup.getCheckedRadioButtonId() == R.id.rbtn_online){
                    currentEnvironment = Environment.ONLINE;
                } else {
                    // Nothing is saved and the screen stays open when no button is checked.
                    Toast.makeText(SelectHostActivity.this, "请选择一个HOST进行保存!", Toast.LENGTH_SHORT).show();
                    return;
                }
                // saveHost must come first: it updates the cached hosts that saveTargetHost reads
                // and only stages the edits, which saveTargetHost's commit then writes.
                HostChangedManager.getInstance().saveHost(testHost, simHost, onlineHost);
                HostChangedManager.getInstance().saveTargetHost(currentEnvironment);
                finish();
            } else if (id == R.id.btn_clear){
                // Clearing keeps the three stored hosts and the cached environment; only the saved
                // selection goes, so getHost returns the online default afterwards.
                HostChangedManager.getInstance().cleanHost();
                finish();
            } else if (id == R.id.iv_back) {
                finish();
            }
        }
    };
}
