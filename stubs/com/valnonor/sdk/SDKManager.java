// Stand-in for the channel's account service (a sign-in service): a login dialog, a logout button, a role log.
package com.valnonor.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.valnonor.sdk.domain.LoginErrorMsg;
import com.valnonor.sdk.domain.LogincallBack;
import com.valnonor.sdk.domain.LogoutcallBack;
import com.valnonor.sdk.domain.OnLoginListener;
import com.valnonor.sdk.domain.OnLogoutListener;

public class SDKManager {

    public void showLogin(Activity activity, boolean autoLogin, OnLoginListener listener) {
        EditText account = new EditText(activity);
        account.setHint("Account");
        EditText realNameType = new EditText(activity);
        realNameType.setHint("Real-name type (0, 1 or 2)");
        LinearLayout form = new LinearLayout(activity);
        form.setOrientation(LinearLayout.VERTICAL);
        form.addView(account);
        form.addView(realNameType);
        new AlertDialog.Builder(activity).setView(form).setPositiveButton("Login", (dialog, which) -> {
            String username = account.getText().toString();
            if (username.isEmpty()) {
                LoginErrorMsg errorMsg = new LoginErrorMsg();
                errorMsg.msg = "account is empty";
                listener.loginError(errorMsg);
                return;
            }
            LogincallBack lb = new LogincallBack();
            lb.username = username;
            lb.logintime = System.currentTimeMillis() / 1000;
            lb.sign = Integer.toHexString((username + lb.logintime).hashCode());
            lb.RealNameType = Long.parseLong("0" + realNameType.getText());
            listener.loginSuccess(lb);
        }).show();
    }

    public void showFloatView(OnLogoutListener listener, Activity activity) {
        Button logout = new Button(activity);
        logout.setText("Logout");
        logout.setOnClickListener(v -> {
            ((ViewGroup) v.getParent()).removeView(v);
            listener.logoutSuccess(new LogoutcallBack());
        });
        activity.addContentView(logout, new LinearLayout.LayoutParams(-2, -2));
    }

    public void setRoleDate(Activity activity, String roleId, String roleName, String roleLevel, String serverId, String serverName, Object extra) {
        Log.d("SDKManager", String.join(" ", "role", roleId, roleName, roleLevel, serverId, serverName));
    }
}
