/*
 * Test entry screen for this module's pages. onCreate restores the saved account, the sku and the
 * password from SharedPreferences; the password comes back only when the remember box was saved as
 * checked. It wires every button to onClick and then moves "personal_host" on by one server.
 * onClick tells the buttons apart by view id. Some clear inputs or all preferences, one only
 * captures the typed account and password, and one saves them and opens MyStreetAct. Others open
 * the similar-product, gene or detail pages, saving the sku for the next launch. The environment
 * line is rebuilt from HostConfig each time the host changes.
 */
package com.jd.lib.mystreet.view.activity;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.collection.ArrayMap;

import com.jd.lib.mystreet.R;
import com.jingdong.common.BaseActivity;
import com.jingdong.corelib.utils.Log;
import com.jingdong.jdsdk.JdSdk;
import com.jingdong.jdsdk.config.HostConfig;
import com.jingdong.jdsdk.utils.SharedPreferencesUtil;
import com.jingdong.sdk.jdtoast.ToastUtils;

public class MainActivity extends BaseActivity implements View.OnClickListener {
    static String                  TAG                                           = "MainActivity";
    /**
     * Picks between the beta and online labels in the environment text; nothing in this class
     * changes it.
     */
    boolean useBeta  = false;

    private ImageView accountClear;
    private ImageView passwordClear;
    private ImageView skuClear;
    private Button clearSpButton;
    private EditText accountInput;
    private EditText passwordInput;
    private EditText skuInput;
    private Button loginButton;
    private TextView environmentText;
    /**
     * account and password hold the values captured by the login button or restored in onCreate;
     * the center button saves these fields, not what the inputs show at that moment.
     */
    private String account;
    private String password;
    private CheckBox rememberPassword;
    private Button successButton;
    private Button centerButton;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.lib_ms_activity_main );

        accountInput = (EditText)findViewById( R.id.lib_ms_main_account);
        passwordInput = (EditText)findViewById( R.id.lib_ms_main_password);
        skuInput = (EditText) findViewById(R.id.lib_ms_main_sku);
        accountClear = (ImageView)findViewById( R.id.lib_ms_main_account_clear);
        passwordClear = (ImageView)findViewById( R.id.lib_ms_main_password_clear);
        skuClear = (ImageView) findViewById(R.id.lib_ms_main_sku_clear);
        clearSpButton = (Button)findViewById( R.id.lib_ms_main_clearSP);
        loginButton = (Button)findViewById( R.id.lib_ms_main_login);
        Button settingButton = (Button) findViewById( R.id.lib_ms_main_setting);
        environmentText = (TextView) findViewById(R.id.lib_ms_main_show);
        rememberPassword = (CheckBox) findViewById(R.id.lib_ms_main_rememberPwd);
        successButton = (Button) findViewById(R.id.lib_ms_main_success);
        centerButton = (Button) findViewById(R.id.lib_ms_main_center);
        Button uniteButton = (Button) findViewById(R.id.lib_ms_main_unite);
        Button detailButton = (Button) findViewById(R.id.lib_ms_main_detail);

        account = SharedPreferencesUtil.getString("lib_ec_main_account", "");
        accountInput.setText(account);
        boolean rememberPwd = SharedPreferencesUtil.getBoolean("lib_ec_main_remember_password", false);
        rememberPassword.setChecked(rememberPwd);
        // Without a saved true flag the password input stays empty.
        if (rememberPwd) {
            password = SharedPreferencesUtil.getString("lib_ec_main_password", "");
            passwordInput.setText(password);
        }
        String sku = SharedPreferencesUtil.getString("lib_ec_main_sku", "");
        skuInput.setText(sku);

        clearSpButton.setOnClickListener( this );
        loginButton.setOnClickListener( this );
        settingButton.setOnClickListener( this );
        accountClear.setOnClickListener( this );
        passwordClear.setOnClickListener( this );
        skuClear.setOnClickListener( this );
        successButton.setOnClickListener( this );
        centerButton.setOnClickListener( this );
        uniteButton.setOnClickListener( this );
        detailButton.setOnClickListener( this );

        // Called on every creation, so each launch moves personal_host to its next entry before
        // showing it.
        switchHost();
    }

    @Override
    public void onClick ( View v ) {
        int viewId = v.getId();

        if (viewId == R.id.lib_ms_main_clearSP) {
            // clear() removes every key in the preferences returned by getSharedPreferences, and
            // apply() writes that change asynchronously.
            SharedPreferencesUtil.getSharedPreferences().edit().clear().apply();
            ToastUtils.showToastInCenter(this, getString(R.string.lic_ms_main_clearSuccess));

        } else if (viewId == R.id.lib_ms_main_login) {
            // Only copies the trimmed inputs into fields; nothing is stored until the center
            // button is tapped. Typing a new account and tapping center without this step saves
            // the previous one.
            account = accountInput.getText().toString().trim();
            password = passwordInput.getText().toString().trim();

        } else if (viewId == R.id.lib_ms_main_setting) {
            switchHost();

        } else if (viewId == R.id.lib_ms_main_account_clear) {
            accountInput.setText("");

        } else if (viewId == R.id.lib_ms_main_password_clear) {
            passwordInput.setText("");

        } else if (viewId == R.id.lib_ms_main_sku_clear) {
            skuInput.setText("");

        } else if (viewId == R.id.lib_ms_main_center) {
            SharedPreferencesUtil.putString("lib_ec_main_account", account);
            // Unchecking the box also blanks the stored password, so the next onCreate has nothing
            // to restore.
            if (rememberPassword.isChecked()) {
                SharedPreferencesUtil.putBoolean("lib_ec_main_remember_password", true);
                SharedPreferencesUtil.putString("lib_ec_main_password", password);
            } else {
                SharedPreferencesUtil.putBoolean("lib_ec_main_remember_password", false);
                SharedPreferencesUtil.putString("lib_ec_main_password", "");
            }
            ToastUtils.showToastInCenter(this, "登录成功");

            Intent intent = new Intent(this, MyStreetAct.class);
            startActivity(intent);

        } else if (viewId == R.id.lib_ms_main_success) {
            String sku = skuInput.getText().toString().trim();
            // An empty or all-blank sku stops here with a toast, so no page opens and the stored
            // sku stays as it was.
            if (TextUtils.isEmpty(sku)) {
                ToastUtils.showToastInCenter(this, "请输入sku");
                return;
            }
            Intent intent = new Intent(this, SimilarRecomListActivity.class);
            // This page takes the sku under "sku_id", while the detail page below uses "sku".
            intent.putExtra("sku_id", sku);
            startActivity(intent);
            // Saved only after a non-empty sku was entered, so onCreate can pre-fill it next time.
            SharedPreferencesUtil.putString("lib_ec_main_sku", sku);

        } else if (viewId == R.id.lib_ms_main_unite) {
            // Opens with no extras, so the gene page falls back to its defaults, such as gender
            // code "2".
            Intent intent = new Intent(this, GeneRecomListActivity.class);
            startActivity(intent);

        } else if (viewId == R.id.lib_ms_main_detail) {
            String sku = skuInput.getText().toString().trim();
            if (TextUtils.isEmpty(sku)) {
                ToastUtils.showToastInCenter(this, "请输入sku");
                return;
            }
            Intent intent = new Intent(this, RecommendDetailActivity.class);
            intent.putExtra("sku", sku);
            startActivity(intent);
            SharedPreferencesUtil.putString("lib_ec_main_sku", sku);
        }
    }

    //循环切换 personal_host 选中的服务器地址
    private void switchHost(){
        refreshEnvironmentText();
        ArrayMap<String, HostConfig.HostModel> hostModelArrayMap = HostConfig.getInstance().getHostModelArrayMap();
        // When there is no "personal_host" entry, no index changes and only the text is refreshed.
        if (hostModelArrayMap.keySet().contains("personal_host")) {
            HostConfig.HostModel hostModel = hostModelArrayMap.get("personal_host");
            if (hostModel != null) {
                // Moves forward and wraps around. With three hosts, selectIndex 2 becomes 3, which
                // is not below the size, so it resets to 0.
                hostModel.selectIndex++;
                if (hostModel.selectIndex >= hostModel.list.size()) {
                    hostModel.selectIndex = 0;
                }
            }
        }
        // This second refresh shows the host just selected; the text from the first refresh is
        // replaced at once.
        refreshEnvironmentText();
    }

    /**
     * 刷新环境
     */
    private void refreshEnvironmentText() {
        String host = HostConfig.getInstance().getHost( "personal_host" );
        StringBuilder builder = new StringBuilder();
        builder.append( getString( R.string.lib_ms_main_current_environment ) );
        builder.append( getString( useBeta ? R.string.lib_ms_main_beta_environment : R.string.lib_ms_main_online_environment ) );
        builder.append( getString( R.string.lib_ms_main_host_service ) + host );
        builder.append( getString( R.string.lib_ms_main_host_change ) );
        environmentText.setText( builder.toString() );

        // The version lookups run only when debug logging is on, since each one calls
        // PackageManager.
        if( Log.D ) {
            Log.d( TAG, "isUseBeta = " + useBeta );
            Log.d( TAG, "code = " + getVersionCode() );
            Log.d( TAG, "reasonContent = " + getVersionName() );
        }
    }

    /**
     * 获取安装包 VersionName
     *
     * @return version
     */
    private static String getVersionName() {
        PackageInfo info = getPackageInfo2();
        if( info == null ) {
            return "";
        }
        return info.versionName;
    }

    /**
     * 获取安装包 VersionCode
     *
     * @return code
     */
    private static int getVersionCode() {
        PackageInfo info = getPackageInfo2();
        if( info == null ) {
            return 0;
        }
        return info.versionCode;
    }

    /**
     * 获取安装包 PackageInfo
     *
     * @return installed package information
     */
    private static PackageInfo getPackageInfo2() {
        // Any exception, including one from a null application, gives null, which getVersionName
        // turns into "" and getVersionCode into 0.
        try {
            // Uses the SDK's application instead of an activity, which lets these helpers stay
            // static.
            Application application = JdSdk.getInstance().getApplication();
            PackageManager manager = application.getPackageManager();
            return manager.getPackageInfo( application.getPackageName(), 0 );
        } catch( Exception e ) {
            return null;
        }
    }
}
